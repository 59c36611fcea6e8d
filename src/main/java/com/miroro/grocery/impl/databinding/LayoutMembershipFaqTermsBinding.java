/*
 * Abstract binding base for a layout with two text views, holding the view references plus the
 * model and presenter slots that its subclass fills. The static inflate and bind factories all
 * funnel into ViewDataBinding with this layout's resource id, using the default binding component
 * when none is given. The setters are abstract so the subclass can mark dirty bits and request a
 * rebind on each write.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.membership.MembershipFaqTermsViewExtension;
import com.miroro.grocery.screen.membership.MembershipFaqTermsViewModel;

/**
 * Binding for layout_membership_faq_terms: the links to the membership FAQs and terms.
 */
public abstract class LayoutMembershipFaqTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqLink;

  @NonNull
  public final TextView txtTerms;

  /**
   * Assigned by the subclass setter, which also marks it dirty; the getter returns it as stored
   * and it may be null.
   */
  @Bindable
  protected MembershipFaqTermsViewModel mModel;

  @Bindable
  protected MembershipFaqTermsViewExtension mPresenter;

  /**
   * The view arguments come from the subclass's mapped bindings array; the local field count is
   * how many observables the subclass can register.
   */
  protected LayoutMembershipFaqTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faqLink,
      TextView txtTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqLink = faqLink;
    this.txtTerms = txtTerms;
  }

  public abstract void setModel(@Nullable MembershipFaqTermsViewModel model);

  @Nullable
  public MembershipFaqTermsViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable MembershipFaqTermsViewExtension presenter);

  @Nullable
  public MembershipFaqTermsViewExtension getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static LayoutMembershipFaqTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMembershipFaqTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMembershipFaqTermsBinding>inflateInternal(inflater, R.layout.layout_membership_faq_terms, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is attached to nothing.
   */
  @NonNull
  public static LayoutMembershipFaqTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMembershipFaqTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMembershipFaqTermsBinding>inflateInternal(inflater, R.layout.layout_membership_faq_terms, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one.
   */
  public static LayoutMembershipFaqTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMembershipFaqTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id lets ViewDataBinding
    // pick the matching binding.
    return (LayoutMembershipFaqTermsBinding)bind(component, view, R.layout.layout_membership_faq_terms);
  }
}
