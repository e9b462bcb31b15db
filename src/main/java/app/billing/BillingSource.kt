// Where the billing state comes from: the provider hands it to the slot handler of the billing screen.
package app.billing

interface BillingSource
