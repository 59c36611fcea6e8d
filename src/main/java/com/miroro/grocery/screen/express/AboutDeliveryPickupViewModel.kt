/*
 * Builds the about-delivery pickup text from three string resources joined by spaces, with the
 * second part in bold; a null context yields an empty string.
 */
package com.miroro.grocery.screen.express

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import com.miroro.grocery.impl.R

class AboutDeliveryPickupViewModel : BaseObservable() {
    fun getTextStylized(context: Context?): CharSequence {
        context ?: return ""

        val part1 = context.getString(R.string.about_delivery_pickup_part_1)
        val part2 = context.getString(R.string.about_delivery_pickup_part_2)
        val part3 = context.getString(R.string.about_delivery_pickup_part_3)

        // join the three parts separated by single spaces
        val text = String.format("%s %s %s", part1, part2, part3)

        // bold just the second part
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        // The span starts at part1.length, the space before part2, and ends just after part2. For
        // example, parts "ab", "cd" and "ef" give "ab cd ef", and the bold span runs from index 2
        // up to 5 exclusive, covering " cd".
        ssb.setSpan(StyleSpan(Typeface.BOLD),
                part1.length, part1.length + part2.length + 1, 0)

        return ssb
    }
}
