/*
 * Runs the promotions screen. onCreate sets the promos layout, and the view getters give the
 * presenter two recycler-list bindings, one for coupon cards and one for referral cards. Each
 * binding is built lazily on first read, so its view lookups happen only after the layout exists.
 * Each list gets a factory that inflates a card and wraps it in a view holder whose fields bind
 * that card's TextViews, and the presenter fills them through the item interfaces. Referral cards
 * also get a decoration that sets their width and side gaps, and shareText hands a message to
 * another app.
 */
package com.lanviren.taxi.passenger.view;


import screen.Screen;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import avas.ride.taxi.maldives.passenger.R;
import base.BaseScreenActivity;
import binding.TextViewBinding;
import core.AppActions;
import core.AppState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import layout.LayoutHelper;
import list.RecyclerBinding;
import list.SpacingDecoration;
import mvp.Presenter;
import promos.PromosView;
import state.ButtonState;
import state.ListState;
import state.TextState;
import inflation.ViewInflater;

public final class PassengerPromosActivity extends BaseScreenActivity<AppState, AppActions, Presenter.Host<PromosView>> implements PromosView {
    /**
     * Resolved with findViewById on first read, so reading it before onCreate has set the content
     * layout finds nothing.
     */
    public final Lazy couponsContainer = LazyKt.lazy(new Function0<View>() {
        @Override
        public View invoke() {
            return PassengerPromosActivity.this.findViewById(R.id.promos_coupons_container);
        }
    });

    public final Lazy couponsList = LazyKt.lazy(new Function0<CouponsListBinding>() {
        @Override
        public CouponsListBinding invoke() {
            // Coupon cards are spaced by SpacingDecoration, using the size_S and size_2XS
            // dimensions read from this activity's resources.
            return new CouponsListBinding(PassengerPromosActivity.this, R.id.promos_coupons_list, new CouponViewHolderFactory(), new SpacingDecoration(PassengerPromosActivity.this.getResources(), R.dimen.size_S, R.dimen.size_2XS));
        }
    });

    public final Lazy referralsList = LazyKt.lazy(new Function0<RecyclerBinding<?>>() {
        @Override
        public RecyclerBinding<?> invoke() {
            // Unlike the coupon list, referral cards use ReferralItemDecoration, which also
            // rewrites each card's width.
            return new RecyclerBinding<>(PassengerPromosActivity.this, R.id.promos_referrals_list, new ReferralViewHolderFactory(), 0, false, new ReferralItemDecoration(), 16);
        }
    });

    @Override // PromosView
    public ListState getCouponsList() {
        // The first call builds the binding, and it looks up the list view, so callers must wait
        // until onCreate has run; later calls return the same instance.
        return (CouponsListBinding) couponsList.getValue();
    }

    @Override // PromosView
    public ListState getReferralsList() {
        return (RecyclerBinding<?>) referralsList.getValue();
    }

    @Override // PromosView
    public void shareText(String str) {
        // Sends the text as EXTRA_TEXT of an ACTION_SEND intent typed text/plain, so the system
        // resolves an app that accepts shared plain text.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every lazy binding above calls findViewById, so this must run before any of them is
        // first read.
        LayoutHelper.setContentLayout(this, R.layout.passenger_promos);
    }

    /**
     * One coupon card. Each field wraps one TextView, found once in the constructor, and the
     * getters return those bindings unchanged as TextState.
     */
    public static final class CouponViewHolder extends RecyclerView.ViewHolder implements PromosView.CouponItem {
        public final TextViewBinding<TextView> discount;
        public final TextViewBinding<TextView> tripsLeft;
        public final TextViewBinding<TextView> companyName;
        public final TextViewBinding<TextView> expires;

        @Override // PromosView.CouponItem
        public TextState getTripsLeft() {
            return this.tripsLeft;
        }

        @Override // PromosView.CouponItem
        public TextState getDiscount() {
            return this.discount;
        }

        @Override // PromosView.CouponItem
        public TextState getCompanyName() {
            return this.companyName;
        }

        @Override // PromosView.CouponItem
        public TextState getExpires() {
            return this.expires;
        }

        public CouponViewHolder(View view) {
            super(view);
            this.discount = new TextViewBinding<>(view, R.id.coupon_discount);
            this.tripsLeft = new TextViewBinding<>(view, R.id.coupon_trips_left);
            this.companyName = new TextViewBinding<>(view, R.id.coupon_companyName);
            this.expires = new TextViewBinding<>(view, R.id.coupon_expires);
        }
    }

    public static final class CouponViewHolderFactory implements ViewHolderFactory {
        public CouponViewHolderFactory() {
        }

        @Override // ViewHolderFactory
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
            // Inflates against the parent without attaching, so the card gets the RecyclerView's
            // layout params while the RecyclerView attaches it itself.
            View view = ViewInflater.inflate(viewGroup, R.layout.passenger_promos_coupon_card, viewGroup, false, "from(parent.context).inf…upon_card, parent, false)");
            return new CouponViewHolder(view);
        }
    }

    /**
     * Gives each referral card side offsets and forces its width, so that exactly one card fits
     * between the side margins.
     */
    public static final class ReferralItemDecoration extends RecyclerView.ItemDecoration {
        // Cards fill the list width minus the side margins; the edge items get the side margin on the outside.
        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            int position = recyclerView.K(view);
            // When K returns -1 for the view, no offsets are set and the width is left untouched.
            if (position != -1) {
                int itemCount = state.b();
                Resources resources = view.getContext().getResources();
                // With itemCount 3, item 0 gets left size_L and right size_S, item 1 gets 0 and
                // size_S, and item 2 gets 0 and size_L; a single item gets size_L on both sides.
                int sideMargin = position == 0 ? getSideMargin(resources) : 0;
                int dimension = position < itemCount - 1 ? (int) resources.getDimension(R.dimen.size_S) : getSideMargin(resources);
                rect.left = sideMargin;
                rect.right = dimension;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Sets the card's width as a side effect of the offset pass, from the list's
                // measured width; for example, a 1000px list with a 48px size_L gives 904px cards.
                layoutParams.width = recyclerView.getMeasuredWidth() - (getSideMargin(resources) * 2);
            }
        }

        public final int getSideMargin(Resources resources) {
            // Reads the dimension on every call; getDimension returns float pixels, and the cast
            // drops the fraction.
            return (int) resources.getDimension(R.dimen.size_L);
        }
    }

    /**
     * One referral card. Plain texts are TextViewBindings, and three fields use subclasses that
     * change visibility or label handling for the code, the share message and the share button.
     */
    public static final class ReferralViewHolder extends RecyclerView.ViewHolder implements PromosView.ReferralItem {
        public final TextViewBinding<TextView> companyName;
        public final TextViewBinding<TextView> location;
        public final TextViewBinding<TextView> invitesLeft;
        public final TextViewBinding<TextView> expires;
        public final TextViewBinding<TextView> message;
        public final ShareMessageField shareMessage;
        /**
         * Looked up once, on first read, which happens when ReferralCodeField changes visibility.
         */
        public final Lazy codeTitle;
        public final ReferralCodeField referralCode;
        public final ShareButtonField shareButton;

        @Override // PromosView.ReferralItem
        public TextState getLocation() {
            return this.location;
        }

        @Override // PromosView.ReferralItem
        public TextState getInvitesLeft() {
            return this.invitesLeft;
        }

        @Override // PromosView.ReferralItem
        public TextState getMessage() {
            return this.message;
        }

        @Override // PromosView.ReferralItem
        public TextState getShareMessage() {
            return this.shareMessage;
        }

        @Override // PromosView.ReferralItem
        public ButtonState getShareButton() {
            return this.shareButton;
        }

        @Override // PromosView.ReferralItem
        public TextState getCompanyName() {
            return this.companyName;
        }

        @Override // PromosView.ReferralItem
        public TextState getExpires() {
            return this.expires;
        }

        @Override // PromosView.ReferralItem
        public TextState getReferralCode() {
            return this.referralCode;
        }

        public ReferralViewHolder(View view) {
            super(view);
            this.companyName = new TextViewBinding<>(view, R.id.referral_company_name);
            this.location = new TextViewBinding<>(view, R.id.referral_location);
            this.invitesLeft = new TextViewBinding<>(view, R.id.referral_invites_left);
            this.expires = new TextViewBinding<>(view, R.id.referral_expires);
            this.message = new TextViewBinding<>(view, R.id.referral_message);
            this.shareMessage = new ShareMessageField(view, R.id.referral_share_message_text);
            this.codeTitle = LazyKt.lazy(new ReferralCodeTitleLookup(view));
            // Receives this holder so that its setVisible can reach codeTitle, and codeTitle is
            // assigned on the line before.
            this.referralCode = new ReferralCodeField(view, this, R.id.referral_code);
            this.shareButton = new ShareButtonField(view, R.id.referral_share_button);
        }
    }

    public static final class ReferralViewHolderFactory implements ViewHolderFactory {
        public ReferralViewHolderFactory() {
        }

        @Override // ViewHolderFactory
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
            // Same inflation as the coupon factory, with the referral card layout.
            View view = ViewInflater.inflate(viewGroup, R.layout.passenger_promos_referral_card, viewGroup, false, "from(parent.context).inf…rral_card, parent, false)");
            return new ReferralViewHolder(view);
        }
    }
}
