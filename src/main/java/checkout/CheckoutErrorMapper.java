package checkout;

import app.logging.Logger2;

/** Hears an error of a checkout step on its way downstream; kind 20 logs a failed status sync. */
public final class CheckoutErrorMapper implements Vh.f_2 {
    private static final Logger2 LOGGER = Logger2.forClass(CheckoutErrorMapper.class);

    private final int kind;

    public CheckoutErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        LOGGER.logWarning("Status sync failed", (Throwable) error);
    }
}
