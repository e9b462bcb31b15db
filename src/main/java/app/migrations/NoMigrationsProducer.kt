/*
 * Returns an empty list for any Context, so no migrations are supplied.
 */
package app.migrations

import android.content.Context

object NoMigrationsProducer : (Context) -> List<Any> {
    override fun invoke(it: Context): List<Any> {
        return emptyList()
    }
}
