// Written from its callers (app.locale2.AppComponent's accountMigrationProvider, read by app.processor.Processor): the app's AccountMigration.
package app.accounts;

/** The app's AccountMigration, as the locale component (app.locale2.AppComponent) provides it. */
public final class DefaultAccountMigration implements AccountMigration {
}
