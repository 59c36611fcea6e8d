/*
 * Hosts the product details screen. The static createIntent overloads build an intent whose data
 * URI carries the product id, an out-of-stock flag and the origin. onCreate and onNewIntent turn
 * that URI into an ENProductDetailsFragment placed in the root container. Launches from a product
 * view also carry the Product parcel and transition names so shared views animate across, and
 * createBundle supplies the matching options. Products opened through onNewIntent are pushed on
 * the fragment back stack; back press pops them before finishing the activity and in both cases
 * reports the origin through notifyPageChangeToRN.
 */
package com.miroro.grocery.screen.productdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.base.Strings;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityProductDetailsBinding;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.settings.AccountSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class ProductDetailsActivity extends ElectrodeCoreActivity {

    /**
     * Query parameter under which createIntent writes the out-of-stock flag as the text of the
     * boolean.
     */
    private static final String PARAM_OUT_OF_STOCK = "outOfStock";
    /**
     * Extra key for the Product parcel, read back in onCreate and onNewIntent.
     */
    public static final String EXTRA_PRODUCT_ITEM = "product_image_url";
    /**
     * These three keys are paired by position with transitionsViewIds through transitionsNames;
     * each extra stores the transition name the sender's view had.
     */
    private static final String EXTRA_PRODUCT_FAVORITE_TRANSITION_NAME = "product_favorite_transition_name";
    private static final String EXTRA_PRODUCT_ROLLBACK_TRANSITION_NAME = "product_rollback_transition_name";
    public static final String EXTRA_PRODUCT_IMAGE_TRANSITION_NAME = "product_image_transition_name";
    public static final String PRODUCT_DETAILS = "ProductDetails";
    @Inject
    AccountSettings accountSettings;
    @Inject
    FeaturesManager featuresManager;
    // shared element transitions are only used on N and above
    static int[] transitionsViewIds = isSdkHigherThanN() ? new int[]{
            R.id.image,
            R.id.rollback_text_view,
            R.id.favorite_indicator} : new int[0];
    /**
     * Must keep the same length and order as transitionsViewIds, since addTransitionNamesToIntent
     * indexes both arrays with one counter; below N both arrays are empty, so no transition data
     * is added.
     */
    static String[] transitionsNames = isSdkHigherThanN() ? new String[]{
            ProductDetailsActivity.EXTRA_PRODUCT_IMAGE_TRANSITION_NAME,
            ProductDetailsActivity.EXTRA_PRODUCT_ROLLBACK_TRANSITION_NAME,
            ProductDetailsActivity.EXTRA_PRODUCT_FAVORITE_TRANSITION_NAME} : new String[0];
    /**
     * False until the first onNewIntent, then true for the rest of the activity's life, so every
     * later product is pushed onto the back stack.
     */
    private boolean addToStack;
    /**
     * Starts as PRODUCT_DETAILS and is replaced by the arg:origin extra on a fresh create, or by a
     * non-empty origin found in the intent URI.
     */
    public String mOrigin = PRODUCT_DETAILS;

    public static Intent createIntent(Context context, String id, boolean outOfStock, String origin) {

        // The id becomes the last path segment, which initDetailFragment reads back as the product
        // id; for example, id 123 gives a path ending in product/123.
        final Uri uri = new Uri.Builder()
                .scheme(context.getString(R.string.internal_scheme))
                .authority("store.example")
                .appendPath("product")
                .appendPath(id)
                .appendQueryParameter(PARAM_OUT_OF_STOCK, Boolean.toString(outOfStock))
                .appendQueryParameter("arg:origin", origin)
                .build();

        return new Intent(context, ProductDetailsActivity.class).setData(uri);
    }

    public static Intent createIntent(@NonNull Context context, Uri uri) {
        return new Intent(context, ProductDetailsActivity.class).setData(uri);
    }

    public static Intent createIntent(@NonNull Context context, Route route) {
        // Only electrode native routes are handled; a route without one, or one with a null ERN
        // route, throws before any value is read.
        if (!route.hasElectrodeNativeRoute() || route.getErnRoute() == null) {
            throw new IllegalStateException("Currently this navigation route is only supported for electrode native navigation. " +
                    "Add support for native navigation first and try again.");
        }

        // The item id and origin come from the USItemId and sourcePage route values, and
        // out-of-stock is always passed as false on this path.
        String productId = ErnRouteUtil.getString(route.getErnRoute(), "USItemId");
        String origin = ErnRouteUtil.getString(route.getErnRoute(), "sourcePage");

        return createIntent(context, productId, false, origin);
    }

    public static Intent createIntent(Context context, View sender, Product productItem, String itemId, boolean isOutOfStock, String origin) {
        // Starts from the URI-based intent, then adds the sender's transition names, the Product
        // parcel and a flag marking the launch as a transition from another activity.
        final Intent intent = createIntent(context, itemId, isOutOfStock, origin);
        addTransitionNamesToIntent(sender, intent, productItem);
        intent.putExtra(EXTRA_PRODUCT_ITEM, productItem);
        intent.putExtra("transitionFromActivity", true);
        return intent;
    }

    @Override
    public void injectComponent(@NonNull ActivityComponent component) {
        // This class's fields are injected through the component before the superclass's
        // injectComponent runs.
        component.inject(this);
        super.injectComponent(component);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Product productItem = null;
            // The Product and origin extras are read only on a fresh create; after a restore,
            // productItem stays null and mOrigin keeps its default unless the URI supplies one.
            if (savedInstanceState == null) {
                if (intent.hasExtra(EXTRA_PRODUCT_ITEM)) {
                    productItem = intent.getParcelableExtra(EXTRA_PRODUCT_ITEM);
                }

                if (intent.hasExtra("arg:origin")) {
                    mOrigin = intent.getStringExtra("arg:origin");
                }
            }

            // addToStack is always false on a new instance, so the first fragment is never added
            // to the back stack.
            initDetailFragment(intent, productItem, addToStack);
        }
    }

    private void initDetailFragment(Intent intent, @Nullable Product productItem, boolean addToStack) {
        // Without a session, authenticateAndRedirect is called and the method returns before any
        // layout is inflated.
        if (!hasSession()) {
            authenticateAndRedirect();
            return;
        }

        // With attachToRoot false, the looked-up parent only supplies layout parameters;
        // setContentView then replaces the whole content view on every call.
        final ActivityProductDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_product_details, (ViewGroup) findViewById(R.id.root), false);
        setContentView(binding.getRoot());
        String detailId = "";
        final Uri uri = intent.getData();
        if (uri != null) {
            // getLastPathSegment yields the product id; for example, product/123 gives "123".
            detailId = uri.getLastPathSegment();
            //Take origin from url
            String origin = uri.getQueryParameter("arg:origin");
            if (!Strings.isNullOrEmpty(origin)) {
                mOrigin = origin;
            }
        }
        // A missing data URI or an empty last segment leaves detailId empty, so the activity logs
        // a warning and finishes instead of showing a fragment with no id.
        if (TextUtils.isEmpty(detailId)) {
            ELog.w("ProductDetailsActivity", "id and storeId must both be nonempty");
            finish();
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A back stack entry is added only when entered through onNewIntent, so back returns to
        // the previous product instead of leaving.
        if (addToStack) {
            fragmentTransaction.addToBackStack(null);
        }

        // replace swaps out whatever fragment is in R.id.root and tags the new one by class name;
        // the configured flag is false when no Product parcel arrived.
        fragmentTransaction
                .replace(R.id.root, ENProductDetailsFragment.newInstance(detailId, accountSettings.getStoreId(),
                        productItem != null && productItem.isConfigured(), mOrigin), ENProductDetailsFragment.class.getSimpleName())
                .commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //Add new Fragment to backStack so back press returns to the previous one
        addToStack = true;
        if (intent != null) {
            // Unlike onCreate, the origin extra is not read here, so only a non-empty URI origin
            // changes mOrigin.
            Product productItem = intent.hasExtra(EXTRA_PRODUCT_ITEM) ? (Product) intent.getParcelableExtra(EXTRA_PRODUCT_ITEM) : null;
            initDetailFragment(intent, productItem, addToStack);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavUtil.handleUpNavigation(this);
        return true;
    }

    public static Bundle createBundle(Activity activity, View sender) {
        List<Pair<View, String>> transitionViews = new ArrayList<>();
        // Walks the same view ids as addTransitionNamesToIntent and keeps only views found under
        // sender that have a transition name; below N the id array is empty and no pairs are
        // built.
        for (int aTransitionsViewId : transitionsViewIds) {
            View view = sender.findViewById(aTransitionsViewId);
            Pair<View, String> aPair = view != null ? buildPair(view) : null;
            if (aPair != null) {
                transitionViews.add(aPair);
            }
        }
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                transitionViews.toArray(new Pair[transitionViews.size()])).toBundle();
        // A null options bundle is replaced with an empty one, so this method never returns null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    @Override
    public void onBackPressed() {
        // With no fragment back stack entries, back finishes with the shared-element return
        // transition; otherwise it pops to the previously shown product.
        if (shouldExit()) {
            super.onBackPressed();
            supportFinishAfterTransition();
        } else {
            getSupportFragmentManager().popBackStack();
        }
        notifyPageChangeToRN(mOrigin);
    }

    private boolean shouldExit() {
        return getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    @Override
    public void finishAfterTransition() {
        // RESULT_OK with an empty intent is set before the exit transition, so a result is
        // recorded whenever the activity finishes this way.
        setResult(RESULT_OK, new Intent());
        super.finishAfterTransition();
    }

    private static void addTransitionNamesToIntent(View sender, Intent intent, Product product) {
        // Index i links each view id to its extra key in transitionsNames; a view missing under
        // sender, or one without a transition name, adds no extra.
        for (int i = 0; i < transitionsViewIds.length; ++i) {
            View view = sender.findViewById(transitionsViewIds[i]);
            if (view != null) {
                String transitionName = ViewCompat.getTransitionName(view);
                if (transitionName != null) {
                    intent.putExtra(transitionsNames[i], transitionName);
                }
            }
        }
        intent.putExtra(EXTRA_PRODUCT_ITEM, product);
    }

    private static Pair<View, String> buildPair(View view) {
        String transitionName = ViewCompat.getTransitionName(view);
        // Views without a transition name yield null, and createBundle leaves them out.
        if (transitionName != null) {
            return Pair.create(view, transitionName);
        }
        return null;
    }

    /**
     * The check is inclusive, so API level N itself counts.
     */
    private static boolean isSdkHigherThanN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
