/*
 * Declares the views of the dialog_amend_summary layout: summary text, alcohol checkbox,
 * disclosure texts, a checkable image button and the disclosure container. It also declares two
 * bindable variables, an AmendSummaryDialog.ViewModel and an AmendSummaryDialog.Presenter. Both
 * setters are abstract, so the subclass decides how setting each one marks views dirty and
 * rebinds, and each getter just returns its stored field. The static inflate and bind overloads
 * pass dialog_amend_summary to inflateInternal or bind and cast the result; those without a
 * component argument use DataBindingUtil's default component.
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
import com.miroro.grocery.screen.cart.AmendSummaryDialog;

/** Generated databinding base class associated with AmendSummaryDialog.ViewModel where presenter is an AmendSummaryDialog.Presenter */
public abstract class DialogAmendSummaryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox alcoholCheckbox;
    @NonNull
    public final android.widget.TextView alcoholDisclosure;
    @NonNull
    public final com.miroro.grocery.view.CheckableImageButton alcoholDisclosureImgBtn;
    @NonNull
    public final android.widget.TextView alcoholDisclosureSummary;
    @NonNull
    public final android.widget.LinearLayout layAlcoholDisclosure;
    @NonNull
    public final android.widget.TextView summaryText;
    /**
     * The view model and the presenter are separate variables, and each getter returns null until
     * its own setter has run.
     */
    @Bindable
    protected AmendSummaryDialog.ViewModel mModel;
    @Bindable
    protected AmendSummaryDialog.Presenter mPresenter;

    /**
     * Fields are assigned in argument order, so the subclass must pass the six views in exactly
     * this order.
     */
    protected DialogAmendSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox alcoholCheckbox
        , android.widget.TextView alcoholDisclosure
        , com.miroro.grocery.view.CheckableImageButton alcoholDisclosureImgBtn
        , android.widget.TextView alcoholDisclosureSummary
        , android.widget.LinearLayout layAlcoholDisclosure
        , android.widget.TextView summaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alcoholCheckbox = alcoholCheckbox;
        this.alcoholDisclosure = alcoholDisclosure;
        this.alcoholDisclosureImgBtn = alcoholDisclosureImgBtn;
        this.alcoholDisclosureSummary = alcoholDisclosureSummary;
        this.layAlcoholDisclosure = layAlcoholDisclosure;
        this.summaryText = summaryText;
    }

    public abstract void setModel(@Nullable AmendSummaryDialog.ViewModel Model);

    @Nullable
    public AmendSummaryDialog.ViewModel getModel() {
        return mModel;
    }

    /**
     * The presenter setter is abstract as well, leaving it to the subclass whether setting a
     * presenter triggers a rebind.
     */
    public abstract void setPresenter(@Nullable AmendSummaryDialog.Presenter Presenter);

    @Nullable
    public AmendSummaryDialog.Presenter getPresenter() {
        return mPresenter;
    }

    public static DialogAmendSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAmendSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAmendSummaryBinding)inflateInternal(inflater, R.layout.dialog_amend_summary, root, attachToRoot, bindingComponent);
    }

    public static DialogAmendSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAmendSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the dialog's root view comes back detached for
        // the caller to attach.
        return (DialogAmendSummaryBinding)inflateInternal(inflater, R.layout.dialog_amend_summary, null, false, bindingComponent);
    }

    public static DialogAmendSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAmendSummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_amend_summary layout, since the result
        // is cast to this type.
        return (DialogAmendSummaryBinding)bind(bindingComponent, view, R.layout.dialog_amend_summary);
        }
    }
