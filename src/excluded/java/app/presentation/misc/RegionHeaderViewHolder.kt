package app.presentation.misc




















































import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder as RegionViewHolder
import android.view.View
import android.widget.TextView
import avas.ride.taxi.maldives.passenger.R

/**
 * The first row of a section of the region picker: the section's header text above a region,
 * laid out as any other region row.
 */
class RegionHeaderViewHolder(view: View) : RegionViewHolder(view) {
    val header: TextView = view.requireViewById<TextView>(R.id.region_picker_list_item_header)
}
