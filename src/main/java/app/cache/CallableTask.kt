package app.cache

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.work.impl.WorkDatabase
import app.emergency.BaseActivity
import tls.TlsSettings
import app.config.TlsSettingsProvider
import app.requests.RequestTask
import app.device.detection.DeviceStateUtils
import app.download.ByteLoader
import app.files.CallbackStore
import app.flow4.EmulatorProbe
import app.flow4.PackageProbe
import app.functional.ValueMapper
import util.CurrentValue
import app.hosts.HostListResolver
import app.hosts.HostRecord
import app.http.HttpRequestBuilder
import app.loading.LoadTask
import app.locale2.TimestampedItem
import app.messages.EntityId
import app.model.PreferenceEntry
import app.network.TlsSession
import payment4.PaymentSelection
import app.permission.PermissionCompat
import app.phone2.PhoneHostSet
import app.pipeline.PipelineStep
import app.requests.BuildRequest
import app.config.Resolver
import app.settings.SettingsRequest
import app.settingscache.CallbackSettings
import app.settingscache.CallbackSettingsResult
import app.settingsdata.SettingsConfig
import app.spi.SettingsFetcher
import app.subscriptions.SubscriptionHostResult
import text.StringConcat
import app.threads.ActionProvider
import host.HostUtil
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedList
import java.util.TimeZone
import java.util.concurrent.Callable
import kotlin.text.Charsets
import kotlin.text.Regex
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several unrelated jobs chosen by taskId, so payload must be of the type that branch
 * casts to. A wrong pairing fails with ClassCastException inside call().
 */
class CallableTask(val payload: Any?, val taskId: Int) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        // Any taskId outside 0..19 falls to the else branch, which needs a TaskCompletionSource
        // payload.
        when (taskId) {
            0 -> return EntityId.ofNullable((this.payload as AddPaymentAccountInfo).store.getString("INSTALLATION_ID_TAG", null))
            1 -> {
                val firstHost = (this.payload as HostListResolver).hostList.get() as String
                // The raw host is always kept in the list, but the record only carries it when
                // HostUtil accepts it; otherwise the record holds null.
                return SubscriptionHostResult(ArrayList(Arrays.asList(firstHost)), HostRecord(1, if (HostUtil.isValid(firstHost)) firstHost else null))
            }
            2 -> {
                val injectedHostList = (this.payload as HostListResolver).hostList.get() as TimestampedItem
                val listOf = ArrayList<Any?>()
                // Only the entry at the cursor's current position is returned, not the whole host
                // list.
                val host = injectedHostList.cursor.position()
                listOf.add(injectedHostList.hosts.get(host))
                return SubscriptionHostResult(listOf, HostRecord(3, null))
            }
            3 -> return (this.payload as CallbackStore).load()
            4 -> {
                return TlsSession(null, (this.payload as TlsSettings))
            }
            5 -> return (this.payload as TlsSettingsProvider).provide()
            6 -> {
                val url = (((this.payload as BuildRequest).content) as CurrentValue).value() as String
                return ByteLoader.shared.load(url)
            }
            7 -> return (this.payload as BuildRequest).content as ByteArray
            8 -> {
                val controller = (this.payload as RequestTask).controller
                // Touches files, so it is asserted to run off the main thread.
                ActionProvider.assertWorkerThread()
                val crashMarker = controller.crashMarker
                val markerFileName = crashMarker.fileName as String
                // Stays true when the marker file exists; then the marker is deleted so the same
                // crash is reported once.
                var counter = true
                if (!File((crashMarker.store as CallbackStore).directory as File, markerFileName).exists()) {
                    val sessionId = controller.sessionId()
                    // With no marker, a previous crash still counts if a native crash is recorded
                    // for the current session. A null session id means none.
                    if (sessionId == null || !controller.nativeCrashes.hasCrashFor(sessionId)) {
                        counter = false
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null)
                    }
                    val callbackStore = crashMarker.store as CallbackStore
                    File(callbackStore.directory as File, markerFileName).delete()
                }
                return counter
            }
            9 -> return (this.payload as Resolver).get("firebase")
            10 -> {
                val callbackSettings = this.payload as CallbackSettings
                // Locks on the settings object so concurrent reads of the cache file do not
                // interleave.
                return synchronized(callbackSettings) {
                    var stream: InputStream? = null
                    var callbackSettingsResult: CallbackSettingsResult? = null
                    try {
                        stream = callbackSettings.context.openFileInput(callbackSettings.fileName)
                        // available() sizes the buffer for the whole small local file. An empty
                        // file yields an empty string, which JSONObject rejects and the catch
                        // treats as no cache.
                        val available = stream.available()
                        val buffer = ByteArray(available)
                        stream.read(buffer, 0, available)
                        callbackSettingsResult = CallbackSettingsResult.fromJson(JSONObject(String(buffer, Charsets.UTF_8)))
                    } catch (exception: FileNotFoundException) {
                        // no cached settings yet
                    } catch (exception: JSONException) {
                        // unreadable cache is treated as absent
                    } finally {
                        // Closed in finally so the file handle is released on missing file and bad
                        // JSON alike.
                        if( stream != null )
                            stream.close()
                    }
                    callbackSettingsResult
                }
            }
            11 -> return (this.payload as PaymentSelection).merchant
            12 -> {
                val result = (this.payload as LoadTask).request as SettingsRequest
                val requester = result.fetcher as SettingsFetcher
                val settings = result.requestData as SettingsConfig
                val url: String = requester.url
                // Performs a blocking network call, so it must run on an IO thread.
                ActionProvider.assertIoThread()
                try {
                    val queryParams = SettingsFetcher.queryParams(settings)
                    val builder = HttpRequestBuilder()
                    builder.url = url
                    builder.queryParams = queryParams
                    builder.headers = ArrayList<Any?>()
                    builder.header("User-Agent", "Crashlytics Android SDK/19.4.0")
                    builder.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN")
                    // Settings-specific headers are added after the fixed ones.
                    SettingsFetcher.applyHeaders(builder, settings)
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Requesting settings from $url", null)
                    }
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Settings query params were: $queryParams", null)
                    }
                    // Any IOException is logged and turned into null, so callers must treat null
                    // as "no settings".
                    return requester.parseResponse(builder.execute())
                } catch (exception: IOException) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", exception)
                    return null
                }
            }
            13 -> {
                val context = this.payload as Context
                val arrayList = LinkedList<Any>()
                // The empty-string prefix turns a null id into the text "null" rather than passing
                // null.
                DeviceStateUtils.addEntry("DEVICE_ID", "" + Settings.Secure.getString(context.contentResolver, "android_id"), arrayList)
                DeviceStateUtils.addEntry("MANUFACTURED", Build.MANUFACTURER, arrayList)
                DeviceStateUtils.addEntry("MODEL", Build.MODEL, arrayList)
                DeviceStateUtils.addEntry("SERIAL_NUMBER", Build.SERIAL, arrayList)
                DeviceStateUtils.addEntry("OS_NAME", Build.VERSION.RELEASE, arrayList)
                DeviceStateUtils.addEntry("OS_SDK_INT", Build.VERSION.SDK_INT.toString(), arrayList)
                val telephonyManager = context.getSystemService("phone") as TelephonyManager
                DeviceStateUtils.addEntry("MOBILE_COUNTRY_CODE", telephonyManager.networkCountryIso, arrayList)
                val telephonyManager2 = context.getSystemService("phone") as TelephonyManager
                // Before API 30 the network type is read without a permission check. From 30 on it
                // needs READ_PHONE_STATE, or a fixed text is used instead.
                val string = if (Build.VERSION.SDK_INT < 30 || context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    val networkType = telephonyManager2.getNetworkType()
                    val stringBuilder = StringBuilder()
                    when (networkType) {
                        1, 2, 4, 7, 11, 16 -> {
                            stringBuilder.append("2G")
                        }
                        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> {
                            stringBuilder.append("3G")
                        }
                        13, 18, 19 -> {
                            stringBuilder.append("4G")
                        }
                        else -> stringBuilder.append("Unknown")
                    }
                    // Yields a text such as "4G: Code = 13". Unlisted codes become "Unknown: Code
                    // = n".
                    stringBuilder.append(": Code = ").append(networkType).toString()
                } else {
                    "Unknown - READ_PHONE_STATE permission not granted"
                }
                DeviceStateUtils.addEntry("MOBILE_NETWORK_TYPE", string, arrayList)
                DeviceStateUtils.addEntry("MOBILE_NETWORK_OPERATOR_NAME", telephonyManager.networkOperatorName, arrayList)
                DeviceStateUtils.addEntry("SUPPORTS_CALLS", telephonyManager.isVoiceCapable.toString(), arrayList)
                DeviceStateUtils.addEntry("SUPPORTS_SMS", telephonyManager.isSmsCapable.toString(), arrayList)
                val standbyBucket: Int? = DeviceStateUtils.standbyBucket(context)
                // Only added when a standby bucket value is available.
                if (null != standbyBucket) {
                    DeviceStateUtils.addEntry("STANDBY_BUCKET", standbyBucket.toString(), arrayList)
                }
                DeviceStateUtils.addEntry("TIMEZONE", TimeZone.getDefault().id, arrayList)
                // Milliseconds since boot, including deep sleep.
                DeviceStateUtils.addEntry("UPTIME", SystemClock.elapsedRealtime().toString(), arrayList)
                return arrayList
            }
            14 -> {
                val database = (this.payload as PipelineStep).database as WorkDatabase
                val storedId = database.preferenceDao().getLongValue("next_alarm_manager_id")
                // A missing stored value starts the sequence at 0.
                val intValue = if (storedId != null) storedId.toInt() else 0
                // the next id wraps to 0 instead of overflowing
                database.preferenceDao().insertPreference(PreferenceEntry("next_alarm_manager_id", (if (intValue == Int.MAX_VALUE) 0 else intValue + 1).toLong()))
                // Returns the id before it is advanced, so the first call gives 0 and stores 1.
                return intValue
            }
            15 -> {
                // this returns true if it is an emulator
                val emulatorProbe = (this.payload as EmulatorProbe)
                val context = emulatorProbe.context
                // Any single marker group matching ends the check early with true.
                if (EmulatorProbe.matches(EmulatorProbe.primaryMarkers) || EmulatorProbe.matches(EmulatorProbe.secondaryMarkers) || EmulatorProbe.matches(EmulatorProbe.tertiaryMarkers) || EmulatorProbe.matches(EmulatorProbe.extraMarkers)) {
                    return true
                } else
                    for( file in arrayOf( File("/proc/tty/drivers") , File("/proc/cpuinfo"))){
                        if( file.exists() && file.canRead()) {
                            val byteArray = ByteArray(1024)
                            try{
                                FileInputStream(file).run {
                                    read(byteArray)
                                    close()
                                }
                            }catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Only the first 1024 bytes of each file are searched. A failed read
                            // leaves zero bytes, which then do not match.
                            if (String(byteArray, Charsets.UTF_8).contains(EmulatorProbe.knownDrivers[0])) {
                                return true
                            }
                        }
                    }
                // The netcfg output is only inspected when INTERNET is granted. Any failure
                // starting it leaves the output empty.
                if( PermissionCompat.checkSelfPermission(context, "android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED) {
                    val builder = StringBuilder()
                    try {
                        ProcessBuilder("/system/bin/netcfg").run {
                            directory(File("/system/bin/"))
                            redirectErrorStream(true)
                            start().inputStream
                        }.run {
                            val byteArray = ByteArray(1024)
                            while( true ) {
                                val number = read(byteArray)
                                if (number == -1) break;
                                builder.append(String(byteArray, Charsets.UTF_8))
                            }
                            close()
                        }
                    } catch ( exception : Exception ) {}
                    val string = builder.toString()
                    if( !TextUtils.isEmpty(string) )
                        for( deviceString in Regex("\n").split(string).toTypedArray()){
                            // Only lines naming wlan0, tunl0 or eth0 are checked for the address.
                            if( !deviceString.contains("wlan0") && !deviceString.contains("tunl0") && !deviceString.contains("eth0"))
                                continue
                            if( deviceString.contains("10.0.2.15")){
                                return true
                            }
                        }
                }

                // Counts properties that are present (no expected value) or that contain their
                // expected value.
                var number2 = 0
                for( feature in EmulatorProbe.properties) {
                    val expected = feature.expected
                    var property: String? = null
                    try {
                        val systemProperties = context.classLoader.loadClass("android.os.SystemProperties")
                        val value = systemProperties.getMethod("get", String::class.java).invoke(systemProperties, feature.name)
                        property = value as String
                    } catch (exception: Exception) {}
                    if (expected == null && property != null)
                        number2 += 1
                    if (expected != null && property!!.contains(expected))
                        number2+=1
                }
                // Needs at least five property hits and the confirming markers too.
                return number2 >= 5 && EmulatorProbe.matches(EmulatorProbe.confirmMarkers)
            }
            16 -> {
                // True if any installed package is in the known package list.
                return (this.payload as PackageProbe).context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).any {
                    PackageProbe.knownPackages.contains(it.packageName)
                }
            }
            17 -> {
                val activity = (this.payload as PackageProbe).context
                if( activity.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    val telephonyManager = activity.getSystemService("phone") as TelephonyManager
                    // The permission for reading the line number changed at API 30.
                    val i2 = if( Build.VERSION.SDK_INT < 30 ) "android.permission.READ_PHONE_STATE" else "android.permission.READ_PHONE_NUMBERS"
                    if( BaseActivity.hasPermission( activity , i2) ) {
                        telephonyManager.getLine1Number().let {
                            for (str2: String in PackageProbe.knownNumbers) {
                                if (str2.equals(it, ignoreCase = true)) {
                                    return true
                                }
                            }
                        }
                    }
                    // From API 29 the device id needs a privileged permission.
                    val i3 = if( android.os.Build.VERSION.SDK_INT < 29 ) "android.permission.READ_PHONE_STATE" else "android.permission.READ_PRIVILEGED_PHONE_STATE"
                    if( BaseActivity.hasPermission( activity , i3) ) {
                        telephonyManager.getDeviceId().let {
                            for (str2: String in PackageProbe.knownDeviceIds) {
                                if (str2.equals(it, ignoreCase = true)) {
                                    return true
                                }
                            }
                        }
                    }
                    val i4 = if( android.os.Build.VERSION.SDK_INT < 29 ) "android.permission.READ_PHONE_STATE" else "android.permission.READ_PRIVILEGED_PHONE_STATE"
                    if( BaseActivity.hasPermission( activity , i4) ) {
                        telephonyManager.getSubscriberId().let {
                            if (PackageProbe.knownSubscriberIds[0].equals(it, ignoreCase = true)) {
                                return true
                            }
                        }
                    }
                    // Last check on telephony devices: the operator name compared against
                    // "android".
                    return telephonyManager.getNetworkOperatorName().equals("android", ignoreCase = true)
                }
                // Devices without telephony are never flagged here.
                return false
            }
            18 -> {
                val str5 = this.payload as String
                try {
                    return Integer.parseInt(str5)
                } catch (exception2: Exception) {
                    // Wraps the parse failure with the offending text so the message shows what
                    // could not be parsed.
                    throw RuntimeException(StringConcat.concat("Error on parsing int to get place id: ", str5), exception2)
                }
            }
            19 -> return (this.payload as PhoneHostSet).current
            else -> {
                (this.payload as TaskCompletionSource<Any?>).setResult(null)
                return null
            }
        }
    }

}
