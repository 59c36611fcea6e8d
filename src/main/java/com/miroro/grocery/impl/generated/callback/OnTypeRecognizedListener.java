package com.miroro.grocery.impl.generated.callback;

/**
 * Relays the CardType recognized by PaymentCardNumberView, tagged with mSourceId. The listener is
 * called without a null check, so it must be non-null.
 */
public final class OnTypeRecognizedListener implements com.miroro.grocery.view.PaymentCardNumberView.OnTypeRecognizedListener {
    // A Callback associated with this listener
    final Listener mListener;

    // A source ID associated with this listener
    final int mSourceId;

    // Constructor to associate a Callback with this listener and source ID
    public OnTypeRecognizedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRecognized(com.miroro.grocery.schema.model.CardType arg0) {
        // A method used to execute Callback functionality
        mListener._internalCallbackOnRecognized(mSourceId , arg0);
    }
    public interface Listener {
        public void _internalCallbackOnRecognized(int sourceId, com.miroro.grocery.schema.model.CardType arg0);
    }
}
