package www.seeyon.com.biz;

/** 元蛋ID */
public class BizEggID {
	/** 元蛋所属客户名称  */
	private final String customerName;

	public BizEggID(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerName() {
		return customerName;
	}
}
