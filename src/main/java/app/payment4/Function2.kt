package app.payment4

/** A function of two arguments: Kotlin's own function type, under the name the code imports. */
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
