// What a view does when its animation ends; kind 4 (the fade-out of an overlay) takes the view out of the layout.
package actions

import android.view.View

class AnimationCallback(private val view: View, private val kind: Int) : Runnable {
    init {
        require(kind == 4) { "Unknown animation end action $kind" }
    }

    override fun run() {
        when (kind) {
            4 -> view.visibility = View.GONE
        }
    }
}
