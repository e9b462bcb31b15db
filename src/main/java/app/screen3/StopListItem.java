/*
 * A FareListSpec subtype that declares no members of its own.
 */
package app.screen3;

import list.diff.FareListSpec;

public interface StopListItem extends FareListSpec {}
