package app.data

/** A container the texts set creates on request, with the flag it was made with. */
class Container(@JvmField val flag: Boolean)
