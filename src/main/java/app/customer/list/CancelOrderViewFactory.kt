/*
 * Builds one part of the cancel-order screen on each call. Kind 0 wraps R.id.buttonDriverAction in
 * an AuthButton. Any other kind builds an ActionSectionView over R.id.reasonsList, whose rows use
 * list_section_action and are made by PlainViewHolderConstructor.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.widget.TextView
import app.swipe.ActionSectionView
import app.widget.AuthButton
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import viewholder.ListItemConfig

class CancelOrderViewFactory(
        private val activity: CustomerCancelOrderActivity,
        private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = activity.run {
        when (kind) {
            0 -> AuthButton(findViewById<TextView>(R.id.buttonDriverAction))
            else -> ActionSectionView(
                this,
                R.id.reasonsList,
                ListItemConfig(
                    R.layout.list_section_action,
                    1,
                    PlainViewHolderConstructor
                ),
                0,
                false,
                null,
                56
            )
        }
    }
}
