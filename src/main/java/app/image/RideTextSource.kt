package app.image

/**
 * One value per colour channel (red, green, blue), such as the mean or the spread that
 * BitmapByteBuffer normalizes each pixel's channels with.
 */
data class RideTextSource(val red: Float, val green: Float, val blue: Float)
