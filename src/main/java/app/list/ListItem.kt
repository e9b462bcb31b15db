package app.list

/** One row of a list: the data it shows. */
open class ListItem<T>(@JvmField val data: T?)
