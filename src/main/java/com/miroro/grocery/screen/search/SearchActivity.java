/*
 * Hosts the search fragment and gives it queries, first at creation from an intent extra or a URI
 * query parameter, then from search intents delivered to the running activity. It also labels its
 * entry in recent tasks. It receives a features manager once its component is injected.
 */
package com.miroro.grocery.screen.search;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.activity.GroceryActivity;

import javax.inject.Inject;

/**
 * This class is responsible for displaying the search fragment
 */
public class SearchActivity extends GroceryActivity {
    private static final String TAG_SEARCH_FRAGMENT = "search_fragment";

    /**
     * Filled through injectComponent.
     */
    @Inject
    FeaturesManager featuresManager;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity.getApplicationContext(), SearchActivity.class);
    }

    public static Intent createIntent(Activity activity, String query) {
        return createIntent(activity).putExtra(SearchManager.QUERY, query);
    }

    /**
     * onCreate reads this URI's query parameter only when the intent carries no query extra.
     */
    public static Intent createIntent(Activity activity, Uri uri) {
        return createIntent(activity).setData(uri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        // Example: an intent from createIntent(activity, uri) has no extra, so the query comes
        // from the URI parameter named by SearchManager.QUERY. With neither present, the fragment
        // gets null.
        if (TextUtils.isEmpty(query)) {
            query = getIntent().getData() != null ? getIntent().getData().getQueryParameter(SearchManager.QUERY) : null;
        }
        // Unlike add, replace leaves a single tagged fragment in the frame even when one was
        // restored after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_frame, SearchFragment.newInstance(query), TAG_SEARCH_FRAGMENT).commit();
        // Task descriptions exist only from Lollipop on, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager.TaskDescription taskDesc = createDefaultTaskDescription();
            setTaskDescription(taskDesc);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // The cast assumes the tagged fragment from onCreate is still present and is a
            // SearchFragment.
            final SearchFragment search = (SearchFragment)getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_FRAGMENT);
            search.performSearch(intent);
        }
    }

    private ActivityManager.TaskDescription createDefaultTaskDescription() {
        ApplicationInfo info = getApplicationInfo();
        PackageManager packageManager = getPackageManager();
        Resources res = getResources();
        Drawable icon = info.loadIcon(packageManager);
        // The entry in recent tasks uses the app label, the bitmap of the app icon when it has one
        // and the accent color.
        return new ActivityManager.TaskDescription(
                info.loadLabel(packageManager).toString(),
                icon instanceof BitmapDrawable ? ((BitmapDrawable) icon).getBitmap() : null,
                res.getColor(R.color.accent));
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        // The base class injects its own fields first, then component.inject fills this class's
        // fields, including featuresManager.
        super.injectComponent(component);
        component.inject(this);
    }
}
