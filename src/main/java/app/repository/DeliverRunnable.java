/*
 * Sets the captured TlsSettings on the captured RequestOptionsBuilder when run. Both kind branches
 * make the same call, so the marker does not change the outcome.
 */
package app.repository;

import app.functional.ThrowingRunnable;
import request.RequestOptionsBuilder;
import tls.TlsSettings;

public final class DeliverRunnable
        implements ThrowingRunnable {
    public final int kind;
    public final RequestOptionsBuilder target;
    public final TlsSettings value;

    public DeliverRunnable(RequestOptionsBuilder target, TlsSettings build, int marker) {
        kind = marker;
        this.target = target;
        value = build;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.setTlsSettings(value);
                break;
            default:
                target.setTlsSettings(value);
        }
    }
}
