package com.miroro.grocery.impl.generated.callback;

/**
 * Sends clicks to the shared Listener with mSourceId, so one Listener can serve many views and
 * branch on the id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    // A Callback associated with this listener
    final Listener mListener;

    // A source ID associated with this listener
    final int mSourceId;

    // Constructor to associate a Callback with this listener and source ID
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // A method used to execute Callback functionality
        mListener._internalCallbackOnClick(mSourceId , arg0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View arg0);
    }
}
