// Written from its caller (app.checkout3.ReferralResultConsumer: new Ignored(5, repository.api, referralId), run as a callable): a callable picked by kind.
package app.dispatch;

import java.util.concurrent.Callable;

import app.passenger.PassengerOrderRegistry;

/** A callable over a source and an argument; kind 5 gives the registry's object with the id (null when none). */
public final class Ignored implements Callable<Object> {
    public final int kind;
    public final Object source;
    public final Object argument;

    public Ignored(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 5:
            default:
                return ((PassengerOrderRegistry) this.source).objectsById.get(this.argument);
        }
    }
}
