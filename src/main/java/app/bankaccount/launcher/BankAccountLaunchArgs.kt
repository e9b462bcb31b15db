// What the bank-account collecting screen is launched with: its configuration and the request it answers.
package app.bankaccount.launcher

import app.bankaccount.BankAccountConfiguration
import app.bankaccount.BankAccountRequest

data class BankAccountLaunchArgs(
    @JvmField val configuration: BankAccountConfiguration,
    @JvmField val request: BankAccountRequest?
)
