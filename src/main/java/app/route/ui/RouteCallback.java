/*
 * Adds no members to FareListSpec; list rows are cast to it.
 */
package app.route.ui;

import list.diff.FareListSpec;

public interface RouteCallback extends FareListSpec {
}
