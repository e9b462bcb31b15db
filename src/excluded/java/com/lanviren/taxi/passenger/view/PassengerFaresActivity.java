/*
 * Fares screen activity that implements FaresView by handing out view bindings, each created from
 * a lambda set up in the constructor. The top part binds a done button, an image and several text
 * fields, and the fares list is a RecyclerBinding whose cells come from the nested FaresAdapter.
 * The adapter picks a holder class from the cell type. The info holders share a base class whose
 * create methods decide which parts of a cell are tied to real views. onCreate sets the fares
 * layout and sets up the done button, unless the activity is already finishing after
 * super.onCreate.
 */
package com.lanviren.taxi.passenger.view;


import screen.Screen;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import app.PassengerModel;
import app.PassengerRouter;
import avas.ride.taxi.maldives.passenger.R;
import base.ScreenActivity;
import bindings.ButtonBinding;
import binding.ImageViewBinding;
import binding.TextViewBinding;
import binding.VisibilityBinding;
import fares.FaresView;
import lists.RecyclerBinding;
import presenter.Presenter;
import app.lazy.LazyValue;
import runtime.NoMatchException;
import runtime.SyncLazy;
import screen.ScreenContent;
import state.ButtonState;
import state.CheckState;
import state.ImageState;
import state.RecyclerState;
import state.TextState;
import state.VisibilityState;
import stub.StubText;
import stub.StubValue;
import stub.StubVisibility;
import views.Layouts;

public final class PassengerFaresActivity extends ScreenActivity<PassengerModel, PassengerRouter, Presenter.Binder<?>>
        implements FaresView {
    /**
     * Each field holds a LazyValue built from its lambda in the constructor. The getters below
     * cast getValue() to a concrete binding class, so each lambda must produce exactly that class
     * or the cast throws ClassCastException.
     */
    public final LazyValue doneButton;
    public final LazyValue image;
    public final LazyValue serviceName;
    public final LazyValue serviceSubName;
    public final LazyValue payments;
    public final LazyValue passengersCount;
    public final LazyValue estimateCost;
    public final LazyValue listTitle;
    public final LazyValue recycler;

    /**
     * The constructor only stores the lambdas, which capture this; none of them is run here.
     */
    public PassengerFaresActivity() {
        doneButton = new SyncLazy<>(() -> new ButtonBinding(this, R.id.fares_done));
        image = new SyncLazy<>(() -> new ImageViewBinding<>(this, R.id.fares_image));
        serviceName = new SyncLazy<>(() -> new TextViewBinding<>(this, R.id.fares_service_name));
        serviceSubName = new SyncLazy<>(() -> new TextViewBinding<>(this, R.id.fares_service_sub_name));
        payments = new SyncLazy<>(() -> new TextViewBinding<>(this, R.id.fares_payments));
        passengersCount = new SyncLazy<>(() -> new TextViewBinding<>(this, R.id.fares_passengers_count));
        estimateCost = new SyncLazy<>(() -> new TextViewBinding<>(this, R.id.fares_estimate_cost));
        listTitle = new SyncLazy<>(() -> new TextViewBinding<>(this, R.id.fares_list_title));
        // The FaresAdapter created here is the source of every cell holder for the fares list; the
        // other arguments are passed as they stand.
        recycler = new SyncLazy<>(() -> new RecyclerBinding<>(this, R.id.fares_recycler, new FaresAdapter(), null, false,
                null, false, null, 248));
    }

    /**
     * The view type is read as the ordinal of a FaresView.CellType, so the type ids the list uses
     * must follow the enum order.
     */
    public final class FaresAdapter implements ViewHolderFactory {

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            // A viewType outside the range of CellType.values() throws
            // ArrayIndexOutOfBoundsException here, before the switch. Since values()[n].ordinal()
            // is n, the switch in effect dispatches on viewType itself: viewType 3, for example,
            // inflates the nested info layout.
            FaresView.CellType cellType = FaresView.CellType.values()[viewType];
            switch (cellType.ordinal()) {
                case 0:
                    return new HeaderViewHolder(
                            Layouts.inflate(parent, R.layout.fares_header_view, parent, false,
                                    "from(parent.context).inf\u2026ader_view, parent, false)")
                    );
                case 1:
                    return new ExpandableInfoViewHolder(
                            Layouts.inflate(parent, R.layout.fares_info_expandable_view, parent, false,
                                    "from(parent.context).inf\u2026able_view, parent, false)")
                    );
                // Ordinals 2 and 3 both build a NestedInfoViewHolder and differ only in the
                // inflated layout, so both layouts need the title, sub-title, progress and info
                // ids that holder binds.
                case 2:
                    return new NestedInfoViewHolder(
                            Layouts.inflate(parent, R.layout.fares_info_view, parent, false,
                                    "from(parent.context).inf\u2026info_view, parent, false)")
                    );
                case 3:
                    return new NestedInfoViewHolder(
                            Layouts.inflate(parent, R.layout.fares_info_nested_view, parent, false,
                                    "from(parent.context).inf\u2026sted_view, parent, false)")
                    );
            }
            // Reached only when CellType has a constant beyond the four handled ordinals.
            throw new NoMatchException();
        }

        public final class HeaderViewHolder extends RecyclerView.ViewHolder implements FaresView.HeaderCell {
            public TextState companyName;

            public HeaderViewHolder(View view) {
                super(view);
                companyName = new TextViewBinding(view, R.id.fares_header_view_company_name);
            }

            @Override
            public TextState companyName() {
                return companyName;
            }
        }

        /**
         * Title and sub-title are always bound to views. Progress, info and expander come from the
         * create methods, whose base versions return new StubVisibility, StubText and StubValue
         * objects, so every accessor returns an object for every cell type.
         */
        public class InfoViewHolder extends RecyclerView.ViewHolder implements FaresView.InfoCell {
            public TextState title;
            public TextState subTitle;
            public VisibilityState progress;
            public TextState info;
            public CheckState<Boolean> expander;

            public InfoViewHolder(View view) {
                super(view);

                title = new TextViewBinding(view, R.id.fares_info_view_title);
                subTitle = new TextViewBinding(view, R.id.fares_info_view_sub_title);
                // These create methods run inside this constructor, before any subclass
                // constructor body, so an override may rely only on its view argument and not on
                // fields of the subclass.
                progress = createProgress(view);
                info = createInfo(view);
                expander = createExpander(view);
            }

            @Override
            public TextState title() {
                return title;
            }

            @Override
            public TextState subTitle() {
                return subTitle;
            }

            @Override
            public VisibilityState progress() {
                return progress;
            }

            @Override
            public TextState info() {
                return info;
            }

            @Override
            public CheckState<Boolean> expander() {
                return expander;
            }

            public VisibilityState createProgress(View view) {
                return new StubVisibility();
            }

            public TextState createInfo(View view) {
                return new StubText();
            }

            public CheckState<Boolean> createExpander(View view) {
                return new StubValue<Boolean>();
            }
        }

        /**
         * Only the expander is tied to views here; progress and info keep the base objects from
         * InfoViewHolder.
         */
        public final class ExpandableInfoViewHolder extends InfoViewHolder {
            public ExpandableInfoViewHolder(View view) {
                super(view);
            }

            @Override
            public CheckState<Boolean> createExpander(View view) {
                // ExpandChevronView puts its click listener on this container, so a click anywhere
                // in the container toggles the chevron.
                View container = view.findViewById(R.id.fares_info_container);
                return new ExpandChevronView(container, view, R.id.fares_info_chevron);
            }
        }

        /**
         * Binds progress and info to views but keeps the base expander object from InfoViewHolder.
         */
        public final class NestedInfoViewHolder extends InfoViewHolder {
            public NestedInfoViewHolder(View view) {
                super(view);
            }

            @Override
            public VisibilityState createProgress(View view) {
                return new VisibilityBinding<>(view, R.id.fares_info_view_progress);
            }

            @Override
            public TextState createInfo(View view) {
                return new TextViewBinding(view, R.id.fares_info_view_info);
            }
        }
    }

    @Override
    public ButtonState doneButton() {
        return (ButtonBinding)doneButton.getValue();
    }

    @Override
    public ImageState image() {
        return (ImageViewBinding)image.getValue();
    }

    @Override
    public TextState serviceName() {
        return (TextViewBinding)serviceName.getValue();
    }

    @Override
    public TextState serviceSubName() {
        return (TextViewBinding)serviceSubName.getValue();
    }

    @Override
    public TextState payments() {
        return (TextViewBinding)payments.getValue();
    }

    @Override
    public TextState passengersCount() {
        return (TextViewBinding)passengersCount.getValue();
    }

    @Override
    public TextState estimateCost() {
        return (TextViewBinding)estimateCost.getValue();
    }

    @Override
    public RecyclerState faresList() {
        return (RecyclerBinding)recycler.getValue();
    }

    @Override
    public TextState listTitle() {
        return (TextViewBinding)listTitle.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If super.onCreate left the activity finishing, return before setting the layout or
        // wiring the done button.
        if(this.isFinishing())return;
        ScreenContent.setContent(this, R.layout.fares);
        // Called after setContent, because it is given the fares_done id from that layout.
        setupDoneButton(R.id.fares_done);
    }
}
