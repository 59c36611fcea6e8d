/*
 * Resolves an Activity's searchable configuration on the host from package manager meta-data and
 * parses the XML it names. getSearchableInfo first looks for the Activity's own searchable entry.
 * Only when that is absent does it follow one default_searchable reference, taken from the
 * Activity or else the application, to another Activity of the same package. The chosen XML goes
 * to SearchableInfo's own parser through reflection. An unknown Activity or package yields null,
 * not an exception.
 */
package com.miroro.grocery.host;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;

/**
 * The device's search service, whose searchable configurations the host lacks (Robolectric's
 * answers none): as the system does, an Activity's configuration is the XML its
 * android.app.searchable meta-data names, else that of the Activity which its own or the
 * application's android.app.default_searchable meta-data names.
 */
@Implements(SearchManager.class)
public class ShadowSearchManager extends org.robolectric.shadows.ShadowSearchManager {
    private static final String SEARCHABLE = "android.app.searchable";
    private static final String DEFAULT_SEARCHABLE = "android.app.default_searchable";

    @Implementation
    @Override
    protected SearchableInfo getSearchableInfo(ComponentName name) {
        final Context context = RuntimeEnvironment.getApplication();
        final PackageManager pm = context.getPackageManager();
        try {
            // GET_META_DATA is needed, or metaData stays unfilled and every has() check fails.
            ActivityInfo info = pm.getActivityInfo(name, PackageManager.GET_META_DATA);
            if (!has(info.metaData, SEARCHABLE)) {
                final Bundle app = pm.getApplicationInfo(name.getPackageName(), PackageManager.GET_META_DATA).metaData;
                // The Activity's own default_searchable wins over the application's, and the
                // application's is read only when the Activity has none.
                final String ref = has(info.metaData, DEFAULT_SEARCHABLE) ? info.metaData.getString(DEFAULT_SEARCHABLE)
                        : has(app, DEFAULT_SEARCHABLE) ? app.getString(DEFAULT_SEARCHABLE) : null;
                // A missing reference and the "*" value both give no configuration.
                if (ref == null || ref.equals("*")) {
                    return null;
                }
                // A name starting with "." is relative to the package: ".Search" in package "p"
                // becomes "p.Search"; any other value is taken as a full class name.
                name = new ComponentName(name.getPackageName(), ref.startsWith(".") ? name.getPackageName() + ref : ref);
                // Only one hop is followed; the referenced Activity's own default_searchable is
                // not consulted.
                info = pm.getActivityInfo(name, PackageManager.GET_META_DATA);
            }
            final XmlPullParser xml = info.loadXmlMetaData(pm, SEARCHABLE);
            // The parser is given the resolved name, so the result belongs to the Activity that
            // declares the XML.
            return xml == null ? null : ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
                    ClassParameter.from(Context.class, context), ClassParameter.from(XmlPullParser.class, xml),
                    ClassParameter.from(ComponentName.class, name));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static boolean has(Bundle metaData, String key) {
        return metaData != null && metaData.containsKey(key);
    }
}
