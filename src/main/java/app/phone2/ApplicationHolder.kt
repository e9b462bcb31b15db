package app.phone2

import android.app.Application

/**
 * Holds the Application so it can be passed around as a single value.
 */
class ApplicationHolder(
    val application: Application,
)
