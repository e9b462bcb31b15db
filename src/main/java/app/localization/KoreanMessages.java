/*
 * Returns Korean text for ride and delivery status messages, picking a courier variant (kind 0),
 * an expert variant (kind 1) or a technician variant (kind 3) according to messageKind. Each
 * override is an independent switch that shares no state beyond that field. Every unmatched kind
 * drops through to the LocalizedStrings2 implementation of the same method. getCompletedLabel is
 * the only method with a different case set, 0 and 2.
 */
package app.localization;

import app.locale2.LocalizedStrings2;

public final class KoreanMessages extends LocalizedStrings2 {
    /**
     * Set once by the constructor. Any int is accepted, and unmatched values such as 2 or 7
     * produce the parent's strings.
     */
    public final int messageKind;

    public KoreanMessages(int i) {
        // The constant 28 goes to LocalizedStrings2 whatever the kind.
        super(28);
        this.messageKind = i;
    }

    @Override // app.locale2.LocalizedStrings2
    public String noDriversMessage() {
        switch (this.messageKind) {
            case 0:
                return "이용 가능한 택배 없음";
            case 1:
                return "사용 가능한 전문가 없음";
            case 3:
                return "사용 가능한 기술자 없음";
            default:
                return super.noDriversMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String getOnRideStatus() {
        // Kinds 1 and 3 share one string, while kind 0 uses its own courier-specific phrase.
        switch (this.messageKind) {
            case 0:
                return "반납하러 가는 길";
            case 1:
                return "진행 중인 작업";
            case 3:
                return "진행 중인 작업";
            default:
                return super.getOnRideStatus();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String lookingForDriver() {
        switch (this.messageKind) {
            case 0:
                return "택배 찾기";
            case 1:
                return "전문가 찾기";
            case 3:
                return "기술자 찾기";
            default:
                return super.lookingForDriver();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String driverOnTheWayMessage() {
        switch (this.messageKind) {
            case 0:
                return "픽업하러 가는 길에";
            case 1:
                return "전문가가 출동 중입니다.";
            case 3:
                return "기술자가 출동 중입니다.";
            default:
                return super.driverOnTheWayMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String vehicleAndDriverLabel() {
        switch (this.messageKind) {
            case 0:
                return "차량 및 택배";
            case 1:
                return "전문가";
            case 3:
                return "기술자";
            default:
                return super.vehicleAndDriverLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String driverArrivedMessage() {
        switch (this.messageKind) {
            case 0:
                return "픽업 장소에 도착";
            case 1:
                return "전문가가 도착했습니다.";
            case 3:
                return "기술자가 도착했습니다.";
            default:
                return super.driverArrivedMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String noDriversNearbyMessage() {
        // Each kind carries its own full two-sentence message, so a wording change has to be made
        // in all three cases separately.
        switch (this.messageKind) {
            case 0:
                return "지금 근처에 이용 가능한 택배가 없는 것 같습니다. 나중에 시도해 보세요.";
            case 1:
                return "현재 근처에 사용 가능한 전문가가 없는 것 같습니다. 나중에 다시 시도해 보세요.";
            case 3:
                return "지금 근처에 사용 가능한 기술자가 없는 것 같습니다. 나중에 다시 시도해 보세요.";
            default:
                return super.noDriversNearbyMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String getDriverAlmostHereMessage() {
        switch (this.messageKind) {
            case 0:
                return "택배가 거의 도착했습니다.";
            case 1:
                return "전문가가 거의 도착했습니다.";
            case 3:
                return "기술자가 거의 도착했습니다.";
            default:
                return super.getDriverAlmostHereMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String getDontKeepWaitingMessage() {
        // The 5-minute figure is written into each string, and kind 3 uses a different verb from
        // kinds 0 and 1.
        switch (this.messageKind) {
            case 0:
                return "택배가 5분 동안 기다립니다.";
            case 1:
                return "전문가가 5분 동안 기다립니다.";
            case 3:
                return "기술자가 5분 동안 대기합니다.";
            default:
                return super.getDontKeepWaitingMessage();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String getDriverArrivedText() {
        switch (this.messageKind) {
            case 0:
                return "택배가 도착했습니다.";
            case 1:
                return "전문가가 여기 있습니다.";
            case 3:
                return "기술자가 여기 있습니다.";
            default:
                return super.getDriverArrivedText();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String getCompletedLabel() {
        // Only kinds 0 and 2 are overridden here. An expert (1) or technician (3) instance gets
        // super.getCompletedLabel(). Kind 2, which every other method sends to the parent, gets a
        // Korean arrival string here.
        switch (this.messageKind) {
            case 0:
                return "상품 배송";
            case 2:
                return "도착했습니다";
            default:
                return super.getCompletedLabel();
        }
    }

    @Override // app.locale2.LocalizedStrings2
    public String getCancelledByDriverLabel() {
        // Kind 0 names the courier company as the one who cancelled, kind 1 the expert and kind 3
        // the technician; other kinds get the parent's label.
        switch (this.messageKind) {
            case 0:
                return "택배사에 의해 취소됨";
            case 1:
                return "전문가에 의해 취소됨";
            case 3:
                return "기술자에 의해 취소됨";
            default:
                return super.getCancelledByDriverLabel();
        }
    }
}
