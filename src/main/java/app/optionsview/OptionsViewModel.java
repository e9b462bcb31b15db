// Written from its caller (app.checkout3.ActionHandler, the order options screen): that screen's views.
package app.optionsview;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * The views of the order options screen as its presenter sets them: the title (the sheet's title,
 * menuitems.ItemMapper 20), and the done button (assigned by the screen workflow, ScreenWorkflow 9
 * builds the screen as selection.SelectionScreen), whose text is the submit button's and whose
 * click runs the submit action.
 */
public class OptionsViewModel extends BasePresenter {
    public final ValuePresenter title = new ValuePresenter(this, new menuitems.ItemMapper(20));
    public MappedPresenter doneSubject;

    public OptionsViewModel(AttachSource attachSource) {
        super(attachSource);
    }

    public ViewPresenter getSubmitButton() {
        return doneSubject;
    }

    public ViewPresenter getSubmitAction() {
        return doneSubject;
    }
}
