/*
 * Maps an index to one part of the identity code screen. Index 4 wraps the activity's codeView
 * with randomPhoneConstant set, and index 7 looks up code_edit directly. Any index above 7 gives
 * an ErrorHandler around a CodeTextConsumer that writes digits into that CodeEdit.
 */
package app.presentation.misc

import com.lanviren.taxi.android.R
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit
import app.emergency.StyleTextColorizer
import kh.ErrorHandler
import app.recaptcha.RecaptchaSession
import app.widget.AuthButton
import app.widget.CodeEditBinding

// Builds the view binding of the identity code screen that is selected by index.
class IdentityCodeProvider(val activity: IdentityCodeActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> AuthButton(activity, R.id.btn_next)
            1 -> StyleTextColorizer(activity, R.id.legalText)
            2 -> AuthButton(activity, R.id.resend_code_btn)
            3 -> ValueRowView(activity)
            // apply sets the flag on the new binding and still returns that binding.
            4 -> CodeEditBinding(activity.codeView).apply { randomPhoneConstant = true }
            5 -> AuthButton(activity, R.id.btn_Caes)
            6 -> RecaptchaSession(activity)
            // The cast throws ClassCastException if code_edit is not a CodeEdit.
            7 -> activity.findViewById(R.id.code_edit) as CodeEdit
            else -> ErrorHandler(CodeTextConsumer(activity, 0))
        }
    }
}
