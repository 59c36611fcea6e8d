/*
 * Exposes the included filter header binding and the product grid for the browse-department
 * layout. It also holds two bindable variables, a loading flag and a BrowseAisleFragment
 * presenter. The static inflate and bind factories all target fragment_browse_department, and the
 * subclass implements the setters and decides how these values reach the views.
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

public abstract class FragmentBrowseDepartmentBinding extends ViewDataBinding {
    /**
     * Is false until setLoading is called, and getLoading returns it directly.
     */
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected BrowseAisleFragment.Presenter mPresenter;
    @NonNull
    public final FilterHeaderBinding filterHeader;
    @NonNull
    public final ProductGridView listView;
    /**
     * Registers the included header binding as a child of this binding right after storing it. The
     * local field count is passed through to ViewDataBinding.
     */
    protected FragmentBrowseDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FilterHeaderBinding filterHeader, ProductGridView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterHeader = filterHeader;
        setContainedBinding(this.filterHeader);
        this.listView = listView;
    }
    /**
     * Both setters are abstract here. Implementations store the value and schedule a rebind.
     */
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
     * Falls back to the default binding component. Root and attachToRoot follow LayoutInflater, so
     * false only borrows root's layout parameters.
     */
    @NonNull
    public static FragmentBrowseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrowseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBrowseDepartmentBinding>inflateInternal(inflater, R.layout.fragment_browse_department, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned tree is unattached.
     */
    @NonNull
    public static FragmentBrowseDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrowseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBrowseDepartmentBinding>inflateInternal(inflater, R.layout.fragment_browse_department, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from fragment_browse_department, because the result is cast to this
     * type.
     */
    @NonNull
    public static FragmentBrowseDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrowseDepartmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentBrowseDepartmentBinding)bind(bindingComponent, view, R.layout.fragment_browse_department);
    }
}
