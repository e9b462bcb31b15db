/*
 * Wraps a MapView: it creates the view's map delegate, waits for the map, then draws location pins
 * and fits the camera to a bounding box. The constructor runs the delegate's create action under a
 * relaxed StrictMode policy, and getMapAsync2 registers the controller as the MapReadyCallback and
 * stores a callback. onMapReady adjusts UI settings through remote calls, stores the map in
 * googleMap, applies a night style when night mode is on, and then runs pendingCallback and
 * onReady. addMarker and fitBounds do nothing until googleMap is set, so calls made before the map
 * is ready are dropped rather than queued.
 */
package app.widget


import avas.ride.taxi.maldives.passenger.R
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.RemoteException
import android.os.StrictMode
import app.camera.CameraUpdates
import checks.Checks
import app.core3.DelegateHandler
import errors.RemoteCallException
import app.geo.GeoConverters
import app.icons.PinStyle
import app.internal.AppComponents
import app.lifecycle.CreateAction
import app.lifecycle.LifecycleHelper
import app.lifecycle.ObjectWrapperStub
import app.logging.Logger2
import app.mapicons.MarkerIconFactory
import app.mapipc.MapProxy
import app.mapipc.UiSettingsProxy
import app.mapmodel.MapStyle
import app.mapmodel.MarkerSpec
import app.maps.MapReadyCallback
import app.maps.MapViewLifecycle
import app.maps.MarkerIcons
import app.messages.BoundingBox
import app.messages.GeoPoint
import app.wallet.ParcelWriter
import app.util4.GeoUtils
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import java.util.function.Consumer

class MapViewController(val mapView: MapView) : MapReadyCallback {

  val logger: Logger2 = Logger2.create(MapViewController::class.java)
  /**
   * Set only in onMapReady. The public methods check isInitialized first, because reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var googleMap: DelegateHandler
  val context: Context = mapView.context
  /**
   * Replaced on every getMapAsync2 call and run from onMapReady, so only the latest caller's
   * callback runs when the map arrives.
   */
  var pendingCallback: (() -> Unit)? = null
  var onReady: (() -> Unit)? = null

  val iconFactory = AppComponents(context, 11)

  init {

    // The thread policy is relaxed while the map view is created.
    val oldPolicy = StrictMode.getThreadPolicy()
    // Builder(oldPolicy).permitAll() starts from the current settings but allows disk and network
    // access on this thread, so the delegate creation below is not flagged.
    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build())
    try {
      val delegate = mapView.a
      delegate.dispatch(null, CreateAction(delegate, null))
      // If created is still null after the create action, the view shows LifecycleHelper's
      // unavailable message instead of a map.
      if (delegate.created == null) {
        LifecycleHelper.showUnavailableMessage(mapView)
      }
    } finally {
      // Restore the previous StrictMode policy.
      StrictMode.setThreadPolicy(oldPolicy)
    }

    mapView.isClickable = false
  }

  /**
   * The two remote calls run first. If either throws, RemoteCallException propagates before
   * googleMap is stored, and the controller stays not ready.
   */
  override fun onMapReady(googleMap: DelegateHandler) {
    googleMap.uiSettings().disableRotateGestures()
    val uiSettings = googleMap.uiSettings()
    // Remote call 1 on the ui settings with false.
    try {
      val proxy = uiSettings.proxy as UiSettingsProxy
      val parcel = proxy.newParcel()
      parcel.writeInt(0)
      proxy.call(parcel, 1)
    } catch (e: RemoteException) {
      throw RemoteCallException(21, e)
    }
    // Remote call 16 on the map with true.
    try {
      val proxy = googleMap.proxy as MapProxy
      val parcel = proxy.newParcel()
      parcel.writeInt(1)
      proxy.call(parcel, 16)
    } catch (e: RemoteException) {
      throw RemoteCallException(21, e)
    }
    // Stored only after the settings calls succeed; from here on, addMarker, fitBounds and
    // getMapAsync2 treat the map as ready.
    this.googleMap = googleMap
    // Night mode is read from the current configuration's uiMode bits, so the style is chosen once
    // for each onMapReady.
    if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
      // When setMapStyle reports false, the compat night style is tried next, and a second failure
      // is only logged.
      if (!googleMap.setMapStyle(MapStyle.load(context, R.raw.map_style_night))) {
        logger.warn("Failed to parse dark map style.")
        if (!googleMap.setMapStyle(MapStyle.load(context, R.raw.map_style_night_compat))) logger.error("Failed to parse compat dark map style.")
      }
    }
    // The getMapAsync2 callback runs before onReady, so onReady sees whatever that callback set
    // up.
    pendingCallback?.invoke()
    onReady?.invoke()
  }

  /**
   * Draws one pin at geoPoint, with marker choosing the drawable from five accepted names; any
   * other name throws. A null point, or a map that is not ready yet, returns without a marker.
   */
  fun addMarker(marker: String, geoPoint: GeoPoint?) {
    if (geoPoint == null || !this::googleMap.isInitialized) {
      return
    }
    val resources = iconFactory.state as Resources
    val context = iconFactory.delegate as Context
    // MIDDLE_DROPOFF_LOCATION uses the smaller lower_map_pin_size; every other name uses icon_big
    // for the bitmap's width and height.
    var iconSize =
        if (marker == "MIDDLE_DROPOFF_LOCATION") resources.getDimensionPixelSize(R.dimen.lower_map_pin_size)
        else resources.getDimensionPixelSize(R.dimen.icon_big)
    val icon = when (marker) {
      "PICKUP_LOCATION" -> IconDescription(MarkerIcons.create(PinStyle.PICKUP, context, R.dimen.lower_map_pin_size), iconSize, iconSize)
      "MIDDLE_DROPOFF_LOCATION" -> IconDescription(context.getDrawable(R.drawable.map_pin_waypoint), iconSize, iconSize)
      "REAL_DROPOFF_LOCATION" -> IconDescription(MarkerIcons.create(PinStyle.DROPOFF, context, R.dimen.lower_map_pin_size), iconSize, iconSize)
      "FINAL_DROPOFF_LOCATION" -> IconDescription(MarkerIcons.create(PinStyle.DROPOFF, context, R.dimen.lower_map_pin_size), iconSize, iconSize)
      "STOP_WAYPOINT" -> IconDescription(context.getDrawable(R.drawable.map_pin_waypoint), iconSize, iconSize)
      else -> throw RuntimeException("No such style accepted.")
    }
    val drawable = icon.drawable
    val bitmap: Bitmap
    // A BitmapDrawable supplies its own bitmap at its own size, so iconSize matters only for other
    // drawables, which are drawn onto a new iconSize by iconSize ARGB_8888 bitmap.
    if (drawable is BitmapDrawable) {
      bitmap = drawable.bitmap
    } else {
      bitmap = Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      drawable?.setBounds(0, 0, canvas.width, canvas.height)
      drawable?.draw(canvas)
    }
    val markerIcon = MarkerIconFactory.fromBitmap(bitmap)

    val options = MarkerSpec()
    options.visible = true
    val position = GeoConverters.toLatLng(geoPoint)
    if (position == null) {
      throw IllegalArgumentException("latlng cannot be null - a position is required.")
    }
    options.position = position
    // Anchor 0.5, 0.5 centres the icon on the position.
    options.anchorU = 0.5f
    options.anchorV = 0.5f
    options.flat = false
    options.icon = markerIcon
    googleMap.addMarker(options)
  }

  /**
   * Clears the map when it is ready, otherwise requests it, and runs the callback once the map is available.
   */
  fun getMapAsync2(callback: Consumer<DelegateHandler>?) {
    // If the map is ready, the method acts on it now. If not, it registers this controller for
    // onMapReady: directly when the delegate has been created, or by queueing in pendingCallbacks
    // until it is.
    if (this::googleMap.isInitialized) {
      // Remote call 14 on the map.
      try {
        val proxy = googleMap.proxy as MapProxy
        proxy.call(proxy.newParcel(), 14)
      } catch (e: RemoteException) {
        throw RemoteCallException(21, e)
      }
    } else {
      Checks.checkMainThread("getMapAsync() must be called on the main thread")
      val delegate = mapView.a
      val created = delegate.created
      if (created != null) {
        (created as MapViewLifecycle).getMapAsync(this)
      } else {
        delegate.pendingCallbacks.add(this)
      }
    }
    // The lambda reads googleMap when it is invoked, not when it is built, so it is only run once
    // the map is set.
    val pending: () -> Unit = { callback?.accept(googleMap) }
    // When the map is ready, the callback and onReady run now; otherwise they run from onMapReady.
    // Either way pending is stored, so the latest callback replaces any earlier one.
    if (this::googleMap.isInitialized) {
      pending.invoke()
      onReady?.invoke()
    }
    pendingCallback = pending
  }

  /**
   * Turns box into a camera update and applies it to the map, returning early while the map is not
   * ready. A null box leaves latLngBounds null for the check below.
   */
  fun fitBounds(box: BoundingBox?) {
    if (!this::googleMap.isInitialized) return
    val latLngBounds: LatLngBounds?
    if (box != null) {
      val southwest = GeoUtils.bottomLeftCorner(box)
      val northeast = GeoUtils.topRightCorner(box)
      latLngBounds = LatLngBounds(GeoConverters.toLatLng(southwest), GeoConverters.toLatLng(northeast))
    } else {
      latLngBounds = null
    }
    val map = googleMap
    Checks.checkNotNull(latLngBounds, "bounds must not be null")
    // Remote call 10 on the camera update factory builds the update for the bounds.
    val update = try {
      val factory = CameraUpdates.factory
      Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
      val parcel = factory.newParcel()
      ParcelWriter.writeParcelable(parcel, latLngBounds)
      parcel.writeInt(0)
      val reply = factory.callForResult(parcel, 10)
      // The binder is read from the reply before recycle, since a recycled parcel must not be
      // read.
      val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
      reply.recycle()
      Checks.requireNonNull(wrapper)
      wrapper
    } catch (e: RemoteException) {
      throw RemoteCallException(21, e)
    }
    // Remote call 4 on the map applies the update.
    try {
      val proxy = map.proxy as MapProxy
      val parcel = proxy.newParcel()
      // The map receives the update as an interface binder, the same object the factory returned.
      ParcelWriter.writeInterface(parcel, update)
      proxy.call(parcel, 4)
    } catch (e: RemoteException) {
      throw RemoteCallException(21, e)
    }
  }
}
