package app.share;

import app.view.KeyAction;

import getintouch.GetInTouchView;

import java.util.function.Consumer;

/**
 * Runs a share event's action on the attached get-in-touch view: kind 0 opens the event's link,
 * kind 1 calls the event's phone number.
 */
public final class ShareEventConsumer implements Consumer {
    public final KeyAction event;
    public final int kind;

    public ShareEventConsumer(KeyAction event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        GetInTouchView screen = (GetInTouchView) view;
        switch (kind) {
            case 0:
                screen.openUrl((String) event.value);
                return;
            default:
                screen.callPhone((String) event.value);
        }
    }
}
