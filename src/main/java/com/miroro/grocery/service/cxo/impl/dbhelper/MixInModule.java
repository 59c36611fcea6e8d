/*
 * Lets a Jackson mapper build eight cart and checkout model classes through their constructors
 * without annotating those classes. setupModule pairs each model class with an abstract mix-in
 * whose constructor carries @JsonProperty names. Jackson copies those annotations onto the model
 * constructor with the same parameter types, then calls it with the values of the JSON fields of
 * those names. The module must be registered on a mapper before that mapper reads these types. The
 * mix-in classes only carry annotations and are never instantiated.
 */
package com.miroro.grocery.service.cxo.impl.dbhelper;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.CartInfo;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.model.cxo.PaymentType;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.schema.model.cxo.Total;

import org.joda.money.Money;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

/**
 * Extends SimpleModule so it can be passed to ObjectMapper.registerModule, which calls setupModule
 * during registration.
 */
class MixInModule extends SimpleModule {
    @Override
    public void setupModule(SetupContext context) {
        // Keeps SimpleModule's own setup before the mix-in pairings are added; dropping it would
        // skip anything registered on the module through its inherited methods.
        super.setupModule(context);
        // Each pairing affects only the one class named, so a type used below but not paired here,
        // such as Slot, is read with Jackson's default rules.
        context.setMixInAnnotations(Total.class, TotalMixIn.class);
        context.setMixInAnnotations(CartInfo.class, CartInfoMixIn.class);
        context.setMixInAnnotations(Fulfillment.class, FulfillmentMixIn.class);
        context.setMixInAnnotations(Reservation.class, ReservationMixIn.class);
        context.setMixInAnnotations(CheckoutPayment.class, CheckoutPaymentMixIn.class);
        context.setMixInAnnotations(Promotion.class, PromotionMixIn.class);
        context.setMixInAnnotations(OrderInfo.class, OrderInfoMixIn.class);
        // Address is paired too because FulfillmentMixIn reads its address field as an Address, so
        // nested address JSON goes through this mapping as well.
        context.setMixInAnnotations(Address.class, AddressMixIn.class);
    }

    /**
     * Besides naming constructor arguments, this mix-in hides one Address method from Jackson.
     */
    abstract static class AddressMixIn {

        /**
         * The JSON names differ from the Java parameter names and decide the wire format: a field
         * "lineOne" fills address1 and "postalCode" fills zip. Parameter types and order must
         * match an Address constructor exactly, or Jackson does not apply these annotations.
         */
        public AddressMixIn(@JsonProperty("id") String id,
                            @JsonProperty("lineOne") String address1,
                            @JsonProperty("lineTwo") String address2,
                            @JsonProperty("city") String city,
                            @JsonProperty("state") String state,
                            @JsonProperty("phoneNumber") String phoneNumber,
                            @JsonProperty("postalCode") String zip,
                            @JsonProperty("deliveryInstructions") String instruction) {

        }

        /**
         * Matched by name and parameter list to the Address method, so Jackson does not treat it
         * as a property.
         */
        @JsonIgnore
        public abstract void getFiveDigitPostalCode();


    }

    abstract static class OrderInfoMixIn {
        /**
         * The JSON field "id" supplies the orderId argument.
         */
        public OrderInfoMixIn(@JsonProperty("id") String orderId, @JsonProperty("status") OrderInfo.Status status) {
        }
    }

    abstract static class PromotionMixIn {
        /**
         * The JSON field "expires" fills expirationDate as a LocalDate, and "amount" must be
         * readable as a Money by the mapper.
         */
        public PromotionMixIn(@JsonProperty("id") String id,
                              @JsonProperty("label") String label,
                              @JsonProperty("code") String code,
                              @JsonProperty("type") Promotion.Type type,
                              @JsonProperty("amount") Money amount,
                              @JsonProperty("description") String description,
                              @JsonProperty("expires") LocalDate expirationDate) {

        }
    }

    abstract static class CheckoutPaymentMixIn {
        /**
         * Under Jackson's default settings, a boolean such as cvvRequired gets false when its
         * field is absent, while object arguments such as balance get null.
         */
        public CheckoutPaymentMixIn(@JsonProperty("id") String id,
                                    @JsonProperty("cardType") CardType cardType,
                                    @JsonProperty("lastFourDigits") String lastFour,
                                    @JsonProperty("cardExpiryDate") DateTime expiration,
                                    @JsonProperty("amountPaid") Money amount,
                                    @JsonProperty("paymentId") String paymentId,
                                    @JsonProperty("paymentType") PaymentType paymentType,
                                    @JsonProperty("cvvRequired") boolean cvvRequired,
                                    @JsonProperty("balance") Money balance,
                                    @JsonProperty("remainingBalance") Money remainingBalance) {
        }
    }

    abstract static class ReservationMixIn {
        /**
         * "plannedDeliveryTime" fills deliveryDate and "complete" fills completeTime. slaTime and
         * amendCount are ints, so a missing field gives 0 under default settings rather than null.
         */
        public ReservationMixIn(@JsonProperty("id") String id,
                                @JsonProperty("slotId") String slotId,
                                @JsonProperty("slotInterval") Interval interval,
                                @JsonProperty("cutoffTime") DateTime cutoffTime,
                                @JsonProperty("expiryTime") DateTime expiryTime,
                                @JsonProperty("price") Money price,
                                @JsonProperty("fulfillmentType") FulfillmentType fulfillmentType,
                                @JsonProperty("plannedDeliveryTime") DateTime deliveryDate,
                                @JsonProperty("complete") DateTime completeTime,
                                @JsonProperty("slaTime") int slaTime,
                                @JsonProperty("amendCount") int amendCount,
                                @JsonProperty("selectedSlot") Slot selectedSlot) {
        }
    }

    abstract static class FulfillmentMixIn {
        /**
         * Fourteen arguments are named. timeZone is read as a Joda DateTimeZone, and address uses
         * the Address pairing registered in setupModule.
         */
        public FulfillmentMixIn(@JsonProperty("address") Address address,
                                @JsonProperty("accessPointId") String accessPointId,
                                @JsonProperty("type") FulfillmentType type,
                                @JsonProperty("timeZone") DateTimeZone timeZone,
                                @JsonProperty("name") String name,
                                @JsonProperty("instructions") String instructions,
                                @JsonProperty("storePhoneNumber") String storePhoneNumber,
                                @JsonProperty("startDate") LocalDate startDate,
                                @JsonProperty("ebtSupported") boolean isEbtSupported,
                                @JsonProperty("crowdSourced") boolean isCrowdSourced,
                                @JsonProperty("hasPayAtPickup") boolean hasPayAtPickup,
                                @JsonProperty("storeNumber") String storeNumber,
                                @JsonProperty("bagFeeMandatory") boolean bagFeeMandatory,
                                @JsonProperty("deliveryMapUrl") String deliveryMapUrl) {
        }
    }

    abstract static class CartInfoMixIn {
        /**
         * The JSON field "id" fills cartId. Because version is a long, a missing version reads as
         * 0 under default settings, so it cannot be told apart from an explicit 0.
         */
        public CartInfoMixIn(@JsonProperty("id") String cartId,
                             @JsonProperty("version") long version,
                             @JsonProperty("storeId") String storeId,
                             @JsonProperty("type") CartInfo.Type type,
                             @JsonProperty("minTotalForCheckout") Money minTotalForCheckout,
                             @JsonProperty("maxTotalForCheckout") Money maxTotalForCheckout,
                             @JsonProperty("hasAlcoholic") boolean hasAlcoholic,
                             @JsonProperty("hasBagFee") boolean hasBagFee,
                             @JsonProperty("itemCount") int itemCount,
                             @JsonProperty("isEbtCustomer") boolean isEbtCustomer) {

        }
    }

    abstract static class TotalMixIn {
        /**
         * All eleven arguments are Money, so every amount field in the JSON must be in a form the
         * mapper can read as Money for a Total to be built.
         */
        public TotalMixIn(@JsonProperty("subTotal") Money subTotal,
                          @JsonProperty("shippingCharges") Money shippingCharges,
                          @JsonProperty("totalTaxAmount") Money totalTaxAmount,
                          @JsonProperty("bagFee") Money bagFee,
                          @JsonProperty("fees") Money fees,
                          @JsonProperty("promotions") Money promotions,
                          @JsonProperty("weightHoldTotal") Money weightHoldTotal,
                          @JsonProperty("ebtCashEligible") Money ebtCashEligible,
                          @JsonProperty("ebtFoodEligible") Money ebtFoodEligible,
                          @JsonProperty("grandTotal") Money grandTotal,
                          @JsonProperty("amountOwed") Money amountOwed) {
        }
    }
}
