/*
 * Data binding adapters for TextView. They set compound drawables from resources or from Glide
 * loads, tint them and bind text, money, typeface, bullets, autofit, background tint and
 * hide-when-empty. URL loads go through IntrinsicDrawableTarget and replaceDrawable, which map a
 * logical slot to the right side for the layout direction. Autofit helpers and text watchers are
 * remembered per view in weak maps, so a later binding on the same view can reuse or remove what
 * an earlier one created.
 */
package com.miroro.grocery.view.binding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.util.DrawableUtilCompat;
import com.miroro.grocery.view.BulletSpan;
import com.miroro.grocery.view.CompoundDrawableTouchDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.grantland.widget.AutofitHelper;

import org.joda.money.Money;

public class TextViewBindingAdapter {
    /**
     * Both maps use weak keys and hold weak references as values, so neither keeps a view or its
     * helper alive; an entry whose reference was cleared is treated as absent.
     */
    private static final Map<TextView, WeakReference<AutofitHelper>> sAutofitHelpers = new WeakHashMap<>();
    private static final Map<TextView, WeakReference<TextWatcher>> sHideOnEmptyWatchers = new WeakHashMap<>();

    /**
     * Slot positions in the four-element compound drawable arrays: start or left, top, end or
     * right, bottom.
     */
    private enum WhichDrawable {
        START(0),
        TOP(1),
        END(2),
        BOTTOM(3);

        public final int index;

        WhichDrawable(int index) {
            this.index = index;
        }
    }

    /**
     * Replaces index 0 of the absolute left/top/right/bottom array and keeps the other three
     * slots; a resource id of 0 clears it.
     */
    @BindingAdapter(value = {"drawableStart"})
    public static void setDrawableLeft(TextView view, int res) {
        Drawable drawable = getDrawable(view, res);
        Drawable[] currentDrawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, currentDrawables[1], currentDrawables[2],
                                  currentDrawables[3]);
    }

    @BindingAdapter(value = {"drawableEnd"})
    public static void setDrawableRight(TextView view, int res) {
        Drawable drawable = getDrawable(view, res);
        Drawable[] currentDrawables = view.getCompoundDrawables();
        view.setCompoundDrawables(currentDrawables[0], currentDrawables[1], drawable,
                                  currentDrawables[3]);
    }

    /**
     * Returns null for resource 0; otherwise gives the drawable bounds of its intrinsic size,
     * which setCompoundDrawables needs because it does not set bounds itself.
     */
    private static Drawable getDrawable(TextView view, int res) {
        Drawable drawable = null;
        if (res != 0) {
            // The theme-aware overload is used from Lollipop on, so themed attributes inside the
            // drawable resolve.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = view.getResources().getDrawable(res, view.getContext().getTheme());
            } else {
                drawable = view.getResources().getDrawable(res);
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    @BindingAdapter("android:text")
    public static void setText(TextView view, int res) {
        // 0 means no resource, so the text is cleared instead of being looked up.
        if (res != 0) {
            view.setText(res);
        } else {
            view.setText(null);
        }
    }

    @BindingAdapter(value = {"moneyAmount"})
    public static void setText(TextView view, Money money) {
        // A null amount leaves the current text as it is.
        if (money != null) {
            view.setText(MoneyUtil.formatWithCurrencyAndAmount(money));
        }
    }

    @BindingAdapter(value = "typeface")
    public static void setTypeface(TextView view, String face) {
        // Null is mapped to "" because a switch on a null String throws; any value other than
        // "bold" gives normal style.
        switch (face == null ? "" : face) {
            case "bold":
                view.setTypeface(null, Typeface.BOLD);
                break;
            default:
                view.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    @BindingAdapter(value = {"imageUrl", "drawableWhenEmpty"})
    public static void loadDrawableEnd(TextView target, String url, Drawable placeholder) {
        // A null or empty URL starts no load and leaves the current end drawable unchanged.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(target.getContext())
                    .load(url)
                    .error(DrawableUtilCompat.getDrawable(target.getContext(), R.drawable.ic_no_image))
                    .placeholder(placeholder)
                    .into(new IntrinsicDrawableTarget(target, WhichDrawable.END));
        }
    }

    @BindingAdapter(value = {"textBullet", "bulletGapWidth", "bulletRadius"})
    public static void setBulletedText(TextView textView, CharSequence text, float bulletGapWidth,
                                       float bulletRadius) {
        // One BulletSpan covers the whole text, with gap width and radius truncated to whole
        // pixels; null text becomes an empty spannable.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new BulletSpan((int) bulletGapWidth, (int) bulletRadius), 0,
                          spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    private static void replaceDrawable(TextView view, WhichDrawable which, Drawable newDrawable) {
        // The shown drawables come left to right; in RTL the start is on the right.
        Drawable[] currentDrawables = view.getCompoundDrawables();
        if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            Drawable left = currentDrawables[0];
            currentDrawables[0] = currentDrawables[2];
            currentDrawables[2] = left;
        }
        // Example: in RTL, with A on the left and B on the right, the array becomes [B, top, A,
        // bottom], so replacing END (index 2) puts the new drawable where A was, on the left.
        currentDrawables[which.index] = newDrawable;
        // The relative setter reads the array as start, top, end, bottom and sizes each drawable
        // to its intrinsic bounds.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(currentDrawables[0], currentDrawables[1],
                                                             currentDrawables[2], currentDrawables[3]);
    }

    private static void replaceDrawable(TextView view, WhichDrawable which, Bitmap newBitmap) {
        // Wrapping with the view's resources lets the bitmap be scaled for the screen density.
        Drawable drawable = new BitmapDrawable(view.getResources(), newBitmap);
        replaceDrawable(view, which, drawable);
    }

    @BindingAdapter(value = ("android:compoundDrawableTint"))
    public static void tintDrawable(TextView view, int color) {
        Drawable[] drawables = view.getCompoundDrawables();
        // Each non-null slot is tinted: layer drawables are rebuilt layer by layer, and all others
        // go through applyTintToDrawable.
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                if (drawable instanceof LayerDrawable) {
                    drawables[i] = applyTintToLayerDrawable((LayerDrawable) drawable, color);
                } else {
                    drawables[i] = applyTintToDrawable(drawable, color);
                }
            }
        }
        // Reapplied through the absolute setter with intrinsic bounds, so each drawable stays on
        // its left or right side.
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Applies tint to all drawables of the LayerDrawable and create a new LayerDrawable from the tinted drawables.
     */
    private static Drawable applyTintToLayerDrawable(LayerDrawable layerDrawable, int color) {
        int numLayers = layerDrawable.getNumberOfLayers();
        List<Drawable> tintedDrawables = new ArrayList<>(numLayers);
        for (int j = 0; j < numLayers; j++) {
            Drawable tintedDrawable = applyTintToDrawable(layerDrawable.getDrawable(j), color);
            tintedDrawables.add(tintedDrawable);
        }
        return new LayerDrawable(tintedDrawables.toArray(new Drawable[numLayers]));
    }

    private static Drawable applyTintToDrawable(Drawable drawable, int color) {
        // Vector compat drawables are tinted in place and returned as the same object; others are
        // replaced by whatever DrawableUtilCompat returns.
        if (drawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat vectorDrawableCompat = (VectorDrawableCompat) drawable;
            vectorDrawableCompat.setTint(color);
            return vectorDrawableCompat;
        } else {
            return DrawableUtilCompat.tintDrawable(drawable, color);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = "drawableClicked")
    public static void drawableClicked(final TextView view, final CompoundDrawableTouchDelegate.OnDrawableClickListener listener) {
        // Each binding creates a new delegate and replaces the view's touch listener, including
        // one set by another adapter.
        final CompoundDrawableTouchDelegate touchDelegate = new CompoundDrawableTouchDelegate();
        touchDelegate.setCompoundDrawableListener(listener);

        view.setOnTouchListener((v, event) ->
                touchDelegate.onTouchEvent(view.getCompoundDrawables(), event, v.getWidth(), v.getHeight()));
    }

    @BindingAdapter("autofitText")
    public static void setAutofitText(TextView textView, boolean autofitText) {
        // Reuses the helper stored for this view, so rebinding toggles one helper instead of
        // adding another; if the weak reference was cleared, a new helper is created and stored.
        WeakReference<AutofitHelper> helperRef = sAutofitHelpers.get(textView);
        AutofitHelper autofitHelper = helperRef != null ? helperRef.get() : null;
        if (autofitHelper == null) {
            autofitHelper = AutofitHelper.create(textView);
            sAutofitHelpers.put(textView, new WeakReference<>(autofitHelper));
        }
        autofitHelper.setEnabled(autofitText);
    }

    @BindingAdapter(value = ("android:backgroundTint"))
    public static void setBackgroundTint(TextView view, int color) {
        ViewCompat.setBackgroundTintList(view, Converters.convertColorToColorStateList(color));
    }

    @BindingAdapter("hideOnEmptyText")
    public static void setHideOnEmpty(final TextView textView,
                   final boolean doHideOnEmpty) {
        // set the initial visibility
        if (doHideOnEmpty && TextUtils.isEmpty(textView.getText())) {
            textView.setVisibility(View.GONE);
        }
        else
        {
            textView.setVisibility(View.VISIBLE);
        }
        // listen for text changes here so we can track changes
        WeakReference<TextWatcher> oldWatcher = sHideOnEmptyWatchers.get(textView);
        if (oldWatcher != null && oldWatcher.get() != null) {
            textView.removeTextChangedListener(oldWatcher.get());
        }
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flag is captured at bind time; when it is false, the watcher stays attached
                // but does nothing until the next binding replaces it.
                if ( doHideOnEmpty ) {
                    textView.setVisibility( TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // left blank
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
                // left blank
            }
        };
        textView.addTextChangedListener(watcher);
        sHideOnEmptyWatchers.put(textView, new WeakReference<>(watcher));
    }

    /**
     * Glide target that sends the placeholder, the result and the error drawable into one compound
     * drawable slot of a TextView.
     */
    private static class IntrinsicDrawableTarget extends ViewTarget<TextView, GlideDrawable> {
        private WhichDrawable mWhich;
        private TextView mTarget;

        IntrinsicDrawableTarget(TextView view, WhichDrawable which) {
            super(view);
            mTarget = view;
            mWhich = which;
        }

        @Override
        public void onResourceReady(GlideDrawable drawable,
                                    GlideAnimation<? super GlideDrawable> glideAnimation) {
            Drawable newDrawable = drawable.getCurrent();
            replaceDrawable(mTarget, mWhich, newDrawable);
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            // The placeholder may be null, which clears the slot while the load runs.
            replaceDrawable(mTarget, mWhich, placeholder);
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            replaceDrawable(mTarget, mWhich, errorDrawable);
        }
    }
}
