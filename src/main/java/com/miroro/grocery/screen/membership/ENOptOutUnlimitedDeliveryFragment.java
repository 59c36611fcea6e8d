/*
 * Shows the membership mini app's opt-out screen for the OptOutUnlimitedDelivery component.
 * newInstance attaches the arguments that getArgs builds, and onResume titles the host's action
 * bar with the end_trial string when the host implements ENMembershipTitleUpdater.
 */
package com.miroro.grocery.screen.membership;

import android.os.Bundle;

import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;

public class ENOptOutUnlimitedDeliveryFragment extends ElectrodeCoreFragment {

    public ENOptOutUnlimitedDeliveryFragment() {
        // Required empty public constructor
    }

    public static ENOptOutUnlimitedDeliveryFragment newInstance() {
        ENOptOutUnlimitedDeliveryFragment fragment = new ENOptOutUnlimitedDeliveryFragment();
        fragment.setArguments(ENOptOutUnlimitedDeliveryFragment.getArgs());
        return fragment;
    }

    public static Bundle getArgs() {
        return MiniApps.MembershipMiniApp.getBundle(MiniApps.MembershipMiniApp.Component.OptOutUnlimitedDelivery);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen, for example after a back-stack
        // pop, applies the end_trial title again.
        if (getActivity() instanceof ENMembershipTitleUpdater) {
            ((ENMembershipTitleUpdater) getActivity()).setActionBarTitle(getString(R.string.end_trial));
        }
    }
}
