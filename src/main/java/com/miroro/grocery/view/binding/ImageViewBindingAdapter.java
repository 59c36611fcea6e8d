/*
 * Data binding adapters for ImageView. A plain resource setter is followed by several overloads
 * that load a URL through Glide with placeholder and error drawables, rounded-corner and
 * circle-cropped variants that add a bitmap transformation, and a tint setter that tints by hand
 * on older platforms. Which loadImage overload runs depends on the attributes set in the layout
 * and their types.
 */
package com.miroro.grocery.view.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.DrawableUtilCompat;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageViewBindingAdapter {
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView iv, int value) {
        iv.setImageResource(value);
    }

    @BindingAdapter(value = {"imageUrl", "drawableWhenEmpty"})
    public static void loadImage(ImageView iv, String url, Drawable placeholder) {
        // With only a URL and a placeholder, a failed load shows the fixed ic_no_image drawable.
        Glide.with(iv.getContext()).load(url)
                .placeholder(placeholder)
                .error(DrawableUtilCompat.getDrawable(iv.getContext(), R.drawable.ic_no_image))
                .into(iv);
    }

    /**
     * requireAll = false lets any of these attributes be left out; data binding then passes null
     * for each omitted one.
     */
    @BindingAdapter(value = {"imageUrl", "drawableWhenEmpty", "drawableError"}, requireAll = false)
    public static void loadImage(ImageView iv, String url, Drawable placeholder,
                                 Drawable drawableError) {

        Glide.with(iv.getContext()).load(url)
                .placeholder(placeholder)
                .error(drawableError)
                .into(iv);
    }

    /**
     * Same as the drawable overload, except that the placeholder is a resource id resolved through
     * DrawableUtilCompat.
     */
    @BindingAdapter(value = {"imageUrl", "drawableWhenEmpty"})
    public static void loadImage(ImageView iv, String url, int placeholder) {

        Glide.with(iv.getContext()).load(url)
                .placeholder(DrawableUtilCompat.getDrawable(iv.getContext(), placeholder))
                .error(DrawableUtilCompat.getDrawable(iv.getContext(), R.drawable.ic_no_image))
                .into(iv);
    }

    /**
     * A drawable that is given must be a BitmapDrawable instance or this throws. Since the
     * attributes are optional, either one may be left out (null).
     */
    @BindingAdapter(value = {"imageUrl", "borderRadius", "drawableWhenEmpty", "drawableError"}, requireAll = false)
    public static void loadRoundedImage(ImageView iv, String url, float radius,
                                        Drawable placeholder, Drawable drawableError) {

        // Checked before any Glide call, so a wrong drawable type fails at bind time and no load
        // starts.
        if ((placeholder != null && !(placeholder instanceof BitmapDrawable))
                || (drawableError != null && !(drawableError instanceof BitmapDrawable))) {
            throw new IllegalArgumentException("Placeholder and Error drawables must be a instances of BitmapDrawable");
        }

        // The radius is truncated to whole pixels, e.g. 8.7 becomes 8, and is applied with no
        // margin; an omitted borderRadius arrives as 0.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                iv.getContext(), (int) radius, 0);

        Glide.with(iv.getContext()).load(url)
                .placeholder(placeholder)
                .error(drawableError)
                .bitmapTransform(transformation)
                .into(iv);
    }

    @BindingAdapter(value = {"imageUrl", "drawableWhenEmpty", "drawableError"}, requireAll = false)
    public static void loadCircleImage(ImageView iv, String url, Drawable placeholder,
            Drawable drawableError) {

        // Crops the loaded bitmap to a circle before it is shown.
        Glide.with(iv.getContext()).load(url)
                .placeholder(placeholder)
                .error(drawableError)
                .bitmapTransform(new CropCircleTransformation(iv.getContext()))
                .into(iv);
    }

    @BindingAdapter("tint")
    public static void setTintCompat(ImageView iv, int tint) {
        // From Lollipop on, the ImageView applies the tint list itself, so any drawable set later
        // is tinted too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv.setImageTintList(Converters.convertColorToColorStateList(tint));
        } else {
            Drawable drawable = iv.getDrawable();
            // A VectorDrawableCompat is tinted in place; any other drawable is replaced by the
            // tinted result from DrawableUtilCompat, so a drawable set after this call is not
            // tinted.
            if (drawable instanceof VectorDrawableCompat) {
                ((VectorDrawableCompat) drawable).setTint(tint);
            } else {
                iv.setImageDrawable(DrawableUtilCompat.tintDrawable(drawable, tint));
            }
        }
    }
}
