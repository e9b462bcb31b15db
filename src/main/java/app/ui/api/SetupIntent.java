package app.ui.api;

/** Gets the outcome of one upload request: the HTTP status, the error (if any) and the response body. */
public interface SetupIntent {
    void onUploadResult(int statusCode, Throwable error, byte[] body);
}
