package www.seeyon.com.mocnoyees;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;

/** A clear license: key=value lines. */
public class MSGMocnoyees {
    private final Properties fields = new Properties();

    public MSGMocnoyees(String clearLicense) throws IOException {
        fields.load(new StringReader(clearLicense));
    }

    /** The value of name, null where there is none. */
    public String methoda(String name) {
        return fields.getProperty(name);
    }

    /**
     * The license holds hexadecimal RSA blocks separated by spaces. Each block c gives
     * c^exponent mod modulus, whose bytes are UTF-8 text; the texts joined are the clear license.
     */
    public static String msgmocnoyeesdl(String license, BigInteger[] modules) {
        StringBuilder clear = new StringBuilder();
        for (String block : license.trim().split(" +")) {
            byte[] bytes = new BigInteger(block, 16).modPow(modules[1], modules[0]).toByteArray();
            if (bytes[0] == 0) {
                bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
            }
            clear.append(new String(bytes, StandardCharsets.UTF_8));
        }
        return clear.toString();
    }
}
