package app.accounts;

/**
 * Moves stored account data written by an older app version to the current form; the locale
 * component provides it to the processor.
 */
public interface AccountMigration {
}
