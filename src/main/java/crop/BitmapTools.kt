package crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import imaging.DecodeResult
import java.io.FileNotFoundException
import kotlin.math.max
import kotlin.math.roundToInt

/** Decoding, cropping, rotating and resizing of the bitmaps the image cropper works on. */
object BitmapTools {

    /** How a cropped bitmap is brought to the requested size. */
    enum class ResizeMode { NONE, RESIZE_FIT, RESIZE_INSIDE, RESIZE_EXACT }

    /** A bitmap turned as its EXIF data asks, with the rotation and flips that were applied. */
    class Rotation(
        @JvmField val bitmap: Bitmap?,
        @JvmField val degrees: Int,
        @JvmField val flipX: Boolean,
        @JvmField val flipY: Boolean
    )

    /** Decodes the image at uri with the largest power-of-two sample size that keeps it above the target size. */
    @JvmStatic
    fun decodeSampledBitmap(context: Context, uri: Uri, targetWidth: Int, targetHeight: Int): DecodeResult {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds); Unit }
            ?: throw FileNotFoundException("Failed to open $uri")
        var sampleSize = 1
        if (targetWidth > 0 && targetHeight > 0) {
            while (bounds.outWidth / (sampleSize * 2) >= targetWidth && bounds.outHeight / (sampleSize * 2) >= targetHeight) {
                sampleSize *= 2
            }
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw RuntimeException("Failed to decode image: $uri")
        return DecodeResult(bitmap, sampleSize)
    }

    /** Turns and flips bitmap as the EXIF orientation of the image at uri says. */
    @JvmStatic
    fun applyRotation(bitmap: Bitmap, context: Context, uri: Uri): Rotation {
        val orientation = try {
            context.contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val (degrees, flipX, flipY) = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> Triple(90, false, false)
            ExifInterface.ORIENTATION_ROTATE_180 -> Triple(180, false, false)
            ExifInterface.ORIENTATION_ROTATE_270 -> Triple(270, false, false)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Triple(0, true, false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> Triple(0, false, true)
            ExifInterface.ORIENTATION_TRANSPOSE -> Triple(90, true, false)
            ExifInterface.ORIENTATION_TRANSVERSE -> Triple(270, true, false)
            else -> Triple(0, false, false)
        }
        return Rotation(transform(bitmap, degrees, flipX, flipY), degrees, flipX, flipY)
    }

    /**
     * Crops the image at uri: it is decoded at a sample size that suits the target size, the
     * crop area (given in the pixels of the full sourceWidth x sourceHeight image) is scaled to
     * it, and the cut is made as cropFromBitmap does. The result carries the sample size.
     */
    @JvmStatic
    fun cropFromUri(
        context: Context, uri: Uri, cropArea: RectF, rotation: Int, sourceWidth: Int, sourceHeight: Int,
        fixedRatio: Boolean, ratioX: Int, ratioY: Int, targetWidth: Int, targetHeight: Int,
        flipX: Boolean, flipY: Boolean
    ): DecodeResult {
        val decoded = decodeSampledBitmap(context, uri, targetWidth, targetHeight)
        val source = decoded.bitmap ?: return decoded
        val scaleX = if (sourceWidth > 0) source.width.toFloat() / sourceWidth else 1f
        val scaleY = if (sourceHeight > 0) source.height.toFloat() / sourceHeight else 1f
        val area = RectF(cropArea.left * scaleX, cropArea.top * scaleY, cropArea.right * scaleX, cropArea.bottom * scaleY)
        val cropped = cropFromBitmap(source, area, rotation, fixedRatio, ratioX, ratioY, flipX, flipY)
        if (cropped.bitmap !== source) {
            source.recycle()
        }
        return DecodeResult(cropped.bitmap, decoded.sampleSize)
    }

    /**
     * Cuts cropArea out of bitmap (narrowed to ratioX:ratioY about its centre when fixedRatio),
     * then turns it by rotation degrees and flips it.
     */
    @JvmStatic
    fun cropFromBitmap(
        bitmap: Bitmap, cropArea: RectF, rotation: Int, fixedRatio: Boolean, ratioX: Int, ratioY: Int,
        flipX: Boolean, flipY: Boolean
    ): DecodeResult {
        val area = RectF(cropArea)
        if (fixedRatio && ratioX > 0 && ratioY > 0) {
            val wanted = ratioX.toFloat() / ratioY
            if (area.width() / area.height() > wanted) {
                val width = area.height() * wanted
                area.inset((area.width() - width) / 2f, 0f)
            } else {
                val height = area.width() / wanted
                area.inset(0f, (area.height() - height) / 2f)
            }
        }
        val rect = Rect(
            max(0, area.left.roundToInt()),
            max(0, area.top.roundToInt()),
            minOf(bitmap.width, area.right.roundToInt()),
            minOf(bitmap.height, area.bottom.roundToInt())
        )
        if (rect.width() <= 0 || rect.height() <= 0) {
            throw IllegalArgumentException("Crop area $cropArea lies outside the ${bitmap.width}x${bitmap.height} image")
        }
        val matrix = turnMatrix(rotation, flipX, flipY)
        val result = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true)
        return DecodeResult(result, 1)
    }

    /** Brings bitmap to the requested size as mode says; NONE, or no size, leaves it as it is. */
    @JvmStatic
    fun resize(bitmap: Bitmap, targetWidth: Int, targetHeight: Int, mode: ResizeMode): Bitmap {
        if (targetWidth <= 0 || targetHeight <= 0 || mode == ResizeMode.NONE) {
            return bitmap
        }
        val width: Int
        val height: Int
        when (mode) {
            ResizeMode.RESIZE_EXACT -> {
                width = targetWidth
                height = targetHeight
            }
            else -> {
                val scale = max(bitmap.width / targetWidth.toFloat(), bitmap.height / targetHeight.toFloat())
                // RESIZE_INSIDE only shrinks; RESIZE_FIT also enlarges a smaller bitmap.
                if (mode == ResizeMode.RESIZE_INSIDE && scale <= 1f) {
                    return bitmap
                }
                width = max(1, (bitmap.width / scale).roundToInt())
                height = max(1, (bitmap.height / scale).roundToInt())
            }
        }
        if (width == bitmap.width && height == bitmap.height) {
            return bitmap
        }
        val resized = Bitmap.createScaledBitmap(bitmap, width, height, false)
        if (resized !== bitmap) {
            bitmap.recycle()
        }
        return resized
    }

    private fun turnMatrix(degrees: Int, flipX: Boolean, flipY: Boolean): Matrix {
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat())
        matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
        return matrix
    }

    private fun transform(bitmap: Bitmap, degrees: Int, flipX: Boolean, flipY: Boolean): Bitmap {
        if (degrees == 0 && !flipX && !flipY) {
            return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, turnMatrix(degrees, flipX, flipY), true)
    }
}
