package com.miroro.grocery.electrode.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.miroro.grocery.electrode.util.MiniAppSupport;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;

import lanletra.electrode.util.logging.ELog;

/**
 * Base fragment for the electrode flow.
 * This class should be the base fragment for every fragment that exists in the electrode flow
 */
public abstract class ElectrodeCoreFragment extends GroceryFragment {

  public static final String TAG = ElectrodeCoreFragment.class.getCanonicalName();

  public ElectrodeActivityDelegate mElectrodeActivityDelegate;

  protected ReactRootView miniAppView;

  protected ElectrodeCoreFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    ELog.d(this, "onCreateView() called");

    // A delegate is also required, because in test mode the host may not implement it. Returning
    // null leaves the fragment without a view.
    if (getActivity() != null && !getActivity().isFinishing() && mElectrodeActivityDelegate != null) {
      // Kept so onDestroyView can hand this same view back to the delegate for removal.
      miniAppView = mElectrodeActivityDelegate.createReactNativeView(getArguments());
      return miniAppView;
    } else {
      return null;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof ElectrodeActivityDelegate) {
      mElectrodeActivityDelegate = (ElectrodeActivityDelegate) context;
    } else if (!isTestMode) {
      throw new RuntimeException(context.toString() + " must implement ElectrodeActivityDelegate");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mElectrodeActivityDelegate = null;
  }

  /**
   * Returns null when there are no arguments or the key is absent.
   */
  public String getParamFromBundle(String param) {
    Bundle bundle = getArguments();
    String value = null;
    if (bundle != null) {
      value = bundle.getString(param);
    }
    return value;
  }

  @Override
  public void onDestroyView() {
    // Runs before super.onDestroyView and only while a delegate is still attached. The view is
    // removed under the mini app name taken from the arguments, then the field is cleared so it is
    // never removed twice.
    if (miniAppView != null && mElectrodeActivityDelegate != null) {
      mElectrodeActivityDelegate.removeReactNativeView(MiniAppSupport.getName(getArguments()), miniAppView);
      miniAppView = null;
    }
    super.onDestroyView();
  }

  /**
   * Used to control whether cached js properties should resent in onResume.
   *
   * Different types of specific mini apps will override this to implement their logic.
   *
   * But from core, default to false.
   *
   * @return true will make the mini app resend the registered properties in onResume
   *
   */
  protected boolean shouldResendPropsInOnResume() {
    return false;
  }


}
