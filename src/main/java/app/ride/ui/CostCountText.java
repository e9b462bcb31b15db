/*
 * Bundles a money amount, a passenger count and a text label into one value.
 */
package app.ride.ui;

import app.messages.Money;

final public class CostCountText {

    /**
     * The arguments map as estimatedCost to cost, passengers to count and text to label.
     */
    public CostCountText(Money estimatedCost, int passengers, String text) {
        this.cost = estimatedCost;
        this.count = passengers;
        this.label = text;
    }

    final public Money cost;
    final public int count;
    final public String label;
}
