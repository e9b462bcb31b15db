/*
 * Produces a MaybeStream chosen by kind: kind 0 wraps the value InstallInfo reads for the owner's
 * context, and any other kind runs a ClientTask against the owner's FirebaseAnalytics on an
 * executor shared through that analytics object, then turns the Task into a MaybeStream. A failure
 * to schedule becomes a failed Task, so callers see it as a stream error rather than as an
 * exception from get().
 */
package app.phone2;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.concurrent.BoundedExecutor;
import app.functional.ValueSupplier;
import app.flow.FlowUtils;
import app.install.InstallInfo;
import app.operators.MaybeFromSupplier;
import app.rx.MaybeStream;
import app.support.TaskCallable;
import app.task.ClientTask;

public final class AppInstanceIdSupplier implements ValueSupplier {
	public final int kind;
	public final AppInstanceOwner owner;

	public AppInstanceIdSupplier(AppInstanceOwner owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object get() {
		MaybeStream u;

		switch(this.kind) {
			case 0: {
				AppInstanceOwner owner = this.owner;
				u = MaybeStream.of(InstallInfo.from(owner.context).value);

				return u;
			}
			default: {
				AppInstanceOwner owner = this.owner;
				FirebaseAnalytics analytics = owner.analytics;

				Task task;
				try {
					BoundedExecutor executor;
					// Locking on FirebaseAnalytics.class makes the null check and the creation of
					// analytics.b one step, so concurrent callers share a single executor whose
					// queue holds at most 100 tasks.
					synchronized(FirebaseAnalytics.class) {
						executor = analytics.b;
						if (executor == null) {
							executor = new BoundedExecutor(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(100));
							analytics.b = executor;
						}

						executor = analytics.b;
					}

					task = Tasks.call(executor, new ClientTask(analytics, 1));
				}
				catch (RuntimeException r) {
					k0_2 logger = analytics.a;
					m0_2 runnable = new m0_2(logger, "Failed to schedule task for getAppInstanceId", null);

					logger.e(runnable);
					task = Tasks.forException(r);
				}

				TaskCallable src = new TaskCallable(task);
				u = FlowUtils.onMaybe(new MaybeFromSupplier(src, 0));

				return u;
			}
		}
	}
}
