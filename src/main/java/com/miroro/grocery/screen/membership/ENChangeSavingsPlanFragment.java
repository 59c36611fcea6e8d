/*
 * Shows the membership mini app's change-plan screen for the ChangeSavingsPlan component.
 * newInstance attaches the arguments that getArgs builds, and onResume titles the host's action
 * bar with the change_plan string.
 */
package com.miroro.grocery.screen.membership;

import android.os.Bundle;

import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;

public class ENChangeSavingsPlanFragment extends ElectrodeCoreFragment {

    public ENChangeSavingsPlanFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are set here rather than in the constructor, which must stay empty so the
     * framework can recreate the fragment.
     */
    public static ENChangeSavingsPlanFragment newInstance() {
        ENChangeSavingsPlanFragment fragment = new ENChangeSavingsPlanFragment();
        fragment.setArguments(ENChangeSavingsPlanFragment.getArgs());
        return fragment;
    }

    public static Bundle getArgs() {
        return MiniApps.MembershipMiniApp.getBundle(MiniApps.MembershipMiniApp.Component.ChangeSavingsPlan);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ENMembershipTitleUpdater) {
            ((ENMembershipTitleUpdater) getActivity()).setActionBarTitle(getString(R.string.change_plan));
        }
    }
}
