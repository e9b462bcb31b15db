// Hands a text reader on to the listener set on it, if any.
package app.callbacks

import app.contracts.TextReader
import java.util.function.Consumer

class CallbackRelay {
    @JvmField var listener: Consumer<TextReader>? = null
}
