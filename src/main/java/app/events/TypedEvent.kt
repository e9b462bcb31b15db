package app.events

import app.pairs.TypedValue2

/** An event tagged by an enum type, with its payload: a TypedValue2 of any type and payload. */
typealias TypedEvent = TypedValue2<*, *>
