package app.promo

import app.accounts.AccountStore

/**
 * Keeps the promo data, stored with the account store.
 */
class PromoStore(val store: AccountStore)
