/*
 * Turns a Google Play services Task outcome into a single result on a TaskCompleter; kind changes
 * how failure and completion are handled. Most callbacks check isDone first, so the first outcome
 * to arrive wins.
 */
package app.recaptcha

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import app.util4.StringUtils
import app.async.TaskCompleter

/**
 * A listener to listen when Task finishes successfully,
 * fails or being cancelled, then completes the task source.
 */
class TaskResultListener(private val taskSource: TaskCompleter, private val kind: Int) : OnFailureListener, OnCompleteListener<Any?>,
		OnSuccessListener<Any?>, OnCanceledListener {

	override fun onFailure(e: Exception) {
		when (kind) {
			// Kind 0 fails the source without checking isDone.
			0 -> taskSource.fail(e)
			else -> {
				if (!taskSource.isDone) {
					taskSource.fail(e)
				}
			}
		}
	}

	override fun onComplete(task: Task<Any?>) {
		when (kind) {
			1 -> {
				if (!taskSource.isDone) {
					// For kind 1, a completion still pending here becomes a failure, and no result
					// is read.
					taskSource.fail(RuntimeException("GmsTask was completed."))
				}
				return
			}
			else -> if (!taskSource.isDone) {
				if (task.isSuccessful) {
					// Other kinds pass the String result through StringUtils.prefixed before
					// completing.
					taskSource.complete(StringUtils.prefixed("com.firebase.push", task.getResult() as String?))
				} else {
					taskSource.fail(Exception("Error on receive firebase messaging token", task.getException()))
				}
			}
		}
	}

	override fun onSuccess(o: Any?) {
		if (!taskSource.isDone) {
			taskSource.complete(o)
		}
	}

	override fun onCanceled() {
		if (!taskSource.isDone) {
			taskSource.fail(RuntimeException("GmsTask was cancelled."))
		}
	}
}
