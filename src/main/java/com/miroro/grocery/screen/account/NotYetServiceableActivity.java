/*
 * Shows the not-yet-serviceable layout through data binding and gives it one click listener, which
 * opens a fixed web page through ContextUtil.openUri with this activity as context.
 */
package com.miroro.grocery.screen.account;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityNotYetServiceableBinding;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.util.ContextUtil;

public class NotYetServiceableActivity extends GroceryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityNotYetServiceableBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_not_yet_serviceable);
        binding.setOpenWebClickListener(v -> ContextUtil.openUri(this, Uri.parse("https://grocery.example")));
    }
}
