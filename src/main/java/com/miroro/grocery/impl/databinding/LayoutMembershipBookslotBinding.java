/*
 * Gives typed access to the widgets of the layout_membership_bookslot layout, covering opt-in,
 * promotion and delivery sections, and holds the view model and presenter its expressions read. An
 * instance comes from inflate, which creates the views from the layout resource, or from bind,
 * which wraps an existing tree. A concrete subclass implements the two setters, and the getters
 * return the stored fields.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.slot.MembershipDetailsPresenter;
import com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel;
import com.miroro.grocery.view.CheckableImageButton;

/**
 * Abstract since setModel and setPresenter have no body here, so the factories below return a
 * concrete subclass typed as this class.
 */
public abstract class LayoutMembershipBookslotBinding extends ViewDataBinding {
  /**
   * Every widget field is final and assigned once in the constructor, so held references remain
   * valid for the binding's life.
   */
  @NonNull
  public final Button btnOptIn;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final LinearLayout layDelivery;

  @NonNull
  public final RelativeLayout membershipOptInLayout;

  @NonNull
  public final RelativeLayout membershipPromotionLayout;

  @NonNull
  public final TextView membershipTitle;

  @NonNull
  public final TextView promotionDetail;

  @NonNull
  public final CheckableImageButton promotionDetailToggle;

  @NonNull
  public final TextView promotionSubtitle;

  @NonNull
  public final TextView promotionTitle;

  /**
   * Both variables are null until their setters run, so layout logic reading them early must cope
   * with a missing model or presenter.
   */
  @Bindable
  protected BookSlotMembershipViewModel mModel;

  @Bindable
  protected MembershipDetailsPresenter mPresenter;

  protected LayoutMembershipBookslotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOptIn, ImageView checkMark, LinearLayout layDelivery,
      RelativeLayout membershipOptInLayout, RelativeLayout membershipPromotionLayout,
      TextView membershipTitle, TextView promotionDetail,
      CheckableImageButton promotionDetailToggle, TextView promotionSubtitle,
      TextView promotionTitle) {
    // The superclass keeps the component and root and sizes its observer slots from
    // _localFieldCount before the widgets are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOptIn = btnOptIn;
    this.checkMark = checkMark;
    this.layDelivery = layDelivery;
    this.membershipOptInLayout = membershipOptInLayout;
    this.membershipPromotionLayout = membershipPromotionLayout;
    this.membershipTitle = membershipTitle;
    this.promotionDetail = promotionDetail;
    this.promotionDetailToggle = promotionDetailToggle;
    this.promotionSubtitle = promotionSubtitle;
    this.promotionTitle = promotionTitle;
  }

  public abstract void setModel(BookSlotMembershipViewModel model);

  /**
   * Only reads the field; it returns null until setModel has been called.
   */
  public BookSlotMembershipViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(MembershipDetailsPresenter presenter);

  public MembershipDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutMembershipBookslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless DataBindingUtil.setDefaultComponent installed one;
    // attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMembershipBookslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_membership_bookslot against root so its root layout params come from that
    // parent.
    return ViewDataBinding.<LayoutMembershipBookslotBinding>inflateInternal(inflater, R.layout.layout_membership_bookslot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMembershipBookslotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMembershipBookslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMembershipBookslotBinding>inflateInternal(inflater, R.layout.layout_membership_bookslot, null, false, component);
  }

  public static LayoutMembershipBookslotBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMembershipBookslotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by layout id, and the cast assumes the view came from
    // layout_membership_bookslot.
    return (LayoutMembershipBookslotBinding)bind(component, view, R.layout.layout_membership_bookslot);
  }
}
