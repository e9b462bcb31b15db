package app.customer.list


import com.lanviren.taxi.customer.R
import android.app.Activity
import app.ui.Status2
import app.widget.StyleBinding

/**
 * Ресурс стиля текстового представления в зависимости от состояния.
 */
class StyleResourceText(activity: Activity, rId: Int, resTypeId: Int) : StyleBinding(
    activity, rId, resTypeId
) {

    override fun resolveStyleRes(style: Status2) = when (style) {

        // Disabled and selected share the inverse style; only the default state gets the secondary
        // title style.
        Status2.DISABLED,
        Status2.SELECTED -> R.style.Theme_Taxi_ActionView_Primary_Inverse_NoBackground

        Status2.DEFAULT -> R.style.Theme_Taxi_ListTitle_Secondary

        // NORMAL, SUCCESS and ERROR take the default state's style.
        else -> R.style.Theme_Taxi_ListTitle_Secondary
    }

    /** setModel styles this text (kind 1) by appearance: resolveStyleRes gives it. */
    override fun getAppearanceRes(model: Status2?): Int = if (model != null) resolveStyleRes(model) else 0

    /** Kind 1 never binds through bindModel. */
    override fun bindModel(model: Status2?) {}
}
