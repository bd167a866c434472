package www.seeyon.com.mocnoyees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import RY3jni.CRY3;
import RY3jni.RTException;

public class DMMocnoyeesTest {

    @Before
    public void oneBlankLock() {
        CRY3.plugIn(1);
    }

    private static String codeOf(ThrowingRunnable call) {
        return assertThrows(DogException.class, call).getErrorCode();
    }

    @Test
    public void findsTheOneLock() throws Exception {
        new DMMocnoyees();
        CRY3.plugIn(2);
        assertEquals("1011", codeOf(DMMocnoyees::new));
        CRY3.plugIn(0);
        assertEquals("1001", codeOf(DMMocnoyees::new));
    }

    @Test
    public void findsTheLicenseCarrierByRegionA() throws Exception {
        new DMMocnoyees().lrwtmocnoyeesg("LIC1");
        new DMMocnoyees("LIC1");
        // Region A differs and region B is blank.
        assertEquals("1001", codeOf(() -> new DMMocnoyees("LIC2")));
        // Region B is not a key.
        new DMMocnoyees().lrwtmocnoyeese("not a key");
        assertEquals("1001", codeOf(() -> new DMMocnoyees("LIC2")));
    }

    @Test
    public void readsTheHardwareId() throws Exception {
        assertFalse(new DMMocnoyees().lrwtmocnoyeesb("").isEmpty());
    }

    @Test
    public void writesAndReadsRegionsAAndB() throws Exception {
        DMMocnoyees dog = new DMMocnoyees();
        assertNull(dog.lrwtmocnoyeese("region B text"));
        assertNull(dog.lrwtmocnoyeesg("0123456789"));
        assertEquals("0123456789", dog.lrwtmocnoyeesh(""));
        assertEquals("region B text", dog.lrwtmocnoyeesf(""));
        assertEquals("", dog.lrwtmocnoyeesd(""));
        assertEquals("1004", dog.lrwtmocnoyeesg("01234567890"));
        CRY3.plugIn(0);
        assertEquals("1001", dog.lrwtmocnoyeesh(""));
    }

    @Test
    public void licenseAreaWriteIsBehindTheDevPin() throws Exception {
        DMMocnoyees dog = new DMMocnoyees();
        assertEquals("1004", codeOf(() -> dog.lrwtmocnoyeesc("x".repeat(1025))));
        assertEquals("1007", codeOf(() -> dog.lrwtmocnoyeesc("license")));
    }

    @Test
    public void wholeLicenseWriteIsBehindTheDevPin() throws Exception {
        DMMocnoyees dog = new DMMocnoyees();
        assertEquals("1007", codeOf(() -> dog.lrwtmocnoyees("LIC1")));
    }

    @Test
    public void resetVendorIdIsBehindTheDevPin() {
        assertEquals("1007", codeOf(() -> DMMocnoyees.resetVendorId("00000000", "12345678")));
    }

    @Test
    public void initNullDogLeavesTheLockFindable() throws Exception {
        DMMocnoyees.initNullDog();
        new DMMocnoyees();
    }

    @Test
    public void diagnosticReadOpensTheLockAndPrintsErrors() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            DMMocnoyees.test();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("open:1"));
        CRY3.plugIn(0);
        DMMocnoyees.test();
    }

    @Test
    public void errorCodesCarryTheirMessages() {
        assertEquals(Enums.ErrorCode.error_1004.getValue(), new DogException("1004").getErrorMsg());
        assertNull(new DogException("9999").getErrorMsg());
        assertEquals("1007", new DogException(new RTException("RY3_VerifyDevPin: wrong")).getErrorCode());
        assertNull(new DogException(new RTException("RY3_Open: no lock")).getErrorCode());
    }

    @Test
    public void decodesACustomerLicense() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) pair.getPublic();
        BigInteger d = ((RSAPrivateKey) pair.getPrivate()).getPrivateExponent();
        String regionB = publicKey.getModulus().toString(16) + "," + publicKey.getPublicExponent().toString(16);
        StringBuilder license = new StringBuilder();
        for (String part : new String[]{"userType=2\n", "customer=客户甲\n"}) {
            BigInteger m = new BigInteger(1, part.getBytes(StandardCharsets.UTF_8));
            license.append(m.modPow(d, publicKey.getModulus()).toString(16)).append(' ');
        }
        MSGMocnoyees clear = new MSGMocnoyees(MSGMocnoyees.msgmocnoyeesdl(license.toString(), RSMocnoyees.getModules(regionB)));
        assertEquals("2", clear.methoda("userType"));
        assertEquals("客户甲", clear.methoda("customer"));
        assertNull(clear.methoda("expiry"));
    }
}
