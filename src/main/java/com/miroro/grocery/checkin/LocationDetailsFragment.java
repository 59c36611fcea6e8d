/*
 * Displays the pickup point details as a full-screen dialog. newInstance packs address, details,
 * photo URLs and destination into arguments; onCreateView unpacks them into a
 * LocationDetailsViewModel bound to the layout. An embedded map is handed to that model only once
 * getMapAsync calls back, so bound views see it later than the other values.
 */
package com.miroro.grocery.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentLocationDetailsBinding;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.lanletra.anivia.AniviaEventAsJson;

import javax.inject.Inject;

/**
 * Full-screen details of the pickup point, opened from the check-in map.
 */
public class LocationDetailsFragment extends GroceryDialogFragment {

    private static final String ARG_ADDRESS = "arg:address";
    private static final String ARG_DETAILS = "arg:details";
    private static final String ARG_PHOTO_URLS = "arg:photo_urls";
    private static final String ARG_DESTINATION = "arg:destination";

    @Inject Analytics analytics;

    public static LocationDetailsFragment newInstance(String address, String details, String[] photoUrls, LatLng destination) {
        LocationDetailsFragment fragment = new LocationDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ADDRESS, address);
        args.putString(ARG_DETAILS, details);
        args.putStringArray(ARG_PHOTO_URLS, photoUrls);
        args.putParcelable(ARG_DESTINATION, destination);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is built, so the no-title full-screen theme applies
        // to it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // requireArguments throws if there is no bundle; each single value may still be null.
        LocationDetailsViewModel model = new LocationDetailsViewModel(args.getString(ARG_ADDRESS), args.getString(ARG_DETAILS),
                args.getStringArray(ARG_PHOTO_URLS), args.getParcelable(ARG_DESTINATION));
        FragmentLocationDetailsBinding binding = FragmentLocationDetailsBinding.inflate(inflater, container, false);
        binding.setModel(model);
        // The floating button asks the bound check-in info view to recenter on the destination.
        binding.fab.setOnClickListener(v -> binding.checkInfoView.recenterDestination());

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // A new map fragment replaces whatever is in map_frame each time the view is created, so a
        // recreated view does not stack maps.
        getChildFragmentManager().beginTransaction().replace(R.id.map_frame, mapFragment).commit();
        MapsInitializer.initialize(requireContext());
        mapFragment.getMapAsync(map -> {
            // Disables the map toolbar, then publishes the map through setGoogleMap, which
            // notifies the bindings.
            map.getUiSettings().setMapToolbarEnabled(false);
            model.setGoogleMap(map);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on each resume, with no child page, unlike the location denial screen.
        analytics.trackEvent(new AniviaEventAsJson.Builder("pageView")
                .putString("name", CheckInActivity.epv.name_pickUpDetails)
                .putString("section", CheckInActivity.epv.section_checkIn));
    }
}
