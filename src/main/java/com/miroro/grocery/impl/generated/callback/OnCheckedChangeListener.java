package com.miroro.grocery.impl.generated.callback;

/**
 * Forwards the framework checked-change event to one shared Listener, tagged with mSourceId so a
 * single Listener can tell which view fired.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    // A Callback associated with this listener
    final Listener mListener;

    // A source ID associated with this listener
    final int mSourceId;

    // Constructor to associate a Callback with this listener and source ID
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        // A method used to execute Callback functionality
        mListener._internalCallbackOnCheckedChanged(mSourceId , arg0, arg1);
    }
    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton arg0, boolean arg1);
    }
}
