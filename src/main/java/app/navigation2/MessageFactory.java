package app.navigation2;

import app.callbacks3.SosPresenter;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;

import java.util.function.Supplier;

@AllArgsConstructor
public final class MessageFactory implements Supplier<Controller> {
    public final Context2 context;
    public final String title;
    public final String body;
    public final int kind;

    @Override
    public Controller get() {

        switch (kind) {
            case 0:
            default:
                return new SosPresenter(context.cache, title, body);
        }
    }

}
