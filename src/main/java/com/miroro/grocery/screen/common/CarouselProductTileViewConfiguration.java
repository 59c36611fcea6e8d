/*
 * Builds and ranks fixed product-tile sizes for horizontal carousels. The first call to create or
 * get reads dimension resources to build a medium and a large configuration, sorts them by how
 * their tile width divides the screen width, and keeps the sorted array in a static field. create
 * returns the first entry and get returns the array itself, so both hand out the same objects on
 * later calls. Each configuration shows up to two description lines, fills its parent's height and
 * records an expected height.
 */
package com.miroro.grocery.screen.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.miroro.grocery.impl.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;

import lanletra.electrode.util.logging.ELog;

public class CarouselProductTileViewConfiguration extends ProductTileViewConfiguration {

    //CHECKSTYLE IGNORE 1 line
    private static CarouselProductTileViewConfiguration[] CONFIGS;

    /**
     * Zero until setExpectedHeight is called; init fills it from each size's minimum-height
     * dimension.
     */
    private int mExpectedHeight;

    public CarouselProductTileViewConfiguration(Context context) {
        super(context);
        setProductDescriptionMaxLines(2);
        setViewHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getExpectedHeight() {
        return mExpectedHeight;
    }

    /**
     * Sets the expected view height of the product item.
     * @param value expected view height.
     * @return this instance
     */
    public CarouselProductTileViewConfiguration setExpectedHeight(int value) {
        mExpectedHeight = value;
        return this;
    }

    /**
     * Returns the configuration that best fits the screen width, building the
     * configurations on first use.
     * @param context valid Context
     * @return the best fitting configuration
     */
    public static CarouselProductTileViewConfiguration create(
            Context context) {
        // The array is built with this first Context's resources and screen width. Later calls
        // ignore their Context, so a width change after that point does not re-rank the sizes.
        if(CONFIGS == null) {
            init(context);
        }
        return CONFIGS[0];
    }

    public static CarouselProductTileViewConfiguration[] get(Context context) {
        if(CONFIGS == null) {
            init(context);
        }
        // Returns the shared array itself, so changing its entries changes what create returns.
        return CONFIGS;
    }

    private static void init(Context context) {
        Resources resources = context.getResources();
        // Both entries share the constructor defaults and differ only in the four sizes read from
        // dimension resources.
        CONFIGS = new CarouselProductTileViewConfiguration[] {
                (CarouselProductTileViewConfiguration) new CarouselProductTileViewConfiguration(context)
                        .setExpectedHeight(resources.getDimensionPixelSize(R.dimen.product_carousel_medium_min_height))
                        .setViewWidth(resources.getDimensionPixelSize(R.dimen.product_carousel_medium_width))
                        .setImageSize(resources.getDimensionPixelSize(R.dimen.product_carousel_medium_image_size))
                        .setImageContainerHeight(resources.getDimensionPixelSize(R.dimen.product_carousel_medium_image_container_height)),
                (CarouselProductTileViewConfiguration) new CarouselProductTileViewConfiguration(context)
                        .setExpectedHeight(resources.getDimensionPixelSize(R.dimen.product_carousel_large_min_height))
                        .setViewWidth(resources.getDimensionPixelSize(R.dimen.product_carousel_large_width))
                        .setImageSize(resources.getDimensionPixelSize(R.dimen.product_carousel_large_image_size))
                        .setImageContainerHeight(resources.getDimensionPixelSize(R.dimen.product_carousel_large_image_container_height))
        };

        BigDecimal screenWidth = new BigDecimal(context.getResources().getDisplayMetrics().widthPixels);
        // After sorting, index 0 holds the size the comparator ranks best.
        Arrays.sort(CONFIGS, new ListProductItemViewConfigurationComparator(screenWidth));

        ELog.d("CarouselProductItemViewConfiguration", "using config: "+CONFIGS[0].toString());
    }

    /**
     * Always false for carousel tiles.
     */
    @Override
    public boolean doShowDisplayCondition() {
        //we don't care for this
        return false;
    }

    /**
     * Compares 2 configurations and determines which suits the device's dimensions best.
     */
    private static class ListProductItemViewConfigurationComparator
            implements Comparator<ProductTileViewConfiguration> {

        private static final BigDecimal FRACTIONAL_THRESHOLD = new BigDecimal("0.26");

        private final BigDecimal mScreenWidth;

        public ListProductItemViewConfigurationComparator(BigDecimal screenWidth) {
            mScreenWidth = screenWidth;
        }

        @Override
        public int compare(ProductTileViewConfiguration config1, ProductTileViewConfiguration config2) {
            // Each ratio is screen width over tile width, rounded half-up to two decimals, and a
            // tile width of zero makes divide throw ArithmeticException. For example, 1080 over
            // 400 gives 2.70 and 1080 over 500 gives 2.16.
            BigDecimal div1 = mScreenWidth.divide(new BigDecimal(config1.getViewWidth()), 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal div2 = mScreenWidth.divide(new BigDecimal(config2.getViewWidth()), 2, BigDecimal.ROUND_HALF_UP);

            // ROUND_DOWN keeps the whole number of tiles that fit, and the subtraction below
            // leaves the fraction: 2.70 splits into 2 and 0.70, and 2.16 splits into 2 and 0.16.
            BigDecimal divInt1 = div1.setScale(0, BigDecimal.ROUND_DOWN);
            BigDecimal divInt2 = div2.setScale(0, BigDecimal.ROUND_DOWN);

            BigDecimal divFrac1 = div1.subtract(divInt1);
            BigDecimal divFrac2 = div2.subtract(divInt2);

            // When both fractions are below 0.26, equal fractions put the larger whole count first
            // and otherwise the larger fraction comes first. When only the first is below, it
            // sorts after the second.
            if(divFrac1.compareTo(FRACTIONAL_THRESHOLD) < 0) {// if divFrac1 < FRACTIONAL_THRESHOLD
                if(divFrac2.compareTo(FRACTIONAL_THRESHOLD) < 0) {// if divFrac2 < FRACTIONAL_THRESHOLD
                    if(divFrac1.compareTo(divFrac2) == 0) {
                        return divInt2.compareTo(divInt1);
                    }
                    return divFrac2.compareTo(divFrac1);
                }
                return 1;
            } else {
                // When the first fraction is at or above 0.26 and the second is below, the first
                // sorts ahead, so the 400-wide tile (0.70) ranks before the 500-wide one (0.16).
                // When both are at or above, equal whole counts put the smaller fraction first and
                // otherwise the larger whole count comes first.
                if(divFrac2.compareTo(FRACTIONAL_THRESHOLD) < 0) {// if divFrac2 < FRACTIONAL_THRESHOLD
                    return -1;
                }
                if(divInt1.compareTo(divInt2) == 0) {
                    return divFrac1.compareTo(divFrac2);
                }
                return divInt2.compareTo(divInt1);
            }
        }
    }
}
