package com.miroro.grocery.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtilCompat {

    // Returns the drawable without any tint applied.
    public static Drawable getDrawable(Context context, int id){
        return AppCompatDrawableManager.get().getDrawable(context, id);
    }

    public static Drawable tintDrawable(Context context, @DrawableRes int resId, @ColorRes int colorResId)
    {
        Drawable drawable = getDrawable(context, resId);
        Drawable d = DrawableCompat.wrap(DrawableCompat.unwrap(drawable).mutate());
        // SRC_IN replaces the drawable's colors with the tint while keeping its alpha shape.
        DrawableCompat.setTintMode(d, PorterDuff.Mode.SRC_IN);
        DrawableCompat.setTint(d, context.getResources().getColor(colorResId));
        return d;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList)
    {
        // If we don't mutate() the drawable, the tint is applied to every similar drawable we load from resources.
        Drawable d = DrawableCompat.wrap(DrawableCompat.unwrap(drawable).mutate());
        // SRC_IN keeps the drawable's shape and swaps in the state-dependent color.
        DrawableCompat.setTintMode(d, PorterDuff.Mode.SRC_IN);
        DrawableCompat.setTintList(d, colorStateList);
        return d;
    }

    public static Drawable tintDrawable(Drawable drawable, int color)
    {
        // If we don't mutate() the drawable, the tint is applied to every similar drawable we load from resources.
        Drawable d = DrawableCompat.wrap(DrawableCompat.unwrap(drawable).mutate());
        DrawableCompat.setTintMode(d, PorterDuff.Mode.SRC_IN);
        DrawableCompat.setTint(d, color);
        return d;
    }
}
