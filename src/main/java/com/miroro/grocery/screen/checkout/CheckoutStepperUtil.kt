/*
 * Packs and unpacks step-change Bundles: an int step direction under "arg:step_dir" and an
 * optional CxoError under "arg:error".
 */
@file:JvmName("CheckoutStepperUtil")

package com.miroro.grocery.screen.checkout

import android.os.Bundle
import com.miroro.grocery.schema.model.cxo.CxoError

internal fun dataFromStepDir(stepDir: Int) = Bundle().apply {
  putInt("arg:step_dir", stepDir)
}

/**
 * Returns 0 when the key is absent.
 */
internal fun stepDirFromData(bundle: Bundle): Int {
  return bundle.getInt("arg:step_dir")
}

/**
 * A null error yields an empty Bundle rather than null, and errorFromData then returns null for
 * it.
 */
internal fun dataFromError(error: CxoError?): Bundle {
  return error?.let {
    Bundle().apply {
      putParcelable("arg:error", it)
    }
  } ?: Bundle()
}

internal fun errorFromData(bundle: Bundle): CxoError? {
  return bundle.getParcelable("arg:error")
}
