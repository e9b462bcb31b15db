package X4

/**
 * Array helpers for the card scanner's model output: clamping prior coordinates and regrouping
 * flat outputs into fixed-width rows.
 */
object Analytics {

    /** Keeps a value within 0..limit; a value outside goes to the nearer bound. */
    @JvmStatic
    fun clamp(value: Float, limit: Float): Float = value.coerceIn(0f, limit)

    /**
     * Regroups the values of all rows, in order, into rows of [columns] values; a trailing part
     * shorter than [columns] is dropped.
     */
    @JvmStatic
    fun reshape(rows: Array<FloatArray>, columns: Int): Array<FloatArray> {
        require(columns > 0) { "columns must be positive" }
        val total = rows.sumOf { it.size }
        val flat = FloatArray(total)
        var pos = 0
        for (row in rows) {
            row.copyInto(flat, pos)
            pos += row.size
        }
        return Array(total / columns) { r -> flat.copyOfRange(r * columns, r * columns + columns) }
    }
}
