/*
 * Records a session start timestamp in AppSettings each time the observed lifecycle reaches
 * ON_RESUME.
 */
package com.miroro.grocery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.miroro.grocery.util.settings.AppSettings

class ForegroundBackgroundObserver(val appSettings: AppSettings) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appResumed() {
        appSettings.setSessionStartTimeStamp()
    }
}
