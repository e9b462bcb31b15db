package storage;

/** The secure store network schemes keep their secrets in; the scheme registry holds it as a dependency. */
public interface VaultStore {
}
