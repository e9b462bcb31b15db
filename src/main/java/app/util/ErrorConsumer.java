// Written from its caller (app.locale2.DataSourceProvider variant 1): a repository held with the mode it is used in.
package app.util;

import app.repo.Repository;

/** Holds the repository DataSourceProvider built and the mode (2 there) it was wrapped for. */
public final class ErrorConsumer {
    public final Repository repository;
    public final int mode;

    public ErrorConsumer(Repository repository, int mode) {
        this.repository = repository;
        this.mode = mode;
    }
}
