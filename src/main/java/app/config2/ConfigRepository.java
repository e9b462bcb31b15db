/*
 * Declares a Repository subclass with no members of its own.
 */
package app.config2;

import app.repository.Repository;

public final class ConfigRepository extends Repository {
}
