/*
 * Backs the passenger get-in-touch screen: a title, a message, a list of contact items and a list
 * of social links. Each is bound lazily to a view of the passenger_get_in_touch layout and handed
 * to the GetInTouchView contract. The two lists each get their own ViewHolderFactory: ItemAdapter
 * for text rows, and SocialAdapter for rows with an image and a name. The contract's actions for
 * email, URL and phone are forwarded to ActivityExtensions after a non-null check. A second set of
 * four lazies built from GetInTouchProvider is handed out as Lazy objects without being resolved.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import avas.ride.taxi.maldives.passenger.R;
import binding.ImageViewBinding;
import binding.TextViewBinding;
import contentlayout.ActivityLayoutHelper;
import kotlin.Lazy;
import core.SynchronizedLazy;
import extensions.ActivityExtensions;
import kotlin.jvm.functions.Function0;
import getintouch.GetInTouchView;
import inflation.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lists.ListBinding;
import presentation.Navigator;
import presentation.Presenter;
import screen.Screen;
import state.ImageState;
import states.ListView;
import state.TextState;
import base.BaseActivity;

public final class PassengerGetInTouchActivity extends BaseActivity<Presenter, Navigator, Screen.Callbacks<?>> implements GetInTouchView {
    /**
     * These four delegates are only wrapped in the constructor. Each binding is built on the first
     * call of its getter and reused after that.
     */
    public final Lazy title$delegate;
    public final Lazy message$delegate;
    public final Lazy itemsList$delegate;
    public final Lazy socialsList$delegate;

    public PassengerGetInTouchActivity() {
        final class TitleInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(PassengerGetInTouchActivity.this, R.id.get_in_touch_title);
            }

            public TitleInitializer() {
                super(0);
            }
        }
        TitleInitializer titleInitializer = new TitleInitializer();
        title$delegate = new SynchronizedLazy<>(titleInitializer);
        final class MessageInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(PassengerGetInTouchActivity.this, R.id.get_in_touch_message);
            }

            public MessageInitializer() {
                super(0);
            }
        }
        MessageInitializer messageInitializer = new MessageInitializer();
        message$delegate = new SynchronizedLazy<>(messageInitializer);
        final class ItemsListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The items list and the socials list are built with the same trailing arguments
                // and differ only in view id and factory. Each list gets a fresh factory instance
                // when its lazy runs.
                return new ListBinding<>(PassengerGetInTouchActivity.this, R.id.get_in_touch_items_list, new PassengerGetInTouchActivity.ItemAdapter(), 0, false, null, 56);
            }

            public ItemsListInitializer() {
                super(0);
            }
        }
        ItemsListInitializer itemsListInitializer = new ItemsListInitializer();
        itemsList$delegate = new SynchronizedLazy<>(itemsListInitializer);
        final class SocialsListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ListBinding<>(PassengerGetInTouchActivity.this, R.id.get_in_touch_socials_list, new PassengerGetInTouchActivity.SocialAdapter(), 0, false, null, 56);
            }

            public SocialsListInitializer() {
                super(0);
            }
        }
        SocialsListInitializer socialsListInitializer = new SocialsListInitializer();
        socialsList$delegate = new SynchronizedLazy<>(socialsListInitializer);
    }

    /**
     * Each call inflates passenger_get_in_touch_item for the given parent and wraps it in an
     * ItemViewHolder.
     */
    public static final class ItemAdapter implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewgroup) {
            return new ItemViewHolder(ViewInflater.inflate(viewgroup, R.layout.passenger_get_in_touch_item, viewgroup, false, "from(parent.context).inf\u2026ouch_item, parent, false)"));
        }

        public static final class ItemViewHolder extends RecyclerView.ViewHolder implements GetInTouchView.ItemHolder {
            public final TextState text;

            /**
             * The text binding is made once per holder from its item view, so a recycled holder
             * keeps the same binding object for every position it shows.
             */
            public ItemViewHolder(View itemView) {
                super(itemView);
                text = new TextViewBinding<>(itemView, R.id.get_in_touch_item_text);
            }

            @Override
            public TextState getText() {
                return this.text;
            }
        }
    }

    /**
     * Follows the ItemAdapter pattern, using the social row layout and a holder that also carries
     * an image.
     */
    public static final class SocialAdapter implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewgroup) {
            return new SocialViewHolder(ViewInflater.inflate(viewgroup, R.layout.passenger_get_in_touch_social, viewgroup, false, "from(parent.context).inf\u2026ch_social, parent, false)"));
        }

        public static final class SocialViewHolder extends RecyclerView.ViewHolder implements GetInTouchView.SocialHolder {
            public final ImageState image;
            public final TextState name;

            /**
             * Both bindings are built from the row's own view, so every social row exposes its own
             * image and name.
             */
            public SocialViewHolder(View itemView) {
                super(itemView);
                image = new ImageViewBinding<>(itemView, R.id.get_in_touch_social_image);
                name = new TextViewBinding<>(itemView, R.id.get_in_touch_social_name);
            }

            @Override
            public TextState getName() {
                return this.name;
            }

            @Override
            public ImageState getImage() {
                return this.image;
            }
        }
    }

    /**
     * A getTitle() returning TextState would clash with Activity.getTitle(), which returns
     * CharSequence, so the title binding is reached under this name.
     */
    @Override
    public TextState getTitleState() {
        return (TextViewBinding) this.title$delegate.getValue();
    }

    @Override
    public TextState getMessage() {
        return (TextViewBinding) this.message$delegate.getValue();
    }

    @Override
    public ListView getSocialsList() {
        return (ListBinding) this.socialsList$delegate.getValue();
    }

    @Override
    public ListView getItemsList() {
        return (ListBinding) this.itemsList$delegate.getValue();
    }

    /**
     * Only the address is checked: a null email throws from checkNotNullParameter before anything
     * is sent. The subject and body pass to ActivityExtensions.sendEmail as given, even when null.
     */
    @Override
    public void sendEmail(String email, String subject, String body) {
        Intrinsics.checkNotNullParameter(email, "email");
        ActivityExtensions.sendEmail(this, email, subject, body);
    }

    /**
     * A null url throws here, before ActivityExtensions.openUrl is reached. Otherwise the string
     * is passed on unchanged.
     */
    @Override
    public void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ActivityExtensions.openUrl(this, url);
    }

    /**
     * Uses the same null check for the number, then hands this activity and the number to
     * ActivityExtensions.callPhone.
     */
    @Override
    public void callPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        ActivityExtensions.callPhone(this, phone);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayoutHelper.setLayout(this, R.layout.passenger_get_in_touch);
    }

    /**
     * The views the share screen's presenter (app.cards.ScreenPresenter 1) binds, as the field
     * resolvers read them (5 to 8): the two texts, then the contact list and the social list, each
     * a model view its items presenter fills (app.presentation.misc.GetInTouchProvider 0 to 3).
     */
    private final Lazy firstTextLazy = new SynchronizedLazy<>(new app.presentation.misc.GetInTouchProvider(this, 0));
    private final Lazy secondTextLazy = new SynchronizedLazy<>(new app.presentation.misc.GetInTouchProvider(this, 1));
    private final Lazy firstSectionLazy = new SynchronizedLazy<>(new app.presentation.misc.GetInTouchProvider(this, 2));
    private final Lazy secondSectionLazy = new SynchronizedLazy<>(new app.presentation.misc.GetInTouchProvider(this, 3));

    /**
     * Each of these getters returns the Lazy itself, not its value, so the caller decides when the
     * GetInTouchProvider runs. Because these fields have initializers, they are built during
     * construction, before the constructor body wraps the other four delegates.
     */
    public final Lazy getFirstTextLazy() {
        return firstTextLazy;
    }

    public final Lazy getSecondTextLazy() {
        return secondTextLazy;
    }

    public final Lazy getFirstSectionLazy() {
        return firstSectionLazy;
    }

    public final Lazy getSecondSectionLazy() {
        return secondSectionLazy;
    }
}
