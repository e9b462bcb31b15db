/*
 * Marks a receiver type for broadcasts, adding nothing to Receiver.
 */
package app.broadcast;

import app.events3.Receiver;

public abstract interface ReceiverListener
  extends Receiver
{}
