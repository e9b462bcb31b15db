package id

/**
 * Stand-in for a library type under its shortened name id.c_2: the source app.core3.DelegateHandler's
 * kind-12 constructor takes. Nothing in the app makes one; no members are called on it.
 */
interface c_2
