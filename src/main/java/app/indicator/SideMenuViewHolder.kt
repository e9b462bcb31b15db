/*
 * Base for the side-menu row holders; it finds the icon and title views that every row layout must
 * contain.
 */
package app.indicator


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import sidemenu.SideMenuItemView
import widget.ImageComponent
import widget.TextViewComponent

abstract class SideMenuViewHolder(itemView: View) : recycler.BaseItemHolder(itemView), SideMenuItemView {

    val iconView: ImageViewWithIndicator = itemView.findViewById(R.id.MultiMenuItem_AvatarView)
    val iconHolder = ImageComponent(iconView)
    /**
     * this is passed while construction is still running, so subclass fields are not yet set when
     * the controller receives it.
     */
    val itemController = SideMenuItemController(this)
    val titleHolder = TextViewComponent(itemView, R.id.MultiMenuItem_TitleView, 0)
}
