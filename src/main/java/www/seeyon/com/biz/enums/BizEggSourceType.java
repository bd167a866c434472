package www.seeyon.com.biz.enums;

/** 元蛋来源类型 */
public enum BizEggSourceType {

	
	private_egg(1,"私有蛋",true),
	self_egg(2,"自己的蛋",true),
	public_egg(3,"公有蛋",false);
	
	BizEggSourceType(int key, String name, boolean checkRight) {
		this.setKey(key);
		this.setName(name);
		this.setCheckRight(checkRight);
	}
	private int key;
	private String name;
	/** 进行单据操作时,是否需要进行单据权利验证  */
	private boolean checkRight;
	
	private static final BizEggSourceType[] ALL_VALUES = new BizEggSourceType[]{private_egg,self_egg,public_egg};
	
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


	public boolean isCheckRight() {
		return checkRight;
	}


	public void setCheckRight(boolean checkRight) {
		this.checkRight = checkRight;
	}
	/**
	 * 根据key获取枚举类型
	 * @param key 枚举类型key值
	 * @return 返回与key值对应枚举类型,若不存在返回默认值self_egg
	 */
	public static BizEggSourceType getByKey(int key){
		// Unknown keys fall back to self_egg rather than null, so a bad key is treated as the
		// user's own egg.
		for(BizEggSourceType type : ALL_VALUES){
			if(key == type.getKey()){
				return type;
			}
		}
		return self_egg;
	}
	
	/** 
	 * 根据单据是否是审批单来获取对应的单据来源.
	 * @param isFormView 是否是审批单
	 * @return 多群工作流FormSourceTypeEnum类型
	 */
	public FormSourceTypeEnum getFormSource(boolean isFormView){
		FormSourceTypeEnum type = FormSourceTypeEnum.create_form_custom;
		// Public and private eggs map to import_form_shop whatever isFormView is. Only self_egg
		// depends on the flag.
		switch (this) {
		case public_egg:
		case private_egg:
			type = FormSourceTypeEnum.import_form_shop;
			break;
		case self_egg:
			if(isFormView){
				type = FormSourceTypeEnum.import_form_self;
			}else{
				type = FormSourceTypeEnum.import_form_custom;
			}
			break;
		default:
			break;
		}
		return type;
	}
}
