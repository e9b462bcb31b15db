// A registered activity-result launcher: starts the contract's activity with an input until unregistered.
package app.activityresult

import androidx.activity.result.ActivityResultLauncher

abstract class ResultLauncher : ActivityResultLauncher<Any?>()
