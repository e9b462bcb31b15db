/*
 * Holder whose wrapped view and companion container are chosen by mode. Mode 1 uses the submenu
 * back button and submenu container; every other mode uses the menu title and menu container.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.widget.AuthButton

/**
 * Представление с контейнером, видимость которого меняется вместе с представлением.
 * В режиме 0 меняется только видимость контейнера.
 */
class VisibilityContainerHolder(view: View, private val mode: Int) : AuthButton(
    view, when (mode) {

        1 -> R.id.submenuBackButton
        else -> R.id.menuTitleTextView

    }) {

    private val container: View = when (mode) {

        1 -> view.findViewById(R.id.submenuContainer)
        else -> view.findViewById(R.id.menuContainer)

    }

    // Mode 0 toggles only the container and leaves the wrapped view as it is. Other modes call
    // super first, then the container. Hiding uses GONE, so the container frees its layout space.
    override fun setVisible(value: Boolean) {

        when (mode) {

            0 -> container.visibility = when (value) {

                true -> View.VISIBLE
                false -> View.GONE

            }

            else -> {
                super.setVisible(value)
                container.visibility = when (value) {

                    true -> View.VISIBLE
                    false -> View.GONE

                }
            }
        }
    }
}
