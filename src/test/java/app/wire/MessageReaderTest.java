package app.wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.api2.ApiApplePayPaymentOrder;
import app.api2.ApiCardPaymentOrder;
import app.api2.ApiPaymentOrder;
import app.api2.CompanyManagerUser;
import app.api2.Dispatcher;
import app.api2.ObsoleteCompanyManagerUser;
import app.api2.PaymentMethod2;
import app.api2.PaymentStatus;
import app.io.MessageWriter;
import app.messages.Ack;
import app.messages.ApplePayAccountResponseData;
import app.messages.CardNetwork;
import app.messages.DanaWalletPaymentRequestData;
import app.messages.Distance;
import app.messages.DistanceMatrixResponse;
import app.messages.EntityId;
import app.messages.MpesaAccountResponse;
import app.messages.NearbyPlacesResponse;
import app.messages.PlaceSource;
import app.proto.ExtensionRegistry;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class MessageReaderTest {

    private static ExtensionRegistry registry() {
        ExtensionRegistry registry = new ExtensionRegistry();
        registry.factories.put(3, Ack::new);
        return registry;
    }

    private static byte[] write(Message2 message) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(new MessageWriter(out), true, null);
        return out.toByteArray();
    }

    @Test
    public void writtenMessageReadsBackEqual() throws IOException {
        Ack ack = new Ack();
        ack.ackId = -5_000_000_123L;
        byte[] bytes = write(ack);

        Ack read = (Ack) new MessageReader(bytes).readRoot(registry());

        assertEquals(ack.ackId, read.ackId);
        assertArrayEquals(bytes, write(read));
    }

    @Test
    public void aFieldTheMessageDoesNotKnowIsSkipped() throws IOException {
        Ack ack = new Ack();
        ack.ackId = 7;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(write(ack));
        new MessageWriter(out).writeString(9, "skipped");

        assertEquals(7, ((Ack) new MessageReader(out.toByteArray()).readRoot(registry())).ackId);
    }

    @Test
    public void unknownOrMalformedMessageIsRefused() throws IOException {
        byte[] bytes = write(new Ack());
        byte[] unknownId = bytes.clone();
        unknownId[1] = 4;
        assertThrows(ParseException.class, () -> new MessageReader(unknownId).readRoot(registry()));
        byte[] cut = Arrays.copyOf(bytes, bytes.length - 1);
        assertThrows(ParseException.class, () -> new MessageReader(cut).readRoot(registry()));
        byte[] noTypeId = {0x12, 0x00};
        assertThrows(ParseException.class, () -> new MessageReader(noTypeId).readRoot(registry()));
    }

    /** Writes the message and reads it back; rewriting what was read must give the same bytes. */
    private static void assertReadsBack(Message2 message, MessageBuilder builder) throws IOException {
        ExtensionRegistry registry = new ExtensionRegistry();
        registry.factories.put(message.getId(), builder);
        registry.factories.put(27, Distance::new);
        byte[] bytes = write(message);
        Message2 read = new MessageReader(bytes).readRoot(registry);
        assertArrayEquals(message.getClass().getSimpleName(), bytes, write(read));
    }

    private static <T extends ApiPaymentOrder> T order(T order) {
        order.paymentOrderId = order.referenceId = order.authorProfileId = order.payerProfileId = new EntityId(1, 2);
        order.paymentOrderStatus = PaymentStatus.AUTHORIZED;
        order.methodType = PaymentMethod2.CREDIT_CARD;
        order.requestedAt = 1000L;
        return order;
    }

    @Test
    public void subclassFieldsAndTheParentsReadBack() throws IOException {
        ApplePayAccountResponseData applePay = new ApplePayAccountResponseData();
        applePay.chargableNetworks = new ArrayList(Arrays.asList(CardNetwork.AMEX));
        applePay.authorizableNetworks = new ArrayList(Arrays.asList(CardNetwork.ELO));
        assertReadsBack(applePay, ApplePayAccountResponseData::new);
        MpesaAccountResponse mpesa = new MpesaAccountResponse();
        mpesa.firstName = "Ann";
        mpesa.phoneNumber = "+254700000000";
        assertReadsBack(mpesa, MpesaAccountResponse::new);
        DanaWalletPaymentRequestData dana = new DanaWalletPaymentRequestData();
        dana.returnLink = "app://dana";
        assertReadsBack(dana, DanaWalletPaymentRequestData::new);

        CompanyManagerUser manager = new CompanyManagerUser();
        manager.companyManagerId = new EntityId(3, 4);
        manager.fullName = "Ann Lee";
        assertReadsBack(manager, CompanyManagerUser::new);
        ObsoleteCompanyManagerUser obsolete = new ObsoleteCompanyManagerUser();
        obsolete.companyManagerId = new EntityId(3, 4);
        obsolete.email = "ann@example.com";
        assertReadsBack(obsolete, ObsoleteCompanyManagerUser::new);
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.dispatcherId = new EntityId(5, 6);
        dispatcher.integration = true;
        dispatcher.phone = "+1555";
        assertReadsBack(dispatcher, Dispatcher::new);

        ApiCardPaymentOrder card = order(new ApiCardPaymentOrder());
        card.authorizedAt = 2000L;
        card.payment3dsUrl = "https://3ds";
        assertReadsBack(card, ApiCardPaymentOrder::new);
        ApiApplePayPaymentOrder applePayOrder = order(new ApiApplePayPaymentOrder());
        applePayOrder.clientSecret = "secret";
        assertReadsBack(applePayOrder, ApiApplePayPaymentOrder::new);

        NearbyPlacesResponse nearby = new NearbyPlacesResponse();
        nearby.source = PlaceSource.GOOGLE;
        nearby.succeeded = true;
        assertReadsBack(nearby, NearbyPlacesResponse::new);
        Distance distance = new Distance();
        distance.duration = 60L;
        distance.distance = 900L;
        DistanceMatrixResponse matrix = new DistanceMatrixResponse();
        matrix.distances = new ArrayList(Arrays.asList(distance));
        matrix.reason = "ok";
        assertReadsBack(matrix, DistanceMatrixResponse::new);
    }
}
