package app.util

import android.text.InputType

/**
 * Turns a field's input type as the presenters give it into the Android input type of its editor:
 * the value is the Android type, except that bit 0x200 asks for a password field, which becomes
 * the password variation of the type's class (number or text).
 */
object InputTypes {
    const val PASSWORD_FLAG = 0x200

    /** This object, as the dialog binder reads it. */
    @JvmStatic
    val instance: InputTypes
        get() = this

    @JvmStatic
    fun toAndroidInputType(type: Int): Int {
        val base = type and PASSWORD_FLAG.inv()
        if ((type and PASSWORD_FLAG) == 0) {
            return base
        }
        return when (base and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_NUMBER ->
                (base and InputType.TYPE_MASK_VARIATION.inv()) or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            InputType.TYPE_CLASS_TEXT ->
                (base and InputType.TYPE_MASK_VARIATION.inv()) or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // A value with no class, or a class with no password variation, becomes a text password.
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
