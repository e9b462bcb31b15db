package files

import java.io.File

/**
 * Gives the file a data store keeps its data in; asked once, when the store first reads or writes.
 */
fun interface FileProducer {
    operator fun invoke(): File
}
