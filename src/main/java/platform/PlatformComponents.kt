package platform

import android.app.Application
import com.lanviren.taxi.android.application.AndroidChildManager
import io.reactivex.rxjava3.subjects.Subject

/**
 * What the platform gives the app component: the application, the subject its screens publish
 * their events on, and the child manager that opens screens from the current activity.
 */
class PlatformComponents(
    @JvmField val application: Application,
    @JvmField val eventSubject: Subject<Any>
) {
    @JvmField
    val childManager = AndroidChildManager()
}
