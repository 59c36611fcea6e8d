/*
 * Exposes data-binding fields for a home-screen driver tipping section. setOrder pushes an Order
 * into a LiveData that, when a LifecycleOwner was given, feeds fillInResult, which fills the order
 * id, driver name and completion date and refreshes bindings; setting state also refreshes all
 * bindings.
 */
package com.miroro.grocery.screen.start.module

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.Order
import javax.inject.Inject

class DriverTippingHomeSectionViewModel @Inject constructor(
    val context: Context?,
    lifecycleOwner: LifecycleOwner?,
    val isDriverTippingLaterButtonEnabled: Boolean
) : BaseObservable() {
    @Bindable
    var orderId: String? = null
        private set

    @Bindable
    var driverName: String? = null
        private set

    @Bindable
    var completedDate: String? = null
        private set

    @Bindable
    var state = State.READY
        set(value) {
            field = value
            notifyChange()
        }

    private val orderLiveData = MutableLiveData<Order>()

    /**
     * With this constructor no observer is registered, so setOrder stores the order but never
     * fills in the bindable fields.
     */
    constructor(context: Context) : this(context, null, true)

    init {
        lifecycleOwner?.let { lifecycleOwner ->
            orderLiveData.observe(lifecycleOwner, Observer(::fillInResult))
        }
    }

    fun setOrder(order: Order) {
        orderLiveData.value = order
    }

    enum class State {
        READY, TIP_ACTION_TAKEN
    }

    fun fillInResult(order: Order) {
        orderId = order.id
        // apply returns the name itself, so the fallback string resource is used only when some
        // step of this chain yields null.
        order.fulfillment?.driverInfo?.getFirstName()?.apply {
            driverName = this
        } ?: run {
            driverName = context?.getString(R.string.your_driver)
        }
        // Gives the short month text and the day, e.g. a completion on March 5 shows as "Mar 5" in
        // an English locale; null when there is no completion time.
        completedDate = order.reservation?.complete?.let {
            "${it.monthOfYear().asShortText} ${it.dayOfMonth}"
        }
        orderId?.let { notifyChange() }
    }

    class Factory(
        val featuresManager: FeaturesManager
    ) {
        val TAG = DriverTippingHomeSectionViewModel::class.simpleName
        fun create(context: Context, lifecycleOwner: LifecycleOwner): DriverTippingHomeSectionViewModel {
            return DriverTippingHomeSectionViewModel(
                context,
                lifecycleOwner,
                isDriverTippingLaterButtonEnabled = featuresManager.driverTippingLaterButtonEnabled
            )
        }
    }
}
