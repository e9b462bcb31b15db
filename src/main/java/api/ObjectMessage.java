// Written from its caller (app.passenger.TradeSessionController, case 269): a wire message about one of the session's objects.
package api;

import app.messages.EntityId;
import app.wire.Message2;

/** A message about one object the session keeps (its object container), known by the object's id. */
public abstract class ObjectMessage implements Message2 {
    public EntityId objectId;
}
