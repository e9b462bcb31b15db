package email;

import android.util.Patterns;

/**
 * Checks e-mail addresses the user typed.
 */
public final class EmailValidator {
    private EmailValidator() {
    }

    /** True for a non-empty text that has the form of an e-mail address, such as a@b.com. */
    public static boolean isValid(CharSequence email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
