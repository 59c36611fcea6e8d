/*
 * Maps a fixed set of property names to int identifiers as public static final constants, with no
 * methods and no mutable state, so callers refer to a property by its constant rather than by a
 * bare number. Every initializer is a literal, which makes these compile-time constants that Java
 * copies into each class reading them. Changing a number here therefore reaches callers only after
 * they are recompiled as well. Entries are sorted by name, not by value, so a constant's position
 * says nothing about its number.
 */
package com.miroro.grocery.impl;

public class BR {
  /**
   * _all is the only name here that starts with an underscore, and its 0 is the lowest value in
   * the class; the next lowest is maxDeliveryMet at 1.
   */
  public static final int _all = 0;

  /**
   * This id (312) is separate from pickupTimeStatusAndRecommendedArrivalTimeVisibility (94), even
   * though the names share most of their words, so a caller must pick the exact name it means.
   */
  public static final int accessPointPickupTimeStatusAndRecommendedArrivalTime = 312;

  public static final int addEbtClicked = 130;

  public static final int address = 64;

  public static final int allowSubstitutionsChecked = 82;

  public static final int amendSlotText = 240;

  public static final int amendableOrderAvailable = 313;

  public static final int amendingOrderDate = 46;

  public static final int amountOnCredit = 15;

  public static final int amountRemaining = 164;

  public static final int analyticsPage = 135;

  public static final int arrivalTime = 92;

  public static final int backgroundColor = 62;

  public static final int bagFeeInfo = 84;

  public static final int bagFeeString = 310;

  public static final int balanceClicked = 185;

  public static final int balanceLoading = 254;

  public static final int bayNumberText = 302;

  public static final int bayNumberVisible = 215;

  public static final int bulletMessage = 58;

  public static final int buttonText = 25;

  public static final int buttonVisibility = 34;

  public static final int canContinue = 187;

  public static final int cardClicked = 292;

  public static final int cardIcon = 127;

  public static final int cardType = 316;

  /**
   * cartItemCount (23), itemCount (229), productCount (255) and count (98) are four separate ids,
   * and a lookup made with one never matches the others.
   */
  public static final int cartItemCount = 23;

  public static final int cashAdjusted = 6;

  public static final int cashEligible = 181;

  public static final int cashEligibleFormatted = 118;

  public static final int cashUsed = 134;

  public static final int checkboxContentDescription = 180;

  public static final int checkedChanged = 241;

  public static final int checkingAmendable = 76;

  public static final int checkoutButtonText = 202;

  public static final int checkoutStarting = 102;

  public static final int children = 163;

  public static final int clearClicked = 116;

  public static final int clearFilterListener = 14;

  /**
   * clickListener (132), onClickListener (183) and onClick (245) are three separate ids, so code
   * that reports a change under one of them is not seen by code keyed on the others.
   */
  public static final int clickListener = 132;

  public static final int completedDate = 278;

  public static final int config = 78;

  /**
   * contactLessDelivery (295) and contactLessDeliveryOptIn (83) are different keys. Names are
   * matched exactly, including the capital L in the middle.
   */
  public static final int contactLessDelivery = 295;

  public static final int contactLessDeliveryOptIn = 83;

  public static final int continueButtonEnabled = 12;

  public static final int continueButtonTextRes = 148;

  public static final int continueButtonVisibility = 17;

  public static final int count = 98;

  public static final int currentLocationText = 28;

  public static final int currentPage = 77;

  public static final int customTipError = 201;

  /**
   * darkStore (323), isDarkStore (32) and darkStoreContentCopy (112) differ only in prefix or
   * suffix but carry unrelated numbers.
   */
  public static final int darkStore = 323;

  public static final int darkStoreContentCopy = 112;

  public static final int data = 247;

  public static final int deliveryAddress = 162;

  public static final int deliveryThreshold = 21;

  public static final int departmentClickListener = 156;

  public static final int description = 121;

  public static final int destination = 120;

  /**
   * disclaimer (59), disclaimerText (308), disclaimerVisible (31) and showDisclaimer (104) are
   * four distinct ids, not aliases of one another.
   */
  public static final int disclaimer = 59;

  public static final int disclaimerText = 308;

  public static final int disclaimerVisible = 31;

  public static final int doneClicked = 100;

  public static final int driverName = 285;

  public static final int duration = 125;

  public static final int ebtBalance = 213;

  public static final int ebtCardTitleClicked = 262;

  public static final int ebtCashErrorMessage = 146;

  public static final int ebtEligibleAmountText = 237;

  public static final int ebtEligibleTotalVisibility = 74;

  public static final int ebtFoodEligibleVisibility = 35;

  public static final int ebtFoodErrorMessage = 171;

  public static final int ebtInEligibleAmount = 37;

  public static final int ebtInfoFormatted = 53;

  public static final int ebtPayments = 57;

  public static final int ebtViewModel = 214;

  public static final int editClicked = 199;

  /**
   * editable (315) and isEditable (261) are separate ids despite the shared root.
   */
  public static final int editable = 315;

  public static final int error = 297;

  public static final int errorMessage = 223;

  public static final int estimatedWaitTime = 139;

  public static final int expanded = 126;

  public static final int featuresManager = 294;

  public static final int filter = 230;

  public static final int filterClicked = 11;

  public static final int filterCount = 170;

  public static final int filterListener = 73;

  public static final int filterSubHeaderSelected = 79;

  public static final int filterValueSelected = 96;

  public static final int firstName = 105;

  public static final int foodAdjusted = 115;

  public static final int foodEligible = 36;

  public static final int foodEligibleFormatted = 123;

  public static final int foodUsed = 273;

  public static final int formattedEbtEligibleSubtotal = 149;

  public static final int formattedMaxTotal = 151;

  public static final int formattedMinTotal = 124;

  public static final int fulfillment = 325;

  /**
   * fulfillmentDetailsViewModel (45) is its own key, distinct from fulfillment (325).
   */
  public static final int fulfillmentDetailsViewModel = 45;

  public static final int fulfillmentTitle = 33;

  public static final int goShoppingClicked = 93;

  public static final int googleMap = 242;

  public static final int grandTotal = 177;

  public static final int hasAcceptedAlcoholDisclaimer = 219;

  public static final int hasAcceptedAllInDonations = 206;

  public static final int hasAcceptedBagFee = 298;

  public static final int hasAddresses = 209;

  public static final int hasArrived = 161;

  public static final int hasArrivedVisibility = 16;

  public static final int hasCCs = 40;

  public static final int hasCheckoutStarted = 90;

  public static final int hasDelivery = 119;

  public static final int hasPayAtPickup = 236;

  public static final int hasProducts = 266;

  public static final int hasReservation = 20;

  public static final int hasSelectedCCs = 248;

  /**
   * At 327, hasSorting holds the highest number in the class. It is unrelated to isSortByType
   * (29).
   */
  public static final int hasSorting = 327;

  public static final int hideCheckBox = 18;

  public static final int hideEditNumber = 288;

  public static final int hideLearnMore = 158;

  public static final int hideOrderTotal = 282;

  public static final int hideSlot = 27;

  public static final int hideTipping = 55;

  public static final int hideTitle = 72;

  public static final int hideTotalLabel = 309;

  public static final int highlightMessage = 212;

  public static final int highlightWhatsOwed = 175;

  public static final int hint = 108;

  public static final int imageUrl = 128;

  public static final int inValidFoodAndCash = 228;

  public static final int infoMessage = 24;

  public static final int inputPromoCode = 232;

  public static final int inputType = 264;

  /**
   * isAmend (52) and isAmendOrder (69) are distinct ids, so a caller must use the exact name it
   * binds to.
   */
  public static final int isAmend = 52;

  public static final int isAmendOrder = 69;

  public static final int isCompleted = 133;

  public static final int isDarkStore = 32;

  public static final int isDelivery = 147;

  public static final int isDeliveryAvailable = 231;

  public static final int isDeliveryInstructionsEditable = 42;

  public static final int isEbtCustomer = 268;

  public static final int isEditable = 261;

  public static final int isFavorite = 291;

  public static final int isInHomeDelivery = 117;

  public static final int isInHomeUser = 253;

  public static final int isInstructionsShown = 19;

  /**
   * isLoading (188) and loading (182) are different keys. The same holds for isTotalsLoading (318)
   * versus totalsLoading (272).
   */
  public static final int isLoading = 188;

  public static final int isMinTotal = 303;

  public static final int isPayAtPickup = 136;

  /**
   * isPickup (154) is separate from pickup (224) and from pickupAddress (194).
   */
  public static final int isPickup = 154;

  public static final int isRefreshingTotals = 142;

  public static final int isReservationLoading = 179;

  /**
   * isSelected (54) and selected (267) do not share a number.
   */
  public static final int isSelected = 54;

  public static final int isSmsToggled = 43;

  public static final int isSortByType = 29;

  public static final int isTotalViewToggled = 198;

  public static final int isTotalsLoading = 318;

  /**
   * isUsingEbt (137) and usingEbt (89) are separate keys despite the identical root.
   */
  public static final int isUsingEbt = 137;

  public static final int isZipCodeEntered = 131;

  public static final int item = 174;

  public static final int itemCount = 229;

  public static final int itemTipSelectionListener = 235;

  public static final int itemsPresenter = 243;

  public static final int lastItem = 38;

  public static final int loading = 182;

  public static final int loadingAddress = 143;

  public static final int loadingPayments = 222;

  public static final int loadingSlots = 176;

  /**
   * mIsEbt keeps its leading m as part of the name, so any lookup by name must include it. It is a
   * different key from isEbtCustomer (268).
   */
  public static final int mIsEbt = 284;

  public static final int maskColor = 85;

  public static final int maxDeliveryMet = 1;

  public static final int maxLength = 290;

  /**
   * maxTotal (322), maxTotalMet (152) and formattedMaxTotal (151) are three separate ids. The same
   * split holds for the min side, with minTotalMet (70), formattedMinTotal (124) and isMinTotal
   * (303).
   */
  public static final int maxTotal = 322;

  public static final int maxTotalMet = 152;

  public static final int membershipBannerClicked = 49;

  public static final int membershipBannerVisibility = 276;

  public static final int membershipCardSubTitle = 233;

  public static final int membershipCardTitle = 193;

  public static final int membershipEligible = 238;

  public static final int membershipName = 68;

  public static final int membershipPresenter = 80;

  public static final int membershipPrice = 169;

  public static final int membershipPromotion = 191;

  public static final int membershipState = 65;

  public static final int membershipTerms = 225;

  public static final int membershipTrialDays = 4;

  /**
   * message (141) is distinct from errorMessage (223), infoMessage (24), bulletMessage (58) and
   * highlightMessage (212).
   */
  public static final int message = 141;

  public static final int minTotalMet = 70;

  public static final int mode = 257;

  public static final int model = 167;

  public static final int name = 109;

  public static final int noEbtFoodEligibleVisibility = 227;

  public static final int noTipSelected = 265;

  /**
   * nudgeViewModel (140) and oneAppNudgeViewModel (7) are separate keys.
   */
  public static final int nudgeViewModel = 140;

  public static final int onClick = 245;

  public static final int onClickListener = 183;

  public static final int onMoreClickListener = 305;

  public static final int onRetryClickListener = 196;

  public static final int oneAppNudgeViewModel = 7;

  public static final int openWebClickListener = 111;

  public static final int orderId = 153;

  public static final int orderTotalIncreased = 304;

  public static final int outOfStock = 216;

  public static final int padStatusBar = 71;

  public static final int paidWithEbt = 246;

  public static final int payAtPickupCardVisibility = 307;

  public static final int payAtPickupWarningText = 192;

  public static final int payAtPickupWarningVisibility = 220;

  public static final int payment = 168;

  public static final int paymentChanged = 239;

  public static final int paymentInfoText = 324;

  /**
   * paymentMethodAdapter (326) and paymentsAdapter (48) are different ids even though both names
   * end in Adapter.
   */
  public static final int paymentMethodAdapter = 326;

  public static final int paymentModel = 269;

  public static final int paymentsAdapter = 48;

  public static final int paymentsMenu = 205;

  public static final int phoneNumber = 106;

  public static final int pickup = 224;

  public static final int pickupAddress = 194;

  public static final int pickupTime = 160;

  public static final int pickupTimeStatusAndRecommendedArrivalTimeVisibility = 94;

  public static final int position = 287;

  /**
   * presenter (271) stands apart from itemsPresenter (243), membershipPresenter (80) and
   * totalsPresenter (249); each prefixed form has its own number.
   */
  public static final int presenter = 271;

  public static final int productCount = 255;

  public static final int progressVisible = 208;

  public static final int promotion = 150;

  public static final int promotionDetailExpanded = 3;

  public static final int promotionModel = 103;

  public static final int promotionViewModel = 300;

  public static final int promotions = 234;

  public static final int quantity = 314;

  public static final int quantityContentDescription = 217;

  public static final int quantityString = 280;

  public static final int quantityViewVisibility = 39;

  public static final int removeEbtClicked = 203;

  public static final int reservation = 166;

  public static final int resetClicked = 5;

  public static final int saving = 189;

  public static final int searchQueryText = 263;

  public static final int searchTerm = 260;

  public static final int selected = 267;

  public static final int selectedParkBayVisibility = 86;

  public static final int selectedPayments = 47;

  public static final int servesAreaText = 275;

  public static final int shareClickedListener = 178;

  public static final int shouldBeVisible = 60;

  public static final int shouldShowArrivedCard = 50;

  public static final int shouldShowCheckedInCard = 221;

  /**
   * shouldShowMembershipPlans (250) and showMembershipPlans (101) are separate ids, so code keyed
   * on one is not reached by a change reported on the other.
   */
  public static final int shouldShowMembershipPlans = 250;

  public static final int showBagFee = 173;

  public static final int showBagFeeRequiredDisclaimer = 259;

  public static final int showBalanceDisclaimer = 286;

  public static final int showClear = 279;

  public static final int showClearSearches = 274;

  public static final int showConfirmAPlan = 195;

  public static final int showCrowdSourced = 113;

  public static final int showCvv = 159;

  public static final int showDeliveryBadge = 67;

  public static final int showDisclaimer = 104;

  public static final int showEbtEligibleAmount = 256;

  public static final int showEbtInEligible = 2;

  public static final int showEbtMessage = 197;

  public static final int showExpiration = 91;

  public static final int showFavoriteIndicator = 277;

  public static final int showFindSimilarItems = 190;

  public static final int showFirstSignIn = 10;

  public static final int showFulfillmentEdit = 155;

  public static final int showMembership = 258;

  public static final int showMembershipPlans = 101;

  public static final int showMembershipPrice = 251;

  public static final int showMoreOptions = 320;

  public static final int showNextOrder = 144;

  public static final int showNoResults = 8;

  public static final int showOwedOnCredit = 200;

  public static final int showPaidOnCredit = 107;

  public static final int showPayAtPickupPromoDisclaimer = 13;

  public static final int showPromosButton = 56;

  public static final int showPromotions = 210;

  public static final int showSeeAll = 75;

  /**
   * showSeeOptions (41) and showMoreOptions (320) are distinct keys.
   */
  public static final int showSeeOptions = 41;

  public static final int showSlotIndicator = 165;

  public static final int showSlots = 129;

  public static final int showSmsDisclaimer = 317;

  public static final int showSubtotal = 207;

  public static final int showSubtotalBagfee = 51;

  public static final int showTotalPromo = 184;

  /**
   * showWhatsOwed (61) and highlightWhatsOwed (175) share a suffix but have unrelated numbers.
   */
  public static final int showWhatsOwed = 61;

  public static final int slotBusy = 26;

  public static final int slotDetailsVisibility = 95;

  public static final int slotIndicatorContentDescription = 244;

  public static final int state = 22;

  public static final int storeNameVisibility = 211;

  public static final int subHeaderClicked = 289;

  public static final int subHeaderSelected = 99;

  /**
   * Names here are case-sensitive. subTotal (252) and subTotalText (44) use a capital T, while
   * showSubtotal (207) and showSubtotalBagfee (51) use a lowercase t.
   */
  public static final int subTotal = 252;

  public static final int subTotalText = 44;

  public static final int substitutionsVisible = 88;

  public static final int switchEnabled = 299;

  public static final int tabTitle = 87;

  public static final int tagsList = 306;

  public static final int tenureUpdated = 296;

  public static final int termsClickedListener = 218;

  public static final int title = 122;

  public static final int topPadding = 63;

  public static final int total = 301;

  public static final int totalAmountOwed = 293;

  public static final int totalContentDescription = 321;

  public static final int totalLabel = 145;

  public static final int totalPayments = 226;

  public static final int totalPrice = 204;

  public static final int totalSavings = 66;

  public static final int totalsLoading = 272;

  public static final int totalsPresenter = 249;

  public static final int transportationDetailsText = 283;

  public static final int type = 157;

  public static final int usingEbt = 89;

  public static final int validAmount = 319;

  public static final int validTip = 281;

  public static final int value = 311;

  public static final int variableSlotText = 30;

  public static final int variantsDescription = 9;

  /**
   * viewModel (110) and viewdata (81) are separate. viewdata is spelled with a lowercase d, and
   * any lookup by name has to match that exactly.
   */
  public static final int viewModel = 110;

  public static final int viewdata = 81;

  /**
   * visibility (97) and visible (270) are two distinct ids, not one property under two names.
   */
  public static final int visibility = 97;

  public static final int visible = 270;

  public static final int waitTimeProgressBarVisibility = 186;

  public static final int waitTimeVisibility = 114;

  public static final int zip = 172;
}
