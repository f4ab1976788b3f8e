/*
 * Catalog of purchasable items shared by all billing paths. Each constant holds its index type and
 * a title. It also has one product code per carrier: idContentMM for the mm handler, idContentWO
 * for cu and idContentTE for te. price is a string in yuan passed to the SDKs, and truePrice is
 * the number recorded in analytics. The type values run 0 to 11 in declaration order, and
 * PayWrapper_mm_sms sends 9 to 11 to Alipay.
 */
package com.zentevik.riribuyu;

public enum PurchaseItem {
	item0(0, "", "30000金币", "30000834160001", "140801047988", "FFCA3829445A4AE8E0430100007FD713", "3.00", 3.0),
	item1(1, "", "50000金币", "30000834160002", "140801047989", "FFCA3829445B4AE8E0430100007FD713", "5.00", 5.0),
	item2(2, "", "150000金币", "30000834160003", "140801047990", "FFCA3829445C4AE8E0430100007FD713", "15.00", 15.0),
	item3(3, "", "60钻石", "30000834160004", "140801047991", "FFCA3829445D4AE8E0430100007FD713", "3.00", 3.0),
	item4(4, "", "110钻石", "30000834160005", "140801047992", "FFCA3829445E4AE8E0430100007FD713", "5.00", 5.0),
	item5(5, "", "350钻石", "30000834160006", "140801047993", "FFCA3829445F4AE8E0430100007FD713", "15.00", 15.0),
	item6(6, "", "缤纷大礼包", "30000834160008", "140801047995", "FFCA382944614AE8E0430100007FD713", "15.00", 15.0),
	item7(7, "", "宝箱一次", "30000834160009", "140801047996", "FFCA382944624AE8E0430100007FD713", "2.00", 2.0),
	item8(8, "", "宝箱十次", "30000834160010", "140801047997", "FFCA382944634AE8E0430100007FD713", "15.00", 15.0),
//	ALIPAY
	item9(9, "海量的金币和钻石还不赶紧入手", "400000金币+60钻石", "30000827939410", "140812050810", "00A57F30B2016ADBE0530100007FECF9", "30.00", 30.0), 
	item10(10, "海量的金币和钻石还不赶紧入手", "900000金币+110钻石", "30000827939411", "140812050811", "00A57F30B2026ADBE0530100007FECF9", "60.00", 60.0), 
	item11(11, "海量的金币和钻石还不赶紧入手", "2000000金币+350钻石", "30000827939412", "140812050812", "00A57F30B2036ADBE0530100007FECF9", "120.00", 120.0); 
	
	public String desc;
	public String title;
	public String price;
	public String idContentMM;
	public String idContentWO;
	public String idContentTE;
	public int type;
	public double truePrice;

	/**
	 * Argument order differs from assignment order: the three codes come before price and
	 * truePrice. For example, item7 takes "2.00" and 2.0 last.
	 */
	PurchaseItem(int type, String desc, String title, String idContentMM, String idContentWO, String idContentTE, String price, double truePrice) {
		this.type = type;
		this.desc = desc;
		this.title = title;
		this.idContentMM = idContentMM;
		this.price = price;
		this.idContentWO = idContentWO;
		this.idContentTE = idContentTE;
		this.truePrice = truePrice;
	}

	/**
	 * No constant uses this constructor; it leaves desc null and truePrice at 0.0.
	 */
	PurchaseItem(int type, String title, String idContentMM, String idContentWO, String idContentTE, String price) {
		this.type = type;
		this.title = title;
		this.idContentMM = idContentMM;
		this.price = price;
		this.idContentWO = idContentWO;
		this.idContentTE = idContentTE;
	}

	/**
	 * Linear scan over values() that returns null for an index no constant has, such as -1 or 12.
	 */
	public static PurchaseItem getPurchaseItemByType(int type) {
		for (PurchaseItem purchaseItem : values()) {
			if (type == purchaseItem.type) {
				return purchaseItem;
			}
		}
		return null;
	}
}
