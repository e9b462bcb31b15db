package com.lanviren.taxi.android.application

import android.app.Activity
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Opens child screens from the activity that is in front; each activity sets itself here when
 * it is created.
 */
class AndroidChildManager {
    @JvmField
    var activity: Activity? = null

    companion object {
        @JvmField
        val eventSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    }
}
