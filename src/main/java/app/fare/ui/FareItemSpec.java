/*
 * Names FareListSpec in this package, adding no members.
 */
package app.fare.ui;

import list.diff.FareListSpec;

public interface FareItemSpec extends FareListSpec {
}
