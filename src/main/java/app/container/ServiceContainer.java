package app.container;

import app.core.BaseHandler;

import app.presenter2.ScreenController;

import app.presenter3.MappedPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.screen3.StopFieldSelector;

public final class ServiceContainer extends ScreenController {

    /**
     * Each presenter is bound to its own StopFieldSelector index, 13 through 20 in field order;
     * two fields sharing an index would drive the same screen slot.
     */
    public final ValuePresenter sessionStore = new ValuePresenter(this, new StopFieldSelector(13));
    public final MappedPresenter locationTracker = new MappedPresenter(this, new StopFieldSelector(14));
    public final ListPresenter routeFetcher = new ListPresenter(this, new StopFieldSelector(15));
    /**
     * Text presenters come from the inherited factory rather than a direct constructor, unlike the
     * value, mapped and list presenters.
     */
    public final TextPresenter tariffProvider = this.createTextPresenter(new StopFieldSelector(16));
    public final MappedPresenter paymentTracker = new MappedPresenter(this, new StopFieldSelector(17));
    public final TextPresenter fareCache = this.createTextPresenter(new StopFieldSelector(18));
    public final TextPresenter notifier = this.createTextPresenter(new StopFieldSelector(19));
    public final TextPresenter timeoutHandler = this.createTextPresenter(new StopFieldSelector(20));

    /** The router the checkout's order requests are sent through (CheckoutFlow.loadOrderDetails reads it); null until set. */
    public app.locale2.MessageRouter messageRouter;
    // The phone and contact form presenters the wallet screen binder (app.wallet.screen.ScreenBinder)
    // reads under these names; they stay null until assigned.
    public ValuePresenter titleLabel;
    public TextPresenter nameInput;
    public TextPresenter surnameInput;
    public TextPresenter emailInput;
    public TextPresenter phoneInput;
    public MappedPresenter regionButton;
    public ValuePresenter dialCodeLabel;
    public MappedPresenter continueButton;
    public app.map.overlay2.IdRequestQueue progress;
    // The edit-phone form's views as the account screen (app.account.AccountPresenter) reads them:
    // the description under the toolbar, the submit button and the three optional inputs it hides.
    public app.presenter3.ValuePresenter descriptionView;
    public TextPresenter submitButton;
    public TextPresenter optionalInput;
    public TextPresenter secondaryInput;
    public TextPresenter extraInput;

    public ServiceContainer(BaseHandler baseHandler) {
        super(baseHandler);
    }

    /** The form the wallet screen binder (an app.presenter.BaseHandler, not this package's) builds it with: any attach source. */
    public ServiceContainer(app.presenter3.AttachSource attachSource) {
        super(attachSource);
    }
}
