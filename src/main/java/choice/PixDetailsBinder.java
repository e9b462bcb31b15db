// Written for its caller (choice.ChoiceScreen, the wallet's Pix link screen, builds it as its interactor): the Pix details screen's binder.
package choice;

import app.accounts.RequestHelper;
import app.api2.PaymentType;
import app.fare.ui.FieldExtractor;
import app.flow.BinaryFactory;
import app.flow.ExitKind;
import app.pairs.ServiceBundle;
import app.payments.PaymentTitles;
import app.presenter.BaseHandler;
import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;
import app.rx.Observable2;

/**
 * Binds the Pix details screen (PixDetailsActivity, its views as FieldExtractor 8, 9 and 12 read them): its title, the
 * continue button (ExitKind.CONTINUE) and the close button (ExitKind.EXIT).
 */
public final class PixDetailsBinder extends BaseHandler {

    /** The screen's state: its title and its two buttons. */
    public static final class PixDetailsState extends BaseDataPresenter {
        public ValuePresenter titleLabel;
        public MappedPresenter continueButton;
        public MappedPresenter closeButton;

        public PixDetailsState(AttachSource source) {
            super(source);
        }
    }

    public PixDetailsBinder(ServiceBundle bundle) {
        super(bundle, 0);
        ((PixDetailsState) this.state).titleLabel.setValue(PaymentTitles.title(PaymentType.BY_PIX));
    }

    @Override
    public BaseDataPresenter createState() {
        PixDetailsState screen = new PixDetailsState(this);
        screen.titleLabel = new ValuePresenter(screen, new FieldExtractor(8));
        screen.continueButton = new MappedPresenter(screen, new FieldExtractor(9));
        screen.closeButton = new MappedPresenter(screen, new FieldExtractor(12));
        return screen;
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, new BinaryFactory(8));
        PixDetailsState screen = (PixDetailsState) this.state;
        helper.bind(screen.closeButton, ExitKind.EXIT);
        helper.bind(screen.continueButton, ExitKind.CONTINUE);
        return helper.mergeAll();
    }
}
