/*
 * Saved-card list with swipeable rows. CardsAdapter builds CardViewHolder rows, and each holder
 * bundles bindings for the card icon, number, expiration style, selection, inactive foreground and
 * resubmit button. SelectionState and ForegroundVisibility both write the holder's selectedTick,
 * and ForegroundVisibility also reads the item view's selected flag, so the tick's final state
 * depends on which of the two was called last. If the foreground call comes after the selection
 * call, the tick shows only for a selected card whose foreground is hidden. onCreate applies
 * R.layout.cards and registers the empty-list placeholder.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import actions.ActivityActions;
import adapter.SwipeableAdapterFactory;
import avas.ride.taxi.maldives.passenger.R;
import backgrounds.CardBackgrounds;
import binding.ImageViewBinding;
import binding.TextViewBinding;
import binding.VisibilityBinding;
import cards.CardsView;
import inflation.ViewInflater;
import contentlayout.ActivityLayoutHelper;
import list.ListAdapter;
import common.Pair;
import page.PageEvent;
import page.PageState;
import presenter.Presenter;
import base.ScreenActivity;
import state.ButtonState;
import state.ControlState;
import state.ExpirationState;
import state.ImageState;
import state.ListState;
import state.TextState;
import swipe.SwipeState;
import swipe.Swipeable;

public final class PassengerCreditCardsActivity extends ScreenActivity<PageEvent, PageState, Presenter.Callback<CardsView>>

implements CardsView {

  public final kotlin.Lazy titleView;

  public final kotlin.Lazy cardsList;

  public final kotlin.Lazy placeholderView;

  public final kotlin.Lazy tipsView;

  {

    titleView = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new TextViewBinding(PassengerCreditCardsActivity.this, R.id.cards_title);
      }
    });

    cardsList = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        // The activity itself is handed to CardsAdapter as the Context used to load the swipe
        // background.
        return new ListAdapter(PassengerCreditCardsActivity.this, R.id.cards_recycler, new CardsAdapter(PassengerCreditCardsActivity.this), null, true, null, null, 104);
      }
    });
    placeholderView = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new PlaceholderView(PassengerCreditCardsActivity.this);
      }
    });
    tipsView = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        return new TipsView(PassengerCreditCardsActivity.this, R.id.cards_tips);
      }
    });
  }

  @Override
  public ButtonState getTipsView() {

    return (ButtonState) tipsView.getValue();
  }

  @Override
  public TextState getTitleView() {

    return (TextState) titleView.getValue();
  }

  @Override
  public ListState<Pair<CardHolder, CardData>> getCardsList() {

    // Raw ListState cast, so the Pair element type is not checked at runtime.
    return (ListState) cardsList.getValue();
  }

  @Override
  public TextState getPlaceholderView() {

    return (TextState) placeholderView.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    ActivityLayoutHelper.applyLayout(this, R.layout.cards);

    // Registered after the layout is applied in the line above.
    ActivityActions.setEmptyPlaceholder(this, R.id.cards_empty_placeholder);
  }

  public static final class CardsAdapter implements SwipeableAdapterFactory {

    public final Context context;

    public CardsAdapter(Context context) {

      // Null context throws here instead of failing later when the swipe background is loaded.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

      this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

      return new CardViewHolder(ViewInflater.inflate(parent, R.layout.card_item, parent, false, "from(parent.context).inf\u2026card_item, parent, false)"));
    }

    @Override
    public Drawable getSwipeBackground() {

      // The swipe-remove background is loaded each call; checkNotNull throws if it comes back
      // null, so callers never receive null.
      Drawable drawable = c0.a_2.c(context, R.drawable.item_swipe_remove_background);

      kotlin.jvm.internal.Intrinsics.checkNotNull(drawable);

      return drawable;
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder

    implements CardsView.CardHolder, Swipeable {

      /**
       * Public so SelectionState and ForegroundVisibility can show or hide the tick directly from
       * setVisible.
       */
      public final ImageView selectedTick;

      public final ImageState iconView;

      public final TextState numberView;

      public final ExpirationState expirationView;

      public final ControlState selectionState;

      public final ControlState foregroundState;

      /**
       * Each holder owns its own SwipeState, and isSwiped reports that object's active flag.
       */
      public final SwipeState swipeState = new SwipeState();

      public final ControlState resubmitButton;

      public CardViewHolder(View view) {

        super(view);

        Context context = view.getContext();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

        // Every row gets a background from CardBackgrounds built with the row's own context.
        view.setBackground(CardBackgrounds.cardBackground(context));

        View findViewById = view.findViewById(R.id.card_tick_selected);

        // Throws if the card layout lacks card_tick_selected, so selectedTick is non-null before
        // the cast to ImageView.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.card_tick_selected)");

        this.selectedTick = (ImageView) findViewById;
        this.iconView = new ImageViewBinding(view, R.id.card_icon);
        this.numberView = new TextViewBinding(view, R.id.card_number);
        // ExpirationTextView switches the date style between regular and expired based on the
        // card's expiration status.
        this.expirationView = new ExpirationTextView(view, R.id.card_expiration_date);
        // SelectionState and ForegroundVisibility only store this holder here and read
        // selectedTick later in setVisible, so passing this before the constructor finishes still
        // works.
        this.selectionState = new SelectionState(view, this);
        this.foregroundState = new ForegroundVisibility(view, this, R.id.card_non_active_foreground);
        // The resubmit button is a plain show/hide binding on R.id.card_resubmit.
        this.resubmitButton = new VisibilityBinding(view, R.id.card_resubmit);
      }

      @Override
      public ControlState getForegroundState() {

        return foregroundState;
      }

      @Override
      public ImageState getIconView() {

        return iconView;
      }

      @Override
      public ControlState getSelectionState() {

        return selectionState;
      }

      @Override
      public ExpirationState getExpirationView() {

        return expirationView;
      }

      @Override
      public boolean isSwiped() {

        // True while this row's swipe state is active.
        return swipeState.active;
      }

      @Override
      public ControlState getResubmitButton() {

        return resubmitButton;
      }

      @Override
      public TextState getNumberView() {

        return numberView;
      }
    }
  }
}
