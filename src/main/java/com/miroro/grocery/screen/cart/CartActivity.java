/*
 * Hosts the cart screen. On first creation it picks ENCartFragment or CartFragment based on the
 * RN_CART feature flag and adds it to the content container. If the RN-based cart is chosen and
 * the stock-up page has not been seen, the mini-app notifier is told that the stock-up page was
 * seen. The activity also records when an undo message appears. On a back press with Electrode
 * Native enabled, it tells the notifier if that happened within the last 2500 ms.
 */
package com.miroro.grocery.screen.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.settings.AppSettings;

import javax.inject.Inject;

public class CartActivity extends ElectrodeCoreActivity implements OnUndoDisplayedListener {

    /**
     * Time after onUndoDisplayed during which a back press is reported as the undo still being
     * visible.
     */
    private static final int SNACKBAR_LONG_DURATION_MS = 2500;

    @Inject
    AppSettings mAppSettings;

    @Inject
    FeaturesManager mFeaturesManager;

    /**
     * Stays zero until the first onUndoDisplayed call, so a back press before any undo gives a
     * huge difference and sends nothing.
     */
    private long undoDisplayedTime = 0;

    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, CartActivity.class);
        // With this flag the activity is not kept in the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_cart);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        displayUpNavigation();

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // added earlier, and adding again would stack a second one.
        if (savedInstanceState == null) {
            if(mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.RN_CART)){
                launchFragment(ENCartFragment.newInstance());

                if(!mAppSettings.hasSeen(AppSettings.ShowCase.STOCKUP_PAGE)) {
                    MiniAppNotifier.getInstance(getApplicationContext()).notifyStockupSeen(getApplicationContext());
                }
            }else {
                launchFragment(new CartFragment());
            }
        }
    }

    void launchFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content, fragment)
                .commit();
    }

    @Override
    public void injectComponent(final ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavUtil.handleUpNavigation(this);

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (mFeaturesManager.isElectrodeNativeEnabled()) {
            long currentTime = System.currentTimeMillis();
            // Example: undo shown at 10000 ms and back pressed at 11200 ms gives 1200 < 2500, so
            // the notifier is told; back at 13000 ms gives 3000 and nothing is sent.
            if (currentTime - undoDisplayedTime < SNACKBAR_LONG_DURATION_MS) {
                MiniAppNotifier.getInstance(getApplicationContext()).notify(MiniAppNotifier.ACTION.CART_UNDO_VISIBLE);
            }
        }
    }

    @Override
    public void onUndoDisplayed() {
        undoDisplayedTime = System.currentTimeMillis();
    }

    @Override
    protected Fragment getCurrentFragment() {
        // Returns whichever fragment launchFragment added to the content container.
        return getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
