/*
 * A FareListSpec that reports through isEnabled whether it is enabled.
 */
package app.list;

import list.diff.FareListSpec;

public interface Enableable
        extends
        FareListSpec {

    boolean isEnabled();
}
