package app.tracing;

import app.core3.TraceSink;

/** The trace used when tracing is off: it accepts metrics and attributes and keeps none of them. */
public final class EmptyTrace implements TraceSink {
    public final int kind;

    public EmptyTrace(int kind) {
        this.kind = kind;
    }

    @Override
    public void putMetric(String name, long value) {
        // Tracing is off: nothing is recorded.
    }

    @Override
    public void putAttribute(String name, String value) {
        // Tracing is off: nothing is recorded.
    }

    @Override
    public void incrementMetric(String name) {
        // Tracing is off: nothing is recorded.
    }

    @Override
    public void removeAttribute(String name) {
        // Tracing is off: nothing is recorded.
    }

    @Override
    public void stop() {
        // Tracing is off: there is nothing to send.
    }
}
