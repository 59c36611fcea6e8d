/*
 * Shows the membership mini app's screen for the CancelUnlimitedDelivery component and picks the
 * action bar title from a feature flag on each resume. injectComponent fills mFeatureManager, so
 * that call must have happened before onResume runs.
 */
package com.miroro.grocery.screen.membership;

import android.os.Bundle;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;

import javax.inject.Inject;

public class ENCancelUnlimitedDeliveryFragment extends ElectrodeCoreFragment {

    /**
     * Set by component.inject and null until then.
     */
    @Inject FeaturesManager mFeatureManager;

    @Override
    protected void injectComponent(ActivityComponent component) {
        // The base class is injected first, then this component fills mFeatureManager.
        super.injectComponent(component);
        component.inject(this);
    }

    public ENCancelUnlimitedDeliveryFragment() {
        // Required empty public constructor
    }

    public static ENCancelUnlimitedDeliveryFragment newInstance() {
        ENCancelUnlimitedDeliveryFragment fragment = new ENCancelUnlimitedDeliveryFragment();
        fragment.setArguments(ENCancelUnlimitedDeliveryFragment.getArgs());
        return fragment;
    }

    public static Bundle getArgs() {
        return MiniApps.MembershipMiniApp.getBundle(MiniApps.MembershipMiniApp.Component.CancelUnlimitedDelivery);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ENMembershipTitleUpdater) {
            // With the checked feature enabled the plus-variant cancel string is used, otherwise
            // cancel_delivery_unlimited.
            int title = mFeatureManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS) ?
                    R.string.walmart_plus_cancel :
                    R.string.cancel_delivery_unlimited;
            ((ENMembershipTitleUpdater) getActivity()).setActionBarTitle(getString(title));
        }
    }
}
