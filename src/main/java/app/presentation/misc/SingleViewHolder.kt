package app.presentation.misc

import android.view.View
import com.lanviren.taxi.android.R
import recycler.BaseItemHolder
import app.share.ShareConsumer
import app.widget.AuthButton

/**
 * Exposes the row's confirm button as its only bound view.
 */
class SingleViewHolder(itemView: View) : BaseItemHolder(itemView), ShareConsumer {

    @JvmField val view = AuthButton(itemView, R.id.confirm_button)

    /** The same button, for the Java callers that read it through a getter (SendCodeRunner). */
    fun getView(): AuthButton = view
}
