package com.miroro.grocery.screen.cart

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.miroro.grocery.service.AmendOrderService

import javax.inject.Inject

/**
 * Factory for the Amend Order attempt carried out by AmendOrderViewModel
 */
class AmendOrderViewModelFactory @Inject constructor(private val amendOrderService: AmendOrderService, private val context: Context) : ViewModelProvider.Factory {

    /**
     * Always builds AmendOrderViewModel whatever modelClass asks for, so this factory serves only
     * that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // noinspection unchecked
        return AmendOrderViewModel(amendOrderService, context) as T
    }
}
