/*
 * Checks and requests runtime permissions for an abstract PermissionType, remembering in the
 * key-value store which permissions were already asked for. Status codes are 1 for granted or not
 * needed, 3 for no activity, 4 for asked before with M.b_2.f false, and 2 otherwise. The location
 * grant is also exposed as the permissionGranted completion, which the constructor or canRequest
 * completes once location is granted.
 */
package app.phone2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts

import app.inapp.EventAdapter
import app.inapp.FunctionAdapter
import app.core3.PermissionRequester
import app.core3.PermissionType
import app.payment4.DispatchAdapter
import app.dispatch2.PairMapper
import app.config2.PermissionFlow
import app.storage.KeyValueStore
import storage.getStringsMap2
import storage.putStringsMap

import java.util.Optional
import java.util.function.Consumer

class PermissionContracts(
    val context: Context,
    private val preferences: KeyValueStore
) : PermissionRequester() {
    @JvmField
    val permissionGranted: ri.d_2 = ri.d_2()
    /**
     * The location permission's grant as a stream, for LocationState: one item (true) once
     * [permissionGranted] completes, then the end; an error of the grant is passed on.
     */
    @JvmField
    val observer: app.streams.SourceStream = app.streams.SourceStream(object : app.rx.Observable2<Any?>() {
        override fun subscribeActual(observer: app.rx.StreamObserver) {
            permissionGranted.l(object : Sh.c_2 {
                override fun b(disposable: Th.c_2) {
                    observer.onSubscribe(object : app.rx.dispose.DisposableResource {
                        override fun dispose() = disposable.c()
                        override fun isDisposed(): Boolean = disposable.isDisposed
                    })
                }

                override fun onComplete() {
                    observer.onNext(true)
                    observer.onComplete()
                }

                override fun onError(error: Throwable) = observer.onError(error)
            })
        }
    })
    /**
     * Current activity; while null, status checks return 3 and requests fall back to
     * activityObservable.
     */
    var activity: Activity? = null
    var activityObservable: Sh.l? = null

    init {
        // When the permission is granted, permissionGranted completes immediately and observers
        // don't wait for a request.
        if (PackageManager.PERMISSION_GRANTED == N.a_2.a(
                context,
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            this.permissionGranted.onComplete()
        }
    }

    override fun getStatus(permission: PermissionType): Int = checkPermissionStatus(permission)

    override fun checkPermissionStatus(
        type: PermissionType
    ): Int {
        if (isNotRequired(type)) {
            return 1
        }

        val permission = toAndroidPermission(type)

        if (N.a_2.a(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Once granted, the permission is dropped from the stored requested set, so after a
            // later revocation the status starts again at 2 instead of 4.
            val requestedPermissions = preferences.getStringsMap2(
                "requestedPermissions",
                PairMapper(20)
            )
            requestedPermissions.remove(permission)
            preferences.putStringsMap(
                "requestedPermissions",
                requestedPermissions
            )
            return 1
        }

        // Example: CAMERA requested before, now denied, activity set and M.b_2.f returning false
        // gives 4; the same without a stored request gives 2.
        return if (activity == null) {
            3
        } else if (preferences.getStringsMap2(
                "requestedPermissions",
                PairMapper(20)
            ).containsKey(permission) && !M.b_2.f(activity, permission)
        ) {
            4
        } else {
            2
        }
    }

    override fun canRequest(): Boolean {
        // Only status 1 counts; when it holds, permissionGranted is completed too, covering a
        // grant that came after construction.
        val canRequest = 1 == checkPermissionStatus(PermissionType.LOCATION)
        if (canRequest) {
            permissionGranted.onComplete()
        }

        return canRequest
    }

    override fun requestPermission(
        type: PermissionType,
        onResult: Consumer<Any?>
    ) {
        // Types that need no permission return at once, and onResult is never called.
        if (isNotRequired(type)) {
            return
        }

        val permission = toAndroidPermission(type)

        val requestedPermissions = preferences.getStringsMap2(
            "requestedPermissions",
            PairMapper(20)
        )
        // Marked as requested before the request runs, so a denial can later show as status 4.
        requestedPermissions[permission] = java.lang.Boolean.TRUE.toString()
        preferences.putStringsMap(
            "requestedPermissions",
            requestedPermissions
        )

        val currentActivity = activity
        // A present activity is wrapped as a one-item stream of Optional; without one,
        // activityObservable must be set or the !! throws NullPointerException.
        val activityObservable: Sh.l =
            if (currentActivity == null) this.activityObservable!! else Sh.l.u(
                Optional.of(
                    currentActivity
                )
            )
        // The activity stream passes through FunctionAdapter(12), EventAdapter(12) and a
        // PermissionFlow for this permission, and the outcome goes to DispatchAdapter(16) with
        // this and onResult.
        val filtered = Z2.g_2.v(fi.d_2(activityObservable, FunctionAdapter(12), 5))
        Z2.g_2.v(fi.H_2(filtered, EventAdapter(12), 3))
            .F()
            .r(
                PermissionFlow(permission),
                Int.MAX_VALUE
            ).d(ai.i_2(
                DispatchAdapter(16, this,
                    onResult
                ),
                Xh.f_2.e
            ))
    }

    // Permission types are matched by their declaration order.
    fun isNotRequired(type: PermissionType): Boolean {
        // Ordinal 4 never needs a permission and ordinal 5 not below API 33, while ordinals 1 to
        // 3, 6 and 7 always do; ordinal 0 is decided by O.f_2.
        val ordinal = type.ordinal
        if (ordinal != 0) {
            return ordinal == 4 || ordinal == 5 && Build.VERSION.SDK_INT < 33
        }
        return O.f_2.g() || O.f_2.e(
            context
        ) != null
    }

    companion object {
        @JvmField
        val requestPermissionContract: ActivityResultContracts.RequestPermission

        @JvmStatic
        fun toAndroidPermission(t: PermissionType): String {
            // Ordinal 4 maps to an empty string and ordinal 5 throws below API 33; both callers
            // here check isNotRequired first, which excludes exactly these cases.
            return when (t.ordinal) {
                0 -> "android.permission.READ_EXTERNAL_STORAGE"
                1 -> "android.permission.CAMERA"
                2 -> "android.permission.ACCESS_FINE_LOCATION"
                3 -> "android.permission.CALL_PHONE"
                5 -> {
                    if (Build.VERSION.SDK_INT < 33) {
                        throw IllegalArgumentException("Notification permission shouldn't be requested at <33 API")
                    }
                    "android.permission.POST_NOTIFICATIONS"
                }
                6 -> "android.permission.READ_PHONE_STATE"
                7 -> "android.permission.READ_CALL_LOG"
                else -> ""
            }
        }

        init {
            requestPermissionContract = ActivityResultContracts.RequestPermission()
        }
    }
}
