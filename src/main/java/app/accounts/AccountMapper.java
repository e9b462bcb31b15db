package app.accounts;

/**
 * Maps the stored account data to the account the app works with; the sync and account services
 * are built with it.
 */
public interface AccountMapper {
}
