/*
 * Packs several small stream functions into one class, with the selector choosing what test and
 * apply do and one shared instance per selector in the companion. Test keeps present Optionals,
 * and selector 2 also needs an RxResultProcessingActivity inside. Apply unwraps them, wraps a
 * reCAPTCHA client or turns a Task into a stream. The companion also caches one j6.c_2, built on
 * first use.
 */
package app.phone2

import X4.u0_2

import android.app.Activity

import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient

import activity.RxResultProcessingActivity
import tasks.TaskCompletableSource

import java.util.Optional

import kotlin.Pair

class PhoneNumberUtils(private val selector: Int) : Vh.j_2,
    Vh.i_2,
    Vh.c_2 {

    override fun test(value: Any?): Boolean {
        // Selector 5, and any other besides 2, gives the same presence test as 0.
        return when (selector) {
            0 -> (value as Optional<*>).isPresent
            2 -> {
                val optional = value as Optional<*>
                optional.isPresent && optional.get() is RxResultProcessingActivity
            }
            else -> (value as Optional<*>).isPresent
        }
    }

    override fun apply(value: Any?): Any? {
        return when (selector) {
            1 -> (value as Optional<*>).get() as Activity
            3 -> (value as Optional<*>).get() as RxResultProcessingActivity
            4 -> RecaptchaClientAdapter(value as RecaptchaTasksClient)
            6 -> (value as Optional<*>).get() as Activity
            else -> Z2.g_2.t(bi.f_2(TaskCompletableSource(value as Task<*>), 0))
        }
    }

    /**
     * Ignores the selector and pairs the Activity with the v4.a_2 value; a value of another type
     * makes its cast throw.
     */
    override fun apply(t: Any?, u: Any?): Any {
        val activity = t as Activity
        val a_ = u as v4.a_2
        return Pair(activity, a_)
    }

    companion object {
        @JvmField
        val presentFilter = PhoneNumberUtils(0)

        @JvmField
        val activityGetter = PhoneNumberUtils(1)

        @JvmField
        val resultActivityFilter = PhoneNumberUtils(2)

        @JvmField
        val resultActivityGetter = PhoneNumberUtils(3)

        @JvmField
        val recaptchaWrapper = PhoneNumberUtils(4)

        /** The reCAPTCHA client wrapper (selector 4), under the name the reCAPTCHA manager maps its client with. */
        @JvmField
        val instance = recaptchaWrapper

        @JvmField
        val foregroundActivityFilter = PhoneNumberUtils(5)

        @JvmField
        val foregroundActivityGetter = PhoneNumberUtils(6)

        @JvmField
        val voidTaskMapper = PhoneNumberUtils(7)

        @JvmField
        val activityPairer = PhoneNumberUtils(8)

        /** The phone number util (getMetadataInstance), under the name the dialer and phone codes call. */
        @JvmStatic
        fun instance(): j6.c_2 = getMetadataInstance()

        @JvmStatic
        fun getMetadataInstance(): j6.c_2 {
            val lock = j6.c_2::class.java
            val instance: j6.c_2
            synchronized(lock) {
                // A null loader throws before anything is cached, so the next call tries again;
                // re-entering the same lock below cannot block, as JVM monitors are reentrant.
                if (j6.c_2.w == null) {
                    val provider = l6.a_2.d
                    val loader = provider.b
                    if (loader == null) {
                        throw IllegalArgumentException("metadataLoader could not be null.")
                    }
                    val source = B7.g_2(provider.c, loader, provider.a)
                    val created = j6.c_2(source, u0_2.q())
                    synchronized(lock) {
                        j6.c_2.w = created
                    }
                }
                instance = j6.c_2.w
            }
            return instance
        }
    }
}
