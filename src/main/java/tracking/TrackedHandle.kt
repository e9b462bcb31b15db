package tracking

import handles.Handle

/**
 * A handle slot watched by a tracker: the tracker holds every live handle, and a handle released
 * from the slot is taken out of it.
 */
class TrackedHandle(@JvmField val tracker: MutableCollection<Handle>)
