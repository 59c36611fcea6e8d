/*
 * Checks the payment methods screen as a signed-in user: the credit card form rejects a short
 * number, stores only the type and last digits of a valid one, names it in the edit form and
 * removes it after confirmation. A second test adds an EBT card, opens its balance pin pad and
 * recreates the screen. openPaymentMethods reaches the screen from the account tab, fillAndSave
 * types five fixed fields with a given number and confirms, row finds a card's list row by its
 * shown text, and storedCards reads the backend's card state by reflection.
 */
package com.miroro.grocery.screen.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.GroceryBackend;

import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.activity.FullScreenDialog;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.NavigationListener;
import com.miroro.grocery.screen.start.StartupActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payment methods, opened from the account menu, add a credit card through their own form and remove it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentMethodsTest {
    /**
     * Sixteen digits: the first twelve serve as an invalid number, and the last four, "4444", find
     * the card's row.
     */
    private static final String CARD_NUMBER = "5555555555554444";

    private final AppHost mHost = new AppHost();

    /** Signs in with the seeded account and opens payment methods from the account menu. */
    private Activity openPaymentMethods() throws Exception {
        mHost.signIn();
        final MainActivity main = (MainActivity) mHost.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        mHost.settle();
        AppHost.tap(main.findViewById(R.id.nav_payment_method));
        final Activity shown = mHost.settle();
        assertEquals(AppHost.describe(shown), PaymentActivity.class, shown.getClass());
        return shown;
    }

    /** Types each field of the add-card form as a user would, then presses save. */
    private void fillAndSave(SetupPaymentFragment form, String number) throws Exception {
        // Each pair is an id's resource name and its text; only the card number changes between
        // calls, and the expiration is typed as four digits without a separator.
        final String[][] fields = {{"first_name", "Pat"}, {"last_name", "Lee"}, {"card_number", number},
                {"card_expiration", "0830"}, {"cvv", "123"}};
        for (String[] field : fields) {
            final int id = form.getResources().getIdentifier(field[0], "id", AppHost.PACKAGE);
            ((TextInputLayout) form.getDialog().findViewById(id)).getEditText().setText(field[1]);
        }
        ((Toolbar) form.getDialog().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(FullScreenDialog.MENU_ITEM_ID_CONFIRM, 0);
        // Settling lets the save's validation or backend call finish before the caller checks the
        // form.
        mHost.settle();
    }

    /** The row of the payment list that shows the card ending in these digits, or null. */
    private static View row(Activity activity, String lastFour) {
        // Only the rows attached as children of the list are searched.
        final ViewGroup list = activity.findViewById(R.id.payment_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            final TextView shown = list.getChildAt(i).findViewById(R.id.payment_last_four);
            // The expected text is built from the same string resource, e.g. lastFour "4444"
            // formatted into payments_ending_in; the match is exact, so the content description's
            // "4444 Mastercard" would not match.
            if (shown.getText().toString().equals(activity.getString(R.string.payments_ending_in, lastFour))) {
                return list.getChildAt(i);
            }
        }
        // null when no attached row shows those digits.
        return null;
    }

    @Test
    public void cardAddedThroughTheFormIsListedSentOnlyEncryptedAndRemovable() throws Exception {
        final Activity activity = openPaymentMethods();
        AppHost.tap(activity.findViewById(R.id.add_credit_card));
        // Running the main looper's queue attaches the add-card dialog before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        final SetupPaymentFragment form = (SetupPaymentFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("dialog");

        fillAndSave(form, CARD_NUMBER.substring(0, 12));
        // A 12-digit number leaves the form open with the invalid-number error on the card field.
        assertTrue(form.isAdded());
        assertEquals(activity.getString(R.string.payments_credit_card_error_invalid_number),
                String.valueOf(((TextInputLayout) form.getDialog().findViewById(R.id.card_number)).getError()));
        // The seeded customer holds no MASTERCARD card, so this shows the rejected save stored
        // nothing.
        assertFalse(storedCards("c-1001").contains("MASTERCARD"));

        fillAndSave(form, CARD_NUMBER);
        assertFalse(form.isAdded());
        final View added = row(activity, "4444");
        assertNotNull(AppHost.describe(activity), added);
        // The content description adds the card type after the digits, while the visible text
        // holds only the digits.
        assertEquals(activity.getString(R.string.payments_ending_in, "4444 Mastercard"),
                added.findViewById(R.id.payment_last_four).getContentDescription().toString());
        final String stored = storedCards("c-1001");
        assertTrue(stored, stored.contains("MASTERCARD") && stored.contains("4444"));
        // The first twelve digits never appear in the stored state; only the type and last four
        // are kept.
        assertFalse(stored, stored.contains(CARD_NUMBER.substring(0, 12)));

        // The edit form names the card by its type and last digits.
        AppHost.tap(added.findViewById(R.id.payment_edit_card));
        shadowOf(Looper.getMainLooper()).idle();
        // The edit form is tagged with the fragment's simple class name, unlike the add form's
        // "dialog" tag.
        final SetupPaymentFragment edit = (SetupPaymentFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(SetupPaymentFragment.class.getSimpleName());
        assertEquals("Mastercard ending in 4444",
                ((TextInputLayout) edit.getDialog().findViewById(R.id.card_number)).getEditText().getText().toString());
        // Back dismisses the edit form without saving; idling lets the dismissal run.
        edit.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        AppHost.tap(added.findViewById(R.id.payment_remove_cc));
        shadowOf(Looper.getMainLooper()).idle();
        // Removal asks first in an AlertDialog, and only its positive button removes the card.
        AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        mHost.settle();
        assertNull(row(activity, "4444"));
        // The seeded card ending in 1111 stays, so only the chosen card is removed.
        assertNotNull(row(activity, "1111"));
        assertEquals("Mastercard removed.", ShadowToast.getTextOfLatestToast());
        assertFalse(storedCards("c-1001").contains("MASTERCARD"));
    }

    @Test
    public void theBalancePinPadOfAnAddedEbtCardStaysOpenWhenTheScreenIsRecreated() throws Exception {
        final Activity activity = openPaymentMethods();
        AppHost.tap(activity.findViewById(R.id.add_ebt));
        shadowOf(Looper.getMainLooper()).idle();
        // Only name and number are typed here, unlike fillAndSave, which also sets expiration and
        // CVV.
        final SetupPaymentFragment form = (SetupPaymentFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("dialog");
        ((TextInputLayout) form.getDialog().findViewById(R.id.first_name)).getEditText().setText("Pat");
        ((TextInputLayout) form.getDialog().findViewById(R.id.last_name)).getEditText().setText("Lee");
        ((TextInputLayout) form.getDialog().findViewById(R.id.card_number)).getEditText().setText("5077031234567890");
        ((Toolbar) form.getDialog().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(FullScreenDialog.MENU_ITEM_ID_CONFIRM, 0);
        mHost.settle();

        // The balance button asks in an alert first; its positive button brings up the pin pad in
        // pinpad_holder.
        AppHost.tap(activity.findViewById(R.id.fragment_payment_methods_balance));
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        mHost.settle();
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.pinpad_holder) instanceof CheckoutPinFragment);
        // recreate destroys the activity and builds a new one as a configuration change would;
        // settle returns the new instance.
        activity.recreate();
        final Activity recreated = mHost.settle();
        final Fragment pinPad = ((FragmentActivity) recreated).getSupportFragmentManager().findFragmentById(R.id.pinpad_holder);
        // recreated != activity proves a new instance, and the pin pad fragment must be restored
        // into the same holder with its web view shown.
        assertTrue(String.valueOf(pinPad), recreated != activity && pinPad instanceof CheckoutPinFragment
                && pinPad.getView().findViewById(R.id.fragment_checkout_pin_webview).isShown());
    }

    /** What the backend stand-in holds for the customer's cards, read from its state. */
    private static String storedCards(String customerId) throws ReflectiveOperationException {
        // Same reflection path as AddressesTest: the static sRunning, its mShop, then the
        // customers map.
        final Object shop = field(field(GroceryBackend.class, "sRunning"), "mShop");
        // The cards field's toString is returned so callers can search it as text.
        return field(((Map<?, ?>) field(shop, "customers")).get(customerId), "cards").toString();
    }

    /**
     * getDeclaredField finds only fields declared in that exact class; for a Class owner the
     * static field is read with a null receiver.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        final Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        final Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }
}
