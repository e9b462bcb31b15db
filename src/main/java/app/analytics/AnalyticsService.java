package app.analytics;

/**
 * The analytics service the auth component provides; the processor's analytics callbacks report to it.
 */
public interface AnalyticsService {
}
