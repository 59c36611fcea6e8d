/*
 * Shows the terms of use as HTML sections read from the bundled "tos.json" asset, one WebView per
 * section. onCreate sets up the layout and toolbar and starts LoadToS, which parses the asset off
 * the main thread with the injected ObjectMapper. Its onPostExecute then appends the section views
 * and hides the loading view. onDestroy cancels a task that has not finished yet. Because the task
 * reads mObjectMapper, injection must be done before onCreate starts it.
 */
package com.miroro.grocery.screen.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityTermsOfUseBinding;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.util.NavUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Displays the terms of use.
 */
public class TermsOfUseActivity extends GroceryActivity implements AnalyticsPage
{
    /**
     * Holds the toolbar, the container that receives one view per section, and the loading
     * indicator.
     */
    private ActivityTermsOfUseBinding mBinding;

    /**
     * Set in onCreate and cleared in onPostExecute, so it is non-null only while a load is
     * pending.
     */
    private LoadToS mLoadToS;

    /**
     * Hides GroceryActivity's field of the same name; the injector assigns both.
     */
    @Inject
    Analytics mAnalytics;

    @Inject
    ObjectMapper mObjectMapper;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_of_use);
        setSupportActionBar(mBinding.appbar.toolbar);

        displayUpNavigation();

        mLoadToS = new LoadToS();
        // execute runs doInBackground on a background thread and delivers its result to
        // onPostExecute on the main thread.
        mLoadToS.execute();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Null once the task has delivered its result, so there is nothing left to cancel.
        if (mLoadToS != null)
        {
            // Passing true interrupts the worker, which can end the minimum-delay sleep early. A
            // cancelled AsyncTask skips onPostExecute, so no views are added after destroy.
            mLoadToS.cancel(true);
        }
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent)
    {
        super.injectComponent(activityComponent);

        activityComponent.inject(this);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Returning true marks the up event as handled.
        NavUtil.handleUpNavigation(this);
        return true;
    }

    public static Intent createIntent(Context context)
    {
        return new Intent(context, TermsOfUseActivity.class);
    }

    private class LoadToS extends AsyncTask<Void, Integer, List<ToSSection>>
    {
        @Override
        protected List<ToSSection> doInBackground(Void... input)
        {
            // Stays null if opening or parsing fails, and onPostExecute treats null as nothing to
            // show.
            List<ToSSection> toSSections = null;
            InputStream inputStream = null;
            final long startTime = System.currentTimeMillis();

            try
            {
                inputStream = getAssets().open("tos.json");
                toSSections = mObjectMapper.readValue(inputStream, new TypeReference<List<ToSSection>>()
                {
                });

                // keep the loading state for at least 500 ms
                final long remainingTime = 500 - (System.currentTimeMillis() - startTime);

                // Example: parsing takes 120 ms, so the thread sleeps 380 ms; parsing takes 600
                // ms, so remaining is -100 and there is no sleep.
                if (remainingTime > 0)
                {
                    Thread.sleep(remainingTime);
                }
            }
            catch (IOException | InterruptedException e)
            {
                // If the interrupt arrives during the sleep, the list is already parsed and is
                // still returned.
                ELog.e(TermsOfUseActivity.this, "Error fetching tos content", e);
            }
            finally
            {
                // Runs whether parsing succeeded or threw, so the asset stream is closed either
                // way.
                if (inputStream != null)
                {
                    try
                    {
                        inputStream.close();
                    }
                    catch(IOException e)
                    {
                        ELog.e(TermsOfUseActivity.this, "Error closing stream", e);
                    }
                }
            }

            return toSSections;
        }

        @Override
        protected void onPostExecute(List<ToSSection> toSSections)
        {
            // Cleared first so that onDestroy will not cancel a task that has already finished.
            mLoadToS = null;

            if (toSSections != null)
            {
                for(ToSSection toSSection : toSSections)
                {
                    final WebView toSEntryWebWebView = new WebView(getApplicationContext());

                    // Every link tap is handed to the system as an ACTION_VIEW intent. Returning
                    // true stops the WebView from navigating itself.
                    toSEntryWebWebView.setWebViewClient(new WebViewClient()
                    {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url)
                        {
                            final Intent phoneCallIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            try
                            {
                                startActivity(phoneCallIntent);
                            }
                            catch (Exception e)
                            {
                                // A failure, such as no app handling the URL, is logged and the
                                // tap is ignored.
                                ELog.e(TermsOfUseActivity.this, e.getMessage(), e);
                            }

                            return true;
                        }
                    });

                    // The section name becomes an h3 heading, followed by the content inserted as
                    // HTML.
                    toSEntryWebWebView.loadDataWithBaseURL("", "<h3>" + toSSection.name +"</h3>" + toSSection.content, "text/html", "utf-8", "");
                    toSEntryWebWebView.setBackgroundColor(Color.TRANSPARENT);

                    // Views are appended in the order the sections appear in the JSON array.
                    mBinding.container.addView(toSEntryWebWebView);
                }
            }

            // Runs on both success and failure, so a failed load leaves an empty container with no
            // spinner.
            mBinding.loading.setVisibility(View.GONE);
        }
    }

    /**
     * Simple model for ToS content
     */
    public static class ToSSection
    {
        /**
         * Jackson fills these public fields from JSON keys with the same names.
         */
        public String name;
        public String content;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, including a return from an app opened by a link.
        mAnalytics.trackPage(this);
    }

    @Override
    public void notifyChanged() {
        //no-op
    }
}
