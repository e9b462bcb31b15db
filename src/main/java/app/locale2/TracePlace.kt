package app.locale2

/**
 * A named place in the code that a trace is taken at.
 */
class TracePlace(val name: String)
