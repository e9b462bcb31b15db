/*
 * Holds a screen's presenters on top of BasePresenter. The public, mutable presenter fields are
 * never set here, so they start null until other code assigns them. The constructor passes the
 * source to the base class and then stores the base's dialogs and stream under the names the order
 * screen uses.
 */
package app.screen;

import app.presenter2.BasePresenter;

import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.ContainerPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.TitlePresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

public final class ScreenState extends BasePresenter {
    /**
     * This field and the ones below are not final and start null, so code reading them must run
     * after they have been assigned.
     */
    public MappedPresenter secondaryTimer;
    public ValuePresenter primaryInput;
    public ValuePresenter resultInput;
    public ProgressPresenter stateSignal;
    public ContainerPresenter exitRequest;
    public CardPresenter resultHolder;
    public ViewPresenter sessionToken;
    public ValuePresenter confirmInput;
    public TitlePresenter statusHolder;
    public ValuePresenter retryInput;
    public ValuePresenter secondaryInput;
    public ViewPresenter pickerToken;
    public ValuePresenter cancelInput;
    public MappedPresenter pendingTimer;
    public MappedPresenter pendingTimerTwo;
    /** The screen's dialog presenter and id queue (BasePresenter's dialogs and stream), as the order screen reads them. */
    public final app.presenter3.FilteredPresenter actions;
    public final app.map.overlay2.IdRequestQueue idQueue;

    public ScreenState(AttachSource source) {
        super(source);
        // These assignments run after super(source), so they capture the references the base
        // constructor left. They keep those references even if the base fields are later
        // reassigned.
        actions = dialogs;
        idQueue = stream;
    }
}
