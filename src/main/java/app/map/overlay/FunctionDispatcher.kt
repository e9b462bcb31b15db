/*
 * Implements one (Any?) -> Any? function whose behaviour is picked by the kind given at
 * construction, so a single class serves many small callbacks. Each invoke casts its argument to
 * the type that kind expects and returns that kind's own result, or Unit where only a side effect
 * or a type check happens. The kinds cover view providers paired with durations, numeric EditText
 * setup, theme-aware colours from ThemeResources.palettes, string building, request codes, a
 * FirebaseAnalytics call and registering JSON element names. Nothing but kind is kept between
 * calls, so one instance can be reused; an argument of the wrong type makes the cast throw.
 */
package app.map.overlay



import Ti.b0_2
import Ti.z_2

import android.content.Context
import android.content.res.Configuration
import android.renderscript.RenderScript
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText

import com.google.android.gms.internal.measurement.l0_2
import com.google.firebase.analytics.FirebaseAnalytics

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.CoroutineContext

import kotlinx.serialization.json.JsonElement

import navigation.NavEntry
import requests.RequestCodes
import app.strings.TextFormatter
import ui.colors.ThemeResources
import tokens.Token
import avas.ride.taxi.maldives.passenger.R

// Each kind is a separate function; kind selects which one runs.
public class FunctionDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * ThemeResources.palettes is read on every call, even for kinds that never use it. A null or
     * wrongly typed arg fails at the first cast.
     */
    override fun invoke(arg: Any?): Any? {
        val palettes = ThemeResources.palettes
        return when (kind) {
            // Runs the provider and pairs its View with the duration as an Int. Number.toInt
            // truncates, so 250.7 gives 250. Returns null when the provider yields no view.
            0 -> {
                val pair = arg as Pair<*, *>
                val provider = pair.first as Function0<View?>
                val duration = (pair.second as Number).toInt()
                val view = provider.invoke()
                if (view != null) Pair(view, duration) else null
            }
            // Same steps as kind 0.
            1 -> {
                val filterPair = arg as Pair<*, *>
                val item = filterPair.first as Function0<View?>
                val durationVal = (filterPair.second as Number).toInt()
                val viewItem = item.invoke()
                if (viewItem != null) Pair(viewItem, durationVal) else null
            }
            // Only the cast runs here, so a wrong argument type still throws; the result is Unit.
            2 -> {
                val conn = arg as HttpsURLConnection
                val f = Unit
                f
            }
            3 -> {
                val result = arg as Pg.e_2
                val f = Unit
                f
            }
            4 -> {
                val context = arg as Context
                // Builds a new RenderScript context on each call and hands it to the caller, who
                // owns it and must call destroy on it.
                RenderScript.create(context)
            }
            5 -> {
                val comparison = arg as Pair<*, *>
                // Both halves must be non-null Strings, or the casts throw.
                TextFormatter.concat(
                        comparison.first as String,
                        "=",
                        comparison.second as String
                )
            }
            6 -> {
                val editText = arg as EditText
                // The decimal flag lets the numeric keyboard offer a decimal separator.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                Unit
            }
            7 -> {
                val editText = arg as EditText
                // Only digits, '.' and ',' are accepted. Setting a key listener also resets the
                // field's input type from the listener, so the order in which kinds 6 and 7 are
                // applied matters.
                editText.keyListener = DigitsKeyListener.getInstance("0123456789.,")
                Unit
            }
            8 -> {
                val context = arg as Context
                // Masking isolates the night-mode bits of uiMode.
                val mode = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
                // Night mode picks dark shade 7, and any other mode, including undefined, picks
                // light shade 2.
                if (mode == Configuration.UI_MODE_NIGHT_YES) {
                    val palette = palettes.forContext(context)
                    val shades = palette.darkShades
                    shades.shade(7)
                } else {
                    val palette = palettes.forContext(context)
                    val shades = palette.lightShades()
                    shades.shade(2)
                }
            }
            9 -> {
                val context = arg as Context
                val mode = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
                // The same night check as kind 8, but the dark side uses shade 2 and the light
                // side uses lightColor instead of a shade.
                if (mode == Configuration.UI_MODE_NIGHT_YES) {
                    val palette = palettes.forContext(context)
                    val shades = palette.darkShades
                    shades.shade(2)
                } else {
                    val palette = palettes.forContext(context)
                    palette.lightColor()
                }
            }
            // Kinds 10 and 11 ignore night mode.
            10 -> {
                val context = arg as Context
                val palette = palettes.forContext(context)
                val shades = palette.neutralShades()
                shades.shade(2)
            }
            11 -> {
                val context = arg as Context
                val palette = palettes.forContext(context)
                palette.defaultColor()
            }
            12 -> {
                val navStop = arg as NavEntry
                navStop.label
            }
            13 -> {
                // The counter value is offset by 65536, so 3 becomes 65539.
                RequestCodes.next() + 65536
            }
            // True only for null.
            14 -> {
                (arg == null)
            }
            15 -> {
                val coroutine = arg as CoroutineContext.Element
                // Returns the element itself when it is a z_2, otherwise null. No exception is
                // thrown for other element types.
                if (coroutine is z_2) coroutine else null
            }
            16 -> {
                val dispatcherToken = arg as CoroutineContext.Element
                if (dispatcherToken is b0_2) dispatcherToken else null
            }
            17 -> {
                val token = arg as Token
                token.toString()
            }
            18 -> {
                val key = arg as String
                // An unset property gives null, which is turned into an empty string, so this kind
                // never returns null.
                val value: String? = System.getProperty(key)
                if (value == null) "" else value
            }
            19 -> {
                val item = arg as Int
                // 10 maps to 0. Every other value, 0 included, passes through unchanged.
                if (item == 0xA) 0 else item
            }
            20 -> {
                val manager = arg as FirebaseAnalytics
                // The l0_2 object is built from manager.a and handed back to e on that same
                // object. The event name is the only string passed.
                val measurement = manager.a
                val event = l0_2(
                            measurement,
                            null,
                            "DEV_FCM_Deleted_Messages",
                            null,
                            false,
                            2
                        )
                measurement.e(event)
                Unit
            }
            21 -> {
                val jsonBlock = arg as jj.h_2
                jsonBlock.a = true
                val f = Unit
                f
            }
            22 -> {
                (arg as Float >= 0.5f)
            }
            23 -> {
                val mapBlock = arg as gj.a_2
                val f = Unit
                f
            }
            24 -> {
                val descriptorBlock = arg as gj.a_2
                // Five calls on descriptorBlock, one per JSON element name, each paired with its
                // own He.e_2 value from 11 to 15. They run in this order.
                gj.a_2.a(
                        descriptorBlock,
                        "JsonPrimitive",
                        jj.p_2(He.e_2(11))
                )
                gj.a_2.a(
                        descriptorBlock,
                        "JsonNull",
                        jj.p_2(He.e_2(12))
                )
                gj.a_2.a(
                        descriptorBlock,
                        "JsonLiteral",
                        jj.p_2(He.e_2(13))
                )
                gj.a_2.a(
                        descriptorBlock,
                        "JsonObject",
                        jj.p_2(He.e_2(14))
                )
                gj.a_2.a(
                        descriptorBlock,
                        "JsonArray",
                        jj.p_2(He.e_2(15))
                )
                val f = Unit
                f
            }
            25 -> {
                val entry = arg as Map.Entry<String, JsonElement>
                val nameStr = entry.key
                val value = entry.value
                val sb = StringBuilder()
                // The key is written into sb by kj.p_2.a before the colon. The value is appended
                // through its toString.
                kj.p_2.a(nameStr, sb)
                sb.append(':').append(value)
                sb.toString()
            }
            26 -> {
                val context = arg as Context
                context.getString(R.string.map_overlay_text_primary)
            }
            27 -> {
                val context = arg as Context
                context.getString(R.string.map_overlay_text_secondary)
            }
            28 -> {
                val item = arg as kh.d_2
                val f = Unit
                f
            }
            else -> {
                // Any kind outside 0 to 28, negative values included, lands here and only casts.
                val code = arg as pg.g_2
                val f = Unit
                f
            }
        }
    }
}
