package app.chat


import androidx.recyclerview.widget.LinearLayoutManager
import app.swipe.DialogView
import app.swipe.ListSpacingConfig
import app.widget.ButtonHolder
import app.widget.ButtonWidget
import cardscan.SettingsTransformV3
import com.lanviren.taxi.android.presentation.chat.ChatActivity

/**
 * index 0 builds the dialog list view, 1 a ButtonWidget, and any other value a ButtonHolder, all
 * bound to the same activity.
 */
class ChatItemFactory(val activity: ChatActivity, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val itemHolder = ChatActivity.mode
                // A new view object is built on every invoke call and is never cached here.
                DialogView(
                    activity, 
                    2131362032, 
                    SettingsTransformV3(12), 
                    LinearLayoutManager(1, true), 
                    false, 
                    ListSpacingConfig(
                        activity.resources, 
                        2131166062, 
                        2131166061
                    )
                )
            }
            1 -> {
                val itemHolder = ChatActivity.mode
                ButtonWidget(activity, 2131362031)
            }
            else -> {
                val itemHolder = ChatActivity.mode
                ButtonHolder(activity, 2131362039)
            }
        }
    }
}
