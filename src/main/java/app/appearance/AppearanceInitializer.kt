package app.appearance

import app.customer.list.PlainViewHolderConstructor
import app.swipe.DialogView
import app.widget.AuthButton
import com.lanviren.taxi.android.R
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity
import viewholder.ListItemConfig

/**
 * The views of the appearance screen by kind, in the order its presenter binds them: 0 the title,
 * any other kind the list of appearance modes, one row a mode.
 */
class AppearanceInitializer(val activity: AppearanceActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> AuthButton(activity, R.id.appearance_title)
            else -> DialogView(
                activity,
                R.id.appearance_list,
                ListItemConfig(R.layout.list_section_action, 1, PlainViewHolderConstructor)
            )
        }
    }
}
