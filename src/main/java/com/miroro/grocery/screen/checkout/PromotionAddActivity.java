/*
 * Hosts the activity_promotion_add layout with a toolbar that has up navigation enabled. The
 * activity runs only while the checkout manager holds a purchase contract, and otherwise finishes
 * and returns to the main activity. Its starting intent, and any intent delivered later, must
 * carry exactly the single-top and clear-top flags, or the activity throws.
 */
package com.miroro.grocery.screen.checkout;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.miroro.grocery.Router;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityPromotionAddBinding;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.util.NavUtil;

import javax.inject.Inject;

/**
 * <p>
 *     Intent Parameters
 *     <ol>
 *         <li>Intent Flags</li>
 *         <ul>
 *             <li>Intent.FLAG_ACTIVITY_SINGLE_TOP</li>
 *             <li>Intent.FLAG_ACTIVITY_CLEAR_TOP</li>
 *         </ul>
 *     </ol>
 * </p>
 */

public class PromotionAddActivity extends GroceryActivity {

    public static final String INVALID_INTENT_MESSAGE = PromotionAddActivity.class.getSimpleName()
            + " should be started with intent flags (Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)";

    /**
     * The flags are compared with equality, not as a mask. SINGLE_TOP | CLEAR_TOP | NEW_TASK fails
     * because of the extra flag, and SINGLE_TOP alone fails too.
     */
    public static final int CORRECT_INTENT_FLAGS = Intent.FLAG_ACTIVITY_SINGLE_TOP
            | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    @Inject
    CheckoutManager mCheckoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag check runs first, so a wrongly started activity throws even without a purchase
        // contract. mCheckoutManager is read next, so injection must already have happened by this
        // point.
        checkCorrectIntentFlags(getIntent());

        if (!mCheckoutManager.hasPurchaseContract()) {
            // Finishes, sends the user to the main activity, and returns before any layout is set.
            finish();
            Router.showMainActivity(this, true);
            return;
        }

        ActivityPromotionAddBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_promotion_add);
        setSupportActionBar(binding.appbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With SINGLE_TOP, an existing instance receives later intents here, so those intents face
        // the same flag check.
        checkCorrectIntentFlags(intent);
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavUtil.handleUpNavigation(this);
        return true;
    }

    private void checkCorrectIntentFlags(Intent intent) {
        if (intent.getFlags() != CORRECT_INTENT_FLAGS) {
            throw new IllegalArgumentException(INVALID_INTENT_MESSAGE);
        }
    }
}
