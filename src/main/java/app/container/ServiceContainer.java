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
    // reads under these names: the title, the form's slots 13-20 above (the name, surname and e-mail
    // inputs are its three last inputs); progress is its id request queue (stream).
    public ValuePresenter titleLabel = pathState;
    public TextPresenter nameInput = fareCache;
    public TextPresenter surnameInput = notifier;
    public TextPresenter emailInput = timeoutHandler;
    public TextPresenter phoneInput = tariffProvider;
    public MappedPresenter regionButton = locationTracker;
    public ListPresenter dialCodeLabel = routeFetcher;
    public MappedPresenter continueButton = paymentTracker;
    public app.map.overlay2.IdRequestQueue progress = stream;
    // The edit-phone form's views as the account screen (app.account.AccountPresenter) reads them:
    // the description under the toolbar, the submit (continue) button and the three inputs it hides.
    public app.presenter3.ValuePresenter descriptionView = sessionStore;
    public MappedPresenter submitButton = paymentTracker;
    public TextPresenter optionalInput = fareCache;
    public TextPresenter secondaryInput = notifier;
    public TextPresenter extraInput = timeoutHandler;

    public ServiceContainer(BaseHandler baseHandler) {
        super(baseHandler);
    }

    /** The form the wallet screen binder (an app.presenter.BaseHandler, not this package's) builds it with: any attach source. */
    public ServiceContainer(app.presenter3.AttachSource attachSource) {
        super(attachSource);
    }
}
