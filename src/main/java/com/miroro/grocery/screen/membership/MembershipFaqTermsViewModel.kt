/*
 * Holds the FAQ and terms link visibility flags, both true by default and open to override. Also
 * holds content descriptions that are read from string resources on every access.
 */
package com.miroro.grocery.screen.membership

import android.content.Context
import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.BaseViewModel

open class MembershipFaqTermsViewModel(context: Context) : BaseViewModel(context) {

    /**
     * Open so that subclasses can compute visibility instead of storing it.
     */
    open var showFaqs: Boolean = true

    open var showTermsAndConditions: Boolean = true

    val fAQContentDescription: String
        get() {
            return getString(R.string.faq_content_description_membership)
        }
    val termsAndConditionsContentDescription: String
        get() {
            return getString(R.string.terms_and_conditions_content_description_membership)
        }
}
