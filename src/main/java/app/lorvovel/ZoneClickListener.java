/*
 * A click listener for an InformationZoneView that calls the view's a method with one of two sets
 * of the view's own fields, chosen by kind. Kind 0 passes d, a and b; any other kind passes v, e
 * and f, read at click time.
 */
package app.lorvovel;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ZoneClickListener implements View.OnClickListener {
    public final int kind;
    public final InformationZoneView zone;

    public ZoneClickListener(InformationZoneView zone, int kind) {
        this.kind = kind;
        this.zone = zone;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InformationZoneView zone = this.zone;
                zone.a(zone.d, zone.a, zone.b);
                return;
            default:
                InformationZoneView zone2 = this.zone;
                zone2.a(zone2.v, zone2.e, zone2.f);
                return;
        }
    }
}
