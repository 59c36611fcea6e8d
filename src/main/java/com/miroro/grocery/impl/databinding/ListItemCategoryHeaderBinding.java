/*
 * Abstract binding base for a header layout with a title text view and a button, holding those
 * view references and four bindable values: a title, a count, a click listener and a see-all flag.
 * The subclass implements the setters so that each write also marks a dirty bit and requests a
 * rebind, while the getters return the stored values. Static inflate and bind factories resolve
 * the layout through ViewDataBinding, using the default binding component when none is given.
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
 * Binding for list_item_category_header: a product list section header with its item count and see-all button.
 */
@SuppressWarnings("unchecked")
public abstract class ListItemCategoryHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button headerSeeAll;
  @NonNull
  public final android.widget.TextView headerTitle;
  @Bindable
  protected java.lang.String mTitle;
  /**
   * Primitive bindables start at 0 and false until their setters run, so an unset count reads 0
   * and the flag reads false.
   */
  @Bindable
  protected int mCount;
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;
  @Bindable
  protected boolean mShowSeeAll;

  /**
   * Receives the views from the subclass's mapped bindings array; the local field count is the
   * number of observables the subclass can register.
   */
  protected ListItemCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button headerSeeAll,
      android.widget.TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSeeAll = headerSeeAll;
    this.headerTitle = headerTitle;
  }

  public abstract void setTitle(@Nullable java.lang.String Title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setCount(int Count);

  public int getCount() {
    return mCount;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setShowSeeAll(boolean ShowSeeAll);

  public boolean getShowSeeAll() {
    return mShowSeeAll;
  }

  @NonNull
  public static ListItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemCategoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_category_header, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent view, so the result is not attached anywhere.
   */
  @NonNull
  public static ListItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemCategoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_category_header, null, false, component);
  }
  /**
   * Binds a view that was already inflated; the cast in the overload below assumes it comes from
   * this layout.
   */
  public static ListItemCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategoryHeaderBinding)bind(component, view, R.layout.list_item_category_header);
  }
}
