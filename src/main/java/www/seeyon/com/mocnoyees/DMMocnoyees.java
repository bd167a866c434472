package www.seeyon.com.mocnoyees;

import RY3jni.CRY3;
import RY3jni.IRY3;
import RY3jni.RTException;

import java.util.Arrays;

import www.seeyon.com.utils.Base64Util;
import www.seeyon.com.utils.DateUtil;
import www.seeyon.com.utils.LoggerUtil;
import www.seeyon.com.utils.ReflectUtil;

/**
 * Reads and writes license data on the RY3 lock at deviceIndex. Region A is bytes 0-9, region B is
 * bytes 10-1023, and the license area is 1024 bytes at 0x1c00 (7168), written with vendor write.
 */
public class DMMocnoyees implements ILRMocnoyees {
    final private static int LICENSE_OFFSET = 0x1c00;
    final private static int LICENSE_SIZE = 1024;
    final private static int MAX_WRITE_LENGTH = 1024;
    final private static int REGION_A_OFFSET = 0;
    final private static int REGION_A_SIZE = 10;
    /**
     * B starts right after A, so 10 + 1014 bytes fill 0-1023 exactly.
     */
    final private static int REGION_B_OFFSET = REGION_A_SIZE;
    final private static int REGION_B_SIZE = 1014;
    final private static String DEFAULT_FIND_PATTERN = "00000000";
    final private static String DEFAULT_DEV_PIN = "123456781234567812345678";

    final static byte[] ENCODED_PREFIX_NAME = {
            90, 50, 53, 108, 90, 109, 100, 117, 89, 88, 99, 117, 82, 69, 49, 110,
            98, 109, 86, 109, 90, 50, 53, 104, 100, 119, 61, 61
    };
    final private static byte[] ENCODED_NAME_B = {
            98, 87,  86, 48, 97, 71, 57, 107, 85, 119, 61, 61
    };
    final private static byte[] ENCODED_METHOD_NAME = {
            98, 87, 86, 48, 97, 71, 57, 107, 85, 65, 61, 61
    };
    static final byte[] ENCODED_CLASS_NAME = {
            98, 87, 86, 48, 97, 71, 57, 107};

    private int deviceIndex = 1;
    private String currentLicense;
    
    /**
     * initNullDog runs before the search. More than one lock gives error_1011, and a failed search
     * gives error_1001.
     */
    public DMMocnoyees() throws DogException {
        IRY3 dog = new CRY3();
        int dogCount = 0;
        int CurrentDevice = 0;
        initNullDog();
        try {
            int[] devices = new int[1];
            dog.RY3_Find(DEFAULT_FIND_PATTERN.toCharArray(), devices);
            CurrentDevice = devices[0];

            dogCount += CurrentDevice;
        } catch (Exception e) {
            throw new DogException(Enums.ErrorCode.error_1001.getError());
        }

        if (dogCount > 1) {
            throw new DogException(Enums.ErrorCode.error_1011.getError());
        }
    }

    /**
     * Tries locks 1..count and stops at the first whose region A equals license. Otherwise it
     * decodes that lock's license with region B, and an internal user type accepts any license.
     * Every exception inside, including error_1013, is rethrown as error_1001.
     */
    public DMMocnoyees(String license) throws DogException {
        int dogCount = 0;
        int CurrentDevice = 0;
        IRY3 dog = new CRY3();
        initNullDog();
        boolean existCurrent = false; //内部license（通狗）
        try {
            int[] devices = new int[1];
            dog.RY3_Find(DEFAULT_FIND_PATTERN.toCharArray(), devices);
            CurrentDevice = devices[0];
            if(CurrentDevice>0)
            {
                for(int i=1 ;i<=CurrentDevice; i++)
                {
                    // Set before reading, because the region reads use this.deviceIndex. It stays
                    // at the matched lock, or at the last one tried.
                    this.deviceIndex=i;
                    currentLicense =readRegionAValue();
                    if(currentLicense.equals(license))
                    {
                        ++dogCount;
                        break;
                    }
                    else
                    {
                        String simsRegionLicense=lrwtmocnoyeesd("");
                        String zeldaRegionB=lrwtmocnoyeesf("");
                        // Trimmed reads turn an all-blank region B into "". That is rejected,
                        // since region B supplies the decoding modules.
                        if(zeldaRegionB==null||zeldaRegionB.length()==0)
                        {
                            throw new DogException(Enums.ErrorCode.error_1013.getError());
                        }
                        String zeldaClearLicense=MSGMocnoyees.msgmocnoyeesdl(simsRegionLicense, RSMocnoyees.getModules(zeldaRegionB));

                         MSGMocnoyees thisMSGMocnoyees=new MSGMocnoyees(zeldaClearLicense);
                        String userType= thisMSGMocnoyees.methoda("userType");
                        if(userType.equals(String.valueOf(Enums.UserTypeEnum.internal.getKey())))//内部license每个服务器都可用
                        {
                            currentLicense=license;
                            ++dogCount;
                            existCurrent=true;
                            break;
                        }

                        if (currentLicense == null) {
                            throw new DogException(Enums.ErrorCode.error_1001.getError()+license);
                        }

                    }
                }
            }

        } catch (Exception e) {
            throw new DogException(Enums.ErrorCode.error_1001.getError());
        }

        if (dogCount > 1) {
            throw new DogException(Enums.ErrorCode.error_1008.getError());
        }
        LoggerUtil.print("发现"+(existCurrent ? "通狗" :currentLicense)+"license载体");
    }

    private String readRegionAValue() throws DogException {
        return lrwtmocnoyeesh("");
    }

    /**
     * Blanks the license area and region B, then stores license in region A (10 chars at most).
     * Always returns null.
     */
    @Override
    public String lrwtmocnoyees(String license) throws DogException {
        lrwtmocnoyeesc("");
        lrwtmocnoyeese("");
        lrwtmocnoyeesg(license);
        return null;
    }

    @Override
    public String lrwtmocnoyeesb(String vendorId) throws DogException {
        char[] id = new char[20];
        IRY3 dog = new CRY3();

        try {
            dog.RY3_Open(deviceIndex);
        } catch (RTException e) {
            throw new DogException(Enums.ErrorCode.error_1002.getError());
        }
        try {
            dog.RY3_GetHardID(id);
        } catch (RTException e) {
            throw new DogException(Enums.ErrorCode.error_1003.getError());
        }
        dog.RY3_Close(true);
        return new String(id).trim();
    }

    @Override
    public String lrwtmocnoyeesd(String licenseId) throws DogException {
        return readDeviceRegion(LICENSE_OFFSET, LICENSE_SIZE);
    }

    @Override
    public String lrwtmocnoyeesf(String regionb) throws DogException {
        return readDeviceRegion(REGION_B_OFFSET, REGION_B_SIZE);
    }

    @Override
    public String lrwtmocnoyeesh(String regiona) throws DogException {
        return readDeviceRegion(REGION_A_OFFSET, REGION_A_SIZE);
    }

    @Override
    public String lrwtmocnoyeese(String regionb) throws DogException {
        return writeDeviceRegion(regionb, REGION_B_OFFSET, REGION_B_SIZE);
    }

    @Override
    public String lrwtmocnoyeesg(String regiona) throws DogException {
        return writeDeviceRegion(regiona, REGION_A_OFFSET, REGION_A_SIZE);
    }


    @Override
    public String lrwtmocnoyeesc(String license) throws DogException {
        if (license.length()    > MAX_WRITE_LENGTH) {
            throw new DogException(Enums.ErrorCode.error_1004.getError());
        }
        long currentTime = System.currentTimeMillis();
        IRY3 dog = new CRY3();
        try {
            dog.RY3_Open(deviceIndex);
        } catch (RTException e) {
            throw new DogException(Enums.ErrorCode.error_1002.getError());
        }
        // 通过反射取得加密锁密码
        char[] secret = (char[]) ReflectUtil.invokeStaticMethod(decodeBase64Text(ENCODED_PREFIX_NAME), decodeBase64Text(ENCODED_METHOD_NAME));
        try {
            dog.RY3_VerifyDevPin(secret,new int[1]);
        } catch (RTException e) {
            throw new DogException(Enums.ErrorCode.error_1007.getError());
        }
        StringBuffer sb = new StringBuffer("");
        sb.append(license);
        // 写数据空格填充
        for (int i=0;i<LICENSE_SIZE-license.length();i++) {
            sb.append(" ");
        }
        byte[] data = sb.toString().getBytes();
        dog.RY3_VendorWrite(LICENSE_OFFSET, data,data.length);
        dog.RY3_Close(true);
        System.out.println(DateUtil.get19DateAndTime() + "写入硬件license信息2：" + (System.currentTimeMillis() - currentTime) + "ms");

        return null;
    }

    /**
     * Trim strips the space padding and unwritten bytes, so an empty region reads as "". A failed
     * search returns the error_1001 text as the value rather than throwing.
     */
    private String readDeviceRegion(int offset, int size) throws DogException {
        long currentTime = System.currentTimeMillis();
        IRY3 dog = new CRY3();
        try {
            dog.RY3_Find(DEFAULT_FIND_PATTERN.toCharArray(),new int[1]);
        } catch (RTException e) {
            return Enums.ErrorCode.error_1001.getError();
        }

        System.out.println("at:" + deviceIndex);

        try {
            dog.RY3_Open(deviceIndex);
        } catch (RTException e) {
            e.printStackTrace();
            throw new DogException(Enums.ErrorCode.error_1002.getError());
        }
        System.out.println("open:" + deviceIndex);
        byte[] obj = new byte[size];
        try {
            dog.RY3_Read(offset,obj,obj.length);
        } catch (RTException e) {
            throw new DogException(Enums.ErrorCode.error_1006.getError());
        }
        dog.RY3_Close(true);

        System.out.println(DateUtil.get19DateAndTime() + "读取硬件license信息" + offset +" "+size+ "：" + (System.currentTimeMillis() - currentTime) + "ms");
        return new String(obj).trim();
    }

    private String writeDeviceRegion(String data, int offset, int size) throws DogException {
        // Too-long data returns the error_1004 text instead of throwing. Otherwise exactly size
        // chars are written.
        if (data.length() > size) {
            return Enums.ErrorCode.error_1004.getError();
        }
        long currentTime = System.currentTimeMillis();
        IRY3 dog = new CRY3();
        try {
            dog.RY3_Open(deviceIndex);
        } catch (RTException e) {
            throw new DogException(Enums.ErrorCode.error_1002.getError());
        }
        try {
            StringBuffer sb = new StringBuffer("");
            sb.append(data);
            // 写数据空格填充
            for ( int i=0; i<size-data.length(); i++) {
                sb.append(" ");
            }
            byte[] obj =  sb.toString().getBytes();
            System.out.println(offset+" "+size);
            dog.RY3_Write(offset, obj,obj.length);
        } catch (RTException e) {
            throw new DogException(Enums.ErrorCode.error_1005.getError());
        } finally {
            // Closes the lock even when the write fails.
            dog.RY3_Close(true);
        }
        System.out.println(DateUtil.get19DateAndTime() + "写入硬件license信息1：" + offset +" "+size+ "：" + (System.currentTimeMillis() - currentTime) + "ms");
        return null;
    }

    /**
     * Always opens lock 1, not deviceIndex. Returns the 8-char vendor ID reported by the lock.
     */
    static String resetVendorId(String oldId, String newId) throws DogException {
        char[] vendorID=new char[8];
        int[] SearchCount = new int[1];
        IRY3 dog = new CRY3();
        dog.RY3_Find(oldId.toCharArray(),SearchCount);
        dog.RY3_Open(1);

        Object Kq=ReflectUtil.invokeStaticMethod(decodeBase64Text(ENCODED_PREFIX_NAME), decodeBase64Text(ENCODED_METHOD_NAME));
        char[] secret = (char[])Kq;
        int[] test=new int[1];
        try {
            dog.RY3_VerifyDevPin(secret,test);
        } catch (RTException e) {
            throw new DogException(Enums.ErrorCode.error_1007.getError());
        }

        String vendorId = newId;
        char[] lpVendorID=new char[250];
        char[] lpVendorID3=vendorId.toCharArray();
        dog.RY3_SetVendorID(lpVendorID3,lpVendorID3.length,vendorID);
        dog.RY3_Close(true);
        LoggerUtil.print("重置开发商ID: "+oldId+"|"+newId+Arrays.toString(vendorID));
        return new String(vendorID);
    }

    /**
     * Only 24-char PINs are accepted, otherwise null. The 25th char stays '\0', e.g.
     * DEFAULT_DEV_PIN gives 24 chars plus '\0'.
     */
    private static char[] toPinChars(String pin) {
        if(pin.length()!=24)
        {
            return null;
        }
        char[] retval =new char[25];
        for(int i=0;i<24;i++)
            retval[i]=pin.charAt(i);

        return retval;
    }

    /**
     * Each array holds the ASCII text of a Base64 string. The decoded text is a reflection class
     * or method name.
     */
    static String decodeBase64Text(byte[] encodedText) {
        return Base64Util.decode(new String(encodedText));
    }

    /**
     * Reads the license area of lock sc[0] (7168, 1024 bytes). Errors are printed, not thrown.
     */
    public static void test() {
        IRY3  dog = new CRY3();
        int[] sc = new int[1];

        try {
            long currentTime = System.currentTimeMillis();
            dog.RY3_Find(DEFAULT_FIND_PATTERN.toCharArray(), sc);

            System.out.println("at:" + 1);
            int offset = LICENSE_OFFSET;
            int size = LICENSE_SIZE;

            try {
                dog.RY3_Open(sc[0]);
            } catch (RTException e) {
                e.printStackTrace();
                throw new DogException(Enums.ErrorCode.error_1002.getError());
            }
            System.out.println("open:" + sc[0]);
            byte[] obj = new byte[size];
            try {
                dog.RY3_Read(offset,obj,obj.length);
            } catch (RTException e) {
                throw new DogException(Enums.ErrorCode.error_1006.getError());
            }
            dog.RY3_Close(true);

            System.out.println(DateUtil.get19DateAndTime() + "读取硬件license信息" + offset +" "+size+ "：" + (System.currentTimeMillis() - currentTime) + "ms");
            new String(obj);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** 若加密锁仍使用默认密码，则将其改为正式密码 */
    public static void initNullDog()
    {
        IRY3  dog = new CRY3();
        Object LilyBlack =null;
        try {

            int[] sc = new int[1];
            dog.RY3_Find(DEFAULT_FIND_PATTERN.toCharArray(), sc);

            dog.RY3_Open(1);
            dog.RY3_VerifyDevPin(toPinChars(DEFAULT_DEV_PIN),sc);
            if(sc[0]==0)
            {
                LilyBlack =ReflectUtil.invokeStaticMethod(decodeBase64Text(ENCODED_PREFIX_NAME), decodeBase64Text(ENCODED_METHOD_NAME));
                char[] secret = (char[])LilyBlack;
                dog.RY3_ChangeDevPin(toPinChars(DEFAULT_DEV_PIN),secret,255 );
            }
            dog.RY3_Close(true);
        }catch (Exception ex) {

            return ;
        }

    }
}
