package www.seeyon.com.biz.enums;

import www.seeyon.com.biz.BizEgg;

/** 表单来源类型 */
public enum FormSourceTypeEnum {
	/**
	 * effectNum is true only for the four customer and internal create/import types.
	 * effectNum4Update is true only for create_form_upgrade_disable.
	 */
	create_form_custom(1,"客户创建",true,false),create_form_self(2,"内部用户创建",true,false),import_form_custom(3,"客户导入",true,false),import_form_self(4,"内部用户导入",true,false),
	import_form_shop(5,"商城导入",false,false),create_form_upgrade(0,"升级",false,false),create_form_upgrade_disable(6,"升级后停用",false,true);
	
	FormSourceTypeEnum(int key,String name,boolean effectNum,boolean effectNum4Update) {
		this.setKey(key);
		this.setName(name);
		this.setEffectNum(effectNum);
		this.setEffectNum4Update(effectNum4Update);
	}
	private int key;
	private String name;
	/** 是否影响单据数量  */
	private boolean effectNum;
	/** 是否影响升级单据数量  */
	private boolean effectNum4Update;
	
	public static final String fdasjkfld = "星河内部";
	/** 公有蛋客户名称  */
	public static final String PUBLIC_EGG_CUSTOMER_NAME = "公有蛋";
	private static final FormSourceTypeEnum[] ALL_VALUES = new FormSourceTypeEnum[]{
		create_form_custom,create_form_self,import_form_custom,import_form_self,
		import_form_shop,create_form_upgrade,create_form_upgrade_disable};
	
	/**
	 * Unknown keys return create_form_custom, never null.
	 */
	public static FormSourceTypeEnum getTypeByKey(int key){
		for(FormSourceTypeEnum fste : values()){
			if(fste.getKey() == key){
				return fste;
			}
		}
		return FormSourceTypeEnum.create_form_custom;
	}
	/** 获取升级单据来源客户名称  */
	public String getCustomerName(){
		// For create_form_upgrade the customer name is its key as text, "0".
		if(this == create_form_upgrade){
			return FormSourceTypeEnum.create_form_upgrade.getKey()+"";
		}
		return BizEgg.getCustomerName();
	}
	
	/** 获取升级单据来源客户名称
	 *  @param egg 单据操作的元蛋 
	 * */
	public String getCustomerName(BizEgg egg){
		// The public egg check runs before the transfer check, so a public egg that is also a
		// transfer egg still gets the public egg name. egg must not be null.
		if(BizEggSourceType.public_egg == egg.getEggSource()){
			return FormSourceTypeEnum.PUBLIC_EGG_CUSTOMER_NAME;
		}
		if(egg.isTransferEgg()){
			return egg.getEggID().getCustomerName();
		}
		return getCustomerName();
	}
	public int getKey() {
		return key;
	}
	public void setKey(int key) {
		this.key = key;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isEffectNum() {
		return effectNum;
	}
	public void setEffectNum(boolean effectNum) {
		this.effectNum = effectNum;
	}
	public boolean isEffectNum4Update() {
		return effectNum4Update;
	}
	public void setEffectNum4Update(boolean effectNum4Update) {
		this.effectNum4Update = effectNum4Update;
	}
	
}
