// Slides the main screen's bottom panel in from below, once, just before the panel is first drawn with its measured size.
package screens

import android.view.View
import com.lanviren.taxi.passenger.view.PassengerMainActivity

class BottomPanelPreDrawAction(
    private val observed: View,
    private val panel: View,
    private val activity: PassengerMainActivity
) : Runnable
{
    override fun run()
    {
        // Marked first, so a resume while the panel is still sliding doesn't queue it again.
        activity.animated = true
        val height = panel.height.toFloat()
        panel.translationY = height
        panel.animate()
            .translationY(0f)
            .setDuration(panel.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .start()
    }
}
