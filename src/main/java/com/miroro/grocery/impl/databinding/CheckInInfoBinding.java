/*
 * Binding contract for the check-in info layout: it exposes the layout's views as final fields,
 * including ad, map, arrival, pickup and bay-number views, together with two bindable inputs, a
 * CheckInViewModel and a CheckInPresenter. Callers get an instance through the static inflate or
 * bind factories, which resolve check_in_info, and then supply the model and presenter through the
 * abstract setters. A subclass implements those setters to store the values and update views; the
 * getters here only return what was stored.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.miroro.grocery.checkin.CheckInInfoView;
import com.miroro.grocery.checkin.CheckInPresenter;
import com.miroro.grocery.checkin.CheckInViewModel;
import com.miroro.grocery.impl.R;

public abstract class CheckInInfoBinding extends ViewDataBinding {

    /**
     * The binding only keeps a reference to this ad view; nothing here configures it or requests
     * an ad.
     */
    @NonNull
    public final PublisherAdView adViewDFP;

    @NonNull
    public final TextView arrivalTime;

    @NonNull
    public final TextView arrivedBody;

    @NonNull
    public final ImageView arrivedIcon;

    @NonNull
    public final ProgressBar arrivedProgressBar;

    @NonNull
    public final TextView arrivedTitle;

    /**
     * Nothing here sets an adapter or layout manager on the two RecyclerViews, so their rows
     * depend on code outside this class attaching them.
     */
    @NonNull
    public final RecyclerView bayNumberRecycler;

    @NonNull
    public final RecyclerView carColorSelectedRecycler;

    @NonNull
    public final ImageView checkedInIcon;

    @NonNull
    public final TextView checkedInPickupTime;

    @NonNull
    public final TextView checkedInTitle;

    @NonNull
    public final RelativeLayout ciBaynumber;

    @NonNull
    public final TextView ciCarColorTitle;

    @NonNull
    public final TextView ciParkingSpotTitle;

    @NonNull
    public final TextView ciPickupLocationTitle;

    @NonNull
    public final RelativeLayout ciTransportationMode;

    /**
     * Project view type that holds the check-in content; it is exposed like the other views for
     * callers to use directly.
     */
    @NonNull
    public final CheckInInfoView content;

    @NonNull
    public final TextView duration;

    @NonNull
    public final LinearLayout etaContent;

    @NonNull
    public final RelativeLayout locationDetails;

    @NonNull
    public final RelativeLayout mapBar;

    @NonNull
    public final FrameLayout mapFrame;

    @NonNull
    public final ImageButton openInMaps;

    @NonNull
    public final TextView pickupAddress;

    @NonNull
    public final TextView recommendedArrival;

    @NonNull
    public final TextView tvAdvertisement;

    /**
     * Both inputs are protected so the subclass setters can store into them; before any setter
     * runs, getModel and getPresenter return null.
     */
    @Bindable
    protected CheckInViewModel mModel;

    @Bindable
    protected CheckInPresenter mPresenter;

    /**
     * The subclass must pass the views in exactly this parameter order, each cast to the matching
     * type; every view field is final and is assigned once here.
     */
    protected CheckInInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PublisherAdView adViewDFP, TextView arrivalTime, TextView arrivedBody, ImageView arrivedIcon,
        ProgressBar arrivedProgressBar, TextView arrivedTitle, RecyclerView bayNumberRecycler,
        RecyclerView carColorSelectedRecycler, ImageView checkedInIcon, TextView checkedInPickupTime,
        TextView checkedInTitle, RelativeLayout ciBaynumber, TextView ciCarColorTitle,
        TextView ciParkingSpotTitle, TextView ciPickupLocationTitle, RelativeLayout ciTransportationMode,
        CheckInInfoView content, TextView duration, LinearLayout etaContent, RelativeLayout locationDetails,
        RelativeLayout mapBar, FrameLayout mapFrame, ImageButton openInMaps, TextView pickupAddress,
        TextView recommendedArrival, TextView tvAdvertisement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewDFP = adViewDFP;
        this.arrivalTime = arrivalTime;
        this.arrivedBody = arrivedBody;
        this.arrivedIcon = arrivedIcon;
        this.arrivedProgressBar = arrivedProgressBar;
        this.arrivedTitle = arrivedTitle;
        this.bayNumberRecycler = bayNumberRecycler;
        this.carColorSelectedRecycler = carColorSelectedRecycler;
        this.checkedInIcon = checkedInIcon;
        this.checkedInPickupTime = checkedInPickupTime;
        this.checkedInTitle = checkedInTitle;
        this.ciBaynumber = ciBaynumber;
        this.ciCarColorTitle = ciCarColorTitle;
        this.ciParkingSpotTitle = ciParkingSpotTitle;
        this.ciPickupLocationTitle = ciPickupLocationTitle;
        this.ciTransportationMode = ciTransportationMode;
        this.content = content;
        this.duration = duration;
        this.etaContent = etaContent;
        this.locationDetails = locationDetails;
        this.mapBar = mapBar;
        this.mapFrame = mapFrame;
        this.openInMaps = openInMaps;
        this.pickupAddress = pickupAddress;
        this.recommendedArrival = recommendedArrival;
        this.tvAdvertisement = tvAdvertisement;
    }

    /**
     * The subclass implementation is expected to store into mModel, because getModel reads that
     * field directly.
     */
    public abstract void setModel(@Nullable CheckInViewModel Model);

    @Nullable
    public CheckInViewModel getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable CheckInPresenter Presenter);

    @Nullable
    public CheckInPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CheckInInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component, in the same way as the no-root
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates check_in_info under root; when attachToRoot is false, root only supplies layout
        // parameters.
        return ViewDataBinding.<CheckInInfoBinding>inflateInternal(inflater, R.layout.check_in_info, root, attachToRoot, component);
    }

    @NonNull
    public static CheckInInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the returned hierarchy is detached and has no
        // parent layout parameters.
        return ViewDataBinding.<CheckInInfoBinding>inflateInternal(inflater, R.layout.check_in_info, null, false, component);
    }

    @NonNull
    public static CheckInInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a check_in_info hierarchy; the binding returned for it is
        // cast to this type.
        return (CheckInInfoBinding)bind(component, view, R.layout.check_in_info);
    }
}
