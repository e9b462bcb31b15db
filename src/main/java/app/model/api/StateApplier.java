/*
 * A Runnable that holds one set of picker values and, when run, writes them into a
 * TimeWheelDialog's hour, am/pm, minute and day pickers, so the update can be posted and applied
 * later.
 */
package app.model.api;

public final class StateApplier implements Runnable {
    public final TimeWheelDialog target;
    public final int firstFlag;
    public final Integer optionalFlag;
    public final int secondFlag;
    public final int thirdFlag;

    public StateApplier(TimeWheelDialog target, int firstFlag, Integer optionalFlag, int secondFlag, int thirdFlag) {
        this.target = target;
        this.firstFlag = firstFlag;
        this.optionalFlag = optionalFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final void run() {
        TimeWheelDialog dialog = this.target;
        dialog.hourPicker.setValue(this.firstFlag, true);
        if (this.optionalFlag != null) {
            // The am/pm picker is set only when a value was given: 0 stays 0 and any other number,
            // such as 1 or 12, becomes 1.
            dialog.amPmPicker.setValue(this.optionalFlag.intValue() == 0 ? 0 : 1, true);
        }
        dialog.minutePicker.setValue(this.secondFlag, true);
        dialog.dayPicker.setValue(this.thirdFlag, true);
    }
}
