/*
 * Phone-number sign-in screen that implements AuthView by handing out view bindings, each built
 * lazily on the first call to its getter. The phone input, send-code button and terms icon are
 * fields of one shared AuthLayout, so reading any of them builds that layout first. onCreate sets
 * R.layout.auth and keeps the keyboard hidden. onResume refreshes the phone input each time the
 * screen returns, and openUrl passes links to ActivityActions.
 */
package com.lanviren.taxi.passenger.view;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;


import screen.Screen;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import actions.ActivityActions;
import auth.AuthView;
import authform.AuthLayout;
import widgets.ProgressBinding;
import avas.ride.taxi.maldives.passenger.R;
import binding.CheckboxBinding;
import gf.ViewBindingHolder;
import helper.HelperView;
import helperui.HelperViewBinding;
import presenter.Event;
import presenter.Presenter;
import presenter.ViewState;
import screen.PresenterActivity;
import state.ButtonState;
import state.CheckboxState;
import state.ControlState;
import state.ImageState;
import state.PhoneInputState;

public final class PassengerAuthActivity extends AuthActivity

implements AuthView {

  /**
   * Progress indicator for R.id.auth_progress, returned as a ControlState by getProgressView.
   */
  public final kotlin.Lazy progressView;

  /**
   * Single AuthLayout over R.id.edit_phone_layout that the phone input, send-code and terms lazies
   * all read from, so they share one instance.
   */
  public final kotlin.Lazy phoneLayout;

  public final kotlin.Lazy phoneInputPresenter;

  public final kotlin.Lazy sendCodePresenter;

  public final kotlin.Lazy termsPresenter;

  public final kotlin.Lazy checkboxPresenter;

  public final kotlin.Lazy termsButton;

  public final kotlin.Lazy requestCodeButton;

  public final kotlin.Lazy companyInfoButton;

  /**
   * Helper overlay binding for the activity, exposed through getHelperView.
   */
  public final kotlin.Lazy helperView;

  {

    // LazyKt.lazy with only an initializer uses synchronized mode, so each invoke below runs at
    // most once even if getters race.
    progressView = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new ProgressBinding(PassengerAuthActivity.this, R.id.auth_progress);
      }
    });
    phoneLayout = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new AuthLayout(PassengerAuthActivity.this, R.id.edit_phone_layout);
      }
    });
    phoneInputPresenter = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        // Goes through getPhoneLayout so the shared AuthLayout is created on demand, for example
        // when onResume is the first to ask for the phone input.
        return PassengerAuthActivity.getPhoneLayout(PassengerAuthActivity.this).phoneInput;
      }
    });
    sendCodePresenter = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return PassengerAuthActivity.getPhoneLayout(PassengerAuthActivity.this).sendCodeButton;
      }
    });
    termsPresenter = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        // The terms presenter is the layout's icon field, cast to ImageState in getTermsPresenter.
        return PassengerAuthActivity.getPhoneLayout(PassengerAuthActivity.this).icon;
      }
    });
    checkboxPresenter = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new CheckboxBinding(PassengerAuthActivity.this, R.id.auth_checkbox);
      }
    });
    termsButton = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new ViewBindingHolder(PassengerAuthActivity.this, R.id.auth_terms_and_conditions_button);
      }
    });
    requestCodeButton = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        // This request-code button is a separate view from the layout's sendCodeButton, and the
        // two have their own getters.
        return new ViewBindingHolder(PassengerAuthActivity.this, R.id.auth_request_code_button);
      }
    });
    companyInfoButton = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new ViewBindingHolder(PassengerAuthActivity.this, R.id.auth_company_info_button);
      }
    });
    helperView = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new HelperViewBinding(PassengerAuthActivity.this);
      }
    });
  }

  /**
   * Casts the Lazy's Object value back to AuthLayout; the lazies above depend on it to reach the
   * shared layout.
   */
  public static final AuthLayout getPhoneLayout(PassengerAuthActivity activity) {

    return (AuthLayout) activity.phoneLayout.getValue();
  }

  @Override
  public CheckboxState getCheckboxPresenter() {

    return (CheckboxState) checkboxPresenter.getValue();
  }

  @Override
  public ImageState getTermsPresenter() {

    return (ImageState) termsPresenter.getValue();
  }

  @Override
  public ButtonState getRequestCodePresenter() {

    // Each getter casts the untyped Lazy value to the interface type AuthView expects.
    return (ButtonState) requestCodeButton.getValue();
  }

  @Override
  public PhoneInputState getPhoneInputPresenter() {

    return (PhoneInputState) phoneInputPresenter.getValue();
  }

  @Override
  public HelperView getHelperView() {

    return (HelperViewBinding) helperView.getValue();
  }

  @Override
  public ControlState getProgressView() {

    return (ControlState) progressView.getValue();
  }

  @Override
  public ButtonState getCompanyInfoPresenter() {

    return (ButtonState) companyInfoButton.getValue();
  }

  @Override
  public ButtonState getSendCodePresenter() {

    return (ButtonState) sendCodePresenter.getValue();
  }

  @Override
  public ButtonState getTermsButtonPresenter() {

    return (ButtonState) termsButton.getValue();
  }

  @Override
  public void onResume() {

    // The superclass resume runs first, then the phone input is refreshed on every resume, which
    // also builds the AuthLayout if nothing has yet.
    super.onResume();

    ((PhoneInputState) phoneInputPresenter.getValue()).refresh();
  }

  @Override
  public void openUrl(String url) {

    // A null url throws here before ActivityActions is reached.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");

    ActivityActions.openUrl(this, url);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // The content layout is set right after the superclass onCreate, so the view ids used by the
    // lazies belong to R.layout.auth.
    ActivityActions.setContentLayout(this, R.layout.auth);

    Window window = getWindow();

    // Keeps the soft keyboard hidden when the screen opens.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
  }
}
