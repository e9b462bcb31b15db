package app.state

/** A value carried through a state step together with a flag for that step (such as a refresh). */
class StatePair(@JvmField val value: Any?, @JvmField val flag: Boolean)
