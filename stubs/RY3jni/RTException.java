package RY3jni;

/**
 * Stand-in for the RY3 lock driver's error: not the real driver. Unchecked, and its message names
 * the call that failed.
 */
public class RTException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RTException(String message) {
        super(message);
    }
}
