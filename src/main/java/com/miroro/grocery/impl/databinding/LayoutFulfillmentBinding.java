/*
 * Gives typed access to the fulfillment layout: its child views are public final fields, and six
 * bindable variables (loading, model, dark-store flag, presenter, amend flag, dark-store copy) are
 * kept as protected state. Static inflate and bind methods create or attach an instance for the
 * layout resource. Every setter is abstract, so a concrete subclass must both store the value and
 * schedule the view refresh; the getters here only read the stored fields back.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel;

public abstract class LayoutFulfillmentBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor and never reassigned; the concrete subclass
     * supplies them from its mapped view array.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final LinearLayout amendContent;
    @NonNull
    public final ConstraintLayout blueRegion;
    @NonNull
    public final ImageView btnChange;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView disclosureDarkStore;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView txtFulfillmentType;


    /**
     * These hold the Java defaults (false or null) until the matching setter runs; the getters
     * below return them unchanged.
     */
    @Bindable
    protected boolean mLoading;

    @Bindable
    protected FulfillmentDetailsViewModel mModel;

    @Bindable
    protected boolean mIsDarkStore;

    @Bindable
    protected FulfillmentDetailsPresenter mPresenter;

    @Bindable
    protected boolean mIsAmend;

    @Bindable
    protected String mDarkStoreContentCopy;

    /**
     * The local field count passed up tells the base class how many observable variables it may
     * track for change notifications.
     */
    protected LayoutFulfillmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, LinearLayout amendContent, ConstraintLayout blueRegion, ImageView btnChange,
        ConstraintLayout constraintLayout, TextView disclosureDarkStore, TextView name,
        TextView txtFulfillmentType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.amendContent = amendContent;
        this.blueRegion = blueRegion;
        this.btnChange = btnChange;
        this.constraintLayout = constraintLayout;
        this.disclosureDarkStore = disclosureDarkStore;
        this.name = name;
        this.txtFulfillmentType = txtFulfillmentType;
    }

    /**
     * Each abstract setter pairs with a getter that returns the protected field, so only the
     * setter implementation decides when views refresh.
     */
    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return this.mLoading;
    }

    public abstract void setIsAmend(boolean isAmend);

    public boolean getIsAmend() {
        return this.mIsAmend;
    }
    public abstract void setIsDarkStore(boolean isDarkStore);

    public boolean getIsDarkStore() {
        return this.mIsDarkStore;
    }

    public abstract void setDarkStoreContentCopy(String darkStoreCopy);

    public String getDarkStoreContentCopy() {
        return this.mDarkStoreContentCopy;
    }



    public abstract void setModel(FulfillmentDetailsViewModel model);

    public FulfillmentDetailsViewModel getModel() {
        return this.mModel;
    }

    public abstract void setPresenter(FulfillmentDetailsPresenter presenter);

    public FulfillmentDetailsPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Uses the process-wide default binding component; with attachToRoot true the new view is
     * added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static LayoutFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFulfillmentBinding>inflateInternal(inflater, R.layout.layout_fulfillment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static LayoutFulfillmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutFulfillmentBinding>inflateInternal(inflater, R.layout.layout_fulfillment, null, false, component);
    }

    /**
     * Attaches to an already inflated view; the cast in the two-argument form expects that view to
     * come from this same layout resource.
     */
    public static LayoutFulfillmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFulfillmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFulfillmentBinding)bind(component, view, R.layout.layout_fulfillment);
    }
}
