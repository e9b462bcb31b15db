// Written for its caller (choice.ChoiceScreen, the wallet's Pix link screen, builds it as its interactor): the Pix details screen's binder.
package choice;

import app.accounts.RequestHelper;
import app.api2.PaymentType;
import app.events2.PersonalDataAction;
import app.fare.ui.FieldExtractor;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.payments.PaymentTitles;
import app.pix.PixDetailsItem;
import app.presenter.BaseHandler;
import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.rx.Observable2;
import ui.state.ItemChange;

import java.util.Arrays;
import java.util.function.BiFunction;

/**
 * Binds the Pix details screen (PixDetailsActivity, its views as FieldExtractor 8 to 17 read them): its title, the
 * key type label over the document types to pick from (a row a PixDetailsItem; a tapped row gives its value, FieldExtractor 18), the document
 * number, full name, e-mail and phone fields, the continue button and the close button.
 */
public final class PixDetailsBinder extends BaseHandler {

    /** The screen's state: its title, its form and its two buttons; the base presenter's progress (stream) and dialogs are the screen's. */
    public static final class PixDetailsState extends app.presenter2.BasePresenter {
        public ValuePresenter titleLabel;
        public ValuePresenter keyTypeLabel;
        public ListPresenter2 dniTypes;
        public TextPresenter dniInput;
        public TextPresenter fullNameInput;
        public TextPresenter emailInput;
        public TextPresenter phoneInput;
        public MappedPresenter continueButton;
        public MappedPresenter closeButton;

        public PixDetailsState(AttachSource source) {
            super(source);
        }
    }

    public PixDetailsBinder(ServiceBundle bundle) {
        super(bundle, 0);
        PixDetailsState screen = (PixDetailsState) this.state;
        screen.titleLabel.setValue(PaymentTitles.title(PaymentType.BY_PIX));
        // The form's captions: the key types' label, the fields' titles (the key value's is its type's, SET_DNI_TYPE).
        screen.keyTypeLabel.setValue(texts().getKeyTypeLabel());
        screen.fullNameInput.setLabel(texts().getNameLabel());
        screen.emailInput.setLabel(texts().getEmailLabel());
        screen.phoneInput.setLabel(texts().getPhoneHint());
        screen.continueButton.setLabel(texts().continueLabel());
        screen.closeButton.setLabel(texts().cancelLabel());
    }

    @Override
    public BaseDataPresenter createState() {
        PixDetailsState screen = new PixDetailsState(this);
        screen.titleLabel = new ValuePresenter(screen, new FieldExtractor(8));
        screen.keyTypeLabel = new ValuePresenter(screen, new FieldExtractor(13));
        screen.dniTypes = new ListPresenter2(screen, new FieldExtractor(14));
        // Each row shows its key type, selected or not (DispatchHandler's Pix row binding).
        screen.dniTypes.setListener(new app.document.DispatchHandler(0));
        screen.dniInput = screen.createTextPresenter(new FieldExtractor(11));
        screen.fullNameInput = screen.createTextPresenter(new FieldExtractor(15));
        screen.emailInput = screen.createTextPresenter(new FieldExtractor(16));
        screen.phoneInput = screen.createTextPresenter(new FieldExtractor(17));
        screen.continueButton = new MappedPresenter(screen, new FieldExtractor(9));
        screen.closeButton = new MappedPresenter(screen, new FieldExtractor(12));
        return screen;
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (BiFunction) (event, value) -> new ItemChange((Enum) event, value));
        PixDetailsState screen = (PixDetailsState) this.state;
        helper.subscribeWithMapper(screen.dniTypes.itemClicks, PixDetailsEvent.DNI_TYPE_SELECTED, new FieldExtractor(18));
        helper.subscribeStream(screen.dniInput, PixDetailsEvent.DNI_CHANGED);
        helper.subscribeStream(screen.fullNameInput, PixDetailsEvent.FULL_NAME_CHANGED);
        helper.subscribeStream(screen.emailInput, PixDetailsEvent.EMAIL_CHANGED);
        helper.subscribeStream(screen.phoneInput, PixDetailsEvent.NATIONAL_NUMBER_CHANGED);
        helper.bind(screen.closeButton, PixDetailsEvent.EXIT);
        helper.bind(screen.continueButton, PixDetailsEvent.CONTINUE);
        return helper.mergeAll();
    }

    /**
     * The screen's document type (SET_DNI_TYPE) shows as the selected row of the key types; the link's progress
     * (SHOW_PROGRESS) and its failure (SHOW_ACCOUNT_EDIT_ERROR, the generic error's dialog) show as the wallet's
     * account form shows them.
     */
    @Override
    public void handleEvent(TypedValue2 event) {
        if (event.type == PersonalDataAction.SHOW_PROGRESS) {
            if ((Boolean) event.value) {
                ((PixDetailsState) this.state).stream.show(new app.binding.ServiceSupplier(localization.strings(), 1), null);
            } else {
                ((PixDetailsState) this.state).stream.hide();
            }
        }
        if (event.type == PersonalDataAction.SHOW_ACCOUNT_EDIT_ERROR) {
            app.dialogs.options.DialogOption option = new app.dialogs.options.DialogOption(new app.fields.HandlerAction(6),
                    new app.dialogs.buttons.DialogButton(localization.strings().okText(), app.dialogs.buttons.SelectionType.PRIMARY));
            app.common.UiUtils.showDialog(null, settings().genericErrorMessage(), option, ((PixDetailsState) this.state).dialogs);
        }
        if (event.type == PersonalDataAction.SET_DNI_TYPE) {
            ((PixDetailsState) this.state).dniInput.setLabel(String.valueOf(event.value));
            ((PixDetailsState) this.state).dniTypes.setItems(Arrays.asList(
                    new PixDetailsItem(PixDetailsItem.KeyType.CPF, "CPF", event.value == app.messages.DocumentType.CPF),
                    new PixDetailsItem(PixDetailsItem.KeyType.CNPJ, "CNPJ", event.value == app.messages.DocumentType.CNPJ)));
        }
    }
}
