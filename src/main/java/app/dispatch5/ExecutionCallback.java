package app.dispatch5;

/** A unit of work run inside one store transaction; its result is what the transaction returns. */
public interface ExecutionCallback {
    Object runDatabaseTask();
}
