/*
 * Sends order-related analytics events through Analytics. Each tracking method builds an
 * AniviaEventAsJson.Builder with fixed or derived attributes and hands it to trackEvent. When
 * constructed, it registers a page event handler that maps three fragment classes to page names
 * under the "Your Account" section. The account manager is held as a Lazy, and only the
 * amended-order confirmation event resolves it.
 */
package com.miroro.grocery.screen.orderhistory;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AttributeValues;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.SimplePageEventHandler;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.model.cxo.PaymentType;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

import java.util.List;

import org.joda.money.Money;

public class OrderAnalyticsImpl implements OrderAnalytics {
	/**
	 * The page name shared by both substitution-review button events.
	 */
	private static final String REVIEW_SUBSTITUTIONS = "reviewSubstitutions";

	private final Analytics mAnalytics;
	/**
	 * Resolved only inside trackOrderConfirmationAmended, so building this class never forces an
	 * AccountManager to exist.
	 */
	private final Lazy<AccountManager> mAccountManager;

	public OrderAnalyticsImpl(Analytics analytics, Lazy<AccountManager> accountManager) {
		mAnalytics = analytics;
		mAccountManager = accountManager;

		// Registration runs once for each constructed instance, inside the constructor. Page
		// mapping for these fragments therefore starts as soon as the object exists.
		mAnalytics.registerPageEventHandler(
					new SimplePageEventHandler.Builder("Your Account")
							.addPage(ENOrderHistoryFragment.class, "orderHistory")
							.addPage(ENOrderDetailsFragment.class, "orderDetails")
							.addPage(AmendItemsFragment.class, "Amend Quantity")
							.build());
	}

    @Override
    public void trackOrderCancelled(Order order) {
        // The order total is formatted with its currency, items are reduced to their ids, and the
        // order id is sent as is.
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("cancelOrder")
                .putString("orderAmount", MoneyUtil.formatWithCurrencyAndAmount(order.getTotal().getGrandTotal()))
                .putObject("orderItems", itemListToItemIdList(order.getItems()))
                .putString("orderID", order.getId()));

    }
    /**
     * Maps each CartItem to its id, keeping the list order. The result is an immutable copy, and
     * ImmutableList.copyOf throws NullPointerException if any id is null.
     */
    private static List<String> itemListToItemIdList(List<? extends CartItem> items) {
        return ImmutableList.copyOf(Iterables.transform(items, CartItem::getId));
    }

    @Override
	public void trackOrderConfirmationAmended(PurchaseContract contract, Order originalOrder, Order amendedOrder) {

        // Both grand totals come from the two Order objects. The revenue difference is amended
        // minus original, so 50.00 becoming 57.25 reports "7.25" and a reduction gives a negative
        // amount. Joda Money.minus throws if the two currencies differ.
        final Money originalGrandTotal = originalOrder.getTotal().getGrandTotal();
        final Money amendedGrandTotal = amendedOrder.getTotal().getGrandTotal();
        // Unit difference is amended minus original units, so an order going from 10 units to 8
        // reports -2.
        final int amendedUnitCount = CheckoutAnalytics.getUnitCount(amendedOrder.getItems());
        // orderInfo or its id may be null, and in either case the event reports "Unknown" as the
        // order id.
        OrderInfo orderInfo = contract.getOrderInfo();

		// Apart from the two difference fields and cartItems, every attribute is read from the
		// purchase contract of the amended purchase. cartItems comes from comparing the original
		// and amended item lists, and isAmend is always true here.
		mAnalytics.trackEvent(
				new AniviaEventAsJson.Builder("orderConfirmation")
						.putString("pcid", contract.getPurchaseContractId())
						.putObject("paymentMethod", CheckoutAnalytics.createPaymentList(contract))
						.putObject("address", CheckoutAnalytics.createAddressList(contract, mAccountManager.get()))
						.putString("orderTax", contract.getTotal().getTotalTaxAmount().getAmount().toString())
						.putString("bagFee", CheckoutAnalytics.getBagFee(contract).toString())
						.putString("promotionDiscount", CheckoutAnalytics.getPromotionDiscount(contract).toString())
						.putString("revenue", CheckoutAnalytics.getRevenue(contract))
						.putObject("promoCode", CheckoutAnalytics.createPromotionList(contract))
						.putInt("unitCount", CheckoutAnalytics.getUnitCount(contract))
						.putObject("cartItems", CheckoutAnalytics.getAmendedItems(originalOrder.getItems(), amendedOrder.getItems()))
						.putString("slotDate", AttributeValues.slotDate(contract.getReservation()))
						.putString("slotTime", AttributeValues.slotTime(contract.getReservation()))
						.putString("cid", mAccountManager.get().getCustomerId())
						.putString("storeID", contract.getCartInfo().getStoreId())
						.putString("section", "Checkout")
						.putString("fulfillmentType", AttributeValues.fulfillmentType(contract.getFulfillment()))
						.putBoolean("isAmend", true)
						.putString("EBTFood", CheckoutAnalytics.getAmountPaidWithPaymentType(contract, PaymentType.EBTSNAP).toString())
						.putString("EBTCash", CheckoutAnalytics.getAmountPaidWithPaymentType(contract, PaymentType.EBTCASH).toString())
						.putString("revenueDifference", MoneyUtil.formatWithAmount(amendedGrandTotal.minus(originalGrandTotal)))
						.putInt("unitDifference", amendedUnitCount - CheckoutAnalytics.getUnitCount(originalOrder.getItems()))
						.putString("orderId", orderInfo != null && orderInfo.getId() != null ? orderInfo.getId() : "Unknown")
		);
	}

    @Override
    public void trackAcceptRejectSubsCancelButtonTapEvent() {
		// Emits a buttonTap event whose attributes are all fixed, for the exit button on the
		// substitution review notification.
		mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
				.putString("buttonName", "exit")
				.putString("messageType", "notification")
				.putString("pageName", REVIEW_SUBSTITUTIONS)
				.putString("section", "account"));
	}

	@Override
	public void trackAcceptRejectSubsCancelConfirmationButtonTapEvent(String eventName, String buttonName, String section) {
		mAnalytics.trackEvent(new AniviaEventAsJson.Builder(eventName)
				.putString("buttonName", buttonName)
				.putString("pageName", REVIEW_SUBSTITUTIONS)
				.putString("section", section));
	}
}
