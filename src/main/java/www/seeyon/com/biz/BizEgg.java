package www.seeyon.com.biz;

import www.seeyon.com.biz.enums.BizEggSourceType;

/** 元蛋 */
public class BizEgg {
	/** 本系统的客户名称, set by the larger program */
	private static String customerName;
	/** 元蛋来源类型  */
	private final BizEggSourceType eggSource;
	/** 是否是转移的元蛋  */
	private final boolean transferEgg;
	private final BizEggID eggID;

	public BizEgg(BizEggSourceType eggSource, boolean transferEgg, BizEggID eggID) {
		this.eggSource = eggSource;
		this.transferEgg = transferEgg;
		this.eggID = eggID;
	}

	public static String getCustomerName() {
		return customerName;
	}

	public static void setCustomerName(String customerName) {
		BizEgg.customerName = customerName;
	}

	public BizEggSourceType getEggSource() {
		return eggSource;
	}

	public boolean isTransferEgg() {
		return transferEgg;
	}

	public BizEggID getEggID() {
		return eggID;
	}
}
