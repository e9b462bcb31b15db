/*
 * Supplies the auth screen's lazily created values, one kind per instance. Each invoke either
 * builds a new input, title button, button holder, progress view, window controller or
 * screen-views wrapper bound to a layout id in the activity, or reads a view from the activity's
 * screenViews value. The kind is fixed at construction, so repeated calls on one instance always
 * yield the same kind of value.
 */
package app.auth;

import app.recaptcha.ProgressView;
import app.recaptcha.ScreenViews;
import ui.views.WindowController;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;

import kotlin.jvm.functions.Function0;

import app.widget.AuthButton;
import app.widget.AuthInput;
import app.widget.ButtonHolder;

import app.lazy.LazyValue;
import avas.ride.taxi.maldives.passenger.R;

public final class AuthLazyProvider implements Function0 {
   // selects which value this provider creates
   public final int kind;
   public final AuthActivity activity;

   public AuthLazyProvider(AuthActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      AuthActivity activity = this.activity;
      // Any kind outside 0 to 9, negatives included, falls to the default and returns the title
      // view.
      switch(this.kind) {
      case 0:
         return ((ScreenViews)activity.screenViews.getValue()).backView;
      case 1:
         return new AuthInput(activity, R.id.auth_phone_input);
      case 2:
         return new AuthButton(activity, R.id.auth_title);
      case 3:
         return new ButtonHolder(activity, R.id.auth_next_button);
      case 4:
         return new ButtonHolder(activity, R.id.auth_help_button);
      case 5:
         return new ButtonHolder(activity, R.id.auth_secondary_button);
      case 6:
         return new ProgressView(activity, R.id.auth_progress);
      case 7:
         return new WindowController(activity);
      case 8:
         return new ScreenViews(activity, R.id.auth_screen_root);
      case 9:
         return ((ScreenViews)activity.screenViews.getValue()).actionView;
      default:
         return ((ScreenViews)activity.screenViews.getValue()).titleView;
      }
   }
}
