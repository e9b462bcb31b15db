/*
 * Marker interface that adds nothing to FareListSpec; ObjectHandler casts list cells through it.
 */
package app.tracking;

import list.diff.FareListSpec;

public interface TaskListener extends FareListSpec {
}
