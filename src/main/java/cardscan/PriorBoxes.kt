package cardscan

import A3.ApiClientBuilder
import X4.Analytics
import android.util.Size
import app.detection.BoxCoder

/**
 * The SSD model anchors - lookup table standard across all predictions, computed on startup.
 */
private fun priors(): Array<FloatArray> {
    val imageSize = trainedImageSize
    // Two grids, 38 x 24 and 19 x 12, give 912 + 228 = 1140 cells; the model's 3420 boxes means
    // these grids must add three priors per cell.
    val priors = ApiClientBuilder.buildGridVertices(imageSize, Size(38, 24), Size(16, 16), 14f, 30f) +
            ApiClientBuilder.buildGridVertices(imageSize, Size(19, 12), Size(31, 31), 30f, 45f)

    // Every coordinate is clamped with a limit of 1, so the priors stay in normalized image units.
    for (i in priors.indices) {
        priors[i][0] = Analytics.clamp(priors[i][0], 1f)
        priors[i][1] = Analytics.clamp(priors[i][1], 1f)
        priors[i][2] = Analytics.clamp(priors[i][2], 1f)
        priors[i][3] = Analytics.clamp(priors[i][3], 1f)
    }

    return priors
}

abstract class PriorBoxes {
    companion object {
        /**
         * Shared box coder instance.
         */
        @JvmField
        val boxCoder = BoxCoder()

        /**
         * List of priors / anchors / default image box expected in stated frame size.
         */
        @JvmField
        val priors = priors()
    }
}
