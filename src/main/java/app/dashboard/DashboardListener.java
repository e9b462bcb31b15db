/*
 * Declares no members of its own; it only extends FareListSpec.
 */
package app.dashboard;

import list.diff.FareListSpec;

public interface DashboardListener extends FareListSpec {
}
