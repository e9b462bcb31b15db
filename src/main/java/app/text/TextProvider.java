package app.text;

import android.media.MediaMetadataRetriever;

/**
 * The app's localized texts as one language gives them: implemented by each LocalizedStrings
 * language set beside its MessageSource and TextSource.
 */
public interface TextProvider {
    String getSetPickupPointLabel();
    String getWalletHelpText();
    String noDriversAvailable();
    String joinWithConjunction(String a, String b);
    void setRetrieverSource(MediaMetadataRetriever retriever, Object uri);
    String storeLabel();
    String driverArrivedMessage();
    String priceChangedMessage();
    String fifteenMinDeliveryLabel();
    String topUpBalanceMessage();
    String entranceLabel();
    String thirtyMinDeliveryLabel();
    String groceryLabel();
    String marketplaceLabel();
    String deliveryLabel();
    String cancelOrderLabel();
    String eatsLabel();
    String inviteShareMessage(String inviteCode, String discountValue, String brandName, String storeLink);
    String paymentFailedMessage();
    String getCancelOrderLabel2();
    String getAddPaymentHint();
    String getPlannedLabel();
    String promoCodeLimitMessage();
    String fasterRideQuestion();
}
