// An event handed to a handler's handleEvent hook.
package app.animation2

open class FlowAnalytics
