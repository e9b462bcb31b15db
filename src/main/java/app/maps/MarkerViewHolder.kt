/*
 * Inflates marker_item once per instance with no parent and keeps its icon, title and subtitle
 * views, so callers can fill them and draw them off screen.
 */
package app.maps


import avas.ride.taxi.maldives.passenger.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

class MarkerViewHolder(context: Context) {
    val root = LayoutInflater.from(context).inflate(R.layout.marker_item, null) as ViewGroup
    val icon: AppCompatImageView = root.findViewById(R.id.marker_icon)
    val title: TextView = root.findViewById(R.id.marker_title)
    val subtitle: TextView = root.findViewById(R.id.marker_sub_title)
}
