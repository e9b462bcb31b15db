// Written from its callers: AddCreditCardController's session-event hooks cast the Subscribable/Subscriber they get to it.
package auth;

import app.events3.Subscriber;

/** A session event as the sign-up controller's event hooks receive it. */
public interface SessionEvent extends Subscriber {
}
