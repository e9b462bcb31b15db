// Written from its callers (app.order.events.TripPresenter): the handle a completable's subscribe (Sh.a_2.k) returns.
package Wh;

/** The handle of a completable subscribed with no callbacks; c() ends it. */
public interface a_2 extends Th.c_2 {
}
