/*
 * An empty interface whose whole contract comes from FareListSpec.
 */
package app.home;

import list.diff.FareListSpec;

public interface HomeEvents extends FareListSpec {

}
