package stub;

import state.CheckState;

/**
 * A two-way value for a screen part that has no view (a row without an expander): it takes the
 * part's place and shows nothing.
 */
public final class StubValue<T> implements CheckState<T> {
}
