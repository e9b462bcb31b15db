/*
 * Holds one detection result: its rectangle, confidence score and integer label.
 */
package app.detection

import android.graphics.RectF

data class DetectionBox(
        val rect: RectF,
        val confidence: Float,
        val label: Int
)
