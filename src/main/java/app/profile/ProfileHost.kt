package app.profile

import app.widget.AuthButton

/** A profile row that shows two lines of text. */
interface ProfileHost {
    val firstText: AuthButton
    val secondText: AuthButton
}
