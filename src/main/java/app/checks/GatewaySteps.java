package app.checks;

/**
 * Predicates of the wallet's gateway checks, chosen by kind: 25 passes the Fawry confirm dialog
 * only when it ended with a result, 27 the M-Pesa form only when it linked the account.
 */
public final class GatewaySteps implements Vh.j_2 {
    public final int kind;

    public GatewaySteps(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 25:
            case 27:
                return GatewayFunctions.completed(value);
            default:
                throw new IllegalArgumentException("GatewaySteps kind " + kind);
        }
    }
}
