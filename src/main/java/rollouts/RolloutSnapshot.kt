package rollouts

/** The rollouts state that remote config publishes to its rollout subscribers: the set of rollout assignments parsed from a config. */
data class RolloutSnapshot(@JvmField val rolloutAssignments: Set<Any>)
