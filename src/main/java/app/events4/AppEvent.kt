package app.events4

import java.io.Serializable

/**
 * One app event kept for sending (persisted between runs, hence Serializable); the rules that
 * drop deprecated events match it by [name].
 */
class AppEvent(@JvmField val name: String) : Serializable
