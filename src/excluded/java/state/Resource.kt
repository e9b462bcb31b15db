package state

/** A loaded value as a screen holds it; data is null until loaded. */
class Resource(val data: Any?)
