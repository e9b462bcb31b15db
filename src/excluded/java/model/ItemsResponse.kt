package model

/** A server answer carrying a list of items; null when the server sent none. */
class ItemsResponse(val items: List<Any?>?)
