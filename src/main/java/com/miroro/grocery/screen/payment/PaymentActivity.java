/*
 * Hosts the payment methods screen. onCreate copies the slot abuse flag from the launching intent
 * onto the cart manager and sets up the toolbar with up navigation. It then places a
 * PaymentMethodsFragment in the frame container.
 */
package com.miroro.grocery.screen.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.activity.GroceryActivity;

public class PaymentActivity extends GroceryActivity {

  private static final String SLOT_ABUSE_FLOW = "SLOT_ABUSE_FLOW";


  public static Intent createIntent(Context context) {
    return new Intent(context, PaymentActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A missing extra reads as false, which is the case for intents made by createIntent because
    // they carry no extras.
    mCartManager.setSlotAbuseFlow(getIntent().getBooleanExtra(SLOT_ABUSE_FLOW, false));

    DataBindingUtil.setContentView(this, R.layout.activity_payment);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    displayUpNavigation();

    FragmentManager manager = getSupportFragmentManager();

    // After recreation the fragment manager restores the earlier fragment into the frame. Adding
    // only when the frame is empty keeps a second copy from stacking on top.
    if (manager.findFragmentById(R.id.frame) == null) {
      PaymentMethodsFragment fragment = PaymentMethodsFragment.newInstance();
      FragmentTransaction transaction =
          manager.beginTransaction().add(R.id.frame, fragment);

      transaction.commit();
    }
  }

}
