package navigation

import android.content.Intent
import app.navigation.NavigationInfo
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Where the navigation parameters of a deep link or a push's extras are published for the screens
 * that follow the launcher; lastIntent keeps an intent from being handled twice.
 */
object NavigationInfoProvider {
    @JvmStatic
    val navigationInfoObservable: BehaviorSubject<NavigationInfo> = BehaviorSubject.create()

    @JvmStatic
    var lastIntent: Intent? = null

    @JvmField
    val intent_universal_links_navigation: Set<String> = setOf(Intent.ACTION_VIEW)

    @JvmField
    val BROWSABLE_CATEGORIES: Set<String> = setOf(Intent.CATEGORY_BROWSABLE, Intent.CATEGORY_DEFAULT)
}
