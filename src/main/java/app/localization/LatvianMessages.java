/*
 * Provides Latvian status text for a courier (kind 0), specialist (kind 1) or master craftsman
 * (kind 3) flow, with the kind held in messageKind. Every override switches on that one field and
 * falls back to the same-named LocalizedStrings3 method for any kind it lacks. Instances therefore
 * differ only in which cases they hit. getCompletedLabel breaks the pattern by handling kinds 0
 * and 2 instead of 0, 1 and 3.
 */
package app.localization;

public final class LatvianMessages extends app.locale2.LocalizedStrings3 {
    /**
     * Fixed per instance. Kind 2 and any value outside the handled cases produce the parent's text
     * in all methods except getCompletedLabel.
     */
    public final int messageKind;

    public LatvianMessages(int i) {
        // Every instance hands the same constant 28 to LocalizedStrings3; the kind plays no part
        // in it.
        super(28);
        this.messageKind = i;
    }

    @Override // app.locale2.LocalizedStrings3
    public String noDriversAvailable() {
        // For example, a kind 3 instance returns the craftsman phrase, while kind 2 reaches
        // super.noDriversAvailable().
        switch (this.messageKind) {
            case 0:
                return "Nav brīvu kurjeru";
            case 1:
                return "Nav brīvu speciālistu";
            case 3:
                return "Nav brīvo meistaru";
            default:
                return super.noDriversAvailable();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String onTrip() {
        // Kinds 1 and 3 return an identical string, so editing one case does not change the other.
        switch (this.messageKind) {
            case 0:
                return "Ceļā uz piegādes vietu";
            case 1:
                return "Darbs progresā";
            case 3:
                return "Darbs progresā";
            default:
                return super.onTrip();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String getSearchingDriverText() {
        switch (this.messageKind) {
            case 0:
                return "Meklē kurjeru";
            case 1:
                return "Meklē speciālistu";
            case 3:
                return "Meklē meistaru";
            default:
                return super.getSearchingDriverText();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String getDriverOnWayText() {
        switch (this.messageKind) {
            case 0:
                return "Ceļā uz saņemšanas vietu";
            case 1:
                return "Speciālists ceļā";
            case 3:
                return "Meistars ir ceļā";
            default:
                return super.getDriverOnWayText();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String getVehicleAndDriverLabel() {
        switch (this.messageKind) {
            case 0:
                return "Transports un kurjers";
            case 1:
                return "Speciālists";
            case 3:
                return "Meistars";
            default:
                return super.getVehicleAndDriverLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String driverArrived() {
        switch (this.messageKind) {
            case 0:
                return "Saņemšanas vietā";
            case 1:
                return "Speciālists uz vietas";
            case 3:
                return "Meistars ir klāt";
            default:
                return super.driverArrived();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String noDriversNearbyMessage() {
        // Each case holds a complete sentence pair ending in the same retry advice, so the three
        // variants must be kept in step by hand.
        switch (this.messageKind) {
            case 0:
                return "Izskatās, ka šobrīd nav brīvu kurjeru tuvumā. Mēģiniet vēlāk vēlreiz.";
            case 1:
                return "Izkatās, ka tagad tuvumā nav neviena bezmaksas speciālista. Mēģiniet vēlāk vēlreiz.";
            case 3:
                return "Izskatās, ka tuvumā nav brīvu meistaru. Mēģiniet vēlāk vēlreiz.";
            default:
                return super.noDriversNearbyMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String almostThereMessage() {
        switch (this.messageKind) {
            case 0:
                return "Kurjers ir gandrīz klāt";
            case 1:
                return "Speciālists ir gandrīz klāt";
            case 3:
                return "Meistars ir gandrīz klāt";
            default:
                return super.almostThereMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String driverWaitMessage() {
        switch (this.messageKind) {
            case 0:
                return "Kurjers gaidīs jūs 5 minūtes";
            case 1:
                return "Speciālists gaidīs jūs 5 minūtes";
            case 3:
                // The wait of 5 minutes is literal text in each case rather than a value read from
                // elsewhere.
                return "Meistars gaidīs jūs 5 minūtes";
            default:
                return super.driverWaitMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String getDriverArrivedMessage() {
        switch (this.messageKind) {
            case 0:
                return "Jūsu kurjers ir klāt";
            case 1:
                return "Jūsu speciālists ir klāt";
            case 3:
                return "Jūsu meistars ir klāt";
            default:
                return super.getDriverArrivedMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String getCompletedLabel() {
        // Handles kinds 0 and 2 only. A specialist (1) or master (3) instance gets
        // super.getCompletedLabel(), and kind 2 gets an arrival phrase that no other method gives
        // it.
        switch (this.messageKind) {
            case 0:
                return "Piegādāts";
            case 2:
                return "Jūs ierādāties";
            default:
                return super.getCompletedLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings3
    public String getCancelledByDriverMessage() {
        // Same kind mapping as the other status messages: 0 courier, 1 expert, 3 master, and
        // anything else from the parent.
        switch (this.messageKind) {
            case 0:
                return "Atcelts ar kurjeru";
            case 1:
                return "Eksperts atcēla";
            case 3:
                return "Meistars atcēla";
            default:
                return super.getCancelledByDriverMessage();
        }
    }
}
