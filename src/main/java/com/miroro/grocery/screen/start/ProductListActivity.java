/*
 * Shows a product list either as a native ProductListFragment or as a React Native mini app view,
 * chosen by whether the launching Intent carries the en_route_payload extra. The createIntent
 * overloads pack a title, aisle, filter, product list or route payload into extras. onCreate
 * checks the session, sets up the toolbar and, when there is no payload, puts the fragment in
 * place. When there is a payload and Electrode Native is enabled, the mini app view is added in
 * onResume and removed in onPause, so it is rebuilt on every resume. A cart overview controller
 * bound to the toolbar menu is started and stopped along the same resume and pause cycle.
 */
package com.miroro.grocery.screen.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.electrode.util.MiniAppSupport;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.service.ProductListModule;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.view.cart.CartOverviewController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * <p>
 * This activity shows a list of products, either passed in directly,
 * loaded natively for an aisle/filter, or rendered by the Electrode
 * Native mini app.
 * </p>
 */
public class ProductListActivity extends ElectrodeCoreActivity {
    /**
     * Page name passed to notifyPageChangeToRN whenever the mini app view is shown.
     */
    private static final String PRODUCT_LIST = "ProductList";

    @Inject
    CartManager mCartManager;

    @Inject
    FeaturesManager mFeaturesManager;

    @Inject
    FavoritesProvider mFavoritesProvider;

    @Inject
    ProductService mProductService;

    @Inject
    AdsTracker mAdsTracker;

    /**
     * Holds the view added in onResume so that onPause removes that exact view. It is replaced on
     * every resume.
     */
    private View mMiniAppView;

    private static final String EXTRA_TITLE = "extra:title";
    private static final String EXTRA_AISLE = "extra:aisle";
    private static final String EXTRA_FILTER = "extra:filter";
    private static final String EXTRA_PRODUCTS = "extra:products";
    private static final String EXTRA_MAX_PRODUCTS = "extra:max_products";
    private static final String EXTRA_IS_STOCKUP = "extra:is_stockup";
    private static final String EXTRA_IS_MANUAL_SHELF = "extra:is_manual_shelf";
    /**
     * Whether this extra is present, not what it contains, selects the mini app path over the
     * native fragment.
     */
    private static final String EXTRA_EN_PAYLOAD = "en_route_payload";

    /**
     * Built in injectComponent rather than injected.
     */
    CartOverviewController mCartOverviewController;

    public static Intent createIntent( Activity activity, ProductListModule model ) {
        return createIntent( activity, model.getTitle(), model.getProducts());
    }

    public static Intent createIntent( Activity activity, String title, List<Product> products ) {
        return createIntent(activity, title, products, false, null);
    }

    /**
     * The list is copied into a new ArrayList because putParcelableArrayListExtra takes an
     * ArrayList; a null products list throws here. No filter or max count is set, so the fragment
     * gets a null filter and the default of 8 products.
     */
    public static Intent createIntent( Activity activity, String title, List<Product> products, boolean isManualShelf, String aisle ) {
        return new Intent( activity, ProductListActivity.class )
                .putExtra( EXTRA_TITLE, title )
                .putExtra( EXTRA_AISLE, aisle )
                .putParcelableArrayListExtra( EXTRA_PRODUCTS, new ArrayList<>( products ))
                .putExtra( EXTRA_IS_MANUAL_SHELF, isManualShelf ) ;
    }

    /**
     * No title or product list is stored, so onCreate passes null to setTitle and the fragment
     * receives null products.
     */
    public static Intent createIntent( Activity activity, String aisle, String filter, int maxItems ) {
        return new Intent( activity, ProductListActivity.class )
                .putExtra( EXTRA_AISLE, aisle )
                .putExtra( EXTRA_FILTER, filter )
                .putExtra( EXTRA_MAX_PRODUCTS, maxItems );
    }

    /**
     * Only routes with an Electrode Native route are accepted. The whole payload is stored as a
     * JSON string, and its title field is also copied into EXTRA_TITLE so the title is set on both
     * render paths.
     */
    public static Intent createIntent( Activity activity, Route route ){
        if (!route.hasElectrodeNativeRoute() || route.getErnRoute() == null){
            throw new IllegalArgumentException("Passing route is only supported for ElectrodeNative app navigation at the moment.");
        }
        JSONObject payload = ErnRouteUtil.extractJsonPayLoad(route.getErnRoute() );
        return new Intent(activity, ProductListActivity.class)
                .putExtra(EXTRA_EN_PAYLOAD, payload.toString() )
                .putExtra( EXTRA_TITLE, ErnRouteUtil.getString( payload, "title") );
    }

    @Override
    public void injectComponent( ActivityComponent component ) {
        super.injectComponent( component );
        // The cart controller is created right after injection because onResume and
        // onCreateOptionsMenu use it without a null check.
        component.inject( this );

        mCartOverviewController = CartOverviewController.create( getComponent() );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // if we have no session, start back at the auth screen
        if (!hasSession()) {
            // Returns before setContentView, so no layout, toolbar or fragment is set up on this
            // path.
            authenticateAndRedirect();
            return;
        }

        setContentView( R.layout.activity_product_list );
        setTitle( getIntent().getStringExtra( EXTRA_TITLE ));

        //setup the top toolbar and display the back arrow navigation
        setSupportActionBar((Toolbar)findViewById( R.id.toolbar ));
        displayUpNavigation();

        // Payload intents skip the fragment; their content is added in onResume instead.
        if (!hasExtraENPayload()){
            launchNativeProductListFragment();
        }
    }

    void launchNativeProductListFragment() {
        Intent intent = getIntent();
        String aisle = intent.getStringExtra(EXTRA_AISLE );
        String filter = intent.getStringExtra(EXTRA_FILTER );
        ArrayList<Product> products = intent.getParcelableArrayListExtra( EXTRA_PRODUCTS);
        // Defaults to 8 products when no maximum was passed. Stock-up stays false because none of
        // the createIntent overloads set that extra.
        int maxProducts = intent.getIntExtra( EXTRA_MAX_PRODUCTS, 8);
        boolean isStockup = intent.getBooleanExtra( EXTRA_IS_STOCKUP, false);
        boolean isManualShelf = intent.getBooleanExtra( EXTRA_IS_MANUAL_SHELF, false);

        // replace rather than add, so when onCreate runs again for a recreated activity, R.id.root
        // still ends up with a single list fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace( R.id.root, ProductListFragment.newInstance( aisle, filter, products, maxProducts, isStockup, false, isManualShelf, SectionAnalytics.PRODUCT_LIST.name(), null))
                .commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new Intent makes the next onResume read its extras, so a new payload or
        // title takes effect when the activity comes back.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is added on every resume and removed on every pause. Both methods test the same
        // two conditions, so each added view is removed again.
        if (isElectrodeNativeEnabled() && hasExtraENPayload()){
            setTitle( getIntent().getStringExtra( EXTRA_TITLE ) );
            injectReactNativeView();
            notifyPageChangeToRN(PRODUCT_LIST);
        }
        // Started here and stopped in onPause. forceUpdate refreshes the cart display at once on
        // return instead of waiting for a change.
        mCartOverviewController.start();
        mCartOverviewController.forceUpdate();
    }

    protected boolean hasExtraENPayload() {
        return getIntent().hasExtra(EXTRA_EN_PAYLOAD);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ( isElectrodeNativeEnabled() && hasExtraENPayload() ) {
            removeReactNativeView();
        }
        // Clears the ad tracker's record of clicked items each time the screen is left.
        mAdsTracker.clearTrackedClickedItems();
        mCartOverviewController.stop();
    }

    void injectReactNativeView() {
        Bundle miniAppBundle = MiniAppSupport.getBundle( MiniApps.DiscoveryMiniApp.Component.ProductList.name );
        // Merges all intent extras, including the payload and title, into the mini app bundle;
        // they overwrite any keys of the same name that the bundle already holds.
        miniAppBundle.putAll(getIntent().getExtras());
        mMiniAppView = createReactNativeView( miniAppBundle );
        ((FrameLayout) findViewById( R.id.root )).addView(mMiniAppView);
    }

    void removeReactNativeView() {
        ((FrameLayout) findViewById(R.id.root)).removeView(mMiniAppView);
    }

    /**
     * handles the up button arrow
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up press as handled.
        NavUtil.handleUpNavigation(this);
        return true;
    }
    @Override
    protected boolean isElectrodeNativeEnabled() {
        return mFeaturesManager.isElectrodeNativeEnabled();
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        getMenuInflater().inflate( R.menu.cart, menu );


        // Binds the controller to the cart action's view. forceUpdate then fills that newly bound
        // view right away.
        mCartOverviewController.setView( menu.findItem( R.id.action_cart ).getActionView() );
        mCartOverviewController.setOnClickListener( v ->
                startActivity( CartActivity.createIntent( this )));
        mCartOverviewController.forceUpdate();

        return true;
    }

}
