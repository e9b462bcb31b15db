/*
 * Turns incoming notification messages into subject events on AccountsState, with kind selecting
 * the message type and target subject. Each call casts the message, pushes one value and answers
 * true.
 */
package app.locale;

import app.api2.NotificationCenterUpdateMessage;
import app.api2.NotificationMessage;
import app.api2.PrioNotificationsMessage;
import app.converters.TypeConverter;
import app.util4.StringUtils;

import java.util.Collections;
import java.util.function.Function;

public final class AccountEventHandler implements Function
{
    public final int kind;

    public final AccountsState owner;

    @Override
    public final Object apply(Object obj)
    {
        switch(kind)
        {
            case 0:
            {
                NotificationCenterUpdateMessage message;
                message = (NotificationCenterUpdateMessage)(obj);
                // Kind 0 forwards only the hasUnreadMessages value to accountsSubject.
                owner.accountsSubject.onNext(message.hasUnreadMessages);
                break;
            }
            case 1:
            {
                PrioNotificationsMessage message;
                message = (PrioNotificationsMessage)(obj);
                // Kind 1 maps every message through a new TypeConverter built on the owner's
                // shared pageState, then emits the resulting list on cardsSubject.
                owner.cardsSubject.onNext(StringUtils.mapToList(message.messages, new TypeConverter(owner.pageState)));
                break;
            }
            default:
            {
                NotificationMessage message;
                message = (NotificationMessage)(obj);
                // Other kinds wrap the single message in a one-element list so it passes through
                // the same list conversion, then emit it on errorSubject.
                owner.errorSubject.onNext(StringUtils.mapToList(Collections.singletonList(message), new TypeConverter(owner.pageState)));
                break;
            }
        }
        // The answer is true for every kind; a wrong message type throws at the cast instead of
        // returning false.
        return true;
    }

    public AccountEventHandler(AccountsState owner, int kind)
    {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
