package app.ticket

/**
 * Source of the support tickets.
 */
interface TicketSource
