package app.screen

import app.pairs.TypedValue2

/** A screen event: an enum command with its payload; the name the trip presenter uses for TypedValue2. */
typealias TypedEvent<L, V> = TypedValue2<L, V>
