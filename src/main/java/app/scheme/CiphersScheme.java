/*
 * Value object for a cipher setup, with value-based equals and hashCode over its four nullable
 * fields and a readable toString.
 */
package app.scheme;

import app.cipher.CipherStrategy;

import parsing.ConfigParser;

import app.customer.payment.StateMapper;

import formatting.AddressFormatter;

import java.util.ArrayList;
import java.util.Objects;

public final class CiphersScheme extends AddressFormatter {
    public Boolean shuffle;
    public ArrayList ciphers;
    public CipherStrategy cipherStrategy;
    public Float removeRate;

    @Override
    public final boolean equals(Object obj) {
        boolean visibleToString;
        if(obj!=null) {
            Class<?> OOPs_But_It_Works = obj.getClass();
            // Exact class match, so only another CiphersScheme can compare equal.
            if(CiphersScheme.class==OOPs_But_It_Works) {
                CiphersScheme scheme = (CiphersScheme)obj;

                // cipherStrategy is compared by identity. The other three fields use
                // Objects.equals, which treats two nulls as equal.
                visibleToString = (Objects.equals(shuffle,scheme.shuffle)&&(Objects.equals(ciphers,scheme.ciphers)&&cipherStrategy==scheme.cipherStrategy)&&(Objects.equals(removeRate,scheme.removeRate)));
            } else visibleToString = false;
        } else visibleToString = false;

        return visibleToString;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal schemes get equal hashes.
        return Objects.hash(shuffle,ciphers,cipherStrategy,removeRate);
    }

    @Override
    public final String toString() {
        Boolean shuffle = this.shuffle;
        // Only the cipher list goes through ConfigParser.formatList with a StateMapper. The other
        // fields print through string conversion, with null shown as "null".
        String ciphers = ConfigParser.formatList(this.ciphers,new StateMapper(25));
        String strategy = String.valueOf(cipherStrategy);
        Float removeRate = this.removeRate;
        return "CiphersScheme{shuffle="+shuffle+", ciphers="+ciphers+", cipherStrategy="+strategy+", removeRate="+removeRate+"}";
    }
}
