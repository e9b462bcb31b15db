package creditcards.ui


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import app.ui.Status2
import android.widget.TextView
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
                // Variant 1: only an error gives red text.
                when (style) {
                    Status2.ERROR -> R.style.Text_Body500_Red500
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

    /** The text appearance of a state (the View constructors give kind 1, so setModel applies it). */
    override fun getAppearanceRes(model: Status2?): Int = if (model != null) styleResFor(model) else 0

    /** setModel under the name the payment method rows call (an expired card's detail in the error style). */
    fun setStatus(status: Status2) {
        setModel(status)
    }

    override fun bindModel(model: Status2?) {
        if (model != null) {
            val res = styleResFor(model)
            if (res != 0) {
                (view as TextView).setTextAppearance(res)
            }
        }
    }
}
