/*
 * Pairs a client factory with a set of static helpers. The instance method turns a fixed type code
 * into a connection client for a looper. The companion object holds mostly independent utilities
 * for futures, JSON parsing, SQLite schema reading, window and drawable styling, view-scoped view
 * models and particle grid geometry. Most helpers take all their input as arguments. setUserData
 * instead reads and rewrites the hashed map held by UserDataStore, then hands a serialized copy to
 * the SDK executor. buildGridVertices delegates each coordinate array to computeVertexCoords, and
 * booleanToByte and byteToBoolean are inverse encodings used as a pair.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.lifecycle.A_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.m_2
import app.background.LocationHolder
import app.cache4.SortComparator
import app.core3.BookingMessages
import app.feed.FeedComparator
import app.payment.errors.UpdateManagerProvider
import app.payment4.PageSyncer
import app.perf.LegacySettingsTransform
import app.pipeline.CacheStep
import app.savedstate.ClientModeOptions
import app.ui.drawable.ColorDrawStrategy
import clientapi.ClientApi
import clientbase.BaseServiceClient
import clientcore.ServiceClient
import clientsupport.QueryOptions
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.internal.t_2
import creation.EmptyViewModelExtras
import credentialclient.CredentialClient
import credentialclient.ProxyClient
import credentialoptions.CredentialOptions
import app.enums.EnumIndex
import eventbinding.EventMapping
import eventbinding.MappingEventType
import eventbinding.MappingMethod
import eventbinding.MappingParameter
import eventbinding.PathComponent
import factories.AppViewModelFactory
import futures.CancellationFuture
import futures.CompleterFuture
import futures.Completer as FutureCompleter
import futures.FutureResolver
import googlesignin.GoogleAccountClient
import guard.ReflectionGuard
import hashing.HashUtils
import legacyclient.LegacyServiceClient
import app.logging.Logger2
import modeclient.ModeClient
import packageclient.PackageClient
import packageclient.PackageStatusClient
import packageoptions.PackageOptions
import actions.ActionProvider
import proxyoptions.ProxyOptions
import queryclient.QueryClient
import schema.ForeignKeySequence
import schema.IndexInfo
import sdkconfig.SdkSettings
import services.SharedService
import signinclient.AccountSignInClient
import signinoptions.AccountSignInOptions
import simpleclient.SimpleClient
import sqlite.SqlDatabase
import tracking.EventTracker
import ui.colors.ThemeResources
import ui.colors.ThemedStateListBuilder
import userdata.CacheWriteTask
import userdata.UserDataStore
import viewmodel.ViewStateModel
import windowcompat.WindowInsetsHelper
import java.util.Locale
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONObject
import avas.ride.taxi.maldives.passenger.R

/**
 * clientType is fixed at construction, so every buildClient call on one instance takes the same
 * branch and returns a fresh client of the same kind.
 */
public class ApiClientBuilder(public val clientType: Int) : ActionProvider {

    /**
     * Dispatches on clientType, and each branch returns a new client built from the same context,
     * looper and settings. clientOptions is cast to the type the chosen branch expects, so options
     * of another type throw ClassCastException. Most casts are nullable, so null options pass.
     * Codes 0 to 4, 6, 12 and 13 are handled in the outer when; 5 and 7 to 11 are handled in the
     * nested one. Any other code, such as 14 or a negative value, ends in
     * UnsupportedOperationException.
     */
    public fun buildClient(
        context: Context,
        looper: Looper,
        settings: PageSyncer,
        clientOptions: Any?,
        connectionCallbacks: com.google.android.gms.common.api.h_2,
        connectionFailed: com.google.android.gms.common.api.i_2
    ): com.google.android.gms.common.api.c_2 = when (clientType) {
        // Code 0 passes the callbacks through as given, without the listener casts that later
        // branches apply; the option cast only rejects a wrong options type.
        0 -> {
            val apiOptions = clientOptions as com.google.android.gms.common.api.a_2?
            ServiceClient(
                context, looper, 45, settings,
                connectionCallbacks,
                connectionFailed,
                0
            )
        }
        // Code 1 builds a Bundle of sign-in extras before creating the client, so all keys are set
        // before the client sees the bundle.
        1 -> {
            val signInOptions = clientOptions as AccountSignInOptions?
            val sessionId = settings.sessionId
            val bundle = Bundle()
            // The requested account is stored as an explicit null entry rather than left out of
            // the bundle.
            bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null)
            // When settings carry no session id, the session key is left absent instead of being
            // written with a placeholder number.
            if (sessionId != null) {
                bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)
            }
            // Of these fixed flags, only usePromptModeForAuthCode is true; the other booleans are
            // false and the string entries are null.
            bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
            bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
            bundle.putString("com.google.android.gms.signin.internal.serverClientId", null)
            bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
            bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
            bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null)
            bundle.putString("com.google.android.gms.signin.internal.logSessionId", null)
            bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)
            AccountSignInClient(
                context, looper, settings, bundle,
                connectionCallbacks,
                connectionFailed
            )
        }
        2 -> {
            // No client exists for this type: options are null-checked, then the cast always fails
            clientOptions!!
            throw ClassCastException()
        }
        3 -> {
            // Codes 3, 4, 6, 12 and 13 cast both callbacks to t_2, so callback objects of another
            // type fail here with ClassCastException before any client is built.
            val graphOptions = clientOptions as CredentialOptions?
            val connectedListener = connectionCallbacks as t_2
            val connectionFailedListener = connectionFailed as t_2
            CredentialClient(
                context, looper, settings, graphOptions,
                connectedListener, connectionFailedListener
            )
        }
        4 -> {
            val options = clientOptions as GoogleSignInOptions?
            val connectedListener = connectionCallbacks as t_2
            val connectionFailedListener = connectionFailed as t_2
            GoogleAccountClient(context, looper, settings, options, connectedListener, connectionFailedListener)
        }
        6 -> {
            // Null options are replaced by a default ClientModeOptions built from
            // ColorDrawStrategy(2), so a mode value is always available for the client.
            val presenter = (clientOptions as ClientModeOptions?)
                ?: ClientModeOptions(ColorDrawStrategy(2))
            val mode = presenter.mode
            val connectedListener = connectionCallbacks as t_2
            val connectionFailedListener = connectionFailed as t_2
            ModeClient(context, looper, settings, connectedListener, connectionFailedListener, mode)
        }
        12 -> {
            // Codes 12 and 13 differ only in the client class; both pass the application's package
            // name taken from the context, and the option cast only checks the options type.
            val rootOptions = clientOptions as PackageOptions?
            val packageName = context.packageName
            val connectedListener = connectionCallbacks as t_2
            val connectionFailedListener = connectionFailed as t_2
            PackageClient(
                context, looper, settings, connectedListener,
                connectionFailedListener, packageName
            )
        }
        13 -> {
            val rootOptions = clientOptions as PackageOptions?
            val packageName = context.packageName
            val connectedListener = connectionCallbacks as t_2
            val connectionFailedListener = connectionFailed as t_2
            PackageStatusClient(
                context, looper, settings, connectedListener,
                connectionFailedListener, packageName
            )
        }
        else -> {
            // The callbacks are cast once, before the nested dispatch. For any code reaching this
            // branch, including unsupported ones, callbacks of the wrong type therefore throw
            // ClassCastException before UnsupportedOperationException could be reached.
            val connectedListener = connectionCallbacks as t_2
            val connectionFailedListener = connectionFailed as t_2
            when (clientType) {
                5 -> {
                    val apiOptions = clientOptions as com.google.android.gms.common.api.a_2?
                    BaseServiceClient(
                        context, looper, 126, settings,
                        connectedListener,
                        connectionFailedListener,
                        0
                    )
                }
                7 -> {
                    val queryOptions = clientOptions as QueryOptions?
                    QueryClient(
                        context, looper, settings, queryOptions,
                        connectedListener,
                        connectionFailedListener
                    )
                }
                8 -> {
                    val apiOptions = clientOptions as com.google.android.gms.common.api.a_2?
                    LegacyServiceClient(
                        context, looper, 308, settings,
                        connectedListener,
                        connectionFailedListener,
                        0
                    )
                }
                9 -> {
                    val eventOptions = clientOptions as ProxyOptions?
                    ProxyClient(
                        context, looper, settings,
                        connectedListener,
                        connectionFailedListener
                    )
                }
                10 -> {
                    val apiOptions = clientOptions as com.google.android.gms.common.api.a_2?
                    SimpleClient(
                        context, looper, settings,
                        connectedListener,
                        connectionFailedListener
                    )
                }
                11 -> {
                    // Unlike the other branches, this cast targets a non-null type, so a null
                    // clientOptions fails here instead of passing through.
                    val apiOptions = clientOptions as com.google.android.gms.common.api.a_2
                    ClientApi(
                        context, looper, 380, settings,
                        connectedListener,
                        connectionFailedListener,
                        0
                    )
                }
                else -> throw UnsupportedOperationException("buildClient must be implemented")
            }
        }
    }

    /**
     * sharedInstance starts as null and is a public mutable static field, so any caller may read
     * or replace it at any time.
     */
    companion object {
        @JvmField
        var sharedInstance: UpdateManagerProvider? = null

        @JvmStatic
        public fun executeCall(request: FutureResolver): CompleterFuture {
            val completer = FutureCompleter()
            completer.cancellationFuture = CancellationFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = request.javaClass
            try {
                val tag = request.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                }
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        public fun parseMapping(mapping: JSONObject): EventMapping {
            val eventName = mapping.getString("event_name")
            val method = MappingMethod.valueOf(mapping.getString("method").uppercase(Locale.ENGLISH))
            val eventType = MappingEventType.valueOf(mapping.getString("event_type").uppercase(Locale.ENGLISH))
            val appVersion = mapping.getString("app_version")
            val jsonArray: JSONArray = mapping.getJSONArray("path")
            val list = ArrayList<PathComponent>()
            val length = jsonArray.length()
            // The length check before the do-while keeps an empty path array from reading index 0.
            // For a length of 3 the loop adds indices 0, 1 and 2, then stops when next reaches 3.
            if (length > 0) {
                var index = 0
                do {
                    val next = index + 1
                    list.add(PathComponent(jsonArray.getJSONObject(index)))
                    index = next
                } while (next < length)
            }
            // The optional keys fall back to defaults instead of throwing. path_type defaults to
            // "absolute", and a missing parameters array leaves the parameter list empty.
            val pathType = mapping.optString("path_type", "absolute")
            val optJSONArray = mapping.optJSONArray("parameters")
            val list2 = ArrayList<MappingParameter>()
            if (optJSONArray != null) {
                val length2 = optJSONArray.length()
                if (length2 > 0) {
                    var index = 0
                    do {
                        val next = index + 1
                        list2.add(MappingParameter(optJSONArray.getJSONObject(index)))
                        index = next
                    } while (next < length2)
                }
            }
            val componentId = mapping.optString("component_id")
            val activityName = mapping.optString("activity_name")
            return EventMapping(eventName, method, eventType, appVersion, list, list2, componentId, pathType, activityName)
        }

        @JvmStatic
        public fun BookingMessages.logPlatformEvent(eventName: String) {
            try {
                val string = "Android_$eventName"
                val object1 = emptyMap<Any?, Any?>()
                val object2 = emptyMap<Any?, Any?>()
                (this as EventTracker).track(2, string, object1, object2, null, null)
            } catch (e: Throwable) {
                Logger2.forClass(this.javaClass).error("Error on platform event $eventName.", e)
            }
        }

        @JvmStatic
        public fun readForeignKeys(cursor: Cursor): List<ForeignKeySequence> {
            val idColumnIndex: Int = cursor.getColumnIndex("id")
            val seqColumnIndex: Int = cursor.getColumnIndex("seq")
            val fromColumnIndex: Int = cursor.getColumnIndex("from")
            val toColumnIndex: Int = cursor.getColumnIndex("to")
            return buildList {
                while (cursor.moveToNext()) {
                    val id: Int = cursor.getInt(idColumnIndex)
                    val seq: Int = cursor.getInt(seqColumnIndex)
                    val from: String = cursor.getString(fromColumnIndex)
                    val to: String = cursor.getString(toColumnIndex)
                    add(ForeignKeySequence(from, id, seq, to))
                }
            }.sorted()
        }

        @JvmStatic
        public fun readIndexInfo(database: SqlDatabase, indexName: String, unique: Boolean): IndexInfo? {
            database.query("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Rows with a negative cid are skipped; SQLite uses negative cid values for
                    // the rowid and for expression columns, so only entries naming a table column
                    // are kept.
                    if (cursor.getInt(cidColumnIndex) >= 0) {
                        val seq = cursor.getInt(seqnoColumnIndex)
                        val columnName: String = cursor.getString(nameColumnIndex)
                        val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                        // Both maps are TreeMaps keyed by seqno, so names and orders come out
                        // aligned in key order even if rows arrive unordered. Rows (1, "b", desc
                        // 1) then (0, "a", desc 0) give columns [a, b] and orders [ASC, DESC].
                        columnsMap.put(seq, columnName)
                        ordersMap.put(seq, order)
                    }
                }
                return IndexInfo(indexName, unique, columnsMap.values.toList(), ordersMap.values.toList())
            }
        }

        @JvmStatic
        public fun setLightStatusBar(window: Window, isLight: Boolean) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 35) {
                WindowInsetsHelper.applyApi35(window, isLight)
            } else if (sdkInt >= 30) {
                WindowInsetsHelper.applyApi30(window, isLight)
            } else {
                // Older releases: toggle the light status bar flag on the decor view directly
                val decorView = window.getDecorView()
                val systemUiVisibility = decorView.getSystemUiVisibility()
                // For light bars SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set; otherwise it is cleared.
                // All other visibility flags are kept.
                decorView.setSystemUiVisibility(if (isLight) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            }
        }

        @JvmStatic
        fun setUserData(ud: HashMap<String, String>) {
            val concurrentHashMap = UserDataStore.hashedUserData
            val store = UserDataStore.instance
            if (ReflectionGuard.isCrashing(UserDataStore::class.java)) {
                return
            }
            try {
                if (!UserDataStore.initialized.get()) {
                    store.initAndWait()
                }
                for ((key, value) in ud.entries) {
                    // The trim predicate strips leading and trailing characters up to and
                    // including space, control characters among them, matching Java's String.trim
                    // before normalize sees the value.
                    val hashed = HashUtils.hash(store.normalize(key, value.trim { it <= ' ' }))
                    if (concurrentHashMap.containsKey(key)) {
                        val previous = concurrentHashMap.get(key)
                        // Splitting a non-null string always yields at least one element, so
                        // strArr is empty only when the stored value is null.
                        val strArr: Array<String> = previous?.let { Regex(",").split(it).toTypedArray() } ?: arrayOf()
                        val set = mutableSetOf(*strArr)
                        if (set.contains(hashed)) {
                            return
                        }
                        val sb = StringBuilder()
                        if (strArr.isEmpty()) {
                            sb.append(hashed)
                        } else {
                            // With five or more hashes stored, only indices 1 to 4 are copied,
                            // followed by the new hash. For example, "h1,h2,h3,h4,h5" plus h6
                            // becomes "h2,h3,h4,h5,h6", which drops the oldest.
                            if (strArr.size >= 5) {
                                // Keep the four most recent values and append the new one
                                for (index in 1 until 5) {
                                    sb.append(strArr[index])
                                    sb.append(",")
                                }
                                sb.append(hashed)
                                set.remove(strArr[0])
                            } else {
                                // With fewer than five hashes, the new hash is appended to the
                                // previous string, so "h1,h2" plus h3 becomes "h1,h2,h3".
                                sb.append(previous)
                                sb.append(",")
                                sb.append(hashed)
                            }
                        }
                        concurrentHashMap.put(key, sb.toString())
                    } else {
                        concurrentHashMap.put(key, hashed)
                    }
                }
                // The map is serialized only after every entry has been processed, so a single
                // write task carries all updates from this call. A second guard check on the store
                // instance can still skip scheduling.
                val strM = HashUtils.mapToJsonString(concurrentHashMap)
                if (ReflectionGuard.isCrashing(store)) {
                    return
                }
                try {
                    // A failure to submit the task is handled against the store instance, while
                    // errors from the earlier steps are handled against the class in the outer
                    // catch.
                    SdkSettings.getExecutor().execute(CacheWriteTask(strM, 0))
                } catch (e: Throwable) {
                    ReflectionGuard.handle(e, store)
                }
            } catch (e2: Throwable) {
                ReflectionGuard.handle(e2, UserDataStore::class.java)
            }
        }

        @JvmStatic
        public fun createBackgroundDrawable(ctx: Context): Drawable {
            val resources = ctx.getResources()
            val dimension = resources.getDimension(R.dimen.spacing_m)
            val cornerRadii = FloatArray(8) { dimension }
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setShape(GradientDrawable.RECTANGLE)
            val themeHolder: ThemeResources.Source = ThemeResources.holder
            val colorStateList: ColorStateList
            // Masking uiMode with UI_MODE_NIGHT_MASK and comparing to UI_MODE_NIGHT_YES selects
            // the dark-theme colours.
            if ((ctx.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                // States are added as disabled, then pressed, then default. ColorStateList picks
                // the first matching entry, so if the builder keeps this order, the stateless
                // default must stay last. In dark mode both disabled and default use neutral shade
                // 3 and pressed uses shade 8.
                val stateListBuilder = ThemedStateListBuilder(0)
                stateListBuilder.addState(themeHolder.getInstance(ctx).neutralPalette.shade(3), enabled = false)
                stateListBuilder.addState(themeHolder.getInstance(ctx).neutralPalette.shade(8), pressed = true)
                stateListBuilder.addState(themeHolder.getInstance(ctx).neutralPalette.shade(3))
                colorStateList = stateListBuilder.build() as ColorStateList
            } else {
                // In light mode, disabled and default share neutral shade 9, while pressed
                // switches to accent shade 2 rather than another neutral shade.
                val stateListBuilder = ThemedStateListBuilder(0)
                stateListBuilder.addState(themeHolder.getInstance(ctx).neutralPalette.shade(9), enabled = false)
                stateListBuilder.addState(themeHolder.getInstance(ctx).accentPalette().shade(2), pressed = true)
                stateListBuilder.addState(themeHolder.getInstance(ctx).neutralPalette.shade(9))
                colorStateList = stateListBuilder.build() as ColorStateList
            }
            gradientDrawable.setColor(colorStateList)
            gradientDrawable.setCornerRadii(cornerRadii)
            val drawableListBuilder = ThemedStateListBuilder(1)
            drawableListBuilder.addState(LayerDrawable(arrayOf(gradientDrawable)))
            return drawableListBuilder.build() as Drawable
        }

        @JvmStatic
        public fun createSorter(sortType: Int): FeedComparator {
            val cacheStep = CacheStep(6)
            val comparator = when (EnumIndex.ordinalOf(sortType)) {
                0 -> {
                    SortComparator(1)
                }
                1 -> {
                    SortComparator(2)
                }
                2 -> {
                    SortComparator(3)
                }
                else -> throw RuntimeException("Unknown sort type")
            }
            return FeedComparator(cacheStep, comparator)
        }

        @JvmStatic
        public fun View.withViewModel(
            viewModelStoreOwner: k0_2?,
            action: Function2<A_2, ViewStateModel, Unit>
        ) {
            val lifecycleOwner = a0_2.e(this)
            var storeOwner: k0_2? = viewModelStoreOwner
            if (storeOwner == null) {
                // Walk up the view tree, following detached parents too, until a tagged store owner is found
                var current: View? = this
                while (true) {
                    if (current == null) {
                        storeOwner = null
                        break
                    }
                    val tagged = current.getTag(R.id.tag_view_tagged) as? k0_2
                    if (tagged != null) {
                        storeOwner = tagged
                        break
                    }
                    var parent: ViewParent? = current.getParent()
                    if (parent == null) {
                        parent = current.getTag(R.id.tag_view_parent) as? ViewParent
                    }
                    current = parent as? View
                }
            }
            if (lifecycleOwner != null && storeOwner != null) {
                val applicationContext: Context = getContext().getApplicationContext()
                val factory = AppViewModelFactory(applicationContext)
                val store = storeOwner.l()
                // Creation extras come from the owner when it is an m_2; otherwise the shared
                // empty extras instance is used.
                val creationExtras = if (storeOwner is m_2) {
                    storeOwner.h()
                } else {
                    EmptyViewModelExtras.instance
                }
                val locationHolder = LocationHolder(store, factory, creationExtras)
                val canonicalClassName = ViewStateModel::class.qualifiedName
                if (canonicalClassName == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
                // The key uses the same "DefaultKey:" plus qualified-name form that AndroidX
                // ViewModelProvider uses for an unkeyed get, so this lookup returns the same
                // instance a default request would from that store.
                val string = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalClassName"
                action.invoke(lifecycleOwner, locationHolder.get(ViewStateModel::class, string) as ViewStateModel)
            }
        }

        @JvmStatic
        public fun buildGridVertices(
            screenSize: Size,
            gridSize: Size,
            particleSize: Size,
            radiusBase: Float,
            radiusMultiplier: Float
        ): Array<FloatArray?> {
            val scaleX = screenSize.width.toFloat() / particleSize.width
            val scaleY = screenSize.height.toFloat() / particleSize.height
            val sqrt3 = Math.sqrt(3.0).toFloat()
            val vertices = arrayOfNulls<FloatArray>(gridSize.height * gridSize.width * 3)
            var i = 0
            while (i < vertices.size) {
                // For a grid 4 cells wide, i = 14 gives cell 4, row 1, column 0 and slot 2.
                val cell = i / 3
                val row = cell / gridSize.width
                val col = cell % gridSize.width
                val corner = i % 3
                if (corner == 2) {
                    vertices[i] = ApiClientBuilder.computeVertexCoords(scaleX, scaleY, screenSize, col, row, radiusBase, sqrt3)
                } else if (corner != 1) {
                    vertices[i] = ApiClientBuilder.computeVertexCoords(scaleX, scaleY, screenSize, col, row, radiusBase, 1.0f)
                } else {
                    vertices[i] = ApiClientBuilder.computeVertexCoords(scaleX, scaleY, screenSize, col, row, Math.sqrt((radiusMultiplier * radiusBase).toDouble()).toFloat(), sqrt3)
                }
                i++
            }
            return vertices
        }

        @JvmStatic
        public fun computeVertexCoords(
            gridWidth: Float,
            gridHeight: Float,
            screenSize: Size,
            col: Int,
            row: Int,
            baseSize: Float,
            aspect: Float
        ): FloatArray {
            val width = baseSize / screenSize.width
            val height = (baseSize / screenSize.height) * aspect
            val coords = floatArrayOf(
                (col.toFloat() + 0.5f) / gridWidth,
                (row.toFloat() + 0.5f) / gridHeight,
                width,
                height
            )
            return coords
        }

        @JvmStatic
        public val defaultInstance: SharedService
            get() {
                return SharedService.getInstance()
            }

        @JvmStatic
        fun booleanToByte(value: Boolean?): Byte {
            return if (value == null) {
                -1
            } else {
                if (!value) 0 else 1
            }
        }

        @JvmStatic
        fun byteToBoolean(value: Byte): Boolean? {
            // Decodes the byteToBoolean counterpart: 0 and 1 map back to false and true, and any
            // other byte, -1 included, becomes null, so all three values survive a round trip.
            return when (value.toInt()) {
                0 -> false
                1 -> true
                else -> null
            }
        }
    }
}
