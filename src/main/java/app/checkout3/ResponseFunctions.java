package app.checkout3;

import java.util.Optional;

/** Maps wallet responses and states of the checkout presenters (kind: which one). */
public final class ResponseFunctions implements Vh.i_2 {
    public final int kind;

    public ResponseFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
                // The main menu's wallet flag: whether the user has a wallet.
                if (value instanceof Optional) {
                    return ((Optional<?>) value).isPresent();
                }
                return value != null;
            default:
                return value;
        }
    }
}
