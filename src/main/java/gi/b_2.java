// Stand-in for one of RxJava's single operators under the short name the code uses (the code screen's resend timer, app.checkout.flow.CodePresenter): a single that relays its source.
package gi;

import Sh.t_2;
import Sh.v_2;

/** A single that hands on its source's handle and outcome as they are (hide). */
public final class b_2 extends t_2 {
    public final t_2 source;

    public b_2(t_2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(final v_2 observer) {
        source.h(new v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
