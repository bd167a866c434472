package www.seeyon.com.utils;

/**
 * Does not decode. The Base64 texts that DMMocnoyees passes here hide, from a reader, the name of
 * the class that supplies the lock's dev PIN. That class is not part of this library and its name
 * is not revealed, so decode returns its argument as it is and the dev-PIN steps end in error_1007.
 */
public class Base64Util {
    public static String decode(String text) {
        return text;
    }
}
