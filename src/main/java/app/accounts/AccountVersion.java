package app.accounts;

/**
 * The version of the stored account data, as the locale component provides it to the processor.
 */
public interface AccountVersion {
}
