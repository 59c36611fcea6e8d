/*
 * Checks the static helpers that sort, sum and match checkout payments, using one list of four
 * payments: a charged credit card, an unused credit card at zero, a SNAP payment at zero and an
 * EBT cash payment. Each assertion runs a different helper over the same list. The expected orders
 * and sets below follow from those four amounts, types and delta flags taken together.
 */
package com.miroro.grocery.screen.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.PaymentType;

import org.joda.money.Money;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The checkout's payment rules: which payments are charged, in which order, and when the app's
 * payments match the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentUtilTest {

    /**
     * Parses the amount as US dollars from the given string and passes the id into two of the
     * constructor's arguments. isDelta is a Boolean, so a payment can carry no flag at all.
     */
    private static CheckoutPayment payment(String id, CardType cardType, PaymentType paymentType, String amount, Boolean isDelta) {
        return new CheckoutPayment(id, cardType, "1111", null, Money.parse("USD " + amount), id, null,
                paymentType, false, null, null, isDelta);
    }

    private final CheckoutPayment mCredit = payment("cc", CardType.VISA, PaymentType.CREDITCARD, "10.00", false);
    private final CheckoutPayment mUnusedCredit = payment("cc2", CardType.VISA, PaymentType.CREDITCARD, "0.00", false);
    /**
     * This SNAP payment is flagged true, the credit cards false and the cash payment below null,
     * so deltaPayments is checked on all three kinds of flag.
     */
    private final CheckoutPayment mSnap = payment("snap", CardType.EBT, PaymentType.EBTSNAP, "0.00", true);
    private final CheckoutPayment mCash = payment("cash", CardType.EBT, PaymentType.EBTCASH, "5.00", null);

    @Test
    public void ebtIsChargedFirstAndOnlyUnusedEbtIsDropped() {
        List<CheckoutPayment> payments = ImmutableList.of(mCredit, mSnap, mUnusedCredit, mCash);

        // Only positive amounts are kept, and EBT comes first: cash at 5.00 is ahead of the credit
        // card at 10.00 although cash was listed last.
        assertEquals(ImmutableList.of(mCash, mCredit), PaymentUtil.filterPositivePayments(payments));
        // Here only zero EBT is dropped: the unused card at 0.00 stays, after the charged card, in
        // input order.
        assertEquals(ImmutableList.of(mCash, mCredit, mUnusedCredit), PaymentUtil.filterPositiveEbtAndAnyCredit(payments));
        // 10.00 + 0.00 + 0.00 + 5.00 = 15.00; zero payments add nothing.
        assertEquals(Money.parse("USD 15.00"), PaymentUtil.sumAmountPaid(payments));
        assertEquals(Money.parse("USD 5.00"), PaymentUtil.ebtCashAmount(payments));
        // The SNAP payment is the only food amount, and it is zero.
        assertEquals(Money.parse("USD 0.00"), PaymentUtil.ebtFoodAmount(payments));
        assertEquals(mCredit, PaymentUtil.firstNonEbtCheckoutPayment(payments));
        assertEquals(ImmutableSet.of(mCredit, mUnusedCredit), PaymentUtil.filterNonEbt(payments));
        // The cash payment, the only one with a null delta flag, is the only one left out; a false
        // flag is kept just as a true one is.
        assertEquals(ImmutableSet.of(mCredit, mSnap, mUnusedCredit), PaymentUtil.deltaPayments(payments));
    }

    @Test
    public void paymentsMatchByTheirIdsAlone() {
        // Same id as mCredit with a different amount.
        CheckoutPayment creditWithOtherAmount = payment("cc", CardType.VISA, PaymentType.CREDITCARD, "99.00", false);

        // Order within the sets does not matter, and neither does the amount.
        assertTrue(PaymentUtil.arePaymentsEqual(ImmutableSet.<Payment>of(mCredit, mCash), ImmutableSet.<Payment>of(mCash, creditWithOtherAmount)));
        // Same size, but one id differs.
        assertFalse(PaymentUtil.arePaymentsEqual(ImmutableSet.<Payment>of(mCredit, mCash), ImmutableSet.<Payment>of(mCredit, mSnap)));
        // A subset does not count as equal.
        assertFalse(PaymentUtil.arePaymentsEqual(ImmutableSet.<Payment>of(mCredit), ImmutableSet.<Payment>of(mCredit, mCash)));
        // A SNAP payment at zero still counts as EBT.
        assertTrue(PaymentUtil.containsEbtPayment(ImmutableList.<Payment>of(mCredit, mSnap)));
        // An unknown id gives null rather than an exception.
        assertNull(PaymentUtil.findPaymentByPaymentId(ImmutableList.of(mCredit, mSnap), "missing"));
    }
}
