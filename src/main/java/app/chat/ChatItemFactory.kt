/*
 * Lazily builds one of three chat screen components, chosen by `index`: the message list, the send
 * button or the text input. Each one is bound to a view id in the given ChatActivity. Each
 * `invoke` creates a new object, so the caller decides whether to keep it.
 */
package app.chat


import androidx.recyclerview.widget.LinearLayoutManager
import app.swipe.DialogView
import app.swipe.ListSpacingConfig
import app.widget.ButtonHolder
import app.widget.ButtonWidget
import cardscan.SettingsTransformV3
import com.lanviren.taxi.android.presentation.chat.ChatActivity
import avas.ride.taxi.maldives.passenger.R

class ChatItemFactory(val activity: ChatActivity, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val itemHolder = ChatActivity.mode
                // The message list uses a vertical layout manager whose second flag is true, and
                // item spacing taken from the spacing_m and spacing_l dimensions.
                DialogView(
                    activity, 
                    R.id.chat_messages_list, 
                    SettingsTransformV3(12), 
                    LinearLayoutManager(LinearLayoutManager.VERTICAL, true), 
                    false, 
                    ListSpacingConfig(
                        activity.resources, 
                        R.dimen.spacing_m, 
                        R.dimen.spacing_l
                    )
                )
            }
            1 -> {
                val itemHolder = ChatActivity.mode
                ButtonWidget(activity, R.id.chat_send_button)
            }
            else -> {
                // Every index other than 0 and 1, including negatives, builds the input holder.
                val itemHolder = ChatActivity.mode
                ButtonHolder(activity, R.id.chat_input)
            }
        }
    }
}
