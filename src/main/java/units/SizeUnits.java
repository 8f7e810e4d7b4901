/*
 * Binary units as BigInteger, each the previous one times 1024: kb is 2^10, mb 2^20, and so on up
 * to eb at 2^60.
 */
package units;

import java.math.BigInteger;

/** Binary size units in bytes. */
public final class SizeUnits {
    public static final BigInteger kb = BigInteger.valueOf(1024);
    public static final BigInteger mb = kb.multiply(kb);
    public static final BigInteger gb = mb.multiply(kb);
    public static final BigInteger tb = gb.multiply(kb);
    public static final BigInteger pb = tb.multiply(kb);
    public static final BigInteger eb = pb.multiply(kb);
}
