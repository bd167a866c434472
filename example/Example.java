import www.seeyon.com.biz.enums.BizEggSourceType;
import www.seeyon.com.mocnoyees.DMMocnoyees;
import www.seeyon.com.mocnoyees.DogException;

/** Runs the lock calls on the RY3 stand-in's one blank lock, then one form-source rule. */
public class Example {
    public static void main(String[] args) throws DogException {
        DMMocnoyees dog = new DMMocnoyees();
        System.out.println("hardware ID: " + dog.lrwtmocnoyeesb(""));
        String id = "LIC0000001";
        dog.lrwtmocnoyeesg(id);
        dog.lrwtmocnoyeese("region B text");
        System.out.println("region A: " + dog.lrwtmocnoyeesh("") + ", region B: " + dog.lrwtmocnoyeesf(""));
        new DMMocnoyees(id);
        try {
            dog.lrwtmocnoyees(id);
        } catch (DogException e) {
            System.out.println("write license: " + e.getErrorCode() + " " + e.getErrorMsg());
        }
        System.out.println("public egg form source: " + BizEggSourceType.getByKey(3).getFormSource(false));
    }
}
