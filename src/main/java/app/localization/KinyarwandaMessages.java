/*
 * Supplies Kinyarwanda text for ride-status messages, choosing the wording by an integer kind
 * fixed at construction and passing every other case to the LocalizedStrings parent. Each override
 * switches on messageKind: kind 0 gives courier wording, kind 1 specialist wording and kind 3
 * technician wording. Only the completed label also answers kind 2. Any kind without a case,
 * including 2 in all other methods, returns the parent's text, so the parent supplies the default
 * wording.
 */
package app.localization;

public final class KinyarwandaMessages extends app.locale2.LocalizedStrings {
    /**
     * Selects the wording set and is fixed for the instance's life, so one object is needed per
     * kind. Values with no case, such as 5 or -1, are accepted and get the parent's text from
     * every method.
     */
    public final int messageKind;

    public KinyarwandaMessages(int i) {
        // Passes 28 to the parent constructor for every kind; only the kind argument varies
        // between instances.
        super(28);
        this.messageKind = i;
    }

    @Override // app.locale2.LocalizedStrings
    public String getNoDriversMessage() {
        // Kind 2 has no case here, so it falls to default along with unknown values; for example,
        // kind 2 returns super.getNoDriversMessage().
        switch (this.messageKind) {
            case 0:
                return "Nta batwara ubutumwa baboneka";
            case 1:
                return "Nta nzobere ziboneka";
            case 3:
                return "Nta batekinisiye baboneka";
            default:
                return super.getNoDriversMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String rideInProgressLabel() {
        // Kinds 1 and 3 return the same string here, unlike most other methods, where specialist
        // and technician wording differ.
        switch (this.messageKind) {
            case 0:
                return "Mu nzira y'aho gusiga ubutumwa";
            case 1:
                return "Akazi kari gukorwa";
            case 3:
                return "Akazi kari gukorwa";
            default:
                return super.rideInProgressLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String lookingForDriverMessage() {
        switch (this.messageKind) {
            case 0:
                return "Uri gushaka umushoferi utwara ubutumwa";
            case 1:
                return "Uri gushakisha inzobere";
            case 3:
                return "Gushakisha umutekinisiye";
            default:
                return super.lookingForDriverMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getDriverOnWayLabel() {
        switch (this.messageKind) {
            case 0:
                return "Mu nzira yo kujya gufata ubutumwa";
            case 1:
                return "Inzobere iri mu nzira";
            case 3:
                return "Umutekinisiye ari mu nzira";
            default:
                return super.getDriverOnWayLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getVehicleAndDriverLabel() {
        switch (this.messageKind) {
            case 0:
                return "Imodoka & Igitwara ubutumwa";
            case 1:
                return "Inzobere";
            case 3:
                return "Umutekinisiye";
            default:
                return super.getVehicleAndDriverLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getDriverArrivedText() {
        switch (this.messageKind) {
            case 0:
                return "Yageze aho kugufatira";
            case 1:
                return "Inzobere yahageze";
            case 3:
                return "Umutekinisiye yahageze";
            default:
                return super.getDriverArrivedText();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getNoDriversNearbyMessage() {
        // The kind 0 sentence names couriers, kind 1 names specialists and kind 3 a technician.
        // Each ends with the same suggestion to try again later.
        switch (this.messageKind) {
            case 0:
                return "Wagira ngo nta batwara ubutumwa bari hafi ubu ngubu. Birashoboka ko wakongera ukagerageza.";
            case 1:
                return "Wagira ngo nta nzobere ziri hafi ubu ngubu. Birashoboka ko wakongera ukagerageza.";
            case 3:
                return "Wagira ngo nta mutekinisiye uri hafi ubu ngubu. Birashoboka ko wakongera ukagerageza.";
            default:
                return super.getNoDriversNearbyMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getDriverAlmostHereLabel() {
        switch (this.messageKind) {
            case 0:
                return "Umushoferi utwara ubutumwa agiye kuhagera";
            case 1:
                return "Inzobere iri hafi kuhagera";
            case 3:
                return "Umutekinisiye ari hafi kuhagera";
            default:
                return super.getDriverAlmostHereLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getDontKeepWaitingLabel() {
        // The five-minute wait is written into each literal, so changing the actual wait time does
        // not update these strings.
        switch (this.messageKind) {
            case 0:
                return "Umushoferi utwara ubutumwa aragutegereza iminota 5";
            case 1:
                return "Inzobere iragutegereza iminota igera kuri 5";
            case 3:
                return "Umutekanisiye aragutegereza iminota igera kuri 5";
            default:
                return super.getDontKeepWaitingLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getDriverIsHereLabel() {
        switch (this.messageKind) {
            case 0:
                return "Umushoferi utwara ubutumwa yahageze";
            case 1:
                return "Inzobere yawe iri hano";
            case 3:
                return "Umutekinisiye ugukorera yahageze";
            default:
                return super.getDriverIsHereLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getCompletedLabel() {
        // The case set differs from the other methods: kinds 0 and 2 are handled here, while kinds
        // 1 and 3 fall to the parent. A specialist instance (kind 1) therefore shows the parent's
        // completed label.
        switch (this.messageKind) {
            case 0:
                return "Ibicuruzwa biragemurwa";
            case 2:
                return "Wahageze";
            default:
                return super.getCompletedLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings
    public String getCancelledByDriverMessage() {
        // Uses the same kind-to-wording mapping as the status messages: 0 courier, 1 specialist, 3
        // technician, and anything else from the parent.
        switch (this.messageKind) {
            case 0:
                return "Byahagaritswe n'utwara ubutumwa";
            case 1:
                return "Byahagaritswe n'inzobere";
            case 3:
                return "Byahagaritswe n'umutekinisiye";
            default:
                return super.getCancelledByDriverMessage();
        }
    }
}
