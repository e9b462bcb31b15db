package app.adapter

/** The bound views of one screen part, which a [ViewPresenter] presents. */
interface Binding
