package app.textpair

import app.widget.BaseHolder

/**
 * A row or panel that shows two texts side by side (for example an apply and a back button),
 * each as the binding of its own view.
 */
interface TextPairSpec {
    val firstView: BaseHolder

    val secondView: BaseHolder
}
