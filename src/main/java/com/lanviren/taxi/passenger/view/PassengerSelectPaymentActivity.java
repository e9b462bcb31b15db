/*
 * Screen for choosing a payment card from a list, with buttons to add a card and to finish. The
 * two buttons and the card list are built lazily on first access and handed out as ButtonState and
 * ListState through the SelectPaymentView getters. CardAdapterFactory inflates one card row per
 * item. Each CardViewHolder exposes the card icon, the number, the expiration style, a selection
 * listener and a resubmit foreground. onCreate sets the layout with the ButtonsActivity button
 * frame and then sets up both button ids as action buttons.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import avas.ride.taxi.maldives.passenger.R;
import base.ButtonsActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import core.PassengerManager;
import screen.Screen;
import inflate.Inflation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import list.RecyclerList;
import com.lanviren.taxi.passenger.view.ContentViews;
import selectpayment.SelectPaymentView;
import state.ButtonState;
import state.ImageState;
import state.ListState;
import state.StyledTextState;
import state.TextState;
import state.ViewState;
import theme.Backgrounds;
import views.ImageWrapper;
import views.TextWrapper;
import gf.ViewBindingHolder;

public final class PassengerSelectPaymentActivity
    extends ButtonsActivity<PassengerApp, PassengerManager, Screen.Params<?>>
    implements SelectPaymentView {

    /**
     * ViewBindingHolder over select_payment_add_card, created on the first getValue call and
     * reused after that.
     */
    public final Lazy addCardButton;

    /**
     * ViewBindingHolder over select_payment_done, created and cached the same way.
     */
    public final Lazy doneButton;

    /**
     * RecyclerList for select_payment_payments whose rows come from a CardAdapterFactory.
     */
    public final Lazy paymentList;

    public PassengerSelectPaymentActivity() {
        final class AddCardButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerSelectPaymentActivity.this, R.id.select_payment_add_card);
            }

            public AddCardButtonInitializer() {
                super(0);
            }
        }
        AddCardButtonInitializer addCardButtonInitializer = new AddCardButtonInitializer();
        addCardButton = LazyKt.lazy(addCardButtonInitializer);
        final class DoneButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerSelectPaymentActivity.this, R.id.select_payment_done);
            }

            public DoneButtonInitializer() {
                super(0);
            }
        }
        DoneButtonInitializer doneButtonInitializer = new DoneButtonInitializer();
        doneButton = LazyKt.lazy(doneButtonInitializer);
        final class PaymentListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new RecyclerList<>(PassengerSelectPaymentActivity.this, R.id.select_payment_payments,
                    new CardAdapterFactory(), null, true, null, null, 104);
            }

            public PaymentListInitializer() {
                super(0);
            }
        }
        PaymentListInitializer paymentListInitializer = new PaymentListInitializer();
        paymentList = LazyKt.lazy(paymentListInitializer);
    }

    public static final class CardAdapterFactory
        implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored; every row inflates card_item.
            View view = Inflation.inflate(parent, R.layout.card_item,
                parent, false, "from(parent.context).inf…card_item, parent, false)");
            return new CardViewHolder(view);
        }
    }

    public static final class CardViewHolder
        extends RecyclerView.ViewHolder
        implements SelectPaymentView.CardItem {

        public final ImageState iconView;

        public final ViewState selectionListener;

        public final TextState numberText;

        /**
         * A CardNonActiveForeground, whose setVisible switches the superclass's view and the
         * card_non_active_foreground overlay together.
         */
        public final ViewState resubmitForeground;

        public final StyledTextState expirationText;

        /**
         * Raw tick view that CardSelectionListener reads to show or hide the tick.
         */
        public final ImageView tickView;

        @Override
        public ImageState getIconView() {
            return iconView;
        }

        @Override
        public ViewState getSelectionListener() {
            return selectionListener;
        }

        /**
         * name() returns the card number text.
         */
        @Override
        public TextState name() {
            return numberText;
        }

        @Override
        public StyledTextState getExpirationText() {
            return expirationText;
        }

        @Override
        public ViewState getResubmitForeground() {
            return resubmitForeground;
        }

        public CardViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            Drawable background = Backgrounds.createItemBackground(context);
            // The background is set once per holder, so a recycled row keeps it.
            view.setBackground(background);
            tickView = ((ImageView) view.findViewById(R.id.card_tick_selected));
            iconView = new ImageWrapper<>(view, R.id.card_icon);
            numberText = new TextWrapper<>(view, R.id.card_number);
            // The expiration text goes through the style wrapper, so the caller can switch to the
            // expired look with a style state whose ordinal is 2.
            expirationText = new CardExpirationTextStyle(view, R.id.card_expiration_date);
            // Passing this lets CardSelectionListener read tickView, which is assigned above, from
            // the holder.
            selectionListener = new CardSelectionListener(view, this);
            // Its constructor looks up card_non_active_foreground in the whole row view, not only
            // inside card_resubmit.
            resubmitForeground = new CardNonActiveForeground(view, R.id.card_resubmit);
        }
    }

    @Override
    public ButtonState getDoneButton() {
        // Returns the done holder as ButtonState; the first call is what creates it.
        return ((ViewBindingHolder) doneButton.getValue());
    }

    @Override
    public ButtonState getAddCardButton() {
        return ((ViewBindingHolder) addCardButton.getValue());
    }

    @Override
    public ListState getPaymentList() {
        return ((RecyclerList) paymentList.getValue());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout goes on first; setupActionButton is then given the same two ids that
        // addCardButton and doneButton wrap.
        ContentViews.setContentLayoutWithButtons(this, R.layout.passenger_select_payment);
        setupActionButton(R.id.select_payment_add_card);
        setupActionButton(R.id.select_payment_done);
    }
}
