package stub;

import state.VisibilityState;

/**
 * A show-or-hide part for a screen part that has no view: it takes the part's place and shows
 * nothing.
 */
public final class StubVisibility implements VisibilityState {
}
