package app.sendqueue

import app.accounts.SessionState

/**
 * Sends the queued messages of the current session, with the given number of retries.
 */
class SendHandler(val session: SessionState, val retries: Int)
