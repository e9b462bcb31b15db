package app.tasks

import java.util.Collections

/**
 * The item listeners registered in each scope: keyed by the scope id, then by the item id; a
 * scope's whole inner map goes when the scope ends.
 */
class NestedListenerStore {
    @JvmField
    val listeners: MutableMap<Any?, MutableMap<Any?, Any?>> = Collections.synchronizedMap(LinkedHashMap())
}
