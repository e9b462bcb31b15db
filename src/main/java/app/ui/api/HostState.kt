package app.ui.api

import android.content.Context
import app.analytics.Analytics
import app.localization.LocalizedStrings3
import presentation.Navigator

/**
 * What the parts of one screen share: its context, analytics and strings, and the navigator,
 * controller, router and renderer that are set when the screen is bound.
 */
class HostState(
    @JvmField val context: Context,
    @JvmField val analytics: Analytics,
    @JvmField val strings: LocalizedStrings3,
) {
    lateinit var navigator: Navigator
    lateinit var controller: Controller
    lateinit var router: Router
    lateinit var renderer: Renderer

    companion object {
        /** Fails the way an unset lateinit property does when a part is read before binding. */
        @JvmStatic
        fun ensureInitialized(value: Any?) {
            if (value == null) {
                throw UninitializedPropertyAccessException("lateinit property has not been initialized")
            }
        }

        @JvmStatic
        fun ensureNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("HostState part is null")
            }
        }
    }
}
