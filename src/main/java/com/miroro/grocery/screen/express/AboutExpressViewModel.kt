/*
 * Builds the styled text for the fourth about-express item. Four string resources are joined by
 * single spaces, the second part is bolded, and the fourth part gets an AboutExpressClickableSpan
 * carrying the listener; a null context yields an empty string.
 */
package com.miroro.grocery.screen.express

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import com.miroro.grocery.impl.R

class AboutExpressViewModel internal constructor(private val listener: OpenBookSlotListener?) : BaseObservable() {

    fun getExpressTextStylized(context: Context?): CharSequence {
        if (context == null) return ""
        val part1 = context.getString(R.string.about_express_item_4_part_1)
        val part2 = context.getString(R.string.about_express_item_4_part_2)
        val part3 = context.getString(R.string.about_express_item_4_part_3)
        val part4 = context.getString(R.string.about_express_item_4_part_4)

        val stylizedText = String.format("%s %s %s %s", part1, part2, part3, part4)
        val startBold = part1.length
        // The +1 covers the space before part2, because startBold is the index of that space. With
        // parts a, bb, c and dd the text is "a bb c dd": the bold span covers indices 1–3 (" bb")
        // and the click span starts at 7.
        val endBold = startBold + part2.length + 1
        // Clickable part starts at part4, skipping part3 and the spaces around it
        val start = endBold + part3.length + 2
        val end = stylizedText.length - 1
        val spannableStr = SpannableStringBuilder()
        spannableStr.append(stylizedText)
        spannableStr.setSpan(StyleSpan(Typeface.BOLD), startBold, endBold, 0)
        spannableStr.setSpan(AboutExpressClickableSpan(listener), start, end, 0)
        return spannableStr
    }
}
