// Written from its caller (app.accounts.RequestHelper.encodeTo): the encoder registered for one class of object.
package app.encoders;

/** An encoder registered by class: the object encoders of a stream encoder, and its fallback. */
public interface ObjectEncoder extends Encoder {
}
