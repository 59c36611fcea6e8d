/*
 * Gives data-binding view models a Context, held from construction, for resolving resources.
 * getString formats a string resource with the given arguments. getColor goes through
 * getResources, which reads from that same context.
 */
package com.miroro.grocery.screen;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

public class BaseViewModel extends BaseObservable {

    private final Context mContext;

    public BaseViewModel(Context context) {
        mContext = context;
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return mContext.getString(resId, formatArgs);
    }

    public int getColor(@ColorRes int colorId) {
        return getResources().getColor(colorId);
    }

    private Resources getResources() {
        return getContext().getResources();
    }

    public Context getContext() {
        return mContext;
    }
}
