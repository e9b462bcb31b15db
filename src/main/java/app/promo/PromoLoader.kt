package app.promo

import app.account.AccountSource

/**
 * Loads the account's promo codes from its account source.
 */
class PromoLoader(val source: AccountSource)
