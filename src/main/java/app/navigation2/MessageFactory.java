package app.navigation2;

import app.callbacks3.SosPresenter;
import app.checkout.flow.Controller;

import java.util.function.Supplier;

public final class MessageFactory implements Supplier<Controller> {
    public final Context2 context;
    public final String title;
    public final String body;
    public final int kind;

    /** Written out (was Lombok's) so the Kotlin callers (the trip screen's SOS choice) see it. */
    public MessageFactory(Context2 context, String title, String body, int kind) {
        this.context = context;
        this.title = title;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Controller get() {

        switch (kind) {
            case 0:
            default:
                return new SosPresenter(context.cache, title, body);
        }
    }

}
