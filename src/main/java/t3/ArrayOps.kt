package t3

/** Array helpers for the model outputs of the card scanner. */
object ArrayOps {
    /**
     * Cuts each row into pieces of [size] values, in order, so a flat output of n * size values
     * becomes n rows. A row whose length isn't a multiple of [size] ends with a shorter piece.
     */
    @JvmStatic
    fun split(rows: Array<FloatArray>, size: Int): Array<FloatArray> {
        require(size > 0) { "size must be positive" }
        val pieces = ArrayList<FloatArray>()
        for (row in rows) {
            var start = 0
            while (start < row.size) {
                val end = minOf(start + size, row.size)
                pieces.add(row.copyOfRange(start, end))
                start = end
            }
        }
        return pieces.toTypedArray()
    }
}
