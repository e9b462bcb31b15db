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

    /** The map tells its listener an event (1: the camera came to rest); a listener that is a Runnable runs. */
    @Override
    protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        if (code == 1 && listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
