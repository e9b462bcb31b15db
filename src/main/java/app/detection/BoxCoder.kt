package app.detection

/**
 * Decodes SSD box offsets against their prior: centers move by offset * centerVariance * prior
 * size, sizes scale by exp(offset * sizeVariance) (the variances the card-number model is trained with).
 */
class BoxCoder(@JvmField val centerVariance: Float = 0.1f, @JvmField val sizeVariance: Float = 0.2f) {

    /** Turns one [cx, cy, w, h] offset row into a center/size box in place. */
    fun decode(box: FloatArray, prior: FloatArray) {
        box[0] = box[0] * centerVariance * prior[2] + prior[0]
        box[1] = box[1] * centerVariance * prior[3] + prior[1]
        box[2] = Math.exp((box[2] * sizeVariance).toDouble()).toFloat() * prior[2]
        box[3] = Math.exp((box[3] * sizeVariance).toDouble()).toFloat() * prior[3]
    }
}
