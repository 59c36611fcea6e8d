/*
 * Shows the membership mini app's cancel-survey screen. newInstance attaches the Bundle that
 * getArgs builds for the CancelSurvey component, and onResume sets the host's action bar title to
 * the cancel_survey string when the host implements ENMembershipTitleUpdater.
 */
package com.miroro.grocery.screen.membership;

import android.os.Bundle;

import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;

public class ENCancelSurveyFragment extends ElectrodeCoreFragment {

    public ENCancelSurveyFragment() {
        // Required empty public constructor
    }

    public static ENCancelSurveyFragment newInstance() {
        ENCancelSurveyFragment fragment = new ENCancelSurveyFragment();
        fragment.setArguments(ENCancelSurveyFragment.getArgs());
        return fragment;
    }

    public static Bundle getArgs() {
        return MiniApps.MembershipMiniApp.getBundle(MiniApps.MembershipMiniApp.Component.CancelSurvey);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check makes the title update optional: any other host keeps its current
        // title, and a null activity also fails the check.
        if (getActivity() instanceof ENMembershipTitleUpdater) {
            ((ENMembershipTitleUpdater) getActivity()).setActionBarTitle(getString(R.string.cancel_survey));
        }
    }
}
