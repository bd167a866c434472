package www.seeyon.com.utils;

public class LoggerUtil {
    /** Prints message on standard output, after the date and time. */
    public static void print(String message) {
        System.out.println(DateUtil.get19DateAndTime() + " " + message);
    }
}
