/*
 * Writes incoming text into the CodeEdit reached through the activity's lazyValue. Index 0 keeps
 * only digits, capped at codeLength, and any other index passes the text through unchanged.
 */
package app.presentation.misc

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit
import java.util.function.Consumer

class CodeTextConsumer(val activity: IdentityCodeActivity, val index: Int) : Consumer<String> {

    override fun accept(text: String) {
        when (index) {
            0 -> {
                // For example, "12-34" becomes "1234" before the cap is applied.
                val value = text.filter { Character.isDigit(it) }
                // Keeps no more digits than the code view holds.
                val code = value.take(activity.codeView.codeLength)
                (activity.lazyValue.value.view as CodeEdit).setCode(code)
            }
            else -> {
                (activity.lazyValue.value.view as CodeEdit).setCode(text)
            }
        }

    }
}
