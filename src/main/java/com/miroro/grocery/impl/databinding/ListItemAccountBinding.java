/*
 * Holds the five views of the account list row and offers static ways to obtain a binding for
 * R.layout.list_item_account. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which take it as a plain
 * Object and hand it to ViewDataBinding.inflateInternal. bind works the same way through
 * ViewDataBinding.bind for a view that is already inflated. The view fields are final and set once
 * in the constructor.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ListItemAccountBinding extends ViewDataBinding
{

    @NonNull
    public final ImageView listItemAccountIcon;

    @NonNull
    public final View listItemAccountSeparator;

    @NonNull
    public final TextView listItemAccountText;

    @NonNull
    public final ImageView listItemNewIcon;

    @NonNull
    public final ImageView listItemPaymentFailure;

    /**
     * The int is passed straight to ViewDataBinding as the number of observable slots the concrete
     * binding reserves.
     */
    protected ListItemAccountBinding(Object obj, View view, int i, ImageView listItemAccountIcon, View listItemAccountSeparator, TextView listItemAccountText, ImageView listItemNewIcon, ImageView listItemPaymentFailure)
    {
        super(obj, view, i);
        this.listItemAccountIcon = listItemAccountIcon;
        this.listItemAccountSeparator = listItemAccountSeparator;
        this.listItemAccountText = listItemAccountText;
        this.listItemNewIcon = listItemNewIcon;
        this.listItemPaymentFailure = listItemPaymentFailure;
    }

    /**
     * flag decides whether the inflated row is attached to viewgroup; the parent is still used for
     * layout parameters when it is not attached.
     */
    public static ListItemAccountBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Method deprecated
     */

    @Deprecated
    public static ListItemAccountBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag, @Nullable Object obj)
    {
        return (ListItemAccountBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.list_item_account, viewgroup, flag, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static ListItemAccountBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Method deprecated
     */

    @Deprecated
    public static ListItemAccountBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable Object obj)
    {
        return (ListItemAccountBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.list_item_account, null, false, obj);
    }

    /**
     * Binds a view that was already inflated from list_item_account, using the default component.
     */
    public static ListItemAccountBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Method deprecated
     */

    @Deprecated
    public static ListItemAccountBinding bind(@NonNull View view, @Nullable Object obj)
    {
        // The result of ViewDataBinding.bind is cast to this type, so the view has to come from
        // this layout.
        return (ListItemAccountBinding)ViewDataBinding.bind(obj, view, R.layout.list_item_account);
    }
}
