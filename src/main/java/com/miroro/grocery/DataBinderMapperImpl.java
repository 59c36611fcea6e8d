/*
 * Resolves data binding lookups: layout ids and view tags to bindings or layout ids, and numeric
 * binding property ids to their names. Both getDataBinder overloads check that a view carries a
 * tag only when INTERNAL_LAYOUT_ID_LOOKUP maps the layout id to a positive value, and then return
 * null, so this class produces no binding itself. Name and tag lookups go through two static
 * holder classes, InnerBrLookup and InnerLayoutIdLookup, whose tables are set up the first time
 * each class is referenced. collectDependencies returns two further mappers for layouts and ids
 * that this one does not resolve.
 */
package com.miroro.grocery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive internal index, built with initial capacity 0;
   * SparseIntArray.get returns 0 for an id that has no entry, which the > 0 tests below read as
   * "no tag check needed".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Single-view variant; whether or not the tag check runs, the result is null, meaning this
   * mapper yields no binding for the view.
   */
  @Override
  public  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id absent from the table reads as 0 and skips the requirement; only a positive mapped
    // value makes an untagged view throw a RuntimeException before the method returns.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Array variant of the method above, with the same tag rule and the same null result.
   */
  @Override
  public  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or zero-length array returns null at once, so views[0] below is never read through a
    // null reference or out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is checked; the remaining elements are not examined here, so
      // they may be untagged or null without effect.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag string into a layout id, with 0 meaning unknown; a null tag returns 0 before
   * the map is consulted.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null guard matters: returning tmpVal directly would auto-unbox a missing entry and throw
    // NullPointerException. For example, a tag with no entry gives tmpVal == null and so the
    // result 0, while a tag mapped to 7 would return 7.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, and that null is passed back to the
    // caller as is. Example: 22 gives "state" and 0 gives "_all", while 328 or any negative id
    // gives null, because the table holds exactly the ids 0 through 327.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new ArrayList on each call, sized for its two entries: the base adapters mapper
    // first, then the mapper from the impl package. Each caller gets its own list, so changes made
    // to it do not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miroro.grocery.impl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Java initializes a nested class on its first use, so the 328
   * puts in the static block run once, on the first call to convertBrIdToString, and class
   * initialization locking keeps concurrent first callers from seeing a partly filled table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 329 is one more than the 328 entries added below, so filling it never grows the
     * backing arrays. Keys are added in ascending order, so each put lands at the end of
     * SparseArray's sorted key array and nothing already stored has to shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(329);

    static {
      // Ids run contiguously from 0 to 327 with one name each. SparseArray.put replaces the value
      // for a key that is already present, so a new name needs its own unused id or it silently
      // overwrites an existing one.
      sKeys.put(0, "_all");
      sKeys.put(1, "maxDeliveryMet");
      sKeys.put(2, "showEbtInEligible");
      sKeys.put(3, "promotionDetailExpanded");
      sKeys.put(4, "membershipTrialDays");
      sKeys.put(5, "resetClicked");
      sKeys.put(6, "cashAdjusted");
      sKeys.put(7, "oneAppNudgeViewModel");
      sKeys.put(8, "showNoResults");
      sKeys.put(9, "variantsDescription");
      sKeys.put(10, "showFirstSignIn");
      sKeys.put(11, "filterClicked");
      sKeys.put(12, "continueButtonEnabled");
      sKeys.put(13, "showPayAtPickupPromoDisclaimer");
      sKeys.put(14, "clearFilterListener");
      sKeys.put(15, "amountOnCredit");
      sKeys.put(16, "hasArrivedVisibility");
      sKeys.put(17, "continueButtonVisibility");
      sKeys.put(18, "hideCheckBox");
      sKeys.put(19, "isInstructionsShown");
      sKeys.put(20, "hasReservation");
      sKeys.put(21, "deliveryThreshold");
      sKeys.put(22, "state");
      sKeys.put(23, "cartItemCount");
      sKeys.put(24, "infoMessage");
      sKeys.put(25, "buttonText");
      sKeys.put(26, "slotBusy");
      sKeys.put(27, "hideSlot");
      sKeys.put(28, "currentLocationText");
      sKeys.put(29, "isSortByType");
      sKeys.put(30, "variableSlotText");
      sKeys.put(31, "disclaimerVisible");
      sKeys.put(32, "isDarkStore");
      sKeys.put(33, "fulfillmentTitle");
      sKeys.put(34, "buttonVisibility");
      sKeys.put(35, "ebtFoodEligibleVisibility");
      sKeys.put(36, "foodEligible");
      sKeys.put(37, "ebtInEligibleAmount");
      sKeys.put(38, "lastItem");
      sKeys.put(39, "quantityViewVisibility");
      sKeys.put(40, "hasCCs");
      sKeys.put(41, "showSeeOptions");
      sKeys.put(42, "isDeliveryInstructionsEditable");
      sKeys.put(43, "isSmsToggled");
      sKeys.put(44, "subTotalText");
      sKeys.put(45, "fulfillmentDetailsViewModel");
      sKeys.put(46, "amendingOrderDate");
      sKeys.put(47, "selectedPayments");
      sKeys.put(48, "paymentsAdapter");
      sKeys.put(49, "membershipBannerClicked");
      sKeys.put(50, "shouldShowArrivedCard");
      sKeys.put(51, "showSubtotalBagfee");
      sKeys.put(52, "isAmend");
      sKeys.put(53, "ebtInfoFormatted");
      sKeys.put(54, "isSelected");
      sKeys.put(55, "hideTipping");
      sKeys.put(56, "showPromosButton");
      sKeys.put(57, "ebtPayments");
      sKeys.put(58, "bulletMessage");
      sKeys.put(59, "disclaimer");
      sKeys.put(60, "shouldBeVisible");
      sKeys.put(61, "showWhatsOwed");
      sKeys.put(62, "backgroundColor");
      sKeys.put(63, "topPadding");
      sKeys.put(64, "address");
      sKeys.put(65, "membershipState");
      sKeys.put(66, "totalSavings");
      sKeys.put(67, "showDeliveryBadge");
      sKeys.put(68, "membershipName");
      sKeys.put(69, "isAmendOrder");
      sKeys.put(70, "minTotalMet");
      sKeys.put(71, "padStatusBar");
      sKeys.put(72, "hideTitle");
      sKeys.put(73, "filterListener");
      sKeys.put(74, "ebtEligibleTotalVisibility");
      sKeys.put(75, "showSeeAll");
      sKeys.put(76, "checkingAmendable");
      sKeys.put(77, "currentPage");
      sKeys.put(78, "config");
      sKeys.put(79, "filterSubHeaderSelected");
      sKeys.put(80, "membershipPresenter");
      sKeys.put(81, "viewdata");
      sKeys.put(82, "allowSubstitutionsChecked");
      sKeys.put(83, "contactLessDeliveryOptIn");
      sKeys.put(84, "bagFeeInfo");
      sKeys.put(85, "maskColor");
      sKeys.put(86, "selectedParkBayVisibility");
      sKeys.put(87, "tabTitle");
      sKeys.put(88, "substitutionsVisible");
      sKeys.put(89, "usingEbt");
      sKeys.put(90, "hasCheckoutStarted");
      sKeys.put(91, "showExpiration");
      sKeys.put(92, "arrivalTime");
      sKeys.put(93, "goShoppingClicked");
      sKeys.put(94, "pickupTimeStatusAndRecommendedArrivalTimeVisibility");
      sKeys.put(95, "slotDetailsVisibility");
      sKeys.put(96, "filterValueSelected");
      sKeys.put(97, "visibility");
      sKeys.put(98, "count");
      sKeys.put(99, "subHeaderSelected");
      sKeys.put(100, "doneClicked");
      sKeys.put(101, "showMembershipPlans");
      sKeys.put(102, "checkoutStarting");
      sKeys.put(103, "promotionModel");
      sKeys.put(104, "showDisclaimer");
      sKeys.put(105, "firstName");
      sKeys.put(106, "phoneNumber");
      sKeys.put(107, "showPaidOnCredit");
      sKeys.put(108, "hint");
      sKeys.put(109, "name");
      sKeys.put(110, "viewModel");
      sKeys.put(111, "openWebClickListener");
      sKeys.put(112, "darkStoreContentCopy");
      sKeys.put(113, "showCrowdSourced");
      sKeys.put(114, "waitTimeVisibility");
      sKeys.put(115, "foodAdjusted");
      sKeys.put(116, "clearClicked");
      sKeys.put(117, "isInHomeDelivery");
      sKeys.put(118, "cashEligibleFormatted");
      sKeys.put(119, "hasDelivery");
      sKeys.put(120, "destination");
      sKeys.put(121, "description");
      sKeys.put(122, "title");
      sKeys.put(123, "foodEligibleFormatted");
      sKeys.put(124, "formattedMinTotal");
      sKeys.put(125, "duration");
      sKeys.put(126, "expanded");
      sKeys.put(127, "cardIcon");
      sKeys.put(128, "imageUrl");
      sKeys.put(129, "showSlots");
      sKeys.put(130, "addEbtClicked");
      sKeys.put(131, "isZipCodeEntered");
      sKeys.put(132, "clickListener");
      sKeys.put(133, "isCompleted");
      sKeys.put(134, "cashUsed");
      sKeys.put(135, "analyticsPage");
      sKeys.put(136, "isPayAtPickup");
      sKeys.put(137, "isUsingEbt");
      sKeys.put(138, "cxoError");
      sKeys.put(139, "estimatedWaitTime");
      sKeys.put(140, "nudgeViewModel");
      sKeys.put(141, "message");
      sKeys.put(142, "isRefreshingTotals");
      sKeys.put(143, "loadingAddress");
      sKeys.put(144, "showNextOrder");
      sKeys.put(145, "totalLabel");
      sKeys.put(146, "ebtCashErrorMessage");
      sKeys.put(147, "isDelivery");
      sKeys.put(148, "continueButtonTextRes");
      sKeys.put(149, "formattedEbtEligibleSubtotal");
      sKeys.put(150, "promotion");
      sKeys.put(151, "formattedMaxTotal");
      sKeys.put(152, "maxTotalMet");
      sKeys.put(153, "orderId");
      sKeys.put(154, "isPickup");
      sKeys.put(155, "showFulfillmentEdit");
      sKeys.put(156, "departmentClickListener");
      sKeys.put(157, "type");
      sKeys.put(158, "hideLearnMore");
      sKeys.put(159, "showCvv");
      sKeys.put(160, "pickupTime");
      sKeys.put(161, "hasArrived");
      sKeys.put(162, "deliveryAddress");
      sKeys.put(163, "children");
      sKeys.put(164, "amountRemaining");
      sKeys.put(165, "showSlotIndicator");
      sKeys.put(166, "reservation");
      sKeys.put(167, "model");
      sKeys.put(168, "payment");
      sKeys.put(169, "membershipPrice");
      sKeys.put(170, "filterCount");
      sKeys.put(171, "ebtFoodErrorMessage");
      sKeys.put(172, "zip");
      sKeys.put(173, "showBagFee");
      sKeys.put(174, "item");
      sKeys.put(175, "highlightWhatsOwed");
      sKeys.put(176, "loadingSlots");
      sKeys.put(177, "grandTotal");
      sKeys.put(178, "shareClickedListener");
      sKeys.put(179, "isReservationLoading");
      sKeys.put(180, "checkboxContentDescription");
      sKeys.put(181, "cashEligible");
      sKeys.put(182, "loading");
      sKeys.put(183, "onClickListener");
      sKeys.put(184, "showTotalPromo");
      sKeys.put(185, "balanceClicked");
      sKeys.put(186, "waitTimeProgressBarVisibility");
      sKeys.put(187, "canContinue");
      sKeys.put(188, "isLoading");
      sKeys.put(189, "saving");
      sKeys.put(190, "showFindSimilarItems");
      sKeys.put(191, "membershipPromotion");
      sKeys.put(192, "payAtPickupWarningText");
      sKeys.put(193, "membershipCardTitle");
      sKeys.put(194, "pickupAddress");
      sKeys.put(195, "showConfirmAPlan");
      sKeys.put(196, "onRetryClickListener");
      sKeys.put(197, "showEbtMessage");
      sKeys.put(198, "isTotalViewToggled");
      sKeys.put(199, "editClicked");
      sKeys.put(200, "showOwedOnCredit");
      sKeys.put(201, "customTipError");
      sKeys.put(202, "checkoutButtonText");
      sKeys.put(203, "removeEbtClicked");
      sKeys.put(204, "totalPrice");
      sKeys.put(205, "paymentsMenu");
      sKeys.put(206, "hasAcceptedAllInDonations");
      sKeys.put(207, "showSubtotal");
      sKeys.put(208, "progressVisible");
      sKeys.put(209, "hasAddresses");
      sKeys.put(210, "showPromotions");
      sKeys.put(211, "storeNameVisibility");
      sKeys.put(212, "highlightMessage");
      sKeys.put(213, "ebtBalance");
      sKeys.put(214, "ebtViewModel");
      sKeys.put(215, "bayNumberVisible");
      sKeys.put(216, "outOfStock");
      sKeys.put(217, "quantityContentDescription");
      sKeys.put(218, "termsClickedListener");
      sKeys.put(219, "hasAcceptedAlcoholDisclaimer");
      sKeys.put(220, "payAtPickupWarningVisibility");
      sKeys.put(221, "shouldShowCheckedInCard");
      sKeys.put(222, "loadingPayments");
      sKeys.put(223, "errorMessage");
      sKeys.put(224, "pickup");
      sKeys.put(225, "membershipTerms");
      sKeys.put(226, "totalPayments");
      sKeys.put(227, "noEbtFoodEligibleVisibility");
      sKeys.put(228, "inValidFoodAndCash");
      sKeys.put(229, "itemCount");
      sKeys.put(230, "filter");
      sKeys.put(231, "isDeliveryAvailable");
      sKeys.put(232, "inputPromoCode");
      sKeys.put(233, "membershipCardSubTitle");
      sKeys.put(234, "promotions");
      sKeys.put(235, "itemTipSelectionListener");
      sKeys.put(236, "hasPayAtPickup");
      sKeys.put(237, "ebtEligibleAmountText");
      sKeys.put(238, "membershipEligible");
      sKeys.put(239, "paymentChanged");
      sKeys.put(240, "amendSlotText");
      sKeys.put(241, "checkedChanged");
      sKeys.put(242, "googleMap");
      sKeys.put(243, "itemsPresenter");
      sKeys.put(244, "slotIndicatorContentDescription");
      sKeys.put(245, "onClick");
      sKeys.put(246, "paidWithEbt");
      sKeys.put(247, "data");
      sKeys.put(248, "hasSelectedCCs");
      sKeys.put(249, "totalsPresenter");
      sKeys.put(250, "shouldShowMembershipPlans");
      sKeys.put(251, "showMembershipPrice");
      sKeys.put(252, "subTotal");
      sKeys.put(253, "isInHomeUser");
      sKeys.put(254, "balanceLoading");
      sKeys.put(255, "productCount");
      sKeys.put(256, "showEbtEligibleAmount");
      sKeys.put(257, "mode");
      sKeys.put(258, "showMembership");
      sKeys.put(259, "showBagFeeRequiredDisclaimer");
      sKeys.put(260, "searchTerm");
      sKeys.put(261, "isEditable");
      sKeys.put(262, "ebtCardTitleClicked");
      sKeys.put(263, "searchQueryText");
      sKeys.put(264, "inputType");
      sKeys.put(265, "noTipSelected");
      sKeys.put(266, "hasProducts");
      sKeys.put(267, "selected");
      sKeys.put(268, "isEbtCustomer");
      sKeys.put(269, "paymentModel");
      sKeys.put(270, "visible");
      sKeys.put(271, "presenter");
      sKeys.put(272, "totalsLoading");
      sKeys.put(273, "foodUsed");
      sKeys.put(274, "showClearSearches");
      sKeys.put(275, "servesAreaText");
      sKeys.put(276, "membershipBannerVisibility");
      sKeys.put(277, "showFavoriteIndicator");
      sKeys.put(278, "completedDate");
      sKeys.put(279, "showClear");
      sKeys.put(280, "quantityString");
      sKeys.put(281, "validTip");
      sKeys.put(282, "hideOrderTotal");
      sKeys.put(283, "transportationDetailsText");
      sKeys.put(284, "mIsEbt");
      sKeys.put(285, "driverName");
      sKeys.put(286, "showBalanceDisclaimer");
      sKeys.put(287, "position");
      sKeys.put(288, "hideEditNumber");
      sKeys.put(289, "subHeaderClicked");
      sKeys.put(290, "maxLength");
      sKeys.put(291, "isFavorite");
      sKeys.put(292, "cardClicked");
      sKeys.put(293, "totalAmountOwed");
      sKeys.put(294, "featuresManager");
      sKeys.put(295, "contactLessDelivery");
      sKeys.put(296, "tenureUpdated");
      sKeys.put(297, "error");
      sKeys.put(298, "hasAcceptedBagFee");
      sKeys.put(299, "switchEnabled");
      sKeys.put(300, "promotionViewModel");
      sKeys.put(301, "total");
      sKeys.put(302, "bayNumberText");
      sKeys.put(303, "isMinTotal");
      sKeys.put(304, "orderTotalIncreased");
      sKeys.put(305, "onMoreClickListener");
      sKeys.put(306, "tagsList");
      sKeys.put(307, "payAtPickupCardVisibility");
      sKeys.put(308, "disclaimerText");
      sKeys.put(309, "hideTotalLabel");
      sKeys.put(310, "bagFeeString");
      sKeys.put(311, "value");
      sKeys.put(312, "accessPointPickupTimeStatusAndRecommendedArrivalTime");
      sKeys.put(313, "amendableOrderAvailable");
      sKeys.put(314, "quantity");
      sKeys.put(315, "editable");
      sKeys.put(316, "cardType");
      sKeys.put(317, "showSmsDisclaimer");
      sKeys.put(318, "isTotalsLoading");
      sKeys.put(319, "validAmount");
      sKeys.put(320, "showMoreOptions");
      sKeys.put(321, "totalContentDescription");
      sKeys.put(322, "maxTotal");
      sKeys.put(323, "darkStore");
      sKeys.put(324, "paymentInfoText");
      sKeys.put(325, "fulfillment");
      sKeys.put(326, "paymentMethodAdapter");
      // Highest id in the table: convertBrIdToString(327) returns "hasSorting", and any larger id
      // has no entry.
      sKeys.put(327, "hasSorting");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId, a HashMap with initial capacity 0.
   * Like InnerBrLookup it is created on first access, but it has no static block, and HashMap.get
   * returns null for a missing tag, which getLayoutId turns into 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
