package launcher

import android.os.Bundle
import app.emergency.BaseActivity
import app.logging.Logger2
import ui.AnimationType

/**
 * Base of the launcher screen: it makes and attaches the screen's component before the subclass
 * sets up its layout.
 */
abstract class LauncherActivity : BaseActivity() {
    lateinit var component: LauncherComponent

    @JvmField
    var hasCustomLayout = false

    @JvmField
    val logger: Logger2 = Logger2.forClass(javaClass)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = LauncherComponent(this)
        component.attach(this, savedInstanceState)
    }

    /** Runs one of the launcher's actions on this screen. */
    fun perform(action: actions.LauncherAction) {
        action.run(this)
    }

    /** The system's default animation leaves the transition as it is. */
    fun applyTransition(type: AnimationType) {
        when (type) {
            AnimationType.DEFAULT_SYSTEM -> Unit
        }
    }
}
