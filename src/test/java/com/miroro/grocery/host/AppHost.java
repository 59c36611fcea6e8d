package com.miroro.grocery.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.SlotDay;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest.Done;



import backend.GroceryBackend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a run: the backend stand-in on localhost with the app's service setting
 * pointed at it (written into the app's preferences before the app starts, as a device's test
 * host would), then the app started as the system starts it: its Application, then the Activity
 * an Intent resolves to, and every Activity the app starts after that, until the app is quiet.
 * Tests that use it run with {@code @LazyApplication(LazyLoad.ON)}, so that the Application is
 * created only when the first Activity starts.
 */
public final class AppHost {
    public static final String PACKAGE = "com.miroro.grocery";
    private static final long QUIET_MILLIS = 1500;
    private static final long TIMEOUT_MILLIS = 30000;

    private final List<ActivityController<? extends Activity>> mControllers = new ArrayList<>();
    /** Every Activity started in this sandbox, earlier tests' too (the app's statics outlive a test). */
    private static final List<ActivityController<? extends Activity>> sStarted = new ArrayList<>();

    /** Starts the backend stand-in and writes the app's local-mock host setting. */
    public int startBackend() throws IOException {
        // A new run is a new process: no Activity of an earlier test stays in front.
        for (ActivityController<? extends Activity> c : sStarted) {
            stop(c);
        }
        sStarted.clear();
        final int port = GroceryBackend.start(0);
        final Path prefs = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        Files.write(prefs.resolve("service_settings.xml"), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n"
                + "<map>\n    <string name=\"automationMockServer\">localhost:" + port + "</string>\n</map>\n")
                .getBytes(StandardCharsets.UTF_8));
        return port;
    }

    /**
     * Starts the backend and the app, then signs the seeded customer in (with the zip code the
     * location step keeps) and loads the session. Returns the app's graph.
     */
    public MonolithComponent signIn() throws Exception {
        return signIn("pat.lee@example.com", "Groceries1!");
    }

    /** The same with another seeded customer. */
    public MonolithComponent signIn(String email, String password) throws Exception {
        startBackend();
        launch(launcherIntent());
        final MonolithComponent component = GroceryApp.getMonolithComponentProvider().getComponent();
        component.accountSettings().setZipCode("65804");
        final AccountManager accountManager = component.accountManager();
        accountManager.authenticate(email, password, null, null, null, null).observeForever(r -> { });
        settle();
        accountManager.getSession(accountManager.getZipCode(), null).observeForever(r -> { });
        settle();
        return component;
    }

    /**
     * Places a pickup order in the first slot left for the signed-in customer, through the app's
     * cart and checkout managers; returns its id.
     */
    public static String placePickupOrder(MonolithComponent component) throws Exception {
        final CartManager cart = startCart(component);
        final CheckoutManager checkout = component.checkoutManager();
        fillCart(cart);
        final Done contracted = new Done();
        checkout.createPurchaseContract(cart.getCartId(), component.accountManager().getCustomerId(), null, false, contracted);
        CartManagerImplTest.await(() -> contracted.done);
        final Done paid = new Done();
        checkout.setPayments(PaymentUtil.filterNonEbt(checkout.getSelectedPayments()), paid);
        CartManagerImplTest.await(() -> paid.done);
        final Done placed = new Done();
        checkout.submitOrder(false, null, false, null, null, false, ImmutableList.of(), null, null, null, null, cart.getStoreId(), placed);
        CartManagerImplTest.await(() -> placed.done);
        return checkout.getOrderInfo().getId();
    }

    /** Starts the signed-in customer's cart at the store, as the app does on an unknown store; returns it. */
    public static CartManager startCart(MonolithComponent component) throws Exception {
        final boolean[] started = {false};
        StoreLogic.handleUnknownStoreChange(component.sessionService(), component.cartManager(), (success, c) -> started[0] = success);
        CartManagerImplTest.await(() -> started[0]);
        return component.cartManager();
    }

    /** Puts two items in the cart and reserves the first pickup slot left. */
    public static void fillCart(CartManager cart) throws Exception {
        CartManagerImplTest.add(cart, "OF10450114", 6, "OF27608763", 5);
        Slot next = null;
        for (SlotDay day : cart.getSlots(cart.getFulfillment().getAccessPointId(), FulfillmentType.INSTORE_PICKUP, false, false)
                .getResult().getData().getSlotDays()) {
            for (Slot slot : day.getSlots()) {
                next = next == null && slot.isAvailable() ? slot : next;
            }
        }
        final Done reserved = new Done();
        cart.reserveSlot(next, null, reserved);
        CartManagerImplTest.await(() -> reserved.done);
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
    }

    public static Intent viewIntent(String uri) {
        return new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).setPackage(PACKAGE);
    }

    /**
     * Starts the Activity the intent resolves to (a link the manifest's filters don't take goes
     * to the launcher Activity, which reads the link itself), then follows the app until no new
     * Activity starts and the main looper is idle. Returns the Activity on top.
     */
    public Activity launch(Intent intent) throws Exception {
        start(resolve(intent));
        return settle();
    }

    /** Runs the app until it is quiet (no Activity starts, no call of its HTTP client runs); returns the Activity on top. */
    public Activity settle() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            final Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(resolve(next));
                quietSince = System.currentTimeMillis();
            } else if (returnToPrevious()) {
                quietSince = System.currentTimeMillis();
            } else if (GroceryApp.getMonolithComponentProvider().getComponent().okHttpClient().dispatcher().runningCallsCount() > 0) {
                quietSince = System.currentTimeMillis();
                Thread.sleep(50);
            } else if (System.currentTimeMillis() - quietSince > QUIET_MILLIS) {
                break;
            } else {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }
        return top();
    }

    /** The user leaves the app: every Activity still started (finished ones too) is paused and stopped. */
    public void background() {
        for (ActivityController<? extends Activity> c : mControllers) {
            stop(c);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user comes back: the Activity on top starts and resumes again. Returns the Activity on top once quiet. */
    public Activity foreground() throws Exception {
        controllerOf(top()).restart().resume().topActivityResumed(true);
        return settle();
    }

    /**
     * The system ends the app's process and the user starts the app again: the Activities stop, a
     * new Application starts on the app's files (a new graph, so nothing the last one held in
     * memory, its cookies included, is left), then the launcher Activity. Returns the Activity on
     * top once quiet.
     */
    public Activity restart() throws Exception {
        background();
        mControllers.clear();
        final Application old = RuntimeEnvironment.getApplication();
        final Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        RuntimeEnvironment.application = instrumentation.newApplication(old.getClassLoader(), old.getClass().getName(), old.getBaseContext());
        instrumentation.callApplicationOnCreate(RuntimeEnvironment.application);
        return launch(launcherIntent());
    }

    private static void stop(ActivityController<? extends Activity> c) {
        final Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            (state == Lifecycle.State.RESUMED ? c.pause() : c).stop();
        }
    }

    /**
     * When the Activity on top has finished, closes and forgets it, as the system does, and brings
     * back the one below, which first gets the result that the finished one set, if it started that
     * one for a result. An Activity that finished under another is only closed and forgotten.
     */
    private boolean returnToPrevious() {
        final Activity previous = top();
        if (previous == null || previous.isFinishing()) {
            return false;
        }
        final ActivityController<? extends Activity> last = mControllers.get(mControllers.size() - 1);
        if (!last.get().isFinishing() || last.get().isDestroyed()) {
            return false;
        }
        stop(last);
        last.destroy();
        mControllers.remove(last);
        final ActivityController<? extends Activity> below = controllerOf(previous);
        if (((LifecycleOwner) previous).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            return true;
        }
        below.restart();
        try {
            shadowOf(below.get()).receiveResult(last.getIntent(), shadowOf(last.get()).getResultCode(),
                    shadowOf(last.get()).getResultIntent());
        } catch (NullPointerException e) {
            // the Activity below started this one without asking for a result
        }
        below.resume().topActivityResumed(true);
        return true;
    }

    public Activity top() {
        for (int i = mControllers.size() - 1; i >= 0; i--) {
            final Activity activity = mControllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return mControllers.isEmpty() ? null : mControllers.get(mControllers.size() - 1).get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        final Class<? extends Activity> clazz =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        final Activity previous = top();
        final ActivityController<? extends Activity> controller = Robolectric.buildActivity(clazz, intent);
        mControllers.add(controller);
        sStarted.add(controller);
        controller.setup();
        if (previous != null && !previous.isFinishing()) {
            controllerOf(previous).pause().stop();
        }
        for (ActivityController<? extends Activity> c : mControllers) {
            if (c.get().isFinishing()) {
                stop(c);
            }
        }
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : mControllers) {
            if (c.get() == activity) {
                return c;
            }
        }
        return null;
    }

    private static Intent resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent;
        }
        final Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            info = app.getPackageManager().resolveActivity(launcherIntent(), 0);
        }
        return new Intent(intent).setClassName(PACKAGE, info.activityInfo.name);
    }

    /** Taps the view as a user can: only a view that is shown and enabled takes the tap. */
    public static void tap(View view) {
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError("not shown and enabled: " + view);
        }
        view.performClick();
    }

    /** Taps the first view whose text or content description is the given text (a toolbar's "Close", say). */
    public static void tapText(Activity activity, String text) {
        final ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (found.isEmpty()) {
            throw new AssertionError("no view says " + text + " in " + describe(activity));
        }
        tap(found.get(0));
    }

    /** The Activity, then each shown view that has an id or a text: "id: text". */
    public static String describe(Activity activity) {
        final StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        describe(activity.getWindow().getDecorView(), activity.getResources(), out, "  ");
        return out.toString();
    }

    private static void describe(View view, Resources res, StringBuilder out, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = null;
        if (view.getId() != View.NO_ID) {
            try {
                id = res.getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = null;
            }
        }
        final CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        final boolean hasText = text != null && text.length() > 0;
        if (id != null || hasText) {
            out.append(indent).append(id != null ? id : view.getClass().getSimpleName());
            if (hasText) {
                out.append(": ").append(text.toString().replace('\n', ' '));
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), res, out, id != null || hasText ? indent + "  " : indent);
            }
        }
    }
}
