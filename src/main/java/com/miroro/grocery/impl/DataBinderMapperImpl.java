/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * library, which calls the overridden lookups on this mapper. A layout resource id is first turned
 * into a local constant from 1 to 173 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that constant, checks the root view's tag against the one string
 * that layout expects and constructs the matching BindingImpl. getLayoutId works the other way,
 * from that tag string back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding property id into its name through InnerBrLookup. All
 * tables are filled once in static initializers and only read afterwards, so every layout must
 * appear under the same name in the constant list, the resource map, a switch case and the tag
 * map.
 */
package com.miroro.grocery.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.databinding.AboutBulletItemBindingImpl;
import com.miroro.grocery.impl.databinding.AboutListEntryBindingImpl;
import com.miroro.grocery.impl.databinding.ActionbarCartOverviewBindingImpl;
import com.miroro.grocery.impl.databinding.ActionbarPaymentTotalBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityAboutBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityAboutDeliveryBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityAboutExpressBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityAboutPickupBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityAccountBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityAddressBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityBrowseDepartmentBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityBrowseDepartmentV2BindingImpl;
import com.miroro.grocery.impl.databinding.ActivityCartBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityContactUsBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityDeliveryBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityEnContactUsBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityFilterBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityFulfillmentBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityInHomeFulfillmentBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityLocationBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityMainBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityNotYetServiceableBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityOrderAmendsBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityOrderDetailsBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityOrderHistoryBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityOrderTrackerBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityPaymentBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityPaymentSelectionBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityPickupBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityProductDetailsBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityPromotionAddBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityReferFriendBindingImpl;
import com.miroro.grocery.impl.databinding.ActivitySelectPaymentBindingImpl;
import com.miroro.grocery.impl.databinding.ActivitySelfServiceRefundBindingImpl;
import com.miroro.grocery.impl.databinding.ActivitySimilarItemsBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityTermsOfUseBindingImpl;
import com.miroro.grocery.impl.databinding.ActivityUpgradeBindingImpl;
import com.miroro.grocery.impl.databinding.AddressListItemBindingImpl;
import com.miroro.grocery.impl.databinding.AmendItemsBannerBindingImpl;
import com.miroro.grocery.impl.databinding.AppBarMainBindingImpl;
import com.miroro.grocery.impl.databinding.AppbarDefaultBindingImpl;
import com.miroro.grocery.impl.databinding.BillingAddressLayoutBindingImpl;
import com.miroro.grocery.impl.databinding.CheckInInfoBindingImpl;
import com.miroro.grocery.impl.databinding.DayItemBindingImpl;
import com.miroro.grocery.impl.databinding.DeliveryAddressListItemBindingImpl;
import com.miroro.grocery.impl.databinding.DialogAmendSummaryBindingImpl;
import com.miroro.grocery.impl.databinding.DialogConfirmCvvBindingImpl;
import com.miroro.grocery.impl.databinding.DialogExpressBottomSheetBindingImpl;
import com.miroro.grocery.impl.databinding.DialogFavoritesAsGuestBindingImpl;
import com.miroro.grocery.impl.databinding.DialogFavoritesGuestUserBindingImpl;
import com.miroro.grocery.impl.databinding.DialogFavoritesNewUserBindingImpl;
import com.miroro.grocery.impl.databinding.DialogFavoritesReturnUserBindingImpl;
import com.miroro.grocery.impl.databinding.DialogPaymentMethodsBindingImpl;
import com.miroro.grocery.impl.databinding.DialogReviewOrderMembershipBindingImpl;
import com.miroro.grocery.impl.databinding.DialogServiceSettingsBindingImpl;
import com.miroro.grocery.impl.databinding.DlgCheckoutEbtBalancesBindingImpl;
import com.miroro.grocery.impl.databinding.FeedbackImageAttBindingImpl;
import com.miroro.grocery.impl.databinding.FilterHeaderBindingImpl;
import com.miroro.grocery.impl.databinding.FilterHeaderV2BindingImpl;
import com.miroro.grocery.impl.databinding.FilterViewBindingImpl;
import com.miroro.grocery.impl.databinding.FilterViewV2BindingImpl;
import com.miroro.grocery.impl.databinding.FragmentAboutDeliveryBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentAboutExpressBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentAboutPickupBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentAddAddressBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentAddPromotionBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentAddressListBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentAmendItemsBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentBrowseDepartmentBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentBrowseDepartmentV2BindingImpl;
import com.miroro.grocery.impl.databinding.FragmentCartBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentCcmpNativeBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentCheckinCoachBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentCheckinfailureCallstoreBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentCreateAccountBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentDeliveryBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentDepartmentBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentDriverTippingBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentEbtOnboardingBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentEnterEmailBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentEnterZipCodeBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentFavoritesBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentGuestDeliveryBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentHomeBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentInHomeFulfillmentBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentIneligibleItemsBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentLocationBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentLocationDetailsBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentMembershipCheckEligibilityBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentMembershipChooseAddressBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentMembershipEligibilityResultBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentMembershipSignupBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentOnboardingV4BindingImpl;
import com.miroro.grocery.impl.databinding.FragmentPayAtPickupBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentPaymentMethodsBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentPaymentSelectionBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentPickupBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentPinEntryBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentProductListBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentReviewOrderBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentSearchV2BindingImpl;
import com.miroro.grocery.impl.databinding.FragmentSelectPaymentBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentSetupPaymentBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentSignInBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentSignInFavoritesBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentSimilarItemsBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentSlotSelectionBindingImpl;
import com.miroro.grocery.impl.databinding.FragmentZipCodeEntryBindingImpl;
import com.miroro.grocery.impl.databinding.HomepageBannerAdContainerBindingImpl;
import com.miroro.grocery.impl.databinding.InhomeAddressListItemBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutAddressFieldBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutCartCardBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutDriverTipCardBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutEbtBalancesBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutExpressCardBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutFulfillmentBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutFulfillmentDetailsBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutItemsBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutMembershipBookslotBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutMembershipCardBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityResultPayAsYouGoBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityResultSuccessBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutOrderCardBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutPayAtPickupCardBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutPaymentsBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutProgressViewBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutTotalTableBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutTotalTablePaymentsBindingImpl;
import com.miroro.grocery.impl.databinding.LayoutTotalsPaymentBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemAccountBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemAmendOutofstockBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemAmendUnavailableBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemBrowseBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemCartBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemCategoryHeaderBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemCcmpBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemClarifyAddressBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemDeliveryAddressBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemFavoritesDepartmentBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemFilterBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemFilterV2BindingImpl;
import com.miroro.grocery.impl.databinding.ListItemFilterValueBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemFilterValueTaxonomyHeaderV2BindingImpl;
import com.miroro.grocery.impl.databinding.ListItemFilterValueTaxonomyValueV2BindingImpl;
import com.miroro.grocery.impl.databinding.ListItemFilterValueV2BindingImpl;
import com.miroro.grocery.impl.databinding.ListItemOfferBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemOrderPaymentBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemPaymentBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemPaymentEbtBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemPaymentMethodBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemPickupPointBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemProductCarouselCardBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemProductTileBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemReviewOrderBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemSlotBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemSuggestionBindingImpl;
import com.miroro.grocery.impl.databinding.ListItemTipAmountBindingImpl;
import com.miroro.grocery.impl.databinding.MembershipActivityBindingImpl;
import com.miroro.grocery.impl.databinding.NavHeaderMainBindingImpl;
import com.miroro.grocery.impl.databinding.OnboardingKeyframe3BindingImpl;
import com.miroro.grocery.impl.databinding.OnboardingKeyframe3V4BindingImpl;
import com.miroro.grocery.impl.databinding.OnboardingLogoBindingImpl;
import com.miroro.grocery.impl.databinding.OnboardingPageBindingImpl;
import com.miroro.grocery.impl.databinding.OnboardingPageV4BindingImpl;
import com.miroro.grocery.impl.databinding.OrderSummaryBindingImpl;
import com.miroro.grocery.impl.databinding.ParkBaySelectionBindingImpl;
import com.miroro.grocery.impl.databinding.PickupDeliveryTabItemBindingImpl;
import com.miroro.grocery.impl.databinding.PreAuthFailedBadgeBindingImpl;
import com.miroro.grocery.impl.databinding.ProductCarouselBindingImpl;
import com.miroro.grocery.impl.databinding.RnFragmentProductDetailsBindingImpl;
import com.miroro.grocery.impl.databinding.ScannedViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups. The one
 * dependency it reports is the base adapters mapper, returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run densely from 1 to 173 in the same order as the layout names. Zero
   * is never used, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not a layout of this module". A new layout needs the next free
   * number, a put in the static block, a switch case and an InnerLayoutIdLookup entry; reusing a
   * number would send two layouts into the same case.
   */
  private final static int LAYOUT_ABOUTBULLETITEM = 1;
  private final static int LAYOUT_ABOUTLISTENTRY = 2;
  private final static int LAYOUT_ACTIONBARCARTOVERVIEW = 3;
  private final static int LAYOUT_ACTIONBARPAYMENTTOTAL = 4;
  private final static int LAYOUT_ACTIVITYABOUT = 5;
  private final static int LAYOUT_ACTIVITYABOUTDELIVERY = 6;
  private final static int LAYOUT_ACTIVITYABOUTEXPRESS = 7;
  private final static int LAYOUT_ACTIVITYABOUTPICKUP = 8;
  private final static int LAYOUT_ACTIVITYACCOUNT = 9;
  private final static int LAYOUT_ACTIVITYADDRESS = 10;
  private final static int LAYOUT_ACTIVITYBROWSEDEPARTMENT = 11;
  /**
   * The v2 variants get their own constants, so activity_browse_department (11) and
   * activity_browse_department_v2 (12) never share a switch case or a tag check.
   */
  private final static int LAYOUT_ACTIVITYBROWSEDEPARTMENTV2 = 12;
  private final static int LAYOUT_ACTIVITYCART = 13;
  private final static int LAYOUT_ACTIVITYCONTACTUS = 14;
  private final static int LAYOUT_ACTIVITYDELIVERY = 15;
  private final static int LAYOUT_ACTIVITYENCONTACTUS = 16;
  private final static int LAYOUT_ACTIVITYFILTER = 17;
  private final static int LAYOUT_ACTIVITYFULFILLMENT = 18;
  private final static int LAYOUT_ACTIVITYINHOMEFULFILLMENT = 19;
  private final static int LAYOUT_ACTIVITYLOCATION = 20;
  private final static int LAYOUT_ACTIVITYMAIN = 21;
  private final static int LAYOUT_ACTIVITYNOTYETSERVICEABLE = 22;
  private final static int LAYOUT_ACTIVITYORDERAMENDS = 23;
  private final static int LAYOUT_ACTIVITYORDERDETAILS = 24;
  private final static int LAYOUT_ACTIVITYORDERHISTORY = 25;
  private final static int LAYOUT_ACTIVITYORDERTRACKER = 26;
  private final static int LAYOUT_ACTIVITYPAYMENT = 27;
  private final static int LAYOUT_ACTIVITYPAYMENTSELECTION = 28;
  private final static int LAYOUT_ACTIVITYPICKUP = 29;
  private final static int LAYOUT_ACTIVITYPRODUCTDETAILS = 30;
  private final static int LAYOUT_ACTIVITYPROMOTIONADD = 31;
  private final static int LAYOUT_ACTIVITYREFERFRIEND = 32;
  private final static int LAYOUT_ACTIVITYSELECTPAYMENT = 33;
  private final static int LAYOUT_ACTIVITYSELFSERVICEREFUND = 34;
  private final static int LAYOUT_ACTIVITYSIMILARITEMS = 35;
  private final static int LAYOUT_ACTIVITYTERMSOFUSE = 36;
  private final static int LAYOUT_ACTIVITYUPGRADE = 37;
  private final static int LAYOUT_ADDRESSLISTITEM = 38;
  private final static int LAYOUT_AMENDITEMSBANNER = 39;
  private final static int LAYOUT_APPBARMAIN = 40;
  private final static int LAYOUT_APPBARDEFAULT = 41;
  private final static int LAYOUT_BILLINGADDRESSLAYOUT = 42;
  private final static int LAYOUT_CHECKININFO = 43;
  private final static int LAYOUT_DAYITEM = 44;
  private final static int LAYOUT_DELIVERYADDRESSLISTITEM = 45;
  private final static int LAYOUT_DIALOGAMENDSUMMARY = 46;
  private final static int LAYOUT_DIALOGCONFIRMCVV = 47;
  private final static int LAYOUT_DIALOGEXPRESSBOTTOMSHEET = 48;
  private final static int LAYOUT_DIALOGFAVORITESASGUEST = 49;
  private final static int LAYOUT_DIALOGFAVORITESGUESTUSER = 50;
  private final static int LAYOUT_DIALOGFAVORITESNEWUSER = 51;
  private final static int LAYOUT_DIALOGFAVORITESRETURNUSER = 52;
  private final static int LAYOUT_DIALOGPAYMENTMETHODS = 53;
  private final static int LAYOUT_DIALOGREVIEWORDERMEMBERSHIP = 54;
  private final static int LAYOUT_DIALOGSERVICESETTINGS = 55;
  private final static int LAYOUT_DLGCHECKOUTEBTBALANCES = 56;
  private final static int LAYOUT_FEEDBACKIMAGEATT = 57;
  private final static int LAYOUT_FILTERHEADER = 58;
  private final static int LAYOUT_FILTERHEADERV2 = 59;
  private final static int LAYOUT_FILTERVIEW = 60;
  private final static int LAYOUT_FILTERVIEWV2 = 61;
  private final static int LAYOUT_FRAGMENTABOUTDELIVERY = 62;
  private final static int LAYOUT_FRAGMENTABOUTEXPRESS = 63;
  private final static int LAYOUT_FRAGMENTABOUTPICKUP = 64;
  private final static int LAYOUT_FRAGMENTADDADDRESS = 65;
  private final static int LAYOUT_FRAGMENTADDPROMOTION = 66;
  private final static int LAYOUT_FRAGMENTADDRESSLIST = 67;
  /**
   * Constants 62 to 108 cover the fragment_ layouts, in the same order as their puts and switch
   * cases below; keeping the order is not required for correctness, only the one-to-one pairing
   * is.
   */
  private final static int LAYOUT_FRAGMENTAMENDITEMS = 68;
  private final static int LAYOUT_FRAGMENTBROWSEDEPARTMENT = 69;
  private final static int LAYOUT_FRAGMENTBROWSEDEPARTMENTV2 = 70;
  private final static int LAYOUT_FRAGMENTCART = 71;
  private final static int LAYOUT_FRAGMENTCCMPNATIVE = 72;
  private final static int LAYOUT_FRAGMENTCHECKINCOACH = 73;
  private final static int LAYOUT_FRAGMENTCHECKINFAILURECALLSTORE = 74;
  private final static int LAYOUT_FRAGMENTCREATEACCOUNT = 75;
  private final static int LAYOUT_FRAGMENTDELIVERY = 76;
  private final static int LAYOUT_FRAGMENTDEPARTMENT = 77;
  private final static int LAYOUT_FRAGMENTDRIVERTIPPING = 78;
  private final static int LAYOUT_FRAGMENTEBTONBOARDING = 79;
  private final static int LAYOUT_FRAGMENTENTEREMAIL = 80;
  private final static int LAYOUT_FRAGMENTENTERZIPCODE = 81;
  private final static int LAYOUT_FRAGMENTFAVORITES = 82;
  private final static int LAYOUT_FRAGMENTGUESTDELIVERY = 83;
  private final static int LAYOUT_FRAGMENTHOME = 84;
  private final static int LAYOUT_FRAGMENTINHOMEFULFILLMENT = 85;
  private final static int LAYOUT_FRAGMENTINELIGIBLEITEMS = 86;
  private final static int LAYOUT_FRAGMENTLOCATION = 87;
  private final static int LAYOUT_FRAGMENTLOCATIONDETAILS = 88;
  private final static int LAYOUT_FRAGMENTMEMBERSHIPCHECKELIGIBILITY = 89;
  private final static int LAYOUT_FRAGMENTMEMBERSHIPCHOOSEADDRESS = 90;
  private final static int LAYOUT_FRAGMENTMEMBERSHIPELIGIBILITYRESULT = 91;
  private final static int LAYOUT_FRAGMENTMEMBERSHIPSIGNUP = 92;
  private final static int LAYOUT_FRAGMENTONBOARDINGV4 = 93;
  private final static int LAYOUT_FRAGMENTPAYATPICKUP = 94;
  private final static int LAYOUT_FRAGMENTPAYMENTMETHODS = 95;
  private final static int LAYOUT_FRAGMENTPAYMENTSELECTION = 96;
  private final static int LAYOUT_FRAGMENTPICKUP = 97;
  private final static int LAYOUT_FRAGMENTPINENTRY = 98;
  private final static int LAYOUT_FRAGMENTPRODUCTLIST = 99;
  private final static int LAYOUT_FRAGMENTREVIEWORDER = 100;
  private final static int LAYOUT_FRAGMENTSEARCHV2 = 101;
  private final static int LAYOUT_FRAGMENTSELECTPAYMENT = 102;
  private final static int LAYOUT_FRAGMENTSETUPPAYMENT = 103;
  private final static int LAYOUT_FRAGMENTSIGNIN = 104;
  private final static int LAYOUT_FRAGMENTSIGNINFAVORITES = 105;
  private final static int LAYOUT_FRAGMENTSIMILARITEMS = 106;
  private final static int LAYOUT_FRAGMENTSLOTSELECTION = 107;
  private final static int LAYOUT_FRAGMENTZIPCODEENTRY = 108;
  private final static int LAYOUT_HOMEPAGEBANNERADCONTAINER = 109;
  private final static int LAYOUT_INHOMEADDRESSLISTITEM = 110;
  /**
   * Names here join the literal prefix LAYOUT_ to the upper-cased layout name, so
   * layout_address_field becomes LAYOUT_LAYOUTADDRESSFIELD with the word repeated; the constant is
   * used as it stands in both the static block and the switch.
   */
  private final static int LAYOUT_LAYOUTADDRESSFIELD = 111;
  private final static int LAYOUT_LAYOUTCARTCARD = 112;
  private final static int LAYOUT_LAYOUTDRIVERTIPCARD = 113;
  private final static int LAYOUT_LAYOUTEBTBALANCES = 114;
  private final static int LAYOUT_LAYOUTEXPRESSCARD = 115;
  private final static int LAYOUT_LAYOUTFULFILLMENT = 116;
  private final static int LAYOUT_LAYOUTFULFILLMENTDETAILS = 117;
  private final static int LAYOUT_LAYOUTITEMS = 118;
  private final static int LAYOUT_LAYOUTMEMBERSHIPBOOKSLOT = 119;
  private final static int LAYOUT_LAYOUTMEMBERSHIPCARD = 120;
  private final static int LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYBANNER = 121;
  private final static int LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYRESULTPAYASYOUGO = 122;
  private final static int LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYRESULTSUCCESS = 123;
  private final static int LAYOUT_LAYOUTMEMBERSHIPFAQTERMS = 124;
  private final static int LAYOUT_LAYOUTORDERCARD = 125;
  private final static int LAYOUT_LAYOUTPAYATPICKUPCARD = 126;
  private final static int LAYOUT_LAYOUTPAYMENTS = 127;
  private final static int LAYOUT_LAYOUTPROGRESSVIEW = 128;
  private final static int LAYOUT_LAYOUTTOTALTABLE = 129;
  private final static int LAYOUT_LAYOUTTOTALTABLEPAYMENTS = 130;
  private final static int LAYOUT_LAYOUTTOTALSPAYMENT = 131;
  private final static int LAYOUT_LISTITEMACCOUNT = 132;
  private final static int LAYOUT_LISTITEMAMENDOUTOFSTOCK = 133;
  private final static int LAYOUT_LISTITEMAMENDUNAVAILABLE = 134;
  private final static int LAYOUT_LISTITEMBROWSE = 135;
  private final static int LAYOUT_LISTITEMCART = 136;
  private final static int LAYOUT_LISTITEMCATEGORYHEADER = 137;
  private final static int LAYOUT_LISTITEMCCMP = 138;
  private final static int LAYOUT_LISTITEMCLARIFYADDRESS = 139;
  private final static int LAYOUT_LISTITEMDELIVERYADDRESS = 140;
  private final static int LAYOUT_LISTITEMFAVORITESDEPARTMENT = 141;
  private final static int LAYOUT_LISTITEMFILTER = 142;
  private final static int LAYOUT_LISTITEMFILTERV2 = 143;
  private final static int LAYOUT_LISTITEMFILTERVALUE = 144;
  private final static int LAYOUT_LISTITEMFILTERVALUETAXONOMYHEADERV2 = 145;
  private final static int LAYOUT_LISTITEMFILTERVALUETAXONOMYVALUEV2 = 146;
  private final static int LAYOUT_LISTITEMFILTERVALUEV2 = 147;
  private final static int LAYOUT_LISTITEMOFFER = 148;
  private final static int LAYOUT_LISTITEMORDERPAYMENT = 149;
  private final static int LAYOUT_LISTITEMPAYMENT = 150;
  private final static int LAYOUT_LISTITEMPAYMENTEBT = 151;
  private final static int LAYOUT_LISTITEMPAYMENTMETHOD = 152;
  private final static int LAYOUT_LISTITEMPICKUPPOINT = 153;
  private final static int LAYOUT_LISTITEMPRODUCTCAROUSELCARD = 154;
  private final static int LAYOUT_LISTITEMPRODUCTTILE = 155;
  private final static int LAYOUT_LISTITEMREVIEWORDER = 156;
  private final static int LAYOUT_LISTITEMSLOT = 157;
  private final static int LAYOUT_LISTITEMSUGGESTION = 158;
  private final static int LAYOUT_LISTITEMTIPAMOUNT = 159;
  private final static int LAYOUT_MEMBERSHIPACTIVITY = 160;
  private final static int LAYOUT_NAVHEADERMAIN = 161;
  private final static int LAYOUT_ONBOARDINGKEYFRAME3 = 162;
  private final static int LAYOUT_ONBOARDINGKEYFRAME3V4 = 163;
  private final static int LAYOUT_ONBOARDINGLOGO = 164;
  private final static int LAYOUT_ONBOARDINGPAGE = 165;
  private final static int LAYOUT_ONBOARDINGPAGEV4 = 166;
  private final static int LAYOUT_ORDERSUMMARY = 167;
  private final static int LAYOUT_PARKBAYSELECTION = 168;
  private final static int LAYOUT_PICKUPDELIVERYTABITEM = 169;
  private final static int LAYOUT_PREAUTHFAILEDBADGE = 170;
  private final static int LAYOUT_PRODUCTCAROUSEL = 171;
  private final static int LAYOUT_RNFRAGMENTPRODUCTDETAILS = 172;
  /**
   * 173 is the highest constant and equals the number of layouts, which is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private final static int LAYOUT_SCANNEDVIEW = 173;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. With 173 puts into an
   * initial capacity of 173, the array is filled without growing. The keys are resource ids
   * assigned at build time, so the map is the only link between a resource id and its switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the map.
    // Example: R.layout.about_bullet_item is stored with value 1, so a later get of that resource
    // id yields 1 and selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.about_bullet_item, LAYOUT_ABOUTBULLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.about_list_entry, LAYOUT_ABOUTLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.actionbar_cart_overview, LAYOUT_ACTIONBARCARTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.actionbar_payment_total, LAYOUT_ACTIONBARPAYMENTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_about_delivery, LAYOUT_ACTIVITYABOUTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_about_express, LAYOUT_ACTIVITYABOUTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_about_pickup, LAYOUT_ACTIVITYABOUTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_browse_department, LAYOUT_ACTIVITYBROWSEDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_browse_department_v2, LAYOUT_ACTIVITYBROWSEDEPARTMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_en_contact_us, LAYOUT_ACTIVITYENCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_fulfillment, LAYOUT_ACTIVITYFULFILLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_in_home_fulfillment, LAYOUT_ACTIVITYINHOMEFULFILLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_not_yet_serviceable, LAYOUT_ACTIVITYNOTYETSERVICEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_order_amends, LAYOUT_ACTIVITYORDERAMENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_order_tracker, LAYOUT_ACTIVITYORDERTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_payment_selection, LAYOUT_ACTIVITYPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_pickup, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_promotion_add, LAYOUT_ACTIVITYPROMOTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_refer_friend, LAYOUT_ACTIVITYREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_select_payment, LAYOUT_ACTIVITYSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_self_service_refund, LAYOUT_ACTIVITYSELFSERVICEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_similar_items, LAYOUT_ACTIVITYSIMILARITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.address_list_item, LAYOUT_ADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.amend_items_banner, LAYOUT_AMENDITEMSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.appbar_default, LAYOUT_APPBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.billing_address_layout, LAYOUT_BILLINGADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.check_in_info, LAYOUT_CHECKININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.day_item, LAYOUT_DAYITEM);
    // Every put pairs one resource id with one constant. Putting the same resource id twice would
    // keep only the last value, and putting a wrong constant would route that layout to another
    // layout's tag check, which then throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.delivery_address_list_item, LAYOUT_DELIVERYADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_amend_summary, LAYOUT_DIALOGAMENDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_confirm_cvv, LAYOUT_DIALOGCONFIRMCVV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_express_bottom_sheet, LAYOUT_DIALOGEXPRESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_favorites_as_guest, LAYOUT_DIALOGFAVORITESASGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_favorites_guest_user, LAYOUT_DIALOGFAVORITESGUESTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_favorites_new_user, LAYOUT_DIALOGFAVORITESNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_favorites_return_user, LAYOUT_DIALOGFAVORITESRETURNUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_payment_methods, LAYOUT_DIALOGPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_review_order_membership, LAYOUT_DIALOGREVIEWORDERMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dialog_service_settings, LAYOUT_DIALOGSERVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.dlg_checkout_ebt_balances, LAYOUT_DLGCHECKOUTEBTBALANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.feedback_image_att, LAYOUT_FEEDBACKIMAGEATT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.filter_header, LAYOUT_FILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.filter_header_v2, LAYOUT_FILTERHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.filter_view, LAYOUT_FILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.filter_view_v2, LAYOUT_FILTERVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_about_delivery, LAYOUT_FRAGMENTABOUTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_about_express, LAYOUT_FRAGMENTABOUTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_about_pickup, LAYOUT_FRAGMENTABOUTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_add_promotion, LAYOUT_FRAGMENTADDPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_amend_items, LAYOUT_FRAGMENTAMENDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_browse_department, LAYOUT_FRAGMENTBROWSEDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_browse_department_v2, LAYOUT_FRAGMENTBROWSEDEPARTMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_ccmp_native, LAYOUT_FRAGMENTCCMPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_checkin_coach, LAYOUT_FRAGMENTCHECKINCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_checkinfailure_callstore, LAYOUT_FRAGMENTCHECKINFAILURECALLSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_department, LAYOUT_FRAGMENTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_driver_tipping, LAYOUT_FRAGMENTDRIVERTIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_ebt_onboarding, LAYOUT_FRAGMENTEBTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_enter_email, LAYOUT_FRAGMENTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_enter_zip_code, LAYOUT_FRAGMENTENTERZIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_guest_delivery, LAYOUT_FRAGMENTGUESTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_in_home_fulfillment, LAYOUT_FRAGMENTINHOMEFULFILLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_ineligible_items, LAYOUT_FRAGMENTINELIGIBLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_location_details, LAYOUT_FRAGMENTLOCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_membership_check_eligibility, LAYOUT_FRAGMENTMEMBERSHIPCHECKELIGIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_membership_choose_address, LAYOUT_FRAGMENTMEMBERSHIPCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_membership_eligibility_result, LAYOUT_FRAGMENTMEMBERSHIPELIGIBILITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_membership_signup, LAYOUT_FRAGMENTMEMBERSHIPSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_onboarding_v4, LAYOUT_FRAGMENTONBOARDINGV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_pay_at_pickup, LAYOUT_FRAGMENTPAYATPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_payment_selection, LAYOUT_FRAGMENTPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_pickup, LAYOUT_FRAGMENTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_pin_entry, LAYOUT_FRAGMENTPINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_review_order, LAYOUT_FRAGMENTREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_search_v2, LAYOUT_FRAGMENTSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_setup_payment, LAYOUT_FRAGMENTSETUPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_sign_in_favorites, LAYOUT_FRAGMENTSIGNINFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_similar_items, LAYOUT_FRAGMENTSIMILARITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_slot_selection, LAYOUT_FRAGMENTSLOTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.fragment_zip_code_entry, LAYOUT_FRAGMENTZIPCODEENTRY);
    // From here the keys include layouts whose names do not start with activity_, dialog_ or
    // fragment_. The map does not care about name prefixes; only the resource id and constant
    // matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.homepage_banner_ad_container, LAYOUT_HOMEPAGEBANNERADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.inhome_address_list_item, LAYOUT_INHOMEADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_address_field, LAYOUT_LAYOUTADDRESSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_cart_card, LAYOUT_LAYOUTCARTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_driver_tip_card, LAYOUT_LAYOUTDRIVERTIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_ebt_balances, LAYOUT_LAYOUTEBTBALANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_express_card, LAYOUT_LAYOUTEXPRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_fulfillment, LAYOUT_LAYOUTFULFILLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_fulfillment_details, LAYOUT_LAYOUTFULFILLMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_items, LAYOUT_LAYOUTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_membership_bookslot, LAYOUT_LAYOUTMEMBERSHIPBOOKSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_membership_card, LAYOUT_LAYOUTMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_membership_eligibility_banner, LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_membership_eligibility_result_pay_as_you_go, LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYRESULTPAYASYOUGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_membership_eligibility_result_success, LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYRESULTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_membership_faq_terms, LAYOUT_LAYOUTMEMBERSHIPFAQTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_order_card, LAYOUT_LAYOUTORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_pay_at_pickup_card, LAYOUT_LAYOUTPAYATPICKUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_payments, LAYOUT_LAYOUTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_progress_view, LAYOUT_LAYOUTPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_total_table, LAYOUT_LAYOUTTOTALTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_total_table_payments, LAYOUT_LAYOUTTOTALTABLEPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.layout_totals_payment, LAYOUT_LAYOUTTOTALSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_account, LAYOUT_LISTITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_amend_outofstock, LAYOUT_LISTITEMAMENDOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_amend_unavailable, LAYOUT_LISTITEMAMENDUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_browse, LAYOUT_LISTITEMBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_cart, LAYOUT_LISTITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_category_header, LAYOUT_LISTITEMCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_ccmp, LAYOUT_LISTITEMCCMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_clarify_address, LAYOUT_LISTITEMCLARIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_delivery_address, LAYOUT_LISTITEMDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_favorites_department, LAYOUT_LISTITEMFAVORITESDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_filter_v2, LAYOUT_LISTITEMFILTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_filter_value, LAYOUT_LISTITEMFILTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_filter_value_taxonomy_header_v2, LAYOUT_LISTITEMFILTERVALUETAXONOMYHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_filter_value_taxonomy_value_v2, LAYOUT_LISTITEMFILTERVALUETAXONOMYVALUEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_filter_value_v2, LAYOUT_LISTITEMFILTERVALUEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_offer, LAYOUT_LISTITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_order_payment, LAYOUT_LISTITEMORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_payment, LAYOUT_LISTITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_payment_ebt, LAYOUT_LISTITEMPAYMENTEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_payment_method, LAYOUT_LISTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_pickup_point, LAYOUT_LISTITEMPICKUPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_product_carousel_card, LAYOUT_LISTITEMPRODUCTCAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_product_tile, LAYOUT_LISTITEMPRODUCTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_review_order, LAYOUT_LISTITEMREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_slot, LAYOUT_LISTITEMSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_suggestion, LAYOUT_LISTITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.list_item_tip_amount, LAYOUT_LISTITEMTIPAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.membership_activity, LAYOUT_MEMBERSHIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.onboarding_keyframe_3, LAYOUT_ONBOARDINGKEYFRAME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.onboarding_keyframe_3_v4, LAYOUT_ONBOARDINGKEYFRAME3V4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.onboarding_logo, LAYOUT_ONBOARDINGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.onboarding_page, LAYOUT_ONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.onboarding_page_v4, LAYOUT_ONBOARDINGPAGEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.order_summary, LAYOUT_ORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.park_bay_selection, LAYOUT_PARKBAYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.pickup_delivery_tab_item, LAYOUT_PICKUPDELIVERYTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.pre_auth_failed_badge, LAYOUT_PREAUTHFAILEDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.product_carousel, LAYOUT_PRODUCTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.rn_fragment_product_details, LAYOUT_RNFRAGMENTPRODUCTDETAILS);
    // Last entry, mapping R.layout.scanned_view to 173, the highest constant; after this block the
    // map holds 173 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miroro.grocery.impl.R.layout.scanned_view, LAYOUT_SCANNEDVIEW);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The resource id is translated to
   * a local constant, the view's tag is required and must equal "layout/<name>_0" for that layout,
   * and the matching BindingImpl is constructed with the given component and view. Ids that are
   * not in the map return null; a missing tag throws RuntimeException and a wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that belongs to no layout of this module, or any arbitrary int, comes back as 0 from
    // SparseIntArray.get, which skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so all 173 cases share this null check and
      // compare against the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for any recognized layout whose root view carries no tag at all, before the
        // layout is even identified in the switch; an unrecognized layout with an untagged view
        // returns null instead of throwing.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal through equals on the literal and either
      // returns a new binding or throws; no case falls through to the next, because every path in
      // a case ends in return or throw.
      switch(localizedLayoutId) {
        // Case 1, reached for R.layout.about_bullet_item. The comparison is exact string equality,
        // so a tag like "layout/about_bullet_item_1" or one with extra whitespace does not match
        // and ends in the IllegalArgumentException below, whose message includes the received tag.
        case  LAYOUT_ABOUTBULLETITEM: {
          if ("layout/about_bullet_item_0".equals(tag)) {
            return new AboutBulletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_bullet_item is invalid. Received: " + tag);
        }
        // Case 2 for R.layout.about_list_entry. Only the literal "layout/about_list_entry_0"
        // builds AboutListEntryBindingImpl; the same literal is the key InnerLayoutIdLookup uses
        // for this layout, so getLayoutId on that tag returns the resource id that leads back
        // here.
        case  LAYOUT_ABOUTLISTENTRY: {
          if ("layout/about_list_entry_0".equals(tag)) {
            return new AboutListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_list_entry is invalid. Received: " + tag);
        }
        // Case 3 for R.layout.actionbar_cart_overview. The component and view are passed on
        // unchanged to ActionbarCartOverviewBindingImpl; a tag for another layout reaching this
        // case throws rather than being redirected.
        case  LAYOUT_ACTIONBARCARTOVERVIEW: {
          if ("layout/actionbar_cart_overview_0".equals(tag)) {
            return new ActionbarCartOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_cart_overview is invalid. Received: " + tag);
        }
        // Case 4 for R.layout.actionbar_payment_total. The tag check is per layout, so a view
        // tagged for actionbar_cart_overview (case 3) throws here even though both are action bar
        // layouts.
        case  LAYOUT_ACTIONBARPAYMENTTOTAL: {
          if ("layout/actionbar_payment_total_0".equals(tag)) {
            return new ActionbarPaymentTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_payment_total is invalid. Received: " + tag);
        }
        // Case 5 for R.layout.activity_about. Its tag literal is a prefix of the tags for cases 6
        // to 8, but equals needs the whole string, so "layout/activity_about_delivery_0" does not
        // satisfy this check.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Case 6 for R.layout.activity_about_delivery, distinct from case 62 for
        // fragment_about_delivery; each has its own resource id, constant and tag literal.
        case  LAYOUT_ACTIVITYABOUTDELIVERY: {
          if ("layout/activity_about_delivery_0".equals(tag)) {
            return new ActivityAboutDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_delivery is invalid. Received: " + tag);
        }
        // Case 7 for R.layout.activity_about_express. A matching tag returns
        // ActivityAboutExpressBindingImpl at once; any other non-null tag throws with the layout
        // name activity_about_express in the message.
        case  LAYOUT_ACTIVITYABOUTEXPRESS: {
          if ("layout/activity_about_express_0".equals(tag)) {
            return new ActivityAboutExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_express is invalid. Received: " + tag);
        }
        // Case 8 for R.layout.activity_about_pickup. Tracing it: the static block maps the
        // resource id to 8, the switch lands here, and "layout/activity_about_pickup_0" is the
        // only tag that avoids the exception.
        case  LAYOUT_ACTIVITYABOUTPICKUP: {
          if ("layout/activity_about_pickup_0".equals(tag)) {
            return new ActivityAboutPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_pickup is invalid. Received: " + tag);
        }
        // Case 9 for R.layout.activity_account. Each call constructs a new
        // ActivityAccountBindingImpl; nothing here caches bindings, so two calls with the same
        // view produce two objects.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        // Case 10 for R.layout.activity_address. The check applies only to the root view's tag
        // passed in as view; tags of child views are not read by this method.
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        // Case 11 for R.layout.activity_browse_department. A root tagged
        // "layout/activity_browse_department_v2_0" does not match here and throws, since the v2
        // layout is routed to case 12 by its own resource id.
        case  LAYOUT_ACTIVITYBROWSEDEPARTMENT: {
          if ("layout/activity_browse_department_0".equals(tag)) {
            return new ActivityBrowseDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_department is invalid. Received: " + tag);
        }
        // Case 12 for R.layout.activity_browse_department_v2, the counterpart of case 11; its tag
        // literal differs only by the "_v2" before the "_0" suffix.
        case  LAYOUT_ACTIVITYBROWSEDEPARTMENTV2: {
          if ("layout/activity_browse_department_v2_0".equals(tag)) {
            return new ActivityBrowseDepartmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_department_v2 is invalid. Received: " + tag);
        }
        // Case 13 for R.layout.activity_cart, separate from case 71 (fragment_cart) and case 136
        // (list_item_cart); each needs its own exact tag.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        // Case 14 for R.layout.activity_contact_us. The literal is not a prefix match for
        // activity_en_contact_us in case 16, and equals requires the full string in any event.
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        // Case 15 for R.layout.activity_delivery. A wrong tag produces the message "The tag for
        // activity_delivery is invalid. Received: " followed by the tag's string form.
        case  LAYOUT_ACTIVITYDELIVERY: {
          if ("layout/activity_delivery_0".equals(tag)) {
            return new ActivityDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
        }
        // Case 16 for R.layout.activity_en_contact_us, a separate layout from case 14 with its own
        // binding class ActivityEnContactUsBindingImpl.
        case  LAYOUT_ACTIVITYENCONTACTUS: {
          if ("layout/activity_en_contact_us_0".equals(tag)) {
            return new ActivityEnContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_en_contact_us is invalid. Received: " + tag);
        }
        // Case 17 for R.layout.activity_filter. Only "layout/activity_filter_0" constructs
        // ActivityFilterBindingImpl; the tag is compared as an Object through equals, so a
        // non-String tag never matches.
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        // Case 18 for R.layout.activity_fulfillment, distinct from case 19
        // (activity_in_home_fulfillment) and case 116 (layout_fulfillment).
        case  LAYOUT_ACTIVITYFULFILLMENT: {
          if ("layout/activity_fulfillment_0".equals(tag)) {
            return new ActivityFulfillmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fulfillment is invalid. Received: " + tag);
        }
        // Case 19 for R.layout.activity_in_home_fulfillment. The resource id decides the case and
        // the tag only confirms it, so a view inflated from this layout but given another tag
        // still throws.
        case  LAYOUT_ACTIVITYINHOMEFULFILLMENT: {
          if ("layout/activity_in_home_fulfillment_0".equals(tag)) {
            return new ActivityInHomeFulfillmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_home_fulfillment is invalid. Received: " + tag);
        }
        // Case 20 for R.layout.activity_location, separate from case 87 (fragment_location); a
        // fragment_location tag here throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        // Case 21 for R.layout.activity_main. The returned ActivityMainBindingImpl is typed as
        // ViewDataBinding in the signature; callers needing the concrete type must cast.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Case 22 for R.layout.activity_not_yet_serviceable. Trace: resource id maps to 22, the
        // tag "layout/activity_not_yet_serviceable_0" matches, and the binding is returned without
        // reaching the throw.
        case  LAYOUT_ACTIVITYNOTYETSERVICEABLE: {
          if ("layout/activity_not_yet_serviceable_0".equals(tag)) {
            return new ActivityNotYetServiceableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_yet_serviceable is invalid. Received: " + tag);
        }
        // Case 23 for R.layout.activity_order_amends. Any other tag, including one for case 24 or
        // 25, throws here.
        case  LAYOUT_ACTIVITYORDERAMENDS: {
          if ("layout/activity_order_amends_0".equals(tag)) {
            return new ActivityOrderAmendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_amends is invalid. Received: " + tag);
        }
        // Case 24 for R.layout.activity_order_details, one of four order screens at constants 23
        // to 26, each checked only against its own literal.
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        // Case 25 for R.layout.activity_order_history. The exception message uses the plain layout
        // name, without the "layout/" prefix or "_0" suffix that the tag literal carries.
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new ActivityOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        // Case 26 for R.layout.activity_order_tracker. A match returns
        // ActivityOrderTrackerBindingImpl; a mismatch throws, and null never reaches this point
        // because of the earlier check.
        case  LAYOUT_ACTIVITYORDERTRACKER: {
          if ("layout/activity_order_tracker_0".equals(tag)) {
            return new ActivityOrderTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_tracker is invalid. Received: " + tag);
        }
        // Case 27 for R.layout.activity_payment; its literal is shorter than the one for case 28,
        // and equals rejects "layout/activity_payment_selection_0" here.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        // Case 28 for R.layout.activity_payment_selection, separate from case 96 for
        // fragment_payment_selection.
        case  LAYOUT_ACTIVITYPAYMENTSELECTION: {
          if ("layout/activity_payment_selection_0".equals(tag)) {
            return new ActivityPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_selection is invalid. Received: " + tag);
        }
        // Case 29 for R.layout.activity_pickup. Only the exact tag constructs
        // ActivityPickupBindingImpl with the given component and view.
        case  LAYOUT_ACTIVITYPICKUP: {
          if ("layout/activity_pickup_0".equals(tag)) {
            return new ActivityPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup is invalid. Received: " + tag);
        }
        // Case 30 for R.layout.activity_product_details, which differs from case 172
        // (rn_fragment_product_details) in resource id, constant and tag.
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        // Case 31 for R.layout.activity_promotion_add. The word order in its tag differs from case
        // 66 (fragment_add_promotion), so the two literals cannot be swapped.
        case  LAYOUT_ACTIVITYPROMOTIONADD: {
          if ("layout/activity_promotion_add_0".equals(tag)) {
            return new ActivityPromotionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_add is invalid. Received: " + tag);
        }
        // Case 32 for R.layout.activity_refer_friend. A view whose tag is any other String,
        // Integer or object fails equals and throws with that tag in the message.
        case  LAYOUT_ACTIVITYREFERFRIEND: {
          if ("layout/activity_refer_friend_0".equals(tag)) {
            return new ActivityReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_friend is invalid. Received: " + tag);
        }
        // Case 33 for R.layout.activity_select_payment, distinct from case 102
        // (fragment_select_payment) and case 28 (activity_payment_selection).
        case  LAYOUT_ACTIVITYSELECTPAYMENT: {
          if ("layout/activity_select_payment_0".equals(tag)) {
            return new ActivitySelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_payment is invalid. Received: " + tag);
        }
        // Case 34 for R.layout.activity_self_service_refund. Trace: constant 34, tag
        // "layout/activity_self_service_refund_0", binding ActivitySelfServiceRefundBindingImpl.
        case  LAYOUT_ACTIVITYSELFSERVICEREFUND: {
          if ("layout/activity_self_service_refund_0".equals(tag)) {
            return new ActivitySelfServiceRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_service_refund is invalid. Received: " + tag);
        }
        // Case 35 for R.layout.activity_similar_items, paired in name with case 106 for
        // fragment_similar_items but checked independently.
        case  LAYOUT_ACTIVITYSIMILARITEMS: {
          if ("layout/activity_similar_items_0".equals(tag)) {
            return new ActivitySimilarItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_similar_items is invalid. Received: " + tag);
        }
        // Case 36 for R.layout.activity_terms_of_use. A mismatched tag throws
        // IllegalArgumentException, which callers see instead of a null result.
        case  LAYOUT_ACTIVITYTERMSOFUSE: {
          if ("layout/activity_terms_of_use_0".equals(tag)) {
            return new ActivityTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
        }
        // Case 37 for R.layout.activity_upgrade, the last of the activity_ layouts at constants 5
        // to 37.
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        // Case 38 for R.layout.address_list_item, not to be confused with case 45
        // (delivery_address_list_item) or case 110 (inhome_address_list_item); each has its own
        // literal.
        case  LAYOUT_ADDRESSLISTITEM: {
          if ("layout/address_list_item_0".equals(tag)) {
            return new AddressListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
        }
        // Case 39 for R.layout.amend_items_banner. Only its exact tag constructs
        // AmendItemsBannerBindingImpl.
        case  LAYOUT_AMENDITEMSBANNER: {
          if ("layout/amend_items_banner_0".equals(tag)) {
            return new AmendItemsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amend_items_banner is invalid. Received: " + tag);
        }
        // Case 40 for R.layout.app_bar_main, whose name has an underscore between "app" and "bar",
        // unlike case 41 (appbar_default); the tags follow those names exactly.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        // Case 41 for R.layout.appbar_default. A tag spelled "layout/app_bar_default_0" would not
        // match and would throw.
        case  LAYOUT_APPBARDEFAULT: {
          if ("layout/appbar_default_0".equals(tag)) {
            return new AppbarDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_default is invalid. Received: " + tag);
        }
        // Case 42 for R.layout.billing_address_layout. The tag literal repeats the full name,
        // including its trailing "_layout", before the "_0".
        case  LAYOUT_BILLINGADDRESSLAYOUT: {
          if ("layout/billing_address_layout_0".equals(tag)) {
            return new BillingAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_address_layout is invalid. Received: " + tag);
        }
        // Case 43 for R.layout.check_in_info. Trace: id maps to 43, tag "layout/check_in_info_0"
        // matches, CheckInInfoBindingImpl is returned.
        case  LAYOUT_CHECKININFO: {
          if ("layout/check_in_info_0".equals(tag)) {
            return new CheckInInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_in_info is invalid. Received: " + tag);
        }
        // Case 44 for R.layout.day_item. Any other tag throws; there is no fallback to a default
        // binding.
        case  LAYOUT_DAYITEM: {
          if ("layout/day_item_0".equals(tag)) {
            return new DayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_item is invalid. Received: " + tag);
        }
        // Case 45 for R.layout.delivery_address_list_item, distinct from case 140
        // (list_item_delivery_address), whose name uses the same words in another order.
        case  LAYOUT_DELIVERYADDRESSLISTITEM: {
          if ("layout/delivery_address_list_item_0".equals(tag)) {
            return new DeliveryAddressListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_address_list_item is invalid. Received: " + tag);
        }
        // Case 46 for R.layout.dialog_amend_summary, first of the dialog_ layouts at constants 46
        // to 55.
        case  LAYOUT_DIALOGAMENDSUMMARY: {
          if ("layout/dialog_amend_summary_0".equals(tag)) {
            return new DialogAmendSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_amend_summary is invalid. Received: " + tag);
        }
        // Case 47 for R.layout.dialog_confirm_cvv. Only "layout/dialog_confirm_cvv_0" constructs
        // DialogConfirmCvvBindingImpl.
        case  LAYOUT_DIALOGCONFIRMCVV: {
          if ("layout/dialog_confirm_cvv_0".equals(tag)) {
            return new DialogConfirmCvvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_cvv is invalid. Received: " + tag);
        }
        // Case 48 for R.layout.dialog_express_bottom_sheet, separate from case 115
        // (layout_express_card) and case 7 (activity_about_express).
        case  LAYOUT_DIALOGEXPRESSBOTTOMSHEET: {
          if ("layout/dialog_express_bottom_sheet_0".equals(tag)) {
            return new DialogExpressBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_express_bottom_sheet is invalid. Received: " + tag);
        }
        // Case 49 for R.layout.dialog_favorites_as_guest, one of four favorites dialogs at 49 to
        // 52; a tag for case 50 (dialog_favorites_guest_user) does not match here.
        case  LAYOUT_DIALOGFAVORITESASGUEST: {
          if ("layout/dialog_favorites_as_guest_0".equals(tag)) {
            return new DialogFavoritesAsGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorites_as_guest is invalid. Received: " + tag);
        }
        // Case 50 for R.layout.dialog_favorites_guest_user. Exact equality keeps it apart from
        // case 49, whose tag contains "as_guest" instead.
        case  LAYOUT_DIALOGFAVORITESGUESTUSER: {
          if ("layout/dialog_favorites_guest_user_0".equals(tag)) {
            return new DialogFavoritesGuestUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorites_guest_user is invalid. Received: " + tag);
        }
        // Case 51 for R.layout.dialog_favorites_new_user. A match returns
        // DialogFavoritesNewUserBindingImpl; any other tag throws.
        case  LAYOUT_DIALOGFAVORITESNEWUSER: {
          if ("layout/dialog_favorites_new_user_0".equals(tag)) {
            return new DialogFavoritesNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorites_new_user is invalid. Received: " + tag);
        }
        // Case 52 for R.layout.dialog_favorites_return_user, the last favorites dialog constant.
        case  LAYOUT_DIALOGFAVORITESRETURNUSER: {
          if ("layout/dialog_favorites_return_user_0".equals(tag)) {
            return new DialogFavoritesReturnUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorites_return_user is invalid. Received: " + tag);
        }
        // Case 53 for R.layout.dialog_payment_methods, separate from case 95
        // (fragment_payment_methods) and case 152 (list_item_payment_method).
        case  LAYOUT_DIALOGPAYMENTMETHODS: {
          if ("layout/dialog_payment_methods_0".equals(tag)) {
            return new DialogPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_methods is invalid. Received: " + tag);
        }
        // Case 54 for R.layout.dialog_review_order_membership. Trace: id to 54, tag
        // "layout/dialog_review_order_membership_0", DialogReviewOrderMembershipBindingImpl.
        case  LAYOUT_DIALOGREVIEWORDERMEMBERSHIP: {
          if ("layout/dialog_review_order_membership_0".equals(tag)) {
            return new DialogReviewOrderMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_order_membership is invalid. Received: " + tag);
        }
        // Case 55 for R.layout.dialog_service_settings, the last dialog_ layout.
        case  LAYOUT_DIALOGSERVICESETTINGS: {
          if ("layout/dialog_service_settings_0".equals(tag)) {
            return new DialogServiceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_settings is invalid. Received: " + tag);
        }
        // Case 56 for R.layout.dlg_checkout_ebt_balances, whose name starts with "dlg_" rather
        // than "dialog_"; its tag must use that shorter form.
        case  LAYOUT_DLGCHECKOUTEBTBALANCES: {
          if ("layout/dlg_checkout_ebt_balances_0".equals(tag)) {
            return new DlgCheckoutEbtBalancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_checkout_ebt_balances is invalid. Received: " + tag);
        }
        // Case 57 for R.layout.feedback_image_att. Only the exact tag constructs
        // FeedbackImageAttBindingImpl.
        case  LAYOUT_FEEDBACKIMAGEATT: {
          if ("layout/feedback_image_att_0".equals(tag)) {
            return new FeedbackImageAttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_image_att is invalid. Received: " + tag);
        }
        // Case 58 for R.layout.filter_header. A root tagged "layout/filter_header_v2_0" fails here
        // and throws, since case 59 is reached only through the v2 resource id.
        case  LAYOUT_FILTERHEADER: {
          if ("layout/filter_header_0".equals(tag)) {
            return new FilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_header is invalid. Received: " + tag);
        }
        // Case 59 for R.layout.filter_header_v2, counterpart of case 58.
        case  LAYOUT_FILTERHEADERV2: {
          if ("layout/filter_header_v2_0".equals(tag)) {
            return new FilterHeaderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_header_v2 is invalid. Received: " + tag);
        }
        // Case 60 for R.layout.filter_view; the v2 layout of the same name is case 61 with its own
        // tag.
        case  LAYOUT_FILTERVIEW: {
          if ("layout/filter_view_0".equals(tag)) {
            return new FilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_view is invalid. Received: " + tag);
        }
        // Case 61 for R.layout.filter_view_v2. A tag without "_v2" throws here.
        case  LAYOUT_FILTERVIEWV2: {
          if ("layout/filter_view_v2_0".equals(tag)) {
            return new FilterViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_view_v2 is invalid. Received: " + tag);
        }
        // Case 62 for R.layout.fragment_about_delivery, first of the fragment_ layouts at
        // constants 62 to 108.
        case  LAYOUT_FRAGMENTABOUTDELIVERY: {
          if ("layout/fragment_about_delivery_0".equals(tag)) {
            return new FragmentAboutDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_delivery is invalid. Received: " + tag);
        }
        // Case 63 for R.layout.fragment_about_express. Trace: id to 63, tag
        // "layout/fragment_about_express_0", FragmentAboutExpressBindingImpl.
        case  LAYOUT_FRAGMENTABOUTEXPRESS: {
          if ("layout/fragment_about_express_0".equals(tag)) {
            return new FragmentAboutExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_express is invalid. Received: " + tag);
        }
        // Case 64 for R.layout.fragment_about_pickup, separate from case 8
        // (activity_about_pickup).
        case  LAYOUT_FRAGMENTABOUTPICKUP: {
          if ("layout/fragment_about_pickup_0".equals(tag)) {
            return new FragmentAboutPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_pickup is invalid. Received: " + tag);
        }
        // Case 65 for R.layout.fragment_add_address. Its tag literal differs from case 67
        // (fragment_address_list), and equals keeps them apart.
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        // Case 66 for R.layout.fragment_add_promotion. Only the exact tag constructs
        // FragmentAddPromotionBindingImpl.
        case  LAYOUT_FRAGMENTADDPROMOTION: {
          if ("layout/fragment_add_promotion_0".equals(tag)) {
            return new FragmentAddPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_promotion is invalid. Received: " + tag);
        }
        // Case 67 for R.layout.fragment_address_list. Any other tag throws with
        // "fragment_address_list" in the message.
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        // Case 68 for R.layout.fragment_amend_items, separate from case 39 (amend_items_banner).
        case  LAYOUT_FRAGMENTAMENDITEMS: {
          if ("layout/fragment_amend_items_0".equals(tag)) {
            return new FragmentAmendItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amend_items is invalid. Received: " + tag);
        }
        // Case 69 for R.layout.fragment_browse_department; the v2 layout is case 70 and a v2 tag
        // throws here.
        case  LAYOUT_FRAGMENTBROWSEDEPARTMENT: {
          if ("layout/fragment_browse_department_0".equals(tag)) {
            return new FragmentBrowseDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_department is invalid. Received: " + tag);
        }
        // Case 70 for R.layout.fragment_browse_department_v2, counterpart of case 69.
        case  LAYOUT_FRAGMENTBROWSEDEPARTMENTV2: {
          if ("layout/fragment_browse_department_v2_0".equals(tag)) {
            return new FragmentBrowseDepartmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_department_v2 is invalid. Received: " + tag);
        }
        // Case 71 for R.layout.fragment_cart. A match returns FragmentCartBindingImpl; a mismatch
        // throws.
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        // Case 72 for R.layout.fragment_ccmp_native. The name is used as it stands in both the tag
        // and the message.
        case  LAYOUT_FRAGMENTCCMPNATIVE: {
          if ("layout/fragment_ccmp_native_0".equals(tag)) {
            return new FragmentCcmpNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ccmp_native is invalid. Received: " + tag);
        }
        // Case 73 for R.layout.fragment_checkin_coach, distinct from case 74 whose name joins
        // "checkinfailure" without an underscore.
        case  LAYOUT_FRAGMENTCHECKINCOACH: {
          if ("layout/fragment_checkin_coach_0".equals(tag)) {
            return new FragmentCheckinCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkin_coach is invalid. Received: " + tag);
        }
        // Case 74 for R.layout.fragment_checkinfailure_callstore. The tag must keep the exact
        // underscore placement of the layout name.
        case  LAYOUT_FRAGMENTCHECKINFAILURECALLSTORE: {
          if ("layout/fragment_checkinfailure_callstore_0".equals(tag)) {
            return new FragmentCheckinfailureCallstoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkinfailure_callstore is invalid. Received: " + tag);
        }
        // Case 75 for R.layout.fragment_create_account. Trace: id to 75, tag
        // "layout/fragment_create_account_0", FragmentCreateAccountBindingImpl.
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        // Case 76 for R.layout.fragment_delivery, separate from case 15 (activity_delivery) and
        // case 83 (fragment_guest_delivery).
        case  LAYOUT_FRAGMENTDELIVERY: {
          if ("layout/fragment_delivery_0".equals(tag)) {
            return new FragmentDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
        }
        // Case 77 for R.layout.fragment_department. The literal "layout/fragment_department_0" is
        // not equal to any browse_department tag, so those throw here.
        case  LAYOUT_FRAGMENTDEPARTMENT: {
          if ("layout/fragment_department_0".equals(tag)) {
            return new FragmentDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_department is invalid. Received: " + tag);
        }
        // Case 78 for R.layout.fragment_driver_tipping, distinct from case 113
        // (layout_driver_tip_card).
        case  LAYOUT_FRAGMENTDRIVERTIPPING: {
          if ("layout/fragment_driver_tipping_0".equals(tag)) {
            return new FragmentDriverTippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_tipping is invalid. Received: " + tag);
        }
        // Case 79 for R.layout.fragment_ebt_onboarding. Only the exact tag constructs
        // FragmentEbtOnboardingBindingImpl.
        case  LAYOUT_FRAGMENTEBTONBOARDING: {
          if ("layout/fragment_ebt_onboarding_0".equals(tag)) {
            return new FragmentEbtOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ebt_onboarding is invalid. Received: " + tag);
        }
        // Case 80 for R.layout.fragment_enter_email. Any other tag throws IllegalArgumentException
        // with the tag appended.
        case  LAYOUT_FRAGMENTENTEREMAIL: {
          if ("layout/fragment_enter_email_0".equals(tag)) {
            return new FragmentEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
        }
        // Case 81 for R.layout.fragment_enter_zip_code, separate from case 108
        // (fragment_zip_code_entry), whose name uses the same words in another order.
        case  LAYOUT_FRAGMENTENTERZIPCODE: {
          if ("layout/fragment_enter_zip_code_0".equals(tag)) {
            return new FragmentEnterZipCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_zip_code is invalid. Received: " + tag);
        }
        // Case 82 for R.layout.fragment_favorites, separate from case 105
        // (fragment_sign_in_favorites).
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        // Case 83 for R.layout.fragment_guest_delivery. A match returns
        // FragmentGuestDeliveryBindingImpl.
        case  LAYOUT_FRAGMENTGUESTDELIVERY: {
          if ("layout/fragment_guest_delivery_0".equals(tag)) {
            return new FragmentGuestDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_delivery is invalid. Received: " + tag);
        }
        // Case 84 for R.layout.fragment_home. Trace: id to 84, tag "layout/fragment_home_0",
        // FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Case 85 for R.layout.fragment_in_home_fulfillment, separate from case 19
        // (activity_in_home_fulfillment).
        case  LAYOUT_FRAGMENTINHOMEFULFILLMENT: {
          if ("layout/fragment_in_home_fulfillment_0".equals(tag)) {
            return new FragmentInHomeFulfillmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_home_fulfillment is invalid. Received: " + tag);
        }
        // Case 86 for R.layout.fragment_ineligible_items. Only its exact tag avoids the exception.
        case  LAYOUT_FRAGMENTINELIGIBLEITEMS: {
          if ("layout/fragment_ineligible_items_0".equals(tag)) {
            return new FragmentIneligibleItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ineligible_items is invalid. Received: " + tag);
        }
        // Case 87 for R.layout.fragment_location. Its tag is a prefix of case 88's, but equals
        // rejects "layout/fragment_location_details_0" here.
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        // Case 88 for R.layout.fragment_location_details, counterpart of case 87.
        case  LAYOUT_FRAGMENTLOCATIONDETAILS: {
          if ("layout/fragment_location_details_0".equals(tag)) {
            return new FragmentLocationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_details is invalid. Received: " + tag);
        }
        // Case 89 for R.layout.fragment_membership_check_eligibility, first of four membership
        // fragments at 89 to 92.
        case  LAYOUT_FRAGMENTMEMBERSHIPCHECKELIGIBILITY: {
          if ("layout/fragment_membership_check_eligibility_0".equals(tag)) {
            return new FragmentMembershipCheckEligibilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_check_eligibility is invalid. Received: " + tag);
        }
        // Case 90 for R.layout.fragment_membership_choose_address. A mismatched tag throws naming
        // this layout.
        case  LAYOUT_FRAGMENTMEMBERSHIPCHOOSEADDRESS: {
          if ("layout/fragment_membership_choose_address_0".equals(tag)) {
            return new FragmentMembershipChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_choose_address is invalid. Received: " + tag);
        }
        // Case 91 for R.layout.fragment_membership_eligibility_result, separate from the
        // layout_membership_eligibility_result_ layouts at cases 122 and 123.
        case  LAYOUT_FRAGMENTMEMBERSHIPELIGIBILITYRESULT: {
          if ("layout/fragment_membership_eligibility_result_0".equals(tag)) {
            return new FragmentMembershipEligibilityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_eligibility_result is invalid. Received: " + tag);
        }
        // Case 92 for R.layout.fragment_membership_signup. Trace: id to 92, tag
        // "layout/fragment_membership_signup_0", FragmentMembershipSignupBindingImpl.
        case  LAYOUT_FRAGMENTMEMBERSHIPSIGNUP: {
          if ("layout/fragment_membership_signup_0".equals(tag)) {
            return new FragmentMembershipSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_signup is invalid. Received: " + tag);
        }
        // Case 93 for R.layout.fragment_onboarding_v4. The "_v4" is part of the layout name, so
        // the tag ends in "_v4_0".
        case  LAYOUT_FRAGMENTONBOARDINGV4: {
          if ("layout/fragment_onboarding_v4_0".equals(tag)) {
            return new FragmentOnboardingV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_v4 is invalid. Received: " + tag);
        }
        // Case 94 for R.layout.fragment_pay_at_pickup, separate from case 126
        // (layout_pay_at_pickup_card).
        case  LAYOUT_FRAGMENTPAYATPICKUP: {
          if ("layout/fragment_pay_at_pickup_0".equals(tag)) {
            return new FragmentPayAtPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_at_pickup is invalid. Received: " + tag);
        }
        // Case 95 for R.layout.fragment_payment_methods. Only the exact tag constructs
        // FragmentPaymentMethodsBindingImpl.
        case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
          if ("layout/fragment_payment_methods_0".equals(tag)) {
            return new FragmentPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
        }
        // Case 96 for R.layout.fragment_payment_selection. Any other tag throws.
        case  LAYOUT_FRAGMENTPAYMENTSELECTION: {
          if ("layout/fragment_payment_selection_0".equals(tag)) {
            return new FragmentPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_selection is invalid. Received: " + tag);
        }
        // Case 97 for R.layout.fragment_pickup, separate from case 29 (activity_pickup).
        case  LAYOUT_FRAGMENTPICKUP: {
          if ("layout/fragment_pickup_0".equals(tag)) {
            return new FragmentPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup is invalid. Received: " + tag);
        }
        // Case 98 for R.layout.fragment_pin_entry. A match returns FragmentPinEntryBindingImpl.
        case  LAYOUT_FRAGMENTPINENTRY: {
          if ("layout/fragment_pin_entry_0".equals(tag)) {
            return new FragmentPinEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_entry is invalid. Received: " + tag);
        }
        // Case 99 for R.layout.fragment_product_list. Trace: id to 99, tag
        // "layout/fragment_product_list_0", FragmentProductListBindingImpl.
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        // Case 100 for R.layout.fragment_review_order, separate from case 156
        // (list_item_review_order).
        case  LAYOUT_FRAGMENTREVIEWORDER: {
          if ("layout/fragment_review_order_0".equals(tag)) {
            return new FragmentReviewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_order is invalid. Received: " + tag);
        }
        // Case 101 for R.layout.fragment_search_v2. The name keeps its "_v2" in both tag and
        // message.
        case  LAYOUT_FRAGMENTSEARCHV2: {
          if ("layout/fragment_search_v2_0".equals(tag)) {
            return new FragmentSearchV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_v2 is invalid. Received: " + tag);
        }
        // Case 102 for R.layout.fragment_select_payment. Only the exact tag avoids the exception.
        case  LAYOUT_FRAGMENTSELECTPAYMENT: {
          if ("layout/fragment_select_payment_0".equals(tag)) {
            return new FragmentSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
        }
        // Case 103 for R.layout.fragment_setup_payment. Any other tag throws with this layout's
        // name.
        case  LAYOUT_FRAGMENTSETUPPAYMENT: {
          if ("layout/fragment_setup_payment_0".equals(tag)) {
            return new FragmentSetupPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_payment is invalid. Received: " + tag);
        }
        // Case 104 for R.layout.fragment_sign_in. Its tag is a prefix of case 105's, but equals
        // rejects "layout/fragment_sign_in_favorites_0" here.
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        // Case 105 for R.layout.fragment_sign_in_favorites, counterpart of case 104.
        case  LAYOUT_FRAGMENTSIGNINFAVORITES: {
          if ("layout/fragment_sign_in_favorites_0".equals(tag)) {
            return new FragmentSignInFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_favorites is invalid. Received: " + tag);
        }
        // Case 106 for R.layout.fragment_similar_items. A match returns
        // FragmentSimilarItemsBindingImpl.
        case  LAYOUT_FRAGMENTSIMILARITEMS: {
          if ("layout/fragment_similar_items_0".equals(tag)) {
            return new FragmentSimilarItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_similar_items is invalid. Received: " + tag);
        }
        // Case 107 for R.layout.fragment_slot_selection, separate from case 157 (list_item_slot).
        case  LAYOUT_FRAGMENTSLOTSELECTION: {
          if ("layout/fragment_slot_selection_0".equals(tag)) {
            return new FragmentSlotSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slot_selection is invalid. Received: " + tag);
        }
        // Case 108 for R.layout.fragment_zip_code_entry, the last fragment_ layout; distinct from
        // case 81.
        case  LAYOUT_FRAGMENTZIPCODEENTRY: {
          if ("layout/fragment_zip_code_entry_0".equals(tag)) {
            return new FragmentZipCodeEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_code_entry is invalid. Received: " + tag);
        }
        // Case 109 for R.layout.homepage_banner_ad_container. Trace: id to 109, tag
        // "layout/homepage_banner_ad_container_0", HomepageBannerAdContainerBindingImpl.
        case  LAYOUT_HOMEPAGEBANNERADCONTAINER: {
          if ("layout/homepage_banner_ad_container_0".equals(tag)) {
            return new HomepageBannerAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_banner_ad_container is invalid. Received: " + tag);
        }
        // Case 110 for R.layout.inhome_address_list_item, whose name joins "inhome" without an
        // underscore; the tag must follow it.
        case  LAYOUT_INHOMEADDRESSLISTITEM: {
          if ("layout/inhome_address_list_item_0".equals(tag)) {
            return new InhomeAddressListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inhome_address_list_item is invalid. Received: " + tag);
        }
        // Case 111 for R.layout.layout_address_field, first of the layout_ layouts at 111 to 131;
        // the tag carries "layout/" followed by a name that itself starts with "layout_".
        case  LAYOUT_LAYOUTADDRESSFIELD: {
          if ("layout/layout_address_field_0".equals(tag)) {
            return new LayoutAddressFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_field is invalid. Received: " + tag);
        }
        // Case 112 for R.layout.layout_cart_card. Only the exact tag constructs
        // LayoutCartCardBindingImpl.
        case  LAYOUT_LAYOUTCARTCARD: {
          if ("layout/layout_cart_card_0".equals(tag)) {
            return new LayoutCartCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_card is invalid. Received: " + tag);
        }
        // Case 113 for R.layout.layout_driver_tip_card. Any other tag throws.
        case  LAYOUT_LAYOUTDRIVERTIPCARD: {
          if ("layout/layout_driver_tip_card_0".equals(tag)) {
            return new LayoutDriverTipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_driver_tip_card is invalid. Received: " + tag);
        }
        // Case 114 for R.layout.layout_ebt_balances, separate from case 56
        // (dlg_checkout_ebt_balances).
        case  LAYOUT_LAYOUTEBTBALANCES: {
          if ("layout/layout_ebt_balances_0".equals(tag)) {
            return new LayoutEbtBalancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ebt_balances is invalid. Received: " + tag);
        }
        // Case 115 for R.layout.layout_express_card. A match returns LayoutExpressCardBindingImpl.
        case  LAYOUT_LAYOUTEXPRESSCARD: {
          if ("layout/layout_express_card_0".equals(tag)) {
            return new LayoutExpressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_card is invalid. Received: " + tag);
        }
        // Case 116 for R.layout.layout_fulfillment. Its tag is a prefix of case 117's, but equals
        // rejects the details tag here.
        case  LAYOUT_LAYOUTFULFILLMENT: {
          if ("layout/layout_fulfillment_0".equals(tag)) {
            return new LayoutFulfillmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fulfillment is invalid. Received: " + tag);
        }
        // Case 117 for R.layout.layout_fulfillment_details, counterpart of case 116.
        case  LAYOUT_LAYOUTFULFILLMENTDETAILS: {
          if ("layout/layout_fulfillment_details_0".equals(tag)) {
            return new LayoutFulfillmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fulfillment_details is invalid. Received: " + tag);
        }
        // Case 118 for R.layout.layout_items. Trace: id to 118, tag "layout/layout_items_0",
        // LayoutItemsBindingImpl.
        case  LAYOUT_LAYOUTITEMS: {
          if ("layout/layout_items_0".equals(tag)) {
            return new LayoutItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_items is invalid. Received: " + tag);
        }
        // Case 119 for R.layout.layout_membership_bookslot, first of the layout_membership_
        // layouts at 119 to 124.
        case  LAYOUT_LAYOUTMEMBERSHIPBOOKSLOT: {
          if ("layout/layout_membership_bookslot_0".equals(tag)) {
            return new LayoutMembershipBookslotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_membership_bookslot is invalid. Received: " + tag);
        }
        // Case 120 for R.layout.layout_membership_card. Only its exact tag avoids the exception.
        case  LAYOUT_LAYOUTMEMBERSHIPCARD: {
          if ("layout/layout_membership_card_0".equals(tag)) {
            return new LayoutMembershipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_membership_card is invalid. Received: " + tag);
        }
        // Case 121 for R.layout.layout_membership_eligibility_banner. Any other tag throws with
        // this name.
        case  LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYBANNER: {
          if ("layout/layout_membership_eligibility_banner_0".equals(tag)) {
            return new LayoutMembershipEligibilityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_membership_eligibility_banner is invalid. Received: " + tag);
        }
        // Case 122 for R.layout.layout_membership_eligibility_result_pay_as_you_go; the longest
        // tag literal in this method, and it still has to match in full.
        case  LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYRESULTPAYASYOUGO: {
          if ("layout/layout_membership_eligibility_result_pay_as_you_go_0".equals(tag)) {
            return new LayoutMembershipEligibilityResultPayAsYouGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_membership_eligibility_result_pay_as_you_go is invalid. Received: " + tag);
        }
        // Case 123 for R.layout.layout_membership_eligibility_result_success, sibling of case 122
        // with a different final word.
        case  LAYOUT_LAYOUTMEMBERSHIPELIGIBILITYRESULTSUCCESS: {
          if ("layout/layout_membership_eligibility_result_success_0".equals(tag)) {
            return new LayoutMembershipEligibilityResultSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_membership_eligibility_result_success is invalid. Received: " + tag);
        }
        // Case 124 for R.layout.layout_membership_faq_terms. A match returns
        // LayoutMembershipFaqTermsBindingImpl.
        case  LAYOUT_LAYOUTMEMBERSHIPFAQTERMS: {
          if ("layout/layout_membership_faq_terms_0".equals(tag)) {
            return new LayoutMembershipFaqTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_membership_faq_terms is invalid. Received: " + tag);
        }
        // Case 125 for R.layout.layout_order_card. Trace: id to 125, tag
        // "layout/layout_order_card_0", LayoutOrderCardBindingImpl.
        case  LAYOUT_LAYOUTORDERCARD: {
          if ("layout/layout_order_card_0".equals(tag)) {
            return new LayoutOrderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_card is invalid. Received: " + tag);
        }
        // Case 126 for R.layout.layout_pay_at_pickup_card. Only the exact tag constructs its
        // binding.
        case  LAYOUT_LAYOUTPAYATPICKUPCARD: {
          if ("layout/layout_pay_at_pickup_card_0".equals(tag)) {
            return new LayoutPayAtPickupCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_at_pickup_card is invalid. Received: " + tag);
        }
        // Case 127 for R.layout.layout_payments, separate from case 130
        // (layout_total_table_payments) and case 131 (layout_totals_payment).
        case  LAYOUT_LAYOUTPAYMENTS: {
          if ("layout/layout_payments_0".equals(tag)) {
            return new LayoutPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payments is invalid. Received: " + tag);
        }
        // Case 128 for R.layout.layout_progress_view. Any other tag throws.
        case  LAYOUT_LAYOUTPROGRESSVIEW: {
          if ("layout/layout_progress_view_0".equals(tag)) {
            return new LayoutProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_view is invalid. Received: " + tag);
        }
        // Case 129 for R.layout.layout_total_table. Its tag is a prefix of case 130's, but equals
        // rejects "layout/layout_total_table_payments_0" here.
        case  LAYOUT_LAYOUTTOTALTABLE: {
          if ("layout/layout_total_table_0".equals(tag)) {
            return new LayoutTotalTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_total_table is invalid. Received: " + tag);
        }
        // Case 130 for R.layout.layout_total_table_payments, counterpart of case 129.
        case  LAYOUT_LAYOUTTOTALTABLEPAYMENTS: {
          if ("layout/layout_total_table_payments_0".equals(tag)) {
            return new LayoutTotalTablePaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_total_table_payments is invalid. Received: " + tag);
        }
        // Case 131 for R.layout.layout_totals_payment, spelled "totals" and "payment" singular,
        // which keeps its tag apart from case 130.
        case  LAYOUT_LAYOUTTOTALSPAYMENT: {
          if ("layout/layout_totals_payment_0".equals(tag)) {
            return new LayoutTotalsPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_totals_payment is invalid. Received: " + tag);
        }
        // Case 132 for R.layout.list_item_account, first of the list_item_ layouts at 132 to 159.
        case  LAYOUT_LISTITEMACCOUNT: {
          if ("layout/list_item_account_0".equals(tag)) {
            return new ListItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_account is invalid. Received: " + tag);
        }
        // Case 133 for R.layout.list_item_amend_outofstock, whose name joins "outofstock" without
        // underscores; the tag follows it exactly.
        case  LAYOUT_LISTITEMAMENDOUTOFSTOCK: {
          if ("layout/list_item_amend_outofstock_0".equals(tag)) {
            return new ListItemAmendOutofstockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_amend_outofstock is invalid. Received: " + tag);
        }
        // Case 134 for R.layout.list_item_amend_unavailable. Only its exact tag avoids the
        // exception.
        case  LAYOUT_LISTITEMAMENDUNAVAILABLE: {
          if ("layout/list_item_amend_unavailable_0".equals(tag)) {
            return new ListItemAmendUnavailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_amend_unavailable is invalid. Received: " + tag);
        }
        // Case 135 for R.layout.list_item_browse. A match returns ListItemBrowseBindingImpl.
        case  LAYOUT_LISTITEMBROWSE: {
          if ("layout/list_item_browse_0".equals(tag)) {
            return new ListItemBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_browse is invalid. Received: " + tag);
        }
        // Case 136 for R.layout.list_item_cart. Trace: id to 136, tag "layout/list_item_cart_0",
        // ListItemCartBindingImpl.
        case  LAYOUT_LISTITEMCART: {
          if ("layout/list_item_cart_0".equals(tag)) {
            return new ListItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart is invalid. Received: " + tag);
        }
        // Case 137 for R.layout.list_item_category_header. Any other tag throws with this name.
        case  LAYOUT_LISTITEMCATEGORYHEADER: {
          if ("layout/list_item_category_header_0".equals(tag)) {
            return new ListItemCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_header is invalid. Received: " + tag);
        }
        // Case 138 for R.layout.list_item_ccmp, separate from case 72 (fragment_ccmp_native).
        case  LAYOUT_LISTITEMCCMP: {
          if ("layout/list_item_ccmp_0".equals(tag)) {
            return new ListItemCcmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ccmp is invalid. Received: " + tag);
        }
        // Case 139 for R.layout.list_item_clarify_address. Only the exact tag constructs its
        // binding.
        case  LAYOUT_LISTITEMCLARIFYADDRESS: {
          if ("layout/list_item_clarify_address_0".equals(tag)) {
            return new ListItemClarifyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_clarify_address is invalid. Received: " + tag);
        }
        // Case 140 for R.layout.list_item_delivery_address, distinct from case 45.
        case  LAYOUT_LISTITEMDELIVERYADDRESS: {
          if ("layout/list_item_delivery_address_0".equals(tag)) {
            return new ListItemDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delivery_address is invalid. Received: " + tag);
        }
        // Case 141 for R.layout.list_item_favorites_department. A mismatched tag throws.
        case  LAYOUT_LISTITEMFAVORITESDEPARTMENT: {
          if ("layout/list_item_favorites_department_0".equals(tag)) {
            return new ListItemFavoritesDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_favorites_department is invalid. Received: " + tag);
        }
        // Case 142 for R.layout.list_item_filter, whose tag is a prefix of cases 143 to 147;
        // equals accepts only "layout/list_item_filter_0".
        case  LAYOUT_LISTITEMFILTER: {
          if ("layout/list_item_filter_0".equals(tag)) {
            return new ListItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
        }
        // Case 143 for R.layout.list_item_filter_v2. A tag without "_v2" belongs to case 142 and
        // throws here.
        case  LAYOUT_LISTITEMFILTERV2: {
          if ("layout/list_item_filter_v2_0".equals(tag)) {
            return new ListItemFilterV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_v2 is invalid. Received: " + tag);
        }
        // Case 144 for R.layout.list_item_filter_value; the v2 form is case 147 and the taxonomy
        // forms are 145 and 146.
        case  LAYOUT_LISTITEMFILTERVALUE: {
          if ("layout/list_item_filter_value_0".equals(tag)) {
            return new ListItemFilterValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_value is invalid. Received: " + tag);
        }
        // Case 145 for R.layout.list_item_filter_value_taxonomy_header_v2. Only its exact tag
        // avoids the exception.
        case  LAYOUT_LISTITEMFILTERVALUETAXONOMYHEADERV2: {
          if ("layout/list_item_filter_value_taxonomy_header_v2_0".equals(tag)) {
            return new ListItemFilterValueTaxonomyHeaderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_value_taxonomy_header_v2 is invalid. Received: " + tag);
        }
        // Case 146 for R.layout.list_item_filter_value_taxonomy_value_v2, sibling of case 145
        // differing in one word.
        case  LAYOUT_LISTITEMFILTERVALUETAXONOMYVALUEV2: {
          if ("layout/list_item_filter_value_taxonomy_value_v2_0".equals(tag)) {
            return new ListItemFilterValueTaxonomyValueV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_value_taxonomy_value_v2 is invalid. Received: " + tag);
        }
        // Case 147 for R.layout.list_item_filter_value_v2, counterpart of case 144.
        case  LAYOUT_LISTITEMFILTERVALUEV2: {
          if ("layout/list_item_filter_value_v2_0".equals(tag)) {
            return new ListItemFilterValueV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_value_v2 is invalid. Received: " + tag);
        }
        // Case 148 for R.layout.list_item_offer. A match returns ListItemOfferBindingImpl.
        case  LAYOUT_LISTITEMOFFER: {
          if ("layout/list_item_offer_0".equals(tag)) {
            return new ListItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer is invalid. Received: " + tag);
        }
        // Case 149 for R.layout.list_item_order_payment, separate from case 150
        // (list_item_payment).
        case  LAYOUT_LISTITEMORDERPAYMENT: {
          if ("layout/list_item_order_payment_0".equals(tag)) {
            return new ListItemOrderPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_payment is invalid. Received: " + tag);
        }
        // Case 150 for R.layout.list_item_payment. Its tag is a prefix of cases 151 and 152, but
        // equals accepts only "layout/list_item_payment_0".
        case  LAYOUT_LISTITEMPAYMENT: {
          if ("layout/list_item_payment_0".equals(tag)) {
            return new ListItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment is invalid. Received: " + tag);
        }
        // Case 151 for R.layout.list_item_payment_ebt. Any other tag throws.
        case  LAYOUT_LISTITEMPAYMENTEBT: {
          if ("layout/list_item_payment_ebt_0".equals(tag)) {
            return new ListItemPaymentEbtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_ebt is invalid. Received: " + tag);
        }
        // Case 152 for R.layout.list_item_payment_method. Trace: id to 152, tag
        // "layout/list_item_payment_method_0", ListItemPaymentMethodBindingImpl.
        case  LAYOUT_LISTITEMPAYMENTMETHOD: {
          if ("layout/list_item_payment_method_0".equals(tag)) {
            return new ListItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_method is invalid. Received: " + tag);
        }
        // Case 153 for R.layout.list_item_pickup_point. Only the exact tag constructs its binding.
        case  LAYOUT_LISTITEMPICKUPPOINT: {
          if ("layout/list_item_pickup_point_0".equals(tag)) {
            return new ListItemPickupPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pickup_point is invalid. Received: " + tag);
        }
        // Case 154 for R.layout.list_item_product_carousel_card, separate from case 171
        // (product_carousel).
        case  LAYOUT_LISTITEMPRODUCTCAROUSELCARD: {
          if ("layout/list_item_product_carousel_card_0".equals(tag)) {
            return new ListItemProductCarouselCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_carousel_card is invalid. Received: " + tag);
        }
        // Case 155 for R.layout.list_item_product_tile. A mismatched tag throws.
        case  LAYOUT_LISTITEMPRODUCTTILE: {
          if ("layout/list_item_product_tile_0".equals(tag)) {
            return new ListItemProductTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_tile is invalid. Received: " + tag);
        }
        // Case 156 for R.layout.list_item_review_order. A match returns
        // ListItemReviewOrderBindingImpl.
        case  LAYOUT_LISTITEMREVIEWORDER: {
          if ("layout/list_item_review_order_0".equals(tag)) {
            return new ListItemReviewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_review_order is invalid. Received: " + tag);
        }
        // Case 157 for R.layout.list_item_slot. Only its exact tag avoids the exception.
        case  LAYOUT_LISTITEMSLOT: {
          if ("layout/list_item_slot_0".equals(tag)) {
            return new ListItemSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_slot is invalid. Received: " + tag);
        }
        // Case 158 for R.layout.list_item_suggestion. Any other tag throws with this name.
        case  LAYOUT_LISTITEMSUGGESTION: {
          if ("layout/list_item_suggestion_0".equals(tag)) {
            return new ListItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_suggestion is invalid. Received: " + tag);
        }
        // Case 159 for R.layout.list_item_tip_amount, the last list_item_ layout.
        case  LAYOUT_LISTITEMTIPAMOUNT: {
          if ("layout/list_item_tip_amount_0".equals(tag)) {
            return new ListItemTipAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tip_amount is invalid. Received: " + tag);
        }
        // Case 160 for R.layout.membership_activity, whose name puts "activity" last, unlike the
        // activity_ layouts; the tag follows it as it stands.
        case  LAYOUT_MEMBERSHIPACTIVITY: {
          if ("layout/membership_activity_0".equals(tag)) {
            return new MembershipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_activity is invalid. Received: " + tag);
        }
        // Case 161 for R.layout.nav_header_main. Trace: id to 161, tag "layout/nav_header_main_0",
        // NavHeaderMainBindingImpl.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        // Case 162 for R.layout.onboarding_keyframe_3. The tag ends in "_3_0", with the layout's
        // own digit before the suffix, and "layout/onboarding_keyframe_3_v4_0" does not match
        // here.
        case  LAYOUT_ONBOARDINGKEYFRAME3: {
          if ("layout/onboarding_keyframe_3_0".equals(tag)) {
            return new OnboardingKeyframe3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_keyframe_3 is invalid. Received: " + tag);
        }
        // Case 163 for R.layout.onboarding_keyframe_3_v4, counterpart of case 162.
        case  LAYOUT_ONBOARDINGKEYFRAME3V4: {
          if ("layout/onboarding_keyframe_3_v4_0".equals(tag)) {
            return new OnboardingKeyframe3V4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_keyframe_3_v4 is invalid. Received: " + tag);
        }
        // Case 164 for R.layout.onboarding_logo. Only the exact tag constructs
        // OnboardingLogoBindingImpl.
        case  LAYOUT_ONBOARDINGLOGO: {
          if ("layout/onboarding_logo_0".equals(tag)) {
            return new OnboardingLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_logo is invalid. Received: " + tag);
        }
        // Case 165 for R.layout.onboarding_page; the v4 form is case 166 and its tag throws here.
        case  LAYOUT_ONBOARDINGPAGE: {
          if ("layout/onboarding_page_0".equals(tag)) {
            return new OnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_page is invalid. Received: " + tag);
        }
        // Case 166 for R.layout.onboarding_page_v4, counterpart of case 165.
        case  LAYOUT_ONBOARDINGPAGEV4: {
          if ("layout/onboarding_page_v4_0".equals(tag)) {
            return new OnboardingPageV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_page_v4 is invalid. Received: " + tag);
        }
        // Case 167 for R.layout.order_summary. A match returns OrderSummaryBindingImpl.
        case  LAYOUT_ORDERSUMMARY: {
          if ("layout/order_summary_0".equals(tag)) {
            return new OrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_summary is invalid. Received: " + tag);
        }
        // Case 168 for R.layout.park_bay_selection. Any other tag throws with this name.
        case  LAYOUT_PARKBAYSELECTION: {
          if ("layout/park_bay_selection_0".equals(tag)) {
            return new ParkBaySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for park_bay_selection is invalid. Received: " + tag);
        }
        // Case 169 for R.layout.pickup_delivery_tab_item. Only its exact tag avoids the exception.
        case  LAYOUT_PICKUPDELIVERYTABITEM: {
          if ("layout/pickup_delivery_tab_item_0".equals(tag)) {
            return new PickupDeliveryTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_delivery_tab_item is invalid. Received: " + tag);
        }
        // Case 170 for R.layout.pre_auth_failed_badge. Trace: id to 170, tag
        // "layout/pre_auth_failed_badge_0", PreAuthFailedBadgeBindingImpl.
        case  LAYOUT_PREAUTHFAILEDBADGE: {
          if ("layout/pre_auth_failed_badge_0".equals(tag)) {
            return new PreAuthFailedBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_auth_failed_badge is invalid. Received: " + tag);
        }
        // Case 171 for R.layout.product_carousel. A list_item_product_carousel_card tag reaching
        // here throws.
        case  LAYOUT_PRODUCTCAROUSEL: {
          if ("layout/product_carousel_0".equals(tag)) {
            return new ProductCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel is invalid. Received: " + tag);
        }
        // Case 172 for R.layout.rn_fragment_product_details. The name's "rn_" prefix is part of
        // the tag literal.
        case  LAYOUT_RNFRAGMENTPRODUCTDETAILS: {
          if ("layout/rn_fragment_product_details_0".equals(tag)) {
            return new RnFragmentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rn_fragment_product_details is invalid. Received: " + tag);
        }
        // Case 173, the highest constant, for R.layout.scanned_view; after this case the switch
        // ends and no default branch exists.
        case  LAYOUT_SCANNEDVIEW: {
          if ("layout/scanned_view_0".equals(tag)) {
            return new ScannedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanned_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // returns or throws; null means this mapper has no binding for that id.
    return null;
  }

  /**
   * Handles layouts passed as several root views. The views array is checked first, then the id is
   * translated as in the single-view method and the first view's tag is required. The switch has
   * no cases, so a recognized id with a tagged first view still ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: a null or empty array returns null before any lookup, whatever the
    // layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; an id outside this module gives 0 and skips to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A recognized layout whose first view has no tag throws here even though the empty switch
        // below would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed for the multi-view path, so control always leaves the
      // switch and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id. A null tag and a tag that is
   * not a key both give 0; example: "layout/about_bullet_item_0" gives R.layout.about_bullet_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // A boxed Integer is kept so a missing key can be told apart; unboxing null would throw
    // NullPointerException, which the ternary on the next line avoids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a numeric binding id, or null when the id has no entry.
   * Example: 110 gives "viewModel", 0 gives "_all", and 328 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and that null is passed straight to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on; a new list is built on each call, holding one new base
   * adapters mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding property ids to their names, used only by convertBrIdToString. It is loaded
   * when that method first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 327, 328 entries, within an initial capacity of 329.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(329);

    static {
      // Id 0 is named "_all", the only entry whose name starts with an underscore; every other id
      // maps to a plain property name.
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
      // Each put stores one id and its name; the ids are consecutive, so a missing or repeated
      // number would leave a gap returning null or overwrite an earlier name.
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
      // "isSelected" (54) and "selected" (267) are separate ids, so code asking for one name never
      // receives the other.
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
      // Long names such as this one at 94 are stored in full; convertBrIdToString returns the
      // exact string with no shortening.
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
      // "viewModel" sits at 110; other names ending in ViewModel, such as "nudgeViewModel" (140)
      // and "ebtViewModel" (214), have their own ids.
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
      // "title" (122) and "description" (121) are adjacent ids with no link between them beyond
      // their order in this table.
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
      // "isDelivery" (147) and "hasDelivery" (119) are distinct entries with different ids.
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
      // "isLoading" (188) and "loading" (182) are distinct ids, as are "isTotalsLoading" (318) and
      // "totalsLoading" (272).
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
      // Names are looked up by int only; a name can be found here only by scanning values, since
      // no reverse table exists for these ids.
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
      // "visible" (270) and "visibility" (97) are separate entries.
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
      // "mIsEbt" (284) is stored with its leading "m" as it stands, separate from "isEbtCustomer"
      // (268).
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
      // Highest id, 327; convertBrIdToString returns null for any larger id.
      sKeys.put(327, "hasSorting");
    }
  }

  /**
   * Table from root tag strings to layout resource ids, used only by getLayoutId and loaded on its
   * first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 173 matches the number of layouts, with one entry per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(173);

    static {
      // Each key is the same literal that getDataBinder accepts for that layout, so
      // getLayoutId("layout/about_bullet_item_0") returns R.layout.about_bullet_item, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps back to case 1; a change to a tag must be made in both
      // places.
      sKeys.put("layout/about_bullet_item_0", com.miroro.grocery.impl.R.layout.about_bullet_item);
      sKeys.put("layout/about_list_entry_0", com.miroro.grocery.impl.R.layout.about_list_entry);
      sKeys.put("layout/actionbar_cart_overview_0", com.miroro.grocery.impl.R.layout.actionbar_cart_overview);
      sKeys.put("layout/actionbar_payment_total_0", com.miroro.grocery.impl.R.layout.actionbar_payment_total);
      sKeys.put("layout/activity_about_0", com.miroro.grocery.impl.R.layout.activity_about);
      sKeys.put("layout/activity_about_delivery_0", com.miroro.grocery.impl.R.layout.activity_about_delivery);
      sKeys.put("layout/activity_about_express_0", com.miroro.grocery.impl.R.layout.activity_about_express);
      sKeys.put("layout/activity_about_pickup_0", com.miroro.grocery.impl.R.layout.activity_about_pickup);
      sKeys.put("layout/activity_account_0", com.miroro.grocery.impl.R.layout.activity_account);
      sKeys.put("layout/activity_address_0", com.miroro.grocery.impl.R.layout.activity_address);
      sKeys.put("layout/activity_browse_department_0", com.miroro.grocery.impl.R.layout.activity_browse_department);
      sKeys.put("layout/activity_browse_department_v2_0", com.miroro.grocery.impl.R.layout.activity_browse_department_v2);
      sKeys.put("layout/activity_cart_0", com.miroro.grocery.impl.R.layout.activity_cart);
      sKeys.put("layout/activity_contact_us_0", com.miroro.grocery.impl.R.layout.activity_contact_us);
      sKeys.put("layout/activity_delivery_0", com.miroro.grocery.impl.R.layout.activity_delivery);
      sKeys.put("layout/activity_en_contact_us_0", com.miroro.grocery.impl.R.layout.activity_en_contact_us);
      sKeys.put("layout/activity_filter_0", com.miroro.grocery.impl.R.layout.activity_filter);
      sKeys.put("layout/activity_fulfillment_0", com.miroro.grocery.impl.R.layout.activity_fulfillment);
      sKeys.put("layout/activity_in_home_fulfillment_0", com.miroro.grocery.impl.R.layout.activity_in_home_fulfillment);
      sKeys.put("layout/activity_location_0", com.miroro.grocery.impl.R.layout.activity_location);
      sKeys.put("layout/activity_main_0", com.miroro.grocery.impl.R.layout.activity_main);
      sKeys.put("layout/activity_not_yet_serviceable_0", com.miroro.grocery.impl.R.layout.activity_not_yet_serviceable);
      sKeys.put("layout/activity_order_amends_0", com.miroro.grocery.impl.R.layout.activity_order_amends);
      sKeys.put("layout/activity_order_details_0", com.miroro.grocery.impl.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_history_0", com.miroro.grocery.impl.R.layout.activity_order_history);
      sKeys.put("layout/activity_order_tracker_0", com.miroro.grocery.impl.R.layout.activity_order_tracker);
      sKeys.put("layout/activity_payment_0", com.miroro.grocery.impl.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_selection_0", com.miroro.grocery.impl.R.layout.activity_payment_selection);
      sKeys.put("layout/activity_pickup_0", com.miroro.grocery.impl.R.layout.activity_pickup);
      sKeys.put("layout/activity_product_details_0", com.miroro.grocery.impl.R.layout.activity_product_details);
      sKeys.put("layout/activity_promotion_add_0", com.miroro.grocery.impl.R.layout.activity_promotion_add);
      sKeys.put("layout/activity_refer_friend_0", com.miroro.grocery.impl.R.layout.activity_refer_friend);
      sKeys.put("layout/activity_select_payment_0", com.miroro.grocery.impl.R.layout.activity_select_payment);
      sKeys.put("layout/activity_self_service_refund_0", com.miroro.grocery.impl.R.layout.activity_self_service_refund);
      sKeys.put("layout/activity_similar_items_0", com.miroro.grocery.impl.R.layout.activity_similar_items);
      sKeys.put("layout/activity_terms_of_use_0", com.miroro.grocery.impl.R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_upgrade_0", com.miroro.grocery.impl.R.layout.activity_upgrade);
      sKeys.put("layout/address_list_item_0", com.miroro.grocery.impl.R.layout.address_list_item);
      sKeys.put("layout/amend_items_banner_0", com.miroro.grocery.impl.R.layout.amend_items_banner);
      // "layout/app_bar_main_0" and "layout/appbar_default_0" below are different keys, matching
      // the different spellings used in cases 40 and 41.
      sKeys.put("layout/app_bar_main_0", com.miroro.grocery.impl.R.layout.app_bar_main);
      sKeys.put("layout/appbar_default_0", com.miroro.grocery.impl.R.layout.appbar_default);
      sKeys.put("layout/billing_address_layout_0", com.miroro.grocery.impl.R.layout.billing_address_layout);
      sKeys.put("layout/check_in_info_0", com.miroro.grocery.impl.R.layout.check_in_info);
      sKeys.put("layout/day_item_0", com.miroro.grocery.impl.R.layout.day_item);
      sKeys.put("layout/delivery_address_list_item_0", com.miroro.grocery.impl.R.layout.delivery_address_list_item);
      sKeys.put("layout/dialog_amend_summary_0", com.miroro.grocery.impl.R.layout.dialog_amend_summary);
      sKeys.put("layout/dialog_confirm_cvv_0", com.miroro.grocery.impl.R.layout.dialog_confirm_cvv);
      sKeys.put("layout/dialog_express_bottom_sheet_0", com.miroro.grocery.impl.R.layout.dialog_express_bottom_sheet);
      sKeys.put("layout/dialog_favorites_as_guest_0", com.miroro.grocery.impl.R.layout.dialog_favorites_as_guest);
      sKeys.put("layout/dialog_favorites_guest_user_0", com.miroro.grocery.impl.R.layout.dialog_favorites_guest_user);
      sKeys.put("layout/dialog_favorites_new_user_0", com.miroro.grocery.impl.R.layout.dialog_favorites_new_user);
      sKeys.put("layout/dialog_favorites_return_user_0", com.miroro.grocery.impl.R.layout.dialog_favorites_return_user);
      sKeys.put("layout/dialog_payment_methods_0", com.miroro.grocery.impl.R.layout.dialog_payment_methods);
      sKeys.put("layout/dialog_review_order_membership_0", com.miroro.grocery.impl.R.layout.dialog_review_order_membership);
      sKeys.put("layout/dialog_service_settings_0", com.miroro.grocery.impl.R.layout.dialog_service_settings);
      sKeys.put("layout/dlg_checkout_ebt_balances_0", com.miroro.grocery.impl.R.layout.dlg_checkout_ebt_balances);
      sKeys.put("layout/feedback_image_att_0", com.miroro.grocery.impl.R.layout.feedback_image_att);
      // Plain and v2 tags are separate keys: "layout/filter_header_0" and
      // "layout/filter_header_v2_0" return different resource ids.
      sKeys.put("layout/filter_header_0", com.miroro.grocery.impl.R.layout.filter_header);
      sKeys.put("layout/filter_header_v2_0", com.miroro.grocery.impl.R.layout.filter_header_v2);
      sKeys.put("layout/filter_view_0", com.miroro.grocery.impl.R.layout.filter_view);
      sKeys.put("layout/filter_view_v2_0", com.miroro.grocery.impl.R.layout.filter_view_v2);
      sKeys.put("layout/fragment_about_delivery_0", com.miroro.grocery.impl.R.layout.fragment_about_delivery);
      sKeys.put("layout/fragment_about_express_0", com.miroro.grocery.impl.R.layout.fragment_about_express);
      sKeys.put("layout/fragment_about_pickup_0", com.miroro.grocery.impl.R.layout.fragment_about_pickup);
      sKeys.put("layout/fragment_add_address_0", com.miroro.grocery.impl.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_promotion_0", com.miroro.grocery.impl.R.layout.fragment_add_promotion);
      sKeys.put("layout/fragment_address_list_0", com.miroro.grocery.impl.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_amend_items_0", com.miroro.grocery.impl.R.layout.fragment_amend_items);
      sKeys.put("layout/fragment_browse_department_0", com.miroro.grocery.impl.R.layout.fragment_browse_department);
      sKeys.put("layout/fragment_browse_department_v2_0", com.miroro.grocery.impl.R.layout.fragment_browse_department_v2);
      sKeys.put("layout/fragment_cart_0", com.miroro.grocery.impl.R.layout.fragment_cart);
      sKeys.put("layout/fragment_ccmp_native_0", com.miroro.grocery.impl.R.layout.fragment_ccmp_native);
      sKeys.put("layout/fragment_checkin_coach_0", com.miroro.grocery.impl.R.layout.fragment_checkin_coach);
      sKeys.put("layout/fragment_checkinfailure_callstore_0", com.miroro.grocery.impl.R.layout.fragment_checkinfailure_callstore);
      sKeys.put("layout/fragment_create_account_0", com.miroro.grocery.impl.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_delivery_0", com.miroro.grocery.impl.R.layout.fragment_delivery);
      sKeys.put("layout/fragment_department_0", com.miroro.grocery.impl.R.layout.fragment_department);
      sKeys.put("layout/fragment_driver_tipping_0", com.miroro.grocery.impl.R.layout.fragment_driver_tipping);
      sKeys.put("layout/fragment_ebt_onboarding_0", com.miroro.grocery.impl.R.layout.fragment_ebt_onboarding);
      sKeys.put("layout/fragment_enter_email_0", com.miroro.grocery.impl.R.layout.fragment_enter_email);
      sKeys.put("layout/fragment_enter_zip_code_0", com.miroro.grocery.impl.R.layout.fragment_enter_zip_code);
      sKeys.put("layout/fragment_favorites_0", com.miroro.grocery.impl.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_guest_delivery_0", com.miroro.grocery.impl.R.layout.fragment_guest_delivery);
      sKeys.put("layout/fragment_home_0", com.miroro.grocery.impl.R.layout.fragment_home);
      sKeys.put("layout/fragment_in_home_fulfillment_0", com.miroro.grocery.impl.R.layout.fragment_in_home_fulfillment);
      sKeys.put("layout/fragment_ineligible_items_0", com.miroro.grocery.impl.R.layout.fragment_ineligible_items);
      sKeys.put("layout/fragment_location_0", com.miroro.grocery.impl.R.layout.fragment_location);
      sKeys.put("layout/fragment_location_details_0", com.miroro.grocery.impl.R.layout.fragment_location_details);
      // Keys are compared with String.equals and hashCode, so the lookup is case-sensitive and
      // whitespace-sensitive like the tag checks in getDataBinder.
      sKeys.put("layout/fragment_membership_check_eligibility_0", com.miroro.grocery.impl.R.layout.fragment_membership_check_eligibility);
      sKeys.put("layout/fragment_membership_choose_address_0", com.miroro.grocery.impl.R.layout.fragment_membership_choose_address);
      sKeys.put("layout/fragment_membership_eligibility_result_0", com.miroro.grocery.impl.R.layout.fragment_membership_eligibility_result);
      sKeys.put("layout/fragment_membership_signup_0", com.miroro.grocery.impl.R.layout.fragment_membership_signup);
      sKeys.put("layout/fragment_onboarding_v4_0", com.miroro.grocery.impl.R.layout.fragment_onboarding_v4);
      sKeys.put("layout/fragment_pay_at_pickup_0", com.miroro.grocery.impl.R.layout.fragment_pay_at_pickup);
      sKeys.put("layout/fragment_payment_methods_0", com.miroro.grocery.impl.R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_payment_selection_0", com.miroro.grocery.impl.R.layout.fragment_payment_selection);
      sKeys.put("layout/fragment_pickup_0", com.miroro.grocery.impl.R.layout.fragment_pickup);
      sKeys.put("layout/fragment_pin_entry_0", com.miroro.grocery.impl.R.layout.fragment_pin_entry);
      sKeys.put("layout/fragment_product_list_0", com.miroro.grocery.impl.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_review_order_0", com.miroro.grocery.impl.R.layout.fragment_review_order);
      sKeys.put("layout/fragment_search_v2_0", com.miroro.grocery.impl.R.layout.fragment_search_v2);
      sKeys.put("layout/fragment_select_payment_0", com.miroro.grocery.impl.R.layout.fragment_select_payment);
      sKeys.put("layout/fragment_setup_payment_0", com.miroro.grocery.impl.R.layout.fragment_setup_payment);
      sKeys.put("layout/fragment_sign_in_0", com.miroro.grocery.impl.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_in_favorites_0", com.miroro.grocery.impl.R.layout.fragment_sign_in_favorites);
      sKeys.put("layout/fragment_similar_items_0", com.miroro.grocery.impl.R.layout.fragment_similar_items);
      sKeys.put("layout/fragment_slot_selection_0", com.miroro.grocery.impl.R.layout.fragment_slot_selection);
      sKeys.put("layout/fragment_zip_code_entry_0", com.miroro.grocery.impl.R.layout.fragment_zip_code_entry);
      sKeys.put("layout/homepage_banner_ad_container_0", com.miroro.grocery.impl.R.layout.homepage_banner_ad_container);
      sKeys.put("layout/inhome_address_list_item_0", com.miroro.grocery.impl.R.layout.inhome_address_list_item);
      sKeys.put("layout/layout_address_field_0", com.miroro.grocery.impl.R.layout.layout_address_field);
      sKeys.put("layout/layout_cart_card_0", com.miroro.grocery.impl.R.layout.layout_cart_card);
      sKeys.put("layout/layout_driver_tip_card_0", com.miroro.grocery.impl.R.layout.layout_driver_tip_card);
      sKeys.put("layout/layout_ebt_balances_0", com.miroro.grocery.impl.R.layout.layout_ebt_balances);
      sKeys.put("layout/layout_express_card_0", com.miroro.grocery.impl.R.layout.layout_express_card);
      sKeys.put("layout/layout_fulfillment_0", com.miroro.grocery.impl.R.layout.layout_fulfillment);
      sKeys.put("layout/layout_fulfillment_details_0", com.miroro.grocery.impl.R.layout.layout_fulfillment_details);
      sKeys.put("layout/layout_items_0", com.miroro.grocery.impl.R.layout.layout_items);
      sKeys.put("layout/layout_membership_bookslot_0", com.miroro.grocery.impl.R.layout.layout_membership_bookslot);
      sKeys.put("layout/layout_membership_card_0", com.miroro.grocery.impl.R.layout.layout_membership_card);
      sKeys.put("layout/layout_membership_eligibility_banner_0", com.miroro.grocery.impl.R.layout.layout_membership_eligibility_banner);
      // Long tags are stored in full; a tag cut short returns 0 from getLayoutId because the map
      // holds no partial keys.
      sKeys.put("layout/layout_membership_eligibility_result_pay_as_you_go_0", com.miroro.grocery.impl.R.layout.layout_membership_eligibility_result_pay_as_you_go);
      sKeys.put("layout/layout_membership_eligibility_result_success_0", com.miroro.grocery.impl.R.layout.layout_membership_eligibility_result_success);
      sKeys.put("layout/layout_membership_faq_terms_0", com.miroro.grocery.impl.R.layout.layout_membership_faq_terms);
      sKeys.put("layout/layout_order_card_0", com.miroro.grocery.impl.R.layout.layout_order_card);
      sKeys.put("layout/layout_pay_at_pickup_card_0", com.miroro.grocery.impl.R.layout.layout_pay_at_pickup_card);
      sKeys.put("layout/layout_payments_0", com.miroro.grocery.impl.R.layout.layout_payments);
      sKeys.put("layout/layout_progress_view_0", com.miroro.grocery.impl.R.layout.layout_progress_view);
      sKeys.put("layout/layout_total_table_0", com.miroro.grocery.impl.R.layout.layout_total_table);
      sKeys.put("layout/layout_total_table_payments_0", com.miroro.grocery.impl.R.layout.layout_total_table_payments);
      sKeys.put("layout/layout_totals_payment_0", com.miroro.grocery.impl.R.layout.layout_totals_payment);
      sKeys.put("layout/list_item_account_0", com.miroro.grocery.impl.R.layout.list_item_account);
      sKeys.put("layout/list_item_amend_outofstock_0", com.miroro.grocery.impl.R.layout.list_item_amend_outofstock);
      sKeys.put("layout/list_item_amend_unavailable_0", com.miroro.grocery.impl.R.layout.list_item_amend_unavailable);
      sKeys.put("layout/list_item_browse_0", com.miroro.grocery.impl.R.layout.list_item_browse);
      sKeys.put("layout/list_item_cart_0", com.miroro.grocery.impl.R.layout.list_item_cart);
      sKeys.put("layout/list_item_category_header_0", com.miroro.grocery.impl.R.layout.list_item_category_header);
      sKeys.put("layout/list_item_ccmp_0", com.miroro.grocery.impl.R.layout.list_item_ccmp);
      sKeys.put("layout/list_item_clarify_address_0", com.miroro.grocery.impl.R.layout.list_item_clarify_address);
      sKeys.put("layout/list_item_delivery_address_0", com.miroro.grocery.impl.R.layout.list_item_delivery_address);
      sKeys.put("layout/list_item_favorites_department_0", com.miroro.grocery.impl.R.layout.list_item_favorites_department);
      // The filter tags from here to list_item_filter_value_v2 share prefixes but are whole,
      // distinct keys, each mapping to its own resource id.
      sKeys.put("layout/list_item_filter_0", com.miroro.grocery.impl.R.layout.list_item_filter);
      sKeys.put("layout/list_item_filter_v2_0", com.miroro.grocery.impl.R.layout.list_item_filter_v2);
      sKeys.put("layout/list_item_filter_value_0", com.miroro.grocery.impl.R.layout.list_item_filter_value);
      sKeys.put("layout/list_item_filter_value_taxonomy_header_v2_0", com.miroro.grocery.impl.R.layout.list_item_filter_value_taxonomy_header_v2);
      sKeys.put("layout/list_item_filter_value_taxonomy_value_v2_0", com.miroro.grocery.impl.R.layout.list_item_filter_value_taxonomy_value_v2);
      sKeys.put("layout/list_item_filter_value_v2_0", com.miroro.grocery.impl.R.layout.list_item_filter_value_v2);
      sKeys.put("layout/list_item_offer_0", com.miroro.grocery.impl.R.layout.list_item_offer);
      sKeys.put("layout/list_item_order_payment_0", com.miroro.grocery.impl.R.layout.list_item_order_payment);
      sKeys.put("layout/list_item_payment_0", com.miroro.grocery.impl.R.layout.list_item_payment);
      sKeys.put("layout/list_item_payment_ebt_0", com.miroro.grocery.impl.R.layout.list_item_payment_ebt);
      sKeys.put("layout/list_item_payment_method_0", com.miroro.grocery.impl.R.layout.list_item_payment_method);
      sKeys.put("layout/list_item_pickup_point_0", com.miroro.grocery.impl.R.layout.list_item_pickup_point);
      sKeys.put("layout/list_item_product_carousel_card_0", com.miroro.grocery.impl.R.layout.list_item_product_carousel_card);
      sKeys.put("layout/list_item_product_tile_0", com.miroro.grocery.impl.R.layout.list_item_product_tile);
      sKeys.put("layout/list_item_review_order_0", com.miroro.grocery.impl.R.layout.list_item_review_order);
      sKeys.put("layout/list_item_slot_0", com.miroro.grocery.impl.R.layout.list_item_slot);
      sKeys.put("layout/list_item_suggestion_0", com.miroro.grocery.impl.R.layout.list_item_suggestion);
      sKeys.put("layout/list_item_tip_amount_0", com.miroro.grocery.impl.R.layout.list_item_tip_amount);
      sKeys.put("layout/membership_activity_0", com.miroro.grocery.impl.R.layout.membership_activity);
      sKeys.put("layout/nav_header_main_0", com.miroro.grocery.impl.R.layout.nav_header_main);
      sKeys.put("layout/onboarding_keyframe_3_0", com.miroro.grocery.impl.R.layout.onboarding_keyframe_3);
      sKeys.put("layout/onboarding_keyframe_3_v4_0", com.miroro.grocery.impl.R.layout.onboarding_keyframe_3_v4);
      sKeys.put("layout/onboarding_logo_0", com.miroro.grocery.impl.R.layout.onboarding_logo);
      sKeys.put("layout/onboarding_page_0", com.miroro.grocery.impl.R.layout.onboarding_page);
      sKeys.put("layout/onboarding_page_v4_0", com.miroro.grocery.impl.R.layout.onboarding_page_v4);
      sKeys.put("layout/order_summary_0", com.miroro.grocery.impl.R.layout.order_summary);
      sKeys.put("layout/park_bay_selection_0", com.miroro.grocery.impl.R.layout.park_bay_selection);
      sKeys.put("layout/pickup_delivery_tab_item_0", com.miroro.grocery.impl.R.layout.pickup_delivery_tab_item);
      sKeys.put("layout/pre_auth_failed_badge_0", com.miroro.grocery.impl.R.layout.pre_auth_failed_badge);
      sKeys.put("layout/product_carousel_0", com.miroro.grocery.impl.R.layout.product_carousel);
      sKeys.put("layout/rn_fragment_product_details_0", com.miroro.grocery.impl.R.layout.rn_fragment_product_details);
      // Last entry, for scanned_view, matching constant 173 and the final switch case; a layout
      // added later needs an entry here as well as in the other three places.
      sKeys.put("layout/scanned_view_0", com.miroro.grocery.impl.R.layout.scanned_view);
    }
  }
}
