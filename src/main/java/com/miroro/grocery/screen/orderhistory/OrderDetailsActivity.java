/*
 * Shows one order's details. It is reached through an Intent whose data URI ends in the order id
 * and carries an editSubs query flag, with the origin stored as an extra. onCreate needs a session
 * and an initialized cart, and otherwise redirects to authentication. With both present it puts
 * the details fragment in the content container and, when editSubs is true, stacks the
 * accept-substitutions fragment on top. Taps on edit-substitutions push notifications are tracked
 * on first creation and on each new intent. Back presses go first to the topmost fragment if it
 * handles them.
 */
package com.miroro.grocery.screen.orderhistory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.CollectionUtils;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.NotificationType;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.screen.base.OnBackPressHandler;
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.util.NavUtil;
import com.lanletra.anivia.AniviaEventAsJson;

import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class OrderDetailsActivity extends ElectrodeCoreActivity {
    public static int FEEDBACK_COMPLETED = 1;
    @Inject
    FeaturesManager featuresManager;
    @Inject
    OrderAnalytics mOrderAnalytics;
    private String mOrderId;
    /**
     * Stays OTHER unless the launching intent carries an "arg:origin" extra.
     */
    private Origin mOrigin = Origin.OTHER;
    public static final String EDIT_SUBS = "editSubs";
    /**
     * Uri.getBooleanQueryParameter reads "0" or "false" as false and any other value as true. So
     * this default leaves the substitutions fragment hidden, while "1" shows it.
     */
    public static final String DEFAULT_EDIT_SUBS = "0";
    public static final String ORDER_ID = "orderId";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String PUSH_NOTIFICATION_ACCEPT_REJECT = "pushNotificationAcceptReject";
    public static final String ACCEPT_REJECT_SUB = "accept reject sub";

    /**
     * Like the other short overloads, this ends in the four-argument version, with OTHER and "0"
     * filling in whatever is not given.
     */
    public static Intent createIntent(Context context, String orderId, String editSubs) {
        return createIntent(context, orderId, Origin.OTHER, editSubs);
    }

    public static Intent createIntent(Context context, String orderId) {
        return createIntent(context, orderId, Origin.OTHER);
    }

    public static Intent createIntent(Context context, String orderId, Origin origin) {
        return createIntent(context, orderId, origin, DEFAULT_EDIT_SUBS);
    }

    public static Intent createIntent(Context context, String orderId, Origin origin, String editSubs) {
        // For order "123" with editSubs "1", this builds <internal
        // scheme>://grocery.example/orders/123?editSubs=1. onCreate reads the id back with
        // getLastPathSegment, so the order id must stay the final path segment.
        final Uri data = new Uri.Builder().scheme(context.getString(R.string.internal_scheme)).authority("grocery.example")
                .appendPath("orders").appendPath(orderId).appendQueryParameter(EDIT_SUBS, editSubs).build();
        final Intent intentThatCallledActivity = new Intent(context, OrderDetailsActivity.class);
        intentThatCallledActivity.setData(data);
        // Origin travels as a Serializable extra and is cast back to Origin in onCreate.
        intentThatCallledActivity.putExtra("arg:origin", origin);
        return intentThatCallledActivity;
    }

    public static Intent createIntent(Context context, Route route) {
        // Only Electrode Native routes are accepted. The order id and, if present, editSubs are
        // read from the route, while origin falls back to OTHER. Any other route throws
        // IllegalArgumentException.
        if (route.hasElectrodeNativeRoute()) {
            return createIntent(context, ErnRouteUtil.getString(route.getErnRoute(), ORDER_ID),
                                ErnRouteUtil.hasString(route.getErnRoute(), EDIT_SUBS) ? ErnRouteUtil.getString(route.getErnRoute(), EDIT_SUBS) : DEFAULT_EDIT_SUBS);
        }

        throw new IllegalArgumentException("Does not have an ERN object, currently an ERNRoute object is expected for this static factory method.");
    }

    public static Intent createIntentForNotification(Context context, Uri deeplink, String userName, NotificationType notificationType) {
        // Notification taps launch StartupActivity with the deeplink, not this activity directly.
        // The extras are carried along so this activity can check the notification type later.
        final Intent intent = StartupActivity.createIntent(context, deeplink);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity, such as a notification.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("arg:auth", userName);
        intent.putExtra("arg:notification_type", notificationType.name());
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes trackPushNotificationClick read the new notification
        // type. Without it, the type from the original launch intent would be checked again.
        setIntent(intent);
        trackPushNotificationClick();
    }

    protected void trackPushNotificationClick() {
        String notificationType = getIntent().getStringExtra("arg:notification_type");
		// A missing extra gives null, which is not equal to the name, so only edit-substitutions
		// notifications are tracked.
		if (!NotificationType.EDIT_SUBSTITUTIONS.name().equals(notificationType)) {
			return;
		}
		mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
				.putString("buttonName", PUSH_NOTIFICATION_ACCEPT_REJECT)
				.putString("pageName", "pushNotification")
				.putString("section", ACCEPT_REJECT_SUB));
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        // Runs the superclass injection first, then fills this class's own injected fields.
        component.inject(this);
    }

    public String getOrderId() {
        return mOrderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Tracking only when there is no saved state stops a configuration-change recreation from
        // counting the same tap twice.
        if (savedInstanceState == null) {
            trackPushNotificationClick();
        }

        // Without a session or initialized cart, this returns before any layout is set, and
        // mOrderId stays null.
        if (!hasSession() || !isCartInitialized()) {
            authenticateAndRedirect();
            return;
        }

        setContentView(R.layout.activity_order_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        displayUpNavigation();

        Uri uri = getIntent().getData();
        Bundle args = getIntent().getExtras();
        mOrderId = uri.getLastPathSegment();
        // Read as a boolean through getBooleanQueryParameter, which reports false when the
        // parameter is absent.
        Boolean editSubs = uri.getBooleanQueryParameter(EDIT_SUBS, false);
        if ((args != null) && args.containsKey("arg:origin")) {
            mOrigin = (Origin) args.getSerializable("arg:origin");
        }

        setTitle(getString(R.string.order_details_title, mOrderId));
        // When the back stack empties, for example after the accept-substitutions fragment is
        // popped, the order title is set again.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setTitle(getString(R.string.order_details_title, mOrderId));
            }
        });

        if (!TextUtils.isEmpty(mOrderId)) {
            // On recreation the fragment manager restores its own fragments, so they are only
            // added when there is no saved state, avoiding duplicates.
            if (savedInstanceState == null) {
                Fragment f = OrdersFragmentFactory.createOrderDetailsFragment(featuresManager, mOrderId);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, f, f.getTag())
                        .commit();
            }
            // The substitutions fragment is added on top rather than replacing the details
            // fragment, and it goes on the back stack, so Back returns to the details.
            if (editSubs && savedInstanceState == null) {
				Fragment f = ENAcceptSubsFragment.newInstance(mOrderId);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.content, f, f.getTag())
                        .addToBackStack(f.getTag())
                        .commit();
            }
        } else {
            // An empty or missing order id leaves nothing to show, so the activity logs a warning
            // and closes.
            ELog.w(this, "orderId must be nonempty");
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
		NavUtil.handleUpNavigation(this);
        return true;
    }

    @Override
    protected Fragment getCurrentFragment() {
        // A slot selection fragment found by its class-name tag takes priority. Otherwise the
        // fragment in the content container counts as current.
        final Fragment slotssSelectionFrag = getSupportFragmentManager().findFragmentByTag(ENSlotSelectionFragment.class.getSimpleName());
        if (slotssSelectionFrag instanceof ENSlotSelectionFragment) {
            return slotssSelectionFrag;
        }
        return getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Override
    public void onBackPressed() {
        // The last fragment in the manager's list is treated as the topmost one. If it implements
        // OnBackPressHandler and is resumed, it is asked first, and a true return means it
        // consumed the press. Every other case falls back to the default back behaviour.
        final List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (CollectionUtils.isEmpty(fragmentList)) {
            super.onBackPressed();
        } else {
            final Fragment fragment = fragmentList.get(fragmentList.size() - 1);
            if (fragment instanceof OnBackPressHandler) {
                if (!fragment.isResumed()) {
                    super.onBackPressed();
                } else if (!((OnBackPressHandler) fragment).onBackPressed()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }
}
