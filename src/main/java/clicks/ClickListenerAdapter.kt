package clicks

import android.view.View
import java.util.function.Consumer

/** A click listener that hands the clicked view to consumer. */
class ClickListenerAdapter(@JvmField val consumer: Consumer<Any?>) : View.OnClickListener {
    override fun onClick(v: View) {
        consumer.accept(v)
    }
}
