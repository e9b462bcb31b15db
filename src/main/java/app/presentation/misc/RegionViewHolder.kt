package app.presentation.misc

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import avas.ride.taxi.maldives.passenger.R

/**
 * A row of the region picker: the region's flag, its country name and its dialling code.
 */
open class RegionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val flag: ImageView = view.requireViewById<ImageView>(R.id.region_picker_list_item_flag)

    val countryName: TextView = view.requireViewById<TextView>(R.id.region_picker_list_item_country_name)

    val code: TextView = view.requireViewById<TextView>(R.id.region_picker_list_item_code)
}
