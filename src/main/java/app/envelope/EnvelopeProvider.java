// Written from its caller: SessionManager2.doConnect's setup step (kind 1), run before Connected is emitted.
package app.envelope;

import app.session.SessionManager2;

/**
 * The session's connect step (kind 1): with the connection up the session becomes active, which
 * the initialization it starts next (SessionAction 4) and the device tags' arrival both require.
 */
public final class EnvelopeProvider implements Vh.a_2 {
    public final SessionManager2 session;
    public final int kind;

    public EnvelopeProvider(SessionManager2 session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown provider kind " + kind);
        }
        session.active = true;
    }
}
