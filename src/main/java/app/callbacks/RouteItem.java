/*
 * An interface extending FareListSpec that declares no members of its own.
 */
package app.callbacks;

import list.diff.FareListSpec;

public interface RouteItem extends FareListSpec {}
