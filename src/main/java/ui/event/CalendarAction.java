/*
 * Calendar actions: exit, or add the entry to the calendar.
 */
package ui.event;

public enum CalendarAction {
    EXIT,
    ADD_TO_CALENDAR
}
