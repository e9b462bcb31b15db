/*
 * Marker interface that adds nothing to Receiver beyond a new type.
 */
package app.receiver3;

import app.events3.Receiver;

public interface ReceiverCallback extends Receiver {}
