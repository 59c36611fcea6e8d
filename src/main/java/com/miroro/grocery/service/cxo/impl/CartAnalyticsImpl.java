/*
 * Reports cart activity to the injected Analytics instance. The constructor gives Analytics a page
 * handler that maps CartFragment to the "Cart" page and section. It also registers a click handler
 * whose createEventForViewClick builds the checkout-tap event. trackQuantityChange builds one
 * event for each added or removed quantity, filling in product, price, department, variant and
 * section fields, then picks a send method based on the section. Account and membership lookups go
 * through Lazy wrappers, which are resolved only when an event needs them.
 */
package com.miroro.grocery.service.cxo.impl;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsUtil;
import com.miroro.grocery.analytics.AthenaAnalyticsKt;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.RenderContentAnalytics;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.analytics.SimplePageEventHandler;
import com.miroro.grocery.analytics.ViewClickEventHandler;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentCartBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Department;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.cart.CartFragment;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.util.MembershipUtilKt;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.money.Money;

/**
 * Implementation of the CartAnalytics interface.
 */
public class CartAnalyticsImpl implements CartAnalytics {
    /**
     * The page name and the section name share one value, so the registered page and its section
     * are both "Cart".
     */
    private static final String PAGE_NAME_CART = "Cart";
    private static final String SECTION_CART = PAGE_NAME_CART;

    private final Analytics mAnalytics;
    private final Lazy<AccountManager> mAccountManager;
    private final Lazy<MembershipRepository> mMembershipRepository;
    private final Lazy<FeaturesManager> mFeaturesManager;

    public CartAnalyticsImpl(Analytics analytics,
                             Lazy<AccountManager> accountManager,
                             Lazy<MembershipRepository> membershipRepositoryLazy,
                             Lazy<FeaturesManager> featuresManagerLazy) {
        mAnalytics = analytics;
        mAccountManager = accountManager;
        mMembershipRepository = membershipRepositoryLazy;
        mFeaturesManager = featuresManagerLazy;

        // Registration happens in the constructor, so both handlers are attached as soon as the
        // instance exists.
        mAnalytics.registerPageEventHandler(new SimplePageEventHandler.Builder()
                .addPage(CartFragment.class, SECTION_CART, PAGE_NAME_CART)
                .build());
        mAnalytics.registerViewClickEventHandler(new CartCheckoutEventHandler());
    }

    @Override
    public void trackContentLoaded() {
        // Fixed identifiers for the cart page's content-loaded event.
        mAnalytics.trackEvent(RenderContentAnalytics.TrackContent.trackContentLoaded("cartPage", "CartPage"));
    }

    @Override
    public void trackRenderLoadTime(String renderName, long loadTime) {
        RenderContentAnalytics.TrackContent.trackRenderLoadTime(mAnalytics, renderName, loadTime);
    }

    @Override
    public void trackQuantityChange(Product product, int changeInQuantity,
                                    String sourceModule,
                                    int newCartQty, CartApiSupplements supplements) {
        // This logic handles both quantity addition and removal.
        List<Map<String, Object>> cartItems = new ArrayList<>(1);
        // A missing list price falls back to zero so that itemPrice always holds a formatted
        // amount.
        Money money = product.getListPrice();
        if (money == null) {
            money = MoneyUtil.ZERO;
        }
        // The list holds a single item, and unitCount is the absolute change: a change of -2 is
        // reported as 2 units.
        cartItems.add(ImmutableMap.of(
                "rollbackStatus", product.isRollback(),
                "unitCount", Math.abs(changeInQuantity),
                "itemId", product.getId(),
                "itemPrice", MoneyUtil.formatWithAmount(money)));

        // Only a positive change counts as an addition, so a change of 0 is reported as
        // "cartRemoval".
        String eventName = changeInQuantity > 0 ? "cartAddition" : "cartRemoval";
        AniviaEventAsJson.Builder builder = new AniviaEventAsJson.Builder(eventName)
                .putObject("cartItems", cartItems);

        // A null or empty source module leaves the key out entirely.
        if (!Strings.isNullOrEmpty(sourceModule)) {
            builder.putString("sourceModule", sourceModule);
        }
        // When the cart ends up empty (newCartQty 0), cartQuantity is omitted.
        if (newCartQty > 0) {
            builder.putInt("cartQuantity", newCartQty);
        }
        // The customer id and the ON_ATC action are sent only for additions.
        if (changeInQuantity > 0) {
            builder.putObject("cid", mAccountManager.get().getCustomerId());
            builder.putObject("action", "ON_ATC");
        }

        Department department = product.getDepartment();
        String deptName = department == null ? "" : department.getName();
        Money price = product.getDisplayPrice();
        // A missing department or display price becomes an empty string; the display price is the
        // raw amount string, unlike the formatted itemPrice above.
        String productPrice = price == null ? "" : price.getAmount().toString();

        builder.putString("pageName", mAnalytics.getCurrentPageName());
        builder.putString("section", supplements.getSection());
        builder.putString("aisleName", supplements.getAisleName());
        builder.putString("productId", product.getId());
        builder.putString("productName", product.getName());
        builder.putString("productDisplayPrice", productPrice);
        builder.putInt("isRollback", product.isRollback() ? 1 : 0);
        builder.putString("deptName", deptName);
        builder.putInt("isFavorite", product.isImplicitFavorite() ? 1 : 0);
        builder.putString("productSaleUnit", product.getSalesUnit().name());
        builder.putInt("productQuant", Math.abs(changeInQuantity));
        // Items from the rollback department report "Rollbacks" as the module, while others use
        // the aisle name.
        builder.putString("moduleName", supplements.isFromRollbackDepartment() ? "Rollbacks" : supplements.getAisleName());
        builder.putInt("productRank", supplements.getRollbackPosition());
        builder.putInt("isSponsored", product.isWpaAd() ? 1 : 0);

        Map<String,List<String>> variants = AnalyticsUtil.variantsToAnalytics(product.getVariants());

        // No variant keys are added when the variant conversion returns null.
        if (variants != null) {
            builder.putObject("variantType", variants.get("variantType"));
            builder.putObject("variantValue", variants.get("variantValue"));
        }
        AthenaAnalyticsKt.addAthenaParams(builder, product.getProductUrl());
        // Sections are matched case-insensitively against the enum names, so "favorites" matches
        // FAVORITES and is rewritten as "Favorites". The three matched sections send with
        // trackEventWithPageName; any other section, including null (equalsIgnoreCase(null) is
        // false), goes through trackEventWithPageDetails.
        if (SectionAnalytics.SIMILAR_ITEMS.name().equalsIgnoreCase(supplements.getSection())) {
            builder.putString("section", supplements.getSection());
            mAnalytics.trackEventWithPageName(builder);
        } else if (SectionAnalytics.FAVORITES.name().equalsIgnoreCase(supplements.getSection())) {
            builder.putString("isRollbackEligible", "false");
            // The previous page is read twice, and a null previous page becomes "".
            builder.putString("sourcePage", mAnalytics.getPreviousPage() != null ? mAnalytics.getPreviousPage() : "");
            builder.putString("section", "Favorites");
            mAnalytics.trackEventWithPageName(builder);
        } else if (SectionAnalytics.CHECKOUT.name().equalsIgnoreCase(supplements.getSection())) {
            builder.putString("section", "Checkout");
            mAnalytics.trackEventWithPageName(builder);
        } else {
            mAnalytics.trackEventWithPageDetails(builder);
        }
    }

    /**
     * An inner class, so that it can reach the membership repository of the enclosing instance.
     */
    private class CartCheckoutEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(View view) {
            // Both conditions must hold: a view with the cart_checkout id inside any binding other
            // than FragmentCartBinding is not handled.
            return view.getId() == R.id.cart_checkout
                    && DataBindingUtil.findBinding(view) instanceof FragmentCartBinding;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            MembershipState membershipState = mMembershipRepository.get().getMembershipState();
            // The two flags are always complements: OPT_IN gives isOptIn 1 and isNoThanks 0, and
            // any other state, including null, gives 0 and 1.
            int isOptIn = membershipState == MembershipState.OPT_IN ? 1 : 0;
            int isNoThanks = membershipState != MembershipState.OPT_IN ? 1 : 0;
            return new AniviaEventAsJson.Builder("buttonTap")
                    .putString("buttonName", "Check out")
                    .putString("pageName", "cart")
                    .putString("section", "cart")
                    .putInt("isOptIn", isOptIn)
                    .putInt("isNoThanks", isNoThanks)
                    .putObject("membership", MembershipUtilKt.createMembershipData(mMembershipRepository.get().getMembership()));
        }
    }
}
