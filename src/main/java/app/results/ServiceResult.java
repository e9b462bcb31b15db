// Written from its caller: app.wallet.handlers.CallbackAction (kind 28: the result a bound service's client holds).
package app.results;

/** The result a bound service gave its client. */
public interface ServiceResult {
}
