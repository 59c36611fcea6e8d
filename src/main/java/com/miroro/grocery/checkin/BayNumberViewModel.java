/*
 * Bindable view model for one bay number, holding that number and a selection flag exposed both as
 * a boolean and as a View visibility.
 */
package com.miroro.grocery.checkin;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.google.common.base.CaseFormat;

public class BayNumberViewModel extends BaseObservable {

    private String mBayNumber;
    private boolean mIsSelected;

    BayNumberViewModel(String bayNumber) {
        mBayNumber = bayNumber;
    }

    @Bindable
    public boolean isSelected() {
        return mIsSelected;
    }

    @Bindable
    public int getSelectedParkBayVisibility() {
        return mIsSelected ? View.VISIBLE : View.GONE;
    }

    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;

        // Visibility derives from the flag, so both properties must be notified or bound views
        // would keep the old visibility.
        notifyPropertyChanged(BR.isSelected);
        notifyPropertyChanged(BR.selectedParkBayVisibility);
    }

    public String getBayNumber() {
        return mBayNumber;
    }

    /**
     * Guava CaseFormat turns lower camel into upper camel, which capitalizes the first letter,
     * e.g. "a12" becomes "A12".
     */
    public String getBayNumberDescription() {
        return CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL, mBayNumber);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BayNumberViewModel))
            return false;

        BayNumberViewModel bayNumber = (BayNumberViewModel) obj;

        // Equality rests only on the bay number; the selection flag is ignored.
        return mBayNumber.equals(bayNumber.mBayNumber);
    }
}
