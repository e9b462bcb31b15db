/*
 * Runs a card-number detection model on one frame and turns its raw output into a checked number
 * string, or null. The public detectPan rewinds the frame's byte buffer, runs the interpreter into
 * two flat float arrays, reshapes them into per-box rows of 4 coordinates and 11 class scores, and
 * hands them to the private overload. That overload decodes boxes against PriorBoxes.priors,
 * applies softmax, keeps filtered boxes per class through hard non-maximum suppression, arranges
 * survivors as one line or two rows of four, and joins their labels. close releases the
 * interpreter runner.
 */
package cardscan

import app.map.overlay.FunctionDispatcher
import R1.CancelActionFactory
import X4.Analytics
import android.graphics.RectF
import ch.PanUtils
import validation.Validator
import app.detection.DetectionBox
import og.TfInterpreter
import t3.ArrayOps
import java.io.Closeable
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

/**
 * Reads the card number (pan) with a TensorFlow Lite model.
 * The model takes a byte-buffer image and produces raw box offsets and class scores;
 * decoding, non-maximum suppression and line filtering are done here.
 */
class PanDetector(val tfInterpreter: TfInterpreter) : Closeable {

    suspend fun detectPan(image: Any): ListHolderInitializer {
        // The cast throws if the frame is not a FrameInput, and rewinding makes the model read
        // from position 0 even if the buffer was read before.
        val imageBuffer = (image as FrameInput).holder.buffer.rewind() as ByteBuffer
        val inputArray = arrayOf(imageBuffer)
        val outputMap = mapOf(
            0 to arrayOf(FloatArray(37620)), // scores, 11 classes per box
            1 to arrayOf(FloatArray(13680)), // boxes, 4 coordinates per box
        )
        tfInterpreter.runner.run(inputArray, outputMap)

        // The map is built above with both keys, so these fallbacks are never used.
        val rawScores = outputMap[0] ?: arrayOf(FloatArray(37620))
        val rawBoxes = outputMap[1] ?: arrayOf(FloatArray(13680))
        // 13680 / 4 and 37620 / 11 both give 3420, so the box and score arrays cover the same
        // number of boxes.
        val boxes = Analytics.reshape(ArrayOps.split(rawBoxes, 4), 4)
        val scores = Analytics.reshape(ArrayOps.split(rawScores, 11), 11)
        return ListHolderInitializer(pan = detectPan(boxes, scores))
    }

    override fun close() = tfInterpreter.runner.close()

    private fun detectPan(boxes: Array<FloatArray>, scores: Array<FloatArray>): String? {
        // decode the box offsets against the priors into center / size boxes
        val priors = PriorBoxes.priors
        for (i in boxes.indices) {
            val box = boxes[i]
            val prior = priors[i]
            // Boxes are overwritten in place, and priors are indexed by the same i, so priors must
            // have at least one row per box. For example, zero offsets with a prior of center
            // (0.5, 0.5) and size (0.1, 0.05) give exactly that prior, since exp(0) = 1.
            box[0] = box[0] * 0.1f * prior[2] + prior[0]
            box[1] = box[1] * 0.1f * prior[3] + prior[1]
            box[2] = exp(box[2] * 0.2f) * prior[2]
            box[3] = exp(box[3] * 0.2f) * prior[3]
        }

        // convert center / size boxes into corner boxes
        for (box in boxes) {
            // All four corners are computed before any write, because writing box[0] first would
            // corrupt the right edge, which reads box[0].
            val left = box[0] - box[2] / 2f
            val top = box[1] - box[3] / 2f
            val right = box[2] / 2f + box[0]
            val bottom = box[3] / 2f + box[1]
            box[0] = left
            box[1] = top
            box[2] = right
            box[3] = bottom
        }

        // softmax over the classes of each box
        for (row in scores) {
            // For example, a row of [0, 0] becomes [0.5, 0.5].
            var sum = 0f
            for (value in row) {
                sum += exp(value)
            }
            for (i in row.indices) {
                row[i] = exp(row[i]) / sum
            }
        }

        val maxPanDigits = 20
        val classifierToLabel = FunctionDispatcher(19)
        val detectionBoxes = ArrayList<DetectionBox>()

        // one row of scores per class
        val classScores = if (scores.isNotEmpty()) {
            // This transposes the data so that classScores[c][b] is box b's probability for class
            // c. Empty input is returned as is, and the class loop then does nothing.
            Array(scores[0].size) { classIndex -> FloatArray(scores.size) { scores[it][classIndex] } }
        } else {
            scores
        }

        // class 0 is skipped
        for (classIndex in 1 until classScores.size) {
            val classRow = classScores[classIndex]
            val predicate = FunctionDispatcher(22)
            // These are global box indices, so probabilities and classBoxes below stay aligned by
            // position.
            val indexesToKeep = classRow.indices.filter { predicate.invoke(classRow[it]) as Boolean }.toIntArray()
            if (indexesToKeep.isEmpty()) {
                continue
            }

            val probabilities = FloatArray(indexesToKeep.size) { classRow[indexesToKeep[it]] }
            val classBoxes = Array(indexesToKeep.size) { boxes[indexesToKeep[it]] }

            // hard non-maximum suppression
            val candidates = probabilities.indices.sortedByDescending { probabilities[it] }.take(200).toMutableList()
            val picked = ArrayList<Int>()
            while (candidates.isNotEmpty()) {
                val current = candidates.removeAt(0)
                picked.add(current)
                // picked is reset for each class, so the limit of 20 applies per class, not to the
                // whole result.
                if (picked.size == maxPanDigits) {
                    break
                }
                val iterator = candidates.iterator()
                while (iterator.hasNext()) {
                    val currentBox = classBoxes[current]
                    val otherBox = classBoxes[iterator.next()]
                    val intersection = floatArrayOf(
                        max(otherBox[0], currentBox[0]),
                        max(otherBox[1], currentBox[1]),
                        min(otherBox[2], currentBox[2]),
                        min(otherBox[3], currentBox[3]),
                    )
                    val intersectionArea = CancelActionFactory.area(intersection)
                    val otherArea = CancelActionFactory.area(otherBox)
                    // This is intersection over union, and the 1e-5 keeps the divisor above zero.
                    // Two identical boxes give about 1, so the lower-ranked one is dropped.
                    if (intersectionArea / (CancelActionFactory.area(currentBox) + otherArea - intersectionArea + 1e-5f) >= 0.5f) {
                        iterator.remove()
                    }
                }
            }

            for (index in picked) {
                val box = classBoxes[index]
                val label = (classifierToLabel.invoke(classIndex) as Number).toInt()
                detectionBoxes.add(DetectionBox(RectF(box[0], box[1], box[2], box[3]), probabilities[index], label))
            }
        }

        var lineBoxes: List<DetectionBox> = detectionBoxes
        if (lineBoxes.isNotEmpty()) {
            // remove boxes which are not all on the same line
            val centerLines = lineBoxes.map { it.rect.centerY() }.sorted()
            val heights = lineBoxes.map { it.rect.height() }.sorted()
            // These are medians, taking the upper middle element: with 4 boxes, index 2.
            val avgCenterLine = centerLines[centerLines.size / 2]
            val avgHeight = heights[heights.size / 2]
            val avgOffsetFromCenterLine = centerLines.map { abs(it - avgCenterLine) }

            // Check if we have multiple rows and smart filter if so
            var onTwoRows = false
            // The two-row layout is tried only when there are exactly 16 boxes and the summed
            // offsets from the median center line exceed twice the median height.
            if (avgOffsetFromCenterLine.sum() > 2f * avgHeight && lineBoxes.size == 16) {
                // detection boxes may be distributed across several rows of 4
                val rows = lineBoxes.sortedBy { it.rect.centerY() }.chunked(4).map { row -> row.sortedBy { it.rect.centerX() } }
                // The layout is accepted only if rows[1] spans horizontally into rows[0]'s range.
                // Only rows 0 and 1 are compared.
                if (rows[1].first().rect.centerX() < rows[0].last().rect.centerX() && rows[1].last().rect.centerX() > rows[0].first().rect.centerX()) {
                    // Yep, we surely have 2 distributed rows of detections
                    lineBoxes = rows.flatten()
                    onTwoRows = true
                }
            }
            if (!onTwoRows) {
                // On a single line, boxes are sorted left to right, and any box whose center lies
                // more than one median height from the median center line is dropped.
                lineBoxes = lineBoxes.sortedBy { it.rect.centerX() }.filter { abs(it.rect.centerY() - avgCenterLine) <= avgHeight }
            }
        }

        val pan = lineBoxes.map { it.label }.joinToString("")
        val normalizedPan = pan.filter(Char::isDigit)
        val issuer = PanUtils.findIssuer(normalizedPan)
        val isValidPan = issuer != null &&
            issuer.panValidator.validator.isValidPan(normalizedPan) &&
            Validator.defaultValidator.isValidPan(normalizedPan)
        // Validators check only the digits, but the returned string is the unfiltered label
        // string.
        return if (isValidPan) pan else null
    }
}
