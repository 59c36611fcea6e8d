/*
 * Click listener that ignores every click on the view it is set on.
 */
package com.miroro.grocery.screen.common;

import android.view.View;

public class EmptyOnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // do nothing on click
    }
}
