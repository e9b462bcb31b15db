package app.root2

/** What the root check found about the device: rooted, not rooted, or not known (check not run or failed). */
enum class RootState {
    ROOTED,
    NOT_ROOTED,
    UNKNOWN,
}
