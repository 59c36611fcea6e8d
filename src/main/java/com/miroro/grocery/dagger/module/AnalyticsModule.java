/*
 * Supplies the app's analytics objects to the Dagger graph. Each @Provides method receives its
 * dependencies as parameters and builds one implementation: LifecycleAnalytics through its static
 * create, the rest through constructors. It passes that object through Dagger.track and returns
 * the result under the declared type, which is the type Dagger binds it to. Every provider except
 * provideAdsTracker receives the Analytics instance. A dependency declared as Lazy is not built
 * when the provider runs, only on the first get() the new object makes on it. The factory classes
 * that follow call these methods from their get().
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.AddToCartButtonAnalytics;
import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.AdsAnalyticsImpl;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.AdsTrackerImpl;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.DeliveryExperienceAnalytics;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.FilterSortAnalyticsImpl;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.HelpAnalytics;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.LifecycleAnalytics;
import com.miroro.grocery.analytics.NetworkAnalyticsInterceptor;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.OrderAnalyticsEventFactory;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.analytics.PickupExperienceAnalytics;
import com.miroro.grocery.analytics.PickupExperienceAnalyticsImpl;
import com.miroro.grocery.analytics.SearchAnalytics;
import com.miroro.grocery.analytics.SessionAnalyticsEventFactory;
import com.miroro.grocery.analytics.ShowCaseAnalytics;
import com.miroro.grocery.analytics.ShowCaseAnalyticsImpl;
import com.miroro.grocery.analytics.SimilarItemsAnalytics;
import com.miroro.grocery.analytics.SimilarItemsAnalyticsImpl;
import com.miroro.grocery.analytics.UpgradeAnalytics;
import com.miroro.grocery.analytics.ZipCodeAnalytics;
import com.miroro.grocery.analytics.ZipCodeAnalyticsImpl;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalyticsEventFactory;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalyticsImpl;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalyticsImpl;
import com.miroro.grocery.analytics.membership.MembershipPaymentsEventFactory;
import com.miroro.grocery.analytics.membership.MembershipSignUpAnalyticsEventFactory;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalyticsEventFactory;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalyticsImpl;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalyticsEventFactory;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalyticsImpl;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalyticsEventFactory;
import com.miroro.grocery.analytics.tipping.TippingAnalyticsImpl;
import com.miroro.grocery.checkin.CheckInAnalyticsImpl;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.deeplink.DeepLinkAnalyticsImpl;
import com.miroro.grocery.electrode.api.ElectrodeNativeAnalytics;
import com.miroro.grocery.screen.DataBindingProvider;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceAnalytics;
import com.miroro.grocery.screen.browse.BrowseAnalyticsImpl;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.fulfillment.FulfillmentAnalyticsEventFactory;
import com.miroro.grocery.screen.fulfillment.FulfillmentAnalyticsImpl;
import com.miroro.grocery.screen.orderhistory.OrderAnalyticsImpl;
import com.miroro.grocery.screen.search.SearchAnalyticsImpl;
import com.miroro.grocery.screen.start.DeliveryExperienceAnalyticsImpl;
import com.miroro.grocery.screen.start.FavoritesAnalyticsImpl;
import com.miroro.grocery.screen.start.HomeAnalyticsEventFactory;
import com.miroro.grocery.screen.start.HomeAnalyticsImpl;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.impl.AccountAnalyticsImpl;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.impl.CartAnalyticsImpl;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.Lazy;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * Holds no fields, so each provider depends only on its arguments and one module instance can
 * serve every factory.
 */
@dagger.Module
public class AnalyticsModule {
/**
 * Context and AppLifecycleManager come in directly, but Analytics, AccountManager, CartManager and
 * AccountSettings come in as Lazy, so none of those four has to exist when this provider runs.
 * Each is built on its first get() call, and later calls on the same Lazy return that result.
 */
@AppScope
	@Provides
	public LifecycleAnalytics provideLifecycleAnalytics(
		Context context, AppLifecycleManager applicationManager,
		Lazy<Analytics> analytics,
		Lazy<AccountManager> accountManager,
		Lazy<CartManager> cartManager,
		Lazy<AccountSettings> accountSettings)
	{
		// Dagger.track must return an object of the type it was given. Any other
		// type makes this line throw ClassCastException, and the same holds for every provider
		// below.
		return Dagger.track(LifecycleAnalytics.create(context, applicationManager, analytics, accountManager, cartManager, accountSettings));
	}

	/**
	 * Analytics is needed at once, while AccountManager, MembershipRepository and FeaturesManager
	 * are handed over as Lazy and resolved only when CartAnalyticsImpl first asks for them.
	 */
	@AppScope
	@Provides
	public CartAnalytics provideCartAnalytics(
			Analytics analytics,
			Lazy<AccountManager> accountManager,
			Lazy<MembershipRepository> membershipRepository,
			Lazy<FeaturesManager> featuresManager)
	{
		return Dagger.track(new CartAnalyticsImpl(analytics,accountManager,membershipRepository, featuresManager));
	}

	@AppScope
	@Provides
	public BrowseAnalytics provideBrowseAnalytics(Analytics analytics) {
		// If Dagger.track returned null, AnalyticsModule_ProvideBrowseAnalyticsFactory.get() would
		// throw NullPointerException rather than pass the null on.
		return Dagger.track(new BrowseAnalyticsImpl(analytics));
	}

	/**
	 * The session event factory is built before this method runs, while CartManager and
	 * MembershipRepository stay deferred behind Lazy until AccountAnalyticsImpl calls get() on
	 * them.
	 */
	@AppScope
	@Provides
	public AccountAnalytics provideAccountAnalytics(Analytics analytics,
													Lazy<CartManager> cartManager,
													Lazy<MembershipRepository> membershipRepository,
													SessionAnalyticsEventFactory eventFactory) {
		// AnalyticsModule_ProvideAccountAnalyticsFactory wraps the CartManager and
		// MembershipRepository providers in DoubleCheck.lazy before calling here, so each Lazy
		// given to AccountAnalyticsImpl resolves its value at most once.
		return Dagger.track(new AccountAnalyticsImpl(analytics, cartManager, membershipRepository, eventFactory));
	}

	@AppScope
	@Provides
	public SearchAnalytics provideSearchAnalytics(Analytics analytics) {
		return Dagger.track(new SearchAnalyticsImpl(analytics));
	}

	/**
	 * Has six dependencies. CartManager, MembershipRepository and AccountManager are Lazy, while
	 * the event factory and DataBindingProvider, like Analytics, must be built before this
	 * provider runs.
	 */
	@AppScope
	@Provides
	public FulfillmentAnalytics provideFulfillmentAnalytics(Analytics analytics,
															Lazy<CartManager> cartManager,
															Lazy<MembershipRepository> membershipRepository,
															Lazy<AccountManager> accountManager,
															FulfillmentAnalyticsEventFactory eventFactory,
															DataBindingProvider dataBindingProvider) {
		return Dagger.track(new FulfillmentAnalyticsImpl(analytics, cartManager, membershipRepository,
											accountManager, eventFactory, dataBindingProvider));
	}

	/**
	 * CheckoutAnalytics is a concrete class, so the bound type and the created type are the same.
	 * CheckoutManager is the one eager service here, with AccountManager, MembershipRepository and
	 * CustomerManager deferred.
	 */
	@AppScope
	@Provides
	public CheckoutAnalytics provideCheckoutAnalytics(Analytics analytics,
													 Lazy<AccountManager> accountManager,
													 CheckoutManager checkoutManager,
													 Lazy<MembershipRepository> membershipRepository,
													 Lazy<CustomerManager> customerManager) {
		return Dagger.track(new CheckoutAnalytics(analytics, accountManager, checkoutManager, membershipRepository, customerManager));
	}

	/**
	 * FeaturesManager is taken directly here, whereas provideCartAnalytics receives it as Lazy, so
	 * building FavoritesAnalytics forces FeaturesManager to be built first.
	 */
	@AppScope
	@Provides
	public FavoritesAnalytics provideFavoritesAnalytics(Analytics analytics, FeaturesManager featuresManager) {
		return Dagger.track(new FavoritesAnalyticsImpl(analytics, featuresManager));
	}

	/**
	 * The providers from here through provideFilterSortAnalytics each need only Analytics.
	 */
	@AppScope
	@Provides
	public SimilarItemsAnalytics provideSimilarItemsAnalytics(Analytics analytics) {
		return Dagger.track(new SimilarItemsAnalyticsImpl(analytics));
	}

	@AppScope
	@Provides
	public ZipCodeAnalytics provideZipCodeAnalytics(Analytics analytics){
		return Dagger.track(new ZipCodeAnalyticsImpl(analytics));
	}

	/**
	 * Dagger keys this binding on the return type PickupExperienceAnalytics, not on the method
	 * name, so callers inject that type.
	 */
	@AppScope
	@Provides
	public PickupExperienceAnalytics providesPickupAnalytics(Analytics analytics) {
		return Dagger.track(new PickupExperienceAnalyticsImpl(analytics));
	}

	@AppScope
	@Provides
	public ShowCaseAnalytics provideShowCaseAnalytics(Analytics analytics){
		return Dagger.track(new ShowCaseAnalyticsImpl(analytics));
	}

	@AppScope
	@Provides
	public FilterSortAnalytics provideFilterSortAnalytics(Analytics analytics){
		return Dagger.track(new FilterSortAnalyticsImpl(analytics));
	}

	/**
	 * AccountManager stays Lazy and is resolved on the first get() from OrderAnalyticsImpl.
	 */
	@AppScope
	@Provides
	public OrderAnalytics provideOrderAnalytics(Analytics analytics, Lazy<AccountManager> accountManager,
												OrderAnalyticsEventFactory orderAnalyticsEventFactory) {
		return Dagger.track(new OrderAnalyticsImpl(analytics, accountManager));
	}

	/**
	 * Both CheckInUtil and AccountManager are deferred, so CheckInAnalyticsImpl can be created
	 * before either of them exists.
	 */
	@AppScope
	@Provides
	public CheckInAnalytics provideCheckInAnalytics(Analytics analytics,
													Lazy<CheckInUtil> checkInUtil,
													Lazy<AccountManager> accountManager) {
		return Dagger.track(new CheckInAnalyticsImpl(analytics, checkInUtil, accountManager));
	}

	/**
	 * HelpAnalytics and UpgradeAnalytics below are concrete classes, bound under their own types
	 * rather than behind an interface.
	 */
	@AppScope
	@Provides
	public HelpAnalytics provideHelpAnalytics(Analytics analytics) {
		return Dagger.track(new HelpAnalytics(analytics));
	}

	@AppScope
	@Provides
	public UpgradeAnalytics provideUpgradeAnalytics(Analytics analytics) {
		return Dagger.track(new UpgradeAnalytics(analytics));
	}

	@AppScope
	@Provides
	public DeepLinkAnalytics provideDeepLinkAnalytics(Analytics analytics) {
		return Dagger.track(new DeepLinkAnalyticsImpl(analytics));
	}

	/**
	 * Built from Analytics alone and bound under its own class, NetworkAnalyticsInterceptor.
	 */
	@AppScope
	@Provides
	public NetworkAnalyticsInterceptor provideNetworkAnalyticsInterceptor(Analytics analytics) {
		return Dagger.track(new NetworkAnalyticsInterceptor(analytics));
	}

	@AppScope
	@Provides
	public AppMaintenanceAnalytics provideAppMaintenanceAnalytics(Analytics analytics) {
		return Dagger.track(new AppMaintenanceAnalytics(analytics));
	}

	@AppScope
	@Provides
	public ElectrodeNativeAnalytics provideElectrodeNativeAnalytics(Analytics analytics) {
		return Dagger.track(new ElectrodeNativeAnalytics(analytics));
	}

	@AppScope
	@Provides
	public DeliveryExperienceAnalytics provideDeliveryExperienceAnalytics(Analytics analytics){
		return Dagger.track(new DeliveryExperienceAnalyticsImpl(analytics));
	}

	/**
	 * All five dependencies are eager, including MembershipRepository and ProductListProvider, so
	 * they are built before HomeAnalyticsImpl. HomeAnalyticsImpl receives both the home event
	 * factory and the order event factory.
	 */
	@AppScope
	@Provides
	public HomeAnalytics provideHomeAnalytics(Analytics analytics,
												HomeAnalyticsEventFactory homeAnalyticsEventFactory,
												OrderAnalyticsEventFactory orderAnalyticsEventFactory,
												MembershipRepository membershipRepository,
												ProductListProvider productListProvider ){
		return Dagger.track(new HomeAnalyticsImpl(analytics, homeAnalyticsEventFactory, orderAnalyticsEventFactory,
                membershipRepository, productListProvider));
	}

	/**
	 * The tipping event factory is resolved by Dagger and passed straight through together with
	 * Analytics.
	 */
	@AppScope
	@Provides
	public TippingAnalytics provideTippingAnalytics(Analytics analytics, TippingAnalyticsEventFactory tippingAnalyticsEventFactory){
		return Dagger.track(new TippingAnalyticsImpl(analytics, tippingAnalyticsEventFactory));
	}

	/**
	 * Bound by the return type ReviewOrderAnalytics. MembershipRepository is eager here, unlike
	 * the Lazy one given to cart, account and fulfillment analytics.
	 */
	@AppScope
	@Provides
	public ReviewOrderAnalytics provideOrderReviewAnalytics(Analytics analytics,
													  MembershipRepository membershipRepository,
													  ReviewOrderAnalyticsEventFactory reviewOrderAnalyticsEventFactory){
		return Dagger.track(new ReviewOrderAnalyticsImpl(analytics, membershipRepository, reviewOrderAnalyticsEventFactory));
	}

	/**
	 * The three providers from here construct concrete classes that take only Analytics.
	 */
	@AppScope
	@Provides
	public ItemPageAccessAnalytics provideItemPageAccessAnalytics(Analytics analytics){
		return Dagger.track(new ItemPageAccessAnalytics(analytics));
	}

	@AppScope
	@Provides
	public AddToCartButtonAnalytics provideAddToCartButtonAnalytics(Analytics analytics){
		return Dagger.track(new AddToCartButtonAnalytics(analytics));
	}

	@AppScope
	@Provides
	public PageContentAnalytics providePageContentAnalytics(Analytics analytics){
		return Dagger.track(new PageContentAnalytics(analytics));
	}

	/**
	 * Passes the onboarding event factory through unchanged alongside Analytics.
	 */
	@AppScope
	@Provides
	public OnboardingAnalytics provideOnboardingAnalytics(Analytics analytics, OnboardingAnalyticsEventFactory onboardingAnalyticsEventFactory) {
		return Dagger.track(new OnboardingAnalyticsImpl(analytics, onboardingAnalyticsEventFactory));
	}

	/**
	 * CartManager is the only deferred dependency. Both membership event factories and
	 * MembershipRepository are built before MembershipAnalyticsImpl is created.
	 */
	@AppScope
	@Provides
	public MembershipAnalytics provideMembershipAnalytics(
			Analytics analytics,
			MembershipPaymentsEventFactory membershipPaymentsEventFactory,
			MembershipRepository membershipRepository,
			MembershipSignUpAnalyticsEventFactory membershipSignUpAnalyticsEventFactory,
			Lazy<CartManager> cartManager) {
		return Dagger.track(new MembershipAnalyticsImpl(
				analytics,
				membershipPaymentsEventFactory,
				membershipRepository,
				membershipSignUpAnalyticsEventFactory,
				cartManager));
	}

	/**
	 * The only provider here that does not take Analytics. AdsTrackerImpl instead receives
	 * whatever OkHttpClient the graph supplies.
	 */
	@AppScope
	@Provides
	public AdsTracker provideAdsTracker(OkHttpClient okHttpClient) {
		return Dagger.track(new AdsTrackerImpl(okHttpClient));
	}

	/**
	 * AccountManager is eager here, unlike the Lazy<AccountManager> that other providers take, so
	 * AccountManager is built before AdsAnalyticsImpl.
	 */
	@AppScope
	@Provides
	public AdsAnalytics provideAdsAnalytics(Analytics analytics, AccountManager accountManager) {
		return Dagger.track(new AdsAnalyticsImpl(analytics, accountManager));
	}

	/**
	 * The location tracker event factory arrives already built and is handed to
	 * LocationTrackerAnalyticsImpl together with Analytics.
	 */
	@AppScope
	@Provides
	public LocationTrackerAnalytics provideLocationTrackerAnalytics(Analytics analytics,
																	LocationTrackerAnalyticsEventFactory factory){
		return Dagger.track(new LocationTrackerAnalyticsImpl(analytics, factory));
	}

}
