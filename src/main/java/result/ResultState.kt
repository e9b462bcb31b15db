package result

/**
 * The outcome of an operation; each kind of outcome is a subclass (a failure carries its error).
 */
abstract class ResultState
