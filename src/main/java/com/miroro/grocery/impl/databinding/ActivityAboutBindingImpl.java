/*
 * Fills the about screen: the app bar title, two list entries with titles and click handlers, and
 * a version line formatted from a string resource. Bit 0x1 marks an app bar change, 0x2 a
 * presenter change and 0x4 a full invalidation. Invalidation, pending-work checks, the lifecycle
 * owner and binding execution are all forwarded to the three nested bindings so they stay in step
 * with this one. Presenter methods reach the entries through two reusable listener classes. Their
 * setValue returns null for a null presenter, so clearing the presenter also clears both click
 * handlers.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 0 (the root) includes appbar_default at slot 3, and slot 1
        // includes two about_list_entry layouts at slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {3},
            new int[] {com.miroro.grocery.impl.R.layout.appbar_default});
        sIncludes.setIncludes(1, 
            new String[] {"about_list_entry", "about_list_entry"},
            new int[] {4, 5},
            new int[] {com.miroro.grocery.impl.R.layout.about_list_entry,
                com.miroro.grocery.impl.R.layout.about_list_entry});
        // company_name has an id but no expression, so it is looked up by id into slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.company_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.miroro.grocery.impl.databinding.AboutListEntryBinding mboundView11;
    @Nullable
    private final com.miroro.grocery.impl.databinding.AboutListEntryBinding mboundView12;
    // listeners
    private OnClickListenerImpl mPresenterShowTermsOfUseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterShowPrivacyPolicyAndroidViewViewOnClickListener;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the app bar binding, slot 6 the company name and slot 2 the version name,
        // matching the tables above.
        super(bindingComponent, root, 1
            , (com.miroro.grocery.impl.databinding.AppbarDefaultBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.miroro.grocery.impl.databinding.AboutListEntryBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.miroro.grocery.impl.databinding.AboutListEntryBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.versionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x4 and 0x6 tests, so titles, version text and listeners
                // are all rewritten. The nested bindings are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any nested binding counts as pending for the whole screen.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter is the only variable this layout accepts.
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.about.AboutActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.about.AboutActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 matches the 0x6 test, so both click listeners are rebuilt for the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each nested binding.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.miroro.grocery.impl.databinding.AppbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.miroro.grocery.impl.databinding.AppbarDefaultBinding Appbar, int fieldId) {
        // The app bar in slot 0 reports a whole-object change as bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes made during the bind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.about.AboutActivity.Presenter Presenter = mPresenter;
        android.view.View.OnClickListener presenterShowTermsOfUseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterShowPrivacyPolicyAndroidViewViewOnClickListener = null;
        java.lang.CharSequence versionNameResourcesGetStringAboutAppVersion = null;

        // Runs on a presenter change or a full invalidation. A null presenter leaves both
        // listeners null.
        if ((dirtyFlags & 0x6L) != 0) {


                    if (Presenter != null) {
                        // read presenter::showPrivacyPolicy
                        presenterShowPrivacyPolicyAndroidViewViewOnClickListener = (((mPresenterShowPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mPresenterShowPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterShowPrivacyPolicyAndroidViewViewOnClickListener).setValue(Presenter));
                        // read presenter::showTermsOfUse
                        presenterShowTermsOfUseAndroidViewViewOnClickListener = (((mPresenterShowTermsOfUseAndroidViewViewOnClickListener == null) ? (mPresenterShowTermsOfUseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterShowTermsOfUseAndroidViewViewOnClickListener).setValue(Presenter));
                    }
        }
        // Formatted only on a full invalidation, because every format argument is a constant.
        if ((dirtyFlags & 0x4L) != 0) {
                    // read versionName.getResources().getString(about_app_version, version name, version code, config version)
                    versionNameResourcesGetStringAboutAppVersion = this.versionName.getResources().getString(com.miroro.grocery.impl.R.string.about_app_version, "7.27.0", Integer.valueOf(7270100), "7270.0.0");
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.appbar.setTitle(getRoot().getResources().getString(com.miroro.grocery.impl.R.string.about_title));
            // The titles come from string resources, so they are set only on a full invalidation.
            this.mboundView11.setTitle(getRoot().getResources().getString(com.miroro.grocery.impl.R.string.about_tos));
            this.mboundView12.setTitle(getRoot().getResources().getString(com.miroro.grocery.impl.R.string.about_privacy_policy));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionName, versionNameResourcesGetStringAboutAppVersion);
        }
        // Null listeners are handed to the entries when the presenter is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView11.setOnClick(presenterShowTermsOfUseAndroidViewViewOnClickListener);
            this.mboundView12.setOnClick(presenterShowPrivacyPolicyAndroidViewViewOnClickListener);
        }
        // The nested bindings run after this binding has pushed their titles and click handlers,
        // so they apply the new values in the same pass.
        executeBindingsOn(appbar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that onClick calls. It is set through setValue, and setValue returns null
         * instead of this when given null, so the caller stores no usable listener.
         */
        private com.miroro.grocery.screen.about.AboutActivity.Presenter value;
        public OnClickListenerImpl setValue(com.miroro.grocery.screen.about.AboutActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTermsOfUse(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it routes clicks to showPrivacyPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.miroro.grocery.screen.about.AboutActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.miroro.grocery.screen.about.AboutActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPrivacyPolicy(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
