package com.miroro.grocery.electrode.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.miroro.grocery.electrode.util.MiniAppSupport;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;

/**
 * Dialog that hosts a React Native view built by the host activity, which must implement
 * ElectrodeActivityDelegate.
 */
public class ElectrodeCoreDialogFragment extends GroceryDialogFragment {

  public static final String TAG = ElectrodeCoreDialogFragment.class.getCanonicalName();

  public ElectrodeActivityDelegate mElectrodeActivityDelegate;

  private ReactRootView reactRootView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // No React view is created while the host activity is missing or finishing, or no delegate is
    // attached. The dialog then has no content view.
    if (getActivity() != null && !getActivity().isFinishing() && mElectrodeActivityDelegate != null) {
      // Kept so onDestroyView can hand this same view back to the delegate for removal.
      reactRootView = mElectrodeActivityDelegate.createReactNativeView(getArguments());
      reactRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
      return reactRootView;
    } else {
      return null;
    }

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Outside test mode, a host without the delegate interface is a programming error, so
    // attaching fails at once.
    if (context instanceof ElectrodeActivityDelegate) {
      mElectrodeActivityDelegate = (ElectrodeActivityDelegate) context;
    } else if (!isTestMode) {
      throw new RuntimeException(context.toString() + " must implement ElectrodeActivityDelegate");
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Enable the show dev menu keyboard event
    if (getDialog() != null) {
      // The delegate's return value decides whether the key event is consumed.
      getDialog().setOnKeyListener((dialog, keyCode, event) -> mElectrodeActivityDelegate.showDevMenuIfDebug(event));
    }
  }

  @Override
  public void onDestroyView() {
    // Removed while the delegate is still attached, then cleared so it is never removed twice.
    if (reactRootView != null && mElectrodeActivityDelegate != null) {
      mElectrodeActivityDelegate.removeReactNativeView(MiniAppSupport.getName(getArguments()), reactRootView);
      reactRootView = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so the fragment keeps no reference to the detached activity.
    mElectrodeActivityDelegate = null;
  }
}
