package stub;

import state.TextState;

/**
 * A text for a screen part that has no view: it takes the text's place and shows nothing.
 */
public final class StubText implements TextState {
}
