/*
 * Declares the binding for the upgrade layout: a button, a logo image and two text views, plus a
 * model and a presenter whose types come from UpgradeActivity. The setters are abstract, so the
 * subclass marks its own dirty bits and requests a rebind; the getters return whatever was last
 * set, which may be null. Static factories inflate activity_upgrade or bind an existing view,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.upgrade.UpgradeActivity;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ImageView upgradeGroceryLogo;

  @NonNull
  public final TextView upgradeMessagingText;

  @NonNull
  public final TextView upgradeMessagingTitle;

  /**
   * Supplies the button label, message text and title read during executeBindings; null until
   * setModel is called.
   */
  @Bindable
  protected UpgradeActivity.ViewModel mModel;

  /**
   * Receives button clicks; while it is null no click listener is attached to the button.
   */
  @Bindable
  protected UpgradeActivity.Presenter mPresenter;

  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button upgradeButton, ImageView upgradeGroceryLogo, TextView upgradeMessagingText,
      TextView upgradeMessagingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeButton = upgradeButton;
    this.upgradeGroceryLogo = upgradeGroceryLogo;
    this.upgradeMessagingText = upgradeMessagingText;
    this.upgradeMessagingTitle = upgradeMessagingTitle;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick it up.
   */
  public abstract void setModel(@Nullable UpgradeActivity.ViewModel model);

  @Nullable
  public UpgradeActivity.ViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations must store the presenter and schedule a rebind so the click listener is
   * updated.
   */
  public abstract void setPresenter(@Nullable UpgradeActivity.Presenter presenter);

  @Nullable
  public UpgradeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new tree comes back detached.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_upgrade.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
