package com.miroro.grocery.impl.generated.callback;

/**
 * Relays each Money value from UsdPriceEditText, tagged with mSourceId so the shared Listener
 * knows which field changed.
 */
public final class OnPriceChangedListener implements com.miroro.grocery.view.UsdPriceEditText.OnPriceChangedListener {
    // A Callback associated with this listener
    final Listener mListener;

    // A source ID associated with this listener
    final int mSourceId;

    // Constructor to associate a Callback with this listener and source ID
    public OnPriceChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChange(org.joda.money.Money arg0) {
        // A method used to execute Callback functionality
        mListener._internalCallbackOnChange(mSourceId , arg0);
    }
    public interface Listener {
        public void _internalCallbackOnChange(int sourceId, org.joda.money.Money arg0);
    }
}
