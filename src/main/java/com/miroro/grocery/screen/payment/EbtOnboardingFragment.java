/*
 * Shows EBT onboarding content inside a full-screen dialog. onCreateDialog builds the dialog frame
 * with a title, no confirm button and a discard action that dismisses it. onCreateView then
 * inflates the layout through view binding, and the binding lives only as long as the view.
 */
package com.miroro.grocery.screen.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentEbtOnboardingBinding;
import com.miroro.grocery.screen.base.activity.FullScreenDialog;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;

public class EbtOnboardingFragment extends GroceryDialogFragment {

  public static EbtOnboardingFragment newInstance() {
    return new EbtOnboardingFragment();
  }

  private FragmentEbtOnboardingBinding mBinding;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // With the confirm button hidden, discarding is the only close action this dialog wires up.
    return new FullScreenDialog.Builder(getActivity())
        .setTitle(R.string.ebt_onboarding_title)
        .setShowMenuConfirmButton(false)
        .setOnDiscardListener(dialog -> dismiss())
        .build();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = FragmentEbtOnboardingBinding.inflate(inflater, container, false);
    return mBinding.getRoot();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding stops the fragment from holding the destroyed view hierarchy. mBinding
    // stays null until the next onCreateView.
    mBinding = null;
  }


}
