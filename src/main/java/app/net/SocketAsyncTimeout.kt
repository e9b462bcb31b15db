package app.net

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

import app.net.b_2
import app.net.s_2
import okio.AsyncTimeout

/**
 * Times out by closing [socket]; the timeout itself is reported as a [SocketTimeoutException].
 */
class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout() {
  /**
   * Closing the socket is how a timeout interrupts blocked reads and writes on it.
   */
  override fun timedOut() {
    val socket = this.socket
    try {
      socket.close()
    } catch (e: Exception) {
      // A failure to close is logged, not thrown, so the timeout path never fails.
      s_2.a.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      // Only assertion errors accepted by b_2.g are logged; any other is rethrown
      if (b_2.g(e)) {
        s_2.a.log(Level.WARNING, "Failed to close timed out socket $socket", e)
      } else {
        throw e
      }
    }

  }

  /**
   * Always returns a SocketTimeoutException, with the given cause kept when present.
   */
  override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }
}
