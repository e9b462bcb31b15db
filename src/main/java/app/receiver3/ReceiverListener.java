/*
 * Marker interface that adds nothing to FareListSpec beyond its name.
 */
package app.receiver3;

import list.diff.FareListSpec;

public interface ReceiverListener extends FareListSpec {}
