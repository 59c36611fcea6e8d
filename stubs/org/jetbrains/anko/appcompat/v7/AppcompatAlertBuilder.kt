// Stand-in for Anko's appcompat-v7 commons (not served): alerts built with androidx AlertDialog.
package org.jetbrains.anko.appcompat.v7

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.AlertBuilderFactory

val appcompat: AlertBuilderFactory<AlertDialog> = ::AppcompatAlertBuilder

class AppcompatAlertBuilder(context: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(context)

    /**
     * Reading these properties gives the last value set (0 at first) in this stub; Anko's getters
     * throw.
     */
    override var messageResource: Int = 0
        set(value) {
            field = value
            builder.setMessage(value)
        }

    override var titleResource: Int = 0
        set(value) {
            field = value
            builder.setTitle(value)
        }

    override fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun show(): AlertDialog = builder.show()
}
