package com.miroro.grocery.view.textmatcher;

import com.miroro.grocery.schema.model.CardType;

import java.util.Arrays;

/**
 * Matchers for the card number field. Credit cards are told apart by the card networks' published
 * number prefixes; every EBT card number is EBT.
 */
public final class StandardMatchers {

    public static final PaymentCardTextMatcher CC_MATCHER = new PaymentCardTextMatcher(CardType.UNKNOWN, Arrays.asList(
            new PaymentCardTextMatcher.Rule(CardType.AMERICAN_EXPRESS, 34, 34),
            new PaymentCardTextMatcher.Rule(CardType.AMERICAN_EXPRESS, 37, 37),
            new PaymentCardTextMatcher.Rule(CardType.DISCOVER, 6011, 6011),
            new PaymentCardTextMatcher.Rule(CardType.DISCOVER, 644, 649),
            new PaymentCardTextMatcher.Rule(CardType.DISCOVER, 65, 65),
            new PaymentCardTextMatcher.Rule(CardType.MASTERCARD, 51, 55),
            new PaymentCardTextMatcher.Rule(CardType.MASTERCARD, 2221, 2720),
            new PaymentCardTextMatcher.Rule(CardType.VISA, 4, 4)));

    public static final PaymentCardTextMatcher EBT_MATCHER = new PaymentCardTextMatcher(CardType.EBT, Arrays.asList());

    private StandardMatchers() {
    }
}
