package www.seeyon.com.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /** The current date and time as "yyyy-MM-dd HH:mm:ss", 19 chars. */
    public static String get19DateAndTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
