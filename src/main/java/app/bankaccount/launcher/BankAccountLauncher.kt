package app.bankaccount.launcher

import app.bankaccount.BankAccountConfiguration
import app.bankaccount.BankAccountRequest

/**
 * Starts the bank account collection screen for a configuration (and the request it answers, if
 * any); the result comes back through the launcher's result callback.
 */
interface BankAccountLauncher {
    fun present(configuration: BankAccountConfiguration, request: BankAccountRequest?)
}
