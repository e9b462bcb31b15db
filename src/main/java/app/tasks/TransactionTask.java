// Written from its caller (app.accounts.RequestHelper.onUploadResult): a transaction the upload store runs.
package app.tasks;

import app.ui.api.DatabaseProvider;
import app.ui.api.RequestContext;
import app.ui.api.UploadStatus;

/** Kind 20: writes the row's upload status into the store, in the given context. */
public final class TransactionTask implements Runnable {
    public final int kind;
    public DatabaseProvider.Store store;
    public RequestContext context;
    public UploadStatus status;

    public TransactionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (context != null && !context.writable) {
            throw new IllegalStateException("Transaction needs a writable context");
        }
        store.statuses.put(status.rowId, status);
    }
}
