/*
 * Builds a fresh message object of one fixed type, chosen by an int index given at construction.
 * Each call to build makes a new instance through the chain of comparisons, so one factory can
 * serve many reads of the same type.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory4 implements MessageBuilder {
    /**
     * Index 0 to 28 selects a class in the order of the chain below, and it is fixed for the
     * factory's life.
     */
    public final int type;

    /**
     * The type is stored as given, with no range check; out-of-range values are settled in build.
     */
    public MessageFactory4(int type)
    {
        this.type=type;
    }
    /**
     * The returned object is newly constructed with default field values on every call; no
     * instance is cached or shared.
     */
    @Override
    public final Message2 build() {
        // Example: type 0 builds a FoundDriver, type 17 an Order and type 28 an
        // OrderRuntimeEventMessage.
        int j=type;
        if (j==0){
            return new FoundDriver();
        }
        else if (j==1){
            return new FoundDriversMessage();
        }
        else if (j==2){
            return new FoundPassenger();
        }
        else if (j==3){
            return new HeatmapRequest();
        }
        else if (j==4){
            return new HeatmapResponse();
        }
        else if (j==5){
            return new Image();
        }
        else if (j==6){
            return new ImageContainer();
        }
        else if (j==7){
            return new InAppImage();
        }
        else if (j==8){
            return new InAppImageRequest();
        }
        else if (j==9){
            return new InAppImageResponse();
        }
        else if (j==10){
            return new JoinReferralRequest();
        }
        else if (j==11){
            return new JoinReferralResponse();
        }
        else if (j==12){
            return new LinkedOrder();
        }
        else if (j==13){
            return new NotificationCenterUpdateMessage();
        }
        else if (j==14){
            return new NotificationMessage();
        }
        else if (j==15){
            return new ObsoleteCompanyManagerUser();
        }
        else if (j==16){
            return new OfferMessage();
        }
        else if (j==17){
            return new Order();
        }
        else if (j==18){
            return new OrderChatMessage();
        }
        else if (j==19){
            return new OrderCostForCustomerApprovalRequest();
        }
        else if (j==20){
            return new OrderCostForCustomerApprovalResponse();
        }
        else if (j==21){
            return new OrderDetails();
        }
        else if (j==22){
            return new OrderEvent2();
        }
        else if (j==23){
            return new OrderFee();
        }
        else if (j==24){
            return new OrderLog();
        }
        else if (j==25){
            return new OrderMetadataMessage();
        }
        else if (j==26){
            return new OrderPreparationData();
        }
        else if (j==27){
            return new OrderProposal();
        }
        else if (j==28){
            return new OrderRuntimeEventMessage();
        }
        else {
            return new OrderSearchRequest();
        }
    }
    }
