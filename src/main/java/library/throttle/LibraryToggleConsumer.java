/*
 * Applies one library's enable decision, given as a Boolean, to the collaborator chosen by `kind`.
 * Kind 0 holds or releases pending Remote Config work. Kind 1 turns the realtime listener on or
 * off. Kinds 2 to 6 pass the flag to the analytics tracker, each with its own ValueExtractor. Any
 * other kind, such as 7, pauses or resumes the toggle controller.
 */
package library.throttle;

import app.config.RemoteConfigSupplier;

import app.config.RemoteConfigSubscriber;

import app.sendqueue.ValueExtractor;

import tasks.SupplierTask;

import toggles.ToggleController;

import analytics.AnalyticsTracker;

import app.flow.FlowUtils;

import java.util.function.Consumer;

public final class LibraryToggleConsumer implements Consumer
{
	public final int kind;

	public final LibraryThrottler owner;

	public LibraryToggleConsumer(LibraryThrottler owner, int i) {
		this.kind = i;
		this.owner = owner;
	}

	@Override
	public final void accept(Object obj) {
		int i = this.kind;
		boolean b2 = ((Boolean)obj).booleanValue();
        switch (i) {
            case 0:
                RemoteConfigSubscriber locationSettings = this.owner.performanceHost;
                // Enabling clears hasPending, and disabling sets it.
                locationSettings.hasPending = !b2;
                if (b2 && locationSettings.tracked) {
                    // `tracked` is cleared before the one-off supplier task starts, so enabling
                    // again does not start it a second time.
                    locationSettings.tracked = false;
                    RemoteConfigSupplier action = new RemoteConfigSupplier(locationSettings, 0);
                    FlowUtils.create(new SupplierTask(action, 0)).subscribe();
                    return;
                }
                return;
            case 1:
                RemoteConfigSubscriber locationSettings2 = this.owner.performanceHost;
                // The listener is toggled after `disabled` is set, so it reads the new state.
                locationSettings2.disabled = !b2;
                locationSettings2.toggleListener();
                return;
            case 2:
                AnalyticsTracker analyticsProvider = this.owner.analytics;
                analyticsProvider.apply(new ValueExtractor(17), b2);
                return;
            case 3:
                AnalyticsTracker analyticsProvider2 = this.owner.analytics;
                analyticsProvider2.apply(new ValueExtractor(14), b2);
                return;
            case 4:
                AnalyticsTracker analyticsProvider3 = this.owner.analytics;
                analyticsProvider3.apply(new ValueExtractor(15), b2);
                return;
            case 5:
                AnalyticsTracker analyticsProvider4 = this.owner.analytics;
                analyticsProvider4.apply(new ValueExtractor(16), b2);
                return;
            case 6:
                AnalyticsTracker analyticsProvider5 = this.owner.analytics;
                analyticsProvider5.apply(new ValueExtractor(13), b2);
                return;
            default:
                ToggleController toggleController = this.owner.remoteConfig;
                boolean z = !b2;
                // Nothing happens unless the paused state actually changes. A refresh happens only
                // when resuming while the controller is ready.
                if (toggleController.paused != z) {
                    toggleController.paused = z;
                    if (b2 && toggleController.ready) {
                        toggleController.refresh();
                    }
                }
                return;
        }
	}
}
