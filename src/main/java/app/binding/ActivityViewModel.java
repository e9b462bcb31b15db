/*
 * Presenter slots for the card form's fields, on top of ScreenController's toolbar presenters and
 * BasePresenter's dialog and message queues. The non-final fields start null and are filled by the
 * owning view model. The final ones only alias presenters that the superclass constructors already
 * built. Because field initializers run after super(...) returns, each alias copies a reference
 * that has already been set.
 */
package app.binding;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.PropertyCell;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * Through ScreenController, this view model inherits the toolbar presenters (statusLoader,
 * codeLoader, pathState, timerState) and BasePresenter's queues, which share one ActionQueue.
 */
public final class ActivityViewModel
        extends ScreenController {
    /**
     * The fields down to dateChooser have no counterpart in the shown card-form code. FieldClearer
     * and TextInputHandler read the fields that come after the following comment.
     */
    public TextPresenter cardHolderFlow;
    public TextPresenter cardNumberField;
    public ValuePresenter cardNumberFlow;
    public TextPresenter cvvFlow;
    public TextPresenter expiryFlow;
    public TextPresenter billingAddressFlow;
    public TextPresenter postcodeFlow;
    public TextPresenter cityFlow;
    public TextPresenter extraFlow;
    public TextPresenter countryFlow;
    public TextPresenter emailFlow;
    public TextPresenter phoneFlow;
    public MappedPresenter zipField;
    public MappedPresenter errorField;
    public ProgressPresenter progressState;
    public TextPresenter checkboxFlow;
    public ValuePresenter stateFlow;
    public PropertyCell validator;
    public ViewPresenter submitAction;
    public MappedPresenter bankField;
    public ProgressPresenter pickerSelector;
    public ListPresenter dateChooser;
    // Further fields of the card form under the names CardFormViewModel binds (it assigns them in createDelegate).
    /** The toolbar's back and right (skip) buttons (ScreenController's statusLoader and codeLoader). */
    public final app.presenter3.CardPresenter exitButton = statusLoader;
    /**
     * The same instance as codeLoader, so binding through either name reaches one presenter.
     */
    public final MappedPresenter skipButton = codeLoader;
    public MappedPresenter scanCardButton;
    public MappedPresenter countryButton;
    public MappedPresenter regionButton;
    public MappedPresenter addCardButton;
    public TextPresenter nameField;
    public TextPresenter expiryDateField;
    public TextPresenter cvvField;
    public TextPresenter emailField;
    public TextPresenter postalCodeField;
    public TextPresenter dniField;
    public TextPresenter cityField;
    public TextPresenter streetAddressField;
    public TextPresenter payerNameField;
    public TextPresenter nationalNumberField;
    public ValuePresenter headerPresenter;
    public ValuePresenter addressSection;
    public ListPresenter countryCodeView;
    public ListPresenter regionCodeView;
    public ViewPresenter phoneSection;
    /** The toolbar's progress (ScreenController's timerState). */
    public final ViewPresenter loadingView = timerState;
    public ProgressPresenter progressIndicator;
    public PropertyCell completedFlag;
    /** The screen's dialogs, progress and message queues (BasePresenter), under the names the card form reads. */
    public final app.presenter3.FilteredPresenter dialogHost = dialogs;
    public final app.map.overlay2.IdRequestQueue progressDialog = stream;
    public final app.map.overlay2.RequestQueue messageBanner = viewState;
    /**
     * The attach source only goes up to BaseDataPresenter. All field setup happens in the
     * superclass constructors and the initializers above.
     */
    public ActivityViewModel(AttachSource attachSource) {
        super(attachSource);
    }
}
