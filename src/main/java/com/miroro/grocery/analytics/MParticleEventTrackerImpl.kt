/*
 * Reports grocery app analytics to the mParticle SDK. It covers identity login and logout, plain
 * MPEvents for account, cart, attribution, zip code, waitlist and slot actions, commerce events
 * for cart changes and purchases, and a CCPA opt-out consent. Each method fetches
 * MParticle.getInstance() on the spot, and the safe calls make it do nothing when there is no
 * instance. The product-based events share obtainProductPrice and getProductCustomAttributes,
 * which read the store id from the lazily injected AccountSettings. The class registers itself on
 * each identity task it starts: failures are logged and successes are ignored.
 */
package com.miroro.grocery.analytics

import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.commerce.CommerceEvent
import com.mparticle.commerce.TransactionAttributes
import com.mparticle.consent.ConsentState
import com.mparticle.consent.GDPRConsent
import com.mparticle.identity.IdentityApiRequest
import com.mparticle.identity.IdentityApiResult
import com.mparticle.identity.IdentityHttpResponse
import com.mparticle.identity.MParticleUser
import com.mparticle.identity.TaskFailureListener
import com.mparticle.identity.TaskSuccessListener
import com.mparticle.kits.ButtonKit
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.schema.response.deeplink.AttributionResponse
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.util.settings.AccountSettings
import dagger.Lazy
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import lanletra.electrode.util.logging.ELog
import java.math.BigDecimal

/**
 * [MParticleEventTrackerImpl] tracks Grocery App specific events, it will directly talk to the
 * [MParticle] wrapper and does all the work of tracking Grocery App Specific Events to MParticle.
 * It is not intended to be used to track generic application events
 */
class MParticleEventTrackerImpl(
        private val accountManager: Lazy<AccountManager>,
        private val accountSettings: Lazy<AccountSettings>
) : TaskFailureListener, TaskSuccessListener, MParticleEventTracker {

    /**
     * Failed on mParticle task request
     */
    override fun onFailure(result: IdentityHttpResponse?) {
        // The result may be null, in which case the message ends with the text "null" instead of
        // the error list.
        ELog.e(this, "Error while trying to identify user: " + result?.errors.toString())
    }

    override fun mParticleLogSignOut() {
        // Logout uses an empty-user request, and the sign-out event below is logged without
        // waiting for the logout task's listeners to run.
        MParticle.getInstance()?.Identity()?.logout(IdentityApiRequest.withEmptyUser().build())
                ?.addFailureListener(this)
                ?.addSuccessListener(this)

        // Track Logging
        val event = MPEvent.Builder("Account Sign Out", MParticle.EventType.Other)
                .build()
        MParticle.getInstance()?.logEvent(event)
    }

    /**
     * Tracks for customer login with Unique CustomerID and Store Id
     */
    override fun mParticleLogSignIn() {
        //Identity
        MParticle.getInstance()?.Identity()?.login(identifyRequest())
                ?.addFailureListener(this)
                ?.addSuccessListener(this)
        // The store id is read through Lazy.get() on each sign-in, so it reflects the account
        // settings at that moment.
        val info: MutableMap<String, String> = HashMap()
        info["Store Id"] = accountSettings.get().getStoreId()
        val event = MPEvent.Builder("Account Sign In", MParticle.EventType.Other)
                .info(info)
                .build()

        MParticle.getInstance()?.logEvent(event)
    }

    /**
     * Tracks user signup
     */
    override fun mParticleSignUp() {
        //Identity
        MParticle.getInstance()?.Identity()?.login(identifyRequest())
                ?.addFailureListener(this)
                ?.addSuccessListener(this)

        // Track Logging
        val event = MPEvent.Builder("Account Sign Up", MParticle.EventType.Other)
                .build()
        MParticle.getInstance()?.logEvent(event)
    }

    /**
     * Tracks user cart Info with cart value and cart size
     */
    override fun mParticleTrackCartWithEvent(event: String, cartSize: Int, cartValue: String) {
        // The cart value arrives already formatted as a string and is stored as given, while the
        // size is converted, so 3 items becomes "3".
        val info: MutableMap<String, String> = HashMap()
        info["Cart Value"] = cartValue
        info["Cart Size"] = cartSize.toString()

        // The event name comes from the caller, such as the companion's CART_VIEW, and is logged
        // as a Transaction-type event.
        val mpEvent = MPEvent.Builder(event, MParticle.EventType.Transaction)
                .info(info)
                .build()
        MParticle.getInstance()?.logEvent(mpEvent)
    }

    /**
     * Tracks when [product] is added to cart
     */
    override fun mParticleAddToCart(product: Product) {
        val name = product.name
        val sku = product.id
        // obtainProductPrice never returns null, so the zero fallback only applies if the amount
        // itself is null. For example, a display price of 3.49 gives 3.49, no display price with a
        // unit price of 2.00 gives 2.0, and neither gives 0.0.
        val price = obtainProductPrice(product)
        val priceAmount = price?.let {
            price.amount?.toDouble()
        } ?: MoneyUtil.ZERO.amount.toDouble()

        // A single add always reports quantity 1.0, whatever quantity the cart ends up holding.
        val mpproduct: com.mparticle.commerce.Product = com.mparticle.commerce.Product.Builder(name, sku, priceAmount)
                .customAttributes(getProductCustomAttributes(product))
                .sku(product.id)
                .quantity(1.0)
                .build()

        // The currency is fixed to USD regardless of the currency held in the product's Money.
        val addToCart = CommerceEvent.Builder("add_to_cart", mpproduct)
                .currency(CurrencyUnit.USD.code)
                .build()
        MParticle.getInstance()?.logEvent(addToCart)
    }

    /**
     * Tracks when [product] is removed from cart
     */
    override fun mParticleRemoveFromCart(product: Product) {
        val name = product.name
        val sku = product.id
        // The price is resolved the same way as in mParticleAddToCart, so a product with no price
        // reports 0.0.
        val price = obtainProductPrice(product)
        val priceAmount = price?.let {
            price.amount?.toDouble()
        } ?: MoneyUtil.ZERO.amount.toDouble()
        val mpproduct:com.mparticle.commerce.Product = com.mparticle.commerce.Product.Builder(name, sku, priceAmount)
                .customAttributes(getProductCustomAttributes(product))
                .sku(product.id)
                .quantity(1.0)
                .build()

        val removeFromCart = CommerceEvent.Builder("remove_from_cart", mpproduct)
                .currency(CurrencyUnit.USD.code)
                .build()
        MParticle.getInstance()?.logEvent(removeFromCart)
    }

    /**
     * Tracks a submitted purchase with its products
     */
    override fun mParticleTrackPurchase(submittedContract: PurchaseContract) {
        val promotionCodes = StringBuilder()
        val products: MutableList<com.mparticle.commerce.Product> = mutableListOf()

        // Add products to the list, including their custom attributes
        submittedContract.cartItems.forEach { item ->

                // Create a product that will represent the checked-out item
                val name = item.product.name
                val sku = item.product.id
                val price = obtainProductPrice(item.product)
                val priceAmount: Double = price?.let { price.amount?.toDouble() } ?: MoneyUtil.ZERO.amount.toDouble()
                // Here the quantity comes from the cart item, and the !! means a cart item without
                // weightOrQuantity throws before anything is logged.
                val product = com.mparticle.commerce.Product.Builder(name, sku, priceAmount)
                        .customAttributes(getProductCustomAttributes(item.product, item))
                        .quantity(item.weightOrQuantity!!.toDouble())
                        .sku(item.product.id)
                        .build()
                products.add(product)
        }
        promotionCodes.append(submittedContract.promotions.joinToString { it.code })

        val transAttributes: MutableMap<String, String> = HashMap()
        // The ids are joined with the default ", " separator, so items "a1" and "b2" give "a1,
        // b2".
        transAttributes["Product Ids"] = submittedContract.cartItems.joinToString { it.id }

        // The order id is the transaction affiliation, and a missing orderInfo or id throws, so no
        // purchase event is sent.
        val affiliation: String = submittedContract.orderInfo?.id ?: throw NullPointerException()
        val revenue: Double = submittedContract.total.grandTotal.amount.toDouble()
        val tax: Double = submittedContract.total.totalTaxAmount.amount.toDouble()
        // Codes are joined the same way, so promotions SAVE5 and FREE give "SAVE5, FREE", and an
        // empty promotion list gives an empty string.
        val couponCode: String = submittedContract.promotions.joinToString { it.code }
        val shipping: Double = submittedContract.total.shippingCharges.amount.toDouble()

        val transactionAttributes = TransactionAttributes(affiliation)
                .setRevenue(revenue)
                .setTax(tax)
                .setCouponCode(couponCode)
                .setShipping(shipping)

        // Create the event
        val event = CommerceEvent.Builder("purchase", products.firstOrNull())
                .products(products)
                .transactionAttributes(transactionAttributes)
                .currency(CurrencyUnit.USD.code)
                .customAttributes(transAttributes)
                .build()

        // Log the event
        MParticle.getInstance()?.logEvent(event)
        // This forces an upload right after the purchase instead of leaving the event for the
        // SDK's regular batching.
        MParticle.getInstance()?.upload()
        // The attribute goes on whichever user is current at this point, and nothing is set when
        // there is none.
        MParticle.getInstance()?.Identity()?.getCurrentUser()?.setUserAttribute("Has Purchased", "True")

    }

    /**
     * Tracks Attribution URL to MParticle kit
     */
    override fun mParticleTrackAttributionLink(attributionResponse: AttributionResponse) {
        val attributes: MutableMap<String, String> = HashMap()
        attributes["Attribution URI"] = attributionResponse.deepLinkUri
        attributes["Attribution URL"] = attributionResponse.deepLinkUrl
        attributes["Campaign"] = attributionResponse.campaign
        // The provider id is converted with toString, while the three other attributes are stored
        // as the response gives them.
        attributes["Service Provider Id"] = attributionResponse.serviceProviderId.toString()

        val event = MPEvent.Builder("Attribution", MParticle.EventType.Other)
                .info(attributes)
                .build()

        MParticle.getInstance()?.logEvent(event)
    }

    /**
     * Tracks the [zipCode] where user is there
     */
    override fun mParticleTrackZipCode(zipCode: String) {
        val info: MutableMap<String, String> = HashMap()
        info["Zip Code"] = zipCode
        val event = MPEvent.Builder("Zip Code", MParticle.EventType.Other)
                .info(info)
                .build()
        MParticle.getInstance()?.logEvent(event)
    }

    /**
     * Waitlist tracking
     */
    override fun mParticleTrackWaitListAdded(){
        val event = MPEvent.Builder("Wait List Added", MParticle.EventType.Other)
                .build()
        MParticle.getInstance()?.logEvent(event)
    }

    override fun mParticleTrackSlotBooked(slot: Slot) {
        val info: MutableMap<String, String> = HashMap()
        info["Slot Id"] = slot.id
        // The slot time is sent in whatever form startTime's toString produces.
        info["Slot Time"] = slot.startTime.toString()
        val event = MPEvent.Builder("Slot Booked", MParticle.EventType.Other)
                .info(info)
                .build()
        MParticle.getInstance()?.logEvent(event)
    }

    override fun optOutMParticleForCCPA() {
        // Without an mParticle instance or a current user, no consent is recorded.
        val currentUser: MParticleUser? = MParticle.getInstance()?.Identity()?.currentUser
        if (currentUser != null) {
            val gdprConsentState: MutableMap<String, GDPRConsent>? = currentUser.consentState.gdprConsentState
            // Consent is added only when the purpose key is absent. A null GDPR map also counts as
            // absent, because the comparison with true fails.
            if (gdprConsentState?.containsKey(MPARTICLE_PURPOSE_CCPA_OPTOUT) != true) {
                // The opt-out is recorded as granted (true) and stamped with the current
                // wall-clock time in milliseconds.
                val gdprConsent = GDPRConsent.builder(true).timestamp(System.currentTimeMillis()).build()
                val consentState = ConsentState.builder().addGDPRConsentState(MPARTICLE_PURPOSE_CCPA_OPTOUT, gdprConsent).build()
                currentUser.setConsentState(consentState)
            }
        }
    }

    /**
     * Succeeded on mParticle task request
     */
    override fun onSuccess(result: IdentityApiResult) {
    }

    /**
     * Returns IdentityApiRequest with Unique CustomerId assigned to customerId
     */
    private fun identifyRequest():IdentityApiRequest{
        // The customer id from AccountManager is the only identity attached, and it is used by
        // both sign-in and sign-up.
        return IdentityApiRequest.withEmptyUser()
                .customerId(accountManager.get().getCustomerId())
                .build()
    }

    /**
     * Calculating the difference of priceBeforeRollBack and CurrentPrice
     * returns savings
     */
    private fun getProductSavings(product: Product):String{
        // previousPrice is compared against the same display-or-unit price used for the event. A
        // missing previousPrice yields the string "null", and 5.00 against 3.50 in USD yields "USD
        // 1.50".
        val savings = product.previousPrice?.minus(obtainProductPrice(product))
        return savings.toString()
    }

    /**
     * Returns the CustomAttributes of Product
     */
    private fun getProductCustomAttributes(product: Product, cartItem: CartItem? = null): HashMap<String, String?> {
        // 1022 is the Button kit id
        val button = MParticle.getInstance()?.getKitInstance(1022) as ButtonKit?
        val attributes: HashMap<String, String?> = HashMap()
        // The map allows null values, so attributes such as the item id, offer id or Button token
        // pass through as null when absent.
        attributes["Id"] = product.id
        attributes["Item Id"] = product.itemId
        attributes["Offer Id"] = product.offerId
        // The token is null whenever the kit with id 1022 is not available as a ButtonKit.
        attributes["Button Reference Token"] = button?.getAttributionToken()
        attributes["Store Id"] = accountSettings.get().getStoreId()
        // Products without a department get the literal "Not Available" instead of a null
        // category.
        attributes["Category"] = product.department?.name ?: "Not Available"
        // Savings are computed only for rollback products, and every other product reports "0".
        attributes["Savings"] = if (product.isRollback) getProductSavings(product) else "0"
        attributes["Store Availability"] = if (!product.isOutOfStock) "Y" else "N"
        attributes["List Price"] = product.listPrice.toString()
        
        // Only the purchase path passes a cart item, so "Total Amount" appears only on purchase
        // products. For example, a weight of 2.5 at 1.98 gives "4.950".
        cartItem?.let {
            val price = obtainProductPrice(product)
            var priceAmount = price?.amount ?: BigDecimal(0)
            attributes["Total Amount"] = it.weightOrQuantity!!.multiply(priceAmount).toPlainString()
        }
        return attributes
    }

    /**
     * Returns the display price, else the unit price, else zero
     */
    fun obtainProductPrice(product: Product?): Money {
        // The fallback order is display price, then unit price, then zero USD, so callers always
        // receive a non-null Money.
        return product?.displayPrice ?: product?.unitPrice ?: Money.zero(CurrencyUnit.USD)
    }

    companion object {
        /**
         * This is the consent purpose key that optOutMParticleForCCPA checks for and writes.
         */
        const val MPARTICLE_PURPOSE_CCPA_OPTOUT = "ccpa-sod-optout"
        /**
         * These names are intended as event names for mParticleTrackCartWithEvent.
         */
        const val CART_VIEW = "Cart View"
        const val CART_INITIALIZED = "Cart Initialized"
    }
}
