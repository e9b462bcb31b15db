/*
 * A Runnable that carries one of two jobs, picked by kind and packed into shared fields whose
 * meaning depends on it. Kind 0 measures two views against a fragment's X and sets the map
 * padding. Any other kind runs an event upload. It runs a listener under the uploader's lock,
 * checks connectivity, then either queues the request under the lock or delivers it at once, and
 * always runs the callback last.
 */
package app.map.overlay;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.dispatch9.ListenerAdapter;
import app.checkout3.DispatchTask;
import delivery.DeliveryTarget;
import events.RetryScheduler;
import locking.LockException;
import locking.LockGuard;
import storage.EventDatabase;
import storage.PendingEventStore;
import upload.EventUploader;

public final class DeferredTask implements Runnable {
	//region Fields
	public final int kind;

	public final Object owner;

	/**
	 * Padding in kind 0. In the upload job it is what the constructor calls attempt, which run
	 * passes on as delay.
	 */
	public final int number;

	public final Object first;

	public final Object second;
	//endregion

	public DeferredTask(MapBaseFragment fragment, int padding, ViewMeasure top, ViewMeasure bottom) {
		this.kind = 0;
		this.owner = fragment;
		this.number = padding;
		this.first = top;
		this.second = bottom;
	}

	public DeferredTask(EventUploader uploader, DeliveryTarget target, int attempt, Runnable callback) {
		this.kind = 1;
		this.owner = uploader;
		this.first = target;
		this.number = attempt;
		this.second = callback;
	}

	//region Methods

	@Override
	public final void run() {
		switch(kind) {
			case 0: {
				MapBaseFragment frag = (MapBaseFragment) owner;
				ViewMeasure exe = (ViewMeasure) first;
				ViewMeasure callback = (ViewMeasure) second;
				View view = frag.X;
				// Nothing happens when X is null at run time.
				if (view != null) {
					int w = exe.measure(view);
					int h = callback.measure(view);
					int padding = this.number;
					// Padding 16 with measures 120 and 300 gives setMapPadding(16, 120, 16, 300).
					frag.setMapPadding(padding, w, padding, h);
				}
				return;
			}
			default: {
				final EventUploader _this = (EventUploader) this.owner;
				final DeliveryTarget request = (DeliveryTarget) this.first;
				final int delay = this.number;
				final Runnable callback = (Runnable) this.second;
				final LockGuard queue = (LockGuard) _this.guard;
				// A LockException in this block reschedules the request with number plus one. The
				// finally runs the callback on every path, including the offline return.
				try {
					final PendingEventStore onSuccess = (PendingEventStore) _this.eventStore;

					ListenerAdapter listener = new ListenerAdapter(onSuccess, 28);
					((EventDatabase) queue).runLocked(listener);
					ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) _this.context).getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

					// With no active network or one that is not connected, the request goes to
					// DispatchTask under the lock instead of being delivered now.
					if(activeNetInfo == null || !activeNetInfo.isConnected()) {
						DispatchTask task = new DispatchTask(_this, request, delay);
						((EventDatabase) queue).runLocked(task);
						return;
					}

					_this.deliver(request, delay);
				} catch(LockException arg) {
					((RetryScheduler) _this.retryScheduler).schedule(request, delay + 1, false);
				} finally {
					callback.run();
				}
			}
		}
	}

}
