// Stand-in for the Electrode Native container's activity delegate. React Native's engine does not
// run on the JVM, so a mini-app component is shown as a plain placeholder view that names it; the
// native screen around it runs as usual. Permission requests go to the activity.
package com.lanletra.ern.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.PermissionListener;

public class ElectrodeReactActivityDelegate {
    public interface BackKeyHandler {
        void onBackKey();
    }

    private final Activity mActivity;
    private BackKeyHandler mBackKeyHandler;
    private PermissionListener mPermissionListener;

    public ElectrodeReactActivityDelegate(Activity activity) {
        mActivity = activity;
    }

    public void setBackKeyHandler(BackKeyHandler backKeyHandler) {
        mBackKeyHandler = backKeyHandler;
    }

    public ReactRootView createReactRootView(String appName, Bundle props) {
        ReactRootView rootView = new MiniAppPlaceholderView(mActivity, appName);
        rootView.setAppProperties(props);
        return rootView;
    }

    public void removeMiniAppView(String appName, ReactRootView rootView) {
        rootView.unmountReactApplication();
    }

    public void onResume() {
        ElectrodeReactContainer.setCurrentActivity(mActivity);
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (ElectrodeReactContainer.getCurrentActivity() == mActivity) {
            ElectrodeReactContainer.setCurrentActivity(null);
        }
    }

    /**
     * Does nothing in this stub. The container's delegate hands an activity result on to the React
     * instance, so a module waiting for one gets no answer here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Always false in this stub, so the developer menu never opens. In the container, the answer
     * depends on developer support being on.
     */
    public boolean canShowDeveloperMenu() {
        return false;
    }

    public void showDeveloperMenu() {
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }

    /**
     * The mini-app's root view, showing the component's name where the mini-app would render.
     */
    private static final class MiniAppPlaceholderView extends ReactRootView {
        MiniAppPlaceholderView(Context context, String appName) {
            super(context);
            TextView name = new TextView(context);
            name.setText(appName);
            name.setGravity(Gravity.CENTER);
            addView(name);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(0, 0, right - left, bottom - top);
            }
        }
    }
}
