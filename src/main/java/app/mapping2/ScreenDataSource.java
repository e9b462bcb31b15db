/*
 * Declares no members of its own; it only re-exposes FareListSpec under this package.
 */
package app.mapping2;

import list.diff.FareListSpec;

public interface ScreenDataSource extends FareListSpec {
}
