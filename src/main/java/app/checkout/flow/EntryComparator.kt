/*
 * Orders values with one Comparator, where the kind fixed at construction picks which cast and
 * which of fifteen rules compare applies; a value of the wrong type fails with a
 * ClassCastException. Several rules sort descending by swapping first and second, such as newest
 * files first, higher Track preference first and larger Money amounts first. Kinds 7, 8 and 9
 * share a newest-first timestamp order with null timestamps ahead, and kind 7 first checks
 * ReflectionGuard before it reads Records. Any kind outside 0 to 13 falls through to EventSource
 * ordering.
 */
package app.checkout.flow


import java.util.Comparator
import app.messages.Money
import app.messages.ProfileAndCompany
import config.Constants
import wrapper.NamedEntry
import events.EventSource
import guard.ReflectionGuard
import items.Item
import java.io.File
import layout.Position
import naming.Named
import records.Record
import reports.ErrorReport
import tracking.Tracker
import tracks.Track

public class EntryComparator(
    private val kind: Int
) : Comparator<Any?> {
    public override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            0 -> {
                val left = first as ProfileAndCompany
                val right = second as ProfileAndCompany
                val byName = left.name.compareTo(right.name, ignoreCase = true)
                // Names compare case-insensitively, so "alice" and "Alice" tie and secondaryKey's
                // compareWith breaks the tie.
                if (byName != 0) byName else left.secondaryKey.compareWith(right.secondaryKey)
            }
            1 -> (second as Track).preferred.compareTo((first as Track).preferred)
            // lastModified is read from the file system on every comparison, and swapping the
            // operands puts the most recently modified file first.
            2 -> (second as File).lastModified().compareTo((first as File).lastModified())
            3 -> {
                val left = first as NamedEntry
                val right = second as NamedEntry
                left.name.compareTo(right.name)
            }
            4 -> {
                val left = first as ByteArray
                val right = second as ByteArray
                // A shorter array always sorts first whatever its contents, and only equal-length
                // arrays are compared byte by byte.
                if (left.size != right.size) {
                    left.size - right.size
                } else {
                    var index = 0
                    while (index < left.size) {
                        if (left[index] != right[index]) {
                            // Bytes are signed, so 0x80 counts as -128 and sorts before 0x00; for
                            // [1, 5] against [1, 7] the result is -2.
                            return left[index] - right[index]
                        }
                        index++
                    }
                    0
                }
            }
            // With the operands swapped, names sort in reverse, so "b.log" comes before "a.log".
            5 -> (second as File).name.compareTo((first as File).name)
            6 -> {
                // Only the first Constants.prefixLength characters take part, and substring throws
                // if a file name is shorter than that.
                val left = (first as File).name.substring(0, Constants.prefixLength)
                val right = (second as File).name.substring(0, Constants.prefixLength)
                left.compareTo(right)
            }
            7 -> {
                val left = first as Record
                val right = second as Record
                // Tracker is left alone while the guard has it blocked
                if (!ReflectionGuard.isBlocked(Tracker::class.java)) {
                    try {
                        val timestamp = left.timestamp
                        val other = right.timestamp
                        // The newest timestamp sorts first. A null timestamp sorts ahead of a
                        // non-null one, and two null timestamps count as equal.
                        when {
                            timestamp == null && other == null -> 0
                            timestamp == null -> -1
                            other == null -> 1
                            other < timestamp -> -1
                            other == timestamp -> 0
                            else -> 1
                        }
                    } catch (t: Throwable) {
                        // If reading either timestamp throws, the throwable goes to
                        // ReflectionGuard.handleThrowable and the pair counts as equal.
                        ReflectionGuard.handleThrowable(t, Tracker::class.java)
                        0
                    }
                } else {
                    // While Tracker is blocked, every pair of Records compares as equal, so a
                    // stable sort keeps their input order.
                    0
                }
            }
            8 -> {
                // Same newest-first rule as kind 7 but without the guard; for timestamps 5 and 9
                // the result is 1, so the Record with 9 comes first.
                val timestamp = (first as Record).timestamp
                val other = (second as Record).timestamp
                when {
                    timestamp == null && other == null -> 0
                    timestamp == null -> -1
                    other == null -> 1
                    other < timestamp -> -1
                    other == timestamp -> 0
                    else -> 1
                }
            }
            9 -> {
                val timestamp = (first as ErrorReport).timestamp
                val other = (second as ErrorReport).timestamp
                when {
                    timestamp == null && other == null -> 0
                    timestamp == null -> -1
                    other == null -> 1
                    other < timestamp -> -1
                    other == timestamp -> 0
                    else -> 1
                }
            }
            10 -> {
                val left = first as Position
                val right = second as Position
                // Row decides first and column only breaks ties, so (1, 9) sorts before (2, 0).
                val rowComparison = left.row - right.row
                if (rowComparison != 0) rowComparison else left.column - right.column
            }
            11 -> {
                val left = (first as Item).price
                val right = (second as Item).price
                // Items without a price sort ahead of priced ones, and priced items sort by
                // ascending amount.
                when {
                    left == null && right == null -> 0
                    left == null -> -1
                    right == null -> 1
                    else -> left.amount.compareTo(right.amount)
                }
            }
            12 -> (second as Money).amount.compareTo((first as Money).amount)
            // Plain String compareTo, so it is case-sensitive and, for ASCII, uppercase names sort
            // before lowercase ones.
            13 -> (first as Named).name.compareTo((second as Named).name)
            else -> {
                val left = first as EventSource
                val right = second as EventSource
                when {
                    // A prioritized source always sorts before a non-prioritized one; when both or
                    // neither are prioritized, ascending rank decides.
                    left.isPrioritized() && !right.isPrioritized() -> -1
                    right.isPrioritized() && !left.isPrioritized() -> 1
                    else -> left.details().rank().compareTo(right.details().rank())
                }
            }
        }
    }
}
