// A result handed to a handler's onResult hook.
package app.events

open class ResultEvent
