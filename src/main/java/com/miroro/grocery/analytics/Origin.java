/*
 * Lists the screens an analytics flow can start from, with a key constant for passing the origin
 * and conversions to page names and from ordinals.
 */
package com.miroro.grocery.analytics;

public enum Origin {
    CHECKOUT, BILLING, ORDER, DELIVERY, HOME, CART, ORDER_HISTORY, ACCOUNT, MEMBERSHIP_ELIGIBILITY_RESULT, MEMBERSHIP_CHECK_ELIGIBILITY, OTHER;

    public static final String ARG_ORIGIN = "arg:origin";

    /**
     * Only HOME, CART, ORDER_HISTORY and ACCOUNT have page names; every other value yields
     * "unsupported".
     */
    public String toPageViewAnalytics() {
        switch (this) {
            case HOME:
                return "homePage";
            case CART:
                return "cart";
            case ORDER_HISTORY:
                return "orderHistory";
            case ACCOUNT:
                return "account";
        }
        return "unsupported";
    }

    /**
     * With 11 constants, ordinal 5 gives CART, while -1 or 11 gives OTHER, so reordering the
     * constants changes what stored ordinals map to.
     */
    public static Origin fromOrdinal(int ordinal) {
        return (ordinal < 0 ||
                ordinal >= values().length) ? OTHER : values()[ordinal];
    }

    public interface OriginProvider {
        Origin getOrigin();
    }
}
