package app.adapter

import adapter.Loader
import adapter.ServiceRegistry
import app.core.ScanController
import org.json.JSONObject
import results.ParseResult

/**
 * The rest of what the app.locale.LocalizedStrings set serves besides texts: its JSON parser of the
 * payment models, the container and loader it makes on request, and its answers to a card scanner.
 */
interface ProductMessages {
    fun parse(json: JSONObject): ParseResult?
    fun createContainer(): Any
    fun createLoader(r: ServiceRegistry): Loader
    val ScanController.supported: Boolean
    fun onVisibilityChanged(screenMapView: ScanController, visible: Boolean)
}
