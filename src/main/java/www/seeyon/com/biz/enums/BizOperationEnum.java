package www.seeyon.com.biz.enums;

/** 处理单据操作 */

public enum BizOperationEnum {
	/**
	 * Arguments are key, name, error code suffix, addCount, addUpgradeCount, type4TG, type4Normal
	 * and fromEgg. Keys are not in declaration order; the upgrade operations use 9 and 8.
	 */
	create_form_save(1,"新建表单保存","001",1,0,FormSourceTypeEnum.create_form_self,FormSourceTypeEnum.create_form_custom,false),
	copy_form_save(2,"表单另存为保存","002",1,0,FormSourceTypeEnum.create_form_self,FormSourceTypeEnum.create_form_custom,false),
	/**
	 * Null source types mark an operation that does not change the form source type; see
	 * isChangeFormSourceType.
	 */
	enable_form_save(3,"启用表单保存","003",1,0,null,null,false),
	/**
	 * Upgrade operations leave the normal count alone: enabling an upgrade form lowers the upgrade
	 * count by one, and disabling one raises it by one.
	 */
	enable_form_save_upgrade(9,"启用升级表单保存","009",0,-1,FormSourceTypeEnum.create_form_upgrade,FormSourceTypeEnum.create_form_upgrade,false),
	import_form_save_pak(4,"pak导入表单保存","004",1,0,FormSourceTypeEnum.create_form_self,FormSourceTypeEnum.create_form_custom,false),
	disable_form_save(5,"停用表单保存","005",-1,0,null,null,false),	
	disable_form_save_upgrade(8,"停用升级表单保存","008",0,1,FormSourceTypeEnum.create_form_upgrade_disable,FormSourceTypeEnum.create_form_upgrade_disable,false),
	delete_form_save(6,"删除表单","006",-1,0,null,null,false),
	import_form_save_biz(7,"biz导入表单","007",1,0,FormSourceTypeEnum.import_form_self,FormSourceTypeEnum.import_form_custom,true);
	BizOperationEnum(int key, String name,String errorCode,int addCount,int addUpgradeCount,FormSourceTypeEnum type4TG,FormSourceTypeEnum type4Normal,boolean fromEgg) {
		this.setKey(key);
		this.setName(name);
		this.setErrorCode(errorCode);
		this.setAddCount(addCount);
		this.setAddUpgradeCount(addUpgradeCount);
		this.setType4TG(type4TG);
		this.setType4Normal(type4Normal);
		this.setFromEgg(fromEgg);
	}
	private int key;
	private String name;
	/** 单据操作错误码  */
	private String errorCode;
	/** 新增单据数量  */
	private int addCount;
	/** 新增升级单据数量   */
	private int addUpgradeCount;
	/** 多群工作流单据类型  */
	private FormSourceTypeEnum type4TG;
	/** 多群工作流单据类型  */
	private FormSourceTypeEnum type4Normal;
	/** 是否来自元蛋  */
	private boolean fromEgg;
	
	private static final BizOperationEnum[] ALL_VALUES = new BizOperationEnum[]{
		create_form_save,copy_form_save,enable_form_save,enable_form_save_upgrade,
		import_form_save_pak,disable_form_save,disable_form_save_upgrade,
		delete_form_save,import_form_save_biz
		};
	
	/**
	 * onlyFormReview selects type4TG, otherwise type4Normal. The result is true when the selected
	 * type is non-null. Every current constant has both null or both set.
	 */
	public boolean isChangeFormSourceType(boolean onlyFormReview){
		if(onlyFormReview){
			return this.getType4TG() != null;
		}else{
			return this.getType4Normal() != null;
		}
	}
	
	/** 是否新增单据数量  */
	public boolean isAddCount(){
		// Only the sign of addCount is checked. 1 adds a form, -1 removes one, 0 leaves the count
		// alone.
		return addCount > 0;
	}
	
	/** 是否减少单据单量  */
	public boolean isMinusCount(){
		return addCount < 0;
	}
	
	/** 是否更新升级单据数量  */
	public boolean isModifyUpgradeCount(){
		return addUpgradeCount != 0;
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

	/**
	 * Returns the full message key rather than the stored code, e.g. "biz.validate.error.006" for
	 * delete_form_save.
	 */
	public String getErrorCode() {
		return "biz.validate.error." + errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public int getAddCount() {
		return addCount;
	}

	public void setAddCount(int addCount) {
		this.addCount = addCount;
	}

	public int getAddUpgradeCount() {
		return addUpgradeCount;
	}

	public void setAddUpgradeCount(int addUpgradeCount) {
		this.addUpgradeCount = addUpgradeCount;
	}



	public FormSourceTypeEnum getType4TG() {
		return type4TG;
	}


	public void setType4TG(FormSourceTypeEnum type4tg) {
		type4TG = type4tg;
	}


	public FormSourceTypeEnum getType4Normal() {
		return type4Normal;
	}


	public void setType4Normal(FormSourceTypeEnum type4Normal) {
		this.type4Normal = type4Normal;
	}


	public boolean isFromEgg() {
		return fromEgg;
	}


	public void setFromEgg(boolean fromEgg) {
		this.fromEgg = fromEgg;
	}	
	
}
