// Written from its callers (app.signup.CodeController: its actions, its handleAction; FactorySupplier 24 through
// Processor.providers.dialogs): the code screen's state.
package identity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.components.ScreenInteractor;
import app.maps.util.MapUtils;
import app.model.ModelValue;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter2.BaseController;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ViewAttachListener;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.widget.BaseHolder;
import binding.TextViewBinding;
import userevents.CallWarningKind;
import userevents.CallWarningMessage;
import viewevents.SetCodeEvent;
import viewevents.SetMessageEvent;

/**
 * The code screen's state (a CodeController's interactor): the attached IdentityView's code field
 * goes out as CODE_CHANGED on the stream its controller handles, and the controller's actions (the
 * code, where it went, errors) are shown on that view.
 */
public final class IdentityCodeScreen extends BaseController {
    private EventSubject events;
    private IdentityView view;
    private TextWatcher codeWatcher;

    public IdentityCodeScreen(ServiceBundle serviceBundle) {
        super(serviceBundle);
        addListener(new ViewAttachListener() {
            @Override
            public void onViewAttached(Object attached) {
                bind((IdentityView) attached);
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

    private EditText codeField() {
        return (EditText) ((BaseHolder) view.getEditState()).view;
    }

    private void bind(IdentityView attached) {
        this.view = attached;
        codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                events.onNext(new CallWarningMessage(CallWarningKind.CODE_CHANGED, s.toString()));
            }
        };
        codeField().addTextChangedListener(codeWatcher);
    }

    private void unbind() {
        if (view != null) {
            codeField().removeTextChangedListener(codeWatcher);
            view = null;
        }
    }

    private static void setText(Object state, CharSequence text) {
        if (state instanceof TextViewBinding) {
            ((TextViewBinding<?>) state).setText(text);
        }
    }

    /** An action of the controller (a ViewStateAction of a viewevents.ViewEvent), shown on the attached view. */
    @Override
    public void injectComponent(TypedValue2 component) {
        log.debug(formatCall("IdentityCodeScreen", "injectComponent", new Object[]{component}));
        IdentityView attached = this.view;
        if (attached == null) {
            return;
        }
        Object value = component.value;
        switch (component.type.name()) {
            case "SET_CODE": {
                SetCodeEvent code = (SetCodeEvent) value;
                EditText field = codeField();
                String text = code.code == null ? "" : code.code;
                if (!field.getText().toString().equals(text)) {
                    field.setText(text);
                }
                return;
            }
            case "SET_MESSAGE": {
                SetMessageEvent message = (SetMessageEvent) value;
                setText(attached.identity(), message.phone != null ? message.phone : message.identity);
                return;
            }
            case "SHOW_VERIFICATION_ERROR":
                codeField().setError(MapUtils.Companion.getTypeTitle((ModelValue) value, strings(), getTimeLocalizer()));
                return;
            default:
        }
    }
}
