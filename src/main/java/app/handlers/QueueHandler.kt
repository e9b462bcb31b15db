package app.handlers

import app.background.CallbackAdapter
import app.ticket.TicketSource

/**
 * Handles the ticket queue: takes tickets from its source and reports through the callback.
 */
class QueueHandler(val source: TicketSource, val callback: CallbackAdapter)
