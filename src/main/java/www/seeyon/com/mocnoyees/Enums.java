package www.seeyon.com.mocnoyees;

public class Enums {
    /** 加密锁错误码 */
    public enum ErrorCode {
        error_1001(1001, "未找到加密锁"),
        error_1002(1002, "打开加密锁失败"),
        error_1003(1003, "读取硬件ID失败"),
        error_1004(1004, "写入数据过长"),
        error_1005(1005, "写入数据失败"),
        error_1006(1006, "读取数据失败"),
        error_1007(1007, "开发商密码验证失败"),
        error_1008(1008, "存在多个license载体"),
        error_1011(1011, "存在多个加密锁"),
        error_1013(1013, "区域B为空");

        private final int key;
        private final String value;

        ErrorCode(int key, String value) {
            this.key = key;
            this.value = value;
        }

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String getError() {
            return String.valueOf(key);
        }

        /** The message of the code whose getError() equals code, else null. */
        public static String getDisplayName(String code) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.getError().equals(code)) {
                    return errorCode.getValue();
                }
            }
            return null;
        }
    }

    /** license用户类型 */
    public enum UserTypeEnum {
        internal(1);

        private final int key;

        UserTypeEnum(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }
    }
}
