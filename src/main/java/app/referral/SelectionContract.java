/*
 * Declares an empty interface that only extends FareListSpec, adding no members.
 */
package app.referral;

import list.diff.FareListSpec;

public interface SelectionContract extends FareListSpec {
}
