/*
 * Abstract binding for the about_bullet_item layout. It exposes the single TextView and a bindable
 * bulletMessage that the concrete subclass pushes into that view. Every static inflate and bind
 * overload resolves the layout id and hands the work to ViewDataBinding. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

/**
 * Binding for about_bullet_item: one bullet row whose text is bulletMessage.
 */
@SuppressWarnings("unchecked")
public abstract class AboutBulletItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The text view that receives bulletMessage; it is assigned once in the constructor and never
   * changes.
   */
  @NonNull
  public final android.widget.TextView item;
  @Bindable
  protected java.lang.CharSequence mBulletMessage;

  protected AboutBulletItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view shows the text on the next
   * binding pass rather than at once.
   */
  public abstract void setBulletMessage(@Nullable java.lang.CharSequence BulletMessage);

  @Nullable
  public java.lang.CharSequence getBulletMessage() {
    return mBulletMessage;
  }

  @NonNull
  public static AboutBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AboutBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<AboutBulletItemBinding>inflateInternal(inflater, R.layout.about_bullet_item, root, attachToRoot, component);
  }
  @NonNull
  public static AboutBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AboutBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the root view to a parent
    // itself.
    return androidx.databinding.ViewDataBinding.<AboutBulletItemBinding>inflateInternal(inflater, R.layout.about_bullet_item, null, false, component);
  }
  public static AboutBulletItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AboutBulletItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an about_bullet_item layout, otherwise the cast or the lookup
    // fails.
    return (AboutBulletItemBinding)bind(component, view, R.layout.about_bullet_item);
  }
}
