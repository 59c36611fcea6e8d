package com.jalsanix.ern.model;

import android.os.Bundle;

import com.ixriTor.ern.model.NavigationBarLeftButton;

/**
 * A button of the GroceryNavBar; it carries the same fields as a NavigationBarLeftButton.
 */
public class GroceryNavBarButton extends NavigationBarLeftButton {

  public GroceryNavBarButton(Bundle bundle) {
    super(bundle);
  }
}
