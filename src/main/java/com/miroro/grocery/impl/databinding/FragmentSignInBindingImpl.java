/*
 * Binds the sign-in screen's views to a DataBindingModel and a SignInFragment.Presenter. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views tied to them: visibility, the sign-in button text
 * and the email text come from the model, and the password field's editor action comes from the
 * presenter. Click listeners and the email text watcher are attached once, on the pass that
 * follows invalidateAll. Taps come back through _internalCallbackOnClick to the presenter held at
 * that moment, and typing in the email field is copied back into the model.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Implementing Listener lets each click wrapper built in the constructor call
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, mapped to their slot in the
     * bindings array (11 to 17); slots 0 to 10 hold the views the layout binds expressions to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeLayout, 11);
        sViewsWithIds.put(R.id.grocery_bag, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.controls_bg, 14);
        sViewsWithIds.put(R.id.controls_layout_content, 15);
        sViewsWithIds.put(R.id.sign_in_email, 16);
        sViewsWithIds.put(R.id.sign_in_password, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Space mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener signInEmailFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs each time the text watcher installed in executeBindings sees the email field
        // change, which makes the email binding two-way. It copies the field's current text into
        // model.email. If no model is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.email
            String modelEmailJavaLangStringTrimmed = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInEmailField);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.miroro.grocery.screen.account.DataBindingModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmail(((java.lang.String) (modelEmailJavaLangStringTrimmed)));
            }
        }
    };

    /**
     * mapBindings walks root and fills an 18-slot array (indexes 0 to 17) with views found by tag
     * and by the sViewsWithIds ids. The private constructor then casts the slots it needs.
     */
    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setModel uses for the
        // model. The casts must follow the base constructor's parameter order: a wrong index hands
        // over the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[6]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find each view.
        this.createAccount.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.signIn.setTag(null);
        this.signInEmailField.setTag(null);
        this.signInPasswordField.setTag(null);
        this.signOut.setTag(null);
        // Stores this binding on root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 5);
        mCallback114 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Must come after every view and callback is assigned, because the rebind it requests
        // reads them. It also sets the only bit that attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.account.DataBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.account.SignInFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Model) runs first and moves observable slot 0 onto the new model, or
     * clears it for null, so later notifications from this model arrive through onFieldChange. Bit
     * 0x1 then makes the next pass refresh every model-driven view.
     */
    public void setModel(@Nullable com.miroro.grocery.screen.account.DataBindingModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * The presenter is not observed. Replacing it sets bit 0x2, which only refreshes the password
     * field's editor action; click handlers read mPresenter at tap time and need no rebind.
     */
    public void setPresenter(@Nullable com.miroro.grocery.screen.account.SignInFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.account.DataBindingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the model dirty. A notification naming one
     * specific property returns false and schedules no rebind.
     */
    private boolean onChangeModel(com.miroro.grocery.screen.account.DataBindingModel Model, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmailJavaLangStringTrimmed = null;
        com.miroro.grocery.screen.account.Mode modelMode = null;
        boolean modelModeContentMode = false;
        boolean modelModeContentModeGetStringResReauth = false;
        boolean modelModeNotReauth = false;
        // mModel and mPresenter are read once into locals so the whole pass works from one model
        // and presenter, even if a setter replaces them meanwhile.
        com.miroro.grocery.screen.account.DataBindingModel model = mModel;
        boolean modelBackButtonVisibility = false;
        android.widget.TextView.OnEditorActionListener presenterSubmitActionListener = null;
        int modelBackButtonVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String modelModeContentModeGetStringResReauthR_stringAccount_verifyR_stringAccount_signInAndroidStringForSignIn = null;
        int modelModeContentModeViewVISIBLEViewGONE = 0;
        com.miroro.grocery.screen.account.SignInFragment.Presenter presenter = mPresenter;
        int modelModeContentModeGetStringResReauthViewVISIBLEViewGONE = 0;

        // Runs on bit 0x1 or the first-pass bit 0x4. With a null model the defaults stand: the
        // back button is GONE, mode is null so neither mode test matches, the email field is
        // enabled and empty, and the button reads account_sign_in.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.backButtonVisibility
                    modelBackButtonVisibility = model.getBackButtonVisibility();
                    // read model.mode
                    modelMode = model.getMode();
                    // read model.email
                    modelEmailJavaLangStringTrimmed = model.getEmail();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelBackButtonVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.backButtonVisibility ? View.VISIBLE : View.GONE
                modelBackButtonVisibilityViewVISIBLEViewGONE = ((modelBackButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.mode == Mode.SIGN_IN_AND_CREATE_ACCOUNT
                modelModeContentMode = (modelMode) == (com.miroro.grocery.screen.account.Mode.SIGN_IN_AND_CREATE_ACCOUNT);
                // read model.mode == Mode.REAUTH
                modelModeContentModeGetStringResReauth = (modelMode) == (com.miroro.grocery.screen.account.Mode.REAUTH);
                // read model.mode != Mode.REAUTH
                modelModeNotReauth = (modelMode) != (com.miroro.grocery.screen.account.Mode.REAUTH);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelModeContentMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelModeContentModeGetStringResReauth) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read model.mode == Mode.SIGN_IN_AND_CREATE_ACCOUNT ? View.VISIBLE : View.GONE
                modelModeContentModeViewVISIBLEViewGONE = ((modelModeContentMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.mode == Mode.REAUTH ? View.VISIBLE : View.GONE
                modelModeContentModeGetStringResReauthViewVISIBLEViewGONE = ((modelModeContentModeGetStringResReauth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read model.mode == Mode.REAUTH ? R.string.account_verify : R.string.account_sign_in
                modelModeContentModeGetStringResReauthR_stringAccount_verifyR_stringAccount_signInAndroidStringForSignIn = this.signIn.getResources().getString(((modelModeContentModeGetStringResReauth) ? (R.string.account_verify) : (R.string.account_sign_in)));
        }
        // Runs on bit 0x2 or 0x4. A null presenter leaves the listener null, which removes any
        // earlier editor action from the password field.
        if ((dirtyFlags & 0x6L) != 0) {

                if (presenter != null) {
                    // read presenter.submitActionListener
                    presenterSubmitActionListener = presenter.submitActionListener;
                }
        }
        // Only invalidateAll sets 0x4, so listeners are installed once per invalidation rather
        // than on every model or presenter change. The watcher is given only the inverse listener;
        // its before, on and after text callbacks are null.
        if ((dirtyFlags & 0x4L) != 0) {
            this.createAccount.setOnClickListener(mCallback116);
            this.forgotPasswordButton.setOnClickListener(mCallback113);
            this.mboundView1.setOnClickListener(mCallback112);
            this.signIn.setOnClickListener(mCallback115);
            this.signOut.setOnClickListener(mCallback114);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInEmailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInEmailFieldandroidTextAttrChanged);
        }
        // Worked case, mode REAUTH: mboundView2, mboundView7 and signOut become VISIBLE,
        // createAccount and mboundView9 go GONE, the email field is disabled, and signIn reads
        // account_verify. For SIGN_IN_AND_CREATE_ACCOUNT, createAccount and mboundView9 show, the
        // REAUTH views hide, and email stays editable.
        if ((dirtyFlags & 0x5L) != 0) {
            this.createAccount.setVisibility(modelModeContentModeViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(modelBackButtonVisibilityViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelModeContentModeGetStringResReauthViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelModeContentModeGetStringResReauthViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(modelModeContentModeViewVISIBLEViewGONE);
            // The button text is looked up from signIn's resources on each model pass rather than
            // stored once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signIn, modelModeContentModeGetStringResReauthR_stringAccount_verifyR_stringAccount_signInAndroidStringForSignIn);
            this.signInEmailField.setEnabled(modelModeNotReauth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInEmailField, modelEmailJavaLangStringTrimmed);
            this.signOut.setVisibility(modelModeContentModeGetStringResReauthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.signInPasswordField.setOnEditorActionListener(presenterSubmitActionListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Routes a tap by the id given to its wrapper. For example, tapping signOut fires
        // mCallback114 with id 3, which calls presenter.signOutClicked(). Each case reads
        // mPresenter once and does nothing without a presenter, so a tap before setPresenter is
        // ignored. An id with no case does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.account.SignInFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.createAccountClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.account.SignInFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.signOutClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.miroro.grocery.screen.account.SignInFragment.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.backArrowClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.account.SignInFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.signInClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.miroro.grocery.screen.account.SignInFragment.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.forgotPasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0x1 model, 0x2 presenter, 0x4 one-time listener setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
