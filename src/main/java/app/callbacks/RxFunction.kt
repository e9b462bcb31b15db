package app.callbacks

/** The stream libraries' one-value function, under the name the callbacks use. */
typealias RxFunction<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
