/*
 * Forwards the field's new text to the bound widget's focusListener, but only while that widget's
 * isSettingText is true; kind 0 reads a TextFieldBinding and any other kind reads a ButtonWidget.
 */
package app.widget

import app.text.SimpleTextWatcher

class AmountTextWatcher(val widget: BaseHolder, val kind: Int) : SimpleTextWatcher(1) {

  override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    when (kind) {
      0 -> {
        val textFieldBinding = widget as TextFieldBinding
        if (textFieldBinding.isSettingText) {
          val listener = textFieldBinding.focusListener
          listener?.accept(charSequence.toString())
        }

      }
      else -> {
        val amountViewBinding = widget as ButtonWidget
        if (amountViewBinding.isSettingText) {
          val listener = amountViewBinding.focusListener
          listener?.accept(charSequence.toString())
        }
      }
    }
  }
}
