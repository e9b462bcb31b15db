/*
 * Holds an AccountStore and a RequestBuffer, plus its own disposable container and logger. The
 * constructor only stores the two arguments.
 */
package app.accounts;

import app.background.RequestBuffer;
import app.logging.Logger2;

public final class Coordinator {
    public final AccountStore config;
    public final RequestBuffer repository;
    public final Th.b_2 disposables = new Th.b_2(0);
    public final Logger2 logger = Logger2.forClass(Coordinator.class);

    public Coordinator(AccountStore config, RequestBuffer repository) {
        this.config = config;
        this.repository = repository;
    }
}
