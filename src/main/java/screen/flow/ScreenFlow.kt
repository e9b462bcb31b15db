/*
 * Runs eight screens from one presenter class, chosen by the integer index given at construction:
 * indices 0 to 6 each have their own branch, and every other value falls to the final branch that
 * shows a transaction's details. createDelegate builds the screen's presenter and attaches its
 * child presenters. createStream turns that presenter's user outputs into one merged stream of
 * typed events. handleEvent takes incoming typed events and writes them back into the same child
 * presenters, dialogs or progress. All three methods switch on screenIndex and cast delegate to
 * the class createDelegate returns for that index, so the three switches must be changed together.
 */
package screen.flow



import app.accounts.RequestHelper
import app.auth.AuthPresenterFactories
import app.auth.ProgressMessage
import app.proto.ActionState
import app.broadcast.CardInfoEvent
import app.intents.CheckState
import app.intents.MessageSendState as PresenterEvent
import app.broadcast.ScreenEvent2
import app.browser.Links
import app.checkout.flow.BaseScreenPresenter
import app.controller.events.ActionKind
import app.controller.events.DetailsEvent
import app.actions.MessageSendAction as DetailsEventType
import app.controller.events.ImageEvent
import app.controller.events.ImageKind
import app.controller.events.NoticeEvent
import app.controller.events.NoticeEventType
import app.controller.events.TopicsEvent
import app.actions.TopicsAction
import app.events2.UrlEvent
import app.controller.events.UrlKind
import app.controller.events.ValueEvent
import app.dialog.DialogBuilder
import app.dialog.DialogId
import app.events3.ButtonStyle
import app.dialog.button.DialogButton
import app.dialog.errors.ErrorDialogs
import app.dialog.spec.ButtonSpec
import app.errors.ErrorTexts
import app.errors.model.RequestError
import app.fare.ui.FareUiFactories
import app.feedback.DetailsPresenter
import app.image.screen.ImageScreenMappers
import app.image.screen.ListHolder
import images.ImageSource
import app.lambdas.common.CommonConsumers
import app.lambdas.common.CommonFunctions
import app.lambdas.events.EventMappers
import app.lambdas.feedback.FeedbackRunnables
import app.lambdas.phone.PhoneCallbacks
import app.wrapper.StreamFunctions
import app.lambdas.topics.TopicMappers
import app.lambdas.wallet.WalletMappers
import app.links.ReceiverSource
import util.KeyValue as SignedAmount
import app.notices.Notice
import app.notices.dialogs.NoticeDialogs
import app.notices.screen.FieldHolder
import app.pairs.ServiceBundle
import app.pairs.ValueBase
import app.phone.PhoneCountry
import app.presenter3.ActionPresenter
import app.presenter2.BasePresenter
import app.presenter3.ActionPresenter as ButtonPresenter
import app.presenter3.EventPresenter
import app.presenter3.ImagePresenter
import app.presenter3.ListPresenter
import app.presenter3.ItemsPresenter
import app.presenter3.TextPresenter
import app.presenter3.ValuePresenter
import app.presenter3.ViewPresenter
import app.receiver.ReceiverPresenter
import app.rx.Observable2
import app.rx.Observable2 as Stream
import app.rx.functions.FunctionDefaults
import app.rx.operators.SideEffectOperator
import app.rx.operators.SideEffectOperator as StreamDoOnEach
import app.rx.operators.MapOperator
import app.rx.operators.MapOperator as StreamTransform
import app.rx.plugins.Plugins
import app.rx.plugins.Plugins as RxHooks
import app.payment.model.Transaction
import app.transactions.events.ControllerEvent2
import app.transactions.events.ControllerKind
import app.api2.TransactionType2 as TransactionDirection
import app.wallet.ControllerPresenter
import transactionitems.DetailRow
import app.wallet.WalletDetailFactories
import app.wallet.events.ControllerEvent
import app.wallet.factories.WalletPresenterFactories
import app.web.ConfirmPresenter
import app.web.WebPage
import app.web.actions.ScreenEvent
import app.web.events.WebEvent
import app.web.events.WebEventType
import com.lanviren.taxi.android.presentation.auth.AuthActivity

/**
 * The index is handed to PendingArgument.pass inside the super-constructor argument, the only code
 * that can run before the base constructor, so the overrides called from it have something to read
 * through screenIndex.
 */
class ScreenFlow(bundle: ServiceBundle, index: Int) : BaseScreenPresenter(app.presenter2.PendingArgument.pass(ScreenFlow::class.java, bundle, index)) {
    // The base constructor runs createDelegate and createStream before this class's fields are set: they read the index passed.
    private val indexSet = true
    /**
     * While the base constructor runs, indexSet and indexValue still hold their JVM defaults,
     * false and 0. After construction they hold true and the index. PendingArgument.read receives
     * the flag together with the field value.
     */
    private val screenIndex: Int get() = app.presenter2.PendingArgument.read(ScreenFlow::class.java, indexSet, indexValue)
    /**
     * Declared after indexSet, but no call runs between their initializers, so both are set before
     * screenIndex is read again.
     */
    private val indexValue = index
    /**
     * Provides the screen's shared parts (context, analytics, strings, navigator, controller);
     * FactorySupplier kind 27 reads the navigator through it. Set by whoever hosts the flow.
     */
    @JvmField var component: dagger.internal.Provider<app.ui.api.ScreenComponents>? = null


    /**
     * Each branch builds a RequestHelper around a mapper, registers child-presenter streams under
     * an event type, and returns mergeAll, so the stream carries every registered source. It casts
     * delegate to the class createDelegate made for the same index, so it needs the delegate
     * already built.
     */
    override fun createStream(): Stream<*> = when (screenIndex) {
        0 -> {
            val helper = RequestHelper(this, EventMappers(19))
            val presenter = delegate as PhonePresenter
            // Several sources are registered in this branch, and the merged stream emits from all
            // of them, whatever their order here.
            helper.subscribeTimed(presenter.exitAction, ActionState.EXIT)
            // The dialog results stream is added with no ActionState, unlike the button and input
            // streams around it.
            helper.addDisposable(presenter.dialogs.results)
            val countryClicks = presenter.countryButton.clicks
            val onClick = PhoneCallbacks(this, 27)
            val onError = FunctionDefaults.NO_OP_CONSUMER
            val onComplete = FunctionDefaults.NO_OP_ACTION
            // Each country-button click first runs PhoneCallbacks(this, 27) as a side effect.
            // Errors and completion go to no-op handlers. onAssembly passes the wrapped stream
            // through the global assembly hook.
            val clicks = RxHooks.onAssembly(StreamDoOnEach(countryClicks, onClick, onError, onComplete))
            val mapper = StreamFunctions(21)
            // The clicks are then mapped by StreamFunctions(21) and added without an ActionState,
            // so they reach the merged stream only through this mapped form.
            helper.addDisposable(RxHooks.onAssembly(StreamTransform(clicks, mapper, 3)))
            val nationalNumberInput = presenter.nationalNumberInput
            val nationalNumberMapper = CommonFunctions(this, 7)
            // Number changes pass through CommonFunctions(this, 7) before they are tagged
            // NATIONAL_NUMBER_CHANGED.
            helper.subscribeWithRunnable(nationalNumberInput, ActionState.NATIONAL_NUMBER_CHANGED, nationalNumberMapper)
            helper.subscribeEvent(presenter.termsCheckbox, ActionState.AGREE_WITH_TERMS)
            helper.subscribeTimed(presenter.termsButton, ActionState.SHOW_TERMS)
            helper.subscribeTimed(presenter.requestCodeButton, ActionState.REQUEST_CODE)
            helper.subscribeTimed(presenter.companyInfoButton, ActionState.SHOW_COMPANY_INFO)
            helper.subscribeEvent(presenter.internationalNumber, ActionState.INTERNATIONAL_NUMBER_CHANGED)
            helper.mergeAll()
        }
        // Only exit and URL clicks are wired. contentEvents, created in createDelegate, receives
        // values from handleEvent and adds nothing to this stream.
        1 -> {
            val helper = RequestHelper(this, EventMappers(27))
            val presenter = delegate as ConfirmPresenter
            helper.subscribeTimed(presenter.exitAction, ScreenEvent.EXIT)
            helper.subscribeEvent(presenter.urlClicks, ScreenEvent.OPEN_URL)
            helper.mergeAll()
        }
        2 -> {
            val helper = RequestHelper(this, EventMappers(29))
            // Send presses and detail edits become events, and dialog results are added untagged,
            // as in branch 0.
            val presenter = delegate as DetailsPresenter
            helper.subscribeTimed(presenter.exitAction, PresenterEvent.EXIT)
            helper.subscribeEvent(presenter.detailsInput, PresenterEvent.DETAILS_CHANGED)
            helper.subscribeTimed(presenter.sendButton, PresenterEvent.SEND)
            helper.addDisposable(presenter.dialogs.results)
            helper.mergeAll()
        }
        3 -> {
            val helper = RequestHelper(this, TopicMappers(2))
            val presenter = delegate as ReceiverPresenter
            helper.subscribeTimed(presenter.exitAction, CheckState.EXIT)
            val selections = presenter.eventSource.changes
            val mapper = FlowPresenterFactories(24)
            // Topic-list changes pass through FlowPresenterFactories(24) before they are tagged
            // SELECT_TOPIC.
            helper.subscribeWithMapper(selections, CheckState.SELECT_TOPIC, mapper)
            helper.mergeAll()
        }
        // No RequestHelper is used here. The screen's output is just its dialog results.
        4 -> {
            val list = ArrayList<Any>()
            list.add((delegate as FieldHolder).dialogs.results)
            // The one-element list is flattened with the identity function, so the returned stream
            // carries that results stream's items directly.
            Stream.from(Stream.fromIterable(list).flatMap<Any>(FunctionDefaults.IDENTITY, Int.MAX_VALUE))
        }
        5 -> {
            val helper = RequestHelper(this, ImageScreenMappers(0))
            // Branches 5, 6 and the final branch wire only the exit action, each with its own
            // mapper and EXIT constant.
            helper.subscribeTimed((delegate as ListHolder).exitAction, CardInfoEvent.EXIT)
            helper.mergeAll()
        }
        6 -> {
            val helper = RequestHelper(this, ImageScreenMappers(4))
            helper.subscribeTimed((delegate as ReceiverSource).exitAction, ScreenEvent2.EXIT)
            helper.mergeAll()
        }
        else -> {
            val helper = RequestHelper(this, WalletMappers(6))
            helper.subscribeTimed((delegate as ControllerPresenter).exitAction, ControllerEvent.EXIT)
            helper.mergeAll()
        }
    }

    /**
     * Each branch creates the screen presenter and then gives it child presenters. Every child
     * takes the parent as its first argument plus a factory with a kind number. The fields set
     * here are the ones createStream and handleEvent later read.
     */
    override fun createDelegate(): BasePresenter = when (screenIndex) {
        0 -> {
            val presenter = PhonePresenter(this)
            presenter.exitAction = ButtonPresenter(presenter, AuthPresenterFactories(21))
            presenter.loadingView = ViewPresenter(presenter, AuthPresenterFactories(24))
            presenter.countryButton = ButtonPresenter(presenter, AuthPresenterFactories(25))
            presenter.countryFlag = ImagePresenter(presenter, AuthPresenterFactories(26))
            // The number field is built through the presenter's createTextInput rather than a
            // child constructor. handleEvent later sets its text, its editability and its error
            // texts.
            presenter.nationalNumberInput = presenter.createTextInput(AuthPresenterFactories(27))
            val termsCheckbox = ValuePresenter(presenter, AuthPresenterFactories(28))
            // The terms checkbox gets false before it is assigned, so it starts unchecked.
            termsCheckbox.setValue(false)
            presenter.termsCheckbox = termsCheckbox
            presenter.headerText = TextPresenter(presenter, AuthPresenterFactories(29))
            presenter.termsButton = ButtonPresenter(presenter, FlowPresenterFactories(0))
            presenter.requestCodeButton = ButtonPresenter(presenter, FlowPresenterFactories(1))
            presenter.companyInfoButton = ButtonPresenter(presenter, AuthPresenterFactories(22))
            presenter.internationalNumber = ValuePresenter(presenter, AuthPresenterFactories(23))
            presenter
        }
        1 -> {
            val presenter = ConfirmPresenter(this)
            presenter.exitAction = ActionPresenter(presenter, FlowPresenterFactories(10))
            // contentEvents is fed web pages from handleEvent when a WebEventType of ordinal 0
            // arrives.
            presenter.contentEvents = EventPresenter(presenter, FlowPresenterFactories(11))
            presenter.urlClicks = ValuePresenter(presenter, FlowPresenterFactories(12))
            presenter
        }
        2 -> {
            val presenter = DetailsPresenter(this)
            presenter.titleText = TextPresenter(presenter, FlowPresenterFactories(14))
            // detailsInput feeds DETAILS_CHANGED in createStream, and sendButton is enabled or
            // disabled from handleEvent.
            presenter.detailsInput = presenter.createTextInput(FlowPresenterFactories(15))
            presenter.sendButton = ButtonPresenter(presenter, FlowPresenterFactories(16))
            presenter
        }
        3 -> {
            val presenter = ReceiverPresenter(this)
            presenter.stateSource = ValuePresenter(presenter, FlowPresenterFactories(22))
            // eventSource both supplies the topic-selection stream and receives the topic list
            // from SHOW_TOPICS.
            presenter.eventSource = ItemsPresenter(presenter, FlowPresenterFactories(23))
            presenter
        }
        // No children are attached. The holder's dialogs are used both to show notices and as this
        // screen's whole output stream.
        4 -> FieldHolder(this)
        5 -> {
            val presenter = ListHolder(this)
            presenter.exitAction = ActionPresenter(presenter, FareUiFactories(6))
            presenter.image = ImagePresenter(presenter, FareUiFactories(7))
            presenter
        }
        6 -> {
            val presenter = ReceiverSource(this)
            presenter.urlEvents = EventPresenter(presenter, FareUiFactories(25))
            presenter
        }
        else -> {
            // The four children here are filled in one pass when a SHOW_TRANSACTION event arrives.
            val presenter = ControllerPresenter(this)
            presenter.reasonText = TextPresenter(presenter, WalletPresenterFactories(27))
            presenter.detailRows = ItemsPresenter(presenter, WalletPresenterFactories(28))
            presenter.commentTitle = TextPresenter(presenter, WalletPresenterFactories(29))
            presenter.commentText = TextPresenter(presenter, WalletDetailFactories(0))
            presenter
        }
    }

    /**
     * Each branch casts the event to the class its screen receives, checks the type by ordinal or
     * by constant, and writes the value to the delegate's children. Any type without a branch is
     * ignored.
     */
    override fun handleEvent(event: ValueBase) {
        when (screenIndex) {
            0 -> {
                val message = event as ValueEvent
                val type = message.type
                val value = message.value
                val ordinal = (type as ActionKind).ordinal
                val provider = stringsProvider
                val presenter = delegate
                // Dispatch uses ActionKind's ordinal, so reordering that enum changes which branch
                // runs. Ordinals 0, 5 and any above 8 do nothing.
                when (ordinal) {
                    1 -> {
                        // For true, the loading view is shown and the country button, number field
                        // and checkbox are locked. For false, the view is hidden and all three
                        // unlock. The terms, request-code and company-info buttons are not
                        // touched.
                        val loading = value as Boolean
                        val phone = presenter as PhonePresenter
                        phone.loadingView.visible.emit(loading)
                        val countryButton = phone.countryButton
                        // Inputs stay editable only while nothing is loading
                        val editable = !loading
                        countryButton.setEditable(editable)
                        phone.nationalNumberInput.setEditable(editable)
                        phone.termsCheckbox.setEditable(editable)
                    }
                    2 -> {
                        val strings = provider.current()
                        val dialogs = (presenter as PhonePresenter).dialogs
                        // Builds a dialog with id 6, the phone-verification title, message and
                        // button, and the icon looked up by name, then shows it through the phone
                        // presenter's dialogs.
                        val dialogId = DialogId(6)
                        val title = strings.phoneVerificationTitle()
                        val builder = DialogBuilder(dialogId, title)
                        builder.message = strings.phoneVerificationMessage()
                        builder.positiveButton = strings.phoneVerificationButton()
                        builder.icon = icons.byName("IC_PHONE_VERIFICATION")
                        dialogs.show(builder.build())
                    }
                    3 -> {
                        // A null country clears both the flag and the calling code. A non-null one
                        // sets the flag and calls callingCode().
                        val country = value as PhoneCountry?
                        val phone = presenter as PhonePresenter
                        phone.countryFlag.setValue(if (country != null) country.flag else null)
                        phone.countryButton.setValue(if (country != null) country.callingCode() else null)
                    }
                    4 -> (presenter as PhonePresenter).nationalNumberInput.setText(value as String)
                    6 -> {
                        // The URL opens only while a view is attached. That view is cast to
                        // AuthActivity to open it.
                        val view = viewHolder.view as PhoneAuthView?
                        if (view != null) {
                            val url = value as String
                            val activity = view as AuthActivity
                            Links.openUrl(activity, url)
                        }
                    }
                    7 -> {
                        val requestCodeButton = (presenter as PhonePresenter).requestCodeButton
                        val enabled = value as Boolean
                        // The boolean drives the request-code button's enabled stream directly.
                        requestCodeButton.enabled.emit(enabled)
                    }
                    8 -> {
                        val error = value as RequestError
                        // An error with code 3 is shown on the number field as error texts, with
                        // no dialog. Any other code, for example 5, opens a dialog with id 0
                        // holding the error's title and message and one primary button.
                        if (error.code == 3) {
                            (presenter as PhonePresenter).nationalNumberInput.updateTexts(
                                ErrorTexts.message(error, provider.current(), errorContext())
                            )
                        } else {
                            val dialogs = (presenter as PhonePresenter).dialogs
                            val dialogId = DialogId(0)
                            val buttonText = provider.current().errorDialogButton()
                            val button = DialogButton(buttonText, ButtonStyle.PRIMARY)
                            val spec = ButtonSpec(dialogId, button)
                            ErrorDialogs.show(
                                ErrorTexts.title(error, provider.current(), errorContext()),
                                ErrorTexts.message(error, provider.current(), errorContext()),
                                spec,
                                dialogs
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                val message = event as WebEvent
                // Ordinal 0 pushes the WebPage into contentEvents. Ordinal 1 hands the whole
                // message to CommonConsumers(message, 20) only when a view is present. Other
                // ordinals do nothing.
                val ordinal = (message.type as WebEventType).ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        optionalView().ifPresent(CommonConsumers(message, 20))
                    }
                } else {
                    val contentEvents = (delegate as ConfirmPresenter).contentEvents
                    val page = message.value as WebPage
                    contentEvents.events.emit(page)
                }
            }
            2 -> {
                val message = event as DetailsEvent
                val type = message.type
                val value = message.value
                // Ordinal 0 enables or disables the send button from the boolean. Ordinal 1 shows
                // progress for true and hides it for false. Ordinal 2 passes
                // FeedbackRunnables(this, 27), false and 3000L to the presenter's scheduler.
                // Ordinal 3 shows the like dialog with id 8. Higher ordinals are ignored.
                val ordinal = (type as DetailsEventType).ordinal
                val presenter = delegate
                if (ordinal != 0) {
                    val provider = stringsProvider
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                val strings = provider.current()
                                val dialogId = DialogId(8)
                                val title = strings.likeDialogTitle()
                                val builder = DialogBuilder(dialogId, title)
                                builder.icon = icons.byName("LIKE")
                                builder.message = strings.likeDialogMessage()
                                builder.positiveButton = strings.likeDialogButton()
                                val dialog = builder.build()
                                (presenter as DetailsPresenter).dialogs.show(dialog)
                            }
                        } else {
                            (presenter as DetailsPresenter).scheduler.schedule(FeedbackRunnables(this, 27), false, 3000L)
                        }
                    } else if (value as Boolean) {
                        val progress = (presenter as DetailsPresenter).progress
                        val strings = provider.current()
                        // The progress text is a ProgressMessage built from the current strings
                        // with 1, and null is passed as the second argument.
                        progress.show(ProgressMessage(strings, 1), null)
                    } else {
                        (presenter as DetailsPresenter).progress.hide()
                    }
                } else {
                    val sendButton = (presenter as DetailsPresenter).sendButton
                    val enabled = value as Boolean
                    sendButton.enabled.emit(enabled)
                }
            }
            3 -> {
                // Only SHOW_TOPICS is handled. Its value is cast to List<*> without checking
                // element types, and the list replaces the items in eventSource.
                val message = event as TopicsEvent
                if (message.type == TopicsAction.SHOW_TOPICS) {
                    (delegate as ReceiverPresenter).eventSource.setItems(message.value as List<*>)
                }
            }
            4 -> {
                val message = event as NoticeEvent
                // Only NoticeEventType ordinal 0 opens a dialog, which NoticeDialogs.create builds
                // from the notice, icons and current strings.
                if ((message.type as NoticeEventType).ordinal == 0) {
                    val dialogs = (delegate as FieldHolder).dialogs
                    val notice = message.value as Notice
                    val strings = stringsProvider.current()
                    dialogs.show(NoticeDialogs.create(notice, icons, strings))
                }
            }
            5 -> {
                val message = event as ImageEvent
                // Only SHOW_IMAGE is handled, and its value is set as the image child's source.
                if (message.type == ImageKind.SHOW_IMAGE) {
                    (delegate as ListHolder).image.setValue(message.value as ImageSource<*>)
                }
            }
            6 -> {
                val message = event as UrlEvent
                if (message.type == UrlKind.OPEN_URL) {
                    val urlEvents = (delegate as ReceiverSource).urlEvents
                    val url = message.value as String
                    // The URL is emitted on urlEvents rather than opened here.
                    urlEvents.events.emit(url)
                }
            }
            else -> {
                val message = event as ControllerEvent2
                // Only SHOW_TRANSACTION is handled. One transaction fills the reason text, the
                // detail rows and the comment section.
                if (message.type == ControllerKind.SHOW_TRANSACTION) {
                    val transaction = message.value as Transaction
                    val presenter = delegate as ControllerPresenter
                    val reasonText = presenter.reasonText
                    val commentText = presenter.commentText
                    val commentTitle = presenter.commentTitle
                    val reason = transaction.reason
                    val timestamp = transaction.timestamp
                    val provider = stringsProvider
                    val strings = provider.current()
                    // Titles are looked up by the reason's ordinal
                    val reasonTitle = if (reason == null) {
                        // A transaction with no reason gets the dedicated no-reason title.
                        strings.noTransactionReasonTitle()
                    } else {
                        // Ordinals 6, 7, 8, 17 to 20, 27, 29 and any above 42 have no case and
                        // show reason.toString(). For example, ordinal 27 shows the constant's
                        // string form, not a localized title.
                        when (reason.ordinal) {
                            0 -> strings.transactionReasonTitle0()
                            1 -> strings.transactionReasonTitle1()
                            2 -> strings.transactionReasonTitle2()
                            3 -> strings.transactionReasonTitle3()
                            4 -> strings.transactionReasonTitle4()
                            5 -> strings.transactionReasonTitle5()
                            9 -> strings.transactionReasonTitle9()
                            10 -> strings.transactionReasonTitle10()
                            11 -> strings.transactionReasonTitle11()
                            12 -> strings.transactionReasonTitle12()
                            13 -> strings.transactionReasonTitle13()
                            14 -> strings.transactionReasonTitle14()
                            15 -> strings.transactionReasonTitle15()
                            16 -> strings.transactionReasonTitle16()
                            21 -> strings.transactionReasonTitle21()
                            22 -> strings.transactionReasonTitle22()
                            23 -> strings.transactionReasonTitle23()
                            24 -> strings.transactionReasonTitle24()
                            25 -> strings.transactionReasonTitle25()
                            26 -> strings.transactionReasonTitle26()
                            28 -> strings.transactionReasonTitle28()
                            30 -> strings.transactionReasonTitle30()
                            31 -> strings.transactionReasonTitle31()
                            32 -> strings.transactionReasonTitle32()
                            33 -> strings.transactionReasonTitle33()
                            34 -> strings.transactionReasonTitle34()
                            35 -> strings.transactionReasonTitle35()
                            36 -> strings.transactionReasonTitle36()
                            37 -> strings.transactionReasonTitle37()
                            38 -> strings.transactionReasonTitle38()
                            39 -> strings.transactionReasonTitle39()
                            40 -> strings.transactionReasonTitle40()
                            41 -> strings.transactionReasonTitle41()
                            42 -> strings.transactionReasonTitle42()
                            else -> reason.toString()
                        }
                    }
                    reasonText.setValue(reasonTitle)
                    val rows = ArrayList<DetailRow>()
                    val amount = transaction.amount
                    val direction = transaction.direction
                    // The flag is true only for the CREDIT direction. Every other direction gives
                    // false with the same amount.
                    val signedAmount = SignedAmount(amount, direction == TransactionDirection.CREDIT)
                    // Rows carry the kinds 1 to 4 in this order. The timestamp feeds both kind 2
                    // and kind 3, and kind 4 takes the balance.
                    rows.add(DetailRow(1, signedAmount))
                    rows.add(DetailRow(2, timestamp))
                    rows.add(DetailRow(3, timestamp))
                    rows.add(DetailRow(4, transaction.balance))
                    // The row list is passed as one value, so it replaces any rows from an earlier
                    // transaction.
                    presenter.detailRows.setValue(rows)
                    val comment = transaction.comment
                    // A null comment hides both the title and the text and sets the title to null.
                    // A non-null comment shows both, with the current comment-title string.
                    commentTitle.setVisible(comment != null)
                    commentTitle.setValue(if (comment != null) provider.current().transactionCommentTitle() else null)
                    commentText.setVisible(comment != null)
                    commentText.setValue(comment)
                }
            }
        }
    }
}
