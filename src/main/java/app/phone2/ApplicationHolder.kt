package app.phone2

import android.app.Application

/**
 * Holds the Application so it can be passed around as a single value.
 */
class ApplicationHolder(
    val application: Application,
) {
    /** The kind the holder was made with (0 for the ReCaptcha manager's), as AppServiceFactory builds it. */
    var kind: Int = 0

    constructor(application: Application, kind: Int) : this(application) {
        this.kind = kind
    }
}
