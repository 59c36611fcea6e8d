package com.miroro.grocery.dagger.component;
import com.miroro.grocery.checkin.CheckInCoachFragment;
import com.miroro.grocery.checkin.CheckInEarlierDialogFragment;
import com.miroro.grocery.checkin.CheckInSdkFragment;
import com.miroro.grocery.checkin.LocationDeniedFragment;
import com.miroro.grocery.checkin.LocationDetailsFragment;
import com.miroro.grocery.screen.about.ENContactUsFragment;
import com.miroro.grocery.screen.account.CreateAccountFragment;
import com.miroro.grocery.screen.account.SignInFragment;
import com.miroro.grocery.screen.account.ZipCodeFragment;
import com.miroro.grocery.screen.base.fragment.DebugFragment;
import com.miroro.grocery.screen.base.fragment.FragmentAnalyticsHelper;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.browse.AllAislesFragment;
import com.miroro.grocery.screen.browse.BrowseAisleFragment;
import com.miroro.grocery.screen.browse.CCMPFragment;
import com.miroro.grocery.screen.browse.CCMPNativeFragment;
import com.miroro.grocery.screen.browse.DepartmentsFragment;
import com.miroro.grocery.screen.browse.ProductGridController;
import com.miroro.grocery.screen.browse.SimilarItemsFragment;
import com.miroro.grocery.screen.cart.CartController;
import com.miroro.grocery.screen.cart.CartFragment;
import com.miroro.grocery.screen.cart.ENCartFragment;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment;
import com.miroro.grocery.screen.checkout.ApplyPromotionFragment;
import com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment;
import com.miroro.grocery.screen.checkout.ReviewOrderFragment;
import com.miroro.grocery.screen.debug.GcmDebugFragment;
import com.miroro.grocery.screen.fulfillment.DeliveryFragment;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentFragment;
import com.miroro.grocery.screen.fulfillment.PickupFragment;
import com.miroro.grocery.screen.fulfillment.slot.ENOutOfStockFragment;
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.membership.MembershipCheckEligibilityFragment;
import com.miroro.grocery.screen.membership.MembershipChooseAddressFragment;
import com.miroro.grocery.screen.membership.MembershipEligibilityResultFragment;
import com.miroro.grocery.screen.membership.MembershipSignUpFragment;
import com.miroro.grocery.screen.onboarding.EnterEmailFragment;
import com.miroro.grocery.screen.onboarding.EnterZipCodeFragment;
import com.miroro.grocery.screen.onboarding.LocationFragment;
import com.miroro.grocery.screen.onboarding.OnboardingFragmentV4;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment;
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity;
import com.miroro.grocery.screen.payment.AddAddressFragment;
import com.miroro.grocery.screen.payment.AddressListFragment;
import com.miroro.grocery.screen.payment.CheckoutPinFragment;
import com.miroro.grocery.screen.payment.ClarifyAddressFragment;
import com.miroro.grocery.screen.payment.PaymentMethodsFragment;
import com.miroro.grocery.screen.payment.PaymentSelectionFragment;
import com.miroro.grocery.screen.payment.PaymentsFragment;
import com.miroro.grocery.screen.payment.SelectPaymentFragment;
import com.miroro.grocery.screen.payment.SetupPaymentFragment;
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment;
import com.miroro.grocery.screen.refund.SelfServiceRefundActivity;
import com.miroro.grocery.screen.search.ENSearchFragment;
import com.miroro.grocery.screen.search.SearchController;
import com.miroro.grocery.screen.search.SearchFragment;
import com.miroro.grocery.screen.start.AccountFragment;
import com.miroro.grocery.screen.start.ENDepartmentsFragment;
import com.miroro.grocery.screen.start.ENFavoritesFragment;
import com.miroro.grocery.screen.start.ENHomeFragment;
import com.miroro.grocery.screen.start.ENStockupFragment;
import com.miroro.grocery.screen.start.FavoritesFragment;
import com.miroro.grocery.screen.start.HomeFragment;
import com.miroro.grocery.screen.start.ProductListFragment;
import com.miroro.grocery.screen.tipping.CombinedTippingFragment;
import com.miroro.grocery.screen.tipping.DriverTippingFragment;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.view.cart.CartOverviewController;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Activity component that fills members of objects it did not create. Each inject overload passes
 * an already-built instance to the MembersInjector for that exact type. The injector sets that
 * type's injectable fields and calls its injectable methods, but it never constructs the instance.
 * Objects built by the framework, such as fragments and activities, must be passed here before any
 * injected member is read.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Holds one injector per concrete target type, in a field named after that type. The fields are
   * neither final nor initialized where they are declared. Each one must hold an injector before
   * its inject overload is called, because calling injectMembers on a null field throws
   * NullPointerException. Adding a new target type means adding a field here, an overload below,
   * and the matching interface method.
   */
  private MembersInjector<ZipCodeFragment> zipCodeFragmentMembersInjector;
  private MembersInjector<LocationFragment> locationFragmentMembersInjector;
  private MembersInjector<EnterZipCodeFragment> enterZipCodeFragmentMembersInjector;
  private MembersInjector<EnterEmailFragment> enterEmailFragmentMembersInjector;
  private MembersInjector<SignInFragment> signInFragmentMembersInjector;
  private MembersInjector<IneligibleItemsFragment> ineligibleItemsFragmentMembersInjector;
  private MembersInjector<DepartmentsFragment> departmentsFragmentMembersInjector;
  private MembersInjector<DebugFragment> debugFragmentMembersInjector;
  private MembersInjector<SlotSelectionFragment> slotSelectionFragmentMembersInjector;
  private MembersInjector<PaymentsFragment> paymentsFragmentMembersInjector;
  private MembersInjector<PaymentSelectionFragment> paymentSelectionFragmentMembersInjector;
  private MembersInjector<PaymentMethodsFragment> paymentMethodsFragmentMembersInjector;
  private MembersInjector<CartFragment> cartFragmentMembersInjector;
  private MembersInjector<PickupFragment> pickupFragmentMembersInjector;
  private MembersInjector<DeliveryFragment> deliveryFragmentMembersInjector;
  private MembersInjector<InHomeFulfillmentFragment> inHomeFulfillmentFragmentMembersInjector;
  private MembersInjector<SetupPaymentFragment> setupPaymentFragmentMembersInjector;
  private MembersInjector<AddressListFragment> addressListFragmentMembersInjector;
  private MembersInjector<ApplyPromotionFragment> applyPromotionFragmentMembersInjector;
  private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;
  private MembersInjector<AccountFragment> accountFragmentMembersInjector;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<MembershipCheckEligibilityFragment> membershipCheckEligibilityFragmentMembersInjector;
  private MembersInjector<MembershipEligibilityResultFragment> membershipEligibilityResultFragmentMembersInjector;
  private MembersInjector<MembershipSignUpFragment> membershipSignUpFragmentMembersInjector;
  private MembersInjector<MembershipChooseAddressFragment> membershipChooseAddressFragmentMembersInjector;
  private MembersInjector<ENHomeFragment> eNHomeFragmentMembersInjector;
  private MembersInjector<ENFavoritesFragment> eNFavoritesFragmentMembersInjector;
  private MembersInjector<CCMPFragment> cCMPFragmentMembersInjector;
  private MembersInjector<ENCartFragment> eNCartFragmentMembersInjector;
  private MembersInjector<ENSlotSelectionFragment> eNSlotSelectionFragmentMembersInjector;
  private MembersInjector<ENStockupFragment> eNStockupFragmentMembersInjector;
  private MembersInjector<ENOutOfStockFragment> eNOutOfStockFragmentMembersInjector;
  private MembersInjector<AllAislesFragment> allAislesFragmentMembersInjector;
  private MembersInjector<CCMPNativeFragment> cCMPNativeFragmentMembersInjector;
  private MembersInjector<AddAddressFragment> addAddressFragmentMembersInjector;
  private MembersInjector<ClarifyAddressFragment> clarifyAddressFragmentMembersInjector;
  private MembersInjector<BrowseAisleFragment> browseAisleFragmentMembersInjector;
  private MembersInjector<ReviewOrderFragment> reviewOrderFragmentMembersInjector;
  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;
  private MembersInjector<SearchFragment> searchFragmentMembersInjector;
  private MembersInjector<DriverTippingFragment> driverTippingFragmentMembersInjector;
  private MembersInjector<LocationDetailsFragment> locationDetailsFragmentMembersInjector;
  private MembersInjector<CheckInCoachFragment> checkInCoachFragmentMembersInjector;
  private MembersInjector<LocationDeniedFragment> locationDeniedFragmentMembersInjector;
  private MembersInjector<AmendItemsFragment> amendItemsFragmentMembersInjector;
  private MembersInjector<OnboardingFragmentV4> onboardingFragmentV4MembersInjector;
  private MembersInjector<SimilarItemsFragment> similarItemsFragmentMembersInjector;
  private MembersInjector<ProductListFragment> productListFragmentMembersInjector;
  private MembersInjector<CheckoutPinFragment> checkoutPinFragmentMembersInjector;
  private MembersInjector<PaymentMethodsDialogFragment> paymentMethodsDialogFragmentMembersInjector;
  private MembersInjector<SelectPaymentFragment> selectPaymentFragmentMembersInjector;
  private MembersInjector<CheckInSdkFragment> checkInSdkFragmentMembersInjector;
  private MembersInjector<GcmDebugFragment> gcmDebugFragmentMembersInjector;

  @Override
  public void inject(CheckInSdkFragment checkInSdkFragment) {
    // Every overload below is a one-line delegate, so the injector behind the field decides which
    // members get set. Overloads are chosen at compile time from the declared type of the
    // argument. Passing a subclass through a supertype reference runs the supertype's injector,
    // and members declared only on the subclass are skipped.
    checkInSdkFragmentMembersInjector.injectMembers(checkInSdkFragment);
  }

  @Override
  public void inject(GcmDebugFragment gcmDebugFragment) {
    gcmDebugFragmentMembersInjector.injectMembers(gcmDebugFragment);
  }

  @Override
  public void inject(ZipCodeFragment zipCodeFragment) {
    zipCodeFragmentMembersInjector.injectMembers(zipCodeFragment);
  }

  @Override
  public void inject(LocationFragment locationFragment) {
    locationFragmentMembersInjector.injectMembers(locationFragment);
  }

  @Override
  public void inject(EnterZipCodeFragment enterZipCodeFragment) {
    enterZipCodeFragmentMembersInjector.injectMembers(enterZipCodeFragment);
  }

  @Override
  public void inject(EnterEmailFragment enterEmailFragment) {
    enterEmailFragmentMembersInjector.injectMembers(enterEmailFragment);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    signInFragmentMembersInjector.injectMembers(signInFragment);
  }

  @Override
  public void inject(IneligibleItemsFragment ineligibleItemsFragment) {
    ineligibleItemsFragmentMembersInjector.injectMembers(ineligibleItemsFragment);
  }

  @Override
  public void inject(DepartmentsFragment departmentsFragment) {
    departmentsFragmentMembersInjector.injectMembers(departmentsFragment);
  }

  @Override
  public void inject(DebugFragment debugFragment) {
    debugFragmentMembersInjector.injectMembers(debugFragment);
  }

  @Override
  public void inject(SlotSelectionFragment slotSelectionFragment) {
    slotSelectionFragmentMembersInjector.injectMembers(slotSelectionFragment);
  }

  @Override
  public void inject(PaymentsFragment paymentsFragment) {
    paymentsFragmentMembersInjector.injectMembers(paymentsFragment);
  }

  @Override
  public void inject(PaymentSelectionFragment paymentSelectionFragment) {
    paymentSelectionFragmentMembersInjector.injectMembers(paymentSelectionFragment);
  }

  @Override
  public void inject(PaymentMethodsFragment paymentMethodsFragment) {
    paymentMethodsFragmentMembersInjector.injectMembers(paymentMethodsFragment);
  }

  @Override
  public void inject(CartFragment cartFragment) {
    cartFragmentMembersInjector.injectMembers(cartFragment);
  }

  @Override
  public void inject(PickupFragment pickupFragment) {
    pickupFragmentMembersInjector.injectMembers(pickupFragment);
  }

  @Override
  public void inject(DeliveryFragment deliveryFragment) {
    deliveryFragmentMembersInjector.injectMembers(deliveryFragment);
  }

  @Override
  public void inject(InHomeFulfillmentFragment inHomeFulfillmentFragment) {
    inHomeFulfillmentFragmentMembersInjector.injectMembers(inHomeFulfillmentFragment);
  }

  @Override
  public void inject(GroceryFragment groceryFragment) {
    // This overload hands the fragment to Dagger's shared no-op injector, so it sets no fields at
    // all. Java chooses an overload from the argument's declared type, not its runtime class. A
    // fragment held in a variable typed GroceryFragment therefore lands here and gets nothing,
    // even if its own class has a dedicated overload further down. Callers that need those members
    // must pass the concrete type.
    MembersInjectors.noOp().injectMembers(groceryFragment);
  }

  @Override
  public void inject(SetupPaymentFragment setupPaymentFragment) {
    setupPaymentFragmentMembersInjector.injectMembers(setupPaymentFragment);
  }

  @Override
  public void inject(AddressListFragment addressListFragment) {
    addressListFragmentMembersInjector.injectMembers(addressListFragment);
  }

  @Override
  public void inject(ApplyPromotionFragment applyPromotionFragment) {
    applyPromotionFragmentMembersInjector.injectMembers(applyPromotionFragment);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    favoritesFragmentMembersInjector.injectMembers(favoritesFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    accountFragmentMembersInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(MembershipCheckEligibilityFragment membershipCheckEligibilityFragment) {
    membershipCheckEligibilityFragmentMembersInjector.injectMembers(membershipCheckEligibilityFragment);
  }

  @Override
  public void inject(MembershipEligibilityResultFragment membershipEligibilityResultFragment) {
    membershipEligibilityResultFragmentMembersInjector.injectMembers(membershipEligibilityResultFragment);
  }

  @Override
  public void inject(MembershipSignUpFragment membershipSignUpFragment) {
    membershipSignUpFragmentMembersInjector.injectMembers(membershipSignUpFragment);
  }

  @Override
  public void inject(MembershipChooseAddressFragment membershipChooseAddressFragment) {
    membershipChooseAddressFragmentMembersInjector.injectMembers(membershipChooseAddressFragment);
  }

  @Override
  public void inject(ENHomeFragment eNHomeFragment) {
    eNHomeFragmentMembersInjector.injectMembers(eNHomeFragment);
  }

  @Override
  public void inject(ENFavoritesFragment eNFavoritesFragment) {
    eNFavoritesFragmentMembersInjector.injectMembers(eNFavoritesFragment);
  }

  @Override
  public void inject(ENDepartmentsFragment eNDepartmentsFragment) {
    // ENDepartmentsFragment also gets the no-op injector, so this call leaves every field as it
    // was. If the class gains members that depend on injection, this line has to point at a real
    // injector, or those members stay unset after the call returns.
    MembersInjectors.noOp().injectMembers(eNDepartmentsFragment);
  }

  @Override
  public void inject(CCMPFragment cCMPFragment) {
    cCMPFragmentMembersInjector.injectMembers(cCMPFragment);
  }

  @Override
  public void inject(ENCartFragment eNCartFragment) {
    eNCartFragmentMembersInjector.injectMembers(eNCartFragment);
  }

  @Override
  public void inject(ENSlotSelectionFragment eNSlotSelectionFragment) {
    // The EN-prefixed fragments have injectors separate from the similarly named fragments without
    // the prefix. Unless one class extends the other, the two are never interchangeable as
    // arguments.
    eNSlotSelectionFragmentMembersInjector.injectMembers(eNSlotSelectionFragment);
  }

  @Override
  public void inject(ENSearchFragment eNSearchFragment) {
    // ENSearchFragment gets the no-op injector, so nothing is set here. The separate
    // inject(SearchFragment) overload does use a real injector. Passing a fragment as one type or
    // the other changes what it receives.
    MembersInjectors.noOp().injectMembers(eNSearchFragment);
  }

  @Override
  public void inject(ENStockupFragment eNStockupFragment) {
    eNStockupFragmentMembersInjector.injectMembers(eNStockupFragment);
  }

  @Override
  public void inject(ENOutOfStockFragment eNOutOfStockFragment) {
    eNOutOfStockFragmentMembersInjector.injectMembers(eNOutOfStockFragment);
  }

  @Override
  public void inject(ENContactUsFragment eNContactUsFragment) {
    // ENContactUsFragment gets the no-op injector too. This call has no effect on the instance,
    // and anything the fragment reads as if it were injected must be set up some other way.
    MembersInjectors.noOp().injectMembers(eNContactUsFragment);
  }

  @Override
  public void inject(AllAislesFragment allAislesFragment) {
    allAislesFragmentMembersInjector.injectMembers(allAislesFragment);
  }

  @Override
  public void inject(CCMPNativeFragment cCMPNativeFragment) {
    cCMPNativeFragmentMembersInjector.injectMembers(cCMPNativeFragment);
  }

  @Override
  public void inject(AddAddressFragment addAddressFragment) {
    addAddressFragmentMembersInjector.injectMembers(addAddressFragment);
  }

  @Override
  public void inject(ClarifyAddressFragment clarifyAddressFragment) {
    clarifyAddressFragmentMembersInjector.injectMembers(clarifyAddressFragment);
  }

  @Override
  public void inject(BrowseAisleFragment browseAisleFragment) {
    browseAisleFragmentMembersInjector.injectMembers(browseAisleFragment);
  }

  @Override
  public void inject(ReviewOrderFragment reviewOrderFragment) {
    reviewOrderFragmentMembersInjector.injectMembers(reviewOrderFragment);
  }

  @Override
  public void inject(CreateAccountFragment createAccountFragment) {
    createAccountFragmentMembersInjector.injectMembers(createAccountFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  @Override
  public void inject(DriverTippingFragment driverTippingFragment) {
    driverTippingFragmentMembersInjector.injectMembers(driverTippingFragment);
  }

  @Override
  public void inject(LocationDetailsFragment locationDetailsFragment) {
    locationDetailsFragmentMembersInjector.injectMembers(locationDetailsFragment);
  }

  @Override
  public void inject(CheckInCoachFragment checkInCoachFragment) {
    checkInCoachFragmentMembersInjector.injectMembers(checkInCoachFragment);
  }

  @Override
  public void inject(LocationDeniedFragment locationDeniedFragment) {
    locationDeniedFragmentMembersInjector.injectMembers(locationDeniedFragment);
  }

  @Override
  public void inject(AmendItemsFragment amendItemsFragment) {
    amendItemsFragmentMembersInjector.injectMembers(amendItemsFragment);
  }

  @Override
  public void inject(OnboardingFragmentV4 onboardingFragmentV4) {
    // OnboardingFragmentV4 is injected through its own field. Any other onboarding fragment class
    // needs its own overload, since this one accepts only this type or its subclasses.
    onboardingFragmentV4MembersInjector.injectMembers(onboardingFragmentV4);
  }

  @Override
  public void inject(SimilarItemsFragment similarItemsFragment) {
    similarItemsFragmentMembersInjector.injectMembers(similarItemsFragment);
  }

  @Override
  public void inject(ProductListFragment productListFragment) {
    productListFragmentMembersInjector.injectMembers(productListFragment);
  }

  @Override
  public void inject(CheckoutPinFragment checkoutPinFragment) {
    checkoutPinFragmentMembersInjector.injectMembers(checkoutPinFragment);
  }

  /**
   * PaymentMethodsDialogFragment and PaymentMethodsFragment are different types with separate
   * injectors. Injecting one leaves the other untouched, even when both are shown together.
   */
  @Override
  public void inject(PaymentMethodsDialogFragment paymentMethodsDialogFragment) {
    paymentMethodsDialogFragmentMembersInjector.injectMembers(paymentMethodsDialogFragment);
  }

  @Override
  public void inject(SelectPaymentFragment selectPaymentFragment) {
    selectPaymentFragmentMembersInjector.injectMembers(selectPaymentFragment);
  }

  @Override
  public void inject(ExpressSwitchDialogFragment expressSwitchDialogFragment) {
    expressSwitchDialogFragmentMembersInjector.injectMembers(expressSwitchDialogFragment);
  }

  @Override
  public void inject(SearchController searchController) {
    // Controllers and helpers go through this component as well as fragments. They get the same
    // treatment: the caller constructs the object and then hands it here, and its injected members
    // are usable only after this call returns.
    searchControllerMembersInjector.injectMembers(searchController);
  }

  @Override
  public void inject(CartController cartController) {
    cartControllerMembersInjector.injectMembers(cartController);
  }

  @Override
  public void inject(ProductGridController productGridController) {
    productGridControllerMembersInjector.injectMembers(productGridController);
  }

  @Override
  public void inject(CartOverviewController cartOverviewController) {
    cartOverviewControllerMembersInjector.injectMembers(cartOverviewController);
  }

  @Override
  public void inject(FragmentAnalyticsHelper fragmentAnalyticsHelper) {
    // FragmentAnalyticsHelper is filled by its own injector, separate from whichever fragment uses
    // it. Injecting a fragment does not inject the helper, so the helper needs its own call.
    fragmentAnalyticsHelperMembersInjector.injectMembers(fragmentAnalyticsHelper);
  }

  @Override
  public CartManager cartManager() {
    // Every call goes back to the provider. Whether callers share one CartManager or each get a
    // new one depends on how cartManagerProvider is bound, not on this method. Code that compares
    // instances or keeps one between calls should not assume either outcome from here alone.
    return cartManagerProvider.get();
  }

  @Override
  public CheckoutManager checkoutManager() {
    // Follows the same rule as cartManager(): checkoutManagerProvider alone decides whether
    // repeated calls return the same CheckoutManager.
    return checkoutManagerProvider.get();
  }

  /**
   * Dialog fragments go through the same path as ordinary fragments. A dialog recreated by the
   * framework is a new instance and must be passed here again before its injected members are
   * used.
   */
  @Override
  public void inject(CheckInEarlierDialogFragment checkInEarlierDialogFragment) {
    checkInEarlierDialogFragmentMembersInjector.injectMembers(checkInEarlierDialogFragment);
  }

  /**
   * Activities passed here get their members from this component too. An activity that injects
   * itself can read those members only after this returns, so any code in it that runs earlier
   * cannot depend on them.
   */
  @Override
  public void inject(LocationTrackerActivity locationTrackerActivity) {
    locationTrackerActivityMembersInjector.injectMembers(locationTrackerActivity);
  }

  /**
   * Same pattern as LocationTrackerActivity: the activity is built elsewhere and only its members
   * are filled here.
   */
  @Override
  public void inject(SelfServiceRefundActivity selfServiceRefundActivity) {
    selfServiceRefundActivityMembersInjector.injectMembers(selfServiceRefundActivity);
  }

  @Override
  public void inject(CombinedTippingFragment combinedTippingFragment) {
    combinedTippingFragmentMembersInjector.injectMembers(combinedTippingFragment);
  }
}
