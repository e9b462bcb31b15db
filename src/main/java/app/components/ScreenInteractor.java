// Written from its callers (timing.throttle.FactorySupplier kinds 6, 8, 9, 10, 11, 17, 24 through Processor.providers): the interactor the screen providers make.
package app.components;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter2.BaseController;
import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;
import app.subjects.EventSubject;

/**
 * The interactor of a sign-up flow screen (info, connection status, phone codes, user info, sign
 * in, code dialog): its state is the attached view; the actions its controller hands it are logged,
 * and the screen's events go out on its stream.
 */
public final class ScreenInteractor extends BaseController {

    /** The screen's state: the attached view itself. */
    public static final class ScreenState extends BaseDataPresenter {
        public ScreenState(AttachSource attachSource) {
            super(attachSource);
        }
    }

    /** The events the screen sends (its stream). */
    private EventSubject events;

    public ScreenInteractor(ServiceBundle serviceBundle) {
        super(serviceBundle);
    }

    @Override
    public BaseDataPresenter createDelegate() {
        return new ScreenState(this);
    }

    @Override
    public Observable2 createStream() {
        // Runs from the base constructor, before field initializers.
        if (events == null) {
            events = new EventSubject();
        }
        return events;
    }

    @Override
    public void injectComponent(TypedValue2 component) {
        log.debug(formatCall("ScreenInteractor", "injectComponent", new Object[]{component}));
    }
}
