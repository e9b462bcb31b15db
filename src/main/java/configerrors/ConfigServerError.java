package configerrors;

import app.remoteconfig.ConfigFetchException;

/** The remote config server answered with an HTTP error: its status code, an error code and the message. */
public class ConfigServerError extends ConfigFetchException {
    public final int httpStatusCode;
    public final int code;

    public ConfigServerError(int httpStatusCode, int code, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
