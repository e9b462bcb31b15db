package carrier

/** Reads the mobile operator's name from the network monitor's list of carrier entries. */
object CarrierInfo {
    /**
     * The first non-blank operator name in the list: entries are either names themselves or
     * objects whose text form is the name; null when the list holds none.
     */
    @JvmStatic
    fun operatorName(entries: List<*>?): String? {
        if (entries == null) return null
        for (entry in entries) {
            val name = entry?.toString() ?: continue
            if (name.isNotBlank()) return name
        }
        return null
    }
}
