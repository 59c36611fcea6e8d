// Stand-in for Anko commons (not served): the helpers the app calls, on plain Android.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import java.io.Serializable

/** Runs [f] on the main thread: at once when already there, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in params) {
        // Byte, Char, Short and Float go to putSerializable in this stub, unlike Anko's typed
        // puts; unsupported values throw IllegalArgumentException here, AnkoException in Anko.
        when (value) {
            null -> putSerializable(key, null)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Bundle -> putBundle(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported bundle value for $key: ${value.javaClass.name}")
        }
    }
}

interface AlertBuilder<out D : DialogInterface> {
    var messageResource: Int

    var titleResource: Int

    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun show(): D
}

typealias AlertBuilderFactory<D> = (Context) -> AlertBuilder<D>

fun <D : DialogInterface> Context.alert(
    factory: AlertBuilderFactory<D>,
    message: Int,
    title: Int? = null,
    init: (AlertBuilder<D>.() -> Unit)? = null
): AlertBuilder<D> = factory(this).apply {
    messageResource = message
    title?.let { titleResource = it }
    init?.invoke(this)
}
