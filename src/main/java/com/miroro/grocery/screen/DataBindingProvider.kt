/*
 * Wraps DataBindingUtil.findBinding in an injectable instance and returns null when the view has
 * no binding attached.
 */
package com.miroro.grocery.screen

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

class DataBindingProvider @Inject constructor() {
    fun getBinding(view: View): ViewDataBinding? {
        return DataBindingUtil.findBinding<ViewDataBinding>(view)
    }
}
