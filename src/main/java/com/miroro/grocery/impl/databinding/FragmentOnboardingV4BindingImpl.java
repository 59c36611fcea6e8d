/*
 * Binds the onboarding screen layout: it tints the root frame with a background colour, wires the
 * two buttons to click callbacks that call the presenter, and drives an included logo binding.
 * Setters store a value, set its bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * The logo include is a child binding whose invalidation, pending state, lifecycle owner and
 * binding pass follow this one's. Clicks reach _internalCallbackOnClick through two callback
 * objects that read the presenter at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 logo, 0x2 currentPage, 0x4 presenter, 0x8 backgroundColor, 0x10 full rebind.
 */
public class FragmentOnboardingV4BindingImpl extends FragmentOnboardingV4Binding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Thirteen binding slots; slot 0, the root, holds one include, the onboarding_logo layout,
     * whose binding goes to slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"onboarding_logo"},
            new int[] {3},
            new int[] {com.miroro.grocery.impl.R.layout.onboarding_logo});
        // Views found by resource id, each mapped to the slot it fills, slots 4 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.screen, 4);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.keyframe_0, 5);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.keyframe_1, 6);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.keyframe_2, 7);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.keyframe_3, 8);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.keyframe_4, 9);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.viewpager, 10);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.controls, 11);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.page_indicator, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners

    public FragmentOnboardingV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array with views by index, using
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the logo include, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.miroro.grocery.impl.databinding.OnboardingLogoBinding) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.miroro.grocery.screen.onboarding.view.ScrollConfigurableViewPager) bindings[10]
            );
        // Slots 0, 1 and 2 were located by binding tags, which are cleared once mapping is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.getStarted.setTag(null);
        this.signInOnboarding.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets the background and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every update in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        logo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included logo binding counts as pending for this one.
        if (logo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; the int casts unbox, so a null
        // value for currentPage or backgroundColor throws NullPointerException.
        boolean variableSet = true;
        if (BR.currentPage == variableId) {
            setCurrentPage((int) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.onboarding.OnboardingFragmentV4.Presenter) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the page, sets bit 0x2 and notifies observers of BR.currentPage before scheduling a
     * rebind.
     */
    public void setCurrentPage(int CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPage);
        super.requestRebind();
    }
    /**
     * The click callbacks read mPresenter when a click happens, so a new presenter takes effect
     * without reattaching listeners; null makes clicks do nothing.
     */
    public void setPresenter(@Nullable com.miroro.grocery.screen.onboarding.OnboardingFragmentV4.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is one of the two bits that make executeBindings repaint the root background.
     */
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the logo include.
        logo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the logo include, counted by the 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeLogo((com.miroro.grocery.impl.databinding.OnboardingLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogo(com.miroro.grocery.impl.databinding.OnboardingLogoBinding Logo, int fieldId) {
        // Only a change reported for all of the include's properties marks bit 0x1; returning true
        // lets the base class schedule a rebind.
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
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentPage = mCurrentPage;
        com.miroro.grocery.screen.onboarding.OnboardingFragmentV4.Presenter presenter = mPresenter;
        int backgroundColor = mBackgroundColor;

        // 0x18 is full rebind 0x10 plus backgroundColor 0x8: after only setBackgroundColor the
        // flags are 0x8, so the background updates while listeners are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setBackgroundColor(backgroundColor);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // and look up the presenter themselves.
        if ((dirtyFlags & 0x10L) != 0) {
            this.getStarted.setOnClickListener(mCallback1);
            this.signInOnboarding.setOnClickListener(mCallback2);
        }
        // Runs the include's pending bindings on every pass, whatever the flags.
        executeBindingsOn(logo);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 calls getStarted and 2 calls goToSignIn; any other id, or a null presenter,
        // leaves the click ignored.
        switch(sourceId) {
            case 1: {
                com.miroro.grocery.screen.onboarding.OnboardingFragmentV4.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.getStarted();
                }
                break;
            }
            case 2: {
                com.miroro.grocery.screen.onboarding.OnboardingFragmentV4.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.goToSignIn();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and reattached on each full rebind.
     */
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback1;
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logo
        flag 1 (0x2L): currentPage
        flag 2 (0x4L): presenter
        flag 3 (0x8L): backgroundColor
        flag 4 (0x10L): null
    flag mapping end*/
}
