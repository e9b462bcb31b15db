/*
 * Combines four latest values into one PointInfo. A true first Boolean wins with PointInfo(4).
 * Otherwise, only when neither flag is set and the fourth Boolean is true, the second Boolean
 * picks PointInfo(2) or passes the third value through. Every other case yields PointInfo(1).
 */
package app.order.create;

import app.functional.QuadMapper;
import app.ride.ui.PointInfo;

public final class OrderScreenStateCombiner implements QuadMapper {
    public final boolean excluded;
    public final boolean forced;

    public OrderScreenStateCombiner(boolean z, boolean z2) {
        this.excluded = z;
        this.forced = z2;
    }

    @Override // app.functional.QuadMapper
    public final Object mapQuad(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        PointInfo screenState = (PointInfo) obj3;
        Boolean bool3 = (Boolean) obj4;
        if (bool.booleanValue()) {
            return new PointInfo(4, null);
        }
        if (!this.excluded && !this.forced && bool3.booleanValue()) {
            return bool2.booleanValue() ? new PointInfo(2, null) : screenState;
        }
        return new PointInfo(1, null);
    }
}
