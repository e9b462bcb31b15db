/*
 * Pairs a predicate that keeps present optional activities with a mapper that unwraps them.
 */
package app.activity2

import android.app.Activity
import app.functional.ValueMapper
import app.functional.ValuePredicate
import java.util.Optional

internal object OptionalActivityMapper {

    /**
     * Optional.get throws on an empty Optional, so apply PRESENCE_FILTER first.
     */
    val ACTIVITY_EXTRACTOR = ValueMapper<Optional<Activity>, Activity> { optionalActivity -> optionalActivity.get() }

    val PRESENCE_FILTER = ValuePredicate<Optional<Activity>> { optionalActivity -> optionalActivity.isPresent }
}
