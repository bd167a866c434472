package www.seeyon.com.biz.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import www.seeyon.com.biz.BizEgg;
import www.seeyon.com.biz.BizEggID;

public class BizEnumsTest {

	@Test
	public void eggSourceByKeyGivesItsFormSource() {
		assertEquals(BizEggSourceType.public_egg, BizEggSourceType.getByKey(3));
		assertEquals(BizEggSourceType.self_egg, BizEggSourceType.getByKey(99));
		assertEquals(FormSourceTypeEnum.import_form_shop, BizEggSourceType.public_egg.getFormSource(true));
		assertEquals(FormSourceTypeEnum.import_form_shop, BizEggSourceType.private_egg.getFormSource(false));
		assertEquals(FormSourceTypeEnum.import_form_self, BizEggSourceType.self_egg.getFormSource(true));
		assertEquals(FormSourceTypeEnum.import_form_custom, BizEggSourceType.self_egg.getFormSource(false));
	}

	@Test
	public void operationRules() {
		assertTrue(BizOperationEnum.create_form_save.isChangeFormSourceType(true));
		assertTrue(BizOperationEnum.create_form_save.isChangeFormSourceType(false));
		assertFalse(BizOperationEnum.delete_form_save.isChangeFormSourceType(true));
		assertFalse(BizOperationEnum.delete_form_save.isChangeFormSourceType(false));
		assertTrue(BizOperationEnum.create_form_save.isAddCount());
		assertFalse(BizOperationEnum.create_form_save.isMinusCount());
		assertTrue(BizOperationEnum.disable_form_save.isMinusCount());
		assertFalse(BizOperationEnum.enable_form_save_upgrade.isAddCount());
		assertTrue(BizOperationEnum.enable_form_save_upgrade.isModifyUpgradeCount());
		assertFalse(BizOperationEnum.create_form_save.isModifyUpgradeCount());
		assertEquals("biz.validate.error.006", BizOperationEnum.delete_form_save.getErrorCode());
	}

	@Test
	public void formSourceByKeyAndItsCustomerName() {
		BizEgg.setCustomerName("本单位");
		assertEquals(FormSourceTypeEnum.import_form_shop, FormSourceTypeEnum.getTypeByKey(5));
		assertEquals(FormSourceTypeEnum.create_form_custom, FormSourceTypeEnum.getTypeByKey(99));
		assertEquals("0", FormSourceTypeEnum.getTypeByKey(0).getCustomerName());
		assertEquals("本单位", FormSourceTypeEnum.import_form_shop.getCustomerName());
		BizEggID owner = new BizEggID("客户乙");
		FormSourceTypeEnum shop = FormSourceTypeEnum.import_form_shop;
		assertEquals("公有蛋", shop.getCustomerName(new BizEgg(BizEggSourceType.public_egg, true, owner)));
		assertEquals("客户乙", shop.getCustomerName(new BizEgg(BizEggSourceType.private_egg, true, owner)));
		assertEquals("本单位", shop.getCustomerName(new BizEgg(BizEggSourceType.private_egg, false, owner)));
	}
}
