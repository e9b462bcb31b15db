package app.thread

import java.util.concurrent.ThreadFactory

/** A [[ThreadFactory]] that names its threads with the supplied name. */
class NamedThreadFactory(val threadName: String, val daemon: Boolean) : ThreadFactory {
  /**
   * Every thread gets the same name, so threads from one factory cannot be told apart by name.
   */
  override fun newThread(runnable: Runnable): Thread {
    return Thread(runnable, threadName).apply {
      isDaemon = daemon
    }
  }
}
