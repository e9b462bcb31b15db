/*
 * Binds list rows and supplies callbacks by branching on the integer kind given at construction,
 * and it does each of these through one class that implements many single-method interfaces. The
 * interfaces are item binding, rx Consumer/Function/Predicate/BiFunction, task continuations and
 * an SQLite helper factory. Each branch casts target to the type that branch needs, so a kind
 * paired with the wrong target fails with a ClassCastException only when the callback runs. bind,
 * accept, apply(value) and then(task) choose their work by kind. create, test, apply(first,
 * second) and then(result) ignore kind and rely only on what target is. The two constructor values
 * are the only state, so one instance can serve every call made through its interfaces.
 */
package app.callbacks

import android.content.Context
import android.support.v4.media.session.ServiceTexts
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.accounts.CorporateAccountLoader
import app.adapter.ItemBinder
import app.adapter.ItemView
import app.announcements.Announcement
import app.announcements.AnnouncementsPresenter
import app.api2.PaymentType
import app.messages.ServiceOption
import app.booking2.ChildHostController
import app.callbacks3.ImageSharePresenter
import app.callbacks3.NotificationCenterPresenter
import app.cards.CardsScreen
import app.cards.ScreenPresenter
import app.checkout.CheckoutScreen
import app.checkout2.CheckoutFlowController
import app.checkout3.AddressPresenter
import app.checkout3.CheckoutStep
import app.checkout3.PlaceEditPresenter
import app.checkout3.PlaceSearchPresenter
import app.checkout3.PreorderTimePresenter
import app.common.UiUtils
import app.compare.Comparisons
import app.dispatch7.TaggedDispatcher
import app.edit.PendingDocument as ProfileDocumentItem
import app.enums.EnumOrdinals
import app.events2.NotificationsAction
import app.fare.context.FareContext
import app.fare.ui.AnnouncementViewHolder
import app.customer.list.ExtendedItemHolder
import app.fare.ui.ServiceTypeViewHolder
import app.fare.ui.InfoItem as FareItem
import app.fees.FeeTexts
import app.formatting.RangeTexts
import app.functions.TaggedFunction
import app.callbacks.RouteItemComparator
import app.inapp.TipRatesProvider
import app.indicator.SideMenuItemViewHolder
import app.indicator.SideMenuRatingViewHolder
import app.indicator.SideMenuSecondaryViewHolder
import app.indicator.SideMenuViewHolder
import app.list.ListItem
import app.locale2.LocalizedStrings2
import app.map.MapOverlayHolder
import app.map.overlay.MapOverlay
import app.messages.Address
import app.messages.DistanceUnit
import app.messages.FeeType
import app.messages.FeeType as FeeKind
import app.messages.FeeValue
import app.messages.Location2
import app.messages.LocationType
import app.messages.Money
import app.messages.ProfileDocument
import app.messages.Waypoint
import app.payments.PaymentTitles
import app.payments.views.PaymentMethodViewHolder
import app.pickup.ChangeDestinationAddressScreen
import app.places.AddressPointFactory
import app.prices.PriceTexts
import app.results.OperationResult
import app.ride.ui.CardInfo
import app.ride.ui.CouponEvent
import app.ride.ui.TripInfo
import app.ride.ui.TripInfo as CouponEventWrapper
import app.ride.ui.OptionsAction
import app.ride.ui.OptionsCommand
import app.ride.ui.PlaceAction
import app.ride.ui.SelectableItem
import app.ride.ui.ServiceSelection
import app.ride.ui.ServiceSelectionPair
import app.ride.ui.TipsEvent
import app.ride.ui.TipsInfo2
import app.ride.ui.TimePickerCommand
import orderform.CommandEvent
import app.ride.ui.AppInfoEvent
import app.rx.ObservableValues
import app.servicetypes.ServiceTypesPresenter
import app.servicetypes.items.ServiceTypeItem
import list.items.BadgeItem
import list.items.IconItem
import list.items.ProfileItem
import list.items.StyledItem
import sidemenu.DetailsItemView
import sidemenu.RatingItemView
import sidemenu.SecondaryTextItemView
import app.tasks.DeferredTask
import app.ui.Status2
import app.ui.Status2 as TextStyle
import app.util4.MoneyUtil
import app.util4.NumberUtils
import app.util4.SimpleEntry
import app.util4.StringUtils
import app.util4.Transactions
import currency.Currencies
import app.wallet.list.TransactionViewHolder
import app.wallet.screen.ScreenBinder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function as RxFunction
import io.reactivex.rxjava3.functions.Predicate
import subjects.Subject
import locale.DateFormatSet
import ui.event.PickupDetailsAction
import ui.event.ScreenEventI
import java.util.Calendar
import java.util.Comparator
import java.util.Optional
import java.util.concurrent.CountDownLatch
import java.util.stream.Collectors

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object it works on.
 */
class TaggedCallback(@JvmField val target: Any, @JvmField val kind: Int) : ItemBinder, Consumer<Any>, Continuation<Any?, Any?>, RxFunction<Any, Any>, Predicate<Any>, BiFunction<Any, Any, Any>, SupportSQLiteOpenHelper.Factory, SuccessContinuation<Any?, Any?>, app.functional.BinaryMapper<Any, Any, Any>, app.functional.ValueConsumer<Any> {

    /**
     * Builds a kind 16 callback whose target is the factory. apply then turns each incoming
     * Address into a Waypoint titled with the factory's region name.
     */
    constructor(presenter: PlaceSearchPresenter, factory: AddressPointFactory) : this(factory, 16)

    /**
     * Kinds 0, 2, 7, 19, 20 and 23 have their own branches. Every other kind falls through to the
     * service-type row at the end, which expects a ServiceTypesPresenter target, a ServiceTypeItem
     * and a ServiceTypeViewHolder.
     */
    override fun bind(item: Any, view: ItemView) {
        // Shared by kind 20, which resets the badge text style, and by the service-type row, which
        // uses it whenever no previous price is shown.
        val normalStyle = TextStyle.NORMAL
        when (kind) {
            0 -> {
                val screen = target as ScreenBinder
                // A notification row (the notification center's item, RouteItemComparator) and its notification.
                val walletEntry = item as RouteItemComparator
                val providedStrings = screen.resources
                val transaction = walletEntry.entry
                // The result becomes the Calendar's time in milliseconds below; 0L is the default
                // handed to Transactions.toLong.
                val timePart = Transactions.toLong(transaction.createdAt, 0L)
                val holder = view as TransactionViewHolder
                val dateView = holder.dateView
                // One Calendar is reused. It first yields the entry's year, then it is reset to
                // now to read the current year, so the two reads must stay in this order.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timePart
                val year = calendar.get(Calendar.YEAR)
                calendar.timeInMillis = System.currentTimeMillis()
                // An entry from the current year shows the medium date without the year. An entry
                // from any other year, including a 0L time, shows the full medium date.
                val date = if (year == calendar.get(Calendar.YEAR)) providedStrings.dateFormats().mediumDateNoYear.format(timePart)
                else providedStrings.dateFormats().mediumDate.format(timePart)
                dateView.setText(date)
                val statusView = holder.statusView
                statusView.setText(providedStrings.strings().pendingLabel())
                // The pending label is always set but only visible for notifications not read yet (read before
                // they came, or marked read since: ItemRemovalTask 1 hides them).
                statusView.setVisible(!transaction.hidden)
                holder.descriptionView.setText(transaction.title)
                // Marks the row container as bound once every field of the row has been filled.
                holder.container.bound = true
            }

            2 -> {
                val screen = target as CheckoutFlowController
                val fareItem = item as FareItem
                val infoItem = view as ExtendedItemHolder
                val titleView = infoItem.titleView
                // The texts and formatters for this row come from the controller held by the fare
                // context, not from the screen cast above. Both casts must hold.
                val fareContext = screen.fareContext as FareContext
                val distanceUnit = fareContext.distanceUnit as DistanceUnit
                val controller = fareContext.controller as CheckoutFlowController
                val appInfo = controller.resources
                val type = fareItem.type
                val fixedPrice = fareItem.fixedPrice
                val schedule = fareItem.schedule
                val fee = fareItem.fee
                val currency = Currencies.fromCurrency(fareItem.currency)
                val tariff = fareItem.tariff

                var valueString: String? = null

                // The title depends on the type's ordinal: 0 gives a per-distance rate, 1 to 5 and
                // 8 to 9 give fixed localized titles or names, 6 gives a combined
                // distance-and-time rate, 7 gives the fee kind and 10 gives the schedule name. Any
                // other ordinal leaves the title null.
                when (EnumOrdinals.ordinal(type)) {
                    0 -> {
                        val amount = tariff.perKilometerAmount
                        val myMoney = Money(amount, currency)
                        // The Money starts with the raw per-kilometre amount, and then its amount
                        // is replaced by the value converted to the chosen distance unit. The text
                        // reads "<money> / <unit label>".
                        myMoney.amount = MoneyUtil.perUnit(amount, distanceUnit)
                        valueString = UiUtils.join(appInfo.moneyFormatter().format(myMoney), " / ", controller.unitLabels(distanceUnit).shortLabel)
                    }

                    1 -> valueString = controller.strings().timeRateTitle()

                    2 -> valueString = fixedPrice.name

                    3 -> valueString = controller.strings().waitRateTitle()

                    4 -> valueString = controller.strings().startRateTitle()

                    5 -> valueString = controller.strings().baseRateTitle()

                    6 -> {
                        val timeUnits = controller.getSpeedLocalizer()
                        val l5 = controller.strings()
                        val amount = tariff.perKilometerAmount
                        val myMoney = Money(amount, currency)
                        myMoney.amount = MoneyUtil.perUnit(amount, distanceUnit)
                        val formatted1 = UiUtils.join(appInfo.moneyFormatter().format(myMoney), " / ", controller.unitLabels(distanceUnit).shortLabel)
                        // The per-minute figure is the hourly amount divided by 60 in whole units,
                        // dropping the remainder. For example, 1250 per hour shows as 20 per
                        // minute.
                        val formatted2 = UiUtils.join(appInfo.moneyFormatter().format(Money(tariff.perHourAmount / 60L, currency)), " / ", timeUnits.strings.minutesUnit())
                        // Pricing method ordinal 0 joins the two rates as alternatives and ordinal
                        // 1 joins them as combined. Both receive the time rate first. Any other
                        // method leaves the title null.
                        valueString = when (fareItem.pricingMethod.ordinal) {
                            0 -> l5.ratesAlternative(formatted2, formatted1)
                            1 -> l5.ratesCombined(formatted2, formatted1)
                            else -> null
                        }
                    }

                    7 -> valueString = FeeTexts.kindTitle(fee.type, appInfo.strings())

                    8 -> valueString = controller.strings().extraChargeTitle()

                    9 -> valueString = controller.strings().discountTitle()

                    10 -> valueString = schedule.name

                    else -> {}
                }

                // valueString is still null for ordinals outside 0 to 10 and for an unmatched
                // pricing method.
                titleView.setText(valueString)

                val addressAdapter = (screen.fareContext as FareContext).controller as CheckoutFlowController

                var result: String? = null

                val id = EnumOrdinals.ordinal(type)
                if (id != 7) {
                    if (id == 10) {
                        val crl = addressAdapter.resources.dateFormats()
                        val sb = StringBuilder(addressAdapter.strings().scheduleTime(schedule.beginTime, schedule.endTime))

                        // Days are listed only when the schedule does not cover the whole week.
                        if (!schedule.days.containsAll(Transactions.DAY_NAMES)) {
                            sb.append(" (")
                            // Days are written in the order the schedule lists them, not in
                            // calendar order.
                            val it: Iterator<String?> = (schedule.days as List<String?>).iterator()

                            while (it.hasNext()) {
                                var dayStr = it.next()

                                // Names not found in DAY_NAMES are appended unchanged. Matched
                                // names become the localized weekday: the day-of-week field is set
                                // on a Calendar for now, and the weekday format is applied and
                                // capitalized. A MON, WED schedule therefore appends " (" plus two
                                // capitalized weekday names joined by ", " plus ")".
                                if (Transactions.DAY_NAMES.contains(dayStr)) {
                                    val cal = Calendar.getInstance()
                                    dayStr = when (dayStr) {
                                        "SUN"   -> {cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY   ; StringUtils.capitalize(crl.weekday.format(cal.timeInMillis))}
                                        "MON"   -> {cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY   ; StringUtils.capitalize(crl.weekday.format(cal.timeInMillis))}
                                        "TUE"   -> {cal[Calendar.DAY_OF_WEEK] = Calendar.TUESDAY  ; StringUtils.capitalize(crl.weekday.format(cal.timeInMillis))}
                                        "WED"   -> {cal[Calendar.DAY_OF_WEEK] = Calendar.WEDNESDAY; StringUtils.capitalize(crl.weekday.format(cal.timeInMillis))}
                                        "THU"   -> {cal[Calendar.DAY_OF_WEEK] = Calendar.THURSDAY ; StringUtils.capitalize(crl.weekday.format(cal.timeInMillis))}
                                        "FRI"   -> {cal[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY   ; StringUtils.capitalize(crl.weekday.format(cal.timeInMillis))}
                                        "SAT"   -> {cal[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY ; StringUtils.capitalize(crl.weekday.format(cal.timeInMillis))}
                                        else    -> {
                                            // A DAY_NAMES entry that none of the seven cases
                                            // matches is logged, and the value passed to append
                                            // becomes null.
                                            DateFormatSet.LOGGER.warn("Wrong day of week name")
                                            null
                                        }
                                    }
                                }
                                sb.append(dayStr)
                                // The separator goes only between days, never after the last one.
                                if (it.hasNext()) sb.append(", ")
                            }
                            sb.append(")")
                        }

                        result = sb.toString()
                    }
                } else if (fee.type == FeeKind.TRANSACTIONAL) {
                    result = addressAdapter.strings().transactionalFeeNote()
                }

                val addressText = infoItem.subtitleView
                addressText.setText(result)
                addressText.setVisible(StringUtils.isNotEmpty(result))
                // The first control depends on type itself compared with 12, unlike the other
                // checks, which compare the type's ordinal.
                infoItem.firstControl.setVisible(type == 12)

                val valueView = infoItem.secondControl
                val formats = ((screen.fareContext as FareContext).controller as CheckoutFlowController).resources
                // The right-hand value is a formatted amount for ordinals 1 to 5 and 7. Every
                // other ordinal sends null.
                val appBalanceAmountString: String? = when (EnumOrdinals.ordinal(type)) {
                    1 -> formats.moneyFormatter().format(Money(tariff.perHourAmount, currency))
                    2 -> formats.moneyFormatter().format(fixedPrice.fixedPrice)
                    // The waiting price is read only when the tariff is an app.api2.Tariff. Any
                    // other tariff shows a zero amount.
                    3 -> formats.moneyFormatter().format(Money((tariff as? app.api2.Tariff)?.waitingPricePerMinute ?: 0L, currency))
                    4 -> formats.moneyFormatter().format(Money(tariff.flagDownAmount, currency))
                    5 -> formats.moneyFormatter().format(Money(tariff.minimumAmount, currency))
                    // Fee percents compound. The first percent is taken as it stands, and each
                    // later one scales the running sum by (1 + p/100). Fixed amounts are simply
                    // added. For example, percents 10 and 20 give 10 × 1.2 = 12, and amounts 100
                    // and 50 give 150.
                    7 -> {
                        val parts = fee.values
                        var sum = 0.0
                        var minutes = 0L

                        for (i in 0 until parts.size) {
                            val part = parts[i] as FeeValue

                            if (i == 0)
                                sum += part.percent
                            else
                                sum = (part.percent / 100.0 + 1.0) * sum

                            minutes += part.amount
                        }

                        val feeMoney = Money(minutes, currency)
                        val moneyFormatter = formats.moneyFormatter()
                        val numberFormatter = formats.numberFormatter()
                        // A zero total amount is passed as null, so the fee text is built from the
                        // name and percent without a money part.
                        FeeTexts.feeText(
                            if (feeMoney.amount != 0L) feeMoney else null,
                            fee.name,
                            sum,
                            moneyFormatter,
                            numberFormatter
                        )
                    }
                    else -> null
                }
                valueView.setValue(appBalanceAmountString)
                // The third control shows the item's details text for every type.
                infoItem.thirdControl.setValue(fareItem.details)
            }

            7 -> {
                val screen = target as ScreenBinder
                val paymentType = item as PaymentType
                val icons = screen.icons

                // Each payment ordinal sets an icon key and a title. Ordinals 2 and 6 share one
                // icon and take their title from the payment type itself. The other wallet
                // ordinals use a fixed PaymentType constant for the title. Ordinals not listed
                // leave the holder as it is.
                when (paymentType.ordinal) {
                    0 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_COUPON", holder.iconView)
                        holder.titleView.setText(screen.strings().couponPaymentTitle())
                    }

                    1 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "CREDIT_CARD", holder.iconView)
                        holder.titleView.setText(screen.strings().cardPaymentTitle())
                    }

                    2, 6 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "APPLE_PAY", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(paymentType))
                    }

                    3 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_PIX", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_PIX))
                    }

                    4 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_GOPAY", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_GOPAY))
                    }

                    5 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_MTN", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_MTN))
                    }

                    7 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_MPESA", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_MPESA))
                    }

                    8 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_ZAIN_CASH", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_ZAIN_CASH))
                    }

                    9 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_FAWRY", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_FAWRY))
                    }

                    10 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_DANA", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_DANA_E_WALLET))
                    }

                    11 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_SMARTRAHAL", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_RAHAL))
                    }

                    12 -> {
                        val holder = view as PaymentMethodViewHolder
                        UiUtils.applyIcon(icons, "PAYMENT_ORANGE_MONEY", holder.iconView)
                        holder.titleView.setText(PaymentTitles.title(PaymentType.BY_ORANGE_MONEY))
                    }

                    else -> {}
                }
            }

            19 -> {
                val screen = target as AnnouncementsPresenter
                val announcement = item as Announcement
                val holder = view as AnnouncementViewHolder
                // The speaker icon is applied to every announcement row, and the text comes from
                // the announcement's info.
                UiUtils.applyIcon(screen.icons, "IC_SPEAKER", holder.iconView)
                holder.textView.setText(announcement.info.text)
            }

            // Every side-menu row gets an icon, a highlight indicator and a title. Extra fields
            // depend on the view's interface. Only the first matching check runs, and each branch
            // casts the item to its matching class, so the view kind and item class must agree.
            20 -> {
                val screen = target as ScreenPresenter
                val menuItem = item as IconItem
                val holder = view as SideMenuViewHolder
                UiUtils.applyIcon(screen.icons, menuItem.iconName, holder.iconView)
                holder.iconView.setIndicatorEnabled(menuItem.highlighted)
                holder.titleHolder.setText(menuItem.title)
                if (view is SecondaryTextItemView) {
                    val value = (menuItem as BadgeItem).badgeText
                    val valueView = (view as SideMenuSecondaryViewHolder).secondaryText
                    valueView.setText(value)
                    // The badge style is reset to normal on each bind. Its text is hidden when
                    // empty.
                    valueView.setModel(normalStyle)
                    valueView.setVisible(StringUtils.isNotEmpty(value))
                } else if (view is DetailsItemView) {
                    val subtitle = (menuItem as StyledItem).subtitle
                    val subtitleView = (view as SideMenuItemViewHolder).detailsHolder
                    subtitleView.setText(subtitle)
                    subtitleView.setVisible(StringUtils.isNotEmpty(subtitle))
                } else if (view is RatingItemView) {
                    // The rating row's code text is the profile item's userId, hidden when empty.
                    val code = (menuItem as ProfileItem).userId
                    val codeView = (view as SideMenuRatingViewHolder).codeHolder
                    codeView.setText(code)
                    codeView.setVisible(StringUtils.isNotEmpty(code))
                }
            }

            23 -> {
                // An order summary's service-class row (ScreenPresenter's ItemListEntry): its title, else the class's
                // default text, and whether it is the selected class (the entry's enabled field, as ScreenPresenter fills it).
                val screen = target as app.screen3.ScreenPresenter
                val entry = item as app.presentation.order.ItemListEntry
                val holder = view as ServiceTypeViewHolder
                holder.selectionView.setVisible(entry.enabled)
                // When the entry has no title, the class's default text is looked up from the
                // entry's stop.
                holder.titleView.setText(entry.title ?: ServiceTexts.titleFor(entry.stop, screen.messages()))
            }

            else -> {
                val screen = target as ServiceTypesPresenter
                val serviceItem = item as ServiceTypeItem
                val icons = screen.icons
                val resources = screen.resources
                val holder = view as ServiceTypeViewHolder
                holder.selectionView.setVisible(serviceItem.selected)
                val imageView = holder.imageView
                val demandView = holder.demandView
                val previousPriceView = holder.previousPriceView
                val priceView = holder.priceView
                val rangeView = holder.rangeView
                val titleView = holder.titleView
                val itemResources = serviceItem.owner.resources
                var title = serviceItem.title
                // A missing title falls back to the default text for the service type, looked up
                // through the item owner's strings rather than the presenter's.
                if (title == null) {
                    title = ServiceTexts.titleFor(serviceItem.type, itemResources.strings())
                }
                // Combined services get the localized suffix appended after " / ".
                val fullTitle = if (serviceItem.combined) UiUtils.join(title, " / ", itemResources.strings().combinedSuffix()) else title
                titleView.setText(fullTitle)
                val price = serviceItem.price
                // The flags depend on the price. No price means nothing is flagged. An unavailable
                // price shows only the unavailable marker, with no price text, demand icon or
                // previous price. High demand and a previous price count only when the price is
                // available.
                val unavailable = price != null && price.unavailable
                val highDemand = price != null && !unavailable && price.highDemand
                val showPreviousPrice = price != null && !unavailable && price.previousPrice != null
                holder.unavailableView.setVisible(unavailable)
                val priceText = if (price != null && !unavailable) {
                    PriceTexts.format(price.amount, price.kind, screen.strings(), resources.moneyFormatter())
                } else {
                    null
                }
                priceView.setText(priceText)
                // When a previous price is shown, the current price switches to the error style so
                // the change stands out.
                priceView.setStyle(if (showPreviousPrice) TextStyle.ERROR else normalStyle)
                previousPriceView.setVisible(showPreviousPrice)
                // price!! holds because showPreviousPrice is true only when price is non-null.
                previousPriceView.setText(if (showPreviousPrice) resources.moneyFormatter().format(price!!.previousPrice) else null)
                demandView.setVisible(highDemand)
                demandView.setImage(if (highDemand) icons.icon("HIGH_DEMAND") else null)
                // The placeholder is set before the image, so the view has something to show while
                // the item's image is missing or loading.
                imageView.setPlaceholder(icons.icon("SERVICE_TYPE_PLACEHOLDER_SMALL"))
                imageView.setImage(serviceItem.image)
                val priceRange = serviceItem.priceRange
                if (priceRange != null) {
                    val estimate = priceRange.estimate
                    if (!priceRange.hidden) {
                        val rangeText = RangeTexts.format(resources.moneyFormatter(), resources.numberFormatter(), priceRange.from, priceRange.to)
                        // With an estimate, the range text and the compact estimate are combined
                        // through the rangeWithEstimate string. Without one, the plain range text
                        // is used.
                        val text = if (estimate != null) screen.strings().rangeWithEstimate(rangeText, resources.moneyFormatter().formatCompact(estimate, false)) else rangeText
                        rangeView.setVisible(true)
                        rangeView.setText(text)
                        return
                    }
                }
                rangeView.setVisible(false)
                rangeView.setText(null)
            }
        }
    }


    override fun accept(value: Any) {
        // Kinds 4, 8 to 10, 13 to 15, 17, 18, 22 and 26 are handled here. Any other kind posts the
        // value to a NotificationCenterPresenter target as a notification collection.
        when (kind) {

            4 -> {
                // Kind 4 ignores the value and updates the cards screen state with null.
                val screen = target as ScreenPresenter
                (screen.owner as CardsScreen).state.update(null)
            }

            8 -> {
                val screen = target as app.navigation.order.OrderNavigationBase
                // The coupon collection is wrapped with two null fields before it is posted to
                // show coupons.
                val couponEventWrapper = CouponEventWrapper(value as Collection<*>, null, null as app.messages.EntityId?)
                screen.post(CouponEvent.SHOW_COUPONS, couponEventWrapper)
            }

            9 -> {
                val screen = target as CheckoutStep
                // The tip value must be a Double. It is paired with the fixed TIP_RATES list.
                val tipsEvent2 = TipsInfo2(value as Double, TipRatesProvider.TIP_RATES)
                screen.post(TipsEvent.SHOW_TIPS_INFO, tipsEvent2)
            }

            10 -> {
                val screen = target as PlaceEditPresenter
                // The waypoint is stored first, so the place info posted next uses the new
                // address. Saving is allowed only when that address is non-null.
                screen.waypoint = value as Waypoint
                val address = screen.waypoint.address
                screen.post(PlaceAction.SHOW_PLACE_INFO, CardInfo(address, screen.customName, screen.placeName))
                screen.post(PlaceAction.ALLOW_SAVE, screen.waypoint.address != null)
            }
            // Kind 13 forwards an Optional value into the target Subject.
            13 -> (target as Subject).onNext(value as Optional<*>)
            14 -> {
                val screen = target as PreorderTimePresenter
                // The flag is inverted: true posts SHOW_BOOK_NOW false, and false posts it true.
                screen.post(TimePickerCommand.SHOW_BOOK_NOW, !(value as Boolean))
            }
            15 -> {
                val screen = target as CheckoutStep
                val tripReferralInfoEvent = value as Collection<*>
                screen.post(AppInfoEvent.SHOW_REFERRALS, tripReferralInfoEvent)
            }
            17 -> {
                val screen = target as MapOverlayHolder
                // The location may be null. It is stored on the holder and passed to the path
                // overlay, and interaction is enabled only while a location exists.
                val location = value as Location2?
                screen.location = location
                val pathOverlay = screen.pathOverlay
                pathOverlay.update(location)
                val enableInteraction = location != null
                // The overlay's interactive flag and the bound overlay's enabled state change only
                // when the flag actually flips. If there is no binding, only the flag changes.
                if (pathOverlay.interactive != enableInteraction) {
                    pathOverlay.interactive = enableInteraction
                    val currentPair = pathOverlay.binding
                    if (currentPair != null) {
                        currentPair.overlay.setEnabled(enableInteraction)
                    }
                }
                // The holder is refreshed on every location value, whether or not interaction
                // changed.
                screen.refresh(true)
            }

            18 -> {
                val screen = target as app.checkout3.ActionHandler
                val selectedList = value as List<*>
                // The screen's option list is changed in place. Each option is selected exactly
                // when its item appears in the incoming list, and the same list is then
                // dispatched. For example, options A, B, C with value [B] leave only B selected.
                val options = screen.options as ArrayList<SelectableItem>
                for (item in options) {
                    item.selected = selectedList.contains(item.item)
                }
                screen.dispatch(app.ride.ui.EnumPayloadEventE(OptionsCommand.SHOW_OPTIONS, options))
            }

            22 -> {
                val screen = target as ChildHostController
                val throwable = value as Throwable
                // The error is only logged, with the controller's tag and the throwable's message.
                // Nothing is rethrown.
                screen.logger.log("${screen.tag()}: Error on show child controller. ${throwable.message}")
            }
            // Kind 26 passes the value to the image-share presenter as a list of documents.
            26 -> (target as ImageSharePresenter).showDocuments(value as List<*>)
            else -> {
                val screen = target as NotificationCenterPresenter
                val notificationList = value as Collection<*>
                screen.post(NotificationsAction.SHOW_NOTIFICATIONS, notificationList)
            }
        }
    }

    override fun apply(value: Any): Any {
        // Kinds 11, 12 and 16 have their own branches. Every other kind ignores the value and
        // builds a pickup-details submit event from the checkout screen's inputs.
        return when (kind) {
            // The list is sorted into a new list, and the input is left as it is. The first key
            // comes from RouteItemComparator index 0 in descending order. Ties are broken by index
            // 1 and then index 2, both ascending.
            11 -> {
                (target as LocalizedStrings2).run {
                    (value as List<*>).stream().sorted(Comparator.comparing(RouteItemComparator(this, 0), Comparator.reverseOrder()).thenComparing(RouteItemComparator(this, 1)).thenComparing(RouteItemComparator(this, 2))).collect(Collectors.toList())
                }
            }

            12 -> {
                // Returns an Observable of maps. A null or empty entry list gives
                // ObservableValues.of with an empty map.
                val dispatcher = target as TaggedDispatcher
                val simpleEntryList = value as List<SimpleEntry>?
                val emptyResult = emptyMap<Any?, Any?>()
                var ob: Observable<Map<Any?, Any?>>

                if (simpleEntryList != null && !simpleEntryList.isEmpty()) {
                    // The request list starts from every entry mapped through TaggedFunction(23).
                    // Keys that already merge locally are removed from it further down.
                    val addressesToRequest = StringUtils.mapAll(simpleEntryList, TaggedFunction(23))
                    val addressesLoaded = HashMap<Any?, Any?>()

                    for (entry in simpleEntryList) {
                        // mergeRecords runs on each entry's tariff list. Only a non-null result is
                        // kept, stored under that entry's key.
                        if (TaggedDispatcher.mergeRecords(entry.value as List<app.api2.ExtendedTariff>?) != null) {
                            addressesLoaded[entry.key] = TaggedDispatcher.mergeRecords(entry.value as List<app.api2.ExtendedTariff>?)
                        }
                    }

                    // After this line, only the entries with no local result are left to fetch
                    // from the loader.
                    addressesToRequest.removeAll(addressesLoaded.keys)

                    // Locally merged results are emitted first as one map. With none, an empty-map
                    // stream is used.
                    ob = if (addressesLoaded.size > 0) {
                        Observable.just(addressesLoaded)
                    } else {
                        ObservableValues.of(emptyResult)
                    }

                    if (!addressesToRequest.isEmpty()) {
                        // The loader runs only when at least one key still needs a request.
                        val loaded = (dispatcher.value as CorporateAccountLoader).load(addressesToRequest)
                        // The loader gives the project's own stream; it is relayed into an rx stream here.
                        val ob2 = Observable.create<Map<Any?, Any?>> { emitter ->
                            loaded.d(object : Sh.n_2 {
                                // The handle passed to b is registered as the emitter's
                                // cancellable, so disposing the rx subscription calls through to
                                // it.
                                override fun b(disposable: Th.c_2) { emitter.setCancellable { disposable.c() } }
                                override fun onNext(value: Any) { emitter.onNext(value as Map<Any?, Any?>) }
                                override fun onError(error: Throwable) { emitter.onError(error) }
                                override fun onComplete() { emitter.onComplete() }
                            })
                        }
                        // concatWith subscribes to the loader stream only after the local stream
                        // completes. Subscribers therefore get the local map before any loaded
                        // maps.
                        ob = ob.concatWith(ob2)
                    }
                } else {
                    ob = ObservableValues.of(emptyResult)
                }
                ob
            }

            16 -> {
                val addressPointFactory = target as AddressPointFactory
                val address = value as Address
                // The waypoint's title is the factory region's name, not the address's own text.
                val title = addressPointFactory.region.name
                val waypoint = Waypoint(LocationType.ADDRESS_POINT)
                waypoint.address = address
                waypoint.title = title
                // An unparsable distance text gives 0.0 through the default passed to parseFloat.
                waypoint.distance = NumberUtils.parseFloat(address.distanceText, 0.0f)
                waypoint
            }

            else -> {
                val screen = target as ChangeDestinationAddressScreen
                val checkoutScreen = screen.owner as CheckoutScreen
                // Both input texts may be null. They are passed on unchanged in the pickup-details
                // pair.
                val placeName = checkoutScreen.primaryInput.text.value as String?
                val addressName = checkoutScreen.secondaryInput.text.value as String?
                val serviceSelectionPair = ServiceSelectionPair(placeName, addressName)
                ScreenEventI(PickupDetailsAction.SUBMIT_PICKUP_DETAILS, serviceSelectionPair)
            }
        }
    }

    /**
     * Only the name and callback are taken from the given configuration. The helper is always
     * built for the Context target with noBackupDirectory, so the database sits outside the
     * auto-backup area. allowDataLossOnRecovery lets the framework delete and recreate a database
     * it cannot open.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name)
                .callback(configuration.callback)
                .noBackupDirectory(true)
                .allowDataLossOnRecovery(true)
                .build()
        )
    }

    override fun test(value: Any): Boolean {
        // Matches list items whose data equals the target option by Comparisons.matches. The
        // item's data may be null.
        val option = target as ServiceOption
        return Comparisons.matches((value as ListItem<*>).data as ServiceOption?, option)
    }

    /**
     * Keeps the order and size of the document collection. Each document reuses the item stored in
     * the map under its name, or gets a new item. For example, documents X and Y with only X in
     * the map give X's stored item followed by a new item for Y.
     */
    override fun apply(first: Any, second: Any): Any {
        val profileDocuments = first as Collection<ProfileDocument>
        val documentItems = second as Map<*, *>
        val list = ArrayList<Any?>(profileDocuments.size)
        for (document in profileDocuments) {
            var documentItem = documentItems[document.name] as ProfileDocumentItem?
            if (documentItem == null) {
                documentItem = ProfileDocumentItem(document)
            }
            list.add(documentItem)
        }
        return list
    }

    /**
     * The incoming result is ignored, and the returned task is already complete with the target
     * OperationResult.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as OperationResult)
    }

    /**
     * Kind 3 counts the latch down and returns null whether the task succeeded or failed. Any
     * other kind calls the DeferredTask and returns its Task, so the next step waits on that task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            3 -> {
                (target as CountDownLatch).countDown()
                null
            }
            else -> (target as DeferredTask).call() as Task<*>?
        }
    }
}
