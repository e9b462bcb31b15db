/*
 * Asks the user to re-enter a random four-digit code that the screen itself shows, and closes with
 * verified set when it matches. The code is fixed at construction and posted in onStart().
 * onIntent() handles close (ordinal 0), submit (1) and text changes (2). For text changes,
 * confirming is enabled only when the entered text is as long as the code.
 */
package app.callbacks3;

import events.Cache;
import app.checkout.flow.BaseLocationScreen;
import app.checkout3.ActionFactory;
import app.events2.CodeConfirmAction;
import app.flow.FlowScreen;
import app.intents.OrderEffect;
import app.intents.OrderEvent;
import app.util6.JsonHelper;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import app.strings.LocalizationSettings;
import app.views.HeaderView;
import app.presenter3.CodePresenter;
import app.wallet.screen.ScreenBinder;
import java.util.Objects;

public final class VerificationCodePresenter extends BaseLocationScreen {
   public ScreenBinder screen;
   /**
    * Set only when a submitted code matches, just before the screen closes.
    */
   public boolean verified;
   public final String expectedCode;

   public VerificationCodePresenter(Cache host) {
      super(host);
      this.actionFactory = new ActionFactory(16);
      // four-digit code starting at 1000
      this.expectedCode = String.valueOf((int)(Math.random() * 8999.0D) + 1000);
   }

   @Override
   public final void onStart() {
      super.onStart();
      this.emitActionWithValue(CodeConfirmAction.SET_VERIFICATION_CODE, this.expectedCode);
   }

   @Override
   public final BaseController createController(ServiceBundle bundle) {
      return this.screen;
   }

   @Override
   public final void onIntent(LabeledValue intent) {
      LabeledValue effect = (OrderEffect)intent;
      Enum type = effect.label;
      Object payload = effect.value;
      int ordinal = ((OrderEvent)type).ordinal();
      if(ordinal != 0) {
         String expected = this.expectedCode;
         boolean lengthMatches = true;
         if(ordinal != 1) {
            if(ordinal != 2) {
               return;
            }

            // confirming is allowed once the entered code has the expected length
            String entered = (String)payload;
            // If both values are present, their lengths are compared; for example, "12" against
            // "4821" gives false. If only the entered text is present, confirming is allowed only
            // when it is empty. If only the expected code is present, it is allowed only when that
            // code is empty. If both are null, it is allowed.
            if(entered != null && expected != null) {
               if(entered.length() != expected.length()) {
                  lengthMatches = false;
               }
            } else if(entered != null) {
               lengthMatches = entered.isEmpty();
            } else if(expected != null && !expected.isEmpty()) {
               lengthMatches = false;
            }

            Boolean allowConfirm = lengthMatches;
            this.emitActionWithValue(CodeConfirmAction.ALLOW_CONFIRM, allowConfirm);
            return;
         }

         // Submit: an exact string match sets verified and closes the screen. Otherwise a
         // wrong-code event is posted and the screen stays open.
         if(Objects.equals((String)payload, expected)) {
            this.verified = true;
            this.close();
            return;
         }

         this.postEvent(CodeConfirmAction.SHOW_WRONG_VERIFICATION_CODE);
         return;
      }

      this.close();
   }

   @Override
   public final void inject() {
      ServiceBundle bundle = this.application().appComponent.appConfig.serviceBundle();
      JsonHelper.checkNotNull(bundle);
      ScreenBinder binder = new ScreenBinder(bundle, 1);
      FlowScreen view = (FlowScreen)binder.delegate;
      view.toolbar.setIcon(binder.preferences.resolveIcon("CROSS"));
      app.presenter3.CardPresenter header = view.toolbar;
      LocalizationSettings settings = binder.settings;
      header.setText(settings.getStore().verificationTitle());
      CodePresenter input = view.codeInput;
      Integer length = 4;
      // Both properties are set to 4, the length of the generated code.
      input.changeCountProperty.set(length);
      input.errorProperty.set(length);
      // The resend label is hidden because the code is local and fixed for the whole life of the
      // presenter.
      view.resendLabel.setVisible(false);
      view.titleLabel.setValue(settings.getStore().verificationHint());
      this.screen = binder;
   }
}
