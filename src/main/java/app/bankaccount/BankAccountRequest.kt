// The request a bank-account collecting screen answers: the launcher passes it unchanged with the configuration.
package app.bankaccount

interface BankAccountRequest
