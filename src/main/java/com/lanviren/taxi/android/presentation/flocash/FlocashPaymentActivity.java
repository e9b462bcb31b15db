package com.lanviren.taxi.android.presentation.flocash;

import android.os.Bundle;

import app.emergency.LazyViewHolderBase;
import app.flocash.FlocashPaymentView;
import app.lazy.LazyValue;
import app.ui.flocash.FlocashDialogProvider;
import app.widget.AuthButton;
import app.widget.HtmlTextBinding;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * Paying through Flocash: under the toolbar (LazyViewHolderBase) the title, the payment's instructions (HTML) and the
 * dialog's text and marker; bound through app.screen.FieldExtractor by the Flocash presenter (app.screens.ListScreen,
 * ScreenBinder screen 4).
 */
public class FlocashPaymentActivity extends LazyViewHolderBase implements FlocashPaymentView {

    /** The mode the dialog views are made in (one mode). */
    public static final int marker = 0;

    public final LazyValue authButtonLazy = Lazies.create(() -> new AuthButton(this, R.id.flocash_payment_title));
    /** The instructions, given as HTML. */
    public final LazyValue htmlTextLazy = Lazies.create(() -> new HtmlTextBinding(this, R.id.flocash_payment_html));
    /** The dialog's text (flocash_dialog_text). */
    public final LazyValue dialogTextLazy = Lazies.create(new FlocashDialogProvider(this, 0));
    /** The dialog's marker (flocash_dialog_marker). */
    public final LazyValue dialogMarkerLazy = Lazies.create(new FlocashDialogProvider(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flocash_payment);
    }
}
