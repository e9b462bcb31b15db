package app.presenter3;

import app.map.overlay2.FilteredOverlayBase;
import app.proto.NamedState;
import app.subjects.EventSubject;

/**
 * Where a screen puts the states its events give (dialogs): the screen's dialogs, under the name
 * the screen workflow reads them by. A state emitted is shown as the screen's dialog, and what the
 * dialog's buttons give goes out on completion, which the screen's workflow merges into its own
 * stream.
 */
public final class ValueSink {
    public final FilteredOverlayBase dialogs;
    public final EventSubject completion;

    public ValueSink(FilteredOverlayBase dialogs) {
        this.dialogs = dialogs;
        this.completion = dialogs.results;
    }

    public void emit(Object value) {
        dialogs.show((NamedState) value);
    }
}
