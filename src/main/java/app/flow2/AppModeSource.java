/*
 * A Receiver of AppMode values that declares no members of its own.
 */
package app.flow2;

import app.events3.Receiver;

public interface AppModeSource extends Receiver<AppMode> {}
