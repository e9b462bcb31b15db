/*
 * A card-form field holder whose behaviour depends on an integer type fixed by the constructor
 * used. The Activity constructor takes the type, picks its layout id through cardFieldLayout and
 * finds its label; the other three constructors fix the type to CVC info, brands or CVV state.
 * applyText and setValue write straight into labelView for every type except CVV state, which
 * defers to ButtonHolder, and setVisible also hides labelView only for that type. The CVC-info
 * constructor additionally tints its icon and text from theme colours chosen by the system night
 * mode.
 */
package creditcards.ui


import avas.ride.taxi.maldives.passenger.R
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.widget.ButtonHolder
import ui.colors.StateListBuilder
import ui.colors.ThemeResources

class CardFieldView : ButtonHolder {

    /**
     * cardFieldLayout runs before this body because its result feeds the super call.
     */
    constructor(activity: Activity, type: Int) : super(activity, cardFieldLayout(type), 0) {
        this.type = type
        labelView = when (type) {
            TYPE_CARD_NUMBER -> itemView.findViewById(R.id.card_number_text)
            TYPE_CVV -> itemView.findViewById(R.id.cvv_text)
            else -> (itemView as ViewGroup).findViewById(R.id.field_text)
        }
    }

    /**
     * The holder's root is the rootId child of itemView, while iconId and textId are looked up in
     * the outer itemView, not inside that root.
     */
    constructor(rootId: Int, iconId: Int, textId: Int, itemView: View) : super(itemView.findViewById<View>(rootId)) {
        type = TYPE_CVC_INFO
        val bodyView1 = itemView.findViewById<View>(iconId)
        val iconView = bodyView1 as ImageView
        val bodyView2 = itemView.findViewById<View>(textId)
        val labelDelegate = bodyView2 as TextView
        labelView = labelDelegate
        val context = this.itemView.context as Context
        val res_colorFactory = ThemeResources.Companion.from(context)
        val ui_colors_colors = res_colorFactory.darkColors
        // Masks the night-mode bits of uiMode, so isDark follows the system night setting.
        val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDark = uiMode == Configuration.UI_MODE_NIGHT_YES
        // The icon and text lists share their first entry (dark index 4, or light index 1) and
        // differ in the second: dark index 6 or light index 4 for the icon, dark index 8 or the
        // base colour for the text.
        val strv_builder = StateListBuilder(0)
        strv_builder.addStateEntry(if (isDark) ui_colors_colors.getValueAt(4) else res_colorFactory.lightColors().getValueAt(1), false)
        strv_builder.addStateEntry(if (isDark) ui_colors_colors.getValueAt(6) else res_colorFactory.lightColors().getValueAt(4))
        val b = strv_builder.buildResult() as ColorStateList
        iconView.imageTintList = b
        val c = StateListBuilder(0).run {
            addStateEntry(if (isDark) ui_colors_colors.getValueAt(4) else res_colorFactory.lightColors().getValueAt(1), false)
            addStateEntry(if (isDark) ui_colors_colors.getValueAt(8) else res_colorFactory.baseColor())
            buildResult() as ColorStateList
        }
        labelDelegate.setTextColor(c)
    }

    constructor(parent: ViewGroup) : super(parent, R.id.custom_recycler_view) {
        type = TYPE_BRANDS
        labelView = itemView.findViewById(R.id.field_text)
    }

    constructor(view: View) : super(view, R.id.price) {
        type = TYPE_CVV_STATE
        labelView = view.findViewById(R.id.card_state_text)
    }

    override fun applyText(s: String?) {
        when (type) {
            // These five types bypass ButtonHolder and set the text on labelView directly.
            TYPE_DEFAULT, TYPE_CARD_NUMBER, TYPE_CVV, TYPE_BRANDS, TYPE_CVC_INFO -> {
                val view = labelView as TextView
                view.text = s
            }
            else -> super.applyText(s)
        }
    }

    /** applyText under the name the payment method rows call (the save-card label). */
    fun setText(s: String?) {
        applyText(s)
    }

    override fun setValue(obj: Any?) {
        when (type) {
            // obj must be a String or null here; any other type makes the cast throw.
            TYPE_DEFAULT, TYPE_CARD_NUMBER, TYPE_CVV, TYPE_BRANDS, TYPE_CVC_INFO -> applyText(obj as String?)
            else -> super.setValue(obj)
        }
    }

    override fun setVisible(visible: Boolean) {
        when (type) {
            // Both the holder and card_state_text follow the flag, and the label goes GONE rather
            // than INVISIBLE, so it frees its space.
            TYPE_CVV_STATE -> {
                super.setVisible(visible)
                val visibility = if (visible) View.VISIBLE else View.GONE
                labelView.visibility = visibility
            }
            else -> super.setVisible(visible)
        }
    }

    private var type: Int = 0
    /**
     * Every constructor assigns labelView, so reads after construction never meet an uninitialised
     * lateinit.
     */
    private lateinit var labelView: View

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_CARD_NUMBER = 1
        const val TYPE_CVV = 2
        const val TYPE_BRANDS = 3
        const val TYPE_CVC_INFO = 4
        const val TYPE_CVV_STATE = 5

        /**
         * Type 1 gives card_field_number and type 2 gives card_field_cvv; every other type,
         * including TYPE_DEFAULT from the add-card factory, gives content_section.
         */
        private fun cardFieldLayout(type: Int): Int {
            return when (type) {
                TYPE_CARD_NUMBER -> R.id.card_field_number
                TYPE_CVV -> R.id.card_field_cvv
                else -> R.id.content_section
            }
        }
    }
}
