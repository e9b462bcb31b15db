// The tagged value (TypedValue2) under the name the screen flows' handleEvent takes.
package app.pairs

typealias ValueBase = TypedValue2<*, *>
