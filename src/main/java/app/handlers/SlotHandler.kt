package app.handlers

import app.billing.BillingSource
import app.mapping.SlotMapper

/**
 * Handles the billing slots: the mapper places the items the billing source gives.
 */
class SlotHandler(val mapper: SlotMapper, val billing: BillingSource)
