/*
 * Holds a start and an end Money, a tolerance and a reversed flag in final fields that the
 * constructor sets once.
 */
package app.route.model2;

import app.messages.Money;

public final class PathSegment {
    public final Money start;
    public final double tolerance;
    public final boolean reversed;
    public final Money end;

    public PathSegment(Money start, double tolerance, Money end, boolean reversed) {
        this.start = start;
        this.tolerance = tolerance;
        this.end = end;
        this.reversed = reversed;
    }
}
