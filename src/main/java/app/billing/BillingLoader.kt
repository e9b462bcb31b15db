package app.billing

import app.account.AccountSource

/**
 * Loads the billing state of the account its source gives.
 */
class BillingLoader(val source: AccountSource)
