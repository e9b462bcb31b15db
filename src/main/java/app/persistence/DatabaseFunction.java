package app.persistence;

/** A unit of work run against an open database: given the database, returns what it read or produced. */
public interface DatabaseFunction {
    Object apply(Object database);
}
