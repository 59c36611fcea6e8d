/*
 * Declares the Dagger component for screens and helpers that live within one activity. Its
 * bindings come from four modules plus whatever MonolithComponent exposes through its provision
 * methods. Each inject overload fills the @Inject members of the object passed in. The two methods
 * at the end return CartManager and CheckoutManager straight from a component instance. Bindings
 * scoped @ActivityScope, GroceryViewModelFactory among them, are held once per built component and
 * live as long as that instance.
 */
package com.miroro.grocery.dagger.component;

import com.miroro.grocery.checkin.CheckInActivity;
import com.miroro.grocery.checkin.CheckInCoachFragment;
import com.miroro.grocery.checkin.CheckInEarlierDialogFragment;
import com.miroro.grocery.checkin.CheckInSdkFragment;
import com.miroro.grocery.checkin.LocationDeniedFragment;
import com.miroro.grocery.checkin.LocationDetailsFragment;
import com.miroro.grocery.dagger.ActivityScope;
import com.miroro.grocery.dagger.module.AdModule;
import com.miroro.grocery.dagger.module.BrowseModule;
import com.miroro.grocery.dagger.module.SearchModule;
import com.miroro.grocery.dagger.module.ViewModelModule;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.screen.about.AboutActivity;
import com.miroro.grocery.screen.about.ContactUsActivity;
import com.miroro.grocery.screen.about.ENContactUsActivity;
import com.miroro.grocery.screen.about.ENContactUsFragment;
import com.miroro.grocery.screen.about.TermsOfUseActivity;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.CreateAccountFragment;
import com.miroro.grocery.screen.account.SignInFragment;
import com.miroro.grocery.screen.account.ZipCodeFragment;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.fragment.DebugFragment;
import com.miroro.grocery.screen.base.fragment.FragmentAnalyticsHelper;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.browse.AllAislesFragment;
import com.miroro.grocery.screen.browse.BrowseAisleFragment;
import com.miroro.grocery.screen.browse.BrowseDepartmentActivity;
import com.miroro.grocery.screen.browse.CCMPFragment;
import com.miroro.grocery.screen.browse.CCMPNativeFragment;
import com.miroro.grocery.screen.browse.DepartmentsFragment;
import com.miroro.grocery.screen.browse.ENBrowseDepartmentActivity;
import com.miroro.grocery.screen.browse.ProductGridController;
import com.miroro.grocery.screen.browse.SimilarItemsFragment;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.cart.CartController;
import com.miroro.grocery.screen.cart.CartFragment;
import com.miroro.grocery.screen.cart.CartUpdateActivity;
import com.miroro.grocery.screen.cart.ENCartFragment;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment;
import com.miroro.grocery.screen.checkout.ApplyPromotionFragment;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.checkout.ENOrderSummaryFragment;
import com.miroro.grocery.screen.checkout.ENReviewOrderFragment;
import com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment;
import com.miroro.grocery.screen.checkout.PromotionAddActivity;
import com.miroro.grocery.screen.checkout.ReviewOrderFragment;
import com.miroro.grocery.screen.debug.GcmDebugFragment;
import com.miroro.grocery.screen.fulfillment.DeliveryFragment;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentFragment;
import com.miroro.grocery.screen.fulfillment.PickupFragment;
import com.miroro.grocery.screen.fulfillment.slot.ENOutOfStockFragment;
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.membership.ENCancelUnlimitedDeliveryFragment;
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity;
import com.miroro.grocery.screen.membership.ENUnlimitedDeliveryFragment;
import com.miroro.grocery.screen.membership.MembershipCheckEligibilityFragment;
import com.miroro.grocery.screen.membership.MembershipChooseAddressFragment;
import com.miroro.grocery.screen.membership.MembershipCreationActivity;
import com.miroro.grocery.screen.membership.MembershipEligibilityResultFragment;
import com.miroro.grocery.screen.membership.MembershipSignUpFragment;
import com.miroro.grocery.screen.onboarding.EnterEmailFragment;
import com.miroro.grocery.screen.onboarding.EnterZipCodeFragment;
import com.miroro.grocery.screen.onboarding.LocationFragment;
import com.miroro.grocery.screen.onboarding.OnboardingFragmentV4;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment;
import com.miroro.grocery.screen.orderhistory.ENAcceptSubsFragment;
import com.miroro.grocery.screen.orderhistory.ENOrderDetailsFragment;
import com.miroro.grocery.screen.orderhistory.ENOrderHistoryFragment;
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity;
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
import com.miroro.grocery.screen.productdetails.ENProductDetailsFragment;
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity;
import com.miroro.grocery.screen.referfriend.ReferFriendActivity;
import com.miroro.grocery.screen.refund.SelfServiceRefundActivity;
import com.miroro.grocery.screen.scan.ScanActivity;
import com.miroro.grocery.screen.search.ENSearchActivity;
import com.miroro.grocery.screen.search.ENSearchFragment;
import com.miroro.grocery.screen.search.SearchActivity;
import com.miroro.grocery.screen.search.SearchController;
import com.miroro.grocery.screen.search.SearchFragment;
import com.miroro.grocery.screen.start.AccountFragment;
import com.miroro.grocery.screen.start.ENDepartmentsFragment;
import com.miroro.grocery.screen.start.ENFavoritesFragment;
import com.miroro.grocery.screen.start.ENHomeFragment;
import com.miroro.grocery.screen.start.ENStockupFragment;
import com.miroro.grocery.screen.start.FavoritesFragment;
import com.miroro.grocery.screen.start.HomeFragment;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.ProductListActivity;
import com.miroro.grocery.screen.start.ProductListFragment;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.screen.tipping.CombinedTippingFragment;
import com.miroro.grocery.screen.tipping.DriverTippingActivity;
import com.miroro.grocery.screen.tipping.DriverTippingFragment;
import com.miroro.grocery.screen.upgrade.UpgradeActivity;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.view.cart.CartOverviewController;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = MonolithComponent.class,
        modules = {
                SearchModule.class,
                BrowseModule.class,
                ViewModelModule.class,
                AdModule.class
        }
)
public interface ActivityComponent {

    // Dagger supplies the body of every inject method. It fills the @Inject fields first and then
    // the @Inject methods, working from the topmost superclass down. Those fields must be neither
    // private nor final, and a member whose type has no binding fails the build rather than at
    // runtime.
    void inject(CheckInActivity activity);

    // Members-injection methods take exactly one parameter and return void. The parameter names
    // differ freely and have no effect.
    void inject(CheckInCoachFragment checkInCoachFragment);

    void inject(CheckInEarlierDialogFragment checkInEarlierDialogFragment);

    void inject(CheckInSdkFragment checkInSdkFragment);

    void inject(LocationDeniedFragment locationDeniedFragment);

    void inject(LocationDetailsFragment locationDetailsFragment);

    // Java picks an overload by the argument's static type, so the caller's declared variable type
    // decides which members get filled.
    void inject(ElectrodeCoreActivity activity);

    void inject(AboutActivity activity);

    void inject(ContactUsActivity activity);

    void inject(ENContactUsActivity activity);

    void inject(ENContactUsFragment fragment);

    void inject(TermsOfUseActivity activity);

    void inject(AccountActivity activity);

    void inject(CreateAccountFragment fragment);

    void inject(SignInFragment fragment);

    void inject(ZipCodeFragment fragment);

    void inject(AppMaintenanceActivity activity);

    // A GroceryActivity subclass with no overload of its own resolves to this one. That fills only
    // the members of GroceryActivity and its supertypes, so fields the subclass declares stay
    // null. A new activity with its own @Inject fields therefore needs its own line here.
    void inject(GroceryActivity activity);

    void inject(DebugFragment fragment);

    // Non-screen classes get the same members injection. Dagger does not construct them, so the
    // instance must already exist when it is passed in.
    void inject(FragmentAnalyticsHelper fragmentAnalyticsHelper);

    // The same fallback rule as for GroceryActivity applies: fragments without their own overload
    // get only GroceryFragment's members.
    void inject(GroceryFragment fragment);

    void inject(AllAislesFragment allAislesFragment);

    void inject(BrowseAisleFragment browseAisleFragment);

    void inject(BrowseDepartmentActivity browseDepartmentActivity);

    void inject(CCMPFragment cCMPFragment);

    void inject(CCMPNativeFragment cCMPNativeFragment);

    void inject(DepartmentsFragment departmentsFragment);

    void inject(ENBrowseDepartmentActivity enBrowseDepartmentActivity);

    // Within one built component, every @ActivityScope binding this controller receives is the
    // same object the activity and fragments receive, provided all are injected from that same
    // instance.
    void inject(ProductGridController productGridController);

    void inject(SimilarItemsFragment similarItemsFragment);

    // Calling inject again on the same object reassigns its fields. Unscoped bindings then yield
    // new objects, and scoped ones the held object.
    void inject(CartActivity activity);

    // Unscoped bindings are created anew for each inject call, so objects injected separately get
    // their own copies.
    void inject(CartController cartController);

    // Fields are set inside this call before it returns, so code reading them must run afterwards.
    void inject(CartFragment cartFragment);

    void inject(CartUpdateActivity cartUpdateActivity);

    void inject(ENCartFragment fragment);

    void inject(IneligibleItemsFragment ineligibleItemsFragment);

    void inject(ApplyPromotionFragment applyPromotionFragment);

    void inject(CheckoutActivity checkoutActivity);

    void inject(ENOrderSummaryFragment enOrderSummaryFragment);

    void inject(ENReviewOrderFragment enReviewOrderFragment);

    void inject(ExpressSwitchDialogFragment expressSwitchDialogFragment);

    void inject(PromotionAddActivity promotionAddActivity);

    void inject(ReviewOrderFragment reviewOrderFragment);

    // Any binding here may also be requested as Provider or Lazy, which defers creation until get
    // is called.
    void inject(GcmDebugFragment gcmDebugFragment);

    void inject(DeliveryFragment fragment);

    void inject(FulfillmentActivity activity);

    void inject(InHomeFulfillmentFragment inHomeFulfillmentFragment);

    void inject(PickupFragment fragment);

    void inject(ENOutOfStockFragment eNOutOfStockFragment);

    void inject(ENSlotSelectionFragment enSlotSelectionFragment);

    void inject(SlotSelectionFragment slotSelectionFragment);

    void inject(ENCancelUnlimitedDeliveryFragment eNCancelUnlimitedDeliveryFragment);

    void inject(ENDeliveryUnlimitedActivity eNDeliveryUnlimitedActivity);

    void inject(ENUnlimitedDeliveryFragment eNUnlimitedDeliveryFragment);

    void inject(MembershipCheckEligibilityFragment fragment);

    void inject(MembershipChooseAddressFragment membershipChooseAddressFragment);

    void inject(MembershipCreationActivity activity);

    void inject(MembershipEligibilityResultFragment fragment);

    void inject(MembershipSignUpFragment fragment);

    void inject(EnterEmailFragment enterEmailFragment);

    void inject(EnterZipCodeFragment enterZipCodeFragment);

    void inject(LocationFragment fragment);

    void inject(OnboardingFragmentV4 onboardingFragmentV4);

    void inject(AmendItemsFragment amendItemsFragment);

    void inject(ENAcceptSubsFragment enAcceptSubsFragment);

    void inject(ENOrderDetailsFragment enOrderDetailsFragment);

    void inject(ENOrderHistoryFragment enOrderHistoryFragment);

    void inject(LocationTrackerActivity locationTrackerActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(OrderDirectAmendsActivity orderDirectAmendsActivity);

    void inject(OrderHistoryActivity activity);

    // Bindings match on type together with any qualifier annotation on the member, so two fields
    // of one type can receive different objects.
    void inject(AddAddressFragment fragment);

    void inject(AddressListFragment addressListFragment);

    void inject(CheckoutPinFragment checkoutPinFragment);

    void inject(ClarifyAddressFragment fragment);

    void inject(PaymentMethodsFragment paymentMethodsFragment);

    void inject(PaymentSelectionFragment paymentSelectionFragment);

    void inject(PaymentsFragment paymentsFragment);

    void inject(SelectPaymentFragment selectPaymentFragment);

    void inject(SetupPaymentFragment fragment);

    void inject(PaymentMethodsDialogFragment fragment);

    void inject(ENProductDetailsFragment enProductDetailsFragment);

    void inject(ProductDetailsActivity productDetailsActivity);

    void inject(ReferFriendActivity referFriendActivity);

    void inject(SelfServiceRefundActivity selfServiceRefundActivity);

    void inject(ScanActivity scanActivity);

    void inject(ENSearchActivity enSearchActivity);

    void inject(ENSearchFragment enSearchFragment);

    void inject(SearchActivity searchActivity);

    // Only @Inject members are touched; other fields of the passed object keep their values.
    void inject(SearchController searchController);

    void inject(SearchFragment searchFragment);

    void inject(AccountFragment fragment);

    void inject(ENDepartmentsFragment enDepartmentsFragment);

    void inject(ENFavoritesFragment enFavoritesFragment);

    void inject(ENHomeFragment enHomeFragment);

    void inject(ENStockupFragment enStockupFragment);

    void inject(FavoritesFragment favoritesFragment);

    void inject(HomeFragment homeFragment);

    void inject(MainActivity mainActivity);

    void inject(ProductListActivity productListActivity);

    void inject(ProductListFragment productListFragment);

    void inject(StartupActivity activity);

    void inject(CombinedTippingFragment combinedTippingFragment);

    void inject(DriverTippingActivity driverTippingActivity);

    void inject(DriverTippingFragment driverTippingFragment);

    void inject(UpgradeActivity upgradeActivity);

    void inject(CartOverviewController cartOverviewController);

    //region Expose Injected Services

    CartManager cartManager();

    // Like cartManager above, this returns the binding resolved from the modules or
    // MonolithComponent: a new object per call if unscoped, the held one if scoped.
    CheckoutManager checkoutManager();

    //endregion
}
