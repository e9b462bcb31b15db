/*
 * Applies one NavigationInfo to a ValueHolder. Kind 0 pushes it to the holder's subject for
 * observers; any other kind stores it as holder.current without notifying them. ValueHolder.offer
 * builds the kind 1 form.
 */
package app.document;

import app.navigation.NavigationInfo;

/**
 * Publishes or stores navigation info on a {@link ValueHolder}.
 *
 */
public final class ValueEmitter implements Vh.a_2 {

    public final int kind;
    public final ValueHolder second;
    public final NavigationInfo address;

    public ValueEmitter(ValueHolder second, NavigationInfo address, int kind) {
        this.kind = kind;
        this.second = second;
        this.address = address;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NavigationInfo info = address;
                second.subject.onNext(info);
                return;
            default:
                second.current = address;
                return;
        }
    }
}
