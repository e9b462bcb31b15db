// Written from its caller (app.tasks.ActionDispatcher's reCAPTCHA case): where a single made from a callback hands its result.
package app.rx;

/** The emitter of a single made from a callback: its one result or error goes to the single's observer. */
public interface ResultEmitter extends ResultTarget {
}
