/*
 * Drives two checkout code screens from one presenter, chosen by which constructor runs: the
 * two-argument form builds a payment-code screen on SettingsState, and the three-argument form
 * builds a voucher screen on VoucherState that shows two phone numbers. createDelegate builds the
 * screen's presenters, and createStream turns their clicks into actions. injectComponent applies
 * incoming typed events to the view, and applyAction switches the code panel between its copy
 * state and its expired state. The fields currentAction, pixKey and fawryKey hold different things
 * in each variant, so a change must keep each variant's reads and writes matching. Countdown
 * timers feed ProgressConsumer, which updates the timer text and the progress.
 */
package app.checkout;

import app.events2.MessageEvent;
import app.events2.OtpAction;
import app.events2.PhoneNumbersAction;
import app.events2.RatingEvent;
import app.events2.ShareCodeAction;

import app.actions.ActionType;
import app.actions.VoucherAction;

import countdown.CountdownTimer;


import app.rx.Observable2;

import app.flow.FlowUtils;

import app.observableops.ObservableTransform;

import app.presenter3.BaseDataPresenter;
import app.map.overlay2.DefaultMapOverlay;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.ViewPresenter;
import app.presenter3.ValuePresenter;

import app.accounts.RequestHelper;

import app.api2.PaymentType;

import app.subjects.EventSubject;

import app.os.MainHandler;

import app.icons.IconResourceMapper;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.sms.PhoneNumberHelper;

import app.flow.BinaryFactory;

import app.accessor.ActivityFieldResolver;

import app.providers.ProviderFactory;

import app.settings.ClipboardCodeFilter;
import app.settings.SettingsState;

import app.payment.ValueExtractor;

import app.presenter.BaseHandler;

import app.ui.Status2;

import app.payment4.PhoneNumberResult;

public final class CheckoutPresenter extends BaseHandler {

  /**
   * 0 for the voucher screen, 1 for the payment-code screen; wherever the base constructor may
   * call first, it is read through variant() instead.
   */
  public final int variant;
  /**
   * Handler that every CountdownTimer here is created with.
   */
  public final MainHandler gateway;
  /**
   * On the payment-code screen, holds the last ShareCodeAction applied; applyAction compares
   * against it, so repeating an action does nothing. On the voucher screen, holds the
   * PhoneNumberHelper used to format numbers.
   */
  public Object currentAction;
  /**
   * On the voucher screen, holds the first phone number as received, unformatted;
   * PhoneIntentMapper mode 0 dials it. On the payment-code screen, holds the running
   * CountdownTimer, which is deactivated before a new one starts or the code expires.
   */
  public Object pixKey;
  /**
   * On the voucher screen, holds the second raw phone number, dialled by PhoneIntentMapper mode 1.
   * On the payment-code screen, holds the PaymentType last received.
   */
  public Object fawryKey;
  /**
   * Voucher countdown, kept so that the next duration event can stop it.
   */
  private CountdownTimer voucherTimer;

  /**
   * Payment-code screen: fills the title and close button, then applies COPY_CODE_TO_CLIPBOARD.
   * currentAction is still null at that point, so the call passes its change check and sets up the
   * copy state. fawryKey is also null, so sourceOption keeps its mode.
   */
  public CheckoutPresenter(
      ServiceBundle serviceBundle, MainHandler mainHandler) {
    super(app.presenter2.PendingArgument.pass(CheckoutPresenter.class, serviceBundle, 1), 1);
    this.variant = 1;
    this.variantSet = true;
    this.gateway = mainHandler;

    SettingsState settingsState = (SettingsState) this.viewState;
    settingsState.primaryToggle.setValue(this.settings().paymentCodeTitle());

    SettingsState settingsState1 = (SettingsState) this.viewState;
    IconResourceMapper iconResourceMapper = this.iconMapper;
    Object icon = iconResourceMapper.resolveIcon("CROSS");
    settingsState1.closeButton.setValue(icon);

    SettingsState settingsState2 = (SettingsState) this.viewState;
    String closeLabel = this.stringsProvider.strings().closeLabel();
    settingsState2.closeButton.setText(closeLabel);
    ShareCodeAction copyCode = ShareCodeAction.COPY_CODE_TO_CLIPBOARD;
    this.applyAction(copyCode);
  }

  /**
   * Voucher screen: stores the number helper in currentAction for injectComponent and labels the
   * copy button. No action is applied, so currentAction keeps holding the helper.
   */
  public CheckoutPresenter(
      ServiceBundle serviceBundle, MainHandler mainHandler, PhoneNumberHelper phoneNumberHelper) {
    super(app.presenter2.PendingArgument.pass(CheckoutPresenter.class, serviceBundle, 0), 1);
    this.variant = 0;
    this.variantSet = true;
    this.gateway = mainHandler;
    this.currentAction = phoneNumberHelper;
    VoucherState voucherState = (VoucherState) this.viewState;
    String copyLabel = this.stringsProvider.strings().copyButtonLabel();
    voucherState.copyButton.setValue(copyLabel);
  }

  /**
   * The base constructor calls createDelegate() and createStream(), which read the variant, before
   * this constructor can set it; until then variant() gives the value the constructor passed to
   * PendingArgument (as app.wallet.screen.ScreenBinder does with its screen id).
   */
  private boolean variantSet;

  /**
   * Gives the pending constructor value while variantSet is false and the field afterwards. During
   * the base constructor, a plain read of the final field would give 0 for both variants.
   */
  private int variant() {
    return app.presenter2.PendingArgument.read(CheckoutPresenter.class, variantSet, variant);
  }

  @Override
  public final Observable2 createStream() {
    // Each branch collects its subscriptions in one RequestHelper and returns them merged.
    switch (variant()) {
      case 0: {
        RequestHelper consumerHelper = new RequestHelper(this, new BinaryFactory(6));
        VoucherState voucherState = (VoucherState) this.viewState;

        MappedPresenter closeButton = voucherState.closeButton;
        ActionType event = ActionType.EXIT;
        // The close button and the copy button both end the screen with EXIT.
        consumerHelper.subscribeTimed(closeButton, event);
        consumerHelper.subscribeTimed(voucherState.copyButton, event);

        // Clicks on the share and retry buttons become CALL_PHONE requests. PhoneIntentMapper
        // reads pixKey or fawryKey each time it maps a click.
        EventSubject shareStream = voucherState.shareButton.clicks;
        PhoneIntentMapper mapper = new PhoneIntentMapper(this, 0);
        Observable2 shareStream3 = FlowUtils.stream(new ObservableTransform(shareStream, mapper, 3));
        consumerHelper.addDisposable(shareStream3);

        EventSubject shareStream2 = voucherState.retryButton.clicks;
        PhoneIntentMapper mapper2 = new PhoneIntentMapper(this, 1);
        Observable2 shareStream4 = FlowUtils.stream(new ObservableTransform(shareStream2, mapper2, 3));
        consumerHelper.addDisposable(shareStream4);
        return consumerHelper.mergeAll();
      }
      default: {
        RequestHelper consumerHelper2 = new RequestHelper(this, new BinaryFactory(28));
        SettingsState settingsState = (SettingsState) this.viewState;
        consumerHelper2.subscribeTimed(settingsState.closeButton, VoucherAction.EXIT);

        // The code panel's clicks feed two streams, each gated by a ClipboardCodeFilter with a
        // different mode and mapped to COPY_CODE_TO_CLIPBOARD or REGENERATE_CODE respectively.
        EventSubject eventSubject = settingsState.stateCache.clicks;
        ClipboardCodeFilter clipboardCodeFilter = new ClipboardCodeFilter(this, 0);
        Observable2 eventSubject1 = FlowUtils.stream(new ObservableTransform(eventSubject, clipboardCodeFilter, 5));
        ValueExtractor extractor = new ValueExtractor(16);
        consumerHelper2.subscribeWithMapper(eventSubject1, VoucherAction.COPY_CODE_TO_CLIPBOARD, extractor);

        EventSubject eventSubject2 = settingsState.stateCache.clicks;
        ClipboardCodeFilter clipboardCodeFilter2 = new ClipboardCodeFilter(this, 1);
        Observable2 eventSubject3 = FlowUtils.stream(new ObservableTransform(eventSubject2, clipboardCodeFilter2, 5));
        ValueExtractor codeExtractor = new ValueExtractor(16);
        consumerHelper2.subscribeWithMapper(eventSubject3, VoucherAction.REGENERATE_CODE, codeExtractor);
        return consumerHelper2.mergeAll();
      }
    }
  }

  @Override
  public final BaseDataPresenter createDelegate() {
    // Presenters are assigned to the state after it is constructed, so each field stays null until
    // this method returns.
    switch (variant()) {
      case 0: {
        VoucherState voucherState = new VoucherState(this);
        voucherState.closeButton = new MappedPresenter(voucherState, new ActivityFieldResolver(11));
        voucherState.copyButton = new MappedPresenter(voucherState, new ActivityFieldResolver(12));
        voucherState.shareButton = new MappedPresenter(voucherState, new ActivityFieldResolver(13));
        voucherState.timerView = new ViewPresenter(voucherState, new ActivityFieldResolver(14));
        voucherState.progressBar = new ProgressPresenter(voucherState, new ActivityFieldResolver(15));
        voucherState.retryButton = new MappedPresenter(voucherState, new ActivityFieldResolver(16));
        return voucherState;
      }
      default: {
        SettingsState settingsState = new SettingsState(this);
        settingsState.primaryToggle = new ValuePresenter(settingsState, new ProviderFactory(14));
        settingsState.secondaryToggle = new ListPresenter(settingsState, new ProviderFactory(15));
        settingsState.sourceOption = new ModePresenter(settingsState, new ProviderFactory(16));
        settingsState.alertPolicy = new ListPresenter(settingsState, new ProviderFactory(17));
        settingsState.stateCache = new MappedPresenter(settingsState, new ProviderFactory(18));
        // listenerSetting is kept in a local so its progress can start at 0 before the first timer
        // tick arrives.
        ProgressPresenter progressPresenter =
            settingsState.listenerSetting = new ProgressPresenter(settingsState, new ProviderFactory(19));
        settingsState.tertiarySource = new ModePresenter(settingsState, new ProviderFactory(20));
        progressPresenter.setValue(0.0F);
        return settingsState;
      }
    }
  }

  @Override
  public final void injectComponent(TypedValue2 typedValue2) {
    // Reads the field directly rather than through variant(), so this must run only after
    // construction.
    switch (this.variant) {
      case 0: {
        // The event's type is cast to PhoneNumbersAction. Its ordinal selects the first number,
        // the second number or a countdown duration; any other ordinal is ignored.
        PhoneNumberHelper helper = (PhoneNumberHelper) this.currentAction;
        TypedValue2 ratingEvent = typedValue2;
        Enum payCallback = ratingEvent.type;
        Object info = ratingEvent.value;
        int ordinal = ((PhoneNumbersAction) payCallback).ordinal();
        BaseDataPresenter codeView = this.viewState;

        switch (ordinal) {
          case 0: {
            String number = (String) info;
            // The raw string is kept for dialling and only the shown text is formatted. If
            // parseNumber returns null or has no formatted number, the input is shown as received.
            this.pixKey = number;
            MappedPresenter mapper1 = ((VoucherState) codeView).shareButton;
            PhoneNumberResult phoneInfo = helper.parseNumber(number);
            if (phoneInfo != null) {
              String normalized = phoneInfo.formattedNumber();
              if (normalized != null) {
                number = normalized;
              }
            }
            mapper1.setValue(number);
            break;
          }
          case 1: {
            String number2 = (String) info;
            // Same handling as case 0, applied to the second number and the retry button.
            this.fawryKey = number2;
            MappedPresenter mapper = ((VoucherState) codeView).retryButton;
            PhoneNumberResult info2 = helper.parseNumber(number2);
            if (info2 != null) {
              String normalized2 = info2.formattedNumber();
              if (normalized2 != null) {
                number2 = normalized2;
              }
            }
            mapper.setValue(number2);
            break;
          }
          case 2: {
            // The value is in milliseconds; ProgressConsumer mode 0 turns each tick into seconds
            // text and a progress value from 0 to 1000.
            long duration = ((Long) info).longValue();
            ProgressConsumer progressConsumer = new ProgressConsumer(this, duration, 0);
            // A new ticker is started on each duration event; the earlier ticker is deactivated
            // first so two tickers never update the view.
            if (voucherTimer != null) {
              voucherTimer.active = false;
            }
            voucherTimer = new CountdownTimer(gateway, progressConsumer, duration);
            break;
          }
        }
        return;
      }
      default: {
        // The event type is an OtpAction, and the value's type depends on its ordinal: 0
        // ShareCodeAction, 1 Boolean, 2 Long, 3 String, 4 PaymentType. A mismatched pair fails
        // with a ClassCastException.
        TypedValue2 messageEvent = (MessageEvent) typedValue2;
        Enum actionType = messageEvent.type;
        Object packed = messageEvent.value;
        int ordinal = ((OtpAction) actionType).ordinal();
        switch (ordinal) {
          case 0:
            // Goes through applyAction, so repeating the current action changes nothing.
            applyAction((ShareCodeAction) packed);
            break;
          case 1: {
            SettingsState onChangePresenter1 = (SettingsState) viewState;
            DefaultMapOverlay clickablePresenter = onChangePresenter1.stateCache;
            Boolean bool = (Boolean) packed;
            clickablePresenter.flagProperty2.set(bool);
            break;
          }
          case 2: {
            long remain = ((Long) packed).longValue();
            // The timer is kept in pixKey so applyAction can stop it when the code expires.
            // Stopping the old timer first leaves a single timer driving the panel.
            CountdownTimer otp = (CountdownTimer) pixKey;
            if (otp != null) {
              otp.active = false;
            }
            // Mode 1 shows the remaining time as m:ss together with a fraction from 0 to 1.
            ProgressConsumer progressConsumer = new ProgressConsumer(this, remain, 1);
            pixKey = new CountdownTimer(gateway, progressConsumer, remain);
            break;
          }
          case 3: {
            SettingsState activityReviewDelegate = (SettingsState) viewState;
            activityReviewDelegate.sourceOption.setValue((String) packed);
            break;
          }
          case 4: {
            PaymentType paymentMethod = (PaymentType) packed;
            // Stored before the text is chosen. applyAction reads it to decide whether
            // sourceOption follows the mode, but only on its next change of action.
            fawryKey = paymentMethod;
            String code;
            if (paymentMethod == PaymentType.BY_FAWRY) {
              code = settings().fawryInstructions();
            } else if (paymentMethod == PaymentType.BY_PIX) {
              SettingsState itemsPresenter2 = (SettingsState) viewState;
              // Only the Pix case hides sourceOption; the Fawry case leaves its visibility as it
              // is. Any other type shows empty instructions.
              itemsPresenter2.sourceOption.setVisible(false);
              code = settings().pixInstructions();
            } else {
              code = "";
            }

            SettingsState settingsDelegate1 = (SettingsState) viewState;
            settingsDelegate1.secondaryToggle.setValue(code);
            break;
          }
        }
        return;
      }
    }
  }

  /**
   * Switches the code panel to the copy state for COPY_CODE_TO_CLIPBOARD and to the expired state
   * for any other action. Nothing happens when type equals currentAction.
   */
  public void applyAction(ShareCodeAction type) {
      ShareCodeAction copy = ShareCodeAction.COPY_CODE_TO_CLIPBOARD;
      PaymentType fawryPaymentMode = PaymentType.BY_FAWRY;
      Status2 errorModeLabel;
      Status2 normalModeLabel;
      if (currentAction != type) {
          currentAction = type;
          if (type == copy) {
              BaseDataPresenter viewPresenter = viewState;
              SettingsState codeView = (SettingsState) viewPresenter;
              String clipboardText = settings().copyCodeLabel();
              // The copy state leaves the countdown running and shows the copy label, the copy
              // icon, the progress and NORMAL mode.
              codeView.stateCache.setValue(clipboardText);

              IconResourceMapper iconCopy = iconMapper;
              Object copyIcon = iconCopy.resolveIcon("IC_COPY");
              codeView.alertPolicy.setValue(copyIcon);

              ProgressPresenter progressPresenter = codeView.listenerSetting;
              progressPresenter.setVisible(true);

              ModePresenter stateModePresenter1 = codeView.tertiarySource;
              normalModeLabel = Status2.NORMAL;
              stateModePresenter1.setMode(normalModeLabel);

              PaymentType paymentType = (PaymentType) this.fawryKey;
              // sourceOption follows the mode only for Fawry payments; with any other payment
              // type, or none, it keeps its previous mode.
              if (paymentType == fawryPaymentMode) {
                  ModePresenter tertiaryText = codeView.sourceOption;
                  tertiaryText.setMode(normalModeLabel);
              }
          } else {
              // The countdown is stopped first so that no later tick overwrites the expired text
              // set below.
              CountdownTimer flowTimer = (CountdownTimer) this.pixKey;
              if (flowTimer != null) {
                  flowTimer.active = false;
              }

              BaseDataPresenter awry = viewState;
              SettingsState brItem = (SettingsState) awry;
              String modeHint = settings().regenerateCodeLabel();
              brItem.stateCache.setValue(modeHint);

              IconResourceMapper cardIcon = iconMapper;
              Object highlighted = cardIcon.resolveIcon("IC_ROUND_ARROW");
              brItem.alertPolicy.setValue(highlighted);

              ProgressPresenter special = brItem.listenerSetting;
              // Hiding the progress and setting ERROR mode undo what the copy branch sets, so
              // switching back restores both.
              special.setVisible(false);

              ModePresenter tertiaryPresenter = brItem.tertiarySource;
              errorModeLabel = Status2.ERROR;
              tertiaryPresenter.setMode(errorModeLabel);

              String clipboardLink = settings().codeExpiredMessage();
              brItem.tertiarySource.setValue(clipboardLink);

              PaymentType fawryMode = (PaymentType) fawryKey;
              if (fawryMode == fawryPaymentMode) {
                  ModePresenter sourceLabel = brItem.sourceOption;
                  sourceLabel.setMode(errorModeLabel);
              }
          }
      }

  }
}
