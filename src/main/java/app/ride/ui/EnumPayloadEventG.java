package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * A coupon screen command (a WalletCommand constant) with its value.
 */
public final class EnumPayloadEventG extends TypedValue2<Enum, Object> {

    public EnumPayloadEventG(Enum command, Object data) {
        super(command, data);
    }
}
