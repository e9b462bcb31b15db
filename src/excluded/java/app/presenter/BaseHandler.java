package app.presenter;

import app.checkout.flow.BaseScreenPresenter;
import app.pairs.ServiceBundle;
import app.payment3.StringSource;

abstract public class BaseHandler extends BaseScreenPresenter {

    public final int kind;

    public BaseHandler(ServiceBundle bundle, int kind) {
        super(bundle);
        this.kind = kind;
    }

    /**
     * Both branches return the same source, so the kind value currently has no effect on which
     * strings are used.
     */
    public final StringSource settings() {
        switch (kind) {
            case 0:
                return settings.strings();
            default:
                return settings.strings();
        }
    }

}
