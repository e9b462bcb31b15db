// Written from its caller (app.accounts.RequestHelper.onUploadResult): the upload status written back for a row.
package app.ui.api;

/** The outcome of one row's upload: status 1 succeeded, 2 failed; with the row id and its data. */
public final class UploadStatus {
    public final int status;
    public final long rowId;
    public final Object data;

    public UploadStatus(int status, long rowId, Object data) {
        this.status = status;
        this.rowId = rowId;
        this.data = data;
    }
}
