package app.events.proto;

import app.io.MessageWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * One in-app message analytics event: the campaign, the installation and project it comes from,
 * when it happened, and either a render-error reason or a dismiss type. i() writes it in the
 * wire format.
 */
public final class EventPayload implements com.google.protobuf.v_2.Copyable {
    public String campaignId;
    public String projectNumber;
    public String installationId;
    public long clientTimestampMillis;
    public boolean testMessage;
    public Kind renderErrorReason;
    public Priority dismissType;

    public static void setKind(EventPayload event, Kind kind) {
        event.renderErrorReason = kind;
    }

    public static void setPriority(EventPayload event, Priority priority) {
        event.dismissType = priority;
    }

    @Override
    public EventPayload copy() {
        EventPayload copy = new EventPayload();
        copy.campaignId = campaignId;
        copy.projectNumber = projectNumber;
        copy.installationId = installationId;
        copy.clientTimestampMillis = clientTimestampMillis;
        copy.testMessage = testMessage;
        copy.renderErrorReason = renderErrorReason;
        copy.dismissType = dismissType;
        return copy;
    }

    /** The event in the wire format. */
    public byte[] i() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        MessageWriter writer = new MessageWriter(bytes);
        try {
            if (campaignId != null) writer.writeString(1, campaignId);
            if (projectNumber != null) writer.writeString(2, projectNumber);
            if (installationId != null) writer.writeString(3, installationId);
            writer.writeLong(4, clientTimestampMillis);
            if (testMessage) writer.writeBool(5, true);
            if (renderErrorReason != null) writer.writeEnum(6, renderErrorReason.number);
            if (dismissType != null) writer.writeEnum(7, dismissType.number);
        } catch (IOException e) {
            throw new IllegalStateException("Writing to memory failed", e);
        }
        return bytes.toByteArray();
    }
}
