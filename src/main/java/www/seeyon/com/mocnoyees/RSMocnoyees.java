package www.seeyon.com.mocnoyees;

import java.math.BigInteger;

public class RSMocnoyees {
    /**
     * Region B holds the RSA public key as "modulus,exponent", both hexadecimal. Returns
     * {modulus, exponent}.
     */
    public static BigInteger[] getModules(String regionB) {
        String[] parts = regionB.split(",");
        return new BigInteger[]{new BigInteger(parts[0].trim(), 16), new BigInteger(parts[1].trim(), 16)};
    }
}
