package com.miroro.grocery.checkin;

/**
 * Environments of the check-in services. The name is sent as the service environment header, the
 * consumer id identifies this app to them. Declaration order is the service settings spinner order.
 */
public enum PegasusEnvironment {
    MOCK("mock", "grocery-android-mock"),
    QA_INT("qa-int", "grocery-android-qa"),
    PRODUCTION("prod", "grocery-android");

    private final String mName;
    private final String mConsumerId;

    PegasusEnvironment(String name, String consumerId) {
        mName = name;
        mConsumerId = consumerId;
    }

    public String getName() {
        return mName;
    }

    public String getConsumerId() {
        return mConsumerId;
    }
}
