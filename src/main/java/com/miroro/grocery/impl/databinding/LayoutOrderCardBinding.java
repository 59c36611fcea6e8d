/*
 * Holds typed handles to the order card layout. The static inflate and bind methods turn
 * R.layout.layout_order_card, or a view already built from it, into an instance. Its final fields
 * then give direct access to the card's buttons, text views, action row and StandardCard. Three
 * bindable variables (the order card view model, the presenter and a progress flag) live in
 * protected fields. A concrete subclass implements their setters, and the getters here only read
 * the fields back, so callers obtain an instance first and then set the variables on it.
 */
package com.miroro.grocery.impl.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.module.OrderCardViewModel;

/**
 * Abstract because the three variable setters have no body here, and the constructor is protected,
 * so outside code gets instances only through the static inflate and bind methods.
 */
public abstract class LayoutOrderCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Starts as null, so getModel returns null until a subclass setter stores a model here.
     */
    @Bindable
    protected OrderCardViewModel mModel;
    @Bindable
    protected com.miroro.grocery.screen.start.ModulesPresenter mPresenter;
    /**
     * Defaults to false, so getProgressVisible reports false until setProgressVisible has been
     * called.
     */
    @Bindable
    protected boolean mProgressVisible;
    /**
     * Each view field is final and non-null, assigned once in the constructor, so a binding always
     * points at the same views for its whole life.
     */
    @NonNull
    public final android.widget.Button btnTrackOrder;
    @NonNull
    public final android.widget.Button checkInButton;
    @NonNull
    public final android.widget.TextView inhomeOrderCardDeliveryTime;
    @NonNull
    public final android.widget.Button inhomeOrderCardEdit;
    @NonNull
    public final android.widget.TextView inhomeOrderCardText;
    @NonNull
    public final android.widget.TextView inhomeOrderCardTitle;
    @NonNull
    public final android.widget.Button inhomeOrderCardWatchLive;
    @NonNull
    public final android.widget.Button layoutOrderCardChangeLeft;
    @NonNull
    public final android.widget.Button layoutOrderCardEditItems;
    @NonNull
    public final android.widget.Button layoutOrderCardReschedule;
    @NonNull
    public final android.widget.LinearLayout orderActionLayout;
    @NonNull
    public final com.miroro.grocery.view.card.StandardCard orderCardSubsnils;
    @NonNull
    public final android.widget.Button show;
    @NonNull
    public final android.widget.TextView subsnilsSubtitle;
    @NonNull
    public final android.widget.TextView subsnilsTitle;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Hands the binding component, root view and count of observed local fields to ViewDataBinding
     * first, then stores each supplied view; every final field must be assigned here or the class
     * would not compile.
     */
    protected LayoutOrderCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnTrackOrder, android.widget.Button checkInButton,
        android.widget.TextView inhomeOrderCardDeliveryTime, android.widget.Button inhomeOrderCardEdit,
        android.widget.TextView inhomeOrderCardText, android.widget.TextView inhomeOrderCardTitle,
        android.widget.Button inhomeOrderCardWatchLive, android.widget.Button layoutOrderCardChangeLeft,
        android.widget.Button layoutOrderCardEditItems, android.widget.Button layoutOrderCardReschedule,
        android.widget.LinearLayout orderActionLayout, com.miroro.grocery.view.card.StandardCard orderCardSubsnils,
        android.widget.Button show, android.widget.TextView subsnilsSubtitle,
        android.widget.TextView subsnilsTitle, android.widget.TextView subtitle,
        android.widget.TextView textView3, android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTrackOrder = btnTrackOrder;
        this.checkInButton = checkInButton;
        this.inhomeOrderCardDeliveryTime = inhomeOrderCardDeliveryTime;
        this.inhomeOrderCardEdit = inhomeOrderCardEdit;
        this.inhomeOrderCardText = inhomeOrderCardText;
        this.inhomeOrderCardTitle = inhomeOrderCardTitle;
        this.inhomeOrderCardWatchLive = inhomeOrderCardWatchLive;
        this.layoutOrderCardChangeLeft = layoutOrderCardChangeLeft;
        this.layoutOrderCardEditItems = layoutOrderCardEditItems;
        this.layoutOrderCardReschedule = layoutOrderCardReschedule;
        this.orderActionLayout = orderActionLayout;
        this.orderCardSubsnils = orderCardSubsnils;
        this.show = show;
        this.subsnilsSubtitle = subsnilsSubtitle;
        this.subsnilsTitle = subsnilsTitle;
        this.subtitle = subtitle;
        this.textView3 = textView3;
        this.title = title;
    }
    /**
     * The subclass decides how a stored model reaches the layout; getModel below only returns
     * whatever ended up in mModel.
     */
    public abstract void setModel(@Nullable OrderCardViewModel model);
    @Nullable
    public OrderCardViewModel getModel() {
        return mModel;
    }
    public abstract void setPresenter(@Nullable com.miroro.grocery.screen.start.ModulesPresenter presenter);
    @Nullable
    public com.miroro.grocery.screen.start.ModulesPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setProgressVisible(boolean progressVisible);
    public boolean getProgressVisible() {
        return mProgressVisible;
    }
    /**
     * Uses the library's default component; with attachToRoot true the card is added to root, and
     * with false root only supplies layout parameters.
     */
    @NonNull
    public static LayoutOrderCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload taking a caller-chosen binding component; every inflate variant ends at
     * inflateInternal with the order card layout id.
     */
    @Deprecated
    @NonNull
    public static LayoutOrderCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutOrderCardBinding>inflateInternal(inflater, R.layout.layout_order_card, root, attachToRoot, component);
    }
    /**
     * The overload it calls passes a null root and false, so the card is inflated detached and
     * without parent layout parameters.
     */
    @NonNull
    public static LayoutOrderCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutOrderCardBinding>inflateInternal(inflater, R.layout.layout_order_card, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating a new one, again with the default component.
     */
    @NonNull
    public static LayoutOrderCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderCardBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on the view having been inflated from R.layout.layout_order_card, whose
        // id is passed so the library builds the matching binding.
        return (LayoutOrderCardBinding)bind(component, view, R.layout.layout_order_card);
    }
}
