/*
 * Pairs a context with an observable stream of activities.
 */
package app.phone2

import android.app.Activity
import android.content.Context
import io.reactivex.rxjava3.core.Observable

class ContextActivityHolder(
    val context: Context,
    val activityObservable: Observable<Activity>,
)
