package RY3jni;

/**
 * Stand-in for the RY3 lock driver's interface: not the real driver. Only the calls that
 * DMMocnoyees makes; each failure throws RTException.
 */
public interface IRY3 {
    void RY3_Find(char[] vendorId, int[] count);

    void RY3_Open(int index);

    void RY3_Close(boolean flag);

    void RY3_GetHardID(char[] id);

    void RY3_Read(int offset, byte[] data, int length);

    void RY3_Write(int offset, byte[] data, int length);

    void RY3_VendorWrite(int offset, byte[] data, int length);

    void RY3_VerifyDevPin(char[] pin, int[] result);

    void RY3_ChangeDevPin(char[] oldPin, char[] newPin, int tries);

    void RY3_SetVendorID(char[] seed, int length, char[] vendorId);
}
