package app.account

/**
 * The source of the signed-in account's data that the billing and promo loaders read from.
 */
interface AccountSource
