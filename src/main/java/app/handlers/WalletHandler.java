package app.handlers;

/** Tests and maps wallet navigation results (kind: which one). */
public final class WalletHandler implements Vh.j_2, Vh.i_2 {
    public final int kind;

    public WalletHandler(int kind) {
        this.kind = kind;
    }

    /** kind 8: app/callbacks3/TopUpViewModel.java (the payment screen's result, before PaymentRouter 17). */
    @Override
    public boolean test(Object value) {
        return value != null;
    }

    /** Where the stage maps instead of filtering: the confirmation's outcome (PaymentMapper 8, its topUpSucceeded). */
    @Override
    public Object apply(Object value) throws Throwable {
        return new app.locale.PaymentMapper(kind).apply(value);
    }
}
