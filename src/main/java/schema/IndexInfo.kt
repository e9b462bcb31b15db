package schema

/**
 * A table index as SQLite describes it: its name, whether it is unique, its columns in index order
 * and each column's order ("ASC" or "DESC").
 */
data class IndexInfo(
    val name: String,
    val unique: Boolean,
    val columns: List<String>,
    val orders: List<String>
)
