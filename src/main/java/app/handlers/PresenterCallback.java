package app.handlers;

import app.callbacks3.CardsNotificationPresenter;
import app.events2.NotificationAction;
import app.functional.ValueConsumer;

/** Result callbacks of the notification presenters (kind: which one), with the presenter and the value they keep. */
public final class PresenterCallback implements ValueConsumer {
    public final int kind;
    public final Object presenter;
    public final Object extra;

    public PresenterCallback(int kind, Object presenter, Object extra) {
        this.kind = kind;
        this.presenter = presenter;
        this.extra = extra;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7:
                // The link checker's answer: true when it handed a link of the app's own origin to the
                // app's navigation; any other link (false) is opened (the screen's OPEN_URL: an ACTION_VIEW).
                if (!Boolean.TRUE.equals(value)) {
                    ((CardsNotificationPresenter) presenter).postState(NotificationAction.OPEN_URL, extra);
                }
                break;
            // kind 9: app/callbacks3/CardsNotificationPresenter.java (threads of the key were found and handled)
            default:
                break;
        }
    }
}
