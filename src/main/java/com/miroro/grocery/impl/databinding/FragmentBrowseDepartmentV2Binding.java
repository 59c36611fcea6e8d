/*
 * Exposes a FilterHeaderV2Binding and the product grid for the second browse-department layout,
 * fragment_browse_department_v2. It keeps the same loading flag and BrowseAisleFragment presenter
 * as bindable variables. The static inflate and bind factories all target that layout, and a
 * subclass must implement both setters to move the values into views.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.browse.BrowseAisleFragment;
import com.miroro.grocery.screen.common.ProductGridView;

public abstract class FragmentBrowseDepartmentV2Binding extends ViewDataBinding {
    /**
     * Defaults to false, and getLoading returns the stored value as is.
     */
    @Bindable
    protected boolean mLoading;
    /**
     * Is null until setPresenter runs, so getPresenter may return null.
     */
    @Bindable
    protected BrowseAisleFragment.Presenter mPresenter;
    @NonNull
    public final FilterHeaderV2Binding filterHeader;
    @NonNull
    public final ProductGridView listView;
    /**
     * Stores the V2 header and registers it as a contained binding before the grid is assigned.
     * The field count is passed unchanged to ViewDataBinding.
     */
    protected FragmentBrowseDepartmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FilterHeaderV2Binding filterHeader, ProductGridView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterHeader = filterHeader;
        setContainedBinding(this.filterHeader);
        this.listView = listView;
    }
    public abstract void setLoading(boolean loading);
    public abstract void setPresenter(@Nullable BrowseAisleFragment.Presenter presenter);
    public boolean getLoading() {
        return mLoading;
    }
    @Nullable
    public BrowseAisleFragment.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * attachToRoot decides whether the inflated tree is added to root, and the default binding
     * component is used.
     */
    @NonNull
    public static FragmentBrowseDepartmentV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrowseDepartmentV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBrowseDepartmentV2Binding>inflateInternal(inflater, R.layout.fragment_browse_department_v2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentBrowseDepartmentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrowseDepartmentV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBrowseDepartmentV2Binding>inflateInternal(inflater, R.layout.fragment_browse_department_v2, null, false, bindingComponent);
    }
    /**
     * The view must come from fragment_browse_department_v2, because the result is cast to this
     * type.
     */
    @NonNull
    public static FragmentBrowseDepartmentV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrowseDepartmentV2Binding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentBrowseDepartmentV2Binding)bind(bindingComponent, view, R.layout.fragment_browse_department_v2);
    }
}
