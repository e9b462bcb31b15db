package app.callbacks3;

import app.events2.NotificationAction;
import app.functional.ValueConsumer;
import app.functional.ValuePredicate;
import app.repository.Repository;

import java.util.Objects;

/**
 * Follows the changes of the notification a CardsNotificationPresenter shows: test keeps the
 * changes of that notification (same id), accept shows the changed notification.
 */
public final class NotificationCallback implements ValuePredicate, ValueConsumer {
    public final CardsNotificationPresenter presenter;

    public NotificationCallback(CardsNotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof Repository
                && Objects.equals(((Repository) value).id, ((Repository) presenter.input).id);
    }

    @Override
    public void accept(Object value) {
        presenter.emitActionWithValue(NotificationAction.SHOW_NOTIFICATION, value);
    }
}
