/*
 * Declares a FareListSpec subtype with no members of its own.
 */
package app.receiver;

import list.diff.FareListSpec;

public interface ReceiverListener extends FareListSpec {
}
