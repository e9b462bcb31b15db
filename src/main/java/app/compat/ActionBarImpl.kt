// An action bar drawn by a toolbar: the toolbar it decorates and the window callback its menu reports to.
package app.compat

import android.view.View
import android.widget.Toolbar
import menu.MenuBuilder
import menu.MenuBuilder as MenuModel
class ActionBarImpl(
    @JvmField val decorToolbar: DecorToolbar,
    @JvmField val windowCallback: WindowCallback,
) {
    /** The toolbar that shows the action bar's title and menu. */
    class DecorToolbar(@JvmField val toolbar: Toolbar)

    /** The window's panel callbacks, as the action bar's menu calls them. */
    interface WindowCallback {
        fun onPreparePanel(featureId: Int, view: View?, menu: MenuModel?): Boolean
        fun onMenuOpened(featureId: Int, menu: MenuModel?): Boolean
        fun onPanelClosed(featureId: Int, menu: MenuModel?)
    }
}
