package app.holders

/** Keeps one shared value (a formatter, a listener, a crash reporter) for the parts that read it. */
class FormatterCache(@JvmField var value: Any?)
