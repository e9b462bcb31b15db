package app.indicator


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import holders.CodeItemViewHolder
import widget.TextViewComponent

/**
 * kind records which constructor ran and decides what setVisible toggles.
 */
class SideMenuCodeViewHolder : TextViewComponent {

    val kind: Int
    val owner: RecyclerView.ViewHolder

    constructor(view: View, owner: CodeItemViewHolder) : super(view, R.id.side_menu_code) {
        kind = 1
        this.owner = owner
    }

    constructor(view: View, owner: SideMenuRatingViewHolder) : super(view, R.id.side_menu_code_text) {
        kind = 0
        this.owner = owner
    }

    /** Any other row holder (the referral row, MultiFieldItemHolder): only this text view is toggled. */
    constructor(view: View, owner: RecyclerView.ViewHolder) : super(view, R.id.side_menu_code) {
        kind = 2
        this.owner = owner
    }

    override fun setVisible(value: Boolean) {
        when (kind) {
            2 -> super.setVisible(value)
            // For the rating holder only the rating container is shown or hidden, not this text
            // view.
            0 -> (owner as SideMenuRatingViewHolder).ratingContainerView.setVisibility(if (value) View.VISIBLE else View.GONE)
            else -> {
                // For the code holder the code text and its title are toggled together.
                super.setVisible(value)
                (owner as CodeItemViewHolder).codeTitle.setVisibility(if (value) View.VISIBLE else View.GONE)
            }
        }
    }
}
