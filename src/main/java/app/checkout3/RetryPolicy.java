package app.checkout3;

import app.functional.ValueMapper;
import app.api2.WalletOperationResponse;
import app.rx.Observable;

/**
 * Turns a server answer into the stream of what the flow goes on with (kind 4): a successful wallet
 * operation gives its wallet id, a failed one gives nothing.
 */
public final class RetryPolicy implements ValueMapper {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4: {
                WalletOperationResponse response = (WalletOperationResponse) value;
                return response.success && response.walletId != null ? Observable.just(response.walletId) : Observable.empty();
            }
            default:
                throw new IllegalStateException("RetryPolicy: unknown kind " + kind);
        }
    }
}
