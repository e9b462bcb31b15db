/*
 * Refreshes a displayed time value, aligning follow-up ticks on the main handler to whole seconds.
 * start clears any pending tick, sets the start time and mode, and calls refresh. refresh derives
 * a value from the start time by mode, hands it to the owner and posts tickTask with a delay
 * aligned to a whole second. Kind 0 shows a reconnect countdown text on a
 * ConnectionStatusController; any other kind writes a minutes label onto a route stop of a
 * TripPresenter. The scheduled flag stops a second tick from being posted while one is pending.
 */
package app.checkout.flow;

import java.util.ArrayList;

import checks.Checks;
import app.enums.EnumOrdinals;
import app.labels.MarkerInfo;
import app.logging.Logs;
import app.route.model.MarkerModel;
import app.os.MainHandler;
import app.ride2.RideSession;
import app.maps.RoutePresenter;
import app.map.overlay.ActionRunnable;
import app.trip2.RideState;
import app.order.events.TripPresenter;
import app.actions.InfoScreenAction;

public final class TickScheduler {

	public final int kind;
	public final BaseScreenController owner;

	public final MainHandler handler;
	public boolean scheduled;
	public int mode;
	public Long startTime;
	public final ActionRunnable tickTask;
	
	public TickScheduler(BaseScreenController owner, MainHandler handler, int kind) {
		this.kind = kind;
		this.owner = owner;
		Logs.forClass(getClass());
		this.scheduled = false;
		this.tickTask = new ActionRunnable(this, 6);
		this.handler = handler;
	}
	
	public final void start(Long value) {
		if (scheduled) {
			handler.removeCallbacks(tickTask);
			this.scheduled = false;
		}
		mode = 2; 
		startTime = value;
		refresh();
	}
	
	public final void refresh() {
		Long value = null;
		// No value results while startTime is null or mode is 0, which is how a null start or
		// clearDisposables blanks the display.
		if (startTime != null && mode != 0) {
			int i = EnumOrdinals.ordinal(mode);
			// Ordinal 0 gives the start time itself, 1 the ms remaining until it, and 2 the ms
			// elapsed since it.
			if (i == 0) {
				value = startTime;
			}
			else if (i == 1) {
				value = startTime - System.currentTimeMillis();
			}
			else if (i == 2) {
				value = System.currentTimeMillis() - startTime;
			}
		}
		switch (kind) {
			case 0 : {
				ConnectionStatusController controller = (ConnectionStatusController)owner;
				Enum action = InfoScreenAction.UPDATE_TIME;
				String value1 = null;
				if (value != null) {
					// Rounded to whole seconds, e.g. 12499 ms shows 12 and 12500 ms shows 13;
					// Math.round rounds halves up, so -1500 gives -1.
					String seconds = Long.toString(Math.round(value/1000.0));
					value1 = controller.serviceActor.strings().reconnectCountdown(seconds);
				}
				controller.emitActionWithValue(action, value1);
				break;
			}
			default : {
				TripPresenter presenter = (TripPresenter)owner;
				RideSession session = presenter.session;
				String status = null;
				String text3 = null;
				if (value != null) {
					// Values under a minute are raised to 60000 ms, so the label shows at least 1;
					// division floors, so 150000 ms shows 2.
					long minutes = value < 60000L ? 60000L : value;
					status = session.formatter().formatMinutes(minutes / 60000L);
					text3 = session.strings().minutesLabel();
				}
				RideState status1 = presenter.rideState.status();
				boolean flag = false;
				// Any ride state other than TRANSFERRING puts the label on the first stop;
				// TRANSFERRING puts it on the last.
				boolean stopped = status1 != RideState.TRANSFERRING;
				RoutePresenter route = presenter.routePresenter;
				ArrayList data = route.stops;
				if (Checks.hasItems(data)) {
					int num = route.currentIndex;
					if (stopped) flag = true;
					route.currentIndex = flag ? 0 : (data.size() - 1);
					// The previously labeled stop has its label cleared when it differs from the
					// new one and is set (not -1).
					if (num != route.currentIndex && num != -1) {
						MarkerModel model = (MarkerModel)data.get(num);
						model.setInfo(null);
					}
					boolean flag1 = !Checks.isEmpty(status) || !Checks.isEmpty(text3);
					MarkerModel model1 = (MarkerModel)data.get(route.currentIndex);
					// The marker gets no info when both texts are empty.
					MarkerInfo info = !flag1 ? null : new MarkerInfo(status, text3);
					model1.setInfo(info);
				}
				break;
			}
		}
		// schedule the next tick on the next whole second
		long delay;
		if (mode != 0 && value != null) {
			int i = EnumOrdinals.ordinal(mode);
			// The fixed start-time ordinal posts no tick.
			if (i != 1) {
				if (i == 2) {
					// Elapsed time waits until the next whole second, e.g. 2300 ms elapsed waits
					// 700 ms; an exact second waits 0.
					delay = value % 1000L;
					if (delay > 0L)  delay = 1000L - delay;
					if (!scheduled) {
						handler.postDelayed(tickTask, delay);
						scheduled = true;
					}
				}
			}
			else {
				// Remaining time waits for the part above a whole second, e.g. 5300 ms left waits
				// 300 ms; a negative remainder such as -300 becomes 700.
				delay = value % 1000L;
				if (delay < 0L)  delay += 1000L;
				if (!scheduled) {
					handler.postDelayed(tickTask, delay);
					scheduled = true;
				}
			}
		}
	}
}
