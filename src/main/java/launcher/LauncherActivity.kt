package launcher

import android.os.Bundle
import app.logging.Logger2
import ui.AnimationType

/**
 * Base of the launcher screen: it makes and attaches the screen's component before the subclass
 * sets up its layout. It shows the start-up flow (controller 0), whose permission step asks
 * through its result subscriptions.
 */
abstract class LauncherActivity : app.subscriptions.SubscriptionHost() {
    lateinit var component: LauncherComponent

    @JvmField
    var hasCustomLayout = false

    @JvmField
    val logger: Logger2 = Logger2.forClass(javaClass)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launcher is the view of the start-up flow (controller 0), as BaseActivity attaches a screen.
        intent.putExtra(app.navigation.ActivityNavigator.CONTROLLER_ID, 0)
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
