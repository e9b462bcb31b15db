/*
 * Wraps each RideTextSource in a non-empty Optional so that a map stage can carry it as an
 * Optional value.
 */
package app.root

import app.functional.ValueMapper
import java.util.Optional

object OptionalWrapper : ValueMapper<RideTextSource, Optional<RideTextSource>> {
    override fun apply(it: RideTextSource): Optional<RideTextSource> {
        return Optional.of(it)
    }
}
