/*
 * Hosts the membership mini app's unlimited-delivery screen inside a FrameLayout and sets the
 * activity title when the screen resumes. newInstance builds the arguments from getArgs plus two
 * boolean flags, and onCreateView inflates the empty container. onResume attaches the base class's
 * miniAppView and onPause detaches it, so these two calls must stay paired across every pause and
 * resume.
 */
package com.miroro.grocery.screen.membership;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;

import javax.inject.Inject;

public class ENUnlimitedDeliveryFragment extends ElectrodeCoreFragment {

    @Inject
    FeaturesManager mFeaturesManager;

    private FrameLayout parentView;

    /**
     * Starts from the bundle returned by getArgs and adds the two flags under the keys
     * shouldShowPaymentMethodAlert and showPaymentChangedToast, so they travel alongside the
     * component selection that getArgs already put in the bundle.
     */
    public static ENUnlimitedDeliveryFragment newInstance(boolean shouldShowPaymentMethodAlert, boolean showPaymentChangedToast) {
        final ENUnlimitedDeliveryFragment fragment = new ENUnlimitedDeliveryFragment();
        final Bundle args = getArgs();
        args.putBoolean("shouldShowPaymentMethodAlert", shouldShowPaymentMethodAlert);
        args.putBoolean("showPaymentChangedToast", showPaymentChangedToast);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        parentView = (FrameLayout) inflater.inflate(R.layout.fragment_electrode_core_container, container, false);

        return parentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The mini app view is removed here because addView in onResume throws if the child still
        // has a parent, so the second resume would fail without this.
        if (parentView != null && miniAppView != null) {
            parentView.removeView(miniAppView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host activity implements ENMembershipTitleUpdater, and
        // the string chosen depends on whether the feature flag checked below is enabled.
        if (getActivity() instanceof ENMembershipTitleUpdater) {
            ((ENMembershipTitleUpdater) getActivity()).setActionBarTitle(getString(mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS) ?
                    R.string.walmart_plus_overview : R.string.delivery_unlimited_overview));
        }

        // A null miniAppView is treated as a broken lifecycle and fails immediately instead of
        // showing an empty container.
        if (miniAppView != null) {
            parentView.addView(miniAppView);
            parentView.requestLayout();
        } else {
            throw new IllegalStateException("MiniApp view should not be null, should never reach here.");
        }
    }

    public static Bundle getArgs() {
        return MiniApps.MembershipMiniApp.getBundle(MiniApps.MembershipMiniApp.Component.UnlimitedDelivery);
    }
}
