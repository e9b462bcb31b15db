/*
 * An immutable value holding a string and a long. Equality, hash code and text form all cover
 * exactly those two fields.
 */
package app.entropy;

import java.util.Objects;

public final class EntropyConfig
{
    public final String trash;

    public final long pingJitter;

    @Override
    public final boolean equals(Object obj)
    {
        if(obj != null)
        {
            Class otherClass;
            otherClass = obj.getClass();
            // The class match must be exact, so only another EntropyConfig can be equal.
            if(EntropyConfig.class == otherClass)
            {
                EntropyConfig that;
                that = (EntropyConfig)(obj);
                // Objects.equals treats two null strings as equal. The long is boxed on both
                // sides, so it matches only the same numeric value.
                return Objects.equals(trash, that.trash) && Long.valueOf(pingJitter).equals(that.pingJitter);
            }
            else return false;
        }
        else return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(trash, Long.valueOf(pingJitter));
    }

    @Override
    public final String toString()
    {
        return "EntropyConfig{" + "trash='" + trash + '\'' + ", pingJitter=" + pingJitter + '}';
    }

    public EntropyConfig(String trash, long pingJitter)
    {
        super();
        this.trash = trash;
        this.pingJitter = pingJitter;
    }
}
