package app.pix;

import app.embedded.EndpointManager;
import app.messages.DocumentType;
import util.state.ObservableHolder;

/**
 * A Pix payment account with its holder's identity: document number and type, full name, e-mail
 * and phone number. Like the other account holders it is registered under code 4.
 */
public final class PixAccount extends app.holders.pending.PendingHolder {
    /** The payment account these details belong to. */
    public final EndpointManager details;
    /** The account as the top-up form shows it (SHOW_PIX_ACCOUNT, PaymentRouter 19): its display name. */
    public final String account;
    public final String dni;
    public final DocumentType dniType;
    public final String fullName;
    public final String email;
    public final String phoneNumber;

    public PixAccount(EndpointManager account, String dni, DocumentType dniType, String fullName, String email, String phoneNumber) {
        super(account, 4);
        this.details = account;
        this.account = account == null ? null : (String) account.configStore;
        this.dni = dni;
        this.dniType = dniType;
        this.fullName = fullName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    // ObservableHolder's change hooks: this holder has no observers or listeners to tell.
    @Override
    public void onPropertyChanged(fields.ExpiryField property, Object previous, Object current) {
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }
}
