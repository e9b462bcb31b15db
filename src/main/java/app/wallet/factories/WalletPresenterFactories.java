package app.wallet.factories;

import java.util.function.Function;

/** Resolves the wallet flow screen's views (reason, detail rows, comment title) for its presenters, one per kind. */
public final class WalletPresenterFactories implements Function<Object, Object> {
    public final int kind;

    public WalletPresenterFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 27:
                // kind 27: screen/flow/ScreenFlow.kt (reason text)
                return value;
            case 28:
                // kind 28: screen/flow/ScreenFlow.kt (detail rows)
                return value;
            case 29:
                // kind 29: screen/flow/ScreenFlow.kt (comment title)
                return value;
            default:
                return value;
        }
    }
}
