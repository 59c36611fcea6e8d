/*
 * Runs a checkout PIN entry step in a WebView. It posts the AccuId and a review URL to a
 * configured PIN pad endpoint, then watches for navigation to a configured return URL. When that
 * URL starts loading, it stops the load and parses the cookies set for it. It reports success only
 * if the response-code cookie equals the success code and the AccuId cookie matches the id it
 * sent. The result goes to the OnCompleteListener given to newInstance.
 */
package com.miroro.grocery.screen.payment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.service.cxo.CxoUtil;
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse;
import com.miroro.grocery.util.settings.ServiceSettings;

import java.util.HashMap;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class CheckoutPinFragment extends GroceryFragment {

    private static final String TAG = CheckoutPinFragment.class.getSimpleName();
    private static final boolean debug = false;
    private static final String COOKIE_ACCU_RESPONSE_CODE = "AccuResponseCode";
    private static final String ACCU_RESPONSE_SUCCESS = "ACCU000";
    private static final String COOKIE_ACCU_ID = "AccuId";
    private static final String ARG_ACCU_ID = "arg:accu_id";
    /**
     * Set only in newInstance and cleared in onDestroyOptionsMenu. It is checked for null before
     * use.
     */
    private OnCompleteListener completeListener;

    @Inject
    ServiceSettings serviceSettings;

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    public interface OnCompleteListener {
        void onComplete(boolean success, String accuResponseCode);
    }

    /**
     * The AccuId is kept in the arguments; the listener only in a field, so a fragment recreated
     * from saved state has no listener.
     */
    public static CheckoutPinFragment newInstance(InitAccuResponse data, OnCompleteListener completeListener) {

        // Both are required up front. data supplies the AccuId that the completion check compares
        // against, and the listener is the only way a result leaves this fragment.
        if (data == null || completeListener == null) {
            throw new IllegalArgumentException("data and compeleteListener must be provided");
        }

        final CheckoutPinFragment fragment = new CheckoutPinFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_ACCU_ID, data.getAccuId());
        fragment.setArguments(args);
        fragment.completeListener = completeListener;
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_checkout_pin, container, false);
        final String accuId = getArguments().getString(ARG_ACCU_ID);

        WebView webView = view.findViewById(R.id.fragment_checkout_pin_webview);
        // JavaScript, and DOM storage further down, are enabled for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);

        // The review and return URLs are derived from the checkout service config. The page itself
        // is posted to the separate PIN pad service URL.
        ServiceConfig v3Config = serviceSettings.getCartCheckoutV3Environment().getServiceConfig();
        String acculynkUrl = serviceSettings.getAcculynkEnvironment().getServiceConfig().url();
        final String urlAcculynkReview = CxoUtil.getAcculynkReviewUrl(v3Config);
        final String urlAcculynkReturn = CxoUtil.getAcculynkReturnUrl(v3Config);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Cookies are read on every page start but parsed only on an exact string match
                // with the return URL. Any difference, such as an added query string, does not
                // match.
                String cookies = CookieManager.getInstance().getCookie(url);

                if (urlAcculynkReturn.equals(url)) {
                    // Stops the WebView from loading the return page itself, since the result is
                    // read from the cookies instead.
                    view.stopLoading();
                    final HashMap<String, String> cookiesMap = new HashMap<>();
                    // A header like "a=1; b=2" is split on ";", and each trimmed piece is split on
                    // "=". Only pieces that split into exactly two parts are kept, so
                    // "AccuResponseCode=ACCU000" becomes a map entry, while a value that contains
                    // "=" or is empty is dropped.
                    String[] allCookies = cookies != null ? cookies.split(";") : new String[0];
                    for (String aCookie : allCookies) {
                        String[] pair = aCookie.trim().split("=");
                        if (pair.length == 2) {
                            cookiesMap.put(pair[0], pair[1]);
                        }
                    }

                    String accuResponseCode = cookiesMap.get(COOKIE_ACCU_RESPONSE_CODE);
                    String accuIdCookie = cookiesMap.get(COOKIE_ACCU_ID);

                    // Success needs the success code, a non-null AccuId from the arguments, and an
                    // AccuId cookie equal to that id. A missing cookie gives false.
                    boolean success = ACCU_RESPONSE_SUCCESS.equals(accuResponseCode) && accuId != null && accuId.equals(accuIdCookie);

                    ELog.i(TAG, "cxo_snap: PINPad complete" + " success: " + success + ", accuResponseCode: "
                            + accuResponseCode + ", accuIdCookie: " + accuIdCookie + ", accuId: " + accuId);


                    // Fires on each start of the return URL and reports failures too. The response
                    // code passed along may be null.
                    if (completeListener != null) {
                        completeListener.onComplete(success, accuResponseCode);
                    }
                }
            }
        });

        // Returning true marks page console messages as handled, so they are swallowed.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                return true;
            }
        });

        webView.getSettings().setDomStorageEnabled(true);

        // Form-style body carrying the AccuId and the review URL for the page to go back to.
        // postUrl sends it as a POST to the PIN pad URL.
        String postData = String.format("AccuId=%s&AccuReturnURL=%s", accuId, urlAcculynkReview);

        webView.postUrl(acculynkUrl, postData.getBytes());

        return view;
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();

        // The web view may keep loading after this point, so drop the listener reference.
        completeListener = null;
    }
}
