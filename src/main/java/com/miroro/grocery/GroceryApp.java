/*
 * Keeps one GroceryApp per Application: getInstance creates it under the class lock, the
 * constructor builds the Dagger component, and onCreate then runs start-up in an order that
 * matters, since logging needs the component's Analytics and the session id is read only after
 * injection. getMonolithComponentProvider gives code without the Application access to that
 * component, and the two Electrode registration calls pass straight through to
 * ElectrodeApiSupport.
 */
package com.miroro.grocery;

import android.app.Application;

import com.lanletra.electrode.util.logging.DefaultLogger;
import com.lanletra.electrode.util.logging.Destination;
import com.lanletra.electrode.util.logging.LogCatDestination;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsLogDestination;
import com.miroro.grocery.checkin.CheckInTimedOutBroadcastListener;
import com.miroro.grocery.dagger.component.AppLifeCycleObjectManager;
import com.miroro.grocery.dagger.component.ComponentProvider;
import com.miroro.grocery.dagger.component.DaggerMonolithComponent;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.deeplink.AttributionResolverMParticle;
import com.miroro.grocery.electrode.api.ElectrodeApiSupport;
import com.miroro.grocery.electrode.api.ElectrodeApiSupportProvider;
import com.miroro.grocery.service.gcm.RegistrationServiceUtil;
import com.miroro.logger.WGLogger;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The grocery module's process-wide state. The first getInstance call builds the app's Dagger
 * graph from the Application and does the start-up work the module's classes expect: logging and
 * crash reporting, mParticle, the objects that live as long as the app, push registration and the
 * check-in time-out listener.
 */
public final class GroceryApp implements ElectrodeApiSupportProvider {

    /**
     * Replaced whenever getInstance gets a different Application, with a fresh component graph;
     * the same Application returns the existing instance.
     */
    private static GroceryApp sInstance;

    private final Application mApplication;
    private final MonolithComponent mMonolithComponent;
    private final AppLifeCycleObjectManager mAppLifeCycleObjectManager = new AppLifeCycleObjectManager();
    private final ComponentProvider<MonolithComponent> mMonolithComponentProvider;

    private GroceryApp(Application application) {
        mApplication = application;
        mMonolithComponent = DaggerMonolithComponent.builder().application(application).build();
        // The lambda always returns the component built above and never builds another.
        mMonolithComponentProvider = () -> mMonolithComponent;
    }

    public static synchronized GroceryApp getInstance(Application application) {
        // Compares by reference, so only the very same Application object reuses the instance.
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new GroceryApp(application);
            // onCreate runs inside the lock, so a second caller waits until start-up is done.
            sInstance.onCreate();
        }
        return sInstance;
    }

    /**
     * Valid once getInstance has run.
     */
    public static ComponentProvider<MonolithComponent> getMonolithComponentProvider() {
        // Before the first getInstance sInstance is null, and this throws NullPointerException.
        return sInstance.mMonolithComponentProvider;
    }

    private void onCreate() {
        // Reporting is set up before initLogging, which fetches the reporting destination.
        AppReporting.setup(mApplication);
        initLogging(mMonolithComponent.provideAnalytics());
        MParticle.start(MParticleOptions.builder(mApplication)
                .credentials(com.miroro.grocery.impl.BuildConfig.MPARTICLE_KEY, com.miroro.grocery.impl.BuildConfig.MPARTICLE_SECRET)
                .attributionListener(AttributionResolverMParticle.INSTANCE)
                .build());
        // Fills the manager's fields; the next line reads its mAnalytics, so injection must come
        // first.
        mMonolithComponent.inject(mAppLifeCycleObjectManager);
        AppReporting.setSessionId(mAppLifeCycleObjectManager.mAnalytics.getSessionId());
        RegistrationServiceUtil.startGcmRegistrationService(mApplication);
        CheckInTimedOutBroadcastListener.register(mApplication);
    }

    /**
     * Info (level 3) through failures (6) become analytics "log" events; errors (5) and failures
     * also go to crash reporting; in debug builds every level goes to logcat.
     */
    private static void initLogging(Analytics analytics) {
        final DefaultLogger logger = new DefaultLogger(BuildConfig.DEBUG);
        logger.configureDefault();
        final Destination reporting = AppReporting.getReportingDestination();
        final Destination analyticsLog = new AnalyticsLogDestination(analytics);
        // Levels below 3 keep what configureDefault set; e.g. in a release build level 4 goes only
        // to analytics and level 5 to reporting and analytics.
        for (int level = 3; level <= 6; level++) {
            final List<Destination> destinations = new ArrayList<>();
            if (BuildConfig.DEBUG) {
                // A new logcat destination is made per level, while the reporting and analytics
                // destinations are shared by all four levels.
                destinations.add(new LogCatDestination());
            }
            if (level >= 5) {
                destinations.add(reporting);
            }
            destinations.add(analyticsLog);
            logger.configure(level, destinations.toArray(new Destination[0]));
        }
        // Installs the logger only after every level is configured.
        WGLogger.init(logger);
    }

    @Override
    public void registerAllRequestHandlers() {
        // Delegates to ElectrodeApiSupport, which holds the registrations; this class adds
        // nothing.
        ElectrodeApiSupport.registerAllRequestHandlers();
    }

    @Override
    public void registerAllConstantProviders() {
        ElectrodeApiSupport.registerAllConstantProviders();
    }
}
