/*
 * Drives a card-entry form: it builds the form's presenter tree, turns view input into one event
 * stream, and applies incoming actions back onto the presenters. createDelegate creates an
 * ActivityViewModel and fills in its field presenters. createStream and injectComponent both cast
 * the inherited presenter to that type and read those fields, so they depend on it having been
 * built that way. createStream binds clicks, focus and text changes to CardFormEvent values
 * through one RequestHelper. injectComponent switches on each action's ordinal to set visibility,
 * text, enabled state or dialogs, and uses applyCardFields and applyPhoneNumber for field groups.
 */
package app.binding;

import app.rx.Observable2;

import app.streams.ObservableCombiner;
import app.streams.ObservableMapper;

import app.heartbeat.MainScheduler;
import app.wrapper.Schedulers;

import cardscan.SettingsTransformV3;

import app.flow.FlowUtils;

import app.dispatch2.PairMapper;
import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;

import app.accounts.RequestHelper;

import app.subjects.EventSubject;

import app.presenter.BaseHandler;
import app.presenter2.MappingFunction;
import app.presenter3.BaseDataPresenter;
import app.presenter3.FilteredPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.PropertyCell;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

import app.map.overlay2.DialogPresenter;

import app.selectors.SelectorExtractor;

import richtext.spans.SpanAttributeSetter;

import app.fields.FieldFormatter;
import form.InputError;

import app.events2.CardAddAction;
import app.events2.CardFormState;
import app.events2.ContactEvent;
import app.events2.ContactInfo;
import app.events2.FieldValues;
import app.events2.ToggleState;

import app.cardevents.CardFormEvent;

import app.phone2.PhoneCode;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.proto.ActionSupplier;
import app.proto.SimpleStateBuilder;

import app.cache.ConsumerTask;

import app.strings.TextFormatter;

import app.strings.PlaceStrings;

import app.ride2.RideSession;

import app.events3.EventTag;
import app.events3.Priority;

import app.notices.EventWrapper;

import timing.throttle.FactorySupplier;

/**
 * Declares only mode, pendingActions and component itself; presenter, session, getController and
 * getLocalizer, used throughout, are inherited.
 */
public final class CardFormViewModel extends BaseHandler {
    public int mode;
    /** The longest CVV the card number's brand allows (TextInputHandler sets it and trims the CVV to it). */
    public int pendingActions;

    /** The attached view, if any (getController). */
    public final java.util.Optional findSelection() {
        // Action 10 in injectComponent runs its task only when this Optional holds a controller,
        // and does nothing when it is empty.
        return getController();
    }

    /**
     * Wires every control of the form into one stream and returns binder.build(). Each click,
     * focus or text binding tags its input with a CardFormEvent constant. The card number, expiry
     * and CVV texts go through multi-stage pipelines before being tagged, while the other text
     * fields use bindText directly. The cast below throws ClassCastException unless presenter is
     * an ActivityViewModel, and every field it reads must already be set, as createDelegate sets
     * them.
     */
    @Override
    public final Observable2 createStream() {
        RequestHelper binder = new RequestHelper(this, new PairMapper(15));
        ActivityViewModel act = (ActivityViewModel) presenter;
        binder.bindClick(act.exitButton, CardFormEvent.EXIT);
        binder.bindClick(act.skipButton, CardFormEvent.SKIP);
        // Card number text runs through four stages in this order: a combiner with
        // TextInputHandler mode 4 on the shared transformer and error handler, a mapper with
        // DispatchingFunction, a second combiner with TextInputHandler mode 0, and a mapper that
        // tags the result CARD_NUMBER_CHANGED and adds it to the binder.
        EventSubject fc = act.cardNumberField.textChanges;
        TextInputHandler textInputHandler = new TextInputHandler(this, 4);
        SettingsTransformV3 transformer = Schedulers.transformer;
        MainScheduler errorHandler = Schedulers.errorHandler;
        // getClass on a null reference throws NullPointerException, so each of these calls stops a
        // null stream before it is wrapped in the next stage.
        fc.getClass();
        Observable2 numberChanges = FlowUtils.assemble(new ObservableCombiner(fc, textInputHandler, transformer, errorHandler));
        DispatchingFunction mapObservable = new DispatchingFunction(17);
        numberChanges.getClass();
        Observable2 numberMapped = FlowUtils.assemble(new ObservableMapper(numberChanges, mapObservable, 3));
        TextInputHandler handler = new TextInputHandler(this, 0);
        numberMapped.getClass();
        Observable2 numberHandled = FlowUtils.assemble(new ObservableCombiner(numberMapped, handler, transformer, errorHandler));
        MappingFunction mapObserver = new MappingFunction(binder, CardFormEvent.CARD_NUMBER_CHANGED, 4);
        numberHandled.getClass();
        binder.add(FlowUtils.assemble(new ObservableMapper(numberHandled, mapObserver, 3)));
        binder.bindFocus(act.cardNumberField, CardFormEvent.CARD_NUMBER_FOCUS_CHANGED);
        binder.bindClick(act.scanCardButton, CardFormEvent.SCAN_CARD);
        // Expiry text takes three stages: a combiner with TextInputHandler mode 1, a mapper with
        // DispatchingMapper rather than DispatchingFunction, and then the tagging mapper. Unlike
        // the card number, it has no second handler stage.
        EventSubject fc2 = act.expiryDateField.textChanges;
        TextInputHandler textInputHandler2 = new TextInputHandler(this, 1);
        fc2.getClass();
        Observable2 expiryChanges = FlowUtils.assemble(new ObservableCombiner(fc2, textInputHandler2, transformer, errorHandler));
        DispatchingMapper mapObservable2 = new DispatchingMapper(17);
        expiryChanges.getClass();
        Observable2 expiryMapped = FlowUtils.assemble(new ObservableMapper(expiryChanges, mapObservable2, 3));
        MappingFunction mapObserver2 = new MappingFunction(binder, CardFormEvent.CARD_EXPIRE_DATE_CHANGED, 4);
        expiryMapped.getClass();
        binder.add(FlowUtils.assemble(new ObservableMapper(expiryMapped, mapObserver2, 3)));
        binder.bindFocus(act.expiryDateField, CardFormEvent.CARD_EXPIRE_DATE_FOCUS_CHANGED);
        // The CVV chain starts with a plain mapper using TextInputHandler mode 2, with no
        // transformer or error handler. Only after that does a combiner apply mode 3, and the
        // result is then tagged CARD_CVV_CHANGED.
        EventSubject fc3 = act.cvvField.textChanges;
        TextInputHandler textInputHandler3 = new TextInputHandler(this, 2);
        fc3.getClass();
        Observable2 cvvMapped = FlowUtils.assemble(new ObservableMapper(fc3, textInputHandler3, 3));
        TextInputHandler handler2 = new TextInputHandler(this, 3);
        cvvMapped.getClass();
        Observable2 cvvHandled = FlowUtils.assemble(new ObservableCombiner(cvvMapped, handler2, transformer, errorHandler));
        MappingFunction mapObserver3 = new MappingFunction(binder, CardFormEvent.CARD_CVV_CHANGED, 4);
        cvvHandled.getClass();
        binder.add(FlowUtils.assemble(new ObservableMapper(cvvHandled, mapObserver3, 3)));
        binder.bindFocus(act.cvvField, CardFormEvent.CARD_CVV_FOCUS_CHANGED);
        // FieldClearer indices 0 to 7 go in turn to name, postal code, email, DNI, city, street
        // address, payer name and national number. A new text field needs its own index here.
        FieldClearer fieldClearer = new FieldClearer(this, 0);
        binder.bindText(act.nameField, CardFormEvent.NAME_CHANGED, fieldClearer);
        binder.bindFocus(act.nameField, CardFormEvent.NAME_FOCUS_CHANGED);
        binder.bindText(act.postalCodeField, CardFormEvent.POSTAL_CODE_CHANGED, new FieldClearer(this, 1));
        binder.bindFocus(act.postalCodeField, CardFormEvent.POSTAL_CODE_FOCUS_CHANGED);
        binder.bindText(act.emailField, CardFormEvent.EMAIL_CHANGED, new FieldClearer(this, 2));
        binder.bindFocus(act.emailField, CardFormEvent.EMAIL_FOCUS_CHANGED);
        binder.bindText(act.dniField, CardFormEvent.DNI_CHANGED, new FieldClearer(this, 3));
        binder.bindFocus(act.dniField, CardFormEvent.DNI_FOCUS_CHANGED);
        binder.bindClick(act.countryButton, CardFormEvent.CHANGE_COUNTRY);
        binder.bindText(act.cityField, CardFormEvent.CITY_CHANGED, new FieldClearer(this, 4));
        binder.bindFocus(act.cityField, CardFormEvent.CITY_FOCUS_CHANGED);
        binder.bindText(act.streetAddressField, CardFormEvent.STREET_ADDRESS_1_CHANGED, new FieldClearer(this, 5));
        binder.bindFocus(act.streetAddressField, CardFormEvent.STREET_ADDRESS_1_FOCUS_CHANGED);
        binder.bindText(act.payerNameField, CardFormEvent.PAYER_NAME_CHANGED, new FieldClearer(this, 6));
        binder.bindFocus(act.payerNameField, CardFormEvent.PAYER_NAME_FOCUS_CHANGED);
        binder.bindClick(act.regionButton, CardFormEvent.SELECT_REGION);
        binder.bindText(act.nationalNumberField, CardFormEvent.NATIONAL_NUMBER_CHANGED, new FieldClearer(this, 7));
        // The national number field alone binds its focus through bindEvent on focusChanges with
        // ActivityFieldGetter 17, emitting NATIONAL_NUMBER_FOCUSED, and does not use bindFocus.
        binder.bindEvent(act.nationalNumberField.focusChanges, CardFormEvent.NATIONAL_NUMBER_FOCUSED, new ActivityFieldGetter(17));
        binder.bindClick(act.addCardButton, CardFormEvent.ADD_CARD);
        // Dialog results join the same stream, so choices made in dialogs shown by actions 11, 12
        // and 15 come back as events alongside the field input.
        binder.add(act.dialogHost.results);
        return binder.build();
    }

    /**
     * Builds the ActivityViewModel that the other methods cast presenter to. Every field presenter
     * is created with this view model as owner and with an extractor that selects its view.
     * SelectorExtractor numbers 25 to 29 serve the header, card number, scan button, progress
     * indicator and add button. ActivityFieldGetter numbers serve the other fields.
     */
    @Override
    public final BaseDataPresenter createDelegate() {
        ActivityViewModel activityViewModel = new ActivityViewModel(this);
        // Text inputs come from createMapped, while buttons, list views and sections use
        // MappedPresenter, ListPresenter, ValuePresenter or ViewPresenter directly.
        // injectComponent calls setText, updateTexts and setFlagA on the TextPresenter fields.
        SelectorExtractor selectorExtractor = new SelectorExtractor(25);
        activityViewModel.headerPresenter = new ValuePresenter(activityViewModel, selectorExtractor);
        SelectorExtractor selectorExtractor2 = new SelectorExtractor(27);
        activityViewModel.cardNumberField = activityViewModel.createMapped(selectorExtractor2);
        SelectorExtractor selectorExtractor3 = new SelectorExtractor(29);
        activityViewModel.scanCardButton = new MappedPresenter(activityViewModel, selectorExtractor3);
        // The getter indices do not follow assignment order: 5 goes to countryButton, 6 to
        // dniField and 7 to addressSection. Match getters by their index, not by their position in
        // this method.
        ActivityFieldGetter activityFieldGetter = new ActivityFieldGetter(0);
        activityViewModel.nameField = activityViewModel.createMapped(activityFieldGetter);
        ActivityFieldGetter activityFieldGetter2 = new ActivityFieldGetter(1);
        activityViewModel.expiryDateField = activityViewModel.createMapped(activityFieldGetter2);
        ActivityFieldGetter activityFieldGetter3 = new ActivityFieldGetter(2);
        activityViewModel.cvvField = activityViewModel.createMapped(activityFieldGetter3);
        ActivityFieldGetter activityFieldGetter4 = new ActivityFieldGetter(3);
        activityViewModel.emailField = activityViewModel.createMapped(activityFieldGetter4);
        ActivityFieldGetter activityFieldGetter5 = new ActivityFieldGetter(4);
        activityViewModel.postalCodeField = activityViewModel.createMapped(activityFieldGetter5);
        ActivityFieldGetter activityFieldGetter6 = new ActivityFieldGetter(6);
        activityViewModel.dniField = activityViewModel.createMapped(activityFieldGetter6);
        ActivityFieldGetter activityFieldGetter7 = new ActivityFieldGetter(7);
        activityViewModel.addressSection = new ValuePresenter(activityViewModel, activityFieldGetter7);
        ActivityFieldGetter activityFieldGetter8 = new ActivityFieldGetter(5);
        activityViewModel.countryButton = new MappedPresenter(activityViewModel, activityFieldGetter8);
        ActivityFieldGetter activityFieldGetter9 = new ActivityFieldGetter(8);
        activityViewModel.countryCodeView = new ListPresenter(activityViewModel, activityFieldGetter9);
        ActivityFieldGetter activityFieldGetter10 = new ActivityFieldGetter(9);
        activityViewModel.cityField = activityViewModel.createMapped(activityFieldGetter10);
        ActivityFieldGetter activityFieldGetter11 = new ActivityFieldGetter(10);
        activityViewModel.streetAddressField = activityViewModel.createMapped(activityFieldGetter11);
        ActivityFieldGetter activityFieldGetter12 = new ActivityFieldGetter(11);
        activityViewModel.payerNameField = activityViewModel.createMapped(activityFieldGetter12);
        ActivityFieldGetter activityFieldGetter13 = new ActivityFieldGetter(12);
        activityViewModel.regionButton = new MappedPresenter(activityViewModel, activityFieldGetter13);
        ActivityFieldGetter activityFieldGetter14 = new ActivityFieldGetter(13);
        activityViewModel.regionCodeView = new ListPresenter(activityViewModel, activityFieldGetter14);
        ActivityFieldGetter activityFieldGetter15 = new ActivityFieldGetter(14);
        activityViewModel.nationalNumberField = activityViewModel.createMapped(activityFieldGetter15);
        ActivityFieldGetter activityFieldGetter16 = new ActivityFieldGetter(15);
        activityViewModel.phoneSection = new ViewPresenter(activityViewModel, activityFieldGetter16);
        SelectorExtractor selectorExtractor4 = new SelectorExtractor(26);
        ProgressPresenter progressPresenter = new ProgressPresenter(activityViewModel, selectorExtractor4);
        // The progress indicator starts at false. The same Boolean.FALSE seeds completedFlag
        // below, which action 16 in injectComponent later sets to TRUE; nothing shown here sets it
        // back.
        Boolean bool = Boolean.FALSE;
        progressPresenter.setValue(bool);
        activityViewModel.progressIndicator = progressPresenter;
        SelectorExtractor selectorExtractor5 = new SelectorExtractor(28);
        activityViewModel.addCardButton = new MappedPresenter(activityViewModel, selectorExtractor5);
        SpanAttributeSetter spanAttributeSetter = new SpanAttributeSetter(activityViewModel, 2);
        activityViewModel.completedFlag = new PropertyCell(activityViewModel, bool, spanAttributeSetter);
        return activityViewModel;
    }

    /**
     * Applies one incoming action to the presenters. The event's type is read as a CardAddAction
     * and its ordinal picks the case, while value holds that action's payload: a Boolean,
     * ToggleState, InputError, ContactInfo, FieldValues, CardFormState, PhoneCode or String. A
     * payload of the wrong type throws ClassCastException. Ordinals above 16 fall to the default
     * and change nothing.
     */
    @Override
    public final void injectComponent(TypedValue2 event) {
        // Throws ClassCastException for any TypedValue2 that is not a ContactEvent.
        TypedValue2 contactEvent = (ContactEvent) event;
        RideSession session = this.session;
        // appStrings is fetched once from the session's store. Some cases below call
        // session.getStore() again instead of reusing it.
        PlaceStrings appStrings = session.getStore();
        Enum<?> type = contactEvent.type;
        Object value = contactEvent.value;
        int ordinal = ((CardAddAction) type).ordinal();
        // Used only by actions 12 and 15, as the priority of the EventTag attached to each
        // request.
        Priority priority = Priority.PRIMARY;
        // Stays null unless action 13 receives a non-null PhoneCode, in which case it clears the
        // region button.
        String phoneCountry = null;
        BaseDataPresenter baseDataPresenter = presenter;
        switch (ordinal) {
            case 0: {
                // Action 0 sets loadingView visibility from the Boolean. getClass first turns a
                // null payload into a NullPointerException before update is called.
                ViewPresenter loadingView = ((ActivityViewModel) baseDataPresenter).loadingView;
                Boolean bool = (Boolean) value;
                bool.getClass();
                loadingView.visibility.update(bool);
                return;
            }
            case 1:
                // Action 1: true subscribes the progress dialog with a ServiceSupplier over
                // appStrings, and false stops it. A null payload fails on unboxing.
                if (((Boolean) value).booleanValue()) {
                    ((ActivityViewModel) baseDataPresenter).progressDialog.subscribe(new ServiceSupplier(appStrings, 0), null);
                    return;
                } else {
                    ((ActivityViewModel) baseDataPresenter).progressDialog.stop();
                    return;
                }
            case 2: {
                ToggleState toggleState = (ToggleState) value;
                // Action 2: when enabled, the banner posts FactorySupplier 13 on this view model
                // with true and a delay argument of 3000. Otherwise it posts FactorySupplier 14 on
                // the toggle state with false and 5000, but only when text is non-null. When text
                // is null, nothing is posted.
                if (toggleState.enabled) {
                    ((ActivityViewModel) baseDataPresenter).messageBanner.postDelayed(new FactorySupplier(this, 13), true, 3000L);
                    return;
                } else if (toggleState.text != null) {
                    ((ActivityViewModel) baseDataPresenter).messageBanner.postDelayed(new FactorySupplier(toggleState, 14), false, 5000L);
                    return;
                } else {
                    return;
                }
            }
            case 3:
                // Cases 0 to 4 and 15 set hint text from the localizer or store. The other cases
                // mark one field invalid with the session's "check this field" text. Ordinals above
                // 16 are ignored.
                switch (((InputError) value).ordinal()) {
                    case 0:
                        ((ActivityViewModel) baseDataPresenter).cardNumberField.updateTexts(getLocalizer().getHolderName());
                        return;
                    case 1:
                        ((ActivityViewModel) baseDataPresenter).expiryDateField.updateTexts(getLocalizer().getExpiry());
                        return;
                    case 2:
                        ((ActivityViewModel) baseDataPresenter).cvvField.updateTexts(getLocalizer().getCvv());
                        return;
                    case 3:
                        ((ActivityViewModel) baseDataPresenter).emailField.updateTexts(session.getStore().getEmailHint());
                        return;
                    case 4:
                        ((ActivityViewModel) baseDataPresenter).postalCodeField.updateTexts(getLocalizer().getPostcode());
                        return;
                    case 5:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).cardNumberField);
                        return;
                    case 6:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).expiryDateField);
                        return;
                    case 7:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).cvvField);
                        return;
                    case 8:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).postalCodeField);
                        return;
                    case 9:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).nameField);
                        return;
                    case 10:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).emailField);
                        return;
                    case 11:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).dniField);
                        return;
                    case 12:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).cityField);
                        return;
                    case 13:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).streetAddressField);
                        return;
                    case 14:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).payerNameField);
                        return;
                    case 15:
                        ((ActivityViewModel) baseDataPresenter).nationalNumberField.updateTexts(session.getStore().getRegionName());
                        return;
                    case 16:
                        TextFormatter.bindField(session, ((ActivityViewModel) baseDataPresenter).nationalNumberField);
                        return;
                    default:
                        return;
                }
            // Action 4 shows or hides the skip button, with the same getClass null check as action
            // 0.
            case 4: {
                Boolean bool2 = (Boolean) value;
                bool2.getClass();
                ((ActivityViewModel) baseDataPresenter).skipButton.visibility.update(bool2);
                return;
            }
            // Action 5 fills only the three card fields; action 7 does the same before setting the
            // rest of the form.
            case 5:
                applyCardFields((ContactInfo) value);
                return;
            // Action 6 sets the postal code field's visibility flag, label and text together from
            // one FieldValues.
            case 6: {
                FieldValues fieldValues = (FieldValues) value;
                TextPresenter textPresenter = ((ActivityViewModel) baseDataPresenter).postalCodeField;
                textPresenter.setFlagA(fieldValues.visible);
                textPresenter.setLabel(fieldValues.label);
                textPresenter.setText(fieldValues.text);
                return;
            }
            // Action 7 lays out the whole form from one CardFormState. It fills the card fields
            // through applyCardFields, then sets each field's text and its visibility flag
            // (setFlagA). Country is handled through applyPhoneNumber.
            case 7: {
                CardFormState cardFormState = (CardFormState) value;
                ContactInfo contactInfo = cardFormState.card;
                boolean streetAddressVisible = cardFormState.streetAddressVisible;
                boolean cityVisible = cardFormState.cityVisible;
                applyCardFields(contactInfo);
                ActivityViewModel activityViewModel7 = (ActivityViewModel) baseDataPresenter;
                ViewPresenter cardNumberField = activityViewModel7.cardNumberField;
                TextPresenter payerNameField = activityViewModel7.payerNameField;
                TextPresenter streetAddressField = activityViewModel7.streetAddressField;
                TextPresenter cityField = activityViewModel7.cityField;
                TextPresenter dniField = activityViewModel7.dniField;
                TextPresenter emailField = activityViewModel7.emailField;
                TextPresenter nameField = activityViewModel7.nameField;
                // The scan button shares the card number's visibility, so hiding card number entry
                // also hides scanning.
                boolean cardNumberVisible = cardFormState.cardNumberVisible;
                cardNumberField.setFlagA(cardNumberVisible);
                activityViewModel7.scanCardButton.setFlagA(cardNumberVisible);
                activityViewModel7.expiryDateField.setFlagA(cardFormState.expiryVisible);
                activityViewModel7.cvvField.setFlagA(cardFormState.cvvVisible);
                nameField.setText(cardFormState.name);
                nameField.setFlagA(cardFormState.nameVisible);
                emailField.setText(cardFormState.email);
                emailField.setFlagA(cardFormState.emailVisible);
                dniField.setText(cardFormState.dni);
                dniField.setFlagA(cardFormState.dniVisible);
                ViewPresenter addressSection = activityViewModel7.addressSection;
                boolean countryVisible = cardFormState.countryVisible;
                // The address section is shown while any of its parts is.
                addressSection.setFlagA(countryVisible || cityVisible || streetAddressVisible);
                // A null country makes applyPhoneNumber show the store's default region and hide
                // the country code view.
                applyPhoneNumber(cardFormState.country);
                activityViewModel7.countryButton.setFlagA(countryVisible);
                cityField.setText(cardFormState.city);
                cityField.setFlagA(cityVisible);
                streetAddressField.setText(cardFormState.streetAddress);
                streetAddressField.setFlagA(streetAddressVisible);
                payerNameField.setText(cardFormState.payerName);
                payerNameField.setFlagA(cardFormState.payerNameVisible);
                // Only the national number's text is set here. Its visibility follows from
                // phoneSection's flag, not from a setFlagA call on the field itself.
                activityViewModel7.nationalNumberField.setText(cardFormState.nationalNumber);
                activityViewModel7.phoneSection.setFlagA(cardFormState.phoneVisible);
                return;
            }
            // Action 8 enables or disables the add button, with the same getClass null check
            // before the update.
            case 8: {
                ViewPresenter addCardButton = ((ActivityViewModel) baseDataPresenter).addCardButton;
                Boolean bool3 = (Boolean) value;
                bool3.getClass();
                addCardButton.enabledState.update(bool3);
                return;
            }
            // Action 9 inverts its Boolean into setFlagB on eleven controls. For example, true
            // calls setFlagB(false) on each. The national number field and the region button are
            // not in this list.
            case 9: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                ActivityViewModel activityViewModel9 = (ActivityViewModel) baseDataPresenter;
                ViewPresenter viewPresenter4 = activityViewModel9.cardNumberField;
                viewPresenter4.setFlagB(!booleanValue);
                activityViewModel9.expiryDateField.setFlagB(!booleanValue);
                activityViewModel9.cvvField.setFlagB(!booleanValue);
                activityViewModel9.postalCodeField.setFlagB(!booleanValue);
                activityViewModel9.nameField.setFlagB(!booleanValue);
                activityViewModel9.emailField.setFlagB(!booleanValue);
                activityViewModel9.dniField.setFlagB(!booleanValue);
                activityViewModel9.countryButton.setFlagB(!booleanValue);
                activityViewModel9.cityField.setFlagB(!booleanValue);
                activityViewModel9.streetAddressField.setFlagB(!booleanValue);
                activityViewModel9.payerNameField.setFlagB(!booleanValue);
                return;
            }
            // Action 10 does nothing when findSelection returns an empty Optional.
            case 10:
                findSelection().ifPresent(new ConsumerTask(4));
                return;
            // Action 11 shows a dialog whose title and subtitle come from appStrings. Its primary
            // action is ActionSupplier 3, labelled with the localizer's confirm text; its
            // secondary action is ActionSupplier 0, labelled with the store's hint.
            case 11: {
                DialogPresenter mapLayer = ((ActivityViewModel) baseDataPresenter).dialogHost;
                SimpleStateBuilder simpleStateBuilder = new SimpleStateBuilder(0);
                simpleStateBuilder.title = appStrings.getTitle();
                simpleStateBuilder.subtitle = appStrings.getSubtitle();
                simpleStateBuilder.setPrimaryAction(new ActionSupplier(3), getLocalizer().getConfirmText());
                simpleStateBuilder.setSecondaryAction(new ActionSupplier(0), appStrings.getHint());
                mapLayer.show(simpleStateBuilder.build());
                return;
            }
            // Action 12 passes the store's email label and phone hint to TextFormatter.sendRequest
            // on the dialog host. The follow-up is an EventWrapper that pairs ActionSupplier 4
            // with an EventTag of the store's session id and PRIMARY priority.
            case 12: {
                FilteredPresenter filteredPresenter = ((ActivityViewModel) baseDataPresenter).dialogHost;
                ActionSupplier actionSupplier = new ActionSupplier(4);
                String sessionId = session.getStore().getSessionId();
                EventWrapper postLater = new EventWrapper(actionSupplier, new EventTag(sessionId, priority));
                String countryCode = session.getStore().getEmailLabel();
                TextFormatter.sendRequest(countryCode, session.getStore().getPhoneHint(), postLater, filteredPresenter);
                return;
            }
            // Action 13: a null PhoneCode sets both the region code view and the region button to
            // null. Otherwise they receive the region code and the calling code.
            case 13: {
                PhoneCode phoneCode = (PhoneCode) value;
                ActivityViewModel activityViewModel10 = (ActivityViewModel) baseDataPresenter;
                activityViewModel10.regionCodeView.setValue(phoneCode != null ? phoneCode.regionCode : null);
                MappedPresenter mappedPresenter = activityViewModel10.regionButton;
                if (phoneCode != null) {
                    phoneCountry = phoneCode.getCallingCode();
                }
                mappedPresenter.setValue(phoneCountry);
                return;
            }
            // Action 14 replaces the national number text, so a non-String payload throws
            // ClassCastException.
            case 14:
                ((ActivityViewModel) baseDataPresenter).nationalNumberField.setText((String) value);
                return;
            // Action 15 follows the same pattern as action 12, using ActionSupplier 5, appStrings'
            // session id, and the store's country name and region code.
            case 15: {
                FilteredPresenter filteredPresenter2 = ((ActivityViewModel) baseDataPresenter).dialogHost;
                ActionSupplier actionSupplier2 = new ActionSupplier(5);
                String sessionId2 = appStrings.getSessionId();
                EventWrapper postLater2 = new EventWrapper(actionSupplier2, new EventTag(sessionId2, priority));
                String countryName = session.getStore().getCountryName();
                TextFormatter.sendRequest(countryName, session.getStore().getRegionCode(), postLater2, filteredPresenter2);
                return;
            }
            // Action 16 sets completedFlag to TRUE, the only value it is given after the FALSE
            // seeded in createDelegate.
            case 16:
                ((ActivityViewModel) baseDataPresenter).completedFlag.update(Boolean.TRUE);
                return;
            default:
                return;
        }
    }

    /**
     * Shows the chosen country on the country button and code view, and is called from action 7. A
     * non-null code shows its display name and region code and sets the code view's flag to true.
     * A null code shows the store's default region, clears the code view and sets its flag to
     * false.
     */
    public final void applyPhoneNumber(PhoneCode phoneCode) {
        BaseDataPresenter baseDataPresenter = presenter;
        if (phoneCode != null) {
            ActivityViewModel activityViewModel = (ActivityViewModel) baseDataPresenter;
            activityViewModel.countryButton.setValue(phoneCode.getDisplayName2());
            activityViewModel.countryCodeView.setValue(phoneCode.regionCode);
            ListPresenter listPresenter = activityViewModel.countryCodeView;
            listPresenter.setFlagA(true);
            return;
        }
        ActivityViewModel activityViewModel2 = (ActivityViewModel) baseDataPresenter;
        activityViewModel2.countryButton.setValue(session.getStore().getDefaultRegion());
        activityViewModel2.countryCodeView.setValue(null);
        ListPresenter listPresenter2 = activityViewModel2.countryCodeView;
        listPresenter2.setFlagA(false);
    }

    /**
     * Copies the contact into the three card fields: formatName of name goes to the card number
     * field, formatSurname of surname to the expiry field, and phone to the CVV field unformatted.
     * A null contactInfo throws NullPointerException. Actions 5 and 7 call this method.
     */
    public final void applyCardFields(ContactInfo contactInfo) {
        ActivityViewModel activityViewModel = (ActivityViewModel) presenter;
        activityViewModel.cardNumberField.setText(FieldFormatter.formatName(contactInfo.name));
        activityViewModel.expiryDateField.setText(FieldFormatter.formatSurname(contactInfo.surname));
        activityViewModel.cvvField.setText(contactInfo.phone);
    }

    public CardFormViewModel(ServiceBundle serviceBundle, int i) {
        // Passes both arguments unchanged to BaseHandler.
        super(serviceBundle, i);
    }
    /** The screen's message texts from the session's message source, as its delayed message (FactorySupplier) reads them. */
    public final java.util.function.Supplier<app.strings.FlowTexts> component = () -> new app.strings.FlowTexts(session.session());
}
