/*
 * Shows the passenger profile as a list. getItemsList lazily builds a ListBinding over the
 * profile_items_list view, fed by a ProfileItemAdapter that inflates profile_item rows. Each row
 * holder binds an icon and a name once and hands them out as ImageState and TextState through the
 * ProfileView.ItemHolder contract. The list binding is built on the first getItemsList call, not
 * in the constructor, and kotlin.Lazy returns that same instance afterwards.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import avas.ride.taxi.maldives.passenger.R;
import binding.ImageViewBinding;
import binding.TextViewBinding;
import contentlayout.ActivityLayoutHelper;
import kotlin.Lazy;
import core.SynchronizedLazy;
import kotlin.jvm.functions.Function0;
import inflation.ViewInflater;
import kotlin.jvm.internal.Lambda;
import lists.ListBinding;
import presentation.Navigator;
import presentation.Presenter;
import profile.ProfileView;
import screen.Screen;
import state.ImageState;
import states.ListView;
import state.TextState;
import base.BaseActivity;

public final class PassengerProfileActivity extends BaseActivity<Presenter, Navigator, Screen.Callbacks<?>> implements ProfileView {

    public final Lazy itemsList$delegate;

    public PassengerProfileActivity() {
        // A new ProfileItemAdapter is made inside the initializer, so the list binding and its row
        // factory are created together on first access.
        final class ItemsListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ListBinding<>(PassengerProfileActivity.this, R.id.profile_items_list, new PassengerProfileActivity.ProfileItemAdapter(), 1, false, null, 48);
            }

            public ItemsListInitializer() {
                super(0);
            }
        }
        ItemsListInitializer itemsListInitializer = new ItemsListInitializer();
        this.itemsList$delegate = new SynchronizedLazy<>(itemsListInitializer);
    }

    @Override
    public ListView getItemsList() {
        // The cast to ListBinding must match what the initializer returns; the caller sees it only
        // as a ListView.
        return (ListBinding) this.itemsList$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLayoutHelper.setLayout(this, R.layout.profile);
    }

    /**
     * Each createViewHolder call inflates one profile_item row for the given parent and wraps it
     * in a holder. RecyclerView reuses holders across positions, so a holder's bindings outlive
     * any single item.
     */
    public static final class ProfileItemAdapter implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewgroup) {
            return new ProfileItemViewHolder(ViewInflater.inflate(viewgroup, R.layout.profile_item, viewgroup, false, "from(parent.context).inf\u2026file_item, parent, false)"));
        }

        /**
         * The name is exposed through name() rather than a getter, because that is the method the
         * ItemHolder contract declares.
         */
        public static final class ProfileItemViewHolder extends RecyclerView.ViewHolder implements ProfileView.ItemHolder {

            public final ImageViewBinding<ImageView> icon;

            public final TextViewBinding<TextView> nameView;

            @Override
            public ImageState getIcon() {
                return icon;
            }

            @Override
            public TextState name() {
                return nameView;
            }

            /**
             * Both bindings are built from this row's view rather than from the activity, so each
             * holder addresses its own icon and name.
             */
            public ProfileItemViewHolder(View view) {
                super(view);
                this.icon = new ImageViewBinding<>(view, R.id.profile_item_icon);
                this.nameView = new TextViewBinding<>(view, R.id.profile_item_name);
            }
        }
    }
}
