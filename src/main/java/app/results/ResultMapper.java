package app.results;

/**
 * Functions over the results of the wallet's payment forms, chosen by kind: 19 maps the Fawry
 * account lookup to whether an account is linked; 27 (Orange Money) and 28 (MTN) pass a mobile
 * money form only when it linked the account.
 */
public final class ResultMapper implements Vh.i_2, Vh.j_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 19) {
            return Boolean.valueOf(value != null);
        }
        throw new IllegalArgumentException("ResultMapper kind " + kind + " is no mapper");
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 27:
            case 28:
                return app.checks.GatewayFunctions.completed(value);
            default:
                throw new IllegalArgumentException("ResultMapper kind " + kind + " is no predicate");
        }
    }
}
