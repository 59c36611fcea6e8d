/*
 * Forwards lifecycle events to the ForegroundBackgroundObserver held in mReceiver, calling its
 * appResumed method on ON_RESUME and ignoring every other event, including the onAny pass.
 */
package com.miroro.grocery;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ForegroundBackgroundObserver_LifecycleAdapter implements GeneratedAdapter {
    final ForegroundBackgroundObserver mReceiver;

    ForegroundBackgroundObserver_LifecycleAdapter(ForegroundBackgroundObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is supplied, approveCall with the method name and 1 must agree before
            // appResumed runs; without one it always runs.
            if (!hasLogger || logger.approveCall("appResumed", 1)) {
                mReceiver.appResumed();
            }
            return;
        }
    }
}
