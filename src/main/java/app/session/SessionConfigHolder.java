// Written from its callers (PerfComponentProvider): the performance monitoring's config holder, which the performance component is built with.
package app.session;

/** The performance monitoring's settings holder; the callers only hand it on. */
public class SessionConfigHolder {
}
