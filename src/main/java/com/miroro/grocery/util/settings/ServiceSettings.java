/*
 * Keeps the per-service backend environment choices in an unencrypted preference file named
 * service_settings, and shows the developer dialog that edits them. Each service's choice is
 * stored as a tab-joined ServiceConfig and resolved back to an enum constant by
 * getEnvironmentValue. The three blue-green style cookie switches are stored as enum ordinals, and
 * getEnvironmentCookies turns them into a cookie string. The dialog reads every current value
 * first, seeds its spinners by ordinal and keeps the preset spinner in step with the per-service
 * spinners. On OK it writes only the entries whose selection differs from what was read.
 */
package com.miroro.grocery.util.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.checkin.PegasusEnvironment;
import com.miroro.grocery.impl.databinding.DialogServiceSettingsBinding;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.environment.AcculynkEnvironment;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.DeviceMessagingEnvironment;
import com.miroro.grocery.service.environment.Environment;
import com.miroro.grocery.service.environment.EnvironmentConfig;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.service.environment.GroceryEnvironmentProvider;
import com.miroro.grocery.service.environment.GroceryV3Environment;
import com.miroro.grocery.service.environment.GroceryV4Environment;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;

import java.util.EnumSet;
import java.util.List;

public class ServiceSettings extends Settings {

    public static final String GROCERY_V3_ENVIRONMENT = "grocery_v3_env";
    public static final String GROCERY_V4_ENVIRONMENT = "grocery_v4_env";
    public static final String GROCERY_MULTI_VERSION_ENVIRONMENT = "grocery_multi_version_env";
    /**
     * Since this points at the multi-version key, getGroceryEnvironment resolves through
     * getMultiVersionEnvironment.
     */
    public static final String DEFAULT_GROCERY_ENVIRONMENT = GROCERY_MULTI_VERSION_ENVIRONMENT;
    /**
     * When this key holds any string, getEnvironmentValue routes every service to its local mock
     * constant and ignores stored choices.
     */
    public static final String AUTOMATION_MOCK_SERVER = "automationMockServer";
    public static final String AUTOMATION = "automation";

    private static final String QUIMBY_ENVIRONMENT = "grocery_quimby_env";
    private static final String CXO_V3_ENVIRONMENT = "cxo_v3_env";
    private static final String ACCULYNK_ENVIRONMENT = "acculynk_env";
    private static final String DEVICE_MESSAGING_ENVIRONMENT = "device_messaging_env";
    private static final String PEGASUS_ENVIRONMENT = "pegasus_env";
    private static final String GHS_BLUE_GREEN_ENVIRONMENT = "blue_green_env";
    private static final String MUSTANG_BLUE_GREEN_ENVIRONMENT = "mustang_blue_green_env";
    private static final String PANGAEA_SENV_ENVIRONMENT = "pangaea_senv_env";

    /**
     * Each name in a list gets the same lower-cased enum name as its value when that switch is not
     * OFF.
     */
    private static final List<String> GHS_BLUE_GREEN_COOKIE_NAMES = ImmutableList.of("ghsqaenv", "ghsqa-intenv", "ghsprodenv", "ghsdevenv", "ghsprod-testingenv", "ghsstageenv");
    private static final List<String> MUSTANG_BLUE_GREEN_COOKIE_NAMES = ImmutableList.of("mustangprodenv");
    private static final List<String> PANGAEA_SENV_COOKIE_NAMES = ImmutableList.of("SENV");

    /**
     * Separates host, base path and HTTPS flag in a stored ServiceConfig; a tab inside any of the
     * three would stop the entry from parsing back into three parts.
     */
    private static final String DELIMITER = "\t";

    /**
     * The dialog's OK handler invokes this only when at least one saved value changed.
     */
    public interface SettingChangedCallback {
        void onSettingChanged();
    }

    public ServiceSettings(Context context) {
        super(context, "service_settings");
    }

    /**
     * DEFAULT_GROCERY_ENVIRONMENT is a constant equal to the multi-version key, so the switch
     * always takes the multi-version branch.
     */
    public GroceryEnvironment getGroceryEnvironment() {
        switch (DEFAULT_GROCERY_ENVIRONMENT) {
            case GROCERY_V3_ENVIRONMENT:
                return getGroceryV3Environment();
            case GROCERY_V4_ENVIRONMENT:
                return getGroceryV4Environment();
            case GROCERY_MULTI_VERSION_ENVIRONMENT:
                return getMultiVersionEnvironment();
            default:
                return getMultiVersionEnvironment();
        }
    }

    /**
     * Each typed getter passes its own key, all of its enum's constants, and its stage, production
     * and local-mock constants to getEnvironmentValue; with nothing stored, each resolves to
     * production.
     */
    public GroceryV3Environment getGroceryV3Environment() {
        return getEnvironmentValue(GROCERY_V3_ENVIRONMENT, EnumSet.allOf(GroceryV3Environment.class), GroceryV3Environment.STG, GroceryV3Environment.PRODUCTION, GroceryV3Environment.LOCAL_MOCK);
    }

    public MultiVersionEnvironment getMultiVersionEnvironment() {
        return getEnvironmentValue(GROCERY_MULTI_VERSION_ENVIRONMENT, EnumSet.allOf(MultiVersionEnvironment.class), MultiVersionEnvironment.STG, MultiVersionEnvironment.PRODUCTION, MultiVersionEnvironment.LOCAL_MOCK);
    }

    public GroceryV4Environment getGroceryV4Environment() {
        return getEnvironmentValue(GROCERY_V4_ENVIRONMENT, EnumSet.allOf(GroceryV4Environment.class), GroceryV4Environment.STG, GroceryV4Environment.PRODUCTION, GroceryV4Environment.LOCAL_MOCK);
    }


    public QuimbyServiceEnvironment getQuimbyEnvironment() {
        return getEnvironmentValue(QUIMBY_ENVIRONMENT, EnumSet.allOf(QuimbyServiceEnvironment.class), QuimbyServiceEnvironment.STAGE, QuimbyServiceEnvironment.PRODUCTION, QuimbyServiceEnvironment.LOCAL_MOCK);
    }

    public CxoV3Environment getCartCheckoutV3Environment() {
        return getEnvironmentValue(CXO_V3_ENVIRONMENT, EnumSet.allOf(CxoV3Environment.class), CxoV3Environment.STG, CxoV3Environment.PRODUCTION, CxoV3Environment.LOCAL_MOCK);
    }

    /**
     * Acculynk has no mock constant, so TEST is passed as the local-mock value and is what the
     * mock server setting selects.
     */
    public AcculynkEnvironment getAcculynkEnvironment() {
        return getEnvironmentValue(ACCULYNK_ENVIRONMENT, EnumSet.allOf(AcculynkEnvironment.class), AcculynkEnvironment.TEST, AcculynkEnvironment.PRODUCTION, AcculynkEnvironment.TEST);
    }

    public DeviceMessagingEnvironment getDeviceMessagingEnvironment() {
        return getEnvironmentValue(DEVICE_MESSAGING_ENVIRONMENT, EnumSet.allOf(DeviceMessagingEnvironment.class), DeviceMessagingEnvironment.STG, DeviceMessagingEnvironment.PRODUCTION, DeviceMessagingEnvironment.LOCAL_MOCK);
    }

    /**
     * Pegasus has no stored choice read here: it resolves to MOCK only when the V4 grocery lookup
     * yields LOCAL_MOCK, for example when the automation mock server is set, and to PRODUCTION
     * otherwise.
     */
    public PegasusEnvironment getPegasusEnvironment() {
        //currently the app does not support swapping pegasus environment; only the automation host moves it, with the other services
        return getGroceryV4Environment() == GroceryV4Environment.LOCAL_MOCK ? PegasusEnvironment.MOCK : PegasusEnvironment.PRODUCTION;
    }

    /**
     * Blue-green choices are stored as ordinals, so reordering these enums changes what saved
     * values mean, and a stored ordinal outside the enum's range makes the values() indexing
     * throw; nothing stored means OFF.
     */
    private BlueGreenEnvironment getGhsBlueGreenEnvironment() {
        return BlueGreenEnvironment.values()[getInt(GHS_BLUE_GREEN_ENVIRONMENT, BlueGreenEnvironment.OFF.ordinal())];
    }

    private MustangBlueGreenEnvironment getMustangBlueGreenEnvironment() {
        return MustangBlueGreenEnvironment.values()[getInt(MUSTANG_BLUE_GREEN_ENVIRONMENT, MustangBlueGreenEnvironment.OFF.ordinal())];
    }

    private PangaeaSenvEnvironment getPangaeaSenvEnvironment() {
        return PangaeaSenvEnvironment.values()[getInt(PANGAEA_SENV_ENVIRONMENT, PangaeaSenvEnvironment.OFF.ordinal())];
    }

    /**
     * Get the cookies of the currently selected environments. Only returns values for environments
     * which are not set to use default behavior.
     *
     * @return a string containing the cookie values indicated by the user in the form "key1=value1;key2=value2;..."
     */
    public String getEnvironmentCookies() {
        // Each switch that is not OFF contributes one name=value pair per cookie name, joined by
        // semicolons; for example GHS BLUE plus Pangaea PRODA gives
        // ghsqaenv=blue;...;ghsstageenv=blue;SENV=proda, and all three OFF gives an empty string.
        StringBuilder urlParameters = new StringBuilder();
        BlueGreenEnvironment ghsBlueGreenEnvironment = getGhsBlueGreenEnvironment();
        if (ghsBlueGreenEnvironment != BlueGreenEnvironment.OFF) {
            for (String ghsBlueGreenCookie : GHS_BLUE_GREEN_COOKIE_NAMES) {
                // The separator goes before every pair except the first, so the result never
                // starts or ends with a semicolon.
                if (urlParameters.length() > 0) {
                    urlParameters.append(";");
                }
                urlParameters.append(ghsBlueGreenCookie);
                urlParameters.append("=");
                urlParameters.append(ghsBlueGreenEnvironment.name().toLowerCase());
            }
        }
        MustangBlueGreenEnvironment mustangBlueGreenEnvironment = getMustangBlueGreenEnvironment();
        if (mustangBlueGreenEnvironment != MustangBlueGreenEnvironment.OFF) {
            for (String mustangBlueGreenCookie : MUSTANG_BLUE_GREEN_COOKIE_NAMES) {
                if (urlParameters.length() > 0) {
                    urlParameters.append(";");
                }
                urlParameters.append(mustangBlueGreenCookie);
                urlParameters.append("=");
                urlParameters.append(mustangBlueGreenEnvironment.name().toLowerCase());
            }
        }

        PangaeaSenvEnvironment pangaeaSenvEnvironment = getPangaeaSenvEnvironment();
        if (pangaeaSenvEnvironment != PangaeaSenvEnvironment.OFF) {
            for (String pangaeaSenvCookie : PANGAEA_SENV_COOKIE_NAMES) {
                if (urlParameters.length() > 0) {
                    urlParameters.append(";");
                }
                urlParameters.append(pangaeaSenvCookie);
                urlParameters.append("=");
                urlParameters.append(pangaeaSenvEnvironment.name().toLowerCase());
            }
        }
        return urlParameters.toString();
    }

    /**
     * With a host in the automationMockServer setting ("localhost:8080", say), every service
     * goes to the local mock environment at that host.
     */
    private <E extends Enum<E> & Environment> E getEnvironmentValue(String key, final EnumSet<E> values, E stg, E production, E localMock) {
        // The mock server override is checked before any stored choice, and each lookup also
        // pushes that host into EnvironmentConfig as a side effect.
        final String mockServer = getString(AUTOMATION_MOCK_SERVER);
        if (mockServer != null) {
            EnvironmentConfig.setLocalMockHosts(mockServer);
            return localMock;
        }
        // A stored config maps back to the first constant whose service config equals it; an entry
        // that fails to parse, or matches no current constant, falls through to production.
        final ServiceConfig serviceConfig = loadServiceConfig(key);
        if (serviceConfig != null) {
            final E stored = Iterables.find(values, e -> matchesServiceConfig(serviceConfig, e), null);
            if (stored != null) {
                return stored;
            }
        }
        return production;
    }
    /**
     * Casts through Environment because the lambda sees a raw Enum; matching uses
     * ServiceConfig.equals, so a stored entry maps back only if some constant's config is equal to
     * it.
     */
    private static boolean matchesServiceConfig(ServiceConfig serviceConfig, Enum env) {
        return ((Environment) env).getServiceConfig().equals(serviceConfig);
    }

    /**
     * Parses the tab-joined string written by saveServiceConfig: h\t/p\ttrue yields
     * ServiceConfig(h, /p, true). No entry, or any count other than three parts, gives null, and
     * Boolean.valueOf reads anything but true (in any case) as false.
     */
    private ServiceConfig loadServiceConfig(String key) {
        String environmentInfo = getString(key, null);
        String[] parts = null;
        if (environmentInfo != null) {
            parts = environmentInfo.split(DELIMITER);
        }
        if (parts != null && parts.length == 3) {
            return new ServiceConfig(parts[0], parts[1], Boolean.valueOf(parts[2]));
        }
        return null;
    }

    /**
     * Writes host, base path and HTTPS flag in the order loadServiceConfig expects.
     */
    private void saveServiceConfig(String key, ServiceConfig config) {
        putString(key, config.getHost() + DELIMITER + config.getBasePath() + DELIMITER + config.getUseHttps());
    }


    // This is how we present the dialog to the user.
    public void showServiceSettingsDialog(Context context, final SettingChangedCallback callback) {
        // Every current value is read before the dialog is built, and the OK handler compares the
        // spinner selections against these captured values.
        final DialogServiceSettingsBinding dialogServiceSettingsBinding = DialogServiceSettingsBinding.inflate(LayoutInflater.from(context));

        final GroceryEnvironment groceryEnvironment = getGroceryEnvironment();
        final QuimbyServiceEnvironment quimbyEnvironment = getQuimbyEnvironment();
        final CxoV3Environment cartCheckoutV3Environment = getCartCheckoutV3Environment();
        final AcculynkEnvironment acculynkEnvironment = getAcculynkEnvironment();
        final PegasusEnvironment pegasusEnvironment = getPegasusEnvironment();
        final BlueGreenEnvironment ghsBlueGreenEnvironment = getGhsBlueGreenEnvironment();
        final MustangBlueGreenEnvironment mustangBlueGreenEnvironment = getMustangBlueGreenEnvironment();
        final PangaeaSenvEnvironment pangaeaSenvEnvironment = getPangaeaSenvEnvironment();
        final DeviceMessagingEnvironment deviceMessagingEnvironment = getDeviceMessagingEnvironment();

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(dialogServiceSettingsBinding.getRoot());

        // The save calls are combined with |=, which does not short-circuit, so every save call
        // runs and every changed spinner is written even after an earlier one reports a change.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            boolean changedValue = false;
            // Whatever type the current grocery environment has, the selection is resolved against
            // GroceryEnvironmentProvider's class and stored under the multi-version key.
            if (groceryEnvironment instanceof MultiVersionEnvironment) {
                changedValue |= saveEnvironmentIfChanged(dialogServiceSettingsBinding.groceryV3, EnumSet.allOf(GroceryEnvironmentProvider.getGroceryEnvironmentClass()), GROCERY_MULTI_VERSION_ENVIRONMENT, (MultiVersionEnvironment) groceryEnvironment);
            } else if (groceryEnvironment instanceof GroceryV4Environment) {
                changedValue |= saveEnvironmentIfChanged(dialogServiceSettingsBinding.groceryV3, EnumSet.allOf(GroceryEnvironmentProvider.getGroceryEnvironmentClass()), GROCERY_MULTI_VERSION_ENVIRONMENT, (GroceryV4Environment) groceryEnvironment);
            } else {
                changedValue |= saveEnvironmentIfChanged(dialogServiceSettingsBinding.groceryV3, EnumSet.allOf(GroceryEnvironmentProvider.getGroceryEnvironmentClass()), GROCERY_MULTI_VERSION_ENVIRONMENT, (GroceryV3Environment) groceryEnvironment);
            }
            changedValue |= saveEnvironmentIfChanged(dialogServiceSettingsBinding.quimby, EnumSet.allOf(QuimbyServiceEnvironment.class), QUIMBY_ENVIRONMENT, quimbyEnvironment);
            changedValue |= saveEnvironmentIfChanged(dialogServiceSettingsBinding.cxoV3, EnumSet.allOf(CxoV3Environment.class), CXO_V3_ENVIRONMENT, cartCheckoutV3Environment);
            changedValue |= saveEnvironmentIfChanged(dialogServiceSettingsBinding.acculynk, EnumSet.allOf(AcculynkEnvironment.class), ACCULYNK_ENVIRONMENT, acculynkEnvironment);
            changedValue |= savePegasusEnvironmentIfChanged(dialogServiceSettingsBinding.pegasus, pegasusEnvironment);
            changedValue |= saveBlueGreenEnabledIfChanged(dialogServiceSettingsBinding.ghsBlueGreen, ghsBlueGreenEnvironment, GHS_BLUE_GREEN_ENVIRONMENT);
            changedValue |= saveMustangBlueGreenEnabledIfChanged(dialogServiceSettingsBinding.mustangBlueGreen, mustangBlueGreenEnvironment, MUSTANG_BLUE_GREEN_ENVIRONMENT);
            changedValue |= savePangaeaSenvEnvironmentIfChanged(dialogServiceSettingsBinding.pangaeaSenv, pangaeaSenvEnvironment);
            changedValue |= saveEnvironmentIfChanged(dialogServiceSettingsBinding.deviceMessagingEnv, EnumSet.allOf(DeviceMessagingEnvironment.class), DEVICE_MESSAGING_ENVIRONMENT, deviceMessagingEnvironment);

            // The callback may be null, in which case saved changes are not signalled.
            if (changedValue && callback != null) {
                callback.onSettingChanged();
            }
        })
                .setNegativeButton(android.R.string.cancel, null)
                .show();

        // Spinners are seeded by ordinal, so each spinner's entries must be listed in its enum's
        // declaration order.
        if (groceryEnvironment instanceof MultiVersionEnvironment) {
            initSpinner(dialogServiceSettingsBinding.groceryV3, (MultiVersionEnvironment) groceryEnvironment, dialogServiceSettingsBinding);
        } else if (groceryEnvironment instanceof GroceryV4Environment) {
            initSpinner(dialogServiceSettingsBinding.groceryV3, (GroceryV4Environment) groceryEnvironment, dialogServiceSettingsBinding);
        } else {
            initSpinner(dialogServiceSettingsBinding.groceryV3, (GroceryV3Environment) groceryEnvironment, dialogServiceSettingsBinding);

        }
        initSpinner(dialogServiceSettingsBinding.quimby, quimbyEnvironment, dialogServiceSettingsBinding);
        initSpinner(dialogServiceSettingsBinding.cxoV3, cartCheckoutV3Environment, dialogServiceSettingsBinding);
        initSpinner(dialogServiceSettingsBinding.acculynk, acculynkEnvironment, dialogServiceSettingsBinding);
        initSpinner(dialogServiceSettingsBinding.deviceMessagingEnv, deviceMessagingEnvironment, dialogServiceSettingsBinding);

        // These spinners get no listener from initSpinner, so changing them by hand does not move
        // the preset spinner, although pegasus still counts toward the preset match.
        dialogServiceSettingsBinding.pegasus.setSelection(pegasusEnvironment.ordinal());
        dialogServiceSettingsBinding.ghsBlueGreen.setSelection(ghsBlueGreenEnvironment.ordinal());
        dialogServiceSettingsBinding.mustangBlueGreen.setSelection(mustangBlueGreenEnvironment.ordinal());
        dialogServiceSettingsBinding.pangaeaSenv.setSelection(pangaeaSenvEnvironment.ordinal());

        // The preset spinner holds one entry per EnvironmentConfig constant followed by a last
        // custom entry; with three presets and four entries, selections matching no preset land on
        // position 3.
        EnvironmentConfig config = extractConfigValue(dialogServiceSettingsBinding);
        int position = config != null ? config.ordinal() : dialogServiceSettingsBinding.preConfigured.getAdapter().getCount() - 1;
        dialogServiceSettingsBinding.preConfigured.setSelection(position);
        // The listener is attached after the initial selection has been set.
        dialogServiceSettingsBinding.preConfigured.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the last preset mean custom and leave the service spinners as
                // they are.
                final EnvironmentConfig config = position < EnvironmentConfig.values().length ? EnvironmentConfig.values()[position] : null;
                if (config != null) {
                    // Moving the service spinners can fire their initSpinner listeners, which
                    // re-derive the preset from all current selections.
                    dialogServiceSettingsBinding.groceryV3.setSelection(config.groceryEnvironment.getOriginal());
                    dialogServiceSettingsBinding.quimby.setSelection(config.quimbyServiceEnvironment.ordinal());
                    dialogServiceSettingsBinding.cxoV3.setSelection(config.cartCheckoutV3Environment.ordinal());
                    dialogServiceSettingsBinding.acculynk.setSelection(config.acculynkEnvironment.ordinal());
                    dialogServiceSettingsBinding.deviceMessagingEnv.setSelection(config.deviceMessagingEnvironment.ordinal());
                    dialogServiceSettingsBinding.pegasus.setSelection(config.pegasusEnvironment.ordinal());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing to do...
            }
        });
    }

    /**
     * Stores the chosen constant's ServiceConfig and returns true only when the selection differs
     * from the value read when the dialog opened.
     */
    private <E extends Enum<E> & Environment> boolean saveEnvironmentIfChanged(Spinner spinner, EnumSet<E> values, String key, E environment) {
        E selectedValue = extractServiceEnvironmentValue(spinner, values);

        if (selectedValue != environment) {
            saveServiceConfig(key, selectedValue.getServiceConfig());
            return true;
        }

        return false;
    }

    /**
     * Pegasus, blue-green and Pangaea selections are stored as the selected position, which must
     * equal the enum ordinal.
     */
    private boolean savePegasusEnvironmentIfChanged(Spinner spinner, PegasusEnvironment environment) {
        PegasusEnvironment selectedValue = PegasusEnvironment.values()[spinner.getSelectedItemPosition()];

        if (selectedValue != environment) {
             putInt(PEGASUS_ENVIRONMENT, selectedValue.ordinal());
            return true;
        }

        return false;
    }

    /**
     * The key is passed in, so the same code could store any three-state blue-green switch.
     */
    private boolean saveBlueGreenEnabledIfChanged(final Spinner spinner, final BlueGreenEnvironment blueGreenEnvironment, final String key) {
        BlueGreenEnvironment selectedValue = BlueGreenEnvironment.values()[spinner.getSelectedItemPosition()];
        if (selectedValue != blueGreenEnvironment) {
            putInt(key, selectedValue.ordinal());
            return true;
        }
        return false;
    }

    private boolean saveMustangBlueGreenEnabledIfChanged(final Spinner spinner, final MustangBlueGreenEnvironment mustangBlueGreenEnvironment, final String key) {
        MustangBlueGreenEnvironment selectedValue = MustangBlueGreenEnvironment.values()[spinner.getSelectedItemPosition()];
        if (selectedValue != mustangBlueGreenEnvironment) {
            putInt(key, selectedValue.ordinal());
            return true;
       }
        return false;
    }

    private boolean savePangaeaSenvEnvironmentIfChanged(final Spinner spinner, final PangaeaSenvEnvironment pangaeaSenvEnvironment) {
        PangaeaSenvEnvironment selectedValue = PangaeaSenvEnvironment.values()[spinner.getSelectedItemPosition()];
        if (selectedValue != pangaeaSenvEnvironment) {
            putInt(PANGAEA_SENV_ENVIRONMENT, selectedValue.ordinal());
            return true;
        }
        return false;
    }

    /**
     * Unlike the lookup in getEnvironmentValue, this find has no default, so a position matching
     * no constant, such as -1 when nothing is selected, makes Guava throw NoSuchElementException.
     */
    private static <E extends Enum<E> & Environment> E extractServiceEnvironmentValue(Spinner spinner, final EnumSet<E> values) {
        final int position = spinner.getSelectedItemPosition();
        return Iterables.find(values, e -> e.ordinal() == position);
    }

    /**
     * Selects the current constant, then keeps the preset spinner consistent whenever this service
     * spinner changes.
     */
    private static <E extends Enum<E> & Environment> void initSpinner(Spinner spinner, E environment, final DialogServiceSettingsBinding dialogServiceSettingsBinding) {
        spinner.setSelection(environment.ordinal());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int currentPosition = dialogServiceSettingsBinding.preConfigured.getSelectedItemPosition();
                EnvironmentConfig config = extractConfigValue(dialogServiceSettingsBinding);
                // A reset is needed when the selections match a preset other than the one shown,
                // or match none while a preset is shown; with three presets, matching none while
                // position 1 is shown moves the preset spinner to the custom entry at position 3.
                final boolean resetValue = config != null ? config.ordinal() != currentPosition : currentPosition < EnvironmentConfig.values().length;
                if (resetValue) {
                    dialogServiceSettingsBinding.preConfigured.setSelection(config != null ? config.ordinal() : dialogServiceSettingsBinding.preConfigured.getAdapter().getCount() - 1);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing to do...
            }
        });
    }

    /**
     * Builds the preset lookup from five current selections, leaving out device messaging and the
     * cookie switches; callers treat a null result as no matching preset.
     */
    private static EnvironmentConfig extractConfigValue(DialogServiceSettingsBinding dialogServiceSettingsBinding) {
        final GroceryEnvironment groceryEnvironment = GroceryEnvironmentProvider.values()[dialogServiceSettingsBinding.groceryV3.getSelectedItemPosition()];
        final QuimbyServiceEnvironment quimbyEnvironment = QuimbyServiceEnvironment.values()[dialogServiceSettingsBinding.quimby.getSelectedItemPosition()];
        final CxoV3Environment cartCheckoutV3Environment = CxoV3Environment.values()[dialogServiceSettingsBinding.cxoV3.getSelectedItemPosition()];
        final AcculynkEnvironment acculynkEnvironment = AcculynkEnvironment.values()[dialogServiceSettingsBinding.acculynk.getSelectedItemPosition()];
        final PegasusEnvironment pegasusEnvironment = PegasusEnvironment.values()[dialogServiceSettingsBinding.pegasus.getSelectedItemPosition()];

        return EnvironmentConfig.valueOf(
                groceryEnvironment,
                quimbyEnvironment,
                cartCheckoutV3Environment,
                pegasusEnvironment,
                acculynkEnvironment);
    }

    /**
     * Service settings are kept in plain, unencrypted preferences.
     */
    @Override
    protected boolean isPreferencesEncrypted() {
        return false;
    }

    /**
     * Enum used to represent a mutually exclusive selection between blue and green environments.
     */
    enum BlueGreenEnvironment {
        OFF,
        BLUE,
        GREEN
    }

    enum MustangBlueGreenEnvironment {
        OFF,
        BLUE,
        GREEN,
        TESTING
    }

    /**
     * Enum used to represent a mutually exclusive selection of all the pangaea senv environments.
     */
    enum PangaeaSenvEnvironment {
        OFF,
        PRODA,
        PRODB,
        PRODP
    }
}
