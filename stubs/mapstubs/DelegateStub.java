// Stand-in for play-services-maps: a binder stub that answers for a named map delegate interface.
package mapstubs;

import app.binder.BaseStub;

/** The local binder for a delegate the map calls back (for example its location source). */
public class DelegateStub extends BaseStub {

    public final String descriptor;

    public DelegateStub(String descriptor, int kind) {
        super(kind);
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }
}
