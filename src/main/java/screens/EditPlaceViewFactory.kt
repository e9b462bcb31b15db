package screens

import app.widget.ButtonHolder
import app.widget.ButtonWidget
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity

/**
 * The views of the edit-place screen by kind, in the order the address form binds them: 0 the
 * address button (opens the address search), 1 the entrance field, 2 the name field, 3 the save
 * button.
 */
class EditPlaceViewFactory(val activity: CustomerEditPlaceActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ButtonHolder(activity, R.id.edit_place_address)
            1 -> ButtonWidget(activity, R.id.edit_place_entrance)
            2 -> ButtonWidget(activity, R.id.edit_place_name)
            else -> ButtonHolder(activity, R.id.edit_place_save_button)
        }
    }
}
