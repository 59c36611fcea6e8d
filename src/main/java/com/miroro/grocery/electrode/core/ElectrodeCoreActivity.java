/*
 * Base activity that shows mini app content from React Native in the R.id.contents frame beside
 * native fragments, driving an ElectrodeReactActivityDelegate through the activity lifecycle.
 * onCreate sets up the React container and registers request handlers and constant providers only
 * when the container is not yet ready, then builds a delegate for this activity. Pause, resume,
 * activity-result, permission and destroy events are forwarded to that delegate. A fragment switch
 * requested while paused is held in one pending slot and committed in onResumeFragments. Most
 * entry points call checkAndThrowNotEnabledError first, so a subclass that disables electrode
 * native gets IllegalStateException from them.
 */
package com.miroro.grocery.electrode.core;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.electrode.api.ElectrodeApiSupportProvider;
import com.miroro.grocery.electrode.menu.ActionBarMenu;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.electrode.util.MiniAppSupport;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.lanletra.electrode.reactnative.bridge.helpers.Logger;
import com.lanletra.ern.container.ElectrodeReactActivityDelegate;
import com.lanletra.ern.container.ElectrodeReactContainer;
import com.lanletra.ern.container.plugins.CodePushPlugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import lanletra.electrode.util.logging.ELog;

/**
 * An Abstract {@link GroceryActivity} implementation that is capable of using electrode native
 * to show a MiniApp's contents in a fragment alongside grocery app's native contents.
 */

public abstract class ElectrodeCoreActivity extends GroceryActivity
        implements ElectrodeActivityDelegate, ElectrodeFragmentManager,
        ElectrodeReactActivityDelegate.BackKeyHandler, PermissionAwareActivity {
    public static final String TAG = ElectrodeCoreActivity.class.getCanonicalName();


    /**
     * Created in doElectrodeNativeInitialization and cleared in onDestroy. Methods that use it
     * directly assume onCreate ran with electrode native enabled.
     */
    public ElectrodeReactActivityDelegate mReactActivityDelegate;
    protected ReactInstanceManager mReactInstanceManager;

    private static final String CODE_PUSH_SERVER_URL = "https://codepush.example";
    /**
     * True between onPause and onResume; while it is true, switchToFragment holds the fragment
     * instead of committing it.
     */
    private boolean mIsPaused;

    /**
     * Holds only one switch: a second request while paused overwrites the first, so only the
     * latest fragment is shown on resume.
     */
    protected Fragment mPendingSwitchFragment;

    private int mPendingTransitionStyle;

    /**
     * Passed into the React container configuration, so it must be injected before
     * doElectrodeNativeInitialization runs.
     */
    @Inject
    public OkHttpClient okHttpClient;

    @Inject OrderAnalytics mOrderAnalytics;

    /**
     * Injects the {@link ActivityComponent} object into the derived Activity class. Do not forget
     * to call this method in the derived class
     *
     * @param activityComponent {@link ActivityComponent} obj supplied by the Application
     */
    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        // The base class injects its own fields first; this call then fills this class's fields,
        // such as okHttpClient and mOrderAnalytics.
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(isElectrodeNativeEnabled()) {
            doElectrodeNativeInitialization();
            mReactInstanceManager  = ElectrodeReactContainer.getReactInstanceManager();
        }
    }

    public void doElectrodeNativeInitialization() {
        checkAndThrowNotEnabledError();
        // Container setup and handler registration are skipped when the container already reports
        // React Native ready. The delegate below is built for every activity either way.
        if (!ElectrodeReactContainer.isReactNativeReady()) {
            ELog.d(TAG, "Loading a electrode native activity for the first time, Initializing electrode native");
            ElectrodeReactContainer.initialize((Application) this.getApplicationContext(),
                    new ElectrodeReactContainer.Config()
                            .isReactNativeDeveloperSupport(isDevConfigMode())
                            .useOkHttpClient(okHttpClient),
                    new CodePushPlugin.Config(getCodePushKey())
                            .serverUrl(CODE_PUSH_SERVER_URL)
                            .enableDebugMode(isDevConfigMode())
            );

            final ElectrodeApiSupportProvider electrodeApiSupportProvider = MonolithInjectHelper
                    .provideMonolithComponent().electrodeApiSupportProvider();
            electrodeApiSupportProvider.registerAllRequestHandlers();
            electrodeApiSupportProvider.registerAllConstantProviders();

            if(isDevConfigMode()) {
                Logger.overrideLogLevel(Logger.LogLevel.DEBUG);
            }
        } else {
            ELog.d(TAG, "Electrode native already initialized.");
        }
        mReactActivityDelegate = new ElectrodeReactActivityDelegate(this);
        // The delegate calls onBackKey on this activity, which pops nested fragment back stacks
        // before finishing.
        mReactActivityDelegate.setBackKeyHandler(this);
    }

    /**
     * Any derived activity may override this to return its own CodePush key.
     *
     * @return Default codePushKey
     */
    protected String getCodePushKey() {
        // Subclasses may return their own key. It is read only inside the first-time container
        // setup.
        return "YOUR_CODE_PUSH_DEPLOYMENT_KEY";
    }

    @Override
    public ReactRootView createReactNativeView(Bundle launchFragmentBundle) {
        checkAndThrowNotEnabledError();
        ELog.d(TAG, "createReactNativeView called with bundle: [" + launchFragmentBundle + "]");
        // The mini app is named through MiniAppSupport.getName from the launch bundle, and the
        // same bundle is also handed to the delegate.
        return mReactActivityDelegate.createReactRootView(MiniAppSupport.getName(launchFragmentBundle), launchFragmentBundle);
    }

    @Override
    public void removeReactNativeView(String miniAppName, ReactRootView rootView) {
        if(!isElectrodeNativeEnabled()) {
            ELog.e(TAG, "Looks like electrode native is disabled");
        }
        ELog.d(TAG, "removeReactNativeView called for MiniApp: " + miniAppName);
        mReactActivityDelegate.removeMiniAppView(miniAppName, rootView);
    }

    /**
     * Creates a {@link ReactRootView} for the given miniapp bundle and adds it to the
     * R.id.contents frame.
     *
     * @param bundle miniapp bundle
     * @return true if the react component has been created and added
     */
    protected boolean startReactNative(Bundle bundle) {
        checkAndThrowNotEnabledError();
        ReactRootView rootView = createReactNativeView(bundle);
        // If the delegate returns null, the frame stays unchanged and the caller gets false.
        if (rootView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            // Add the component to the view hierarchy at runtime.
            FrameLayout frameLayout = findViewById(R.id.contents);
            // The root view fills the same contents frame in which switchToFragment replaces
            // fragments.
            frameLayout.addView(rootView, params);
            return true;
        }
        return false;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if(isElectrodeNativeEnabled()) {
            if (mPendingSwitchFragment != null) {
                // A switch held while paused is committed here, once fragment transactions are
                // allowed again. Committing after state is saved throws IllegalStateException.
                // The held transition style is reused.
                switchToFragment(mPendingSwitchFragment, mPendingTransitionStyle);
                mPendingSwitchFragment = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(isElectrodeNativeEnabled()) {
            mIsPaused = true;
            mReactActivityDelegate.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(isElectrodeNativeEnabled()) {
            mIsPaused = false;
            // Goes through safeGetReactActivityDelegate, which builds the delegate if it is null.
            safeGetReactActivityDelegate().onResume();
            // Sent on every resume, including the first one after creation.
            MiniAppNotifier.getInstance(getApplicationContext()).notify(MiniAppNotifier.ACTION.BACKTO_RN);
        }
    }

    /**
     * Runs the full initialisation when no delegate exists; that includes container setup if React
     * Native is not ready.
     */
    private ElectrodeReactActivityDelegate safeGetReactActivityDelegate() {
        if (mReactActivityDelegate == null) {
            doElectrodeNativeInitialization();
        }
        return mReactActivityDelegate;
    }

    /**
     * Sends a PAGE_CHANGE event holding a single entry; for example, notifyPageChangeToRN("cart")
     * sends {pageName=cart}.
     */
    public void notifyPageChangeToRN(String pageName) {
        Map<String, Object> event = new HashMap<>();
        event.put("pageName", pageName);
        MiniAppNotifier.getInstance(getApplicationContext()).notify(MiniAppNotifier.ACTION.PAGE_CHANGE, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(isElectrodeNativeEnabled()) {
            ActionBarMenu.getInstance().onDestroy();
            if (mReactActivityDelegate != null) {
                mReactActivityDelegate.onDestroy();
            }
        }
        // Both references are cleared whatever the enabled flag returns.
        mReactActivityDelegate = null;
        mReactInstanceManager = null;
    }

    /**
     * Pops the first back stack it finds, searching depth first: the given manager's own stack,
     * then the child managers of its visible fragments in list order. Example: an empty activity
     * stack plus a visible fragment whose child stack holds 2 entries pops one child entry and
     * returns true. With nothing to pop anywhere, it returns false.
     */
    private boolean onBackPressed(FragmentManager fm) {
        checkAndThrowNotEnabledError();
        if (fm != null) {
            int stackSize = fm.getBackStackEntryCount();
            if (stackSize > 0) {
                fm.popBackStack();
                return true;
            }

            List<Fragment> fragments = fm.getFragments();
            if (fragments.isEmpty()) return false;

            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    if (onBackPressed(fragment.getChildFragmentManager())) return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onBackKey() {
        checkAndThrowNotEnabledError();
        if (onBackPressed(getSupportFragmentManager())) return;
        // Nothing was popped at any level, so back closes the activity.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(isElectrodeNativeEnabled()) {
            mReactActivityDelegate.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the menu key counts. The dev menu also needs dev config mode and a delegate that
        // can show it; otherwise the base handling runs.
        boolean didDoubleTapR = keyCode == KeyEvent.KEYCODE_MENU;
        if(isElectrodeNativeEnabled()) {
            if (didDoubleTapR && isDevConfigMode() && mReactActivityDelegate.canShowDeveloperMenu()) {
                mReactActivityDelegate.showDeveloperMenu();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(isElectrodeNativeEnabled() && showDevMenuIfDebug(event)) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    @Override
    public boolean showDevMenuIfDebug(KeyEvent event) {
        checkAndThrowNotEnabledError();
        boolean needToShowDevMenu = false;
        if(isDevConfigMode()) {
            int keyCode = event.getKeyCode();
            int action = event.getAction();
            boolean eventDown = action == KeyEvent.ACTION_DOWN;
            if(keyCode == KeyEvent.KEYCODE_MENU) {
                // A menu key down goes to onKeyDown and a key up goes to onKeyUp, and their result
                // decides whether dispatchKeyEvent consumes the event.
                needToShowDevMenu = eventDown
                        ? onKeyDown(keyCode, event)
                        : onKeyUp(keyCode, event);
            }
        }
        return needToShowDevMenu;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When enabled, the menu comes from the shared ActionBarMenu singleton.
        return isElectrodeNativeEnabled()?
            ActionBarMenu.getInstance().onCreateMenu(menu): super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled =false;
        if(isElectrodeNativeEnabled()) {
            // The home button acts as back; any other item falls through to the base class.
            handled = item.getItemId() == android.R.id.home;
            if (handled) this.onBackPressed();
        }
        return handled? handled: super.onOptionsItemSelected(item);
    }

    @Override
    public void switchToFragment(Class<?> fragmentClass, Bundle args) {
        checkAndThrowNotEnabledError();
        // Defaults to ADD_TO_BACKSTACK, so back can undo the switch.
        switchToFragment(fragmentClass, args, ADD_TO_BACKSTACK);
    }

    @Override
    public void switchToFragment(
            final Class<?> fragmentClass, Bundle args, int transitionStyle) {
        checkAndThrowNotEnabledError();
        try {
            // Reflection needs a public no-argument constructor. Any failure here, including a
            // class that is not a Fragment, is logged and the switch is dropped.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            fragment.setArguments(args);
            switchToFragment(fragment, transitionStyle);
        } catch (Exception ex) {
            ELog.e(TAG,"Failed to create " + fragmentClass.getName() + " fragment", ex);
        }
    }

    public void switchToFragment(Fragment fragment, int transitionStyle) {
        checkAndThrowNotEnabledError();
        // The held fragment keeps its transitionStyle for onResumeFragments.
        if (mIsPaused) {
            mPendingSwitchFragment = fragment;
            mPendingTransitionStyle = transitionStyle;
        } else {
            try {
                FragmentTransaction transaction =
                        getSupportFragmentManager().beginTransaction();
                // The fragment's class name serves as its tag, so fragments of the same class
                // share a tag.
                transaction.replace(R.id.contents,
                        fragment,
                        fragment.getClass().getName());

                if (transitionStyle == ADD_TO_BACKSTACK) {
                    // only the default transition style adds the fragment to the back stack
                    transaction.addToBackStack(
                            fragment.getClass().getName());
                }
                // commit is asynchronous: the fragment appears when the manager runs its pending
                // transactions. Failures are logged, not thrown.
                transaction.commit();
            } catch (Exception ex) {
                ELog.e(TAG,
                        "Failed to switch to " +
                                fragment.getClass().getName(), ex);
            }
        }
    }

    @Override
    public void requestPermissions(String[] permissions,
                                   int requestCode, PermissionListener listener) {
        checkAndThrowNotEnabledError();
        // Requests go through the delegate, which receives the results in
        // onRequestPermissionsResult below.
        mReactActivityDelegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(isElectrodeNativeEnabled()) {
            mReactActivityDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected void checkAndThrowNotEnabledError() {
        if(!isElectrodeNativeEnabled()) {
            throw new IllegalStateException("Looks like you have disabled electrode native for this activity. " +
                    "Check isElectrodeNativeEnabled() method in your activity and enable it by returning true flag");
        }
    }

    /**
     * Subclasses may override this to return false. Most electrode methods then throw, while
     * lifecycle methods skip their React work.
     */
    protected boolean isElectrodeNativeEnabled() {
        return true;
    }

    /**
     * Always false here, which keeps the developer menu, React developer support, CodePush debug
     * mode and debug log level off.
     */
    private boolean isDevConfigMode() {
        return false;
    }

}
