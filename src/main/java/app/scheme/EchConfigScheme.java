/*
 * Value object for ECH settings: a DNS flag, host and pointer lists and raw config bytes. It has
 * content-based equals and hashCode, and its toString prints the bytes encoded.
 */
package app.scheme;

import formatting.AddressFormatter;

import app.repository.Repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class EchConfigScheme extends AddressFormatter {
    public boolean byDns;
    public ArrayList hostList;
    public ArrayList pointers;
    public byte[] echConfig;

    @Override
    public final boolean equals(Object obj) {
        boolean visibleToString;
        if(obj!=null) {
            Class<?> OOPs_But_It_Works = obj.getClass();
            if(EchConfigScheme.class==OOPs_But_It_Works) {
                EchConfigScheme scheme = (EchConfigScheme)obj;

                // byDns is boxed for the comparison, and the lists compare element by element.
                // echConfig compares by content through deepEquals, so two distinct arrays holding
                // the same bytes are equal.
                visibleToString = (Boolean.valueOf(byDns).equals(scheme.byDns)&&(Objects.equals(hostList,scheme.hostList)&&(Objects.equals(pointers,scheme.pointers))&&(Objects.deepEquals(echConfig,scheme.echConfig))));
            } else visibleToString = false;
        } else visibleToString = false;

        return visibleToString;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the bytes' content, which matches the deepEquals test in equals.
        return Objects.hash(byDns,hostList,pointers,Arrays.hashCode(echConfig));
    }

    @Override
    public final String toString() {
        boolean byDns = this.byDns;
        String hostList = String.valueOf(this.hostList);
        String pointers = String.valueOf(this.pointers);
        byte[] echConfig = this.echConfig;
        // A null array prints as null instead of being passed to the encoder.
        String hexValue = echConfig==null?null:Repository.encode(echConfig,2);
        return "EchConfigScheme{byDns="+byDns+", hostList="+hostList+", pointers="+pointers+", value="+hexValue+"}";
    }

    /** The ECH config bytes, under the name the table parser writes. */
    public byte[] getValue() {
        // Returns the stored array itself, not a copy, so writes by a caller change this object's
        // equality and hash.
        return echConfig;
    }

    public void setValue(byte[] value) {
        this.echConfig = value;
    }
}
