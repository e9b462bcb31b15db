package app.api

import model.ItemsResponse

/** A server answer as the list screens read it: its body, which carries the items. */
class ApiResponse(@JvmField val body: ItemsResponse)
