/*
 * Builds Bundles that name a miniapp under a single key, creates fragments that carry such a
 * bundle as their arguments, and starts activities with a bundle as intent extras. getBundle
 * writes the name and getName reads it back. The launch overloads all funnel into the
 * four-argument version, and those without an animate argument default to animating.
 */
package com.miroro.grocery.electrode.util;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.miroro.grocery.impl.R;
import com.lanletra.ern.container.miniapps.MiniAppsConfig;

/**
 * Exposes methods for creating miniapp and related bundle for
 * using the miniapp with getInitialProps and
 * launching miniapp with startActivity
 */

public class MiniAppSupport {

    private final static String MINIAPP_NAME_KEY = "mini_app_key";

    /**
     * Needs a public no-argument constructor. On InstantiationException or IllegalAccessException
     * the stack trace is printed and null is returned, so callers must handle a null fragment.
     */
    public static <T extends Fragment> T getFragment(final Class<T> miniAppFragmentClass, final Bundle miniAppDefinitionBundle) {
        T frag = null;

        try {
            frag = miniAppFragmentClass.newInstance();
            frag.setArguments(miniAppDefinitionBundle);

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return frag;
    }

    public static String getName(Bundle initialProps) throws RuntimeException {
        if (initialProps == null) {
            throw new RuntimeException("No miniapp definition in property Bundle");
        }

        // Returns null when the bundle lacks the key, for example a bundle that was not built by
        // getBundle.
        return initialProps.getString(MINIAPP_NAME_KEY);
    }

    public static Bundle getBundle(final MiniAppsConfig.MiniApps miniApp) {
        return getBundle(miniApp.getName());
    }

    public static Bundle getBundle(final String appName) {
        Bundle bundle = new Bundle();
        bundle.putString(MINIAPP_NAME_KEY, appName);
        return bundle;
    }

    /**
     * convenience method mainly to be used when calling startActivity
     * @return a new bundle for use in startActivity
     */
    public static Bundle getInitialProps() {
        return getInitialProps(null);
    }

    /**
     * convenience method mainly to be used when calling startActivity
     * @param bundle Bundle returned from calls MiniAppSupport::getBundle
     * @return a new bundle for use in startActivity
     */
    public static Bundle getInitialProps(final Bundle bundle) {
        // Copies the given bundle, so later changes to the returned bundle do not alter the
        // caller's mappings; a null argument gives an empty bundle.
        return bundle != null ? new Bundle(bundle) : new Bundle();
    }

    public static void launch(final Context context, final Class activityClass) {
        launch(context, activityClass, null, true);
    }

    public static void launch(final Context context, final Class activityClass, boolean animate) {
        launch(context, activityClass, null, animate);
    }

    public static void launch(final Context context, final Class activityClass, final Bundle initialProps) {
        launch(context, activityClass, initialProps, true);
    }

    public static void launch(final Context context, final Class activityClass, final Bundle initialProps, boolean animate) {
        final Intent intent = new Intent(context, activityClass);
        // If the activity is already in the task, the activities above it are closed rather than a
        // new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (initialProps != null) {
            intent.putExtras(initialProps);
        }

        if(animate){
            context.startActivity(intent, ActivityOptions
                    .makeCustomAnimation(context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle());
        }else {
            context.startActivity(intent);
        }
    }

    public static void launch(final Context context, final Class activityClass, final MiniAppsConfig.MiniApps miniApp, final Bundle initialProps) {
        Bundle b = getBundle(miniApp);
        if (initialProps != null) {
            // putAll runs after the name is written, so a mini_app_key entry in initialProps
            // replaces the miniapp name; for example, passing {mini_app_key: "X"} launches with
            // the name "X".
            b.putAll(initialProps);
        }
        launch(context, activityClass, b, true);
    }
}
