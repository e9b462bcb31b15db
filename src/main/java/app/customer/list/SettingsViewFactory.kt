/*
 * Builds one of two parts of the settings screen, chosen by the index given at construction. Index
 * 0 gives the holder for the email input title. Any other index gives the settings option list,
 * built from settings_option_item rows, OptionViewHolderCreator and a spacing_l ListConfig.
 */
package app.customer.list



import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerSettingsActivity
import app.widget.AuthButton
import app.list.ListConfig
import app.swipe.DialogView
import viewholder.ListItemConfig

class SettingsViewFactory(
    val activity: CustomerSettingsActivity,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        if (index == 0) {
            return AuthButton(activity, R.id.email_input_title, 0)
        } else {
            return DialogView(
                activity,
                R.id.settings_list,
                ListItemConfig(
                    R.layout.settings_option_item, 0, OptionViewHolderCreator
                ), null, false, ListConfig(
                    activity, R.dimen.spacing_l, null
                )
            )
        }
    }
}
