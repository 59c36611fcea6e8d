/*
 * Pairs a barcode type with its decoded text and a map of extra attributes. Only the value and the
 * type take part in equality and hashing, so two barcodes with different extras are still equal.
 * The value is never null, which lets hasValue() test it directly.
 */
package lanletra.electrode.scanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Barcode implements Serializable {

    private static final long serialVersionUID = -9004749460700980699L;

    private final Map<String, Object> mExtras = new HashMap<>();

    /**
     * Has type UNKNOWN and an empty value, so hasValue() is false for it; new Barcode(UNKNOWN,
     * null) equals it.
     */
    public static final Barcode EMPTY = new Barcode(Type.UNKNOWN, "");

    public enum Type {
        //Supported Barcodes
        QR_CODE,
        UPC_A,
        UPC_E,
        EAN_8,
        EAN_13,
        CODE_128,
        CODE_93,
        CODE_39,
        ITF_14,
        ITF_VAR,

        //Smartlabel
        SMART_LABEL,

        //Digimarc Image
        DIGIMARC_IMAGE,

        //GS1 databar
        GS1_DATABAR,

        GS1_DATABAR_EXPANDED,
        UNKNOWN
    }

    private final String mValue;
    private final Type mType;

    public Barcode(Type type, String value) {
        this(type, value, null);
    }

    public Barcode(Type type, String value, Map<String, Object> extras) {
        // A null value is stored as "", so mValue is never null and isEmpty() needs no null check.
        mValue = value != null ? value : "";
        mType = type;
        if (extras != null) {
            // Entries are copied into this barcode's own map, so later changes to the caller's map
            // do not show here.
            mExtras.putAll(extras);
        }
    }

    public Type getType() {
        return mType;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)  return true;
        if (o == null || getClass() != o.getClass()) return false;

        Barcode barcode = (Barcode) o;

        // Extras are not compared, so barcodes that differ only in extras are equal.
        return mValue != null
                ? mValue.equals(barcode.mValue) && mType == barcode.mType
                : barcode.mValue == null && mType == barcode.mType;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal barcodes get the same hash whatever their
        // extras.
        return Objects.hash(mValue, mType);
    }

    @Override
    public String toString() {
        return "Barcode{"
                + "mValue='" + mValue + '\''
                + ", mType=" + mType
                + ", mExtras=" + mExtras
                + '}';
    }

    public Map<String, Object> getExtras() {
        // Returns the live map, so callers' changes alter this barcode's extras but never its
        // equality or hash.
        return mExtras;
    }

    public void addExtra(String key, Object value) {
        mExtras.put(key, value);
    }

    public boolean hasValue() {
        return !mValue.isEmpty();
    }
}
