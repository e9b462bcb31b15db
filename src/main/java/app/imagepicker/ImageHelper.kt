package app.imagepicker

import logging.Logger

/** Shared pieces of the image picking helpers: the log their file handling reports to. */
object ImageHelper {
    @JvmField
    val logger: Logger = Logger.create(ImageHelper::class.java)
}
