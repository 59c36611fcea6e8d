/*
 * Builds the account menu screen: onCreateView inflates the layout, fills its item container with
 * rows and spacers in a fixed order, and sets a version label. Which rows appear depends on
 * feature flags, in-home membership and sign-in state at creation time. Each row's click is passed
 * by id to the hosting activity if that activity implements MenuItemClickListener. The membership
 * row is shown or hidden, and its new and payment-failure badges toggled, each time the fragment
 * resumes or becomes visible while resumed, because membership and cart state can change after the
 * menu was built.
 */
package com.miroro.grocery.screen.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemAccountBinding;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.MembershipUtilKt;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.settings.AppSettings;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class AccountFragment extends GroceryFragment {

    @Inject
    FeaturesManager featuresManager;
    @Inject
    AccountManager accountManager;
    @Inject
    CartManager cartManager;
    @Inject
    MembershipRepository membershipRepository;

    @Inject
    AppSettings appSettings;

    /**
     * Container the menu rows are added to; it is null until onCreateView runs, which
     * updateDeliveryUnlimitedVisibility checks before touching it.
     */
    private ViewGroup menuViewGroup;

    public AccountFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ELog.i(this, "AccountFragment onCreateView");
        View result = inflater.inflate(R.layout.fragment_account, container, false);
        menuViewGroup = result.findViewById(R.id.fragment_account_items);
        setupItems(inflater);
        String versionStr = getString(R.string.
                nav_app_version, "7.27.0", 7270100, "7270.0.0");
        TextView versionTextView = (TextView) result.findViewById(R.id.fragment_account_version);
        versionTextView.setText(versionStr);
        return result;
    }

    private void setupItems(LayoutInflater inflater) {
        ELog.i(this, "AccountFragment setupItems");
        // Clears any earlier rows so that running this again does not duplicate the menu.
        menuViewGroup.removeAllViews();
        addSpacer(inflater, menuViewGroup);
        // The last row of each group passes true to hide its separator, because a spacer follows
        // it.
        addItem(R.id.nav_book_slot, R.string.reserve_a_time, R.drawable.ic_event_black_24dp, menuViewGroup, inflater, false);
        // The in-home row needs both the feature flag and in-home membership.
        if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.IN_HOME_DELIVERY) && membershipRepository.getIsInhome()) {
            addItem(R.id.nav_inhome_app, R.string.nav_inhome_app, R.drawable.ic_inhome_black_24dp, menuViewGroup, inflater, false);
        }
        // The membership row is always added. Its title and icon depend on one feature flag, and
        // its new badge starts visible when notYetOnMembership holds for the current state.
        // Whether the row is actually shown is settled later by updateDeliveryUnlimitedVisibility.
        addItem(R.id.unlimited_delivery, featuresManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS) ? R.string.walmart_plus
                : R.string.unlimited_delivery,
                featuresManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS) ? R.drawable.wplus_car
                        : R.drawable.unlimited_delivery_car, menuViewGroup, inflater, true,
                MembershipUtilKt.notYetOnMembership(membershipRepository.getMembershipState()));
        addSpacer(inflater, menuViewGroup);
        addItem(R.id.nav_order_history, R.string.order_history_title, R.drawable.ic_description_black_24dp, menuViewGroup, inflater, false);
        addItem(R.id.nav_payment_method, R.string.payment_methods_title, R.drawable.ic_credit_card_black_24dp, menuViewGroup, inflater, true);
        addSpacer(inflater, menuViewGroup);
        addItem(R.id.nav_contact_us, R.string.nav_contact_us, R.drawable.ic_forum_black_24dp, menuViewGroup, inflater, false);
        addItem(R.id.nav_refer_friends, R.string.nav_refer_friend, R.drawable.ic_refer_friend, menuViewGroup, inflater, false);
        addItem(R.id.nav_walmart_app, R.string.nav_walmart_app, R.drawable.ic_walmart_external_black_24dp, menuViewGroup, inflater, true);
        addSpacer(inflater, menuViewGroup);
        // With the privacy feature, the about row is followed by two privacy rows and so keeps its
        // separator; otherwise it ends the group and hides it.
        if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.PRIVACY)) {
            addItem(R.id.nav_about, R.string.nav_about_walmart_grocery, R.drawable.ic_info_black_24dp, menuViewGroup, inflater, false);
            addItem(R.id.nav_do_not_sell_personal_information, R.string.do_not_sell_personal_information, R.drawable.ic_do_not_share, menuViewGroup, inflater, false);
            addItem(R.id.nav_request_personal_information, R.string.request_personal_information, R.drawable.ic_request, menuViewGroup, inflater, true);
        } else {
            addItem(R.id.nav_about, R.string.nav_about_walmart_grocery, R.drawable.ic_info_black_24dp, menuViewGroup, inflater, true);
        }

        addSpacer(inflater, menuViewGroup);
        // Sign-in state is read only while building, so the sign-in or sign-out row does not
        // change until setupItems runs again.
        if (accountManager.isAuthenticated()) {
            addItem(R.id.nav_sign_out, R.string.sign_out, R.drawable.ic_sign_out_black_24dp, menuViewGroup, inflater, true);
        } else {
            addItem(R.id.nav_sign_in, R.string.nav_sign_in, R.drawable.ic_account_circle_black_24dp, menuViewGroup, inflater, true);
        }
    }

    private void addItem(@IdRes int menuItemId, @StringRes int titleResId, @DrawableRes int iconResId, ViewGroup parent, LayoutInflater inflater, Boolean hideSeparator) {
        addItem(menuItemId, titleResId, iconResId, parent, inflater, hideSeparator, false);
    }

    /**
     * menuItemId becomes the view id, which lets updateDeliveryUnlimitedVisibility find the
     * membership row later; it is also the value handed to the activity on click.
     */
    private void addItem(@IdRes int menuItemId, @StringRes int titleResId, @DrawableRes int iconResId, ViewGroup parent, LayoutInflater inflater, Boolean hideSeparator, Boolean showNewIcon) {
        View menuItemView = setupMenuItem(titleResId, iconResId, inflater, parent, hideSeparator, showNewIcon);
        menuItemView.setId(menuItemId);
        menuItemView.setOnClickListener((View view) -> {
            // The activity is checked at click time, so a detached fragment or a host without the
            // interface ignores the tap.
            if (getActivity() instanceof MenuItemClickListener) {
                ((MenuItemClickListener)getActivity()).onMenuItemClick(menuItemId);
            }
        });
        parent.addView(menuItemView);
    }

    private void updateMembershipNewIcon(boolean showNewIcon) {
        // Expects the membership row to exist; its only callers run after
        // updateDeliveryUnlimitedVisibility has found it.
        View membershipItemView = menuViewGroup.findViewById(R.id.unlimited_delivery);
        View newIcon = membershipItemView.findViewById(R.id.list_item_new_icon);
        newIcon.setVisibility(showNewIcon ? View.VISIBLE : View.GONE);
    }

    private void updateMembershipPaymentFailure(boolean visible) {
        View membershipItemView = menuViewGroup.findViewById(R.id.unlimited_delivery);
        ImageView paymentIcon = membershipItemView.findViewById(R.id.list_item_payment_failure);
        paymentIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            paymentIcon.setContentDescription(ViewUtil.formatForContentDescription(getString(R.string.
                    account_pre_auth_failed_accessibility)));
        } else {
            // Clears the description so no failure text stays on the hidden icon.
            paymentIcon.setContentDescription("");
        }
    }

    private void addSpacer(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the spacer is returned and then added explicitly, keeping its
        // place in order among the menu rows.
        View view = inflater.inflate(R.layout.list_item_account_spacer, parent, false);
        parent.addView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the membership row each time the screen comes back, since its state may have
        // changed in the meantime.
        updateDeliveryUnlimitedVisibility();
        ELog.i(this, "AccountFragment onResume");
    }

    void updateDeliveryUnlimitedVisibility() {
        // When called before the view exists, or if the membership row is absent, it only logs and
        // changes nothing.
        if (null != menuViewGroup && null != menuViewGroup.findViewById(R.id.unlimited_delivery)) {
            // The new badge and the payment-failure icon are each set one way or the other on
            // every pass, so a badge from an earlier state is cleared.
            if (shouldShowUnlimitedDelivery()) {
                menuViewGroup.findViewById(R.id.unlimited_delivery).setVisibility(View.VISIBLE);
                if (MembershipUtilKt.notYetOnMembership(membershipRepository.getMembershipState())) {
                    updateMembershipNewIcon(true);
                } else {
                    updateMembershipNewIcon(false);
                }

                if (MembershipUtilKt.shouldDisplayPaymentFailureArtifacts(getActivity(), appSettings)) {
                    updateMembershipPaymentFailure(true);
                } else {
                    updateMembershipPaymentFailure(false);
                }
            } else {
                menuViewGroup.findViewById(R.id.unlimited_delivery).setVisibility(View.GONE);
            }
        } else {

            ELog.i(this, "AccountFragment updateDeliveryUnlimitedVisibility on null view");

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only once the fragment is resumed; becoming visible before that leaves the
        // membership refresh to onResume.
        if (isVisibleToUser && isResumed()) {
            notifyPageChangeToRN("AccountPage");
            updateDeliveryUnlimitedVisibility();
        }
    }


    private View setupMenuItem(@StringRes int titleResId, @DrawableRes int iconResId, LayoutInflater inflater,
                               ViewGroup parent, Boolean hideSeparator, Boolean showNewIcon) {
        ListItemAccountBinding binding = ListItemAccountBinding.inflate(inflater, parent, false);
        binding.listItemAccountIcon.setImageResource(iconResId);
        binding.listItemAccountText.setText(titleResId);
        // The inflated item is changed in one direction only: true hides the separator and true
        // shows the new badge.
        if (hideSeparator) {
            binding.listItemAccountSeparator.setVisibility(View.GONE);
        }
        if (showNewIcon) {
            binding.listItemNewIcon.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    /**
     * Active, trial or expired members always see the membership row. Everyone else depends on the
     * cart: a delivery fulfillment asks whether the cart's access point is membership eligible,
     * and any other fulfillment asks whether the area is supported. For example, a non-member with
     * a pickup cart sees the row only if the area is supported.
     */
    public boolean shouldShowUnlimitedDelivery() {
        // Never shown for in-home members
        if (membershipRepository.getIsInhome()) {
            return false;
        }
        MembershipState membershipState = membershipRepository.getMembershipState();
        if (membershipState == MembershipState.ACTIVE ||
        membershipState == MembershipState.TRIAL ||
        membershipState == MembershipState.EXPIRED) {
            return true;
        } else {
            if (cartManager.getFulfillment().getType().isDelivery()) {
                return membershipRepository.isCartAccessPointMembershipEligible();
            } else {
                return membershipRepository.getIsAreaSupportedByMembershipValue();
            }
        }
    }
}
