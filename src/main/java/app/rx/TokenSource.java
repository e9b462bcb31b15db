package app.rx;

import app.emit.ResultCallback;

/**
 * Starts a token request and hands its outcome (the token, or the error) to the given callback.
 */
public interface TokenSource {

    void requestToken(ResultCallback target);
}
