package app.checks;

import java.util.Optional;

/**
 * Functions of the wallet's gateway checks, chosen by kind. Mappers: 21 (Pix) and 22 (Rahal) turn
 * the passenger's account at the gateway into whether it is linked. Predicates: 25 (after the Pix
 * link screen) and 27 (after the Rahal link screen) pass only a completed link.
 */
public final class GatewayFunctions implements Vh.i_2, Vh.j_2 {
    public final int kind;

    public GatewayFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
            case 22:
                // lookup() gives an account only when one is linked.
                return Boolean.valueOf(value != null);
            default:
                throw new IllegalArgumentException("GatewayFunctions kind " + kind + " is no mapper");
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 25:
            case 27:
                return completed(value);
            default:
                throw new IllegalArgumentException("GatewayFunctions kind " + kind + " is no predicate");
        }
    }

    /**
     * Whether a gateway form came back with a result: a present Optional (holding true, when it
     * holds a flag), a true flag, or any other non-null value.
     */
    public static boolean completed(Object result) {
        if (result instanceof Optional) {
            Optional optional = (Optional) result;
            if (!optional.isPresent()) {
                return false;
            }
            result = optional.get();
        }
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return result != null;
    }
}
