package app.config2;

import app.data.Repository;

/**
 * Repository with no added behaviour.
 */
public final class ConfigRepository extends Repository {
}
