/*
 * Carries tip settings: whether tips are allowed, a default tip and a list of offered tip values,
 * both stored as percents, and an edit-state flag; toString prints all four.
 */
package app.ride.ui;

import java.util.List;

final public class TipsInfo {

    /**
     * defaultTip becomes tipsInPercents and tipsEntries becomes valuesInPercents; the list is kept
     * by reference.
     */
    public TipsInfo(boolean tipsAllowed, double defaultTip, List<Double> tipsEntries, boolean editState) {
        this.tipsAllowed = tipsAllowed;
        this.tipsInPercents = defaultTip;
        this.valuesInPercents = tipsEntries;
        this.editState = editState;
    }

    @Override
    public String toString() {
        return "TipsInfo{" +
                "tipsAllowed=" + this.tipsAllowed +
                ", tipsInPercents=" + this.tipsInPercents +
                ", valuesInPercents=" + this.valuesInPercents +
                ", editState=" + this.editState +
                '}';
    }

    final public boolean tipsAllowed;
    final public double tipsInPercents;
    final public List<Double> valuesInPercents;
    final public boolean editState;
}
