/*
 * Immutable copy of a code request's answer, built from either an authentication response or an
 * email verification response. The email form always sets the channel to EMAIL, while the other
 * copies deliveryChannelType, which CodeController.channelTypeFor rejects when it is null.
 */
package app.signup;

import app.messages.AuthenticationPasswordResponse;
import app.messages.DeliveryChannel;
import app.messages.VerificationStatus;

import app.api2.EmailVerificationResponse;

public final class CodeData {
    public final DeliveryChannel channel;
    /**
     * Copied from retryAt. CodeController treats a value of 0 or less as having no retry time, and
     * otherwise compares it with its clock.
     */
    public final long expiresAt;
    /**
     * Holds the response's codeLength, which CodeController uses as the expected code length.
     */
    public final int retryCount;
    public final long sentAt;
    public final VerificationStatus status;

    public CodeData(AuthenticationPasswordResponse authenticationPasswordResponse) {
        this.status = authenticationPasswordResponse.result;
        this.retryCount = authenticationPasswordResponse.codeLength;
        this.sentAt = authenticationPasswordResponse.sentAt;
        this.expiresAt = authenticationPasswordResponse.retryAt;
        this.channel = authenticationPasswordResponse.deliveryChannelType;
    }

    public CodeData(EmailVerificationResponse emailVerificationResponse) {
        this.status = emailVerificationResponse.result;
        this.retryCount = emailVerificationResponse.codeLength;
        this.sentAt = emailVerificationResponse.sentAt;
        this.expiresAt = emailVerificationResponse.retryAt;
        this.channel = DeliveryChannel.EMAIL;
    }
}
