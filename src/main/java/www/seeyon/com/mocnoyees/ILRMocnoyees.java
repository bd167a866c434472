package www.seeyon.com.mocnoyees;

/** Reads and writes the license data of a license carrier. */
public interface ILRMocnoyees {
    String lrwtmocnoyees(String license) throws DogException;

    String lrwtmocnoyeesb(String vendorId) throws DogException;

    String lrwtmocnoyeesc(String license) throws DogException;

    String lrwtmocnoyeesd(String licenseId) throws DogException;

    String lrwtmocnoyeese(String regionb) throws DogException;

    String lrwtmocnoyeesf(String regionb) throws DogException;

    String lrwtmocnoyeesg(String regiona) throws DogException;

    String lrwtmocnoyeesh(String regiona) throws DogException;
}
