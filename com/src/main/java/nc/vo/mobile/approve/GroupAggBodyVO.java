/*
 * Holds one body table's rows as MobileValueObject wrappers, tagged with a table code. setVos
 * wraps each given value object and getVos unwraps them again, so the two work as a pair. setMVos
 * and getMVos read and write the wrappers directly.
 */
package nc.vo.mobile.approve;

import nc.vo.pub.CircularlyAccessibleValueObject;

public class GroupAggBodyVO {
	private String tablecode;
	private MobileValueObject[] vos;

	public MobileValueObject[] getMVos() {
		return vos;
	}

	public CircularlyAccessibleValueObject[] getVos() {
		// Returns null rather than an empty array when there are no rows; otherwise each element
		// is the value object held by the matching wrapper.
		if (vos == null || vos.length == 0) {
			return null;
		} else {
			CircularlyAccessibleValueObject[] mvos = new CircularlyAccessibleValueObject[vos.length];
			for (int i = 0; i < vos.length; i++) {
				mvos[i] = vos[i].getValueObject();
			}
			return mvos;
		}
	}

	public void setVos(CircularlyAccessibleValueObject[] vos) {
		// A null or empty input leaves the current rows as they are instead of clearing them.
		if (vos == null || vos.length == 0) {
			return;
		} else {
			MobileValueObject[] mvos = new MobileValueObject[vos.length];
			for (int i = 0; i < vos.length; i++) {
				mvos[i] = new MobileValueObject(vos[i]);
			}
			this.vos = mvos;
		}
	}

	public void setMVos(MobileValueObject[] vos) {
		this.vos = vos;
	}

	public String getTablecode() {
		return tablecode;
	}

	public void setTablecode(String tablecode) {
		this.tablecode = tablecode;
	}

}
