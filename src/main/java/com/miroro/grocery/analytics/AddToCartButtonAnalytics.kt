/*
 * Builds "buttonTap" analytics events for the add-to-cart quantity controls. On construction the
 * nested handler is created and registered with Analytics through the ViewClickEventHandler
 * interface. Through that interface the handler says whether a clicked view is an add, plus, minus
 * or remove control, and builds the event for it. Each event reads section, aisle and product from
 * a ProductDetail stored in the view's tag. trackRemoveFromCartClickUsingQuantityPopup reuses the
 * same builder when a removal has no clicked view.
 */
package com.miroro.grocery.analytics

import android.view.View
import android.widget.TextView
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.view.AmountView
import com.lanletra.anivia.AniviaEventAsJson
import lanletra.electrode.util.logging.ELog

/**
 * Helper class for add to cart button analytics tracking.
 */
class AddToCartButtonAnalytics(private val analytics: Analytics) {
    // ************* ANALYTICS HANDLERS ***************************************************
    val addToCartButtonClickEventHandler: AddToCartButtonClickEventHandler

    // ************* INITIALIZATION *******************************************************
    init {
        // The handler is kept in a field so that trackRemoveFromCartClickUsingQuantityPopup can
        // build events with the same fields as clicks do.
        addToCartButtonClickEventHandler = AddToCartButtonClickEventHandler(analytics)
        analytics.registerViewClickEventHandler(addToCartButtonClickEventHandler)
    }

    //**************************************************************************************
    //* Additional public methods
    //**************************************************************************************
    fun trackRemoveFromCartClickUsingQuantityPopup(productAnalyticsDetail: ProductDetail) {
        // No view is involved here, so the button name is fixed to "removeFromCartWidget" whatever
        // the quantity change was.
        analytics.trackEventWithPageName(
            addToCartButtonClickEventHandler.createAddToCartButtonClickEvent(
                "removeFromCartWidget",
                productAnalyticsDetail
            )
        )
    }

    //**************************************************************************************
    //* AddToCartClicked Analytics Click Handler
    //**************************************************************************************
    class AddToCartButtonClickEventHandler(// ***************** FIELDS ****************
        private val analytics: Analytics
    ) : ViewClickEventHandler {

        // ************* ANALYTICS CLICK HANDLER ************************************

        override fun handlesViewClick(view: View): Boolean {
            // Any one check is enough to claim the click; the add and remove checks also compare
            // the label, so views sharing those ids but showing other text are not handled.
            return isAddButton(view) ||
                    isPlusButton(view) ||
                    isMinusButton(view) ||
                    isRemoveButton(view)
        }

        /**
         * A view whose tag is missing or of another type still yields a bare "buttonTap" builder
         * with no fields, after an error is logged.
         */
        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder {
            return if (view.tag !is ProductDetail) {
                ELog.e(this, "Tag should be a ProductDetail type")
                AniviaEventAsJson.Builder("buttonTap")
            } else createAddToCartButtonClickEvent(
                getButtonName(view),
                view.tag as ProductDetail
            )
        }

        /**
         * Shared by view clicks and the popup path; a null product passes null name and id values
         * to putString.
         */
        fun createAddToCartButtonClickEvent(
            buttonName: String,
            productAnalyticsDetail: ProductDetail
        ): AniviaEventAsJson.Builder {
            val analyticsEventBuilder = AniviaEventAsJson.Builder("buttonTap")
            analyticsEventBuilder.putString(
                "buttonName",
                buttonName
            )
            // The page name is read when the event is built, so it reflects the page current at
            // click time.
            analyticsEventBuilder.putString(
                "pageName",
                analytics.currentPageName
            )
            analyticsEventBuilder.putString(
                "section",
                productAnalyticsDetail.section
            )
            analyticsEventBuilder.putString(
                "aisleName",
                productAnalyticsDetail.aisleName
            )
            analyticsEventBuilder.putString(
                "productName",
                productAnalyticsDetail.product?.name
            )
            analyticsEventBuilder.putString(
                "productSaleUnit",
                productAnalyticsDetail.product?.salesUnit.toString()
            )
            analyticsEventBuilder.putString(
                "productId",
                productAnalyticsDetail.product?.id
            )
            return analyticsEventBuilder
        }

        // ************* HELPER METHODS ****************************************************

        private fun isAddButton(view: View): Boolean {
            // Only an amount view currently showing the "add" label counts as an add button
            return view.id == R.id.amount && view is AmountView && view.text == view.context.getText(
                R.string.add
            )
        }

        /**
         * Plus and minus controls are recognised by id alone, with no text check.
         */
        private fun isPlusButton(view: View): Boolean {
            return view.id == R.id.add_button
        }

        private fun isMinusButton(view: View): Boolean {
            return view.id == R.id.subtract_button
        }

        /**
         * The id here is the platform's generic text1, so the "remove" label is what separates
         * this control from other text rows.
         */
        private fun isRemoveButton(view: View): Boolean {
            // remove button
            return view.id == android.R.id.text1 && view is TextView && view.text == view.context.getText(
                R.string.remove
            )
        }

        /**
         * Minus and remove clicks, and any view none of the checks match, all map to
         * "removeFromCartWidget"; for example a subtract_button click gives
         * "removeFromCartWidget".
         */
        private fun getButtonName(view: View): String {
            return if (isAddButton(view) || isPlusButton(view)) "addToCartWidget" else "removeFromCartWidget"
        }
    }

    // ************* ADDITIONAL OBJECTS NEEDED BY ANALYTICS *******************************

    data class ProductDetail(
        var section: String?,
        var aisleName: String?,
        var product: Product?,
        var quantity: Int
    )
}
