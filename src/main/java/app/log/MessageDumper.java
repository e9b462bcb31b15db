/*
 * Renders a value into a TextBuilder for log output, choosing the rendering by kind. Kind 0 hands
 * a wire message to its own appendTo with a mode looked up by message id, kind 1 appends a plain
 * string, and kind 4 lists an Envelope's batched messages. Kind 7 prints a throwable with its
 * causes, suppressed exceptions and grouped causes. The remaining kinds print one field of a
 * specific request or response type as Name{field=value}. The value is cast to the type its kind
 * expects, so a mismatched pair fails with ClassCastException when appendTo runs, not when the
 * dumper is built.
 */
package app.log;

import app.api2.AcceptOfferResponse;
import app.api2.AcceptOfferResult;
import app.api2.ApiDeletePaymentAccountResponse;
import app.api2.ApiPaymentChangeResponse;
import app.api2.ClientNotificationsRequest;
import app.api2.DeletePaymentAccountResult;
import app.api2.DriverStatus;
import app.api2.GeneralErrorCode;
import app.api2.NotificationCenterUpdateMessage;
import app.api2.ProfileUpdateResult;
import app.api2.RecentOrdersRequest;
import app.api2.SendCreditResponse;
import app.api2.SendCreditStatus;
import app.api2.UpdateAccountResponse;
import app.api2.UpdateMyStatusMessage;
import app.api2.UpdateOrderPassengerResponse;
import app.api2.UpdateProfileResponse;
import app.api2.UpdateResult;
import app.api2.ViewRadarMessage;
import app.api2.WalletTransactionsRequestOld;
import app.config5.ConfigRegistry;
import app.config5.ModeSource;
import app.logging.Logger2;
import app.wire.Message2;
import app.messages.AddAppFeedbackResponse;
import app.messages.DeleteCardResponse;
import app.messages.DeleteCardResult;
import app.messages.Envelope;
import app.messages.LogoutInvocation;
import app.messages.LogoutType;
import app.messages.Ping;
import app.text.SignaturePart;
import app.format.TextBuilder;
import app.throwable.GroupedException;
import app.util4.Defaults;
import app.util4.LimitedPrintStream;
import app.util4.StringUtils;
import app.util4.TypeParamInfo;
import app.util4.TypeParamWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class MessageDumper implements SignaturePart {
    /**
     * Selects the branch of appendTo; any value outside 0 to 19 falls to the default branch, which
     * expects a WalletTransactionsRequestOld.
     */
    public final int kind;
    /**
     * Must be of the type the kind expects; appendTo only casts it, with no check beforehand.
     */
    public final Serializable value;

    public MessageDumper(int kind, Serializable value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void appendTo(TextBuilder out) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 requires a Message2; a null value fails at getId with
                    // NullPointerException.
                    Message2 message = (Message2) value;
                    int id = message.getId();
                    // The mode comes from the registry, keyed by the message id. When there is no
                    // entry, ConfigRegistry.defaultMode is used, so unregistered messages still
                    // print.
                    ModeSource mode = (ModeSource) ConfigRegistry.registry.get(id);
                    message.appendTo(out, mode == null ? ConfigRegistry.defaultMode : mode);
                    return;
                }
            case 1:
                // Kind 1 appends the string as is.
                out.append((String) value);
                return;
            case 2:
                {
                    AddAppFeedbackResponse response = (AddAppFeedbackResponse) value;
                    out.append("ClientAddAppFeedbackResponse{");
                    Boolean success = response.success;
                    // The field label, asterisk included, is written literally to the underlying
                    // StringBuilder, while the "=" and the value go through TextBuilder. Every
                    // single-field kind below uses this same layout.
                    out.builder.append("success*");
                    out.append("=");
                    out.appendValue(success);
                    out.append("}");
                    return;
                }
            case 3:
                {
                    DeleteCardResponse response = (DeleteCardResponse) value;
                    out.append("DeleteCardResponse{");
                    DeleteCardResult result = response.result;
                    out.builder.append("result*");
                    out.append("=");
                    out.appendValue(result);
                    out.append("}");
                    return;
                }
            case 4:
                {
                    StringBuilder builder = out.builder;
                    Envelope envelope = (Envelope) value;
                    List envelopes = envelope.envelopes;
                    int i = 0;
                    // A null envelope list counts as empty, so the output is just "Envelope: {", a
                    // newline and "}".
                    int count = envelopes == null ? 0 : envelopes.size();
                    out.append("Envelope: {\n");
                    for (; i < count; i++) {
                        builder.append("env#");
                        // Entries are numbered from baseId. With baseId 40 and two request
                        // entries, the lines start "env#40-req: " and "env#41-req: ".
                        builder.append(envelope.baseId + i);
                        if (envelope.isRequest) {
                            out.append("-req: ");
                        } else {
                            out.append("-msg: ");
                        }
                        // Each entry is read again from envelope.envelopes by index; a null entry
                        // prints "<null>" and does not fail.
                        Message2 message = (Message2) envelope.envelopes.get(i);
                        if (message == null) {
                            out.append("<null>");
                        } else {
                            // Entries always print in MODE_PRIMARY, without the per-id registry
                            // lookup that kind 0 uses.
                            message.appendTo(out, ModeSource.MODE_PRIMARY);
                        }
                        out.append("\n");
                    }
                    out.append("}");
                    return;
                }
            case 5:
                {
                    LogoutInvocation invocation = (LogoutInvocation) value;
                    out.append("LogoutInvocation{");
                    LogoutType logoutType = invocation.logoutType;
                    out.builder.append("logoutType*");
                    out.append("=");
                    out.appendValue(logoutType);
                    out.append("}");
                    return;
                }
            case 6:
                {
                    Ping ping = (Ping) value;
                    out.append("Ping{");
                    Long time = ping.time;
                    out.builder.append("time*");
                    out.append("=");
                    out.appendValue(time);
                    out.append("}");
                    return;
                }
            case 7:
                {
                    Throwable throwable = (Throwable) value;
                    // With Defaults.ENABLED the throwable tree is walked iteratively with an
                    // explicit stack of frames; otherwise the standard printStackTrace output is
                    // routed through a LimitedPrintStream.
                    if (Defaults.ENABLED) {
                        // Maps each throwable already printed to its reference string, so a repeat
                        // prints as a pointer instead of a full trace.
                        HashMap seen = new HashMap<>();
                        // Stack of frames, each holding a list of throwables, a current index, a
                        // depth and a capture counter. Work always happens on the last frame, so a
                        // child frame is finished before its parent's cause chain resumes.
                        LinkedList frames = new LinkedList<>();
                        // The root frame holds just the given throwable, at depth 0.
                        frames.add(new TypeParamInfo(Collections.singletonList(throwable), Collections.EMPTY_LIST, 0));
                        while (!frames.isEmpty()) {
                            TypeParamInfo frame = (TypeParamInfo) frames.peekLast();
                            boolean pushed = false;
                            // Each pass through this label handles the entry at frame.index until
                            // its cause chain ends or a child frame is pushed.
                            nextIndex: while (true) {
                                int index = frame.index;
                                int depth = frame.kind;
                                ArrayList bounds = frame.bounds;
                                // Once the index passes the end of the list, the frame is finished
                                // and is popped below.
                                if (index < bounds.size()) {
                                    while (true) {
                                        Throwable current = (Throwable) bounds.get(frame.index);
                                        if (current != null) {
                                            // Replace the entry with its cause so the chain is walked in place
                                            Throwable next = current instanceof GroupedException ? null : current.getCause();
                                            bounds.set(frame.index, next);
                                            // captureIndex counts throwables taken from this
                                            // entry. It is reset to -1 for each new entry, so it
                                            // is 0 for the entry's own throwable and positive for
                                            // each cause reached afterwards.
                                            frame.captureIndex++;
                                        }
                                        entry: {
                                            if (current != null) {
                                                // Each nesting level adds the prefix "  ( ", so
                                                // child frames indent under their parent.
                                                for (int level = 0; level < depth; level++) {
                                                    out.append("  ( ");
                                                }
                                                // The reference string is built from the frame stack
                                                // and the current frame. It is printed before the
                                                // throwable and recorded in seen for later
                                                // duplicates.
                                                String reference = Logger2.format(new TypeParamWriter(frames, frame));
                                                StringBuilder builder = out.builder;
                                                builder.append(reference);
                                                out.appendChar(' ');
                                                // Only labelled throwables are checked for
                                                // duplicates. A throwable at depth 0 whose
                                                // captureIndex is not above 0 gets no label, skips
                                                // the check and is recorded directly.
                                                if (depth != 0 || frame.captureIndex > 0) {
                                                    // Label precedence: an index below paramCount gives
                                                    // "Suppressed: ", then a positive captureIndex gives
                                                    // "Caused by: ", and otherwise the label is "Chained
                                                    // exception: ".
                                                    if (frame.index < frame.paramCount) {
                                                        out.append("Suppressed: ");
                                                    } else if (frame.captureIndex > 0) {
                                                        out.append("Caused by: ");
                                                    } else {
                                                        out.append("Chained exception: ");
                                                    }
                                                    String firstSeen = (String) seen.get(current);
                                                    // A throwable seen before prints only "Duplicate of"
                                                    // with its description and first reference. break
                                                    // entry then leads to the next index, so the rest of
                                                    // its cause chain is not printed again.
                                                    if (firstSeen != null) {
                                                        builder.append("Duplicate of '").append(StringUtils.describe(current)).append("' at ")
                                                                .append(firstSeen);
                                                        out.append(".\n");
                                                        break entry;
                                                    }
                                                }
                                                seen.put(current, reference);
                                                // The header line is the class name, a colon and,
                                                // when the message is non-null, a space and the
                                                // message, for example "java.io.IOException:
                                                // closed".
                                                builder.append(current.getClass().getName());
                                                out.appendChar(':');
                                                String message = current.getMessage();
                                                if (message != null) {
                                                    builder.append(' ');
                                                    out.append(message);
                                                }
                                                out.append("\n");
                                                List suppressedList = Collections.EMPTY_LIST;
                                                Throwable[] suppressed = current.getSuppressed();
                                                if (suppressed != null && suppressed.length > 0) {
                                                    // Suppressed exceptions are stored in reverse of
                                                    // getSuppressed order, so the last one added comes
                                                    // first in the child frame.
                                                    ArrayList reversed = new ArrayList<>(suppressed.length);
                                                    suppressedList = reversed;
                                                    for (int j = suppressed.length - 1; j >= 0; j--) {
                                                        reversed.add(suppressed[j]);
                                                    }
                                                }
                                                StackTraceElement[] stackTrace = current.getStackTrace();
                                                // The hash combines the stack trace contents and the
                                                // class name, so separate throwables of the same
                                                // type thrown from the same stack get the same tag.
                                                int hash = Objects.hash(Arrays.hashCode(current.getStackTrace()),
                                                        current.getClass().getName());
                                                int length = stackTrace.length;
                                                for (int j = 0; j < length; j++) {
                                                    StackTraceElement element = stackTrace[j];
                                                    for (int level = 0; level < depth; level++) {
                                                        out.append("  ( ");
                                                    }
                                                    builder.append("    at ");
                                                    out.appendValue(element);
                                                    if (j == 0) {
                                                        // Short hex hash identifying this stack trace
                                                        builder.append(" [#sh_");
                                                        for (int digit = 0; digit < 8; digit++) {
                                                            // Nibbles are taken from the most significant down,
                                                            // since the shift parses as 28 - digit*4: digit 0
                                                            // shifts by 28 and digit 7 by 0. For example, hash
                                                            // 0x00AB12CD yields the characters for 0, 0, A, B,
                                                            // 1, 2, C, D in that order.
                                                            int shifted = hash >>> 28 - digit * 4;
                                                            // digit >= 0 holds on every pass, so all eight
                                                            // digits are printed, leading zeros included.
                                                            if (shifted != 0 || digit >= 0) {
                                                                out.appendChar(StringUtils.HEX_DIGITS[shifted & 0xf]);
                                                            }
                                                        }
                                                        out.appendChar(']');
                                                    }
                                                    out.appendChar('\n');
                                                }
                                                List causes = Collections.EMPTY_LIST;
                                                // Only a GroupedException contributes causes to the
                                                // child frame; for any other throwable the child
                                                // frame holds just the suppressed list.
                                                if (current instanceof GroupedException) {
                                                    causes = ((GroupedException) current).causes;
                                                }
                                                // A child frame one level deeper is pushed only when
                                                // it has something to print. The parent's entry
                                                // already points at the next cause, so the chain
                                                // resumes once the child frame is popped.
                                                if (!suppressedList.isEmpty() || !causes.isEmpty()) {
                                                    frames.addLast(new TypeParamInfo(causes, suppressedList, depth + 1));
                                                    pushed = true;
                                                }
                                                if (!pushed) {
                                                    // With no child frame, the inner loop runs again on
                                                    // the same index, which now holds the cause.
                                                    continue;
                                                }
                                            }
                                        }
                                        // After a push, control leaves both loops so the outer
                                        // loop picks up the new last frame.
                                        if (pushed) {
                                            break;
                                        }
                                        // The current entry's chain has ended or was cut as a
                                        // duplicate, so move to the next entry and reset the
                                        // capture counter.
                                        frame.index++;
                                        frame.captureIndex = -1;
                                        continue nextIndex;
                                    }
                                }
                                if (!pushed) {
                                    // Only a finished frame is popped; a frame that has just
                                    // pushed a child stays on the stack so it can resume later.
                                    frames.removeLast();
                                }
                                break;
                            }
                        }
                    } else {
                        // Fallback path: the standard trace text is written through a
                        // LimitedPrintStream over out, using the default limiter.
                        throwable.printStackTrace(new LimitedPrintStream(Defaults.DEFAULT_LIMITER, out));
                    }
                    return;
                }
            case 8:
                {
                    AcceptOfferResponse response = (AcceptOfferResponse) value;
                    out.append("AcceptOfferResponse{");
                    AcceptOfferResult result = response.result;
                    out.builder.append("result*");
                    out.append("=");
                    out.appendValue(result);
                    out.append("}");
                    return;
                }
            case 9:
                {
                    ApiDeletePaymentAccountResponse response = (ApiDeletePaymentAccountResponse) value;
                    out.append("ApiDeletePaymentAccountResponse{");
                    DeletePaymentAccountResult result = response.result;
                    out.builder.append("result*");
                    out.append("=");
                    out.appendValue(result);
                    out.append("}");
                    return;
                }
            case 10:
                {
                    ApiPaymentChangeResponse response = (ApiPaymentChangeResponse) value;
                    out.append("ApiPaymentChangeResponse{");
                    GeneralErrorCode error = response.error;
                    // This label has no asterisk, unlike the other single-field kinds.
                    out.builder.append("error");
                    out.append("=");
                    out.appendValue(error);
                    out.append("}");
                    return;
                }
            case 11:
                {
                    ClientNotificationsRequest request = (ClientNotificationsRequest) value;
                    out.append("ClientNotificationsRequest{");
                    Integer offset = request.offset;
                    out.builder.append("offset*");
                    out.append("=");
                    out.appendValue(offset);
                    out.append("}");
                    return;
                }
            case 12:
                {
                    NotificationCenterUpdateMessage message = (NotificationCenterUpdateMessage) value;
                    out.append("NotificationCenterUpdateMessage{");
                    Boolean hasUnreadMessages = message.hasUnreadMessages;
                    out.builder.append("hasUnreadMessages*");
                    out.append("=");
                    out.appendValue(hasUnreadMessages);
                    out.append("}");
                    return;
                }
            case 13:
                {
                    RecentOrdersRequest request = (RecentOrdersRequest) value;
                    out.append("RecentOrdersRequest{");
                    Long generation = request.generation;
                    out.builder.append("generation*");
                    out.append("=");
                    out.appendValue(generation);
                    out.append("}");
                    return;
                }
            case 14:
                {
                    SendCreditResponse response = (SendCreditResponse) value;
                    out.append("SendCreditResponse{");
                    SendCreditStatus status = response.status;
                    // The label printed is "sendCreditStatus*", although the field read is status.
                    out.builder.append("sendCreditStatus*");
                    out.append("=");
                    out.appendValue(status);
                    out.append("}");
                    return;
                }
            case 15:
                {
                    UpdateAccountResponse response = (UpdateAccountResponse) value;
                    out.append("UpdateAccountResponse{");
                    ProfileUpdateResult result = response.result;
                    out.builder.append("result*");
                    out.append("=");
                    out.appendValue(result);
                    out.append("}");
                    return;
                }
            case 16:
                {
                    UpdateMyStatusMessage message = (UpdateMyStatusMessage) value;
                    out.append("UpdateMyStatusMessage{");
                    DriverStatus status = message.status;
                    out.builder.append("status*");
                    out.append("=");
                    out.appendValue(status);
                    out.append("}");
                    return;
                }
            case 17:
                {
                    UpdateOrderPassengerResponse response = (UpdateOrderPassengerResponse) value;
                    out.append("UpdateOrderPassengerResponse{");
                    Boolean success = response.success;
                    out.builder.append("success*");
                    out.append("=");
                    out.appendValue(success);
                    out.append("}");
                    return;
                }
            case 18:
                {
                    UpdateProfileResponse response = (UpdateProfileResponse) value;
                    out.append("UpdateProfileResponse{");
                    UpdateResult result = response.result;
                    out.builder.append("result*");
                    out.append("=");
                    out.appendValue(result);
                    out.append("}");
                    return;
                }
            case 19:
                {
                    ViewRadarMessage message = (ViewRadarMessage) value;
                    out.append("ViewRadarMessage{");
                    Boolean enable = message.enable;
                    out.builder.append("enable*");
                    out.append("=");
                    out.appendValue(enable);
                    out.append("}");
                    return;
                }
            default:
                {
                    // Any kind not matched above, including negative ones, lands here and needs a
                    // WalletTransactionsRequestOld.
                    WalletTransactionsRequestOld request = (WalletTransactionsRequestOld) value;
                    out.append("WalletTransactionsRequestOld{");
                    Long generation = request.generation;
                    out.builder.append("generation*");
                    out.append("=");
                    out.appendValue(generation);
                    out.append("}");
                    return;
                }
        }
    }
}
