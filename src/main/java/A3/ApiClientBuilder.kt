package A3

import android.util.Size
import kotlin.math.sqrt

/** Builds the SSD prior boxes ([cx, cy, w, h], in units of the image) for one feature map grid. */
object ApiClientBuilder {

    /** Aspect ratio of a digit box: the third prior of each cell is this many times taller than wide. */
    private const val ASPECT_RATIO = 3f

    /**
     * Three priors per cell of featureMapSize, row by row: a boxSizeMin square, a square of the
     * geometric mean of boxSizeMin and boxSizeMax, and a tall boxSizeMin box.
     */
    @JvmStatic
    fun buildGridVertices(
        imageSize: Size,
        featureMapSize: Size,
        shrinkage: Size,
        boxSizeMin: Float,
        boxSizeMax: Float,
    ): Array<FloatArray> {
        val scaleWidth = imageSize.width / shrinkage.width.toFloat()
        val scaleHeight = imageSize.height / shrinkage.height.toFloat()
        val ratio = sqrt(ASPECT_RATIO)
        val mean = sqrt(boxSizeMin * boxSizeMax)
        val priors = ArrayList<FloatArray>(featureMapSize.width * featureMapSize.height * 3)
        for (row in 0 until featureMapSize.height) {
            for (column in 0 until featureMapSize.width) {
                val cx = (column + 0.5f) / scaleWidth
                val cy = (row + 0.5f) / scaleHeight
                priors.add(floatArrayOf(cx, cy, boxSizeMin / imageSize.width, boxSizeMin / imageSize.height))
                priors.add(floatArrayOf(cx, cy, mean / imageSize.width, mean / imageSize.height))
                priors.add(floatArrayOf(cx, cy, boxSizeMin / imageSize.width / ratio, boxSizeMin / imageSize.height * ratio))
            }
        }
        return priors.toTypedArray()
    }
}
