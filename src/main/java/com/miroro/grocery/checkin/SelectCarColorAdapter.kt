/*
 * Shows a fixed list of eight car colors, each with an icon and a name, and tracks which one was
 * picked. onBindViewHolder shows the check mark only on the row whose position equals index. A tap
 * on a color button stores that position, requests a rebind of every row so the old mark
 * disappears, and then reports the CarColor to the listener. The selection lives only in this
 * adapter and starts empty.
 */
package com.miroro.grocery.checkin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.miroro.grocery.checkin.model.CarColor
import com.miroro.grocery.impl.R

class SelectCarColorAdapter(private val context: Context,
                            private val carColorOnClick: CarColorSelectedListener) : RecyclerView.Adapter<SelectCarColorAdapter.CarColorViewHolder>() {

    /**
     * The order here is both the display order and the meaning of the position stored in index.
     */
    private val carColorInfo = arrayListOf(CarColorInfo(R.drawable.ic_carcolor_white_24dp, R.string.ci_car_color_white, CarColor.WHITE),
            CarColorInfo(R.drawable.ic_carcolor_black_24dp, R.string.ci_car_color_black, CarColor.BLACK),
            CarColorInfo(R.drawable.ic_carcolor_gray_24dp, R.string.ci_car_color_gray, CarColor.GRAY),
            CarColorInfo(R.drawable.ic_carcolor_silver_24dp, R.string.ci_car_color_silver, CarColor.SILVER),
            CarColorInfo(R.drawable.ic_carcolor_blue_24dp, R.string.ci_car_color_blue, CarColor.BLUE),
            CarColorInfo(R.drawable.ic_carcolor_red_24dp, R.string.ci_car_color_red, CarColor.RED),
            CarColorInfo(R.drawable.ic_carcolor_green_24dp, R.string.ci_car_color_green, CarColor.GREEN),
            CarColorInfo(R.drawable.ic_carcolor_white_24dp, R.string.ci_car_color_other, CarColor.OTHER))


    // Indicates which car color index is currently selected.
    // Initializing to -1 will guarantee that no color will be selected initially
    private var index = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarColorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.car_color_selection, parent, false)
        return CarColorViewHolder(view)
    }

    /**
     * Always 8, the length of carColorInfo.
     */
    override fun getItemCount(): Int {
        return carColorInfo.size
    }

    override fun onBindViewHolder(holder: CarColorViewHolder, position: Int) {
        val colorInfo = carColorInfo[position]
        // Both branches set the same icon and name. Only the check mark differs, and it must be
        // set both ways because recycled holders keep the visibility from their last bind.
        if (index == position) {
            holder.colorSelected.visibility = View.VISIBLE
            holder.colorBtn.setBackgroundResource(colorInfo.drawableResId)
            holder.colorName.text = context.resources.getString(colorInfo.textResId)
        } else {
            holder.colorSelected.visibility = View.GONE
            holder.colorBtn.setBackgroundResource(colorInfo.drawableResId)
            holder.colorName.text = context.resources.getString(colorInfo.textResId)
        }

        holder.colorBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // position is captured at bind time. Because every click calls
                // notifyDataSetChanged, all listeners are rebound with current positions.
                index = position
                notifyDataSetChanged()
                // Called after index is updated, so a listener that reads the adapter sees the new
                // selection.
                carColorOnClick.onCarColorSelected(colorInfo.carColor)
            }
        })
    }

    /**
     * Looks up the three child views once per holder instead of on every bind.
     */
    class CarColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorBtn: ImageButton = view.findViewById(R.id.color_btn)
        val colorName: TextView = view.findViewById(R.id.color_name)
        val colorSelected: ImageView = view.findViewById(R.id.color_selected)
    }

    /**
     * Pairs a drawable and a string resource with the CarColor reported on selection. The
     * annotations let lint check the resource types.
     */
    class CarColorInfo(@param:DrawableRes internal val drawableResId: Int, @param:StringRes internal val textResId: Int, internal val carColor: CarColor)

    /**
     * Called on every tap, including a repeat tap on the color that is already selected.
     */
    interface CarColorSelectedListener {
        fun onCarColorSelected(carColor: CarColor)
    }
}
