/*
 * Declares no members; it only gives FareListSpec another type in this package.
 */
package app.home;

import list.diff.FareListSpec;

public interface HomeActions extends FareListSpec {

}
