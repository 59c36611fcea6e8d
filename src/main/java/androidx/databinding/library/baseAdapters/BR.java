/*
 * Maps each bindable property name to a fixed int id; code that raises or watches a property
 * change passes or compares these ints, so a renamed or renumbered constant must change in every
 * class that uses it.
 */
package androidx.databinding.library.baseAdapters;

/**
 * The baseAdapters BR that a data-binding build generates for the app: the bindable property ids
 * read through this class, with the same values as com.miroro.grocery.BR.
 */
@SuppressWarnings("all")
public class BR {
    /**
     * Id 0 stands for every property at once rather than any single one, which is why no named
     * property uses it.
     */
    public static final int _all = 0;

    /**
     * The ids are neither consecutive nor in name order, so no id can be worked out from another.
     */
    public static final int address = 64;

    public static final int checkoutStarting = 102;

    public static final int continueButtonEnabled = 12;

    public static final int continueButtonVisibility = 17;

    public static final int disclaimerText = 308;

    public static final int disclaimerVisible = 31;

    public static final int errorMessage = 223;

    public static final int imageUrl = 128;

    public static final int inputPromoCode = 232;

    public static final int isFavorite = 291;

    public static final int isSelected = 54;

    public static final int outOfStock = 216;

    public static final int quantity = 314;

    public static final int quantityContentDescription = 217;

    public static final int quantityString = 280;

    public static final int quantityViewVisibility = 39;

    public static final int selectedParkBayVisibility = 86;

    public static final int showDeliveryBadge = 67;

    public static final int showNextOrder = 144;

    public static final int showSlots = 129;

    public static final int totalPrice = 204;

    public static final int visibility = 97;
}
