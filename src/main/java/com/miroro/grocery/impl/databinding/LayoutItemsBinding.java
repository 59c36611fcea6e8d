/*
 * Gives screen code typed references to every widget of the layout_items layout and holds the
 * state its expressions read. That state covers flags for editing, substitutions, pickup, loading,
 * disclaimers, bag fee and membership, plus a bag fee string, a trial length, a price, the order
 * total, payments, two models and three presenters. An instance comes from inflate, which builds
 * the view tree from the layout resource, or from bind, which wraps an existing tree. State goes
 * in through the abstract setters that a concrete subclass implements and comes back out through
 * getters that only return the protected fields. The constructor registers the nested total-table
 * binding so it runs under this one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.screen.OrderItemsViewModelInterface;
import com.miroro.grocery.screen.checkout.MembershipPresenter;
import com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel;
import com.miroro.grocery.screen.checkout.TotalsPresenter;
import com.miroro.grocery.screen.orderhistory.OrderTotalPayments;
import com.miroro.grocery.view.Checkbox;
import com.miroro.grocery.view.ItemsLayout;
import com.miroro.grocery.view.ItemsLayoutPresenter;
import com.miroro.grocery.view.card.StandardCard;

import org.joda.money.Money;

/**
 * Abstract because every variable setter lacks a body here, so the factories below always return
 * some concrete subclass typed as this class.
 */
public abstract class LayoutItemsBinding extends ViewDataBinding {
  /**
   * Widget fields are final and assigned once in the constructor, so references held by callers
   * never go stale while the binding lives.
   */
  @NonNull
  public final Button btnMembershipLearnMore;

  @NonNull
  public final ImageView editOrderIcon;

  @NonNull
  public final FrameLayout enOrderSummaryFragment;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final LinearLayout layMembershipDetails;

  @NonNull
  public final LinearLayout layReviewOrderMembership;

  @NonNull
  public final TextView layoutItemsPriceDisclaimer;

  /**
   * Unlike the plain widget fields, this is a binding in its own right for an included total-table
   * layout, so its widgets are reached through it rather than directly on this class.
   */
  @NonNull
  public final LayoutTotalTableBinding layoutItemsTotalTable;

  @NonNull
  public final TextView nonSubstitutableHeader;

  @NonNull
  public final RelativeLayout nonSubstitutableHeaderGroup;

  @NonNull
  public final ItemsLayout nonSubstitutableItemsList;

  @NonNull
  public final TextView nonSubstitutableSubheader;

  @NonNull
  public final Button oneAppCheckoutBannerButton;

  @NonNull
  public final TextView oneAppCheckoutBannerText;

  @NonNull
  public final ImageView oneAppIcon;

  @NonNull
  public final StandardCard oneappOrderReviewBanner;

  @NonNull
  public final StandardCard orderDetails;

  @NonNull
  public final RadioGroup rgrpMembershipPlans;

  @NonNull
  public final RelativeLayout selectAll;

  @NonNull
  public final RelativeLayout substitutableHeaderGroup;

  @NonNull
  public final ItemsLayout substitutableItemsList;

  @NonNull
  public final TextView substitutableSelectAllDescText;

  @NonNull
  public final Checkbox substituteAllCheckbox;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView titleDisplay;

  @NonNull
  public final TextView txtMembershipCardSubtitle;

  @NonNull
  public final TextView txtMembershipCardTitle;

  @NonNull
  public final TextView txtMembershipTermsAndConditions;

  /**
   * Every flag starts false and every object variable starts null until its setter runs, so
   * anything reading them early sees, for example, isEditable false and total null.
   */
  @Bindable
  protected boolean mIsEditable;

  @Bindable
  protected boolean mAllowSubstitutionsChecked;

  @Bindable
  protected boolean mIsCompleted;

  @Bindable
  protected boolean mHideTotalLabel;

  @Bindable
  protected boolean mIsPickup;

  @Bindable
  protected boolean mTotalsLoading;

  @Bindable
  protected boolean mShowDisclaimer;

  @Bindable
  protected boolean mSubstitutionsVisible;

  /**
   * Holds text ready for display rather than an amount, so any formatting of the bag fee happens
   * before the value reaches this binding.
   */
  @Bindable
  protected String mBagFeeString;

  @Bindable
  protected boolean mShowBagFee;

  @Bindable
  protected boolean mShowBagFeeRequiredDisclaimer;

  @Bindable
  protected boolean mShowMembershipPlans;

  /**
   * Boxed Integer, so "no trial set" is null and is distinct from a trial of 0 days; unboxing it
   * to int while it is null throws NullPointerException.
   */
  @Bindable
  protected Integer mMembershipTrialDays;

  /**
   * A joda-money amount carrying its own currency, or null until setMembershipPrice stores one.
   */
  @Bindable
  protected Money mMembershipPrice;

  @Bindable
  protected boolean mIsEbtCustomer;

  /**
   * Typed as an interface, so any implementation of OrderItemsViewModelInterface can supply the
   * item data shown here.
   */
  @Bindable
  protected OrderItemsViewModelInterface mModel;

  @Bindable
  protected OneAppNudgeBannerModel mOneAppNudgeViewModel;

  @Bindable
  protected Total mTotal;

  @Bindable
  protected ItemsLayoutPresenter mItemsPresenter;

  @Bindable
  protected MembershipPresenter mMembershipPresenter;

  @Bindable
  protected TotalsPresenter mTotalsPresenter;

  @Bindable
  protected OrderTotalPayments mTotalPayments;

  protected LayoutItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMembershipLearnMore, ImageView editOrderIcon, FrameLayout enOrderSummaryFragment,
      ImageButton info, LinearLayout layMembershipDetails, LinearLayout layReviewOrderMembership,
      TextView layoutItemsPriceDisclaimer, LayoutTotalTableBinding layoutItemsTotalTable,
      TextView nonSubstitutableHeader, RelativeLayout nonSubstitutableHeaderGroup,
      ItemsLayout nonSubstitutableItemsList, TextView nonSubstitutableSubheader,
      Button oneAppCheckoutBannerButton, TextView oneAppCheckoutBannerText, ImageView oneAppIcon,
      StandardCard oneappOrderReviewBanner, StandardCard orderDetails, RadioGroup rgrpMembershipPlans,
      RelativeLayout selectAll, RelativeLayout substitutableHeaderGroup,
      ItemsLayout substitutableItemsList, TextView substitutableSelectAllDescText,
      Checkbox substituteAllCheckbox, TextView termsLink, TextView titleDisplay,
      TextView txtMembershipCardSubtitle, TextView txtMembershipCardTitle,
      TextView txtMembershipTermsAndConditions) {
    // The superclass keeps the component and root and sizes its observer slots from
    // _localFieldCount; the widget fields are then filled in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMembershipLearnMore = btnMembershipLearnMore;
    this.editOrderIcon = editOrderIcon;
    this.enOrderSummaryFragment = enOrderSummaryFragment;
    this.info = info;
    this.layMembershipDetails = layMembershipDetails;
    this.layReviewOrderMembership = layReviewOrderMembership;
    this.layoutItemsPriceDisclaimer = layoutItemsPriceDisclaimer;
    this.layoutItemsTotalTable = layoutItemsTotalTable;
    // Runs right after the nested binding is stored, marking this binding as its container so a
    // rebind request from the total table is routed here instead of scheduling its own pass.
    setContainedBinding(this.layoutItemsTotalTable);
    this.nonSubstitutableHeader = nonSubstitutableHeader;
    this.nonSubstitutableHeaderGroup = nonSubstitutableHeaderGroup;
    this.nonSubstitutableItemsList = nonSubstitutableItemsList;
    this.nonSubstitutableSubheader = nonSubstitutableSubheader;
    this.oneAppCheckoutBannerButton = oneAppCheckoutBannerButton;
    this.oneAppCheckoutBannerText = oneAppCheckoutBannerText;
    this.oneAppIcon = oneAppIcon;
    this.oneappOrderReviewBanner = oneappOrderReviewBanner;
    this.orderDetails = orderDetails;
    this.rgrpMembershipPlans = rgrpMembershipPlans;
    this.selectAll = selectAll;
    this.substitutableHeaderGroup = substitutableHeaderGroup;
    this.substitutableItemsList = substitutableItemsList;
    this.substitutableSelectAllDescText = substitutableSelectAllDescText;
    this.substituteAllCheckbox = substituteAllCheckbox;
    this.termsLink = termsLink;
    this.titleDisplay = titleDisplay;
    this.txtMembershipCardSubtitle = txtMembershipCardSubtitle;
    this.txtMembershipCardTitle = txtMembershipCardTitle;
    this.txtMembershipTermsAndConditions = txtMembershipTermsAndConditions;
  }

  public abstract void setIsEditable(boolean isEditable);

  /**
   * Getters read fields with no side effects and start no rebinding; getIsEditable, for example,
   * returns false until setIsEditable has been called.
   */
  public boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setAllowSubstitutionsChecked(boolean allowSubstitutionsChecked);

  public boolean getAllowSubstitutionsChecked() {
    return mAllowSubstitutionsChecked;
  }

  public abstract void setIsCompleted(boolean isCompleted);

  public boolean getIsCompleted() {
    return mIsCompleted;
  }

  public abstract void setHideTotalLabel(boolean hideTotalLabel);

  public boolean getHideTotalLabel() {
    return mHideTotalLabel;
  }

  public abstract void setIsPickup(boolean isPickup);

  public boolean getIsPickup() {
    return mIsPickup;
  }

  public abstract void setTotalsLoading(boolean totalsLoading);

  public boolean getTotalsLoading() {
    return mTotalsLoading;
  }

  public abstract void setShowDisclaimer(boolean showDisclaimer);

  public boolean getShowDisclaimer() {
    return mShowDisclaimer;
  }

  public abstract void setSubstitutionsVisible(boolean substitutionsVisible);

  public boolean getSubstitutionsVisible() {
    return mSubstitutionsVisible;
  }

  public abstract void setBagFeeString(String bagFeeString);

  /**
   * Returns null until a bag fee string has been set, so callers that show or measure it must
   * handle null.
   */
  public String getBagFeeString() {
    return mBagFeeString;
  }

  public abstract void setShowBagFee(boolean showBagFee);

  public boolean getShowBagFee() {
    return mShowBagFee;
  }

  public abstract void setShowBagFeeRequiredDisclaimer(boolean showBagFeeRequiredDisclaimer);

  public boolean getShowBagFeeRequiredDisclaimer() {
    return mShowBagFeeRequiredDisclaimer;
  }

  public abstract void setShowMembershipPlans(boolean showMembershipPlans);

  public boolean getShowMembershipPlans() {
    return mShowMembershipPlans;
  }

  public abstract void setMembershipTrialDays(Integer membershipTrialDays);

  /**
   * May return null, so check before unboxing into an int.
   */
  public Integer getMembershipTrialDays() {
    return mMembershipTrialDays;
  }

  public abstract void setMembershipPrice(Money membershipPrice);

  public Money getMembershipPrice() {
    return mMembershipPrice;
  }

  public abstract void setIsEbtCustomer(boolean isEbtCustomer);

  public boolean getIsEbtCustomer() {
    return mIsEbtCustomer;
  }

  public abstract void setModel(OrderItemsViewModelInterface model);

  public OrderItemsViewModelInterface getModel() {
    return mModel;
  }

  public abstract void setOneAppNudgeViewModel(OneAppNudgeBannerModel oneAppNudgeViewModel);

  public OneAppNudgeBannerModel getOneAppNudgeViewModel() {
    return mOneAppNudgeViewModel;
  }

  public abstract void setTotal(Total total);

  /**
   * Returns null until setTotal runs, so readers must handle an order with no total yet.
   */
  public Total getTotal() {
    return mTotal;
  }

  public abstract void setItemsPresenter(ItemsLayoutPresenter itemsPresenter);

  public ItemsLayoutPresenter getItemsPresenter() {
    return mItemsPresenter;
  }

  public abstract void setMembershipPresenter(MembershipPresenter membershipPresenter);

  public MembershipPresenter getMembershipPresenter() {
    return mMembershipPresenter;
  }

  public abstract void setTotalsPresenter(TotalsPresenter totalsPresenter);

  public TotalsPresenter getTotalsPresenter() {
    return mTotalsPresenter;
  }

  public abstract void setTotalPayments(OrderTotalPayments totalPayments);

  public OrderTotalPayments getTotalPayments() {
    return mTotalPayments;
  }

  @NonNull
  public static LayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was installed with
    // DataBindingUtil.setDefaultComponent; with attachToRoot true the inflated root becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_items against root so the root view's layout params come from that parent.
    return ViewDataBinding.<LayoutItemsBinding>inflateInternal(inflater, R.layout.layout_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach are what keep this overload's result detached.
    return ViewDataBinding.<LayoutItemsBinding>inflateInternal(inflater, R.layout.layout_items, null, false, component);
  }

  public static LayoutItemsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from layout_items instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, and the cast assumes the view really came from
    // layout_items.
    return (LayoutItemsBinding)bind(component, view, R.layout.layout_items);
  }
}
