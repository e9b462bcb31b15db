package app.net

import java.util.concurrent.TimeUnit

import app.net.D_2

/**
 * A timeout whose methods do nothing; the setters return it unchanged.
 */
val NONE: D_2 = object : D_2() {
  // Returns itself, so chained calls keep this no-op timeout.
  override fun d(nanos: Long): D_2 {
    return this
  }

  override fun f() {}

  override fun g(timeout: Long, unit: TimeUnit): D_2 {
    return this
  }
}
