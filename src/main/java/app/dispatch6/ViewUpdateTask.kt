/*
 * Runs one deferred view action chosen by opcode, and receiver, value and arg mean different
 * things for each opcode. The actions are a bottom-sheet call, an intent hand-off and a swipe
 * report; any other opcode sets a typeface on a TextView, with arg as the style.
 */
package app.dispatch6

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.Side
import intent.IntentHandler
import app.swipe.touch.SwipeRecoverAnimation
import app.swipe.touch.TouchHelper

class ViewUpdateTask : Runnable {

    val opcode: Int
    val receiver: Any?
    val value: Any?
    val arg: Int

    constructor(receiver: Any?, arg: Int, opcode: Int, value: Any?) {
        this.opcode = opcode
        this.receiver = receiver
        this.value = value
        this.arg = arg
    }

    constructor(value: Any?, receiver: Any?, arg: Int, opcode: Int, flag: Boolean) {
        this.opcode = opcode
        this.value = value
        this.receiver = receiver
        this.arg = arg
    }

    override fun run() {
        when (opcode) {
            0 -> (receiver as BottomSheetBehavior<*>).J(value as View, arg, false)
            1 -> (value as IntentHandler).handle(receiver as Intent, arg)
            2 -> {
                val animation = value as SwipeRecoverAnimation
                val viewHolder = animation.holder
                val helper = receiver as TouchHelper
                val recyclerView = helper.recyclerView
                // The task stops without reporting when the list is gone, the animation was
                // canceled or the holder's position is -1.
                if (recyclerView != null && recyclerView.J && !animation.canceled && viewHolder.c() != -1) {
                    val itemAnimator = helper.recyclerView.itemAnimator
                    // report the swipe only once nothing is animating any more; otherwise retry on the next frame
                    if ((itemAnimator == null || !itemAnimator.isRunning) && helper.recoverAnimations.all { (it as SwipeRecoverAnimation).ended }) {
                        val listView = helper.callback.listView
                        val position = viewHolder.c()
                        // An arg of 4 reports Side.LEFT and any other value reports Side.RIGHT;
                        // the item is looked up at the holder's current position.
                        listView.swipeListener?.accept(
                            listView.currentAdapter().itemAt(position),
                            if (arg == 4) Side.LEFT else Side.RIGHT
                        )
                        return
                    }
                    // Posting this same task again forms the retry loop, which ends once the
                    // report is made or one of the checks above fails.
                    helper.recyclerView.post(this)
                }
            }
            else -> (value as TextView).setTypeface(receiver as Typeface, arg)
        }
    }
}
