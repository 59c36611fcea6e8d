/*
 * Declares the home screen's binding type, holding references to its plain views and to five
 * nested card bindings from included layouts. The constructor stores each reference and registers
 * every card binding as contained in this one. Static factories either inflate fragment_home or
 * bind an existing view, forwarding to DataBindingUtil's default component. The concrete subclass
 * observes the cards and runs their updates.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * The subclass hands in every reference already resolved from the inflated layout; the card
     * parameters are bindings, not views.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCartCardBinding cartCard,
        android.widget.TextView createAnAccountText, LayoutDriverTipCardBinding driverTipCard, LayoutExpressCardBinding expressCard,
        android.widget.TextView greetingText, androidx.constraintlayout.widget.ConstraintLayout guestUser,
        LayoutMembershipCardBinding layoutMembershipCard, android.widget.ImageView membershipActive,
        LayoutOrderCardBinding orderCard, androidx.recyclerview.widget.RecyclerView productModulesRecyclerView,
        android.widget.ProgressBar progressBarMembership, android.widget.LinearLayout root, androidx.core.widget.NestedScrollView scrollView,
        android.widget.TextView signInText, androidx.constraintlayout.widget.ConstraintLayout signedInUser,
        android.widget.TextView signedInUserText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartCard = cartCard;
        // setContainedBinding ties each card binding to this parent so the card's rebind requests
        // go through it; it is called only for the five card bindings, never for plain views.
        setContainedBinding(this.cartCard);
        this.createAnAccountText = createAnAccountText;
        this.driverTipCard = driverTipCard;
        setContainedBinding(this.driverTipCard);
        this.expressCard = expressCard;
        setContainedBinding(this.expressCard);
        this.greetingText = greetingText;
        this.guestUser = guestUser;
        this.layoutMembershipCard = layoutMembershipCard;
        setContainedBinding(this.layoutMembershipCard);
        this.membershipActive = membershipActive;
        this.orderCard = orderCard;
        setContainedBinding(this.orderCard);
        this.productModulesRecyclerView = productModulesRecyclerView;
        this.progressBarMembership = progressBarMembership;
        // This root is a LinearLayout inside the layout, not necessarily the view passed as _root;
        // the subclass fills it from slot 1 while scrollView takes slot 0.
        this.root = root;
        this.scrollView = scrollView;
        this.signInText = signInText;
        this.signedInUser = signedInUser;
        this.signedInUserText = signedInUserText;
    }
    /**
     * Public so callers can reach each card's own views and variables.
     */
    public final LayoutCartCardBinding cartCard;
    public final android.widget.TextView createAnAccountText;
    public final LayoutDriverTipCardBinding driverTipCard;
    public final LayoutExpressCardBinding expressCard;
    public final android.widget.TextView greetingText;
    public final androidx.constraintlayout.widget.ConstraintLayout guestUser;
    public final LayoutMembershipCardBinding layoutMembershipCard;
    public final android.widget.ImageView membershipActive;
    public final LayoutOrderCardBinding orderCard;
    public final androidx.recyclerview.widget.RecyclerView productModulesRecyclerView;
    public final android.widget.ProgressBar progressBarMembership;
    public final android.widget.LinearLayout root;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView signInText;
    public final androidx.constraintlayout.widget.ConstraintLayout signedInUser;
    public final android.widget.TextView signedInUserText;

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The single-argument form inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_home and returns its binding, which is cast
        // here to this type.
        return ((FragmentHomeBinding)androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentHomeBinding)androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent));
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_home instead of inflating a new one.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
