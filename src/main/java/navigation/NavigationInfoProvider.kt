package navigation

import android.content.Intent
import app.navigation.NavigationInfo

/**
 * Where the navigation parameters of a deep link or a push's extras are published for the screens
 * that follow the launcher; lastIntent keeps an intent from being handled twice.
 */
object NavigationInfoProvider {
    @JvmStatic
    val navigationInfoObservable: ri.b_2 = ri.b_2.H()

    @JvmStatic
    var lastIntent: Intent? = null

    @JvmField
    val intent_universal_links_navigation: Set<String> = setOf(Intent.ACTION_VIEW)

    /** A link's categories, and a push's tap (VIEW with LAUNCHER, as the messaging service builds it). */
    @JvmField
    val BROWSABLE_CATEGORIES: Set<String> = setOf(Intent.CATEGORY_BROWSABLE, Intent.CATEGORY_DEFAULT, Intent.CATEGORY_LAUNCHER)
}
