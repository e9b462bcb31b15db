package app.disposable

/** The handle a completion observer is given for the work it observes, passed on by forward. */
interface CancelToken
