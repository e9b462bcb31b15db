/*
 * Returns one of three values tied to a 3DS2 transaction activity, chosen by valueType, reading
 * the activity at each invoke().
 */
package app.payment.threeds2



import android.view.View
import androidx.fragment.app.FragmentContainerView
import binding.TransactionActivityBinding
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import avas.ride.taxi.maldives.passenger.R

/** Supplies a value owned by a [Stripe3ds2TransactionActivity]; [valueType] selects which one. */
class ActivityValueProvider(activity: Stripe3ds2TransactionActivity, valueType: Int) : Function0<Any?> {
    @JvmField val valueType: Int = valueType
    @JvmField val activity: Stripe3ds2TransactionActivity = activity

    override fun invoke(): Any? {
        val valueType = this.valueType
        val activity = this.activity
        return when (valueType) {
            0 -> activity.T
            1 -> {
                // Each call inflates a fresh layout without a parent and wraps it in a new
                // binding; a root that is not a FragmentContainerView fails the cast.
                val view: View? = activity.layoutInflater.inflate(R.layout.fragment_container_root, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val container = view as FragmentContainerView
                TransactionActivityBinding(container)
            }
            else -> {
                // Any valueType other than 0 or 1 lands here, and unset arguments throw instead of
                // returning null.
                val args = activity.S
                if (args == null) {
                    throw UninitializedPropertyAccessException("lateinit property args has not been initialized")
                }
                args
            }
        }
    }
}
