/*
 * Three callbacks, for success, failure and pending, each taking a flag and a value.
 */
package app.diff;

public interface ResultSink
{
    void deliverSuccess(boolean flag, Object value);
    void deliverFailure(boolean flag, Object value);
    void deliverPending(boolean flag, Object value);
}
