/*
 * Names FareListItemBinder in this package, adding no members.
 */
package app.fare.ui;

import list.diff.FareListItemBinder;

public interface FareItemBinder extends FareListItemBinder {
}
