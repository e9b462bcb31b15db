// Stand-in for play-services-maps: the binder stub a map listener is handed to the map through.
package mapstubs;

import app.binder.BaseStub;

/** The local binder for one map listener; the map reaches the listener through it. */
public class ListenerStub extends BaseStub {

    public final Object listener;

    public ListenerStub(Object listener) {
        super(0);
        this.listener = listener;
    }

    /** A stub for the listener's second interface (the one the map asks for with the tag). */
    public ListenerStub(Object listener, byte tag) {
        super(1);
        this.listener = listener;
    }
}
