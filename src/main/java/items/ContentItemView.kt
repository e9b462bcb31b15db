package items

import app.contracts.TextReader
import app.widget.AuthButton

/**
 * Marks a list row holder that shows a single content text view (R.id.content in its row): as the
 * row a list adapter binds (a FareListSpec), the value bound to it is that text.
 */
interface ContentItemView : list.diff.FareListSpec, app.ui.BindableView {

    private fun row(): android.view.View = (this as I0.e0_2).a

    override fun setValue(obj: Any?) {
        AuthButton(row(), com.lanviren.taxi.customer.R.id.content, 0).setValue(obj)
    }

    override fun bind(textReader: TextReader) {
        setValue(textReader.readText())
    }

    override fun setEnabled(enabled: Boolean) {
        row().isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        row().visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }
}
