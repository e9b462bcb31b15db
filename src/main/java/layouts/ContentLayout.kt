@file:JvmName("ContentLayout")

package layouts

import android.app.Activity

/** Shows a layout resource as the activity's content. */
fun Activity.setContentLayout(layoutId: Int) {
    setContentView(layoutId)
}

/** The same, for callers that pass the activity. */
@JvmName("setContentLayoutOf")
fun setContentLayout(activity: Activity, layoutId: Int) {
    activity.setContentView(layoutId)
}
