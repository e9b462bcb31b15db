package app.wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.io.MessageWriter;
import app.messages.Ack;
import app.proto.ExtensionRegistry;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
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
}
