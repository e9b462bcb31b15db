/*
 * Holds the payment screen's sub-presenters as public fields, which PaymentPresenter.createState
 * fills after construction and handleEvent updates. navigator and viewHolder only re-expose
 * inherited objects.
 */
package app.payment2;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

public final class PaymentState extends ScreenController {
    public ListPresenter methodToggle;
    public ValuePresenter saveToggle;
    public TextPresenter dateField;
    public app.presenter3.MappedPresenter referenceField;
    public app.presenter3.MappedPresenter noteField;
    public ValuePresenter accountField;
    /** The screen's dialogs and message queue (BasePresenter), under the names the payment presenter reads. */
    public final app.presenter3.FilteredPresenter navigator = dialogs;
    /**
     * handleEvent's case 7 uses this to schedule a delayed message.
     */
    public final app.map.overlay2.RequestQueue viewHolder = viewState;

    public PaymentState(AttachSource abstractComponent) {
        super(abstractComponent);
    }
}
