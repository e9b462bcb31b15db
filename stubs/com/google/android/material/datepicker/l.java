// Stand-in for Material Components' date picker calendar (com.google.android.material.datepicker, shortened class l): m0 toggles its selector between days and years, as the year button does.
package com.google.android.material.datepicker;

public class l {
    /** True while the year grid is shown instead of the day grid. */
    public boolean yearSelection;

    /** Switches the selector between the day and the year view. */
    public void m0() {
        yearSelection = !yearSelection;
    }
}
