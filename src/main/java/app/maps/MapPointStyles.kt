/*
 * Turns a style name plus optional point data into a map overlay. When the previous overlay has a
 * fitting type, it is reused by swapping its style in place; otherwise a new one is created. Icon
 * styles come from MapConfig.tileCache by resource or drawable key. Text labels are drawn by
 * measuring, laying out and drawing a shared view holder into a fresh bitmap. Waypoints combine a
 * centered shape pin with an optional label above it in a ShapeGroup, and circle items also push
 * changed colors to an already drawn circle.
 */
package app.maps



import kotlin.LazyThreadSafetyMode
import avas.ride.taxi.maldives.passenger.R
import errors.RemoteCallException
import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.RemoteException
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import app.map.overlay.CircleItem
import app.map.overlay.DrawableImageKey
import app.map.overlay.LocationCircleItem
import app.map.overlay.MapConfig
import app.map.overlay.MapOverlay
import app.map.overlay.MarkerOverlay
import app.map.overlay.MarkerStyle
import app.map.overlay.OverlayFactory
import app.map.overlay.ResImageKey
import app.map.overlay.RotationAnimatedImage
import app.map.overlay.ShapeGroup
import ui.colors.ThemeResources
import app.ui.inflation.InflatedContainerHolder
import driver.DriverLocationInfo
import i3.k
import points.PointInfo
import points.StopPointInfo
import points.TitledPointInfo
import shapes.ShapeDrawables
import v3.e_2
import waypoints.WaypointType

/**
 * Map overlay factory that builds overlays for the supported map point styles.
 */
class MapPointStyles(private val context: Context) : OverlayFactory {
    /**
     * Both holders are created on first use and then reused for every label.
     * LazyThreadSafetyMode.NONE adds no locking, so each call mutates the same views, and they
     * must not be rendered from two threads at once.
     */
    val pinViewHolder = lazy(LazyThreadSafetyMode.NONE) { MarkerViewHolder(context) }
    val labelViewHolder = lazy(LazyThreadSafetyMode.NONE) { InflatedContainerHolder(context) }

    /**
     * If prev is given and has the matching type, it is updated in place and returned; otherwise a
     * new overlay is built.
     */
    override fun createOverlay(style: String, prev: MapOverlay?, info: PointInfo?): MapOverlay {
        return when (style) {
            STOP_WAYPOINT -> {
                // A missing StopPointInfo or label renders with no text.
                val label = (info as? StopPointInfo)?.label ?: ""
                val view = labelViewHolder.value
                view.textView.text = label
                // UNSPECIFIED lets the container take its own content size; layout must follow
                // measure before draw, or the views would draw with empty bounds.
                val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.container.run { measure(spec, spec) }
                val width = view.container.measuredWidth
                val height = view.container.measuredHeight
                view.container.layout(0, 0, width, height)
                // createBitmap throws IllegalArgumentException if the measured width or height is
                // 0.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.TRANSPARENT)
                view.container.draw(Canvas(bitmap))
                // This local style shadows the parameter; from here on it is the bitmap's
                // MarkerStyle.
                val style = MarkerStyle(bitmap, 0)
                when (prev) {
                    is MarkerOverlay -> prev.apply { itemStyle = style }
                    else -> MarkerOverlay(style)
                }
            }
            STOP_WAYPOINT_SINGLE -> {
                // Anchor 0.5, 0.5 centers the icon on the point.
                val icon = createPinDrawable(R.drawable.ic_station_pin_v2_2)
                icon.anchorX = 0.5f
                icon.anchorY = 0.5f
                when (prev) {
                    is MarkerOverlay -> prev.apply { itemStyle = icon }
                    else -> MarkerOverlay(icon)
                }
            }
            PICKUP_WAYPOINT -> createWaypointStyle(prev, WaypointType.PICKUP, info)
            DROPOFF_WAYPOINT -> createWaypointStyle(prev, WaypointType.DROPOFF, info)
            MY_LOCATION -> {
                // Night mode is read from the current configuration's uiMode bits on every call,
                // so a theme switch only shows once this branch runs again.
                val darkTheme =
                    (context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
                val primaryColor = with(ThemeResources.settings) {
                    when {
                        darkTheme -> resolve(context).palette.colorAt(1)
                        else -> resolve(context).defaultPalette().colorAt(2)
                    }
                }
                // 12dp is converted to pixels and truncated: at density 2.0 this is 24px, and at
                // 2.625 it is 31.5, truncated to 31.
                val pinSizePx =
                    TypedValue.applyDimension(COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
                val pinSolid = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setSize(pinSizePx, pinSizePx)
                    setColor(ThemeResources.settings.resolve(context).palette.colorAt(9))
                }
                // The outer LayerDrawable draws pinSolid first and pinCircle above it. The inner
                // oval is inset 2dp per side, so at density 2.0 a 24px disc of palette color 9
                // shows a 16px primaryColor circle with a 4px ring around it.
                val pinCircle = LayerDrawable(arrayOf(GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(primaryColor)
                })).apply {
                    val pinPaddingPx =
                        TypedValue.applyDimension(COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt()
                    setLayerInset(0, pinPaddingPx, pinPaddingPx, pinPaddingPx, pinPaddingPx)
                }
                // The style string becomes the id in the cache key, alongside the tint and
                // drawable.
                val icon = createIconStyle(
                    tint = primaryColor,
                    drawable = LayerDrawable(arrayOf(pinSolid, pinCircle)),
                    id = style,
                )
                // The circle uses an app_blue_50 fill with no visible stroke; a prior CircleItem
                // keeps its object and only has colors pushed if they differ.
                applyCircleStyle(
                    overlay = prev,
                    pinStyle = icon,
                    fillColor = context.getColor(R.color.app_blue_50),
                    strokeColor = Color.TRANSPARENT,
                )
            }
            DRIVER_LOCATION -> {
                // Data that is not DriverLocationInfo and a null kind both fall back to
                // ic_map_car_offer.
                val icon = createPinDrawable(when (info) {
                    is DriverLocationInfo -> when (info.kind) {
                        DriverLocationInfo.Kind.ORDER_OFFER -> R.drawable.ic_map_car_offer
                        DriverLocationInfo.Kind.ORDER_REQUEST -> R.drawable.ic_map_car_request
                        DriverLocationInfo.Kind.CAR_0 -> R.drawable.ic_map_car_0
                        DriverLocationInfo.Kind.CAR_1 -> R.drawable.ic_map_car_1
                        DriverLocationInfo.Kind.CAR_2 -> R.drawable.ic_map_car_2
                        DriverLocationInfo.Kind.CAR_3 -> R.drawable.ic_map_car_3
                        DriverLocationInfo.Kind.CAR_4 -> R.drawable.ic_map_car_4
                        DriverLocationInfo.Kind.CAR_5 -> R.drawable.ic_map_car_5
                        DriverLocationInfo.Kind.CAR_6 -> R.drawable.ic_map_car_6
                        DriverLocationInfo.Kind.CAR_7 -> R.drawable.ic_map_car_7
                        DriverLocationInfo.Kind.CAR_8 -> R.drawable.ic_map_car_8
                        DriverLocationInfo.Kind.CAR_9 -> R.drawable.ic_map_car_9
                        null -> R.drawable.ic_map_car_offer
                    }
                    else -> R.drawable.ic_map_car_offer
                })
                icon.anchorX = 0.5f
                icon.anchorY = 0.5f
                // Only a RotationAnimatedImage can be reused here; any other prev overlay type is
                // replaced.
                when (prev) {
                    is RotationAnimatedImage -> prev.apply { itemStyle = icon }
                    else -> RotationAnimatedImage(icon)
                }
            }
            else -> {
                // Any style not matched above ends here and is rejected with
                // IllegalArgumentException.
                if (style != MY_LOCATION) {
                    throw IllegalArgumentException("Unknown map point style: $style")
                }
                val icon = createPinDrawable(R.drawable.ic_map_my_location)
                val fillColor = context.getColor(R.color.my_location_accuracy_fill)
                val strokeColor = context.getColor(R.color.my_location_accuracy_stroke)
                when (prev) {
                    is LocationCircleItem -> applyCircleStyle(prev, icon, fillColor, strokeColor) as LocationCircleItem
                    else -> LocationCircleItem(icon, fillColor, strokeColor)
                }
            }
        }
    }

    /**
     * Builds the pin for a pickup or dropoff point, tinted with the type's primary color. For
     * TitledPointInfo, a second style is added above the pin: a label drawn from pinViewHolder,
     * with the icon filtered in the primary color and the title and subtitle in the secondary
     * color.
     */
    fun createWaypointStyle(prev: MapOverlay?, type: WaypointType, info: PointInfo?): ShapeGroup {
        val fillColor = type.primaryColor(context)
        val strokeColor = type.secondaryColor(context)
        val pinStyle = createIconStyle(
            tint = fillColor,
            drawable = ShapeDrawables.create(type, context, R.dimen.app_map_station_shape_radius),
            id = type.name,
        ).also { pin ->
            pin.anchorX = 0.5f
            pin.anchorY = 0.5f
        }
        // The pin is always the first style; the label, when present, is second.
        val styles = arrayListOf(pinStyle)
        if (info is TitledPointInfo) {
            val viewHolder = pinViewHolder.value
            viewHolder.icon.setColorFilter(fillColor)
            viewHolder.title.text = info.title
            viewHolder.title.setTextColor(strokeColor)
            viewHolder.subtitle.text = info.subtitle
            viewHolder.subtitle.setTextColor(strokeColor)
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            viewHolder.root.run { measure(spec, spec) }
            val width = viewHolder.root.measuredWidth
            val height = viewHolder.root.measuredHeight
            viewHolder.root.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.TRANSPARENT)
            viewHolder.root.draw(Canvas(bitmap))
            val labelStyle = MarkerStyle(bitmap)
            // The label sits above the pin: its bottom anchor is shifted by half the pin height.
            val anchorY = (pinStyle.height * 0.5 / labelStyle.height + 1).toFloat()
            labelStyle.anchorX = 0.5f
            labelStyle.anchorY = anchorY
            styles.add(labelStyle)
        }
        // A reused ShapeGroup keeps its existing shapes; a new one starts with an empty shapes
        // list.
        return when (prev) {
            is ShapeGroup -> prev.apply { itemStyles = styles }
            else -> ShapeGroup()
                .apply { itemStyles = styles }
                .apply { shapes = arrayListOf() }
        }
    }

    companion object {
        /** Current device location */
        const val MY_LOCATION = "MY_LOCATION"

        /** Driver's location */
        const val DRIVER_LOCATION = "DRIVER_LOCATION"

        /** Stop waypoint drawn with a single pin icon */
        const val STOP_WAYPOINT_SINGLE = "STOP_WAYPOINT_SINGLE"

        /** Stop waypoint drawn from a text label */
        const val STOP_WAYPOINT = "STOP_WAYPOINT"

        /** Pickup waypoint */
        const val PICKUP_WAYPOINT = "PICKUP_WAYPOINT"

        /** Dropoff waypoint */
        const val DROPOFF_WAYPOINT = "DROPOFF_WAYPOINT"

        /** Looks up the pin icon style for a drawable resource. */
        fun createPinDrawable(drawable: Int): MarkerStyle {
            // The resource id is the cache key; the !! throws NullPointerException when the cache
            // gives null for it.
            val cacheKey = ResImageKey(drawable)
            return MapConfig.tileCache[cacheKey]!!
        }

        /** Looks up the icon style for a tinted layered drawable. */
        fun createIconStyle(tint: Int, drawable: LayerDrawable, id: String): MarkerStyle {
            // The tint, drawable and id together form the key, with the same null handling as
            // createPinDrawable.
            val cacheKey = DrawableImageKey(tint, drawable, id)
            return MapConfig.tileCache[cacheKey]!!
        }

        /** Reuses [overlay] as a circle item when possible, otherwise creates a new one. */
        fun applyCircleStyle(overlay: MapOverlay?, pinStyle: MarkerStyle, fillColor: Int, strokeColor: Int): CircleItem {
            // A CircleItem prev gets the new pin style every time. Colors are written only when
            // fill or stroke differs, and when marker is null only the fields change.
            return when (overlay) {
                is CircleItem -> overlay.apply {
                    itemStyle = pinStyle
                    // With fill unchanged but stroke changed, both fields and both remote writes
                    // still happen.
                    if (fillColor != this.fillColor || strokeColor != this.strokeColor) {
                        this.fillColor = fillColor
                        this.strokeColor = strokeColor
                        marker?.run {
                            val circle = this.circle
                            // Push the new fill (transaction 11) and stroke (transaction 9) colors to the drawn circle.
                            try {
                                val delegate = circle.a as k
                                val parcel = delegate.U()
                                parcel.writeInt(fillColor)
                                delegate.Z(parcel, 11)
                            } catch (e: RemoteException) {
                                throw RemoteCallException(21, e)
                            }
                            try {
                                val delegate = circle.a
                                val parcel = delegate.U()
                                parcel.writeInt(strokeColor)
                                delegate.Z(parcel, 9)
                            } catch (e: RemoteException) {
                                throw RemoteCallException(21, e)
                            }
                        }
                    }
                }
                else -> CircleItem(pinStyle, fillColor, strokeColor)
            }
        }
    }
}
