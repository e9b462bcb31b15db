/*
 * Abstract local base for DelegateC implementations that passes 0 to BaseStub and exposes
 * DEFAULT_VALUE as 0.
 */
package maps.marker;

import app.binder.BaseStub;

public abstract class DelegateStubC extends BaseStub implements DelegateC {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected DelegateStubC() {
        super(0);
    }
}
