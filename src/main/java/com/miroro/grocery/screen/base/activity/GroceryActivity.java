/*
 * Base activity that wires dependency injection, the message bus, cart error handling, click
 * tracking and app-wide navigation for its subclasses. onCreate reads the intent, injects fields
 * from a lazily built component, subscribes to reauthentication events and registers a cart
 * listener, and onDestroy undoes these. While resumed, the activity observes a shared route stream
 * and handles each route once: first through the current fragment, then through a navigator. A
 * forbidden-cart error or a reauthentication event starts recovery only while the activity is
 * active.
 */
package com.miroro.grocery.screen.base.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.LogWriter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.squareup.otto.Subscribe;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.TrackClickHelper;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.ComponentProvider;
import com.miroro.grocery.dagger.component.DaggerActivityComponent;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.electrode.api.NavigationApiRequestHandlers;
import com.miroro.grocery.event.ReauthenticateEvent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Navigator;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.Mode;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartListener;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.TypedPropertyChangeListener;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.Lazy;

import java.io.PrintWriter;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * GroceryActivity base for all other activities to provide common behaviors between activities.
 */
public abstract class GroceryActivity extends AppCompatActivity implements ComponentProvider<ActivityComponent>,
        TypedPropertyChangeListener<Boolean> {

    public static final String ARG_AUTH = "arg:auth";

    public static final String ARG_NOTIFICATION_TYPE = "arg:notification_type";
    /**
     * Receives every touch from dispatchTouchEvent and is bound to each new content view in init.
     */
    private final TrackClickHelper mTrackClickHelper = new TrackClickHelper();
    @Inject
    public Lazy<AccountManager> mAccountManager;
    @Inject
    public CartManager mCartManager;
    @Inject
    public Analytics mAnalytics;
    @Inject
    AccountSettings mAccountSettings;

    @Inject
    protected Lazy<SessionService> mSessionService;

    @Inject
    NavigatorFactory navigatorFactory;

    @Inject
    MessageBus mMessageBus;
    private ActivityComponent mActivityComponent;
    /**
     * Replaced in onCreate; the same instance is passed to removeCartListener in onDestroy.
     */
    private CartListener.EmptyCartListener mCartErrorListener = new CartListener.EmptyCartListener();
    /**
     * True between onResume and onPause; gates cart recovery, reauthentication and route handling.
     */
    private boolean mIsActiveActivity;
    /**
     * Latest progress dialog from showNewCartDetectedDialog, kept so onDestroy can dismiss it.
     */
    private ProgressDialog mNewCartProgressDialog;
    private final EventHandler mEventHandler = new EventHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ELog.d(this, "onCreate() called");

        super.onCreate(savedInstanceState);
        processActivityIntent();
        injectComponent(getComponent());

        mMessageBus.register(mEventHandler);

        mCartErrorListener = new CartListener.EmptyCartListener() {
            @Override
            public void onError(CxoError e) {
                // FORBIDDEN_CART starts cart recovery; server and network errors are logged at
                // info level, and any other type at error level.
                if (e.getType() == CxoError.Type.FORBIDDEN_CART) {
                    showNewCartDetectedDialog();
                    ELog.i(this, "onError=" + e);
                } else if (e.getType() == CxoError.Type.SERVER_ERROR ||
                        e.getType() == CxoError.Type.NO_NETWORK) {
                    ELog.i(this, "onError=" + e);
                } else {
                    ELog.e(this, "onError=" + e);
                }
            }
        };
        mCartManager.addCartListener(mCartErrorListener);
    }

    @CallSuper
    protected void navigate(Route.Page page, Bundle routingData) {
        navigate(new Route.Builder(page).routeData(routingData).build());
    }

    @CallSuper
    protected void navigate(Route.Page page) {
        navigate(new Route.Builder(page).build());
    }

    /**
     * The current fragment gets the first chance at the route, and otherwise the factory's
     * navigator runs. The result is false only when no fragment took the route and the factory
     * returned null; routeObserver reports that value through routingComplete.
     */
    @CallSuper
    protected boolean navigate(Route route) {
        boolean result;

        if (tryFragmentNavigate(route)) {
            result = true;
        } else {
            Navigator navigator = navigatorFactory.createNavigator(this, route);

            if (navigator != null) {
                navigator.navigate();
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * The base getCurrentFragment returns null, so this returns false unless a subclass overrides
     * getCurrentFragment.
     */
    protected boolean tryFragmentNavigate(Route route) {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof GroceryFragment) {
            return ((GroceryFragment) currentFragment).navigate(route);
        } else if (currentFragment instanceof GroceryDialogFragment) {
            return ((GroceryDialogFragment) currentFragment).navigate(route);
        }
        return false;
    }

    protected void processActivityIntent() {
        // optional for subclasses to override
    }

    @Override
    protected void onDestroy() {
        ELog.d(this, "onDestroy() called");
        mCartManager.removeCartListener(mCartErrorListener);

        mMessageBus.unregister(mEventHandler);
        // The cart recovery may still be running; its later dismiss is then a no-op.
        if (mNewCartProgressDialog != null) {
            mNewCartProgressDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Does nothing while inactive. Otherwise it shows a non-cancelable, indeterminate progress
     * dialog and asks StoreLogic to recover the cart. The callback closes that dialog through the
     * local variable, shows a toast and signs out when recovery failed, and calls onNewCart in
     * both outcomes.
     */
    private void showNewCartDetectedDialog() {

        if (mIsActiveActivity) {
            ProgressDialog progressDialog = ProgressDialog.show(this, "New cart Discovered", "retrieving ...", true, false);
            mNewCartProgressDialog = progressDialog;
            StoreLogic.handleUnknownStoreChange(mSessionService.get(), mCartManager, (handled, cart) -> {
                progressDialog.dismiss();
                if (!handled) {
                    ViewUtil.showToast(this, R.string.cart_retrieval_failed);
                    mAccountManager.get().signOut();
                }
                onNewCart();
            });
        }
    }

    /**
     * Hook called after each cart recovery attempt, whether or not it succeeded; empty by default.
     */
    protected void onNewCart() {
    }

    /**
     * The next getComponent call builds a fresh component.
     */
    protected void resetComponent() {
        mActivityComponent = null;
    }

    @Override
    @NonNull
    public ActivityComponent getComponent() {
        // Built on first use and cached; onCreate's call is normally the first.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder().monolithComponent(MonolithInjectHelper.provideMonolithComponent()).build();
        }

        return mActivityComponent;
    }

    public void injectComponent(ActivityComponent component) {
        component.inject(this);
    }
    /**
     * All three overrides bind the click tracker to the new content view; this one inflates the
     * layout with no parent.
     */
    @Override
    public void setContentView(int layoutResId) {
        View contentPart = getLayoutInflater().inflate(layoutResId, null);
        super.setContentView(contentPart);
        init(contentPart);
    }

    @Override
    public void setContentView(View contentPart) {
        super.setContentView(contentPart);
        init(contentPart);
    }

    @Override
    public void setContentView(View contentPart, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(contentPart, layoutParams);
        init(contentPart);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // The tracker sees each event before normal dispatch; a RuntimeException thrown while
        // dispatching is logged and the event is reported as unhandled.
        mTrackClickHelper.dispatchTouchEvent(ev);
        try {
            return super.dispatchTouchEvent(ev);
        } catch (RuntimeException re) {
            ELog.d(this, "dispatchTouchEvent: Catching known issue with exception in onTouchEvent()", re);
            return false;
        }
    }

    private void init(View contentPart) {
        mTrackClickHelper.init(contentPart);
    }

    /**
     * LiveData hands its latest value to an observer that becomes active, so a route already seen
     * can arrive again on a later resume. The routingHandled flag, set before navigating, keeps
     * that route from being handled twice, and an inactive activity ignores routes.
     */
    final Observer<Route> routeObserver = new Observer<Route>() {
        @Override
        public void onChanged(@Nullable Route route) {
            if (route != null) {

                ELog.i(this, "Received a new navigation route: " + route.getPage() + " Current Activity: " + GroceryActivity.this.getClass().getSimpleName());

                if (!route.routingHandled && GroceryActivity.this.isActive()) {
                    route.routingHandled = true;
                    route.routingComplete(GroceryActivity.this.navigate(route));
                } else {
                    ELog.w(GroceryActivity.this.getClass().getSimpleName(), "Routing Already handled:" + route.routingHandled
                            + "or this activity is currently not active:" + GroceryActivity.this.isActive());
                }
            }
        }
    };

    @Override
    protected void onResume() {
        ELog.d(this, "onResume() called");
        // Marked active before observing, so a route delivered as soon as observation starts
        // already passes isActive.
        mIsActiveActivity = true;
        NavigationApiRequestHandlers.getRouteData().observe(this, routeObserver);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ELog.d(this, "onPause() called");
        super.onPause();
        // Observation stops and the flag is cleared, so routes and reauthentication events
        // arriving while paused are ignored.
        NavigationApiRequestHandlers.getRouteData().removeObserver(routeObserver);
        mIsActiveActivity = false;
    }

    @Override
    public void onPropertyChange(Boolean oldValue, Boolean newValue) {
        // Both values are ignored; any change starts reauthentication for the account's current
        // email.
        initiateReauth(mAccountManager.get().getEmail());
    }

    public boolean isActive() {
        return mIsActiveActivity;
    }

    public void displayUpNavigation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * An empty or null email opens the account screen in sign-in mode; any other email opens it in
     * reauth mode.
     */
    private void initiateReauth(String email) {
        Intent intent = AccountActivity.createIntent(this,
                email,
                TextUtils.isEmpty(email) ? Mode.SIGN_IN : Mode.REAUTH,
                null,
                false);
        startActivity(intent);
    }

    /**
     * An anonymous session counts as a session here; hasNotAnonymousSession accepts only an
     * authenticated one.
     */
    protected boolean hasSession() {
        return mAccountManager.get().isAuthenticated() ||
                mAccountManager.get().isAnonymous();

    }

    protected boolean hasNotAnonymousSession() {
        return mAccountManager.get().isAuthenticated();
    }

    protected boolean isCartInitialized() {
        return mCartManager.isInitialized();
    }

    /**
     * A null uri falls back to the data of the intent that started this activity; this activity
     * then finishes.
     */
    protected void authenticateAndRedirect(Uri data) {
        startActivity(StartupActivity.createIntent(this,
                data == null ? getIntent().getData() : data));
        finish();
    }

    protected void authenticateAndRedirect() {
        authenticateAndRedirect(null);
    }

    /**
     * Separate object registered on the bus in onCreate and unregistered in onDestroy; an event
     * that arrives while the activity is inactive is dropped.
     */
    private class EventHandler {
        @Subscribe
        public void handleReauthEvent(ReauthenticateEvent event) {
            if (mIsActiveActivity) {
                ELog.d(this, "handleReAuthEvent");
                initiateReauth(event.getEmail());
            }
        }
    }

    protected void dump() {
        // Writes the activity's state dump to the log under the class's simple name, with
        // two-space indentation and no arguments.
        dump("  ", null, new PrintWriter(new LogWriter(this.getClass().getSimpleName())), new String[0]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Null when there is no current fragment or when it is not visible.
     */
    @Nullable
    public Fragment getVisibleFragment() {
        Fragment visibleFragment = null;
        final Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment.isVisible()) {
            visibleFragment = currentFragment;
        }
        return visibleFragment;
    }

    /**
     * Retrieve the currently displayed fragment. By default, this could be null until overriden by a sub activity.
     *
     * @return the currently displayed fragment
     */
    @Nullable
    protected Fragment getCurrentFragment() {
        return null;
    }
}
