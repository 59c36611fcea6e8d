/*
 * Applies five variables to the zip code entry screen and routes clicks on five views to a
 * presenter. Each setter stores its value, ORs a dirty bit into mDirtyFlags under the object lock
 * (0x1 to 0x10 in setter order), notifies the property change and requests a rebind.
 * executeBindings takes and clears those bits and then updates only the views tied to set bits.
 * showFirstSignIn switches between the controls background and the zip layout, the two texts fill
 * two text views, and the zip-entered flag enables the enter button. Click listeners, created once
 * in the constructor, call _internalCallbackOnClick with a fixed source id, and that method reads
 * the presenter at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentZipCodeEntryBindingImpl extends FragmentZipCodeEntryBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views have ids but no binding expression, so they take slots 9 to 18 after the eight
        // bound views and the root; that is why 19 slots are passed to mapBindings.
        sViewsWithIds.put(R.id.grocery_bag, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.first_space, 12);
        sViewsWithIds.put(R.id.zip_description, 13);
        sViewsWithIds.put(R.id.zip_entry_layout, 14);
        sViewsWithIds.put(R.id.zip_entry, 15);
        sViewsWithIds.put(R.id.zip_entry_text, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.controls_layout_content, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView8;

    public FragmentZipCodeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots used here are: 0 the root FrameLayout, 1 zipLayout, 2 zipEnter, 3
        // useCurrentLocation, 4 a button, 5 controlsBg, 6 the served-area text, 7 signIn, 8
        // another button, then the ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentZipCodeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are pulled from the array in the parent constructor's parameter order, so
        // bindings[5], the controls background, comes first even though it is not slot 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.Space) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.controlsBg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.signIn.setTag(null);
        this.useCurrentLocation.setTag(null);
        this.zipEnter.setTag(null);
        this.zipLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 4);
        mCallback99 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // The first full bind requested here is what installs the listeners created above on their
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and every mask in executeBindings includes it
                // (0x21, 0x20, 0x30, 0x28, 0x24), so the first pass sets every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a null value for either boolean id fails on the cast, while
        // the presenter and the texts accept null.
        boolean variableSet = true;
        if (BR.showFirstSignIn == variableId) {
            setShowFirstSignIn((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.account.ZipCodeFragment.Presenter) variable);
        }
        else if (BR.isZipCodeEntered == variableId) {
            setIsZipCodeEntered((boolean) variable);
        }
        else if (BR.currentLocationText == variableId) {
            setCurrentLocationText((java.lang.CharSequence) variable);
        }
        else if (BR.servesAreaText == variableId) {
            setServesAreaText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowFirstSignIn(boolean ShowFirstSignIn) {
        this.mShowFirstSignIn = ShowFirstSignIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showFirstSignIn);
        super.requestRebind();
    }
    /**
     * executeBindings never reads the presenter, and its bit 0x2 matches none of the update masks,
     * so a change triggers a pass that leaves the views alone; the click handler picks up the new
     * presenter on the next click.
     */
    public void setPresenter(@Nullable com.miroro.grocery.screen.account.ZipCodeFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setIsZipCodeEntered(boolean IsZipCodeEntered) {
        this.mIsZipCodeEntered = IsZipCodeEntered;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isZipCodeEntered);
        super.requestRebind();
    }
    public void setCurrentLocationText(@Nullable java.lang.CharSequence CurrentLocationText) {
        this.mCurrentLocationText = CurrentLocationText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentLocationText);
        super.requestRebind();
    }
    public void setServesAreaText(@Nullable java.lang.CharSequence ServesAreaText) {
        this.mServesAreaText = ServesAreaText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.servesAreaText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a setter call that lands
        // during this pass from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ShowFirstSignIn = mShowFirstSignIn;
        com.miroro.grocery.screen.account.ZipCodeFragment.Presenter Presenter = mPresenter;
        boolean IsZipCodeEntered = mIsZipCodeEntered;
        java.lang.CharSequence CurrentLocationText = mCurrentLocationText;
        java.lang.CharSequence ServesAreaText = mServesAreaText;
        int ShowFirstSignInViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowFirstSignInViewVISIBLEViewGONE = 0;

        // Mask 0x21 is the showFirstSignIn bit or the full-invalidate bit.
        if ((dirtyFlags & 0x21L) != 0) {


                if ((dirtyFlags & 0x21L) != 0) {
                        if (ShowFirstSignIn) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // read !ShowFirstSignIn
                boolean ShowFirstSignInCalculatedValue = !ShowFirstSignIn;

                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowFirstSignIn) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowFirstSignInViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(ShowFirstSignIn)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x21L) != 0) {
                        if (ShowFirstSignInCalculatedValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                // read ShowFirstSignIn ? View.GONE : View.VISIBLE
                ShowFirstSignInViewGONEViewVISIBLE = ((ShowFirstSignIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.controlsBg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowFirstSignInViewVISIBLEViewGONE);
            this.zipLayout.setVisibility(ShowFirstSignInViewGONEViewVISIBLE);
        }
        // The listeners depend on no variable, so they are set only on a full invalidation and not
        // on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback98);
            this.mboundView6.setOnClickListener(mCallback99);
            this.mboundView8.setOnClickListener(mCallback101);
            this.signIn.setOnClickListener(mCallback100);
            this.useCurrentLocation.setOnClickListener(mCallback97);
        }
        // Mask 0x30 is the served-area text bit 0x10 or the full-invalidate bit.
        if ((dirtyFlags & 0x30L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ServesAreaText);
        }
        // Mask 0x28 is the current-location text bit 0x8 or the full-invalidate bit.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useCurrentLocation, CurrentLocationText);
        }
        // Mask 0x24 ties the enter button's enabled state to the zip-entered bit 0x4 or a full
        // invalidation.
        if ((dirtyFlags & 0x24L) != 0) {

            this.zipEnter.setEnabled(IsZipCodeEntered);
        }
    }
    /**
     * Every listener above calls this with its own source id. Copying mPresenter into a local
     * first means a concurrent setPresenter cannot change it between the null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.miroro.grocery.screen.account.ZipCodeFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is ignored rather than failing.
        if (presenterJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    presenter.currentLocationClicked();
                    break;
                }
                // Source ids 2 and 4 both lead to signInClicked, so mboundView4 and signIn act the
                // same when clicked.
                case 2: {
                    presenter.signInClicked();
                    break;
                }
                case 3: {
                    presenter.zipCodeClicked();
                    break;
                }
                case 4: {
                    presenter.signInClicked();
                    break;
                }
                // Id 5 comes from mboundView8; an id outside 1 to 5 matches no case and does
                // nothing.
                case 5: {
                    presenter.createAccountClicked();
                    break;
                }
            }
        }
    }
    // Listeners
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback100;
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback99;
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback98;
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback101;
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback97;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
