/*
 * Holds a total bonus amount and its list of bonus entries in final public fields, and renders
 * both in toString.
 */
package app.ride.ui;

import java.util.ArrayList;
import java.util.List;

final public class BonusInfo {

    /**
     * The list is stored by reference, so later changes by the caller show through bonusValues.
     */
    public BonusInfo(long totalBonus, ArrayList items) {
        this.bonus = totalBonus;
        this.bonusValues = items;
    }

    @Override
    public String toString() {
        return "BonusInfo{" +
                ", bonus=" + this.bonus +
                ", bonusValues=" + this.bonusValues +
                '}';
    }

    final public long bonus;
    final public List bonusValues;
}
