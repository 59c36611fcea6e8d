/*
 * Hosts AddressListFragment on a screen with an up-navigating toolbar and returns the user's
 * choice to the caller. The choice is not put into the result intent. It is kept in a static
 * field, which callers read through getLastSelectedAddress after receiving RESULT_OK.
 */
package com.miroro.grocery.screen.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.util.NavUtil;

/**
 * The address screen holding the address list.
 */
public class AddressActivity extends GroceryActivity implements AddressListFragment.AddressSelectedListener {

    private static final String ARG_SELECTED_ADDRESS = "arg:selected_address";
    /**
     * Shared by every instance in the process, and only ever overwritten here, never cleared.
     */
    private static Address sLastSelectedAddress;

    /**
     * The address may be null; it is passed to the list as the current selection.
     */
    public static Intent createIntent(Context packageContext, @Nullable Address address) {
        return new Intent(packageContext, AddressActivity.class)
                .putExtra(ARG_SELECTED_ADDRESS, address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        displayUpNavigation();
        setTitle(R.string.address_title);

        // Expects an intent built by createIntent, which always adds this extra, so getExtras is
        // not null.
        Address selectedAddress = getIntent().getExtras().getParcelable(ARG_SELECTED_ADDRESS);
        // Adds the list only on first creation; after recreation the fragment manager restores it,
        // so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_root, AddressListFragment.newInstance(selectedAddress), AddressListFragment.class.getSimpleName())
                    .commit();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        NavUtil.handleUpNavigation(this);
        return true;
    }

    @Override
    public void onAddressSelected(Address address) {
        // Stores the choice before finishing, so the caller can read it when handling the result.
        sLastSelectedAddress = address;
        setResult(RESULT_OK);
        finish();
    }

    @Nullable
    public static Address getLastSelectedAddress() {
        return sLastSelectedAddress;
    }

}
