/*
 * Declares the user actions the payment selection screen hands to a presenter: one method per tap
 * target plus a menu-item listener for choosing pay at pickup.
 */
package com.miroro.grocery.screen.payment

import android.view.MenuItem

abstract class PaymentSelectionPresenter {

    abstract val payAtPickupSelectedListener: MenuItem.OnMenuItemClickListener

    abstract fun continueClicked()

    abstract fun changeStoreClicked()

    abstract fun removePromoClicked()

    abstract fun addPromoClicked()

    abstract fun aboutPaymentMethodsClicked()

    abstract fun orderTotalsClicked()

    abstract fun balancesClicked()

    abstract fun ebtCardTitleClicked()

    abstract fun ebtClicked()

    abstract fun removeEbtClicked()

    abstract fun ccClicked()
}
