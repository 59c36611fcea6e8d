/*
 * Declares the binding for the select-payment layout: nine public final view fields, filled once
 * by the concrete subclass from its mapped views, and static inflate and bind factories that all
 * resolve to R.layout.fragment_select_payment. It declares no bindable variables, so callers only
 * read the views; the subclass handles the dirty flag and the single one-time binding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.card.StandardCard;

public abstract class FragmentSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutPayments;

  @NonNull
  public final FrameLayout fragmentPaymentMessageTop;

  @NonNull
  public final TextView fragmentPaymentMessageTopText;

  @NonNull
  public final LinearLayout fragmentSelectPaymentAddCreditCard;

  @NonNull
  public final TextView fragmentSelectPaymentAddCreditCardText;

  @NonNull
  public final StandardCard fragmentSelectPaymentLayout;

  @NonNull
  public final TextView learnAboutPayments;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final LinearLayout paymentView;

  /**
   * _localFieldCount is the number of observed objects. FragmentSelectPaymentBindingImpl passes 0,
   * so nothing is observed.
   */
  protected FragmentSelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutPayments, FrameLayout fragmentPaymentMessageTop,
      TextView fragmentPaymentMessageTopText, LinearLayout fragmentSelectPaymentAddCreditCard,
      TextView fragmentSelectPaymentAddCreditCardText, StandardCard fragmentSelectPaymentLayout,
      TextView learnAboutPayments, RecyclerView paymentList, LinearLayout paymentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutPayments = aboutPayments;
    this.fragmentPaymentMessageTop = fragmentPaymentMessageTop;
    this.fragmentPaymentMessageTopText = fragmentPaymentMessageTopText;
    this.fragmentSelectPaymentAddCreditCard = fragmentSelectPaymentAddCreditCard;
    this.fragmentSelectPaymentAddCreditCardText = fragmentSelectPaymentAddCreditCardText;
    this.fragmentSelectPaymentLayout = fragmentSelectPaymentLayout;
    this.learnAboutPayments = learnAboutPayments;
    this.paymentList = paymentList;
    this.paymentView = paymentView;
  }

  /**
   * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated views. With attachToRoot true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, null, false, component);
  }

  public static FragmentSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the library which binding class to build
    // for it.
    return (FragmentSelectPaymentBinding)bind(component, view, R.layout.fragment_select_payment);
  }
}
