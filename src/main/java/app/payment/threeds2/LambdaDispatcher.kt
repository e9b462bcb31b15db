/*
 * Picks one small behavior per caseId and runs it through a single Function1 implementation. Most
 * cases cast the captured target and the call's input to the types that case expects, then build a
 * holder, wrap a host, set a listener, track analytics, post a notification or return Unit. A use
 * site must pair its caseId with a target and input of the matching types, or the casts throw
 * ClassCastException. ThreeDs2Launcher builds case 0 to turn a PaymentHost into a launch wrapper.
 * Cases run only for their side effects return Unit.
 */
package app.payment.threeds2

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity
import com.lanviren.taxi.design.customviews.TextField
import com.lanviren.taxi.design.customviews.Toggle
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import com.lanviren.taxi.passenger.application.PassengerApp
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import app.activityresult.LaunchRequest
import app.lorvovel.BackCallback as BackPressedScope
import app.lorvovel.base.HostState
import app.callbacks.FailureCallback
import app.callbacks.SuccessCallback
import app.camera.CameraController
import app.checkout2.HostProvider
import app.checkout2.HostWrapper
import app.customer.list.ButtonItemHolderWithList
import app.swipe.DialogController
import app.swipe.DialogView
import app.emergency.ImageTextChipViewHolder
import app.error.ErrorConsumer
import app.financial.FinancialArgs
import app.holder.Closer
import app.holder.TaggedDispatcher
import app.host.PaymentHost
import lazy.LazyProvider
import app.lazy.LazyValue
import app.map.overlay.PaddingCalculator
import app.notification.LoggerHolder
import app.notification.NotificationHelper
import app.notification.manager.NotificationManagerWrapper
import app.payment6.PaymentIntentData
import app.semaphore.Gate
import app.serial.DescriptorBuilder
import app.serial.EnumDescriptor
import app.serial.descriptors.AnnotatedDescriptor
import app.serial.descriptors.ElementDescriptors
import app.locale.ServiceHolder
import app.strings.TextFormatter
import app.timeline.TimelineItemHolder
import app.util4.StringUtils
import app.util5.DataMap
import list.diff.NumericValue
import org.json.JSONObject
import result.ResultAction
import result.ResultHolder
import avas.ride.taxi.maldives.passenger.R

/**
 * The target is captured once at construction and caseId fixes the branch for the dispatcher's
 * whole life. Any caseId not matched by 0 to 28, including negative ones, reaches the else branch
 * instead of failing early.
 */
class LambdaDispatcher(
    val target: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes caseId first and drops extra, so both argument orders build the same dispatcher.
     */
    constructor(caseId: Int, target: Any?, extra: Any?) : this(target, caseId)

    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                val authenticator = target as ThreeDs2Launcher
                val host = input as PaymentHost
                val launcher = authenticator.launcher
                // launcher is read on every call, so this uses whatever register last stored.
                // After unregister has set it to null, the host is wrapped in an ErrorConsumer
                // instead.
                if (launcher != null) {
                    return TaggedDispatcher(launcher)
                }
                return ErrorConsumer(host)
            }
            1 -> {
                val provider = target as LazyProvider<*>
                val host = input as PaymentHost
                // provider.get() must yield a HostState. Its resultLauncher is used when present,
                // and the host only when that launcher is null.
                val launcher = (provider.get() as HostState).resultLauncher
                if (launcher != null) {
                    return HostWrapper(launcher)
                }
                return HostWrapper(host)
            }
            2 -> {
                val provider = target as HostProvider
                val host = input as PaymentHost
                return HostWrapper(host)
            }
            3 -> {
                // Each call appends in call order, duplicates included, and the list grows without
                // bound.
                val list = target as ArrayList<String>
                val s = input as String
                list.add(s)
                return Unit
            }
            4 -> {
                val listener = target as View.OnTouchListener
                val view = input as EditText
                val defaultValue = TextField.DEFAULT_VALUE
                // An EditText holds one touch listener, so this replaces any listener set before
                // it. Cases 5 and 6 do the same for the transformation method and the focus
                // listener.
                view.setOnTouchListener(listener)
                return Unit
            }
            5 -> {
                val method = target as TransformationMethod
                val view = input as EditText
                val defaultValue = TextField.DEFAULT_VALUE
                view.setTransformationMethod(method)
                return Unit
            }
            6 -> {
                val listener = target as View.OnFocusChangeListener
                val view = input as EditText
                val defaultValue = TextField.DEFAULT_VALUE
                view.setOnFocusChangeListener(listener)
                return Unit
            }
            7 -> {
                val cornerRadii = target as FloatArray
                val color = input as Int
                val defaultValue = Toggle.DEFAULT_VALUE
                val drawable = GradientDrawable()
                // cornerRadii takes eight floats, two per corner, top-left clockwise.
                drawable.setShape(GradientDrawable.RECTANGLE)
                // The color is a packed ARGB int, applied as a solid fill of the rectangle.
                drawable.setColor(color)
                drawable.setCornerRadii(cornerRadii)
                return drawable
            }
            8 -> {
                val callback = target as FailureCallback
                val camera = input as Camera
                callback.invoke(CameraController.fromCamera(camera))
                return Unit
            }
            9 -> {
                val activity = target as TransactionsActivity
                val view = input as View
                val defaultFlags = TransactionsActivity.DEFAULT_FLAGS
                // The passed view must already be an ImageTextChip. The holder is paired with the
                // activity's recyclerView.
                val chip = view as ImageTextChip
                val value = activity.recyclerView
                return ImageTextChipViewHolder(chip, value)
            }
            10 -> {
                val activity = target as AuthActivity
                val intent = input as PendingIntent?
                val defaultValue = AuthActivity.DEFAULT_VALUE
                try {
                    val launcher = activity.launcher
                    // A null PendingIntent throws inside the try block. It is therefore logged
                    // like any other launch failure instead of escaping to the caller.
                    intent!!
                    val intentSender = intent.intentSender
                    launcher.launch(LaunchRequest(intentSender, null, 0, 0))
                } catch (e: Exception) {
                    activity.log.error("Launching the PendingIntent for select phone number failed", e)
                }
                return Unit
            }
            11 -> {
                val view = target as ImageView
                val bitmap = input as Bitmap?
                if (bitmap != null) {
                    // A null bitmap removes the view from layout.
                    view.setVisibility(View.VISIBLE)
                    view.setImageBitmap(bitmap)
                } else {
                    view.setVisibility(View.GONE)
                }
                return Unit
            }
            12 -> {
                val activity = target as PixDetailsActivity
                val view = input as View
                val defaultValue = PixDetailsActivity.DEFAULT_VALUE
                val textView = view as TextView
                // keyTypeListLazy must be a LazyValue whose value is a RecyclerView, otherwise
                // either cast throws.
                val value = (activity.keyTypeListLazy as LazyValue).value as RecyclerView
                return TimelineItemHolder(textView, value)
            }
            13 -> {
                val json = target as JSONObject
                val key = input as String
                // JSONObject.get throws JSONException when the key is absent, so the key must come
                // from this object. Any JSON type is stringified, so a number 5 becomes the pair
                // (key, "5").
                val value = json.get(key).toString()
                return Pair(key, value)
            }
            14 -> {
                val gate = target as Gate
                val error = input as Throwable?
                gate.release(null)
                return Unit
            }
            15 -> {
                val activity = target as CollectBankAccountActivity
                val args = input as FinancialArgs
                val staticValue = FinancialConnectionsSheetLiteActivity.O
                // The intent is built and returned, not started; launching it is left to the
                // caller.
                val intent = Intent(activity, FinancialConnectionsSheetLiteActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // The args travel under this exact extra key, so whoever reads them back must use
                // the same string.
                intent.putExtra("DordeVikSheetActivityArgs", args)
                return intent
            }
            16 -> {
                val message = target as RemoteMessage
                val analytics = input as FirebaseAnalytics
                val map = message.data
                val bundle: Bundle = message.bundle
                // The prefix depends only on whether the data map has a push_tag key, so silent
                // pushes are counted separately under every event below.
                val prefix = if (map.containsKey("push_tag")) "DEV_FCM_Silent_" else "DEV_FCM_"
                Closer.track(analytics, prefix, "Received")
                val currentTimeMillis = System.currentTimeMillis()
                // The sent time may arrive as a Long or as a numeric String. A missing, unparsable
                // or other-typed value becomes 0.
                val sentTime = bundle.get("google.sent_time")
                var longValue: Long
                if (sentTime is Long) {
                    longValue = sentTime
                } else if (sentTime is String) {
                    try {
                        longValue = sentTime.toLong()
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid sent time: " + sentTime)
                        longValue = 0
                    }
                } else {
                    longValue = 0
                }
                // With a sent time of 0, the delay is the whole epoch time in milliseconds. A
                // missing or bad sent time therefore always lands in Throttled_30_min.
                val delay = currentTimeMillis - longValue
                // Delays under 10,000 ms record nothing. Each bucket is named by its lower bound:
                // 12,000 ms gives Throttled_10_sec, 90,000 ms gives Throttled_1_min and 2,000,000
                // ms gives Throttled_30_min.
                if (delay >= 10000) {
                    if (delay < 15000) {
                        Closer.track(analytics, prefix, "Throttled_10_sec")
                    } else if (delay < 60000) {
                        Closer.track(analytics, prefix, "Throttled_15_sec")
                    } else if (delay < 180000) {
                        Closer.track(analytics, prefix, "Throttled_1_min")
                    } else if (delay < 600000) {
                        Closer.track(analytics, prefix, "Throttled_3_min")
                    } else if (delay < 1800000) {
                        Closer.track(analytics, prefix, "Throttled_10_min")
                    } else {
                        Closer.track(analytics, prefix, "Throttled_30_min")
                    }
                }
                val priority = message.priority
                // The original requested priority takes precedence, and google.priority is read
                // only when it is absent.
                var priorityName = bundle.getString("google.original_priority")
                if (priorityName == null) {
                    priorityName = bundle.getString("google.priority")
                }
                // "high" maps to PRIORITY_HIGH, "normal" to PRIORITY_NORMAL, anything else or
                // missing to PRIORITY_UNKNOWN.
                var originalPriority = RemoteMessage.PRIORITY_HIGH
                var parsedPriority = RemoteMessage.PRIORITY_UNKNOWN
                if ("high" != priorityName) {
                    if ("normal" == priorityName) {
                        parsedPriority = RemoteMessage.PRIORITY_NORMAL
                    }
                    originalPriority = parsedPriority
                }
                // Deprioritized is recorded when high was requested but normal was delivered.
                if (originalPriority == RemoteMessage.PRIORITY_HIGH && priority == RemoteMessage.PRIORITY_NORMAL) {
                    Closer.track(analytics, prefix, "Deprioritized")
                }
                return Unit
            }
            17 -> {
                val d = target as EnumDescriptor
                val index = input as Int
                // names and elementDescriptors are indexed in parallel, and an index past either
                // size throws. Index 0 with name "a" whose descriptor's serial name is "x" yields
                // "a: x". A null name prints as "null" through the string concatenation.
                return ("" + d.names[index]) + ": " + d.elementDescriptors[index].serialName()
            }
            18 -> {
                val v = target as AnnotatedDescriptor
                val builder = input as DescriptorBuilder
                val annotations = v.annotations
                // Copies the descriptor's annotations onto the builder being filled, replacing
                // whatever setAnnotations held before.
                builder.setAnnotations(annotations)
                return Unit
            }
            19 -> {
                val d = target as ElementDescriptors
                val index = input as Int
                // Same format as case 17, built from elementNames and element(index).
                return ("" + d.elementNames[index]) + ": " + d.element(index).serialName()
            }
            20 -> {
                val activity = target as PaymentAuthWebViewActivity
                val scope = input as BackPressedScope
                val staticValue = PaymentAuthWebViewActivity.V
                if (activity.A().d.canGoBack()) {
                    activity.A().d.goBack()
                } else {
                    activity.y()
                }
                return Unit
            }
            21 -> {
                // An element identical to the target prints as "(this Collection)", which keeps a
                // self-containing collection from recursing into its own toString. Any other
                // element, null included, is converted by string concatenation.
                return if (input === target) "(this Collection)" else "" + input
            }
            22 -> {
                val callback = target as SuccessCallback
                val result = input as Void?
                callback.onSuccess(result)
                return Unit
            }
            23 -> {
                val managerWrapper = target as NotificationManagerWrapper
                val notification = input as StatusBarNotification
                val tag = notification.tag
                val id = notification.id
                // NotificationManager matches on tag and id together, so both are taken from the
                // posted notification. Cancelling by id alone would miss a notification posted
                // with a tag.
                managerWrapper.manager.cancel(tag, id)
                return Unit
            }
            24 -> {
                val context = target as PassengerApp
                val message = input as RemoteMessage
                val logger = LoggerHolder.logger
                val map = message.data
                // message.data must actually be a DataMap, or this cast throws before anything is
                // shown.
                val data = map as DataMap
                val ticker = data["ticker"]
                val bundle = message.bundle
                // When the message carries no notification payload but its bundle holds
                // notification keys, one is built from the bundle, so the title and body reads
                // below see it.
                if (message.notification == null && NotificationParams.isNotification(bundle)) {
                    val params = NotificationParams(bundle)
                    message.notification = RemoteMessage.Notification(params)
                }
                val notification = message.notification
                var title: String? = null
                if (notification != null) {
                    title = notification.title
                }
                // Title falls back from the notification's title to the data "title" entry and
                // then to the application label, so it is not taken from those sources as null.
                if (title == null) {
                    title = data["title"]
                    if (title == null) {
                        title = context.getString(context.getApplicationInfo().labelRes)
                    }
                }
                // When a notification object exists its body is used even if null; data "message"
                // is read only when there is no notification at all.
                var body: String? = null
                if (notification != null) {
                    body = notification.body
                } else {
                    body = data["message"]
                }
                // The push is dropped only when both body and ticker are null or blank. A blank
                // body with ticker "New ride" still posts.
                if (body == null || body.isBlank()) {
                    if (ticker == null || ticker.isBlank()) {
                        return Unit
                    }
                }
                val sound = data["sound"]
                val channelId: String
                if (sound != null) {
                    // Each hash comparison is followed by an exact equals check, as a when on
                    // strings compiles. So only pre_booking.aac, default_sound.aac and
                    // asap_booking.aac select their own channels; any other sound, or none, uses
                    // channel_default.
                    val hashCode = sound.hashCode()
                    if (hashCode != -1288569392) {
                        if (hashCode != -688341402) {
                            if (hashCode == -311178862 && (sound == "pre_booking.aac")) {
                                channelId = "pre_booking_channel"
                            } else {
                                channelId = "channel_default"
                            }
                        } else if (sound == "default_sound.aac") {
                            channelId = "channel_default_custom_sound"
                        } else {
                            channelId = "channel_default"
                        }
                    } else if (sound == "asap_booking.aac") {
                        channelId = "asap_booking_channel"
                    } else {
                        channelId = "channel_default"
                    }
                } else {
                    channelId = "channel_default"
                }
                // The tag is push_tag joined with orderId when both exist, orderId alone when
                // push_tag is missing, or text formatted from title and body, with a null body as
                // "", when there is no orderId.
                var tag = data["orderId"]
                val pushTag = data["push_tag"]
                if (tag != null) {
                    if (pushTag != null) {
                        tag = StringUtils.concat(pushTag, tag)
                    }
                } else {
                    tag = TextFormatter.format(title, body ?: "")
                }
                // Without a launch intent for this package, nothing is posted and the case returns
                // silently.
                val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(context.packageName)
                if (launchIntentForPackage != null) {
                    val intent = launchIntentForPackage.setAction("android.intent.action.VIEW")
                    if (intent != null) {
                        val launcherIntent = intent.addCategory("android.intent.category.LAUNCHER")
                        if (launcherIntent != null) {
                            // Every data entry is copied as a String extra, so the opened activity
                            // receives the whole push payload.
                            for (entry in data.entries) {
                                launcherIntent.putExtra(entry.key, entry.value)
                            }
                            val priority = message.priority
                            var notificationPriority = NotificationCompat.PRIORITY_DEFAULT
                            // Message priority HIGH maps to PRIORITY_MAX and NORMAL to
                            // PRIORITY_HIGH; UNKNOWN and any other value map to PRIORITY_DEFAULT.
                            if (priority == RemoteMessage.PRIORITY_UNKNOWN) {
                                notificationPriority = NotificationCompat.PRIORITY_DEFAULT
                            } else if (priority != RemoteMessage.PRIORITY_HIGH) {
                                notificationPriority = if (priority != RemoteMessage.PRIORITY_NORMAL) notificationPriority else NotificationCompat.PRIORITY_HIGH
                            } else {
                                notificationPriority = NotificationCompat.PRIORITY_MAX
                            }
                            val helperLogger = NotificationHelper.logger
                            // The tag is non-null from the orderId branch. It is null here only if
                            // TextFormatter.format returned null, which would throw
                            // NullPointerException.
                            tag!!
                            // The log line is written only when showNotification reports true. It
                            // records the body and whether notifications are enabled for the app
                            // at system level.
                            if (NotificationHelper.showNotification(
                                    context,
                                    channelId,
                                    notificationPriority,
                                    launcherIntent,
                                    tag,
                                    title,
                                    ticker,
                                    body
                                )
                            ) {
                                LoggerHolder.logger.info(
                                    "Notification show request with message: \"" + body + "\". Notifications enabled: " + NotificationManagerWrapper(
                                        context
                                    ).manager.areNotificationsEnabled()
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            25 -> {
                (target as DialogController).scrollTo(input as NumericValue)
                return Unit
            }
            26 -> {
                (target as DialogView).scrollTo(input as NumericValue)
                return Unit
            }
            27 -> {
                val service = target as ServiceHolder
                val intentData = input as PaymentIntentData
                // The service is wrapped in a ResultHolder and paired with the intent data; the
                // third ResultAction argument is always null here.
                val holder = ResultHolder(service)
                return ResultAction(intentData, holder, null)
            }
            28 -> {
                val activity = target as CustomerBonusForDriverActivity
                val view = input as View
                val defaultValue = CustomerBonusForDriverActivity.DEFAULT_VALUE
                val button = view as Button
                // bonusButtonsLazy.value must be a RecyclerView, and the inflated view must be a
                // Button, or the casts throw.
                val value = activity.bonusButtonsLazy.value
                val listView = value as RecyclerView
                return ButtonItemHolderWithList(button, listView)
            }
            else -> {
                // Every caseId not matched above reaches this branch, so its target must be a
                // CustomerConfirmOrderActivity.
                val activity = target as CustomerConfirmOrderActivity
                val paddings = input as PaddingCalculator
                val defaultValue = CustomerConfirmOrderActivity.DEFAULT_VALUE
                // findViewById returns null if the layout lacks this id, and that null is passed
                // on to addBottomView.
                val view = activity.findViewById<View>(R.id.confirm_order_bottom_panel)
                paddings.addBottomView(view, 0)
                return Unit
            }
        }
    }
}
