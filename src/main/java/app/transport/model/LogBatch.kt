// The log requests sent together in one upload; encoded as {"logRequest": [...]}.
package app.transport.model

class LogBatch(@JvmField val logRequests: List<Any?>)
