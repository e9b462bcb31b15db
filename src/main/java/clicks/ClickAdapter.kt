package clicks

import android.view.View
import java.util.function.Consumer

/** A click listener that hands the clicked view to an action. */
class ClickAdapter(private val action: Consumer<Any?>) : View.OnClickListener {
    override fun onClick(view: View) {
        action.accept(view)
    }
}
