package viewholder;

import android.view.View;

import kotlin.Lazy;

/**
 * A card shown in a stack: its view, the helper that puts the view back to rest (made on first
 * use), the host that holds the cards, and the controls that stay disabled while it animates.
 */
public final class CardInfoBase {

    /** Holds the cards and takes one away. */
    public interface Host {
        void removeCard(CardInfoBase card);
    }

    public final View view;
    public final Lazy<CardViewHelper> viewHelper;
    public final Host host;
    public final View controls;

    public CardInfoBase(View view, Lazy<CardViewHelper> viewHelper, Host host, View controls) {
        this.view = view;
        this.viewHelper = viewHelper;
        this.host = host;
        this.controls = controls;
    }
}
