/*
 * Builds one object chosen by index from the single value its SourceProvider returns, casting that
 * value to whatever type the branch needs. Every get call asks the source again, and the branches
 * that call a constructor build a new object each time. Several indices yield the same thing: 0,
 * 10, 26 and 28 return a ScopeComponent's services, while 1, 27 and every index not listed return
 * a CoreComponent's scope. A source value of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.provider

import android.content.Context
import app.backend.BackendClient
import app.background.BackgroundSource
import app.billing.BillingRegistry
import app.checks.ProvidedChecks
import app.compat.ContextHelper
import app.di.CoreComponent
import app.payload.LimitMapper as MethodsAvailabilityMapper
import app.payload.HistoryMapper as MethodsBadgeMapper
import app.payload.CardMapper as MethodsDefaultMapper
import app.payload.AddressMapper as MethodsFilterMapper
import app.payload.EmptyMapper as MethodsIconMapper
import app.payload.AccountMapper as MethodsLimitMapper
import app.payload.ProfileMapper as MethodsListMapper
import app.payload.ValueMapper as MethodsOrderMapper
import app.payload.RefundMapper as MethodsSelectionMapper
import app.payload.TicketMapper as MethodsStateMapper
import app.payload.SimpleMapper as MethodsSubtitleMapper
import app.payload.TransferMapper as MethodsTitleMapper
import app.handlers.BackgroundHandler
import app.help.HelpService
import app.inject.Factory
import app.inject.SourceProvider
import app.mobilebackend.MobileBackendParametersProvider
import app.packageinfo.PackageNameHolder
import app.payload.BackendService
import app.payload.PaymentMapper
import app.paymentdata.PaymentSource
import app.scope.ScopeComponent
import app.core3.ServiceRegistry
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.core.authentication.PaymentNextActionHandler

// The index selects which binding this factory creates from the source's value.
class ComponentProvider(val source: SourceProvider, val index: Int) : Factory<Any>, di.provider.ProviderBinding {

    // The first argument is not used.
    constructor(ignored: Any?, source: SourceProvider, index: Int) : this(source, index)

    override fun get(): Any = when(index){
        0 -> (source.get() as ScopeComponent).services.also { ProvidedChecks.checkNotNull(it) }
        1 -> (source.get() as CoreComponent).scope.also { ProvidedChecks.checkNotNull(it) }

        // The cast checks only that the value is a Function1, since its type arguments are erased.
        2 -> (source.get() as Function1<Any?, Any?>).let{ Ag.d_2( (it) ) }
        3 -> (source.get() as Function1<Any?, Any?>).let{ Ag.n_2( (it) ) }
        // Only the context's package name is passed on, not the Context itself.
        4 -> (source.get() as Context).let{ context -> PackageNameHolder(context.packageName) }
        5 -> (source.get() as Context).let{ context -> ContextHelper.fromContext(context) }
        6 -> (source.get() as Ag.n_2).let{ unsupportedNextActionHandler ->
                // Falls back to the given handler when the WeChat Pay handler cannot be created.
                runCatching {
                    // Loading by name means the class need not be present at compile time or run
                    // time; runCatching also turns a missing no-argument constructor, a
                    // constructor failure or a failed cast into the fallback.
                    val cls = Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
                    cls.getConstructor().newInstance() as PaymentNextActionHandler<StripeIntent>
                }.getOrDefault(unsupportedNextActionHandler)
                .also { ProvidedChecks.checkNotNull(it) }  }
        7 -> (source.get() as MobileBackendParametersProvider).let{ BackendClient( (it) ) }
        8 -> (source.get() as PaymentSource).let{ PaymentMapper( (it) ) }
        // Expects a BackendClient, the type index 7 builds from a MobileBackendParametersProvider.
        9 -> (source.get() as BackendClient).let{ BackendService( (it) ) }
        10 -> (source.get() as ScopeComponent).services.also { ProvidedChecks.checkNotNull(it) }
        // Indices 11 to 22 each wrap a MessageRegistry2, the type ServiceProvider2 index 21
        // creates, in a different mapper; the import aliases rename app.payload classes, so index
        // 11 builds a ProfileMapper and index 22 a LimitMapper.
        11 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsListMapper( (it) ) }
        12 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsIconMapper( (it) ) }
        13 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsTitleMapper( (it) ) }
        14 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsSubtitleMapper( (it) ) }
        15 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsStateMapper( (it) ) }
        16 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsOrderMapper( (it) ) }
        17 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsFilterMapper( (it) ) }
        18 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsDefaultMapper( (it) ) }
        19 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsLimitMapper( (it) ) }
        20 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsBadgeMapper( (it) ) }
        21 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsSelectionMapper( (it) ) }
        22 -> (source.get() as app.messages.MessageRegistry2).let{ MethodsAvailabilityMapper( (it) ) }
        23 -> (source.get() as BackgroundSource).let{ BackgroundHandler( (it) ) }
        24 -> (source.get() as ServiceRegistry).let{ HelpService( (it) ) }
        25 -> (source.get() as ServiceRegistry).let{ BillingRegistry( (it) ) }
        26 -> (source.get() as ScopeComponent).services.also { ProvidedChecks.checkNotNull(it) }
        27 -> (source.get() as CoreComponent).scope.also { ProvidedChecks.checkNotNull(it) }
        28 -> (source.get() as ScopeComponent).services.also { ProvidedChecks.checkNotNull(it) }
        else -> (source.get() as CoreComponent).scope.also { ProvidedChecks.checkNotNull(it) }
    }
}
