package results

/**
 * What a JSON parser of the payment models gives: a parsed model (a Stripe error, a next action
 * of a payment intent, ...).
 */
interface ParseResult
