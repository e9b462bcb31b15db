package app.emergency

import bindings.ButtonBinding
import binding.TextViewBinding
import com.lanviren.taxi.android.R
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.passenger.view.MainNumberButton
import com.lanviren.taxi.passenger.view.PassengerEmergencyActivity

/**
 * The views of the emergency sheet, one a kind, in the order the emergency screen binds them: 0 the
 * done button, 1 the main number, 2 the seconds left, 3 the progress (an Int value), 4 the second
 * number.
 */
class DialogFactory(val activity: EmergencyActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ButtonBinding(activity, R.id.emergency_done)
            1 -> MainNumberButton(activity, R.id.emergency_main_number_container)
            2 -> TextViewBinding<android.widget.TextView>(activity, R.id.emergency_seconds)
            3 -> PassengerEmergencyActivity.EmergencyProgressBar(activity, R.id.emergency_progress)
            else -> ButtonBinding(activity, R.id.emergency_second_number)
        }
    }
}
