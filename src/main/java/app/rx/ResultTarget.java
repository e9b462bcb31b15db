package app.rx;

import app.emit.ResultCallback;

/** Where a forwarded result goes: the success value or the error of a finished request. */
public interface ResultTarget extends ResultCallback {
}
