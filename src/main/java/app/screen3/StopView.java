/*
 * A raw Receiver subtype that declares no members of its own.
 */
package app.screen3;

import app.events3.Receiver;

public interface StopView extends Receiver {}
