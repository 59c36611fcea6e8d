/*
 * Applies a cart-update deep link to the user's cart. The link's items parameter is parsed into
 * offer id to quantity pairs, merged with the cart's current contents, turned into cart item
 * records that each carry a pita attribute, and passed to the mini app through a CART_ADD_ITEMS
 * notification. Links are handled from onCreate and onNewIntent, and again from onResume while a
 * signed-in user still has an unconsumed intent; that last path sweeps items missing from the
 * link. Guests are sent to registration instead. A link naming an access point other than the
 * account's first needs a confirmed store change, which finishes asynchronously before the cart
 * update runs.
 */
package com.miroro.grocery.screen.cart;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;

import com.google.common.base.Strings;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.Type;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.Mode;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.cxo.impl.v3.cart.CartUpdatedCartItem;
import com.miroro.grocery.service.cxo.impl.v3.cart.CustomAttribute;
import com.miroro.grocery.util.CollectionUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.TimedProgressDialog;
import com.lanletra.anivia.AniviaEventAsJson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Screen that consumes cart-update deep links; handled intents are cleared with setIntent(null) so
 * later lifecycle callbacks do not replay them.
 */
public class CartUpdateActivity extends CartActivity {
  @Inject
  CartManager mCartManager;

  @Inject
  FeaturesManager mFeaturesManager;

  @Inject
  DeepLinkAnalytics deepLinkAnalytics;

  @Inject
  AccountManager mAccountManager;

  @Inject
  FulfillmentManager mFulfillmentManager;

  @Inject
  FulfillmentAnalytics mFulfillmentAnalytics;

  @Inject
  Analytics mAnalysis;
  
  /**
   * Dialog references are kept so a second request while one is visible is ignored rather than
   * stacking another dialog.
   */
  AlertDialog mShownConfirmationDialog;
  AlertDialog mSyncFailedDialog;
  AlertDialog mUpdateItemOOSErrorDialog;


  protected static final String TAG = CartUpdateActivity.class.getCanonicalName();

  /**
   * Maximum offer id length kept when parsing the items parameter; longer ids are cut to this many
   * characters.
   */
  private static final int OFFER_ID_LENGTH = 32;
  /**
   * Zero quantity that isSubSet compares against with BigDecimal.equals, so the scale must match
   * as well as the value.
   */
  private static final BigDecimal ZERO_QUANTITY = new BigDecimal(0);

  private static final String CART_UPDATE = "cart";
  private static final String DEFAULT_CONSUMER_ID = "6";
  private static final String ITEMS = "items";
  private static final String UNDERSCORE = "_";
  private static final String COMMA = ",";
  private static final String PITA = "pita";
  private static final String ONE = "1";
  private static final String ACCESS_POINT_URL_PARAMETER = "ap";
  private static final String CONSUMER_ID_URL_PARAMETER = "consumerId";
  private static final String VEH = "veh";
  private static final String SOURCE_ID = "sourceid";
  private static final String AFFIL_ID = "affcmpid";
  private static final String AP_UNSUCCESS = "atc_ap_change_unsuccessful";
  private static final String AP_FAILURE_MSG = ":AP change failure";
  private static final String AP_DECLINE = "atc_ap_change_declined";
  private static final String AP_DECLINE_MSG = ":User decline of AP change";

  private static final String ERROR = "error";
  private static final String ERROR_TYPE = "errorType";
  private static final String ERROR_MSG = "errorMessage";
  private static final String TASTY_PITA_CONSUMER_ID = "6";
  private static final String TASTY_PITA_VALUE = "6";

  /**
   * Consumer id to pita attribute value lookup, filled once in the static block below.
   */
  private static Map<String, String> PITA_MAP = new HashMap<>();

  static {
    PITA_MAP.put(TASTY_PITA_CONSUMER_ID, TASTY_PITA_VALUE);
  }

  public static Intent createIntent(@NonNull Context context) {
    return new Intent(context, CartUpdateActivity.class);
  }

  /**
   * The uri becomes the intent data, which handleCartUpdateIntent reads with getData.
   */
  public static Intent createIntent(@NonNull Context context, @NonNull Uri uri) {
    return new Intent(context, CartUpdateActivity.class)
        .setData(uri);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Only handle a pending cart update link for signed-in users.
    if (!mAccountManager.isAnonymous() && getIntent() != null) {
      // Passing true makes the cart hold only the linked items. The guest branch of
      // handleCartUpdateIntent leaves the intent in place, so the link is replayed here once the
      // account is no longer anonymous.
      handleCartUpdateIntent(getIntent(), true);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A link delivered to an existing instance adds to the cart rather than replacing it.
    handleCartUpdateIntent(intent, false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleCartUpdateIntent(getIntent(), false);
  }

  @Override
  public void injectComponent(@NonNull ActivityComponent component) {
    super.injectComponent(component);
    component.inject(this);
  }

  /**
   * Matches a path that contains "cart" anywhere, so "/cartupdate" also qualifies, or an authority
   * that is exactly "cart".
   */
  boolean isCartUpdateDeeplink(Uri uri) {
    return (uri.getPath() != null && uri.getPath().contains(CART_UPDATE)
        || (uri.getAuthority() != null && CART_UPDATE.equals(uri.getAuthority())));
  }

  /**
   * This method is to process deep link to set items in cart.
   *
   * The link carries an optional access point ("ap"), an optional "consumerId" and
   * an "items" parameter listing comma separated entries of the form offerId_quantity.
   *
   * @param forceClear set true, if cart needs to contain only the items passed in request.
   */
  void handleCartUpdateIntent(Intent intent, boolean forceClear) {
    //check if Feature is enabled or not.
    if (!mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.DEEP_LINK_CART_UPDATE)) {
      return;
    }
    Uri uri = intent.getData();
    if (uri != null && isCartUpdateDeeplink(uri)) {
      ELog.d(TAG, "PATH = " + uri);
      deepLinkAnalytics
          .trackDeepLink(this, uri, null, mAccountManager.getCustomerId(),
              mAccountManager.getAccountStatus());

      // Parsed only to check for emptiness; updateItemsInCart parses the same uri again.
      Map<String, BigDecimal> itemQtyMap = getItemQtyMap(uri);
      if (itemQtyMap.isEmpty()) {
        setIntent(null);
        //No Items to add to cart.
        showToast(this, R.string.add_to_cart_no_items_error);
        ELog.e(this, "Link does not have any items to add to cart.");
        return;
      }

      // Signed-in user
      if(!mAccountManager.isAnonymous()){
        // Clearing the intent here stops onResume from handling the same link a second time.
        setIntent(null);

        String currentAp = mAccountManager.getAccessPointId();
        String incomingAp = getAccessPoint(uri);
        // With no ap parameter, the cart is updated against the current access point without
        // asking.
        if (incomingAp == null || incomingAp.equals(currentAp)) {
          updateItemsInCart(uri,forceClear);
        } else {
          showChangeConfirmation(incomingAp,uri,forceClear);
        }
      }
      else if(getApplicationContext() != null){
        // The intent is not cleared on this branch, so the link stays pending until after
        // registration.
        getApplicationContext().startActivity(AccountActivity
              .createIntent(
                      getApplicationContext(),
                      null,
                      Mode.REGISTER_GUEST,
                      null,
                      false,
                      null, true, null)
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }

    } else {
      ELog.e(this, "Invalid cart update URI: " + uri);
    }
  }

  void updateItemsInCart(Uri uri, boolean forceClear) {
    List<String> paths = uri.getPathSegments();
    ELog.d(TAG, paths.toString());
    String consumerId = getConsumerId(uri);
    Map<String, BigDecimal> itemQtyMap = getItemQtyMap(uri);
    // Existing quantities come from the cart manager; the merge rules are in getUpdatedCartItems.
    final Map<String, BigDecimal> updatedCartItems = getUpdatedCartItems(
        getExistingCartItems(mCartManager.getAllItems()), itemQtyMap, forceClear);
    final List<CartUpdatedCartItem> cartUpdatedCartItems = getCartUpdatedCartItemList(
        updatedCartItems, consumerId);
    String cartId = mCartManager.getCartId();

    // Nothing is sent when the merged map is empty, so an empty cart and an empty link produce no
    // notification.
    if (cartUpdatedCartItems != null && cartUpdatedCartItems.size() > 0) {
      Map<String, Object> params = new HashMap<>();
      params.put("products", cartUpdatedCartItems);
      params.put("existingItems", mCartManager.getAllItems());
      params.put("cartId", cartId);
      params.put("affiliateTransactionXref", getAffiliateTransactionXref(uri));
      // shouldSweep carries forceClear, alongside the zero quantities getUpdatedCartItems adds for
      // items missing from the link.
      params.put("shouldSweep", forceClear);
      notifyRn(MiniAppNotifier.ACTION.CART_ADD_ITEMS, params);
    }
  }

  @VisibleForTesting
  void notifyRn(MiniAppNotifier.ACTION cartAddItems, Object cartUpdatedCartItems) {
    MiniAppNotifier.getInstance(this).notify(cartAddItems, cartUpdatedCartItems);
  }

  @VisibleForTesting
  ProgressDialog displayTimedProgressDialog(@StringRes int stringResId) {
    return TimedProgressDialog.Factory.show(this, stringResId);
  }

  @VisibleForTesting
  void showToast(Context context, @StringRes int stringResId) {
    ViewUtil.showToast(context, stringResId);
  }

  /**
   * If Forcing cart items to be same as incoming cart request, set all the existing items not
   * included in the current request to 0. Otherwise existing quantities are added to the
   * requested ones.
   */
  Map<String, BigDecimal> getUpdatedCartItems(Map<String, BigDecimal> existingCartItems,
      Map<String, BigDecimal> newCartItems, boolean forceClear) {
    // Mutates and returns newCartItems. Example: existing {A:2, B:1} and new {A:3} give {A:3, B:0}
    // when forceClear is true, and {A:5} when it is false. When the cart is empty, the new map is
    // returned unchanged.
    if (CollectionUtil.isNullOrEmpty(existingCartItems)) {
      return newCartItems;
    }
    if (forceClear) {
      for (String cartItem : existingCartItems.keySet()) {
        if (!newCartItems.containsKey(cartItem)) {
          newCartItems.put(cartItem, BigDecimal.ZERO);
        }
      }
    } else {
      for (String newCartItem: newCartItems.keySet()) {
        if (existingCartItems.containsKey(newCartItem)) {
          if(existingCartItems.get(newCartItem) != null) {
            // Replacing the value of a key already in the map is not a structural change, so
            // updating it while iterating the key set does not break the iteration.
            newCartItems.put(newCartItem,
                Objects.requireNonNull(newCartItems.get(newCartItem)).add(existingCartItems.get(newCartItem)));
          }
        }
      }
    }
    return newCartItems;
  }

  List<CartUpdatedCartItem> getCartUpdatedCartItemList(Map<String, BigDecimal> cartItemsMap, String consumerId) {
    List<CartUpdatedCartItem> cartUpdatedCartItems = new ArrayList<>();
    if (CollectionUtil.isNullOrEmpty(cartItemsMap)) {
      return cartUpdatedCartItems;
    }
    for (Map.Entry<String, BigDecimal> entry : cartItemsMap.entrySet()) {
      // Each item gets its own attribute list holding one pita attribute derived from the link's
      // consumer id.
      List<CustomAttribute> attributes = new ArrayList<CustomAttribute>();
      CustomAttribute attribute = getPitaCustomerAttribute(consumerId);
      attributes.add(attribute);
      CartUpdatedCartItem cartUpdatedCartItem = new CartUpdatedCartItem(entry.getKey(), entry.getValue(), attributes);
      cartUpdatedCartItems.add(cartUpdatedCartItem);
    }
    return cartUpdatedCartItems;
  }

  /*
    Mapped consumer ids get their pita value from PITA_MAP;
    unmapped consumer ids fall back to the default value.
   */
  CustomAttribute getPitaCustomerAttribute(String consumerId) {
    // For example, consumer id "6" is found in PITA_MAP, while any id not in the map gets
    // TASTY_PITA_VALUE.
    return new CustomAttribute(PITA,
        Objects.requireNonNull(PITA_MAP.get(consumerId) == null ? TASTY_PITA_VALUE : PITA_MAP.get(consumerId)),
        Type.NON_DISPLAY.name());
  }

  /**
   * True when applying newCartItems would leave the cart unchanged. Each new item must match the
   * existing quantity under BigDecimal.equals, so 2 and 2.0 differ, or be absent from the cart
   * with a zero quantity. An empty cart always gives false, and an empty request against a
   * non-empty cart gives true.
   */
  boolean isSubSet(Map<String, BigDecimal> existingCartItems, Map<String, BigDecimal> newCartItems) {
    if (CollectionUtil.isNullOrEmpty(existingCartItems)) {
      return  false;
    }
    if (CollectionUtil.isNullOrEmpty(newCartItems)) {
      return true;
    }

    for (String cartItem : newCartItems.keySet()) {
      if (!existingCartItems.containsKey(cartItem) && !ZERO_QUANTITY.equals(newCartItems.get(cartItem))) {
        return false;
      }
      if (existingCartItems.containsKey(cartItem) && !Objects.requireNonNull(existingCartItems.get(cartItem)).equals(newCartItems.get(cartItem))) {
        return false;
      }
    }
    return true;
  }

  Map<String, BigDecimal> getExistingCartItems(List<CartItem> existingCartItems) {
    Map<String, BigDecimal> cartItems = new HashMap<>();
    for (CartItem cartItem : existingCartItems) {
      // Quantities are ints widened to BigDecimal; if the same offer id appears twice, the later
      // entry wins.
      String offerId = cartItem.getProduct().getOfferId();
      int quantity = cartItem.getQuantity();
      cartItems.put(offerId, new BigDecimal(quantity));
    }
    return cartItems;
  }

  /**
   *  Get offerids and their quantities
   * @param uri
   * @return map of offer id and quantity
   */
  @VisibleForTesting
  Map<String, BigDecimal> getItemQtyMap(Uri uri) {
    Map<String, BigDecimal> itemQtyMap = new HashMap<>();
    String items = uri.getQueryParameter(CartUpdateActivity.ITEMS);
    if (Strings.isNullOrEmpty(items)) {
      return itemQtyMap;
    }
    // Example: "abc_2,def" gives {abc:2, def:1}. Entries like "ghi_x" or "jkl_-1" are skipped, a
    // repeated id keeps its last quantity, and an empty entry is ignored.
    String[] itemQtyArray = items.split(COMMA);
    for (String itemQtyString : itemQtyArray) {
      String[] split = itemQtyString.split(UNDERSCORE);
      String itemId = split[0].trim();
      if(itemId.length() > CartUpdateActivity.OFFER_ID_LENGTH) {
        // Offer ids longer than OFFER_ID_LENGTH are truncated
        itemId = itemId.substring(0, CartUpdateActivity.OFFER_ID_LENGTH);
      }
      String qty = ONE;  //default qty is 1
      // if item_qty format is used
      if (split.length >= 2) {
        // Only the second underscore-separated part is read, so "a_3_9" gives quantity 3.
        qty = split[1];
      }

      if (!Strings.isNullOrEmpty(itemId)) {
        BigDecimal quantity;
        try {
          quantity = new BigDecimal(qty);
        } catch (NumberFormatException e) {
          ELog.e(TAG, "Invalid quantity for item " + itemId);
          continue;
        }
        if (quantity.signum() < 0) {
          ELog.e(TAG, "Negative quantity for item " + itemId);
          continue;
        }
        itemQtyMap.put(itemId, quantity);
      }
    }
    return itemQtyMap;
  }

  String getAccessPoint(Uri uri) {
    return uri.getQueryParameter(ACCESS_POINT_URL_PARAMETER);
  }
  
  String getConsumerId(Uri uri) {
    String consumerId = uri.getQueryParameter(CONSUMER_ID_URL_PARAMETER);
    if (consumerId == null)  {
      // A missing consumerId falls back to the default id, which getPitaCustomerAttribute maps to
      // its pita value.
      return TASTY_PITA_CONSUMER_ID;
    } else {
      return consumerId;
    }
  }

  boolean showChangeConfirmation(final String accessPointId, final Uri uri, final boolean forceClear) {
    if (mShownConfirmationDialog != null) {
      if (mShownConfirmationDialog.isShowing()) {
        return false;
      }
    }
    // A new dialog is built on each call, so the buttons capture this request's access point, uri
    // and forceClear.
    mShownConfirmationDialog = new AlertDialog.Builder(this)
        .setMessage(R.string.pickup_confirm_store_change)
        .setPositiveButton(R.string.change, (dialog, which) -> doAccessPointChange(accessPointId, uri, forceClear))
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> trackError(CartUpdateActivity.AP_DECLINE, getAffiliateTransactionXref(uri) + CartUpdateActivity.AP_DECLINE_MSG) )
        .create();
    mShownConfirmationDialog.show();
    return true;
  }

  boolean showUpdateItemOOSErrorDialog(){
    if ( mUpdateItemOOSErrorDialog != null){
      if ( mUpdateItemOOSErrorDialog.isShowing()){
        return false;
      }
    } else {
      // Built once and reused. It cannot be cancelled, so the user leaves only through the button,
      // which returns the out-of-stock result code to the caller and finishes.
      mUpdateItemOOSErrorDialog =  new AlertDialog.Builder( this)
              .setMessage(R.string.pickup_out_of_stock_items)
              .setCancelable(false)
              .setPositiveButton(R.string.change, (dialog, which) -> {
                setResult(CheckoutActivity.RESULT_CODE_OUT_OF_STOCK_PICKUP);
                finish();
              } )
              .create();
    }
    mUpdateItemOOSErrorDialog.show();
    return true;
  }

  boolean showSyncFailedDialog() {
    if (mSyncFailedDialog != null) {
      if (mSyncFailedDialog.isShowing()) {
        return false;
      }
    } else {
      // Built once, not cancellable and with no buttons, so once shown it stays up.
      mSyncFailedDialog = new AlertDialog.Builder(this)
          .setMessage(R.string.cart_sync_failed)
          .setCancelable(false)
          .create();
    }
    mSyncFailedDialog.show();
    return true;
  }

  void doAccessPointChange(final String accessPointId, final Uri uri, final boolean forceClear) {
    AccessPoint currentAp = mCartManager.getAccessPoint();
    final AccessPoint newAccessPoint = new AccessPoint(
        accessPointId,
        currentAp != null ? currentAp.getFulfillmentType() : FulfillmentType.INSTORE_PICKUP,
        null,
        null,
        null,
        null,
        null,
        Collections.emptyList(),
        Boolean.FALSE,
        null,
        null,
        false,
        false,
        null,
        MoneyUtil.ZERO);
    final ProgressDialog dialog = displayTimedProgressDialog(R.string.pickup_changing_store);
    final String affilRef = getAffiliateTransactionXref(uri);

    final CartManager.SingleCallback callback = new CartManager.SingleCallback() {
      @Override
      public void onResult(final boolean success, final CxoError error) {
        // The follow-up work runs in the dismiss listener and dismiss is called right after, so it
        // starts only once the progress dialog has closed.
        dialog.setOnDismissListener(d -> {
          if (CartUpdateActivity.this == null || CartUpdateActivity.this.isFinishing()) {
            return;
          }

          if (success) {
            mAccountManager.notifyAccessPointChanged(newAccessPoint);
            mFulfillmentAnalytics.trackChangeLocation(newAccessPoint, affilRef);
            // The cart is updated only after the store change succeeds, using the same link data
            // and forceClear as the original request.
            updateItemsInCart(uri, forceClear);
          } else {
            trackError(CartUpdateActivity.AP_UNSUCCESS, affilRef + CartUpdateActivity.AP_FAILURE_MSG);
            // An out-of-stock pickup error gets the blocking dialog; every other failure gets a
            // toast.
            if(error != null &&  error.getType() == CxoError.Type.CHECKOUT_OUT_OF_STOCK && !CartUpdateActivity.this.isFinishing()) {
              ELog.e(TAG, "Access point change error :Pickup :Error " + error);
              showUpdateItemOOSErrorDialog();
            } else {
              showToast(getApplicationContext(), R.string.store_change_error);
            }
          }
        });
        dialog.dismiss();
      }
    };

    mFulfillmentManager.updateAccessPoint(newAccessPoint, null, callback);
  }

  @VisibleForTesting
  String getAffiliateTransactionXref(Uri uri) {

    if (uri == null) {
      return "";
    }

    // Example: veh=a and sourceid=b give "veh=a;sourceid=b". Parameters are always written in the
    // order veh, affcmpid, sourceid, whatever their order in the link.
    StringBuilder sb = new StringBuilder();
    String veh = uri.getQueryParameter(CartUpdateActivity.VEH);
    String sourceid = uri.getQueryParameter(CartUpdateActivity.SOURCE_ID);
    String afid = uri.getQueryParameter(CartUpdateActivity.AFFIL_ID);

    if (veh != null) {
      sb.append(CartUpdateActivity.VEH).append("=").append(veh).append(";");
    }
    if (afid != null) {
      sb.append(CartUpdateActivity.AFFIL_ID).append("=").append(afid).append(";");
    }
    if (sourceid != null) {
      sb.append(CartUpdateActivity.SOURCE_ID).append("=").append(sourceid).append(";");
    }

    if(sb.length() == 0) {
      return "";
    }
    // Drops the trailing ";" left by the last appended parameter.
    return sb.substring(0, sb.length() - 1);
  }

  void trackError(final String errorType, final String errorMessage) {
    mAnalytics.trackEvent(buildErrorEvent(errorType, errorMessage));
  }
  
  AniviaEventAsJson.Builder buildErrorEvent(final String errorType, final String errorMessage) {
    // Error event carrying the error type and message as string fields; trackError passes the
    // builder to analytics.
    return new AniviaEventAsJson.Builder(CartUpdateActivity.ERROR)
      .putString(CartUpdateActivity.ERROR_TYPE, errorType)
      .putString(CartUpdateActivity.ERROR_MSG, errorMessage);
  }
}
