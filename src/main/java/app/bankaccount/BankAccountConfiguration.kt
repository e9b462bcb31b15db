// How a bank account is to be collected: the launcher passes it unchanged to the collecting screen.
package app.bankaccount

interface BankAccountConfiguration
