/*
 * Registers four navigation request handlers on the React Native navigation API and keeps a shared
 * LiveData through which native screens receive generic route requests. Three handlers act
 * directly on the activity reported by ElectrodeReactContainer: after delivery feedback, to open
 * the main page, or to open order details. The generic navigate handler does not navigate itself.
 * It maps the route path to a Route.Page and posts a Route to the LiveData, and the observing
 * screen later reports through the routing notifier whether it handled the route.
 */
package com.miroro.grocery.electrode.api;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.snackbar.Snackbar;
import com.jalsanix.ern.api.GroceryNavigationApi;
import com.jalsanix.ern.model.ErnRoute;
import com.miroro.grocery.Router;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.feedback.FeedbackFragment;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.ern.container.ElectrodeReactContainer;

import lanletra.electrode.util.logging.ELog;

public final class NavigationApiRequestHandlers {

    private static final String TAG = NavigationApiRequestHandlers.class.getSimpleName();
    private static final String GENERIC_DISPLAYABLE_ERROR_MESSAGE = "Something went wrong, please try again later";
    private static final String ERROR_CODE_NAVIGATION_FAILED = "navigation-failed";
    /**
     * Static and shared by every caller of getRouteData. A posted route stays as the latest value,
     * so a screen that starts observing later still receives it.
     */
    private static MutableLiveData<Route> routeLiveData = new MutableLiveData<>();

    private NavigationApiRequestHandlers() {
    }

    static void register() {

        GroceryNavigationApi
                .requests()
                .registerNavigateToEntryPointDeliveryFeedbackRequestHandler((feedback, responseListener) -> {
                    Activity currentActivity = ElectrodeReactContainer.getCurrentActivity();
                    // Called before the null check, so it runs even when the request then fails
                    // for lack of an activity.
                    FeedbackFragment.handleBackKey();

                    if (currentActivity == null) {
                        responseListener.onFailure(BridgeFailureMessage.create(ERROR_CODE_NAVIGATION_FAILED, GENERIC_DISPLAYABLE_ERROR_MESSAGE,
                                "ElectrodeReactContainer.getCurrentActivity() returned null, perhaps the activity is finished or is finishing."));
                        return;
                    }

                    // Notify the RN side that the feedback was submitted
                    MiniAppNotifier.getInstance(currentActivity.getApplicationContext()).notify(MiniAppNotifier.ACTION.FEEDBACK_SUBMITTED);
                    // The snackbar needs a GroceryActivity with a visible fragment that has a
                    // view. Otherwise the mini app is still notified and the request still
                    // succeeds.
                    if (currentActivity instanceof GroceryActivity) {
                        GroceryActivity groceryActivity = (GroceryActivity) currentActivity;
                        if (groceryActivity.getVisibleFragment() != null) {
                            View view = groceryActivity.getVisibleFragment().getView();
                            if (view != null) {
                                Snackbar.make(view, R.string.order_action_feedback_complete, Snackbar.LENGTH_LONG).show();
                            }
                        }
                    }
                    responseListener.onSuccess(None.NONE);
                });

        GroceryNavigationApi
            .requests()
            .registerNavigateToMainPageRequestHandler((none, responseListener) -> {
                Activity currentActivity = ElectrodeReactContainer.getCurrentActivity();

                // Unlike the feedback handler, this one also rejects a finishing activity; the
                // same message covers both cases.
                if (currentActivity == null || currentActivity.isFinishing())
                    responseListener.onFailure(BridgeFailureMessage.create(ERROR_CODE_NAVIGATION_FAILED, GENERIC_DISPLAYABLE_ERROR_MESSAGE,
                            "ElectrodeReactContainer.getCurrentActivity() returned null, perhaps the activity is finished or is finishing."));
                else {
                    Router.showMainActivity(currentActivity, true);
                    responseListener.onSuccess(None.NONE);
                }
            });

        GroceryNavigationApi
                .requests()
                .registerNavigateToOrderDetailsRequestHandler((orderId, responseListener) -> {
                    Activity currentActivity = ElectrodeReactContainer.getCurrentActivity();
                    // A null order id fails with the same activity message, because one condition
                    // covers all three checks.
                    if (orderId == null || currentActivity == null || currentActivity.isFinishing())
                        responseListener.onFailure(BridgeFailureMessage.create(ERROR_CODE_NAVIGATION_FAILED, GENERIC_DISPLAYABLE_ERROR_MESSAGE,
                                "ElectrodeReactContainer.getCurrentActivity() returned null, perhaps the activity is finished or is finishing."));
                    else {
                        currentActivity.startActivity(OrderDetailsActivity.createIntent(currentActivity, orderId));
                        responseListener.onSuccess(None.NONE);
                        // The current activity is finished after the new screen starts and the
                        // listener is answered, so going back from order details does not return
                        // to it.
                        currentActivity.finish();
                    }
                });


        GroceryNavigationApi
                .requests()
                .registerNavigateRequestHandler(new ElectrodeBridgeRequestHandler<ErnRoute, None>() {
                    @Override
                    public void onRequest(ErnRoute route, ElectrodeBridgeResponseListener<None> responseListener) {
                        if (route == null) {
                            // This handler uses the literal code NAVIGATION_FAILED rather than
                            // ERROR_CODE_NAVIGATION_FAILED, and sends no displayable message.
                            responseListener.onFailure(BridgeFailureMessage.create("NAVIGATION_FAILED", "Empty route received."));
                            return;
                        }
                        // A route is posted only while some screen observes routeLiveData in an
                        // active lifecycle state. With no active observer the request fails at
                        // once and nothing is posted.
                        if (routeLiveData.hasActiveObservers()) {
                            ELog.w(this, "Received a new navigation request from JS");
                            // Paths without a matching Route.Page fail before anything is posted.
                            Route.Page page = Route.Page.pageFor(route.getPath());
                            if (page == null) {
                                responseListener.onFailure(BridgeFailureMessage.create("NAVIGATION_FAILED", "Navigation for this page(" + route.getPath() + ") is not supported yet"));
                                return;
                            }

                            // postValue delivers on the main thread after this call returns. If
                            // several routes are posted before delivery, observers see only the
                            // last one.
                            routeLiveData.postValue(
                                    new Route.Builder(page)
                                            .ernRoute(route)
                                            .routingNotifier(resolved -> {
                                                // The observing screen calls back here: true answers
                                                // success, and false answers a failure that names
                                                // the path.
                                                if (resolved) {
                                                    responseListener.onSuccess(None.NONE);
                                                }
                                                else {
                                                    responseListener.onFailure(BridgeFailureMessage.create("NAVIGATION_FAILED", "Unable to handle navigation for " + route.getPath()));
                                                }
                                            })
                                            .build()

                            );

                        }else{
                            responseListener.onFailure(BridgeFailureMessage.create("NAVIGATION_FAILED", "No activity or fragment is currently handling this navigation request"));
                        }
                    }
                });
    }

    /**
     * Exposed as read-only LiveData, so callers can observe routes but only the navigate handler
     * posts them.
     */
    public static LiveData<Route> getRouteData() {
        return routeLiveData;
    }

}
