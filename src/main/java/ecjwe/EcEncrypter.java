package ecjwe;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The parts of ECDH-ES encryption for the 3-D Secure device data: a source of ephemeral P-256 key
 * pairs and the derivation of the shared content key from the server's public key.
 */
public final class EcEncrypter {
    /** Makes a fresh key pair for each message. */
    public interface KeyPairSource {
        KeyPair generate();
    }

    /** Derives the content key from the other side's public key, our private key and the directory server id. */
    public interface SecretDerivation {
        SecretKey deriveKey(ECPublicKey publicKey, ECPrivateKey privateKey, String agreementInfo);
    }

    public final KeyPairSource keyPairGenerator;
    public final SecretDerivation secretDerivation;

    public EcEncrypter(KeyPairSource keyPairGenerator, SecretDerivation secretDerivation) {
        this.keyPairGenerator = keyPairGenerator;
        this.secretDerivation = secretDerivation;
    }

    /** P-256 key pairs and ECDH with the Concat KDF (SHA-256, 256 bits). */
    public EcEncrypter() {
        this(EcEncrypter::generateP256, EcEncrypter::concatKdf);
    }

    static KeyPair generateP256() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Couldn't generate an EC key pair", e);
        }
    }

    /**
     * ECDH shared secret, then the NIST Concat KDF: SHA-256 over counter, secret and other info
     * (empty algorithm id and party U info, party V info = base64url of agreementInfo, key length
     * 256), giving a 256-bit key.
     */
    static SecretKey concatKdf(ECPublicKey publicKey, ECPrivateKey privateKey, String agreementInfo) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(privateKey);
            agreement.doPhase(publicKey, true);
            byte[] secret = agreement.generateSecret();

            ByteArrayOutputStream otherInfo = new ByteArrayOutputStream();
            writeWithLength(otherInfo, new byte[0]);
            writeWithLength(otherInfo, new byte[0]);
            byte[] partyV = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(agreementInfo.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.US_ASCII);
            writeWithLength(otherInfo, partyV);
            otherInfo.write(ByteBuffer.allocate(4).putInt(256).array());

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            ByteArrayOutputStream key = new ByteArrayOutputStream();
            for (int counter = 1; key.size() < 32; counter++) {
                digest.update(ByteBuffer.allocate(4).putInt(counter).array());
                digest.update(secret);
                digest.update(otherInfo.toByteArray());
                key.write(digest.digest());
            }
            return new SecretKeySpec(Arrays.copyOf(key.toByteArray(), 32), "AES");
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("Couldn't derive the content key", e);
        }
    }

    private static void writeWithLength(ByteArrayOutputStream out, byte[] data) throws java.io.IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(data);
    }
}
