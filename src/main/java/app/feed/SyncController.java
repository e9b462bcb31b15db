// Written from its callers (app.locale2.AppComponent.createSyncController): syncs the feed on push.
package app.feed;

import app.accounts.AccountMapper;
import app.chain.ChainProvider;
import app.flow3.PushHandler;

/** Syncs the feed: pushes come through the push handler, requests go through the chain over the feed client. */
public final class SyncController {
    /** The default value the component reads before building a controller. */
    public static final Object DEFAULT = new Object();

    public final PushHandler pushHandler;
    public final ChainProvider chain;
    public final AccountMapper accountMapper;

    public SyncController(PushHandler pushHandler, ChainProvider chain, AccountMapper accountMapper) {
        this.pushHandler = pushHandler;
        this.chain = chain;
        this.accountMapper = accountMapper;
    }
}
