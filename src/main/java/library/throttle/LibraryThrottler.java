/*
 * Decides, per third-party library, whether it runs now, later or not at all. onDetach binds the
 * class to a Processor: it captures the handler and services, subscribes to the settings
 * listeners, and calls applyConfig. onAttach undoes all of that and cancels pending posts.
 * applyConfig runs once per binding. It prefers the remote JSON, falls back to the bundled
 * resource, and otherwise uses an empty map. It then passes each of nine library names through
 * scheduleLibrary, which switches the library off or on through its consumer.
 */
package library.throttle;

import observers.CancelActionFactory;

import app.assets.RawAssetLoader;

import app.config.RemoteConfigSubscriber;

import app.core3.ServiceRegistry;

import app.core3.TraceFactory;

import app.emergency.ScanController;

import app.events3.Listener;

import app.locale2.LocalizedStrings;

import app.locale2.LocalizedStrings2;

import app.processor.Processor;

import app.rx.Observable2;

import app.util4.StringUtils;

import app.wrapper.Schedulers;

import json.JsonObject;

import app.logging.Logger2;

import runnables.CancelAction;

import toggles.ToggleController;

import app.os.MainHandler;

import app.dispatch9.ListenerAdapter;

import app.disposables.Disposables;

import analytics.AnalyticsTracker;

import parsing.ConfigParser;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

public class LibraryThrottler implements Listener
{
	/**
	 * Set once the config has been applied for the current binding. Teardown also sets it, so a
	 * late applyConfig call does nothing until the class is bound again.
	 */
	public boolean applied;

	/**
	 * True only between onDetach and the next onAttach.
	 */
	public boolean bound;

	public final LocalizedStrings configParser = new LocalizedStrings(new LocalizedStrings2(21));

	public final Logger2 logger = Logger2.forClass(LibraryThrottler.class);

	public final ThreadLocalRandom random = ThreadLocalRandom.current();

	/**
	 * Delayed enable actions posted to `view`. They are kept here so teardown can remove them from
	 * the handler before they fire.
	 */
	public final HashSet<Runnable> pendingActions = new HashSet<>();

	public MainHandler view;

	public RemoteConfigSubscriber performanceHost;

	public TraceFactory monitoring;

	public ToggleController remoteConfig;

	public AnalyticsTracker analytics;

	public RawAssetLoader messaging;

	public CancelActionFactory disposable;

	@Override
	public final void onAttach(Processor processor) {
		this.applied = true;
		this.bound = false;
		
		// The settings subscription is disposed before its target fields are set to null.
		Disposables.dispose(this.disposable);
		this.performanceHost = null;
		this.monitoring = null;
		this.remoteConfig = null;
		this.analytics = null;
		this.messaging = null;
		// Callbacks must be removed while `view` is still set, because it is cleared just below.
		for (Runnable runnable : this.pendingActions) {
            this.view.removeCallbacks(runnable);
        }
		this.view = null;
		this.pendingActions.clear();
	}

	@Override
	public final void onDetach(Processor processor) {
		this.applied = false;
		this.bound = true;
		this.view = processor.getMainHandler();
		this.performanceHost = processor.getLocationSettings();
		ServiceRegistry services = processor.appComponent;
		this.monitoring = (TraceFactory) services.traceFactoryProvider.get();
		this.remoteConfig = (ToggleController) services.toggleControllerProvider.get();
		this.analytics = (AnalyticsTracker) services.analyticsTrackerProvider.get();
		this.messaging = (RawAssetLoader) services.rawAssetLoaderProvider.get();
		
		Observable2 listeners = this.performanceHost.listeners;
		final CancelActionFactory factory = new CancelActionFactory(new ListenerAdapter(this, 20), Schedulers.mainScheduler);
		listeners.subscribe(factory);
        // The subscription is kept so that onAttach can dispose it.
        this.disposable = factory;
		
		// This call relies on `applied` being false and `bound` being true, both set at the top of
		// this method.
		applyConfig();
	}

	public final void applyConfig()
	{
		LibrariesThrottleConfig librariesThrottleConfig;
		if (this.applied || !this.bound)
		{
			return;
		}
		this.applied = true;
		LibrariesThrottleConfig bundledConfig = null;
		// No text, or a parse failure, leaves the remote config null, and the bundled or empty
		// config is used instead.
		String configJson = StringUtils.nonEmpty(this.performanceHost.configStore.getString("library_throttle_config"));
		final Logger2 log = this.logger;
		if (configJson != null)
		{
			try
			{
				librariesThrottleConfig = this.configParser.parseWallets(new JsonObject(configJson));
			}
			catch (final Throwable th)
			{
				log.error(new IllegalStateException("Error on loading remote library throttle config.", th));
				librariesThrottleConfig = null;
			}
		}
		else librariesThrottleConfig = null;
		// The bundled resource is read and parsed on every run, even when a remote config exists.
		// Its errors are logged but do not stop the run.
		byte[] byteArray = this.messaging.loadRawResource("LIBRARY_TOGGLE");
		if (byteArray != null)
		{
			try
			{
				String bundledJson = StringUtils.nonEmpty(new String(byteArray));
				if (bundledJson != null)
				{
					bundledConfig = this.configParser.parseWallets(new JsonObject(bundledJson));
				}
			}
			catch (final Throwable th)
			{
				log.error(new IllegalStateException("Error on loading bundled library throttle config.", th));
			}
		}
		// This flag defaults to false. It is handed to the performance monitoring consumer, which
		// enables tracing only when the flag and the throttle decision are both true.
		final boolean equal = Boolean.valueOf(ConfigParser.getBoolean(this.performanceHost.configStore.getString("enable_performance_analytics"), Boolean.FALSE));
		// The remote config wins over the bundled one
		if (librariesThrottleConfig == null)
		{
			librariesThrottleConfig = bundledConfig;
		}
		if (librariesThrottleConfig == null)
		{
			// With an empty map, every library takes the no-config path in scheduleLibrary and is
			// enabled.
			librariesThrottleConfig = new LibrariesThrottleConfig(Collections.EMPTY_MAP);
		}
		final Map configs = librariesThrottleConfig.configs;
		// The kind passed to each LibraryToggleConsumer selects the collaborator it switches.
		// Kinds 0 to 7 follow the order of these calls.
		this.scheduleLibrary("firebase:performance-monitoring", configs, new PerformanceMonitoringToggle(this, equal));
		this.scheduleLibrary("firebase:remote-config", configs, new LibraryToggleConsumer(this, 0));
		this.scheduleLibrary("firebase:realtime-remote-config", configs, new LibraryToggleConsumer(this, 1));
		this.scheduleLibrary("firebase:in-app-messaging", configs, new LibraryToggleConsumer(this, 2));
		this.scheduleLibrary("firebase:analytics", configs, new LibraryToggleConsumer(this, 3));
		this.scheduleLibrary("firebase:crashlytics", configs, new LibraryToggleConsumer(this, 4));
		this.scheduleLibrary("facebook:analytics", configs, new LibraryToggleConsumer(this, 5));
		this.scheduleLibrary("appsflyer:analytics", configs, new LibraryToggleConsumer(this, 6));
		this.scheduleLibrary("crash-sender", configs, new LibraryToggleConsumer(this, 7));
	}

	public final void scheduleLibrary(final String str, final Map map, final Consumer consumer)
	{
		final ScanController toggle = new ScanController(8, this, consumer);
		// A name missing from the map yields null, and that library is enabled at once.
		final LibraryThrottleConfig libraryThrottleConfig = (LibraryThrottleConfig) map.get(str);
		final Logger2 log = this.logger;
		if (libraryThrottleConfig == null)
		{
			toggle.accept(true);
			log.debug("No throttle config found for [" + str + "]. Library enabled.");
			return;
		}
		// Negative means disabled, zero means enabled now, otherwise a random delay within [from, to]
		long delay = libraryThrottleConfig.fromMillis;
		if (delay < 0L)
		{
			delay = -1;
		}
		else
		{
			if (delay == 0L)
			{
				delay = 0L;
			}
			else
			{
				// Example: from 2000 and to 5000 give range 3000. nextLong(3001) returns 0 to
				// 3000, so the delay falls in 2000 to 5000 inclusive. When to equals from, the
				// delay is exactly from.
				long range = libraryThrottleConfig.toMillis - delay;
				long offset;
				if (range > 0L)
				{
					offset = this.random.nextLong(range + 1L);
				}
				else
				{
					offset = 0L;
				}
				delay += offset;
			}
		}
		if (delay == 0L)
		{
			toggle.accept(true);
			log.debug("Enabling library immediately [" + str + "].");
			return;
		}
		// Remote Config alone is never disabled outright. A negative setting enables it and logs
		// an error. A positive delay still defers it like any other library.
		if ("firebase:remote-config".equals(str) && delay < 0L)
		{
			toggle.accept(true);
			log.error(new IllegalStateException("Trying to totally disable Remote Config. Skip."));
			return;
		}
		// For a positive or negative delay, the library starts switched off.
		toggle.accept(false);
		if (delay > 0L)
		{
			// The delay is capped at three minutes. For example, a drawn delay of 300000 ms is
			// posted as 180000 ms.
			final long min = Math.min(delay, 180000L);
			final CancelAction cancelAction = new CancelAction(this, toggle, str, 23);
			this.pendingActions.add(cancelAction);
			this.view.postDelayed(cancelAction, min);
			log.debug("Scheduled enabling library [" + str + "] in: " + min + " ms.");
			return;
		}
		// Only a negative delay reaches this point, and that library stays disabled.
		log.debug("Disabled library immediately [" + str + "].");
	}
}
