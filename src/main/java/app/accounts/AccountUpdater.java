// The account updater the locale component provides; the processor only takes it from its provider.
package app.accounts;

public interface AccountUpdater {
}
