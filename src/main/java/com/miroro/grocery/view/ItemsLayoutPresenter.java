/*
 * Click and checkbox callbacks for add-all, substitutions, substitution info and edit.
 */
package com.miroro.grocery.view;

import android.view.View;

public interface ItemsLayoutPresenter {

    void addAllClicked();

    void allowSubstitutionsChecked(boolean isChecked);

    void subsInfoClicked();

    void editClicked(View view);
}
