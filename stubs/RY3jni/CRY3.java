package RY3jni;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RY3 lock driver: not the real driver. The attached locks live in memory and are
 * shared by every CRY3. Each starts blank: 8 KiB of zero bytes, vendor ID "00000000", the default
 * dev PIN and a hardware ID of its own. One lock is attached at start; plugIn replaces them.
 */
public class CRY3 implements IRY3 {
    private static final int MEMORY_SIZE = 8192;
    private static final int VENDOR_AREA = 0x1c00;
    private static final int PIN_LENGTH = 24;

    private static final List<Lock> locks = new ArrayList<>();
    private static int lastHardId = 0;

    private Lock lock;
    private boolean pinVerified;

    static {
        plugIn(1);
    }

    private static class Lock {
        final byte[] memory = new byte[MEMORY_SIZE];
        String vendorId = "00000000";
        String devPin = "123456781234567812345678";
        final String hardId = String.format("%016X", ++lastHardId);
    }

    /** Replaces the attached locks with count blank ones. */
    public static void plugIn(int count) {
        locks.clear();
        for (int i = 0; i < count; i++) {
            locks.add(new Lock());
        }
    }

    @Override
    public void RY3_Find(char[] vendorId, int[] count) {
        String wanted = new String(vendorId);
        count[0] = (int) locks.stream().filter(l -> l.vendorId.equals(wanted)).count();
        if (count[0] == 0) {
            throw new RTException("RY3_Find: no lock with vendor ID " + wanted);
        }
    }

    @Override
    public void RY3_Open(int index) {
        if (index < 1 || index > locks.size()) {
            throw new RTException("RY3_Open: no lock " + index);
        }
        lock = locks.get(index - 1);
        pinVerified = false;
    }

    @Override
    public void RY3_Close(boolean flag) {
        lock = null;
        pinVerified = false;
    }

    @Override
    public void RY3_GetHardID(char[] id) {
        String hardId = opened("RY3_GetHardID").hardId;
        hardId.getChars(0, Math.min(hardId.length(), id.length), id, 0);
    }

    @Override
    public void RY3_Read(int offset, byte[] data, int length) {
        checkRange("RY3_Read", offset, data, length, MEMORY_SIZE);
        System.arraycopy(opened("RY3_Read").memory, offset, data, 0, length);
    }

    @Override
    public void RY3_Write(int offset, byte[] data, int length) {
        checkRange("RY3_Write", offset, data, length, VENDOR_AREA);
        System.arraycopy(data, 0, opened("RY3_Write").memory, offset, length);
    }

    @Override
    public void RY3_VendorWrite(int offset, byte[] data, int length) {
        Lock target = verified("RY3_VendorWrite");
        if (offset < VENDOR_AREA) {
            throw new RTException("RY3_VendorWrite: " + offset + " is below the vendor area");
        }
        checkRange("RY3_VendorWrite", offset, data, length, MEMORY_SIZE);
        System.arraycopy(data, 0, target.memory, offset, length);
    }

    @Override
    public void RY3_VerifyDevPin(char[] pin, int[] result) {
        if (!matchesPin(opened("RY3_VerifyDevPin"), pin)) {
            throw new RTException("RY3_VerifyDevPin: wrong dev PIN");
        }
        pinVerified = true;
        result[0] = 0;
    }

    @Override
    public void RY3_ChangeDevPin(char[] oldPin, char[] newPin, int tries) {
        Lock target = opened("RY3_ChangeDevPin");
        if (!matchesPin(target, oldPin) || newPin == null || newPin.length < PIN_LENGTH) {
            throw new RTException("RY3_ChangeDevPin: needs the old dev PIN and a new one");
        }
        target.devPin = new String(newPin, 0, PIN_LENGTH);
    }

    @Override
    public void RY3_SetVendorID(char[] seed, int length, char[] vendorId) {
        Lock target = verified("RY3_SetVendorID");
        target.vendorId = String.format("%08X", new String(seed, 0, length).hashCode());
        target.vendorId.getChars(0, 8, vendorId, 0);
    }

    private Lock opened(String call) {
        if (lock == null) {
            throw new RTException(call + ": no lock is open");
        }
        return lock;
    }

    private Lock verified(String call) {
        Lock target = opened(call);
        if (!pinVerified) {
            throw new RTException(call + ": the dev PIN is not verified");
        }
        return target;
    }

    private static boolean matchesPin(Lock target, char[] pin) {
        return pin != null && pin.length >= PIN_LENGTH && new String(pin, 0, PIN_LENGTH).equals(target.devPin);
    }

    private static void checkRange(String call, int offset, byte[] data, int length, int end) {
        if (offset < 0 || length < 0 || length > data.length || offset + length > end) {
            throw new RTException(call + ": " + offset + "+" + length + " is outside the memory");
        }
    }
}
