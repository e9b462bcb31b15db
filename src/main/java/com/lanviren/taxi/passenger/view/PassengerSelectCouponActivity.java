/*
 * Screen that lists coupons in a spaced recycler list for the user to pick one. The list is built
 * lazily on first access through getCouponSelection, and CouponAdapterFactory inflates one coupon
 * row per item. Each CouponViewHolder exposes discount and company texts plus a
 * CouponStateListener. That listener reads the holder's tick and disabled overlay to show the
 * selected and disabled states. onCreate only sets the passenger_select_coupon layout.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import avas.ride.taxi.maldives.passenger.R;
import base.BaseActivity;
import binding.ItemBinder;
import com.lanviren.taxi.passenger.application.PassengerApp;
import core.PassengerManager;
import screen.Screen;
import inflate.Inflation;
import item.ItemInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import list.RecyclerList;
import list.SpacingDecoration;
import com.lanviren.taxi.passenger.view.ContentViews;
import selectcoupon.SelectCouponView;
import state.ListState;
import state.TextState;
import state.ViewState;
import theme.Backgrounds;
import views.TextWrapper;

public final class PassengerSelectCouponActivity
    extends BaseActivity<PassengerApp, PassengerManager, Screen.Params<SelectCouponView>>
    implements SelectCouponView {

    /**
     * RecyclerList for select_coupon_list, created on the first getValue call and reused after
     * that.
     */
    public final Lazy couponList;

    public PassengerSelectCouponActivity() {
        final class CouponListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The activity is handed in as the Activity type that RecyclerList takes (f.h_2 here before).
                android.app.Activity activity = PassengerSelectCouponActivity.this;
                CouponAdapterFactory factory = new CouponAdapterFactory();
                // Resources come from the activity so that the spacing decoration can resolve the
                // size_S dimension.
                Resources resources = activity.getResources();
                SpacingDecoration decoration = new SpacingDecoration(resources, R.dimen.size_S, null);
                return new RecyclerList<>(activity, R.id.select_coupon_list, factory, null, false,
                    decoration, null, 88);
            }

            public CouponListInitializer() {
                super(0);
            }
        }
        CouponListInitializer couponListInitializer = new CouponListInitializer();
        couponList = LazyKt.lazy(couponListInitializer);
    }

    public static final class CouponAdapterFactory
        implements ViewHolderFactory {
        /**
         * viewType is ignored, so every row is a coupon item.
         */
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            View view = Inflation.inflate(parent, R.layout.select_coupon_item,
                parent, false, "from(parent.context).inf…upon_item, parent, false)");
            return new CouponViewHolder(view);
        }
    }

    public static final class CouponViewHolder
        extends RecyclerView.ViewHolder
        implements SelectCouponView.CouponItem {

        public final ViewState stateListener;

        public final TextState discountText;

        public final TextState companyNameText;

        /**
         * Raw views that CouponStateListener reads to toggle their visibility.
         */
        public final ImageView tickView;

        public final View disabledForeground;

        @Override
        public ViewState getStateListener() {
            return stateListener;
        }

        @Override
        public TextState getDiscountText() {
            return discountText;
        }

        @Override
        public TextState getCompanyNameText() {
            return companyNameText;
        }

        public CouponViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            // The background is set once per holder, so a recycled row keeps it.
            Drawable background = Backgrounds.createItemBackground(context);
            view.setBackground(background);
            tickView = ((ImageView) view.findViewById(R.id.coupon_tick));
            disabledForeground = view.findViewById(R.id.coupon_disabled_foreground);
            discountText = new TextWrapper<>(view, R.id.coupon_discount);
            companyNameText = new TextWrapper<>(view, R.id.coupon_companyName);
            // Passing this lets the listener read tickView and disabledForeground from the holder
            // at call time; both are assigned above.
            stateListener = new CouponStateListener(view, this);
        }
    }

    @Override
    public ListState<ItemBinder<SelectCouponView.CouponItem, ItemInfo>> getCouponSelection() {
        // Returns the lazily built list; the first call is what creates it.
        return ((RecyclerList) couponList.getValue());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentViews.setContentLayout(this, R.layout.passenger_select_coupon);
    }
}
