package creditcards.ui


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import app.ui.Status2
import app.presentation.misc.EnumOrdinalMap
import app.widget.StyleBinding

class CardStyleView : StyleBinding {

    constructor(id: Int, variant: Int, view: View, includeOldStates: Boolean) : super(view, id, includeOldStates) {
        this.variant = variant
    }

    constructor(view: View, id: Int, variant: Int) : super(view, id, true) {
        this.variant = variant
    }

    /**
     * Variant 0 and any unknown variant map identically: disabled text is dimmer, normal and
     * selected share a style.
     */
    override fun styleResFor(style: Status2): Int {
        return when (variant) {
            0 -> {
                when (style) {
                    Status2.NORMAL,
                    Status2.SELECTED -> R.style.Text_Body500_Neutral500
                    Status2.DISABLED -> R.style.Text_Body500_Neutral400
                    // SUCCESS, ERROR and DEFAULT take the normal style.
                    else -> R.style.Text_Body500_Neutral500
                }
            }
            1 -> {
                // Variant 1 goes through the ordinal lookup, and only the mapped value 1 gives red
                // text.
                when (EnumOrdinalMap.statusMap[style.ordinal]) {
                    1 -> R.style.Text_Body500_Red500
                    else -> R.style.Text_Body500_Neutral700
                }
            }
            2 -> {
                // Variant 2 returns 0 for every state, meaning no style resource.
                0
            }
            else -> {
                when (style) {
                    Status2.NORMAL,
                    Status2.SELECTED -> R.style.Text_Body500_Neutral500
                    Status2.DISABLED -> R.style.Text_Body500_Neutral400
                    // SUCCESS, ERROR and DEFAULT take the normal style.
                    else -> R.style.Text_Body500_Neutral500
                }
            }
        }
    }

    private val variant: Int
}
