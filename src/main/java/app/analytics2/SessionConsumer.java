/*
 * Consumer for the session streams of UserPropertyPlugin, with behaviour chosen by kind. Kind 0
 * ignores the event value and reports a hex digest of the current passenger's phone number. Any
 * other kind reports the session handler's last permit as the session id. Both write through the
 * owner's setUserProperty, which does nothing when no reporter is set.
 */
package app.analytics2;

import app.dispatch7.TaggedDispatcher;

import app.passenger.TradeSessionController;

import app.util4.StringUtils;

import app.messages.EntityId;

import app.messages.User;

import app.api2.Passenger;

import rxutil.SingletonHolder;

import codec2.Utf8Transform;

public final class SessionConsumer implements Vh.f_2 {

    public final int kind;
    public final UserPropertyPlugin owner;
    public final TradeSessionController session;

    public SessionConsumer(final UserPropertyPlugin owner, final TradeSessionController session, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 0:
                final SingletonHolder holder = (SingletonHolder) o;
                final User user = (Passenger) this.session.connectionState;
                // Nothing is reported when there is no passenger or the phone is empty.
                if (user != null && StringUtils.isNotEmpty(user.phone)) {
                    // The phone is prefixed with "secret:" before the transform. The hex result is
                    // then cut to its first 16 characters.
                    final StringBuilder sb = new StringBuilder();
                    sb.append("secret:");
                    sb.append(user.phone);
                    // Only a shortened hash of the phone number is reported.
                    final String hex = StringUtils.toHex(new TaggedDispatcher(20).transform(sb.toString().getBytes(Utf8Transform.UTF8))).substring(0, 16);
                    this.owner.setUserProperty("USER_PHONE_KEY", hex);
                    return;
                }
                break;
            default:
                final Boolean b = (Boolean) o;
                final UserPropertyPlugin plugin = this.owner;
                // getClass() fails fast if the owner is null.
                plugin.getClass();
                // The id comes from lastPermit. Nothing is set when the session handler or its
                // permit is null.
                final EntityId activeKey = this.session.sessionHandler != null ? this.session.sessionHandler.lastPermit : null;
                if (activeKey != null) {
                    plugin.setUserProperty("USER_SESSION_ID_KEY", activeKey.toString());
                    break;
                }
                break;
        }
    }
}
