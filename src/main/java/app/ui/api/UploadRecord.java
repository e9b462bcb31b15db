// Written from its caller (app.accounts.RequestHelper.onUploadResult): one stored row of the analytics service's uploads.
package app.ui.api;

/** A row queued for upload: its row id and the data it carries. */
public final class UploadRecord {
    public final long rowId;
    public final Object data;

    public UploadRecord(long rowId, Object data) {
        this.rowId = rowId;
        this.data = data;
    }
}
