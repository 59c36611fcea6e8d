/*
 * Declares the view handles and the model slot for the fragment_location_details layout, plus the
 * static factories that build an instance from that layout. The factories without a component
 * argument pass DataBindingUtil's default component and delegate to the deprecated overloads,
 * which give the layout id to the ViewDataBinding base. The view fields are set once by the
 * constructor. The model changes only through the abstract setModel, which a subclass implements
 * to store it and schedule a rebind.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miroro.grocery.checkin.CheckInInfoView;
import com.miroro.grocery.checkin.LocationDetailsViewModel;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.card.GroceryCardView;

/**
 * DataBinding for Location Details screen
 */
public abstract class FragmentLocationDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once from the constructor arguments, so it points to the
     * same view for the life of the binding.
     */
    @NonNull
    public final GroceryCardView card;
    @NonNull
    public final CheckInInfoView checkInfoView;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout mapFrame;
    @NonNull
    public final CoordinatorLayout root;
    /**
     * Holds the last model passed to setModel. It is null until then, and getModel returns it
     * unchanged.
     */
    @Bindable
    protected LocationDetailsViewModel mModel;

    protected FragmentLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             GroceryCardView card, CheckInInfoView checkInfoView,
                                             FloatingActionButton fab, FrameLayout mapFrame, CoordinatorLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.checkInfoView = checkInfoView;
        this.fab = fab;
        this.mapFrame = mapFrame;
        this.root = root;
    }

    public abstract void setModel(@Nullable LocationDetailsViewModel model);

    @Nullable
    public LocationDetailsViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLocationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout and returns its binding. The parent supplies layout parameters, and
        // the root is added to it only when attachToRoot is true.
        return (FragmentLocationDetailsBinding) ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_location_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLocationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationDetailsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return (FragmentLocationDetailsBinding) ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_location_details, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLocationDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationDetailsBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an already inflated fragment_location_details. The base
        // binding it yields is cast to this type.
        return (FragmentLocationDetailsBinding)bind(bindingComponent, view, R.layout.fragment_location_details);
    }
}
