/*
 * Membership benefit codes, where NO_BENEFITS_CODE stands for having no benefit.
 */
package com.miroro.grocery.schema.response.membership

enum class BenefitsCode {
    INHOME_FREE_DELIVERY,
    INHOME_ELIGIBLE,
    FREE_DELIVERY,
    DELIVERY_UNLIMITED,
    NO_BENEFITS_CODE
}
