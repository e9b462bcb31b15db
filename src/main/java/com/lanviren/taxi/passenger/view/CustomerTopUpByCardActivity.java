/*
 * Builds the top-up-by-card screen on TopUpActivity: onCreate sets the wallet_top_up_by_card
 * layout, and valueListView lazily finds the amount RecyclerView. The constructor also wraps
 * builders in kotlin Lazy for the title, card chooser, amount list adapter, custom amount field,
 * hint, money text and confirm button. Three nested types serve the screen. ValueItemFactory
 * inflates each amount item. ValueViewHolder gives each item a state-dependent rounded background.
 * CardChooserButton writes a card number into a TextView inside its bound view.
 */
package com.lanviren.taxi.passenger.view;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import avas.ride.taxi.maldives.passenger.R;
import bb.PresenterHost;
import bi.ScreenCommands;
import bi.ScreenState;
import graphics.GradientBuilder;
import adapter.ViewHolderFactory;
import binding.ImageViewBinding;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import app.swipe.ListSpacingConfig;
import hf.ListAdapter;
import hf.ListAdapterBase;
import inflation.ViewInflater;
import base.BaseActivity;
import ll.ConfirmButton;
import ll.CustomAmountField;
import kotlin.Lazy;
import kotlin.LazyKt;
import og.ColorStateBuilderBase;
import theme.ThemeProvider;
import sd.WalletNewItemHolder;
import tg.StateListBuilder;
import contentlayout.ActivityLayoutHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerTopUpByCardActivity extends TopUpActivity {

    /**
     * Holds the amount RecyclerView, looked up on the first getValue; the adapter initializer
     * below is the shown code that reads it.
     */
    public final Lazy valueListView;

    public CustomerTopUpByCardActivity() {
        // Only the value list view is kept; the other bindings are built and dropped
        final class TitleInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerTopUpByCardActivity.this, R.id.wallet_top_up_by_card_title);
            }

            public TitleInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new TitleInitializer());

        final class ChooseCardIconInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ImageViewBinding<>(CustomerTopUpByCardActivity.this, R.id.wallet_top_up_by_card_choose_card_icon);
            }

            public ChooseCardIconInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new ChooseCardIconInitializer());

        final class CardChooserInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CardChooserButton(CustomerTopUpByCardActivity.this, R.id.wallet_top_up_by_card_choose_card_button);
            }

            public CardChooserInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new CardChooserInitializer());

        final class ValueListAdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reads the same Lazy twice; it returns one cached RecyclerView, so rvList and
                // listView are the same view, one given to the adapter and one to the item
                // factory.
                Object value = CustomerTopUpByCardActivity.this.valueListView.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-valueListView>(...)");
                RecyclerView rvList = (RecyclerView) value;
                Object value2 = CustomerTopUpByCardActivity.this.valueListView.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "<get-valueListView>(...)");
                RecyclerView listView = (RecyclerView) value2;
                // The factory keeps the RecyclerView only to pass it into each ValueViewHolder it
                // creates.
                final ValueItemFactory factory = new ValueItemFactory(listView);
                Resources resources = CustomerTopUpByCardActivity.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");

                // The adapter gets a horizontal LinearLayoutManager and item spacing taken from
                // the size_S and size_L dimens.
                final ListAdapterBase adapter = new ListAdapter<>(
                        rvList, factory, new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false),
                        false,
                        new ListSpacingConfig(resources, R.dimen.size_S, R.dimen.size_L),
                        null,
                        40
                );
                adapter.selectionEnabled = false;
                return adapter;
            }

            public ValueListAdapterInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new ValueListAdapterInitializer());

        final class CustomAmountInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CustomAmountField(CustomerTopUpByCardActivity.this, R.id.wallet_top_up_by_card_custom_amount);
            }

            public CustomAmountInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new CustomAmountInitializer());

        final class HintInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerTopUpByCardActivity.this, R.id.wallet_top_up_by_card_hint);
            }

            public HintInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new HintInitializer());

        final class MoneyInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerTopUpByCardActivity.this, R.id.wallet_top_up_by_card_money);
            }

            public MoneyInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new MoneyInitializer());

        final class ConfirmButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ConfirmButton(CustomerTopUpByCardActivity.this, R.id.wallet_top_up_by_card_confirm_button);
            }

            public ConfirmButtonInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new ConfirmButtonInitializer());

        final class ValueListViewInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // findViewById runs on the first getValue and Lazy keeps that result, null
                // included, so the first read must come after onCreate has set the layout.
                return (RecyclerView) CustomerTopUpByCardActivity.this.findViewById(R.id.wallet_top_up_by_card_value_list);
            }

            public ValueListViewInitializer() {
                super(0);
            }
        }
        valueListView = LazyKt.lazy(new ValueListViewInitializer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout after TopUpActivity's onCreate; the lazy view lookups above depend on it
        // being in place.
        ActivityLayoutHelper.setLayout(this, R.layout.wallet_top_up_by_card);
    }

    /**
     * Makes amount item holders: each call inflates the money item layout against the given parent
     * and hands the stored RecyclerView to a new ValueViewHolder.
     */
    public static final class ValueItemFactory implements ViewHolderFactory {
        public final RecyclerView recyclerView;

        public ValueItemFactory(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            int i = R.layout.wallet_top_up_by_card_money_item;
            View inflate = ViewInflater.inflate(parent, i, parent, false, "from(parent.context).inf\u2026oney_item, parent, false)");
            return new ValueViewHolder(inflate, recyclerView);
        }
    }

    /**
     * Binds the card chooser by id through ViewBindingHolder and keeps the card number TextView
     * found inside it, so setValue only has to set text.
     */
    public static final class CardChooserButton extends ViewBindingHolder<View> {
        public final TextView cardNumberView;

        public CardChooserButton(Activity activity, int id2) {
            super(activity, id2);
            Intrinsics.checkNotNullParameter(activity, "activity");

            // view is set by the ViewBindingHolder constructor, so this lookup has to follow
            // super; a missing child makes the Intrinsics check throw NullPointerException.
            View numberView = view.findViewById(R.id.wallet_top_up_by_card_card_number);
            Intrinsics.checkNotNullExpressionValue(numberView, "view.findViewById(R.id.w\u2026p_up_by_card_card_number)");
            cardNumberView = (TextView) numberView;
        }

        @Override
        public void setValue(String value) {
            cardNumberView.setText(value);
        }
    }

    /**
     * Holder for one amount item. Its constructor gives the item view a StateListDrawable that
     * switches between a plain rounded fill and a layered fill with a theme-colored outline. Every
     * corner uses the button corner radius.
     */
    public static final class ValueViewHolder extends RecyclerView.ViewHolder implements WalletNewItemHolder {

        public ValueViewHolder(View itemView, RecyclerView recyclerView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // Requires the item layout's root to be a TextView; any other root throws
            // ClassCastException when a holder is created.
            TextView box = (TextView) itemView;

            Context ctx = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "itemView.context");

            float radius = ctx.getResources().getDimension(R.dimen.button_corner_radius);
            float[] radiusArr = new float[8];
            for (int i = 0; i < radiusArr.length; i++) {
                radiusArr[i] = radius;
            }

            DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
            // Converts 1 dp to pixels, truncated by the int cast: density 2.0 gives 2 px, and
            // density 1.5 gives 1.5, so 1 px.
            int strokeWidthInPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f,
                    displayMetrics
            );

            final GradientBuilder selectableBackgroundBuilder = new GradientBuilder(
                    GradientDrawable.RECTANGLE,
                    1
            );
            selectableBackgroundBuilder.setColor(
                    c0.a_2.b(ctx, R.color.technical_6)
            );
            selectableBackgroundBuilder.setCornerRadii(radiusArr);
            GradientDrawable gradientDrawable = selectableBackgroundBuilder.drawable;

            final ColorStateBuilderBase<Drawable, StateListDrawable> builder =
                    new StateListBuilder();
            // StateListDrawable uses the first entry whose state set matches, so this fill-only
            // entry is tried before the outlined layer added below; the order of the two addState
            // calls decides which wins when both match.
            ColorStateBuilderBase.addState$default(builder, gradientDrawable, null, null, null, null, null, Boolean.FALSE, null, 190, null);

            Drawable[] layers = new Drawable[2];
            // The same GradientDrawable object backs both the first state entry and this layer.
            GradientDrawable gradientDrawable2 = gradientDrawable;
            LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{gradientDrawable2});
            // Insets the fill by the 1 dp width on every side, so it sits inside the outline layer
            // stacked above it; at 2 px, a 100 by 40 px item gets a 96 by 36 px fill.
            layerDrawable.setLayerInset(
                    0,
                    strokeWidthInPx, strokeWidthInPx, strokeWidthInPx, strokeWidthInPx
            );
            layers[0] = layerDrawable;

            final GradientBuilder selectedBackgroundBuilder = new GradientBuilder(
                    GradientDrawable.RECTANGLE,
                    1
            );
            // The outline's width comes from contour_size_S and its color is theme color 2, the
            // same theme color index the onboarding gradient uses.
            selectedBackgroundBuilder.setStroke(
                    ctx.getResources().getDimensionPixelSize(R.dimen.contour_size_S),
                    ThemeProvider.Companion.from(ctx).getColors().getColor(2)
            );
            selectedBackgroundBuilder.setCornerRadii(radiusArr);
            layers[1] = selectedBackgroundBuilder.drawable;

            ColorStateBuilderBase.addState$default(builder, new LayerDrawable(layers), null, null, null, null, null, null, null, 254, null);

            final StateListDrawable stateListDrawable = builder.build();
            // On a state change the outgoing drawable fades out over 200 ms while the incoming one
            // appears at once, with no enter fade.
            stateListDrawable.setExitFadeDuration(200);
            stateListDrawable.setEnterFadeDuration(0);
            itemView.setBackground(stateListDrawable);
        }
    }
}
