// The side menu row that shows the passenger's code: its code text (with its own holder) and the title above it, shown and hidden together.
package holders

import android.view.View
import app.indicator.SideMenuCodeViewHolder
import app.indicator.SideMenuViewHolder
import avas.ride.taxi.maldives.passenger.R

class CodeItemViewHolder(itemView: View) : SideMenuViewHolder(itemView)
{
    val codeTitle: View = itemView.findViewById(R.id.side_menu_code_text)

    /** Built after codeTitle, so its setVisible can reach the title. */
    val codeHolder = SideMenuCodeViewHolder(itemView, this)
}
