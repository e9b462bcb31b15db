package selection;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ValueSink;

/**
 * Screen controller of a multiple choice (the order options screen's views): the exit,
 * deselect-all and done buttons and the selectable list (assigned by the screen workflow), and the
 * sink of the results it gives.
 */
public final class SelectionScreen extends app.optionsview.OptionsViewModel {
    public MappedPresenter exitSubject;
    public MappedPresenter deselectAllSubject;
    public ListPresenter2 selection;
    public final ValueSink resultSink = new ValueSink(dialogs);

    public SelectionScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
