/*
 * Open AlertDialog base that the CBB modal dialog variants extend.
 */
package com.miroro.grocery.screen.common.cbb

import android.content.Context

import androidx.appcompat.app.AlertDialog

open class CBBModalDialog(context: Context) : AlertDialog(context)
