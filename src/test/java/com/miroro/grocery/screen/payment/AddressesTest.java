/*
 * Drives the payment screens through Robolectric as a signed-in user and checks what they leave in
 * the backend's in-process state. openForm goes from the startup screen to the account tab and
 * payment methods, then presses a button that shows a dialog fragment tagged "dialog". fillAndSave
 * types id-name and text pairs into that form and fires its toolbar's confirm item. openAddresses
 * goes from a card form to the address list. The backend checks go through storedCustomer and
 * field, which read private fields, so they depend on the names "sRunning", "mShop", "customers",
 * "addresses" and "cards".
 */
package com.miroro.grocery.screen.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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

/** The billing addresses of the card form, and adding an EBT card from payment methods. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddressesTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own host.
     */
    private final AppHost mHost = new AppHost();

    /** Signs in with the seeded account, opens payment methods from the account menu and presses one of its buttons. */
    private DialogFragment openForm(int button) throws Exception {
        mHost.signIn();
        // The launched screen is cast to MainActivity, so a launch that settles anywhere else
        // fails here with a ClassCastException.
        final MainActivity main = (MainActivity) mHost.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        mHost.settle();
        AppHost.tap(main.findViewById(R.id.nav_payment_method));
        // settle returns the activity now on top, which here is the screen the payment-method row
        // opened.
        final Activity payments = mHost.settle();
        AppHost.tap(payments.findViewById(button));
        mHost.settle();
        // If the pressed button shows nothing under the tag "dialog", this returns null and later
        // calls on the form throw NullPointerException.
        return (DialogFragment) ((FragmentActivity) payments).getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** Types each field of a full-screen form as a user would, then presses save. */
    private void fillAndSave(DialogFragment form, String... fields) throws Exception {
        // fields alternate an id's resource name and its text, e.g. "address_zip" then "65803"; an
        // odd count reads past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            // getIdentifier resolves the name in the app package at run time and returns 0 when no
            // id has that name.
            final int id = form.getResources().getIdentifier(fields[i], "id", AppHost.PACKAGE);
            ((TextInputLayout) form.getDialog().findViewById(id)).getEditText().setText(fields[i + 1]);
        }
        ((Toolbar) form.getDialog().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(FullScreenDialog.MENU_ITEM_ID_CONFIRM, 0);
        // Confirming goes through the same menu item as the save action; settling lets the save
        // and any backend reply finish before the caller checks the result.
        mHost.settle();
    }

    /** Presses "change" on the card form's billing address and returns the address screen it opens. */
    private Activity openAddresses(DialogFragment cardForm) throws Exception {
        // change_address is a group, and the tap goes to its first child.
        AppHost.tap(((ViewGroup) cardForm.getDialog().findViewById(R.id.change_address)).getChildAt(0));
        final Activity shown = mHost.settle();
        // describe(shown) is the failure message, so a wrong screen reports what is actually
        // showing.
        assertEquals(AppHost.describe(shown), AddressActivity.class, shown.getClass());
        return shown;
    }

    @Test
    public void addressAddedOnTheAddressScreenIsCorrectedAsTheBackendSuggestsStoredAndListed() throws Exception {
        final DialogFragment cardForm = openForm(R.id.add_credit_card);
        Activity addresses = openAddresses(cardForm);
        // The seeded customer starts with one address.
        assertEquals(1, ((RecyclerView) addresses.findViewById(R.id.address_list_recycler)).getAdapter().getItemCount());

        AppHost.tap(addresses.findViewById(R.id.address_list_add_button));
        // Running the main looper's queue attaches the add-address dialog before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        final FragmentManager fragments = ((FragmentActivity) addresses).getSupportFragmentManager();
        fillAndSave((DialogFragment) fragments.findFragmentByTag("dialog"), "address_line_one", "455 E Cherry St",
                "address_city", "Springfeld", "address_state", "MO", "address_zip", "65803", "address_phone_number", "4175550199");
        // Saving does not close the address screen; the backend's suggestions wait in the
        // "clarify_dialog" fragment for a choice.
        assertFalse(addresses.isFinishing());
        final RecyclerView suggestions = ((DialogFragment) fragments.findFragmentByTag("clarify_dialog")).getDialog().findViewById(R.id.list);
        // The first suggestion must carry the corrected city "Springfield", as the stored-state
        // check below requires.
        AppHost.tap(suggestions.getChildAt(0));
        mHost.settle();

        // Only picking a suggestion finishes the address screen.
        assertTrue(addresses.isFinishing());
        final String stored = field(storedCustomer("c-1001"), "addresses").toString();
        assertTrue(stored, stored.contains("455 E Cherry St") && stored.contains("Springfield") && !stored.contains("Springfeld"));
        // Reopening from the same card form lists two rows: the seeded address and the new one.
        addresses = openAddresses(cardForm);
        assertEquals(2, ((RecyclerView) addresses.findViewById(R.id.address_list_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void ebtCardAddedFromPaymentMethodsIsStored() throws Exception {
        final DialogFragment form = openForm(R.id.add_ebt);
        fillAndSave(form, "first_name", "Pat", "last_name", "Lee", "card_number", "5077031234567890");
        // isAdded turning false shows the save dismissed the form.
        assertFalse(form.isAdded());
        final String cards = field(storedCustomer("c-1001"), "cards").toString();
        // "7890" is the last four digits of the typed number.
        assertTrue(cards, cards.contains("EBT") && cards.contains("7890"));
    }

    /** What the backend stand-in holds for a customer, read from its state. */
    private static Object storedCustomer(String customerId) throws ReflectiveOperationException {
        // sRunning is static, so field gets the Class and reads it with a null receiver; mShop is
        // then read from that instance.
        final Object shop = field(field(GroceryBackend.class, "sRunning"), "mShop");
        // An unknown id gives null, and the next field call on it throws NullPointerException from
        // owner.getClass().
        return ((Map<?, ?>) field(shop, "customers")).get(customerId);
    }

    /**
     * getDeclaredField sees only fields declared in that exact class, not inherited ones, and
     * throws NoSuchFieldException otherwise; setAccessible lets private fields be read.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        final Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        final Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }
}
