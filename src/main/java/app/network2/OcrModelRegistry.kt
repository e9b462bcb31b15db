/*
 * Records OCR usage flags under the key "ocr"; as a set, it holds at most two pairs, (1, true) and
 * (1, false).
 */
package app.network2

sealed class OcrModelRegistry {
    companion object {
        val modelUsage: MutableMap<String, MutableSet<Pair<Int, Boolean>>> = mutableMapOf()

        fun recordUsage(definitelyUsed: Boolean) {
            val type = "ocr"
            val record: Pair<Int, Boolean> = Pair(1, definitelyUsed)
            modelUsage.getOrPut(type) { mutableSetOf() }.add(record)
        }
    }
}
