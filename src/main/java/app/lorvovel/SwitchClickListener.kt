package app.lorvovel

import android.view.View

/**
 * A row click handler chosen by mode; it runs the same modes as [ClickListener] (mode 4: a row of
 * an ItemListAdapter), to which it hands each click.
 */
class SwitchClickListener(mode: Int, target: Any?, second: Any?) : View.OnClickListener {
    private val delegate = ClickListener(mode, target, second)

    override fun onClick(view: View) = delegate.onClick(view)
}
