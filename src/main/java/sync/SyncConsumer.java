// Written from its caller: app.dispatch.DispatchingSupplier (kind 22) runs each item of a config stream through new SyncConsumer(configSyncer, 15) as a completable.
package sync;

import app.accounts.ConfigSyncer;
import app.accounts.StageHandler;
import app.functional.ValueMapper;

/**
 * Applies the items of a config stream to a ConfigSyncer, by kind. Kind 15: each item becomes the
 * completable that applies it to the syncer's location holder, as the syncer's own streams do (a
 * list adds items, an update changes one, an entity id removes one, anything else publishes the
 * pending removals).
 */
public final class SyncConsumer implements ValueMapper {
    public final ConfigSyncer syncer;
    public final int kind;

    public SyncConsumer(ConfigSyncer syncer, int kind) {
        this.syncer = syncer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 15:
                return new StageHandler(syncer.locationHolder, 4).apply(item);
            default:
                throw new IllegalStateException("SyncConsumer: unknown kind " + kind);
        }
    }
}
