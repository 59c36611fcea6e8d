/*
 * Base bottom-sheet dialog fragment that, unless the static test flag is set, injects its
 * dependencies from the hosting GroceryActivity's component in onCreate and builds a
 * DialogFragmentAnalyticsHelper for itself. Lifecycle callbacks forward to that helper for page
 * tracking. On dismissal the helper first re-tracks its stored page, and then an optional listener
 * is called. Small helpers fetch drawables and show toasts only while the fragment is attached.
 */
package com.miroro.grocery.screen.base.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.ComponentProvider;
import com.miroro.grocery.screen.base.activity.GroceryActivity;

public abstract class GroceryBottomSheetDialogFragment extends BottomSheetDialogFragment implements AnalyticsPage {
    /**
     * Static, so enabling test mode affects every instance created afterwards; in test mode
     * onCreate skips injection and leaves the helper null.
     */
    private static boolean isTestMode = false;

    public DialogFragmentAnalyticsHelper mFragmentAnalyticsHelper;

    private DialogInterface.OnDismissListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTestMode) {
            // injectComponent runs before the helper is built; getGroceryActivity casts the host,
            // so a host that is not a GroceryActivity throws ClassCastException here.
            injectComponent(getGroceryActivity().getComponent());
            mFragmentAnalyticsHelper = DialogFragmentAnalyticsHelper.create(getGroceryActivity().getComponent(), this);
        }
    }

    @VisibleForTesting
    public static void enableTestMode(boolean val) {
        isTestMode = val;
    }

    public GroceryActivity getGroceryActivity() {
        return (GroceryActivity)getActivity();
    }

    protected ComponentProvider<ActivityComponent> getActivityComponentProvider() {
        return getGroceryActivity();
    }

    public Drawable getDrawable(@DrawableRes int id) {
        if (getActivity() != null) {
            // Activity.getDrawable exists from API 21; older devices go through
            // Resources.getDrawable instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return getActivity().getDrawable(id);
            } else {
                return getActivity().getResources().getDrawable(id);
            }
        }

        // Reached when the fragment is not attached to an activity.
        return null;
    }

    /**
     * Empty hook for subclasses to inject their own fields; it is called only outside test mode.
     */
    protected void injectComponent(ActivityComponent component) {
    }

    public GroceryBottomSheetDialogFragment setDismissListener(DialogInterface.OnDismissListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The helper is null in test mode, hence the check; it re-tracks its page before the
        // external listener runs.
        if (mFragmentAnalyticsHelper != null) {
            mFragmentAnalyticsHelper.onDismiss();
        }
        if (mListener != null) {
            mListener.onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFragmentAnalyticsHelper != null) {
            mFragmentAnalyticsHelper.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mFragmentAnalyticsHelper.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void notifyChanged() {
        mFragmentAnalyticsHelper.notifyChanged();
    }

    public void showToast(CharSequence cs) {
        if (getContext() != null) {
            Toast.makeText(getContext(), cs, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int id) {
        if (getContext() != null) {
            Toast.makeText(getContext(), id, Toast.LENGTH_SHORT).show();
        }
    }
}
