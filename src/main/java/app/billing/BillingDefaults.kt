package app.billing

/**
 * The billing defaults of one kind.
 */
class BillingDefaults(val kind: Int)
