/*
 * Activity base that, during construction, registers a result launcher for each contract in
 * BaseActivity.activityResultContracts, pairing it with an event subject. On destroy every subject
 * completes before the activity is torn down.
 */
package app.subscriptions

import androidx.fragment.app.ResultSubjectCallback

import app.emergency.BaseActivity

import contracts.ResultContract

import app.subjects.EventSubject

abstract class SubscriptionHost : BaseActivity() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val sources = BaseActivity.activityResultContracts as MutableSet<ResultContract<*, *>>
    }

    // One result subject and its registered launcher for every known contract
    val subscriptions = HashMap(sources.map {
        it to EventSubject<Any>().let { subject ->
            Pair(subject, registerForResult(ResultSubjectCallback(subject, 3), it))
        }
    }.toMap())

    override fun onDestroy() {
        subscriptions.forEach{ it.value.first.onComplete() }
        super.onDestroy()
    }
}
