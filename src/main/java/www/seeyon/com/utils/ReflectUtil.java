package www.seeyon.com.utils;

public class ReflectUtil {
    /**
     * Calls the public static no-argument method methodName of className and returns its result.
     * Where the class or method is not there, or the call fails, it logs and returns null.
     */
    public static Object invokeStaticMethod(String className, String methodName) {
        try {
            return Class.forName(className).getMethod(methodName).invoke(null);
        } catch (ReflectiveOperationException e) {
            LoggerUtil.print("反射调用失败: " + e);
            return null;
        }
    }
}
