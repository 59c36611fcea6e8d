/*
 * Sets up page-view naming for the help screens as soon as it is constructed. A
 * SimplePageEventHandler under the group label Help maps each listed activity to its page name.
 */
package com.miroro.grocery.analytics;

import com.miroro.grocery.screen.about.AboutActivity;
import com.miroro.grocery.screen.about.ContactUsActivity;
import com.miroro.grocery.screen.about.TermsOfUseActivity;

public class HelpAnalytics {

    public HelpAnalytics(final Analytics analytics) {
        analytics.registerPageEventHandler(new SimplePageEventHandler.Builder("Help")
                .addPage(AboutActivity.class, "About")
                .addPage(ContactUsActivity.class, "Contact Us")
                .addPage(TermsOfUseActivity.class, "Terms of Use")
                .build());
    }
}
