/*
 * Shared network settings: a compact JSON codec, an API header carrying one beta version string,
 * the IO dispatcher and the API defaults.
 */
package app.dordevik

import apiversion.ApiDefaults
import apiversion.ApiHeaderBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import network.ApiHeader

object JsonSettings {
    val json = Json {
        prettyPrint = false
    }

    val apiHeader: ApiHeader = ApiHeader(ApiHeaderBuilder(setOf("financial_connections_client_api_beta=v1")).build())

    val ioDispatcher = Dispatchers.IO

    val defaults = ApiDefaults.DEFAULT
}
