package app.screenevents;

import app.pairs.TypedValue2;

/** An event on the share/referral part of a screen: its kind (an enum constant) and the value it carries. */
public final class ShareEvent extends TypedValue2 {

    public ShareEvent(Enum type, Object value) {
        super(type, value);
    }
}
