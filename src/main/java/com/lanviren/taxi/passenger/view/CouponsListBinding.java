package com.lanviren.taxi.passenger.view;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import list.RecyclerBinding;

/** The coupons list of the promos screen: a vertical recycler list spaced by the given decoration. */
public final class CouponsListBinding extends RecyclerBinding<Object> {

    public CouponsListBinding(Activity activity, int viewId, ViewHolderFactory factory,
            RecyclerView.ItemDecoration decoration) {
        super(activity, viewId, factory, RecyclerView.VERTICAL, false, decoration, 0);
    }
}
