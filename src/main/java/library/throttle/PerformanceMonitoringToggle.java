/*
 * Switches performance tracing on the owner's TraceFactory. Tracing is enabled only when both the
 * config flag captured at construction and the incoming decision are true. The provider is updated
 * only on a real change and only if one is present. Any error thrown is logged through the
 * factory's logger instead of being propagated.
 */
package library.throttle;

import app.core3.TraceFactory;

import app.dispatch7.TaggedDispatcher;

import java.util.function.Consumer;

public final class PerformanceMonitoringToggle implements Consumer
{
	public final LibraryThrottler owner;

	public final boolean performanceAnalyticsEnabled;

	public PerformanceMonitoringToggle(LibraryThrottler owner, boolean performanceAnalyticsEnabled) {
		this.owner = owner;
		this.performanceAnalyticsEnabled = performanceAnalyticsEnabled;
	}

	@Override
	public final void accept(Object obj) {
		final boolean value = ((Boolean)obj).booleanValue();
		final TraceFactory traceFactory = this.owner.monitoring;
		final boolean enabled = this.performanceAnalyticsEnabled && value;
		try
		{
			if (traceFactory.enabled != enabled)
			{
				traceFactory.enabled = enabled;
				final TaggedDispatcher libraryRouter = traceFactory.provider;
				if (libraryRouter != null)
				{
					libraryRouter.setPerformanceEnabled(enabled);
				}
			}
		}
		catch (final Throwable error)
		{
			traceFactory.logger.error(error);
		}
	}

}
