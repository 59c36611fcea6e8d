/*
 * Turns taps on ten child views of this LinearLayout into a TransportationDetails value for a
 * listener the caller supplies. A static SparseArray, filled once when the class loads, maps each
 * child view id to a fixed mode and, for the eight car buttons, a color.
 * setTransportationModeSelectedListener puts one shared click handler on all ten children. On a
 * tap, that handler looks up the view's id in the map and passes the result on.
 */
package com.miroro.grocery.checkin;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.miroro.grocery.checkin.model.TransportationDetails;
import com.miroro.grocery.impl.R;

public class TransportationModeView extends LinearLayout {

    /**
     * Shared by every instance and only written in the static block below. Keys are button
     * resource ids, so one lookup serves any instance that was tapped. Each value has only final
     * fields, so one object goes to every listener call for that button.
     */
    private static final SparseArray<TransportationDetails> sTransportationDetailsMap = new SparseArray<>();
    /**
     * Read by the click lambda when the tap happens, not captured when it is built, so it always
     * holds the listener from the latest setter call.
     */
    private TransportationModeSelectedListener mTransportationModeSelectedListener;

    static {
        // These use the CarColor nested in TransportationDetails, not the top-level model
        // CarColor. The nested enum has no GREEN, so no button here yields green.
        sTransportationDetailsMap.put(R.id.ci_transport_white_car,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.DRIVING,
                        TransportationDetails.CarColor.WHITE
                )
        );
        sTransportationDetailsMap.put(R.id.ci_transport_black_car,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.DRIVING,
                        TransportationDetails.CarColor.BLACK
                )
        );
        sTransportationDetailsMap.put(R.id.ci_transport_silver_car,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.DRIVING,
                        TransportationDetails.CarColor.SILVER
                )
        );
        sTransportationDetailsMap.put(R.id.ci_transport_gray_car,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.DRIVING,
                        TransportationDetails.CarColor.GRAY
                )
        );
        sTransportationDetailsMap.put(R.id.ci_transport_red_car,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.DRIVING,
                        TransportationDetails.CarColor.RED
                )
        );
        sTransportationDetailsMap.put(R.id.ci_transport_blue_car,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.DRIVING,
                        TransportationDetails.CarColor.BLUE
                )
        );
        sTransportationDetailsMap.put(R.id.ci_transport_brown_car,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.DRIVING,
                        TransportationDetails.CarColor.BROWN
                )
        );
        sTransportationDetailsMap.put(R.id.ci_transport_other_car,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.DRIVING,
                        TransportationDetails.CarColor.OTHER
                )
        );
        // Walking and biking use the one-argument constructor, which leaves the color null; only
        // DRIVING turns a missing color into OTHER.
        sTransportationDetailsMap.put(R.id.ci_transport_walking,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.WALKING
                )
        );
        sTransportationDetailsMap.put(R.id.ci_transport_biking,
                new TransportationDetails(
                        TransportationDetails.TransportationMode.BIKING
                )
        );
    }

    public TransportationModeView(Context context) {
        super(context);
    }

    public TransportationModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransportationModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TransportationModeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Example: after this is called with listener l, tapping ci_transport_red_car calls l with
     * DRIVING and RED, and tapping ci_transport_walking calls it with WALKING and a null color.
     * Call this only after the ten children exist under this view: findViewById returns null
     * otherwise, and the following setOnClickListener call throws.
     */
    public void setTransportationModeSelectedListener(TransportationModeSelectedListener listener) {
        mTransportationModeSelectedListener = listener;

        final View.OnClickListener onClickListener;
        if (listener != null) {
            onClickListener = view -> mTransportationModeSelectedListener.onTransportationModeSelected(
                    sTransportationDetailsMap.get(view.getId()));
        } else {
            // A null listener must also clear the handlers. Otherwise the lambda would call
            // through the cleared field on the next tap.
            onClickListener = null;
        }

        // Every id wired here also has a map entry, so the lambda's get finds a value. A button
        // added here without a map entry would reach the listener with null.
        findViewById(R.id.ci_transport_white_car).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_black_car).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_silver_car).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_gray_car).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_red_car).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_blue_car).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_brown_car).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_other_car).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_walking).setOnClickListener(onClickListener);
        findViewById(R.id.ci_transport_biking).setOnClickListener(onClickListener);
    }

    public interface TransportationModeSelectedListener {
        void onTransportationModeSelected(TransportationDetails transportationDetails);
    }
}
