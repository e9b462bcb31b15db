/*
 * Builds the presenter for this map fragment: createPresenter takes the Context that l0 returns,
 * fails a null check if it is null, and wraps it in a PassengerMapPresenter.
 */
package com.lanviren.taxi.passenger.map;

import android.content.Context;

import aj.PassengerMapPresenter;

import sf.MapFragmentBase;
import app.emergency.MapPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerMapFragment extends MapFragmentBase {
    @Override
    public MapPresenter createPresenter() {
        final Context ctx = l0();
        Intrinsics.checkNotNull(ctx);

        return new PassengerMapPresenter(ctx);
    }
}
