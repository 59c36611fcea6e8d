/*
 * Runs cart events one at a time on a dedicated background HandlerThread and delivers their
 * results on the main thread. addEvent appends to a locked deque and posts MESSAGE_PROCESS_EVENTS.
 * Each message merges adjacent mergeable events, takes the head, re-posts itself while events
 * remain, and then handles that event against CartService. The result is posted to the UI handler,
 * which always informs the event's callback. The listener receives the cart only when no event is
 * queued or in flight. Use create rather than the constructor, because it sets mHandler once the
 * thread's looper exists.
 */
package com.miroro.grocery.service.cxo.impl;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.request.CartField;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartMessenger;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.CxoResult;
import com.miroro.grocery.service.cxo.impl.event.Event;

import dagger.Lazy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lanletra.electrode.util.logging.ELog;

/**
 * Implementation of {@link CartMessenger}
 */
public class CartMessengerImpl implements CartMessenger, Handler.Callback {
    /**
     * Used as the log tag by the static merge helper, which has no instance.
     */
    private static final Object TAG = CartMessengerImpl.class;
    /**
     * The only message code that handleMessage treats as handled.
     */
    private static final int MESSAGE_PROCESS_EVENTS = 1234;
    /**
     * Posts result delivery to the main thread, so the listener and the callbacks always run
     * there.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by its own monitor, since caller threads, the background thread and the UI thread
     * all touch it.
     */
    private final Deque<Event> mEventQueue = new ArrayDeque<>();
    private final Lazy<CartService> mCartService;
    private final Lazy<CartManager> mCartManager;
    private final HandlerThread mHandlerThread;

    /**
     * Volatile because create assigns it after construction, and callers on other threads read it.
     */
    private volatile Handler mHandler;
    private OnCartMessageListener mListener;
    /**
     * True while an event is being handled outside the lock, so isStillProcessingEvents sees
     * in-flight work even when the queue is empty.
     */
    private volatile boolean mIsHandlingEvent = false;

    private CartMessengerImpl(Lazy<CartService> cartService, Lazy<CartManager> cartManager) {
        mCartService = cartService;
        mCartManager = cartManager;
        mHandlerThread = new HandlerThread(CartMessenger.class.getSimpleName());
        // Started here so that create can ask for the looper; HandlerThread.getLooper waits until
        // the thread's looper is ready.
        mHandlerThread.start();
    }

    public static CartMessengerImpl create(Lazy<CartService> cartService, Lazy<CartManager> cartManager) {
        CartMessengerImpl cartMessenger = new CartMessengerImpl(cartService, cartManager);
        // Passing this as the callback routes every message to handleMessage on the background
        // thread.
        cartMessenger.mHandler = new Handler(cartMessenger.mHandlerThread.getLooper(), cartMessenger);
        return cartMessenger;
    }

    /**
     * Folds each event into a running one while canMerge holds, and emits the running event when a
     * merge fails. For example, with A, B, C, where A merges with B but the result cannot merge
     * with C, the queue becomes [AB, C]. Only neighbours merge, order is kept, and queues of 0 or
     * 1 events are left unchanged.
     */
    private static void mergeEventQueue(Deque<Event> events) {
        if (events.size() > 1) {
            ELog.d(TAG, "Event queue before merge= " + events.size());
            List<Event> mergedEventList = new ArrayList<>();

            Iterator<Event> eventIterator = events.iterator();
            Event currentEvent = eventIterator.next();

            while (eventIterator.hasNext()) {
                Event nextEvent = eventIterator.next();
                ELog.d(TAG, String.format("Merging {%s} with {%s}", currentEvent, nextEvent));

                if (canMerge(currentEvent, nextEvent)) {
                    currentEvent = currentEvent.merge(nextEvent);
                    ELog.d(TAG, String.format("Merged Result: {%s}", currentEvent));
                } else {
                    ELog.d(TAG, String.format("Cannot merge, adding fully merged item to list: {%s}", currentEvent));
                    mergedEventList.add(currentEvent);
                    currentEvent = nextEvent;
                }
            }

            // The last running event is never added inside the loop; it is appended here unless an
            // equal event is already in the list.
            if(!mergedEventList.contains(currentEvent)){
                mergedEventList.add(currentEvent);
            }

            // The deque is refilled in place because the caller holds the lock on this same
            // object.
            events.clear();
            events.addAll(mergedEventList);

            ELog.d(TAG, "Event queue after merge= " + events.size());
        }
    }

    private static boolean canMerge(Event event1, Event event2) {
        return event1.canMerge(event2);
    }

    @Override
    public void setListener(OnCartMessageListener listener) {
        mListener = listener;
    }

    @Override
    public void addEvent(Event event) {
        synchronized (mEventQueue) {
            mEventQueue.add(event);
            ELog.d(this, "Event added = " + event);
        }
        // Checked outside the lock, so two callers may both send a message; the extra one just
        // finds the queue empty and returns.
        if (!mHandler.hasMessages(MESSAGE_PROCESS_EVENTS)) {
            mHandler.sendEmptyMessage(MESSAGE_PROCESS_EVENTS);
        }
    }

    @Override
    public void clear() {
        // An event that has already been polled still finishes, and its result is still posted.
        mHandler.removeMessages(MESSAGE_PROCESS_EVENTS);
        synchronized (mEventQueue) {
            mEventQueue.clear();
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean handled;
        switch (message.what) {
            case MESSAGE_PROCESS_EVENTS:
                processNextEvent();
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    private void processNextEvent() {
        ELog.d(this, "Processing next event");
        Event event;
        synchronized (mEventQueue) {
            if (mEventQueue.isEmpty()) {
                ELog.d(this, "processNextEvent: Event queue is empty");
                return;
            }

            // merge events
            mergeEventQueue(mEventQueue);

            // handle first...
            event = mEventQueue.poll();
            ELog.d(this, "Events waiting = " + mEventQueue.size());

            // queue processing for the next one if needed
            if (!mEventQueue.isEmpty() && !mHandler.hasMessages(MESSAGE_PROCESS_EVENTS)) {
                mHandler.sendEmptyMessage(MESSAGE_PROCESS_EVENTS);
            }
            // Set inside the lock, so a locked reader never sees an empty queue alongside a false
            // flag while an event is about to run.
            mIsHandlingEvent = event != null;
        }

        ELog.d(this, "Handling event = " + event);
        boolean done = false;
        CxoResult result = null;
        if (event != null) {
            // After an InterruptedException, neither the listener nor the callback hears about the
            // event; the finally block clears the flag in every case.
            try {
                result = event.handle(mCartService.get());
                done = true;
            } catch (InterruptedException e) {
                ELog.e(this, "Handling event interrupted" + event, e);
            } finally {
                mIsHandlingEvent = false;
            }
            ELog.d(this, "Event handled = " + done);
        }

        // A null result is dropped without notifying anyone.
        if (done && result != null) {
            notifyCartUpdated(result, event);
        }
    }

    private void notifyCartUpdated(final CxoResult result, final Event event) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                Set<CartField> fields = event.getAffectedFields();
                CartManager.Callback callback = event.getCallback();
                if (result.hasData()) {
                    // Intermediate carts are withheld from the listener while more work is
                    // pending, but onSuccess still fires for every event with data.
                    if (mListener == null || isStillProcessingEvents()) {
                        ELog.d(this, "Still processing events");
                    } else {
                        Cart cart = result.getData();
                        if (cart == null) {
                            ELog.e(this, "Cart was null!");
                        } else {
                            mListener.onCartTruth(fields, cart);

                            CartManager cartManager = mCartManager.get();
                            if (cartManager != null) {
                               // The cart manager receives the server's item count and its
                               // subtotal converted to a double.
                               cartManager.updateServerComputedTotalAndQuantity(
                                       cart.getCartInfo().getItemCount(),
                                       cart.getTotal().getSubTotal().getAmount().doubleValue());
                            }
                        }
                    }

                    callback.onSuccess();
                } else {
                    CxoError error = result.getDomainError();
                    if (error == null) {
                        // A failure with no domain error is reported as INVALID_CART.
                        error = new CxoError(CxoError.Type.INVALID_CART);
                    }

                    if (mListener != null) {
                        mListener.onError(event, error);
                    }

                    callback.onFailure(error);

                    // Forbidden-cart, server and network failures are logged at info level; every
                    // other type is logged as an error.
                    if (error.getType() == CxoError.Type.FORBIDDEN_CART
                            || error.getType() == CxoError.Type.SERVER_ERROR || error.getType() == CxoError.Type.NO_NETWORK ) {
                        ELog.i(this, "Failed syncing cart");
                    } else {
                        ELog.e(this, "Failed syncing cart");
                    }
                }
            }
        });
    }

    private boolean isStillProcessingEvents() {
        boolean eventsPending;
        synchronized (mEventQueue) {
            eventsPending = !mEventQueue.isEmpty();
        }
        // The queue is read under the lock, and the volatile flag covers an event that has already
        // been polled.
        return eventsPending || mIsHandlingEvent;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        List<Event> copy;
        synchronized (mEventQueue) {
            // The queue is copied under the lock and formatted outside it, so the lock is held
            // only briefly.
            copy = new ArrayList<>(mEventQueue);
        }
        for (Event event : copy) {
            builder.append(event);
        }
        return builder.toString();
    }
}
