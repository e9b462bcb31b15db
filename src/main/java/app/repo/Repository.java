package app.repo;

/** The repository a PageSyncer creates for the pages it syncs (DataSourceProvider hands it on). */
public class Repository {
}
