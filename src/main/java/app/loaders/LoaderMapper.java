// Written from its callers: StreamLoader (kind 13) and TaskLoader (kind 14) map their events to completables with it.
package app.loaders;

import app.accounts.StreamLoader;
import app.holder.AccountHolder;
import app.messages.EntityId;

/**
 * Maps a loader's events to completables, by kind: 13 an account event of a StreamLoader removes
 * the account with that id from its holder; 14 a refresh event of a TaskLoader completes at once
 * (the result pair it follows is replaced by the delivery and sync streams).
 */
public final class LoaderMapper implements Vh.i_2 {
    public final Object owner;
    public final int kind;

    public LoaderMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object event) {
        if (kind == 13) {
            AccountHolder holder = ((StreamLoader) owner).source;
            return Z2.g_2.t(new bi.f_2((Runnable) () -> {
                if (event instanceof EntityId) {
                    holder.remove((EntityId) event);
                }
            }, 4));
        }
        return Z2.g_2.t(new bi.f_2((Runnable) () -> { }, 4));
    }
}
