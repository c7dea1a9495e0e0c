/*
 * Evaluates formulas across rows of value objects. It gathers each formula's variable values row
 * by row, hands them to FormulaParse, and writes each result to the attribute the formula names.
 * Null or empty formulas or rows make it return without work.
 */
package nc.itf.approve.mobile;

import java.util.Hashtable;

import nc.bs.pub.formulaparse.FormulaParse;
import nc.vo.mobile.approve.MobileValueObject;
import nc.vo.pub.formulaset.VarryVO;

/**
 * 移动审批公式解析辅助类
 * 
 * 
 */
public class ExecFormulasTool {

	public static void batchExecFormulas(String[] formulas,
			MobileValueObject[] vos) {
		if (formulas == null || formulas.length <= 0 || vos == null
				|| vos.length <= 0) {
			return;
		}
		FormulaParse f = new FormulaParse();
		f.setExpressArray(formulas);
		VarryVO[] varrys = f.getVarryArray();
		// Holds one variable table per formula, so index i lines up with results[i] later.
		Hashtable[] hs = new Hashtable[varrys.length];
		if (varrys != null) {
			for (int i = 0; i < varrys.length; i++) {
				VarryVO varry = varrys[i];
				Hashtable<String, String[]> h = new Hashtable<String, String[]>();
				String[] strVarry = varry.getVarry();
				if (strVarry != null) {
					for (int j = 0; j < strVarry.length; j++) {
						String key = strVarry[j];
						String[] os = new String[vos.length];
						for (int row = 0; row < vos.length; row++) {
							Object o = vos[row].getAttributeValue(key);
							String value = null;
							if (o != null) {
								// Values are wrapped in double quotes before parsing, and a null
								// attribute stays null.
								value = "\"" + o.toString() + "\"";
							}
							os[row] = value;
						}
						h.put(key, os);
					}
				}
				hs[i] = h;
			}
		}
		f.setDataSArray(hs);
		String[][] results = f.getValueSArray();
		if (results != null) {
			for (int i = 0; i < results.length; i++) {
				String[] result = results[i];
				VarryVO varry = varrys[i];
				for (int row = 0; row < vos.length; row++) {
					String formulaname = varry.getFormulaName();
					// A formula with a blank name assigns nothing.
					if (formulaname != null && formulaname.trim().length() > 0) {
						Object obj = vos[row].getAttributeValue(formulaname);
						if (null == obj)// 没有设置值时才赋值
							vos[row].setAttributeValue(formulaname, result[row]);
					}
				}
			}
		}
	}
}
