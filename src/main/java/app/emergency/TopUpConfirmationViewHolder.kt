package app.emergency

import I0.e0_2
import android.view.View
import app.tracking.TaskListener
import app.widget.AuthButton

class TopUpConfirmationViewHolder(itemView: View) : recycler.BaseItemHolder(itemView), TaskListener {
    /**
     * Both views are looked up inside the row's itemView, not the activity.
     */
    val primaryView = AuthButton(itemView, 2131363246, 0)
    val secondaryView = AuthButton(itemView, 2131363247, 0)
}
