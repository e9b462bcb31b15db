/*
 * Holds lower and upper times as nullable Long values, so either bound may be absent; toString
 * prints both.
 */
package app.ride.ui;

final public class TimeBounds {

    public TimeBounds(Long minTime, Long maxTime) {
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    @Override
    public String toString() {
        return "TimeBounds{" +
                "minTime=" + this.minTime +
                ", maxTime=" + this.maxTime +
                '}';
    }

    final public Long minTime;
    final public Long maxTime;
}
