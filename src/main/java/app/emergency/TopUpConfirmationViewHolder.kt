/*
 * Row holder for the top-up confirmation list. It finds the primary and secondary views inside the
 * row by id and wraps each in an `AuthButton`.
 */
package app.emergency

import I0.e0_2
import android.view.View
import app.tracking.TaskListener
import app.widget.AuthButton
import avas.ride.taxi.maldives.passenger.R

class TopUpConfirmationViewHolder(itemView: View) : recycler.BaseItemHolder(itemView), TaskListener {
    val primaryView = AuthButton(itemView, R.id.top_up_confirm_primary, 0)
    val secondaryView = AuthButton(itemView, R.id.top_up_confirm_secondary, 0)
}
