/*
 * Base type for the sign-in screen's binding. It holds final references to the layout's thirteen
 * named views, the bindable model and presenter, and static factories that inflate or bind
 * R.layout.fragment_sign_in. A subclass supplies the setters that store the variables and schedule
 * rebinding, while the getters here just return the stored fields.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.account.DataBindingModel;
import com.miroro.grocery.screen.account.SignInFragment;

public abstract class FragmentSignInBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout controlsBg;
    @NonNull
    public final android.widget.LinearLayout controlsLayoutContent;
    @NonNull
    public final Button createAccount;
    @NonNull
    public final Button forgotPasswordButton;
    @NonNull
    public final android.widget.ImageView groceryBag;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final Button signIn;
    @NonNull
    public final TextInputLayout signInEmail;
    @NonNull
    public final TextInputEditText signInEmailField;
    @NonNull
    public final TextInputLayout signInPassword;
    @NonNull
    public final TextInputEditText signInPasswordField;
    @NonNull
    public final Button signOut;

    /**
     * Protected so the concrete binding can assign it in setModel; getModel only reads it back.
     */
    @Nullable
    @Bindable
    protected DataBindingModel mModel;
    @Nullable
    @Bindable
    protected SignInFragment.Presenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers. The view
     * arguments arrive already resolved from the inflated hierarchy and are stored unchanged.
     */
    protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout controlsBg
        , LinearLayout controlsLayoutContent
        , Button createAccount
        , Button forgotPasswordButton
        , ImageView groceryBag
        , ImageView logo
        , RelativeLayout relativeLayout
        , Button signIn
        , TextInputLayout signInEmail
        , TextInputEditText signInEmailField
        , TextInputLayout signInPassword
        , TextInputEditText signInPasswordField
        , Button signOut
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsBg = controlsBg;
        this.controlsLayoutContent = controlsLayoutContent;
        this.createAccount = createAccount;
        this.forgotPasswordButton = forgotPasswordButton;
        this.groceryBag = groceryBag;
        this.logo = logo;
        this.relativeLayout = relativeLayout;
        this.signIn = signIn;
        this.signInEmail = signInEmail;
        this.signInEmailField = signInEmailField;
        this.signInPassword = signInPassword;
        this.signInPasswordField = signInPasswordField;
        this.signOut = signOut;
    }
    /**
     * Abstract, so the concrete binding decides how the value is stored and which views refresh.
     */
    public abstract void setModel(@Nullable DataBindingModel model);
    @Nullable
    public DataBindingModel getModel() {
        return mModel;
    }
    public abstract void setPresenter(@Nullable SignInFragment.Presenter presenter);
    @Nullable
    public SignInFragment.Presenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This overload lets a caller pass its own binding component; the cast relies on the
        // framework mapping fragment_sign_in to this binding type.
        return (FragmentSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied to the root view.
        return (FragmentSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSignInBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of creating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding bind(@NonNull View view, @Nullable  Object bindingComponent) {
        // Wraps an existing view tree of fragment_sign_in; the layout id tells the framework which
        // binding class to build.
        return (FragmentSignInBinding)bind(bindingComponent, view, R.layout.fragment_sign_in);
    }
}
