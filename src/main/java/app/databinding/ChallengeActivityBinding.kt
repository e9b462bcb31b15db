// The views of the 3DS2 challenge activity's layout: its root frame and the container the challenge fragment lives in.
package app.databinding

import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView

class ChallengeActivityBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val fragmentContainer: FragmentContainerView
)
{
    val root: FrameLayout
        get() = rootView
}
