package transactiondetails


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import recycler.BaseItemHolder
import app.listitems.ListItemHolder
import app.widget.AuthButton

/**
 * Holds the two text views of one action list item, looked up once per row.
 */
internal class TransactionDetailsViewHolder(itemView: View) : BaseItemHolder(itemView), ListItemHolder, transactionitems.DetailRowView {
    val topRow = AuthButton(itemView, R.id.actionTitleTv, 0)
    val bottomRow = AuthButton(itemView, R.id.actionDescription, 0)

    /** The two rows as the label views a transaction detail row binds (title on top, value below). */
    @JvmField val titleView: widget.LabelView = RowLabel(topRow)
    @JvmField val valueView: widget.LabelView = RowLabel(bottomRow)

    private class RowLabel(val row: AuthButton) : widget.LabelView {
        override fun setVisible(visible: Boolean) = row.setVisible(visible)
        override fun setText(text: CharSequence?) = row.setText(text)
    }
}
