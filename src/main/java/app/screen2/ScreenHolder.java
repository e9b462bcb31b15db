// Written from its caller (app.document.DispatchHandler): a list row holder that the phone code picker's binder binds a row to.
package app.screen2;

import list.diff.FareListSpec;

/** A row holder of the phone code picker list; {@code app.presentation.misc.CardScreen} is its row. */
public interface ScreenHolder extends FareListSpec {
}
