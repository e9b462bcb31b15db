package tips;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;

/**
 * Screen state of the tip choice (a bottom sheet, no toolbar): the exit button, the chosen tip and
 * the list of tip options, assigned after construction by the screen workflow.
 */
public final class TipsScreen extends BasePresenter {
    public MappedPresenter exitSubject;
    public MappedPresenter tipsSubject;
    public ListPresenter2 tipsList;

    public TipsScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
