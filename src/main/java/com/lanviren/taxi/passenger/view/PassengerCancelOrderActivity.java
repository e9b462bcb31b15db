/*
 * Order-cancellation screen showing a page title and a list of cancel reasons, plus an email
 * action handed to ActivityActions. The reasons list is an ItemListAdapter fed by ReasonsAdapter.
 * ReasonsAdapter inflates one row per reason and wraps it in a ReasonViewHolder that exposes the
 * row's text binding.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import actions.ActivityActions;
import adapter.ViewHolderFactory;
import avas.ride.taxi.maldives.passenger.R;
import binding.TextViewBinding;
import cancelorder.CancelOrderView;
import inflation.ViewInflater;
import contentlayout.ActivityLayoutHelper;
import list.ItemListAdapter;
import page.PageEvent;
import page.PageState;
import presenter.Presenter;
import base.BaseActivity;
import state.OptionListState;
import state.TextState;

public final class PassengerCancelOrderActivity extends BaseActivity<PageEvent, PageState, Presenter.Callback<?>>

implements CancelOrderView {

  public final kotlin.Lazy pageTitle;

  public final kotlin.Lazy reasonsList;

  {

    pageTitle = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {
        // The view is looked up on first access of getPageTitle, and the cast on the next line
        // throws ClassCastException if that id is not a TextView.
        View v = PassengerCancelOrderActivity.this.findViewById(R.id.cancel_order_page_title);
        return new TextViewBinding((TextView) v);
      }
    });

    reasonsList = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

      @Override
      public Object invoke() {

        // A new ReasonsAdapter is created once, inside this lazy, and supplies every reason row
        // for the list.
        return new ItemListAdapter(PassengerCancelOrderActivity.this, R.id.cancel_order_reasons_items_list, new ReasonsAdapter(), 0, false, null, 56);
      }
    });
  }

  @Override
  public OptionListState getReasonsList() {

    return (ItemListAdapter) reasonsList.getValue();
  }

  @Override
  public TextState getPageTitle() {

    return (TextViewBinding) pageTitle.getValue();
  }

  @Override
  public void sendEmail(String email, String subject, String body) {

    // Only the address is null-checked; subject and body are passed to ActivityActions as given.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");

    ActivityActions.sendEmail(this, email, subject, body);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Applied after the superclass onCreate so the title and list ids can be found once the lazies
    // are first read.
    ActivityLayoutHelper.applyLayout(this, R.layout.passenger_cancel_order);
  }

  public static final class ReasonsAdapter implements ViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      // Each call builds a fresh row from R.layout.cancel_order_reason_item with the RecyclerView
      // as parent.
      View view = ViewInflater.inflate(parent, R.layout.cancel_order_reason_item, parent, false, "from(parent.context).inf\u2026ason_item, parent, false)");

      return new ReasonViewHolder(view);
    }

    public static final class ReasonViewHolder extends RecyclerView.ViewHolder

    implements CancelOrderView.ReasonHolder {

      public final TextState reasonTitle;

      public ReasonViewHolder(View view) {

        super(view);

        // The text binding is made once per holder and reused whenever RecyclerView recycles this
        // row for another reason.
        this.reasonTitle = new TextViewBinding(view, R.id.cancel_order_reason_item_text);
      }

      @Override
      public TextState getReasonTitle() {

        return reasonTitle;
      }
    }
  }
}
