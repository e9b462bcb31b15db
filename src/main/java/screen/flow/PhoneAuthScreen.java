// Written from its callers (app.signup.AuthController: its actions, its handleAction; FactorySupplier 17 through
// Processor.providers.primaryScreens): the phone sign-in screen's state.
package screen.flow;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.components.ScreenInteractor;
import app.events.ActionKind;
import app.events.AuthEvent;
import app.maps.util.MapUtils;
import app.model.ModelValue;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.phone2.PhoneCode;
import app.presenter2.BaseController;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ViewAttachListener;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.widget.BaseHolder;
import auth.AuthView;
import gf.ViewBindingHolder;
import widgets.PhoneInputGroup;

/**
 * The phone sign-in screen's state (AuthController's interactor): the attached AuthView's number
 * field, terms checkbox and buttons go out as AuthEvents on the stream its controller handles, and
 * the controller's actions (phone code, number, request button, progress, errors, pages) are shown
 * on that view.
 */
public final class PhoneAuthScreen extends BaseController {
    private EventSubject events;
    private AuthView view;
    private TextWatcher numberWatcher;
    /** The controller's phone code (its last SET_PHONE_CODE), shown whenever a view attaches. */
    private TypedValue2 phoneCode;

    public PhoneAuthScreen(ServiceBundle serviceBundle) {
        super(serviceBundle);
        addListener(new ViewAttachListener() {
            @Override
            public void onViewAttached(Object attached) {
                bind((AuthView) attached);
            }

            @Override
            public void onViewDetached(Object detached) {
                unbind();
            }
        });
    }

    @Override
    public BaseDataPresenter createDelegate() {
        return new ScreenInteractor.ScreenState(this);
    }

    @Override
    public Observable2 createStream() {
        // Runs from the base constructor, before field initializers.
        if (events == null) {
            events = new EventSubject();
        }
        return events;
    }

    private void send(ActionKind kind, Object value) {
        events.onNext(new AuthEvent(kind, value));
    }

    private static View viewOf(Object binding) {
        if (binding instanceof ViewBindingHolder) {
            return ((ViewBindingHolder<?>) binding).view;
        }
        if (binding instanceof BaseHolder) {
            return ((BaseHolder) binding).view;
        }
        return null;
    }

    private EditText numberField() {
        return ((PhoneInputGroup.PhoneNumberInput) view.getPhoneInputPresenter()).view;
    }

    private void bind(AuthView attached) {
        this.view = attached;
        EditText number = numberField();
        numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                send(ActionKind.NATIONAL_NUMBER_CHANGED, s.toString());
            }
        };
        number.addTextChangedListener(numberWatcher);
        View checkbox = viewOf(attached.getCheckboxPresenter());
        if (checkbox instanceof CompoundButton) {
            CompoundButton terms = (CompoundButton) checkbox;
            terms.setOnCheckedChangeListener((button, checked) -> send(ActionKind.SEND_CODE_ENABLED, checked));
            send(ActionKind.SEND_CODE_ENABLED, terms.isChecked());
        }
        onClick(attached.getRequestCodePresenter(), ActionKind.REQUEST_CODE_CLICKED);
        onClick(attached.getSendCodePresenter(), ActionKind.PHONE_CODE_CLICKED);
        onClick(attached.getTermsButtonPresenter(), ActionKind.TERMS_CLICKED);
        onClick(attached.getCompanyInfoPresenter(), ActionKind.WEBSITE_CLICKED);
        if (phoneCode != null) {
            injectComponent(phoneCode);
        }
    }

    private void onClick(Object binding, ActionKind kind) {
        View button = viewOf(binding);
        if (button != null) {
            button.setOnClickListener(v -> send(kind, null));
        }
    }

    private void unbind() {
        AuthView attached = this.view;
        if (attached == null) {
            return;
        }
        numberField().removeTextChangedListener(numberWatcher);
        for (Object binding : new Object[]{attached.getRequestCodePresenter(), attached.getSendCodePresenter(),
                attached.getTermsButtonPresenter(), attached.getCompanyInfoPresenter()}) {
            View button = viewOf(binding);
            if (button != null) {
                button.setOnClickListener(null);
            }
        }
        View checkbox = viewOf(attached.getCheckboxPresenter());
        if (checkbox instanceof CompoundButton) {
            ((CompoundButton) checkbox).setOnCheckedChangeListener(null);
        }
        this.view = null;
    }

    /** An action of the controller (a PhoneEvent of a ViewAction or AuthViewAction), shown on the attached view. */
    @Override
    public void injectComponent(TypedValue2 component) {
        log.debug(formatCall("PhoneAuthScreen", "injectComponent", new Object[]{component}));
        if ("SET_PHONE_CODE".equals(component.type.name())) {
            phoneCode = component;
        }
        AuthView attached = this.view;
        if (attached == null) {
            return;
        }
        Object value = component.value;
        switch (component.type.name()) {
            case "SET_PHONE_CODE": {
                View code = viewOf(attached.getSendCodePresenter());
                if (code instanceof TextView) {
                    ((TextView) code).setText(value != null ? ((PhoneCode) value).getCallingCode() : null);
                }
                return;
            }
            case "SET_NATIONAL_NUMBER": {
                EditText number = numberField();
                String text = (String) value;
                if (!number.getText().toString().equals(text)) {
                    number.setText(text);
                }
                return;
            }
            case "ENABLE_REQUEST_CODE": {
                View button = viewOf(attached.getRequestCodePresenter());
                if (button != null) {
                    button.setEnabled((Boolean) value);
                }
                return;
            }
            case "SHOW_PROGRESS":
                attached.getProgressView().setVisible((Boolean) value);
                return;
            case "SHOW_VERIFICATION_ERROR":
                numberField().setError(MapUtils.Companion.getTypeTitle((ModelValue) value, strings(), getTimeLocalizer()));
                return;
            case "SHOW_WEB_PAGE":
                attached.openUrl((String) value);
                return;
            default:
        }
    }
}
