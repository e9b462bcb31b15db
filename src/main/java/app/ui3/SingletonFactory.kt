/*
 * Supplies one value per call from a fixed table of constructions and lookups selected by index,
 * as a no-argument Function0. Each invoke re-evaluates its branch. Branches that call a
 * constructor return a new object every time, while branches that name an object return the same
 * reference. Whatever the index, the result is typed Any?, so callers must cast it to the type
 * their index produces.
 */
package app.ui3



import android.graphics.Path
import android.os.Handler
import android.os.Looper
import app.auth.TextFieldBinding
import app.di2.FirebaseApp
import rootstatus.RootStatus as RootDestination
import app.root2.RootState
import app.widget.PendingValueBinding
import app.components.PerfTracker
import app.websocket.SocketListener
import app.phone2.PhoneNumberUtils
import app.logging.Logger2
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.OwnershipRefresh
import factories.ObjectFactory
import http.client.PinningHostnameVerifier
import http.client.RequestDeferrer
import java.util.Calendar
import java.util.Collections
import okhttp3.ConnectionPool
import logger.SimpleTagLogger
import tagging.LoggerTag
import serialization.json.JsonArraySerializer
import serialization.json.JsonLiteralSerializer
import serialization.json.JsonNullSerializer
import serialization.json.JsonObjectSerializer
import serialization.json.JsonPrimitiveSerializer
import formatting.ValueFormatter

// Produces one of several values on demand; the index selects which one.
class SingletonFactory(private val index: Int) : Function0<Any?> {

    /**
     * The owner argument is discarded and only index is kept.
     */
    constructor(owner: Any?, index: Int) : this(index)

    /**
     * Any index outside 0..28, negatives included, reaches else and creates a logger for
     * ValueFormatter.
     */
    override fun invoke(): Any? = when (index) {
        0 -> Path()
        1 -> SimpleTagLogger(
            LoggerTag::class.java.simpleName
        )
        2 -> TextFieldBinding()
        // Yields the current time in milliseconds, read anew on every call.
        3 -> Calendar.getInstance().timeInMillis
        4 -> PendingValueBinding()
        5 -> Handler(Looper.getMainLooper())
        6 -> ObjectFactory(0)
        7 -> RootState.values()
        8 -> Balance.Type.a()
        9 -> BalanceRefresh.BalanceRefreshStatus.a()
        10 -> OwnershipRefresh.Status.a()
        // Indexes 11 to 15 return the named serializer objects themselves, not new instances.
        11 -> JsonPrimitiveSerializer
        12 -> JsonObjectSerializer
        13 -> JsonArraySerializer
        14 -> JsonNullSerializer
        15 -> JsonLiteralSerializer
        16 -> Logger2.create(PinningHostnameVerifier::class.java)
        // Indexes 17 through 21 all produce Unit.
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> RootDestination.values()
        // The cast throws if the registry returns anything other than a PerfTracker.
        23 -> FirebaseApp.getInstance().get(PerfTracker::class.java) as PerfTracker
        24 -> RequestDeferrer
        25 -> ConnectionPool()
        // unmodifiableSet returns a read-only view, so later changes to the underlying region set
        // still show through it.
        26 -> Collections.unmodifiableSet(
            PhoneNumberUtils.getMetadataInstance().countryRegions
        )
        27 -> Logger2.create(SocketListener::class.java)
        28 -> ObjectFactory(1)
        else -> Logger2.create(ValueFormatter::class.java)
    }
}
