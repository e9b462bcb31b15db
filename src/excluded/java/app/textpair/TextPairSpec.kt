package app.textpair

import app.widget.AuthButton

/** A list row that shows two texts side by side. */
interface TextPairSpec {
    val firstView: AuthButton
    val secondView: AuthButton
}
