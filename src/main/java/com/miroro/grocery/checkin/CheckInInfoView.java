/*
 * Shows a destination pin on a Google map and keeps it matched to the latest destination. The pin
 * icon is drawn into a bitmap once per view, at construction. The map and the destination may
 * arrive in either order, because setGoogleMap replays the stored destination, so whichever
 * arrives last creates the marker. The camera jumps to the marker the first time both exist, and
 * after that it moves only when recenterDestination is called.
 */
package com.miroro.grocery.checkin;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.miroro.grocery.impl.R;

public class CheckInInfoView extends LinearLayout {
    private LatLng mDestination;
    private GoogleMap mGoogleMap;
    private Marker mDestinationMarker;
    /**
     * Built from the pin vector in every constructor. It is null when the drawable could not be
     * loaded, and then markers fall back to the map's default icon.
     */
    private final Bitmap mMarkerBitmap;
    /**
     * Set after the first automatic camera move and never cleared, so later destination changes
     * move the marker but not the camera.
     */
    private boolean mCameraUpdatedOnce = false;

    public CheckInInfoView(Context context) {
        super(context);
        mMarkerBitmap = createIconBitmap(context);
    }

    public CheckInInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkerBitmap = createIconBitmap(context);
    }

    public CheckInInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMarkerBitmap = createIconBitmap(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CheckInInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mMarkerBitmap = createIconBitmap(context);
    }

    /**
     * Draws the vector at its intrinsic pixel size onto an ARGB_8888 bitmap of the same size. For
     * example, a 24x36 drawable gets 24x36 bounds and a 24x36 bitmap.
     */
    private static Bitmap createIconBitmap(Context context) {
        Bitmap iconBitmap = null;

        Drawable icon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_map_pin, null);
        if (icon != null) {
            int iconWidth = icon.getIntrinsicWidth();
            int iconHeight = icon.getIntrinsicHeight();
            icon.setBounds(0, 0, iconWidth, iconHeight);

            iconBitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(iconBitmap);
            icon.draw(canvas);
        }

        return iconBitmap;
    }

    public void setGoogleMap(@NonNull GoogleMap map) {
        mGoogleMap = map;
        setDestination(mDestination);
    }

    public void setDestination(LatLng destination) {
        mDestination = destination;

        // A null destination removes any existing marker, so passing null clears the pin instead
        // of leaving it at the last position.
        if (mDestination == null) {
            if (mDestinationMarker != null) {
                mDestinationMarker.remove();
                mDestinationMarker = null;
            }
        } else {
            if (mDestinationMarker != null) {
                mDestinationMarker.setPosition(mDestination);
            } else {
                // Without a map no marker is created. The destination stays stored, and
                // setGoogleMap builds the marker later.
                if (mGoogleMap != null) {
                    MarkerOptions markerOptions = new MarkerOptions().position(mDestination);
                    if (mMarkerBitmap != null) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mMarkerBitmap));
                    }
                    mDestinationMarker = mGoogleMap.addMarker(markerOptions);
                }
            }
        }

        updateCameraIfNecessary();
    }

    private void updateCameraIfNecessary() {
        if (mDestinationMarker != null && mGoogleMap != null && !mCameraUpdatedOnce) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mDestinationMarker.getPosition(), 16));
            //moving camera automatically should only happen once
            mCameraUpdatedOnce = true;
        }
    }

    /**
     * Animates back to the marker at zoom 16, the same level as the first automatic move. Does
     * nothing before a marker exists.
     */
    public void recenterDestination() {
        if (mGoogleMap != null && mDestinationMarker != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mDestinationMarker.getPosition(), 16));
        }
    }
}
