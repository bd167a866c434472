package www.seeyon.com.mocnoyees;

public class DogException extends Exception {
    private static final long serialVersionUID = 5221786052383245152L;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    private String errorCode;

    private String errorMsg;

    /**
     * The exception message is the code itself. errorMsg is looked up from the code.
     */
    public DogException(String code) {
        super(code);
        this.errorMsg = Enums.ErrorCode.getDisplayName(code);
        this.errorCode = code;
    }

    /**
     * The message is the given text, while errorMsg still comes from code.
     */
    public DogException(String code,String message) {
        super(message);
        this.errorMsg = Enums.ErrorCode.getDisplayName(code);
        this.errorCode = code;
    }

    /**
     * Only causes whose message mentions VerifyDevPin map to error_1007. Otherwise errorCode and
     * errorMsg stay null.
     */
    public DogException(Throwable e) {
        super(e);
        if(e.getMessage() != null && e.getMessage().indexOf("VerifyDevPin")>=0)
        {
            this.errorMsg= Enums.ErrorCode.error_1007.getValue();
            this.errorCode=String.valueOf(Enums.ErrorCode.error_1007.getKey());
        }
    }
}
