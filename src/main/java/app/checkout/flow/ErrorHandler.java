/*
 * Consumer for the card-authentication screen whose kind, fixed at construction, decides what the
 * argument is: kind 0 takes an error, logs it and emits IMPOSSIBLE_TO_CANCEL_3DS; kind 1 takes a
 * network response and emits OPEN_PAGE_BODY with its body as a string, or null when there is no
 * body; other kinds wrap the error and log it as a warning.
 */
package app.checkout.flow;

import app.contracts.ViewEvent;
import app.contracts.ViewEventType;
import app.functional.ValueConsumer;
import net.rentarex.NetworkResponse;

public final class ErrorHandler implements ValueConsumer {
    public final CardAuthController screen;

    public ErrorHandler(CardAuthController screen, int dummy) {
        this.actionType = dummy;
        this.screen = screen;
    }

    public final int actionType;
    @Override
    public final void accept(Object throwable) {
        switch (actionType) {
            case 0:
                Throwable error = (Throwable) throwable;
                screen.logger.error(error);
                CardAuthController presenter = screen;
                presenter.emit(new ViewEvent(ViewEventType.IMPOSSIBLE_TO_CANCEL_3DS, null));
                break;
            case 1:
                NetworkResponse response = (NetworkResponse) throwable;
                CardAuthController screenPresenter = screen;
                byte[] pageBody = response.data.body;
                // new String(byte[]) decodes the bytes with the platform default charset.
                screenPresenter.emit(new ViewEvent(ViewEventType.OPEN_PAGE_BODY, pageBody != null ? (new String(pageBody)) : null));
                break;
            default:
                Throwable error2 = (Throwable) throwable;
                screen.logger.warn(new RuntimeException("Error on loading CDN 3ds page body", error2));
                break;

        }
    }
}
