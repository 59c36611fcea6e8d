/*
 * Shows sign-in, account-creation and zip-code screens in one fragment container and routes the
 * user onward once an account step finishes. One of the createIntent overloads packs the email,
 * mode ordinal, redirect URI, zip code and favorite product into the intent. onCreate reads them
 * and hands the starting mode to AccountModeController, which drives the inner Presenter.
 * Fragments report back through onAction, which re-injects dependencies and then switches mode,
 * shows a sign-in screen or calls continueWithCart. Guest shopping goes through continueAsGuest,
 * which loads a session for the zip code and records the resulting store before continuing.
 */
package com.miroro.grocery.screen.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.deeplink.IntentProvider;
import com.miroro.grocery.deeplink.UriToIntentMapper;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityAccountBinding;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.base.OnBackPressHandler;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.PermissionsUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.view.TimedProgressDialog;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import lanletra.electrode.util.logging.ELog;

public class AccountActivity extends GroceryActivity implements OnActionCompleteListener {

    public static final String EXTRA_RETURN_TO_PREV_ACTIVITY = "extra:return_to_prev_activity";

    /**
     * Static, so all instances share one value; each onCreate overwrites it with the flag from its
     * own intent, or false when the extra is absent.
     */
    protected static boolean WAS_LAUNCHED_FROM_HOME_FAV = false;
    private static final String TAG = AccountActivity.class.getSimpleName();
    private static final String EXTRA_EMAIL = "extra:email";
    private static final String EXTRA_MODE = "extra:mode";
    private static final String EXTRA_REDIRECT_URI = "extra:redirect_uri";
    private static final String EXTRA_ZIPCODE = "extra:zipcode";

    /**
     * Extra key under which createIntent stores the launchedFromHomeFav flag and onCreate reads it
     * back, so both sides must use this same field.
     */
    private static String CA_SOURCE_FLAG = "";


    @Inject
    AccountManager mAccountManager;

    @Inject
    AccountSettings mAccountSettings;

    @Inject
    CartManager mCartManager;


    @Inject
    Lazy<FeaturesManager> featureManager;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    ProductListProvider mProductListProvider;

    private Product favoriteProduct;

    /**
     * Created with the activity and handed to every AccountModeController built in setMode, so all
     * modes drive the same container and loading dialog.
     */
    private Presenter mPresenter = new Presenter();
    private TimedProgressDialog mTimedDialog;
    private String mEmail;
    private String mZipCode;
    private UriToIntentMapper uriToIntentMapper;

    private ActivityAccountBinding mBinding;

    /**
     * Every createIntent overload and createIntentForFavorites ends in the eight-argument version,
     * passing null or false for what it omits.
     */
    public static Intent createIntent(Context context, String redirectEmail, Mode type, Uri uri, boolean launchedFromHomeFav) {
        return createIntent(context, redirectEmail, type, uri, launchedFromHomeFav, null, false, null);
    }

    /**
     * The mode travels as its ordinal, rebuilt with Mode.values() in onCreate and
     * continueWithCart, so type must not be null.
     */
    public static Intent createIntent(Context context, String redirectEmail, Mode type, Uri uri,
                                      boolean launchedFromHomeFav, String zipCode, boolean returnToPrevActivity, Product favoriteProduct) {
        return new Intent(context, AccountActivity.class)
                .putExtra(EXTRA_EMAIL, redirectEmail)
                .putExtra(EXTRA_MODE, type.ordinal())
                .putExtra(EXTRA_REDIRECT_URI, uri)
                .putExtra(EXTRA_ZIPCODE, zipCode)
                .putExtra(CA_SOURCE_FLAG, launchedFromHomeFav)
                .putExtra(EXTRA_RETURN_TO_PREV_ACTIVITY, returnToPrevActivity)
                .putExtra("extra:favorite_product", favoriteProduct);
    }

    public static Intent createIntentForFavorites(Context context, Mode mode, Product product) {
        return createIntent(context, null, mode, null, false, null, true, product);
    }

    public static Intent createIntent(Context context, String redirectEmail, Mode type, boolean launchedFromHomeFav) {
        return createIntent(context, redirectEmail, type, null, launchedFromHomeFav);
    }

    public static Intent createIntent(Context context, String redirectEmail, Mode type, boolean launchedFromHomeFav, String zipCode) {
        return createIntent(context, redirectEmail, type, null, launchedFromHomeFav, zipCode, false, null);
    }

    public static Intent createIntent(Context context, Mode type, boolean returnToPrevActivity) {
        return createIntent(context, null, type, null, false, null, returnToPrevActivity, null);
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);

        // Needs the activity as context; a new mapper is built on every call, including the
        // re-injection in onAction.
        uriToIntentMapper = new UriToIntentMapper(this, new IntentProvider());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind view
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account);

        setSupportActionBar(mBinding.appbar.toolbar);


        // Extras are read on every creation, including recreation, so mEmail, mZipCode and
        // favoriteProduct are set before any later callback uses them.
        final Intent intent = getIntent();
        mEmail = intent.getStringExtra(EXTRA_EMAIL);
        mZipCode = getIntent().getStringExtra(EXTRA_ZIPCODE);
        favoriteProduct = getIntent().getParcelableExtra("extra:favorite_product");
        WAS_LAUNCHED_FROM_HOME_FAV = getIntent().getBooleanExtra(CA_SOURCE_FLAG, false);

        // The starting mode is applied only on a fresh start; after recreation the fragment
        // manager restores the fragment already in the container.
        if (savedInstanceState == null) {
            // A missing extra gives ordinal 0, the first Mode constant; an ordinal outside
            // Mode.values() throws ArrayIndexOutOfBoundsException.
            final int typeOrdinal = getIntent().getIntExtra(EXTRA_MODE, 0);
            final Mode type = Mode.values()[typeOrdinal];

            // For CREATE_ACCOUNT the controller runs twice, first with REGISTER_GUEST and then
            // with CREATE_ACCOUNT, in that order.
            if (Mode.CREATE_ACCOUNT.equals(type)) {
                setMode(Mode.REGISTER_GUEST);
            }

            setMode(type);
        }
    }

    /*
        Override onBackPressed to handle Back within the context of this activity.
     */
    @Override
    public void onBackPressed() {
        // The fragment in the container gets the first chance; only when it does not implement
        // OnBackPressHandler or returns false does the default back handling run.
        Fragment fragment = getCurrentFragment();
        boolean handled = false;

        if (fragment instanceof OnBackPressHandler) {
            handled = ((OnBackPressHandler) fragment).onBackPressed();
        }

        if (!handled) {
            super.onBackPressed();
        }
    }

    /* Helper method to get the current Fragment */
    @Override
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a new controller per call from the current mEmail and favoriteProduct, so an email
     * set later by showSignIn is picked up; continueAsGuest is the guest callback.
     */
    private void setMode(Mode mode) {
        new AccountModeController(mPresenter, mAccountManager, favoriteProduct, mEmail, () -> continueAsGuest())
                .setMode(mode);
    }

    /**
     * Implementation of the OnActionCompleteListener interface
     *
     * @param action action that completed
     */
    @Override
    public void onAction(Action action, Bundle extras) {
        ELog.d(this, "Action complete: " + action);
        // Rebuild and re-inject the activity component
        resetComponent();
        injectComponent(getComponent());

        // An action not matched here does nothing beyond the re-injection above;
        // SIGN_IN_SUCCESS_W_CART falls through to share the exit path with SHOP_AS_GUEST.
        switch (action) {
            case SHOW_SIGN_IN:
                mPresenter.showSignIn(extras);
                break;
            case SHOW_SIGN_IN_AND_CREATE:
                mPresenter.showSignInAndCreate(extras);
                break;
            case SHOW_CREATE_ACCOUNT:
                setMode(Mode.CREATE_ACCOUNT);
                break;
            case SHOW_ZIP_ENTRY:
                setMode(Mode.ZIP_CODE_ENTRY);
                break;
            case ZIP_ENTRY_SUCCESSFUL:
                setMode(Mode.SIGN_IN);
                break;
            case SIGN_IN_SUCCESS_W_CART:
            case SHOP_AS_GUEST:
                continueWithCart();
                break;
        }
    }

    /**
     * Returns Unit.INSTANCE so it fits the callback passed in setMode. Without a zip code the user
     * goes to zip entry and no session is requested.
     */
    private Unit continueAsGuest() {
        if (mZipCode == null) {
            mPresenter.showFragment(ZipCodeFragment.createZipCodeEntry());
            return Unit.INSTANCE;
        }

        AccountViewModel accountViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AccountViewModel.class);
        // Every outcome ends in a screen change: a SuccessfulSessionV4 continues through
        // onAction(SHOP_AS_GUEST), while an error, any other session type or an exception while
        // handling the cart falls back to zip-code entry. onLoading shows the dialog that both end
        // callbacks dismiss.
        accountViewModel.loadSession().observe(this, new NetworkObserver<SessionV4, SessionV4>() {
            @Override
            public void onSuccess(NetworkResource.Success<SessionV4, SessionV4> success) {
                mPresenter.stopLoading();
                if (success.getData() instanceof SuccessfulSessionV4) {
                    try {
                        // Handle Store ID/Zip
                        Cart cart = ((SuccessfulSessionV4) success.getData()).getCart();
                        if (cart != null) {
                            // Zip code, store and access point are saved only when the cart has
                            // fulfillment; a cart without it still gets the store-change check,
                            // and a null cart skips both.
                            if (cart.getFulfillment() != null) {
                                mAccountSettings.setZipCode(mZipCode);
                                mAccountSettings.setStoreAndAccessPoint(cart.getCartInfo().getStoreId(), cart.getFulfillment().getAccessPointId());
                            }

                            // Handle a change of the known store
                            StoreLogic.handleKnownStoreChange(mCartManager, cart);
                        }
                        mProductListProvider.forceInvalidateIfNeeded();
                        // Goes back through onAction, so the component is rebuilt before
                        // continueWithCart decides where to go.
                        onAction(Action.SHOP_AS_GUEST, null);
                    } catch (Exception e) {
                        ELog.e(TAG, ("Session call in Account Activity failed: ") + (e.toString()));

                        mPresenter.showFragment(ZipCodeFragment.createZipCodeEntry());
                    }
                } else {
                    mPresenter.showFragment(ZipCodeFragment.createZipCodeEntry());
                }
            }

            @Override
            public void onError(NetworkResource.Error<SessionV4, SessionV4> error) {
                mPresenter.stopLoading();
                mPresenter.showFragment(ZipCodeFragment.createZipCodeEntry());
                ELog.e(TAG, ("Session call in Account Activity failed: ") + (", Error: ") + (error.getErrorMessage()));
            }

            @Override
            public void onLoading() {
                mPresenter.showLoading(R.string.account_loading_cart);
            }
        });
        // Supplies the zip code as the session parameters, with null as the second value; the
        // observer above is already attached when they are set.
        accountViewModel.setSessionLiveData(new SessionParams(mZipCode, null));
        return Unit.INSTANCE;
    }

    private void continueWithCart() {
        // retrieve go-to information from Intent
        final Uri redirectUri = getIntent().getParcelableExtra(EXTRA_REDIRECT_URI);
        // Uses the mode from the launching intent, not the last one passed to setMode: a
        // CREATE_ACCOUNT launch ran REGISTER_GUEST first but still reaches showMainActivity here.
        final int typeOrdinal = getIntent().getIntExtra(EXTRA_MODE, 0);
        final Mode type = Mode.values()[typeOrdinal];

        // A redirect URI takes priority over the mode; REGISTER_GUEST callers get RESULT_OK and
        // this activity finishes, while any other mode starts MainActivity without finishing this
        // one.
        if (redirectUri != null) {
            mPresenter.handleRedirectUri(redirectUri);
        } else {
            if (Mode.REGISTER_GUEST.equals(type)) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                mPresenter.showMainActivity();
            }
        }
    }

    /**
     * Maps each found view to its transition name. Ids missing from the fragment's view and views
     * without a transition name are skipped; a null fragment or one with no view gives an empty
     * map.
     */
    private HashMap<View, String> createSharedElements(Fragment fragment, int... ids) {
        HashMap<View, String> transitionIds = new HashMap<>();

        final View fragmentRoot = fragment != null ? fragment.getView() : null;

        if (fragmentRoot != null) {
            for (int id : ids) {
                final View view = fragmentRoot.findViewById(id);
                final String transitionName = view != null ? ViewCompat.getTransitionName(view) : null;

                if (transitionName != null) {
                    transitionIds.put(view, transitionName);
                }
            }
        }

        return transitionIds;
    }

    /**
     * Non-static inner class, so it reads and writes the activity's mEmail and mTimedDialog and
     * uses its fragment manager directly.
     */
    public class Presenter {

        public void showFragment(GroceryFragment fragment) {
            showFragment(fragment, false);
        }

        /**
         * Tags the fragment with its simple class name, which onActivityResult relies on to find
         * ZipCodeFragment. commitAllowingStateLoss does not throw after the state is saved, but
         * the change may then be lost on recreation.
         */
        private void showFragment(GroceryFragment fragment, boolean addToStack) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.container, fragment, fragment.getClass().getSimpleName());
            if (addToStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
        }

        private void showSignIn(final Bundle extras) {
            // A null bundle clears mEmail to an empty string, and a bundle without the key gives
            // null; later setMode calls pass this updated value to the controller.
            mEmail = extras != null ? extras.getString(EXTRA_EMAIL) : "";

            showSignInWithSharedElements(getCurrentFragment(), SignInFragment.newInstance(Mode.SIGN_IN, mEmail));
        }

        public void showCreateAccount(Product favProduct){
            showCreateAccountWithSharedElements(getCurrentFragment(), CreateAccountFragment.newInstance(favProduct));
        }

        private void showMainActivity() {
            final Intent intent = MainActivity.createIntent(AccountActivity.this);
            AccountActivity.this.startActivity(intent);
        }

        private void handleRedirectUri(Uri redirectUri) {
            ELog.d (this, "Redirecting using this Uri " + redirectUri);

            startActivity(uriToIntentMapper.dispatchIntent(new Intent(Intent.ACTION_MAIN, redirectUri)));

            AccountActivity.this.finish();
        }

        /**
         * Views are shared only when the current fragment is a ZipCodeFragment; otherwise
         * initialFragment is null and showWithSharedElements uses a plain open transition.
         */
        private void showSignInWithSharedElements(Fragment fragment, Fragment newFragment) {
            final HashMap<View, String> transitionIds = createSharedElements(fragment,
                    R.id.controls_layout_content, R.id.grocery_bag, R.id.controls_bg, R.id.subtitle, R.id.logo);

            final Fragment initialFragment = fragment instanceof ZipCodeFragment ? fragment : null;
            showWithSharedElements(initialFragment, newFragment, R.transition.zip_to_sign_in, transitionIds);
        }

        private void showCreateAccountWithSharedElements(Fragment fragment, Fragment newFragment) {
            final HashMap<View, String> transitionIds = createSharedElements(fragment,
                    R.id.grocery_bag, R.id.controls_layout_content, R.id.controls_bg, R.id.header);

            final Fragment initialFragment = fragment instanceof ZipCodeFragment ? fragment : null;
            showWithSharedElements(initialFragment, newFragment, R.transition.zip_to_create_account, transitionIds);
        }

        /**
         * On API 21 and up with a source fragment, one inflated transition is both the old
         * fragment's return transition and the new one's enter transition, so Back animates the
         * same elements in reverse. In both branches the new fragment goes on the back stack and
         * is committed with commit(), not commitAllowingStateLoss.
         */
        private void showWithSharedElements(Fragment initialFragment, Fragment newFragment, int transition, HashMap<View, String> transitionIds) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && initialFragment != null) {
                Transition changeTransform = TransitionInflater.from(AccountActivity.this).inflateTransition(transition);

                for (Map.Entry<View, String> e : transitionIds.entrySet()) {
                    transaction.addSharedElement(e.getKey(), e.getValue());
                }

                initialFragment.setSharedElementReturnTransition(changeTransform);
                newFragment.setSharedElementEnterTransition(changeTransform);
            }
            else {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }

            transaction.replace(R.id.container, newFragment)
                    .addToBackStack(newFragment.getClass().getSimpleName())
                    .commit();

        }

        /**
         * Unlike showSignIn, replaces the container with no shared elements and no back-stack
         * entry.
         */
        private void showSignInAndCreate(final Bundle extras) {
            mEmail = extras != null ? extras.getString(EXTRA_EMAIL) : "";
            mPresenter.showFragment(SignInFragment.newInstance(Mode.SIGN_IN_AND_CREATE_ACCOUNT, mEmail));
        }

        /**
         * Does nothing until onCreate has bound the layout; a dialog already showing is dismissed
         * first, so at most one is open.
         */
        private void showLoading(int message) {
            if (mBinding != null) {
                stopLoading();
                mTimedDialog = TimedProgressDialog.Factory.show(AccountActivity.this, message);
            }
        }

        private void stopLoading() {
            if (mTimedDialog != null) {
                mTimedDialog.dismissImmediate();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Location-settings and Play-services results go only to the ZipCodeFragment found by its
        // tag, not to super; if none is present the result is dropped.
        if (requestCode == ZipCodeFragment.REQUEST_ENABLE_LOCATION_SETTINGS ||
                requestCode == DeviceSettingsUtil.REQUEST_GOOGLE_PLAY_SERVICES) {
            // dispatch to the zip code fragment if is available
            ZipCodeFragment fragment = (ZipCodeFragment) getSupportFragmentManager()
                    .findFragmentByTag(ZipCodeFragment.class.getSimpleName());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /*
        Forward permission results to PermissionsUtil.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs the base handling first, then passes the same arrays on to PermissionsUtil.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
