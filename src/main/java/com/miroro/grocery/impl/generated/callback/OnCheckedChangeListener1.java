package com.miroro.grocery.impl.generated.callback;

/**
 * Same forwarding for CheckableImageButton, whose event carries only the button and no checked
 * flag. The 1 suffix keeps it apart from the framework-based class.
 */
public final class OnCheckedChangeListener1 implements com.miroro.grocery.view.CheckableImageButton.OnCheckedChangeListener {
    // A Callback associated with this listener
    final Listener mListener;

    // A source ID associated with this listener
    final int mSourceId;

    // Constructor to associate a Callback with this listener and source ID
    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(com.miroro.grocery.view.CheckableImageButton arg0) {
        // A method used to execute Callback functionality
        mListener._internalCallbackOnCheckedChanged1(mSourceId , arg0);
    }
    public interface Listener {
        public void _internalCallbackOnCheckedChanged1(int sourceId, com.miroro.grocery.view.CheckableImageButton arg0);
    }
}
