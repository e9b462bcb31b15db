package app.net

/** Checks shared by the socket helpers. */
object b_2 {
  /**
   * Whether e is the AssertionError some Android versions throw from a socket's getsockname
   * (no cause, message naming getsockname); such errors are treated like an I/O failure.
   */
  @JvmStatic
  fun g(e: AssertionError): Boolean {
    return e.cause == null && e.message?.contains("getsockname failed") == true
  }
}
