// Written from its caller (app.locale2.DataSourceProvider variant 1): a repository held with the mode it is used in.
package app.util;

import app.repo.Repository;

/**
 * Holds the repository DataSourceProvider built and the mode (2 there) it was wrapped for; it is the
 * profile module the pending results read the repository's updates from.
 */
public final class ErrorConsumer extends app.profile.ProfileModule {
    public final Repository repository;
    public final int mode;

    public ErrorConsumer(Repository repository, int mode) {
        super(repository);
        this.repository = repository;
        this.mode = mode;
    }
}
