/*
 * Binds an ImageView to image data of several kinds and falls back to a placeholder when nothing
 * is shown. setImageData dispatches on the data's type: uri and resource sources are set directly,
 * ValidatedString paths load through the ImageLoader in loadPath, text readers set only the
 * content description, and SortedMapValue is handed to a posted TaskDispatcher. imageSet records
 * whether an image is shown; showPlaceholder acts only while it is false, and clearImage cancels
 * the view's load and resets it.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.callbacks.ImageLoadCallback
import app.contracts.Releasable
import app.contracts.TextReader
import app.imageload.CacheEntry
import app.imageload.ImageConstants
import app.imageload.ImageDrawable
import app.imageload.ImageLoader
import app.imageload.ImageRequest
import app.imageload.ImageTask
import app.imageload.MemoryCache
import app.imageload.RequestBuilder
import app.navigation.order.TaskDispatcher
import app.phone2.ResourceImageSource
import app.phone2.UriImageSource
import app.ui.BindableView
import app.value.SortedMapValue
import app.value.ValidatedString
import java.lang.ref.WeakReference

open class CardView2 : BaseHolder, BindableView {


  /**
   * The last data passed to setImageData, compared with the next call's data so that the same
   * value is not applied twice.
   */
  @set:JvmName("putImageData") // setImageData below keeps the JVM name
  var imageData: Releasable? = null
  /**
   * Reset only by clearImage. It is set by direct uri, resource and text sources, and by a cache
   * hit in loadPath.
   */
  var imageSet: Boolean = false
  /**
   * The resource showPlaceholder uses; when null, the view is emptied instead. Set through bind.
   */
  var placeholderRes: Int? = null

  constructor(view: ImageView) : super(view) {}
  constructor(activity: Activity, viewId: Int) : super(activity, viewId) {}
  constructor(parent: View, layoutID: Int) : super(parent, layoutID) {}
  constructor(activity: Activity, layoutID: Int, flags: Int) : super(activity, layoutID) {}
  constructor(view: View) : super(view) {}
  constructor(view: View, layoutID: Int, flags: Int) : super(view, layoutID) {}


  /**
   * Cancels the view's load in ImageLoader, then marks that no image is shown and applies the
   * placeholder.
   */
  fun clearImage() {
    val imageLoader = ImageLoader.get()
    val imageView = view as ImageView?
    if (imageView == null) {
      throw IllegalArgumentException("view cannot be null.")
    }
    imageLoader.cancel(imageView)
    imageSet = false
    showPlaceholder()
  }


  /**
   * A null url clears the image and a blank url throws; the call must come from the main thread,
   * which is checked below.
   */
  fun loadPath(url: String?) {
    if (url == null) {
      clearImage()
      return
    }
    val imageLoader = ImageLoader.get()
    if (url.trim().isEmpty()) {
      throw IllegalArgumentException("Path must not be empty.")
    }
    val uri = Uri.parse(url)
    val request = RequestBuilder(imageLoader, uri)
    request.placeholderEnabled = false
    request.noFade = true
    val holderView = view
    val imageView = holderView as ImageView?
    val reference = WeakReference(this)
    val callback = ImageLoadCallback(reference)
    val data = request.data
    val targetUri = data.uri
    System.nanoTime()
    if (Looper.getMainLooper().thread != Thread.currentThread()) {
      throw IllegalStateException("Method call should happen from the main thread.")
    }
    if (imageView == null) {
      throw IllegalArgumentException("Target must not be null.")
    }
    if (targetUri == null) {
      imageLoader.cancel(imageView)
      if (request.placeholderEnabled) {
        imageView.setImageDrawable(null)
        if (imageView.drawable is Animatable) {
          (imageView.drawable as Animatable).start()
        }
      }
    } else {
      RequestBuilder.nextId.getAndIncrement()
      // A priority of 0 is treated as unset and replaced with 2.
      if (data.priority == 0) {
        data.priority = 2
      }
      val imageRequest = ImageRequest(targetUri, data.priority)
      // The cache key is the uri followed by a line break.
      val keyBuilder = ImageConstants.keyBuilder
      val uriText = targetUri.toString()
      keyBuilder.ensureCapacity(uriText.length + 50)
      keyBuilder.append(uriText)
      keyBuilder.append('\n')
      val key = keyBuilder.toString()
      // setLength(0) empties the shared builder, so the next key built from it does not begin with
      // this uri.
      keyBuilder.setLength(0)
      val stats = imageLoader.stats
      val entry = imageLoader.cache.map.get(key)
      val bitmap: Bitmap? = entry?.bitmap
      if (bitmap != null) {
        stats.handler.sendEmptyMessage(0)
      } else {
        stats.handler.sendEmptyMessage(1)
      }
      // On a cache hit, the bitmap is shown at once, wrapped with the previous drawable after that
      // drawable's animation is stopped. The weak reference sets imageSet only if the holder still
      // exists.
      if (bitmap != null) {
        imageLoader.cancel(imageView)
        val context: Context = imageLoader.context
        val noFade = request.noFade
        val previous: Drawable? = imageView.drawable
        if (previous is Animatable) {
          previous.stop()
        }
        imageView.setImageDrawable(ImageDrawable(context, bitmap, previous, 1, noFade))
        val holder = reference.get()
        if (holder != null) {
          holder.imageSet = true
        }
      } else {
        if (request.placeholderEnabled) {
          imageView.setImageDrawable(null)
          if (imageView.drawable is Animatable) {
            (imageView.drawable as Animatable).start()
          }
        }
        // On a cache miss, an ImageTask is queued with the key and the weak callback, and imageSet
        // is left unchanged here.
        imageLoader.enqueue(ImageTask(imageLoader, imageView, imageRequest, key, callback, request.noFade))
      }
    }

    // Tag the view with the loaded path.
    holderView.setTag(url)
  }

  /**
   * Data equal to the current value returns early. A null current value always goes on, so passing
   * null twice clears the image twice.
   */
  fun setImageData(imageData: Releasable?) {
    if (this.imageData != null) {
      if (this.imageData?.equals(imageData) == true) {
        return
      }
    }
    this.imageData = imageData
    if (imageData == null) {
      clearImage()
      return
    }
    if (imageData is UriImageSource) {
      val uri = imageData.uri
      if (uri == null) {
        clearImage()
        return
      }
      (view as ImageView).setImageURI(uri)
      imageSet = true
    } else if (imageData is ResourceImageSource) {
      val resID = imageData.resourceId
      (view as ImageView).setImageResource(resID)
      imageSet = true
    } else if (imageData is ValidatedString) {
      // Paths go through loadPath, so whether imageSet becomes true here depends on a cache hit
      // there.
      loadPath(imageData.value)
    } else if (imageData is app.contracts.TextReader) {
      // An image told by its text (a country's flag emoji): the text describes the view.
      view.contentDescription = imageData.readText()
      imageSet = true
    } else if (imageData is SortedMapValue) {
      // Deferred to the view's message queue: TaskDispatcher handles it later, not during this
      // call.
      view.post(TaskDispatcher(21, this, imageData))
    } else {
      throw RuntimeException("Not supported ImageData consumed into AndroidImageDataViewWidget")
    }
  }

  fun showPlaceholder() {
    if (!imageSet) {
      val resID = placeholderRes
      if (resID != null) {
        (view as ImageView).setImageResource(resID)
      } else {
        (view as ImageView).setImageDrawable(null)
      }
    }
  }

  override fun setValue(image: Any?) {
    // A value that is not Releasable throws ClassCastException here.
    setImageData(image as Releasable?)
  }

  /**
   * Only a ResourceImageSource gives a placeholder; any other reader, or null, clears
   * placeholderRes. The placeholder is then reapplied at once if no image is set.
   */
  override fun bind(resIDText: TextReader?) {
    placeholderRes = (resIDText as? ResourceImageSource)?.resourceId
    showPlaceholder()
  }
}
