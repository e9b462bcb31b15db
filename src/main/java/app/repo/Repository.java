package app.repo;

import java.util.Optional;

import app.rx.Observable2;
import app.updates.ProfileUpdates;

/**
 * The repository a PageSyncer creates for the pages it syncs (DataSourceProvider hands it on): the
 * request the incoming chat messages are keyed to, published as an Optional (empty while none).
 */
public class Repository implements ProfileUpdates {
    @Override
    public Observable2 observe() {
        return Observable2.just(Optional.empty());
    }
}
