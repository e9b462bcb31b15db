package app.sqlite;

/** Keeps the wrapper made for a database, so the same database keeps one wrapper; helper is null until one is made. */
public final class DatabaseHolder {
    public DatabaseHelper helper;
}
