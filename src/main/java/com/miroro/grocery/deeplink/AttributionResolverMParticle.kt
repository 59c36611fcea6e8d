/*
 * Singleton mParticle attribution listener that turns the first attribution result carrying
 * parameters into an AttributionResponse held in shared mutable state. onResult checks
 * dataReceived, handleResult reads the deferred deep-link keys, and setFirstTime copies the
 * first-launch flag and sets dataReceived, so later results are ignored.
 */
package com.miroro.grocery.deeplink

import com.mparticle.AttributionError
import com.mparticle.AttributionListener
import com.mparticle.AttributionResult
import com.miroro.grocery.schema.response.deeplink.AttributionResponse

import lanletra.electrode.util.logging.ELog

object AttributionResolverMParticle : AttributionListener {
    /**
     * Stays false until a result with parameters is handled or setFirstTime is called. A result
     * without parameters leaves it false, so a later result is still accepted.
     */
    var dataReceived: Boolean = false
    var isFirstTime: Boolean = false
    var attributionDeepLink: AttributionResponse = AttributionResponse()

    const val DEFERRED_DEEPLINK_URI = "af_dp"
    const val DEFERRED_DEEPLINK_WEB = "af_web_dp"
    const val DEFERRED_DEEPLINK_IS_FIRST_TIME = "is_first_launch"
    const val DEFERRED_DEEPLINK_CAMPAIGN = "campaign"

    override fun onResult(result: AttributionResult) {
        if (!this.dataReceived) {
            handleResult(result)
        }
    }

    override fun onError(err: AttributionError) {
        ELog.e(this, err.message);
    }

    private fun handleResult(result: AttributionResult?) {
        ELog.i(this, "handling deep link result: $result DeepLink url: ${result?.parameters?.optString("af_web_dp")}")
        result?.parameters?.let {
            val uri = it.optString(DEFERRED_DEEPLINK_URI)
            val webUrl = it.optString(DEFERRED_DEEPLINK_WEB)
            // Keys absent from the parameters yield empty strings or false here rather than
            // errors.
            val attributionFirstTime = it.optBoolean(DEFERRED_DEEPLINK_IS_FIRST_TIME)
            val attributionCampaign = it.optString(DEFERRED_DEEPLINK_CAMPAIGN)
            val serviceProviderId: Int = result?.serviceProviderId ?: 0;

            attributionDeepLink = AttributionResponse(uri, webUrl, attributionCampaign, attributionFirstTime, serviceProviderId)
            setFirstTime()
        }
    }

    fun setFirstTime() {
        isFirstTime = attributionDeepLink.isFirstTime
        dataReceived = true
    }
}
