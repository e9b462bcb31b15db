package nextaction

/** How an intent's next action ended, as the flow posts it. */
sealed interface NextActionOutcome
