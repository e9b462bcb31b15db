/*
 * Applies each animator frame to an InfinityProgress view in one of two ways. It either rebuilds
 * the shader matrix from the animated value, or sets the background paint alpha and the
 * first-frame visibility from the animated fraction.
 */
package app.ui3

import android.animation.ValueAnimator
import com.lanviren.taxi.design.customviews.InfinityProgress

// Mode 0 moves the progress shader, any other mode fades the background in.
class ProgressAnimationListener(
    private val progress: InfinityProgress,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        when (mode) {
            0 -> {
                val posX = va.animatedValue as Float
                val progressView = progress
                // setTranslate replaces the whole matrix, and postScale then multiplies x by 4
                // after the shift. With posX 0.5 and width 200, the shift is 50 pixels, which
                // becomes 200 after scaling.
                progressView
                    .shaderMatrix
                    .setTranslate((posX - 0.25f) * progress.getWidth(), 0.0f)
                    .also {
                        progress.shaderMatrix.postScale(
                            4.0f,
                            1.0f
                        )
                    }
                // The matrix is applied only when a shader exists, but invalidate runs in every
                // case.
                progress.shader?.setLocalMatrix(
                    progress.shaderMatrix
                )
                progress.invalidate()
            }
            else -> {
                val progressFraction = va.animatedFraction
                val progressView = progress
                // Visibility is applied only on a frame whose fraction is exactly 0.
                if (progressFraction == 0.0f) {
                    progress.setVisibility(
                        progress.targetVisibility
                    )
                }
                // Maps fraction 0..1 to alpha 0..255 by truncation, so 0.5 gives 127.
                progressView
                    .backgroundPaint
                    .setAlpha((progressFraction * 255.0f).toInt())
            }
        }
    }
}
