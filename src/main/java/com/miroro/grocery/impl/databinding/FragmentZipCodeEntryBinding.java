/*
 * Holds typed references to fifteen views of the zip code entry layout and to five bindable
 * inputs: whether to show the first sign-in controls, a presenter, whether a zip code has been
 * entered, and two texts for the current location and the served area. The constructor stores each
 * view exactly as passed, and there is no included layout to link. The setters are abstract, so a
 * subclass decides how each value reaches the views, while the getters hand back whatever was last
 * stored. Static inflate and bind methods build or attach a binding for
 * R.layout.fragment_zip_code_entry, using the default component from DataBindingUtil when none is
 * given.
 */
package com.miroro.grocery.impl.databinding;

import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

/**
 * Callers reach the views through the public final fields and feed the screen through the abstract
 * setters.
 */
public abstract class FragmentZipCodeEntryBinding extends androidx.databinding.ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout controlsBg;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout controlsLayoutContent;
  @androidx.annotation.NonNull
  public final android.view.View divider;
  @androidx.annotation.NonNull
  public final android.widget.Space firstSpace;
  @androidx.annotation.NonNull
  public final android.widget.ImageView groceryBag;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout header;
  @androidx.annotation.NonNull
  public final android.widget.ImageView logo;
  @androidx.annotation.NonNull
  public final android.widget.Button signIn;
  @androidx.annotation.NonNull
  public final android.widget.TextView useCurrentLocation;
  @androidx.annotation.NonNull
  public final android.widget.TextView zipDescription;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton zipEnter;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout zipEntry;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout zipEntryLayout;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText zipEntryText;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout zipLayout;
  // variables
  @Bindable
  protected boolean mShowFirstSignIn;
  @Bindable
  protected com.miroro.grocery.screen.account.ZipCodeFragment.Presenter mPresenter;
  @Bindable
  protected boolean mIsZipCodeEntered;
  /**
   * The texts are CharSequence rather than String, so styled text can be passed through unchanged.
   */
  @Bindable
  protected CharSequence mCurrentLocationText;
  @Bindable
  protected CharSequence mServesAreaText;

  /**
   * The parameter order is a contract with subclasses, which must pass each view in this exact
   * position; swapping two views of the same type would compile but wire the wrong view.
   */
  protected FragmentZipCodeEntryBinding(@androidx.annotation.Nullable java.lang.Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
    , @androidx.annotation.NonNull android.widget.FrameLayout controlsBg
    , @androidx.annotation.NonNull android.widget.LinearLayout controlsLayoutContent
    , @androidx.annotation.NonNull android.view.View divider
    , @androidx.annotation.NonNull android.widget.Space firstSpace
    , @androidx.annotation.NonNull android.widget.ImageView groceryBag
    , @androidx.annotation.NonNull android.widget.RelativeLayout header
    , @androidx.annotation.NonNull android.widget.ImageView logo
    , @androidx.annotation.NonNull android.widget.Button signIn
    , @androidx.annotation.NonNull android.widget.TextView useCurrentLocation
    , @androidx.annotation.NonNull android.widget.TextView zipDescription
    , @androidx.annotation.NonNull android.widget.ImageButton zipEnter
    , @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout zipEntry
    , @androidx.annotation.NonNull android.widget.LinearLayout zipEntryLayout
    , @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText zipEntryText
    , @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout zipLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsBg = controlsBg;
    this.controlsLayoutContent = controlsLayoutContent;
    this.divider = divider;
    this.firstSpace = firstSpace;
    this.groceryBag = groceryBag;
    this.header = header;
    this.logo = logo;
    this.signIn = signIn;
    this.useCurrentLocation = useCurrentLocation;
    this.zipDescription = zipDescription;
    this.zipEnter = zipEnter;
    this.zipEntry = zipEntry;
    this.zipEntryLayout = zipEntryLayout;
    this.zipEntryText = zipEntryText;
    this.zipLayout = zipLayout;
  }
  /**
   * Abstract, so calling it here has whatever effect the subclass gives it; the getter below only
   * reads the field.
   */
  public abstract void setShowFirstSignIn(boolean ShowFirstSignIn);
  public boolean getShowFirstSignIn() {
    return mShowFirstSignIn;
  }
  /**
   * The presenter may be null; getPresenter then returns null.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable com.miroro.grocery.screen.account.ZipCodeFragment.Presenter Presenter);
  @androidx.annotation.Nullable
  public com.miroro.grocery.screen.account.ZipCodeFragment.Presenter getPresenter() {
    return mPresenter;
  }
  public abstract void setIsZipCodeEntered(boolean IsZipCodeEntered);
  public boolean getIsZipCodeEntered() {
    return mIsZipCodeEntered;
  }
  /**
   * Null is accepted for both texts, and each getter returns the value exactly as it was stored.
   */
  public abstract void setCurrentLocationText(@androidx.annotation.Nullable CharSequence CurrentLocationText);
  @androidx.annotation.Nullable
  public CharSequence getCurrentLocationText() {
    return mCurrentLocationText;
  }
  public abstract void setServesAreaText(@androidx.annotation.Nullable CharSequence ServesAreaText);
  @androidx.annotation.Nullable
  public CharSequence getServesAreaText() {
    return mServesAreaText;
  }
  /**
   * Delegates with the default component; the inflated view joins root only if attachToRoot is
   * true.
   */
  @androidx.annotation.Nullable
  public static FragmentZipCodeEntryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.Nullable
  @Deprecated
  public static FragmentZipCodeEntryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    // inflateInternal inflates R.layout.fragment_zip_code_entry and returns the binding created
    // for its root view.
    return androidx.databinding.ViewDataBinding.<FragmentZipCodeEntryBinding>inflateInternal(inflater, R.layout.fragment_zip_code_entry, root, attachToRoot, component);
  }
  @androidx.annotation.Nullable
  public static FragmentZipCodeEntryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // For callers that inflate without a parent and add the view later.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.Nullable
  @Deprecated
  public static FragmentZipCodeEntryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    // A null parent with attachToRoot false leaves the root's layout parameters unresolved until
    // the view is added somewhere.
    return androidx.databinding.ViewDataBinding.<FragmentZipCodeEntryBinding>inflateInternal(inflater, R.layout.fragment_zip_code_entry, null, false, component);
  }
  @androidx.annotation.Nullable
  public static FragmentZipCodeEntryBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds an existing view rather than inflating, again with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.Nullable
  @Deprecated
  public static FragmentZipCodeEntryBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    // Passes the layout id so ViewDataBinding.bind can build the matching binding for the view,
    // then casts it to this type.
    return (FragmentZipCodeEntryBinding)bind(component, view, R.layout.fragment_zip_code_entry);
  }
}
