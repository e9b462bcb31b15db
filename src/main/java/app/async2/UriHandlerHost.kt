package app.async2

import urihandling.UriHandler

/** Holds the handler that the uris given to its owner go to. */
class UriHandlerHost(@JvmField val handler: UriHandler)
