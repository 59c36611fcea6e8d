/*
 * Static helpers for showing addresses and checking US state input. The format methods build on
 * formatStreetAddress and formatCityStateAndPostalCode, and most of them return "" for a null
 * address. Each state check trims and upper-cases its input, then looks it up in one static map
 * filled once when the class loads.
 */
package com.miroro.grocery.util;

import android.text.TextUtils;

import com.miroro.grocery.schema.model.Address;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * US postal addresses as the app shows them, and the US state names and abbreviations it accepts.
 */
public final class AddressUtil {

    /** Matches a whole value that holds at least one letter. */
    public static final Pattern PATTERN_HAS_ALPHA = Pattern.compile(".*\\p{Alpha}.*", Pattern.DOTALL);

    /**
     * Keys are the two-letter abbreviations, and values are the full names in upper case.
     */
    private static final Map<String, String> STATES = new HashMap<>();

    static {
        // Flat list of abbreviation and name pairs; the loop below relies on an even length.
        String[] states = {
                "AL", "Alabama", "AK", "Alaska", "AZ", "Arizona", "AR", "Arkansas", "CA", "California",
                "CO", "Colorado", "CT", "Connecticut", "DE", "Delaware", "DC", "District of Columbia",
                "FL", "Florida", "GA", "Georgia", "HI", "Hawaii", "ID", "Idaho", "IL", "Illinois",
                "IN", "Indiana", "IA", "Iowa", "KS", "Kansas", "KY", "Kentucky", "LA", "Louisiana",
                "ME", "Maine", "MD", "Maryland", "MA", "Massachusetts", "MI", "Michigan", "MN", "Minnesota",
                "MS", "Mississippi", "MO", "Missouri", "MT", "Montana", "NE", "Nebraska", "NV", "Nevada",
                "NH", "New Hampshire", "NJ", "New Jersey", "NM", "New Mexico", "NY", "New York",
                "NC", "North Carolina", "ND", "North Dakota", "OH", "Ohio", "OK", "Oklahoma", "OR", "Oregon",
                "PA", "Pennsylvania", "RI", "Rhode Island", "SC", "South Carolina", "SD", "South Dakota",
                "TN", "Tennessee", "TX", "Texas", "UT", "Utah", "VT", "Vermont", "VA", "Virginia",
                "WA", "Washington", "WV", "West Virginia", "WI", "Wisconsin", "WY", "Wyoming"};
        // Steps by two: index i is the abbreviation and i + 1 its name.
        for (int i = 0; i < states.length; i += 2) {
            // Names are stored upper-cased with Locale.US, so isStateFromName can compare
            // case-insensitively.
            STATES.put(states[i], states[i + 1].toUpperCase(Locale.US));
        }
    }

    private AddressUtil() {
    }

    /** Two lines: the street, then "City, ST 12345". */
    public static String formatAddress(Address address) {
        if (address == null) {
            return "";
        }
        return formatStreetAddress(address) + "\n" + formatCityStateAndPostalCode(address);
    }

    public static String formatAddressOneLine(Address address) {
        if (address == null) {
            return "";
        }
        return formatStreetAddress(address) + ", " + formatCityStateAndPostalCode(address);
    }

    /** The street and the city, e.g. "1 Main St, Springfield". */
    public static String formatDeliveryAddress(Address address) {
        if (address == null) {
            return "";
        }
        return formatStreetAddress(address) + ", " + address.getCity();
    }

    public static String formatStreetAddress(Address address) {
        if (address == null) {
            return "";
        }
        // The second line, if any, follows the first after one space: "1 Main St" and "Apt 2" give
        // "1 Main St Apt 2".
        return TextUtils.isEmpty(address.getLineTwo()) ? address.getLineOne() : address.getLineOne() + " " + address.getLineTwo();
    }

    /** The name over the address. */
    public static CharSequence formatNameAndAddress(String name, Address address) {
        // With no name, only the address is returned.
        return TextUtils.isEmpty(name) ? formatAddress(address) : name + "\n" + formatAddress(address);
    }

    /** A nine-digit ZIP code gets its hyphen ("12345-6789"); anything else is returned as is. */
    public static String formatPostalCode(String postalCode) {
        // Only exactly nine digits are split: "123456789" gives "12345-6789", while "12345" and
        // null come back unchanged.
        if (postalCode != null && postalCode.length() == 9 && TextUtils.isDigitsOnly(postalCode)) {
            return postalCode.substring(0, 5) + "-" + postalCode.substring(5);
        }
        return postalCode;
    }

    public static boolean isState(String value) {
        return isStateFromAbbreviation(value) || isStateFromName(value);
    }

    public static boolean isStateFromAbbreviation(String value) {
        // Trims and upper-cases first, so " ny " matches "NY".
        return value != null && STATES.containsKey(value.trim().toUpperCase(Locale.US));
    }

    public static boolean isStateFromName(String value) {
        // Scans all the values: "new york" matches because it is compared as "NEW YORK".
        return value != null && STATES.containsValue(value.trim().toUpperCase(Locale.US));
    }

    private static String formatCityStateAndPostalCode(Address address) {
        // City and state are used as stored; only the postal code is reformatted.
        return address.getCity() + ", " + address.getState() + " " + formatPostalCode(address.getPostalCode());
    }
}
