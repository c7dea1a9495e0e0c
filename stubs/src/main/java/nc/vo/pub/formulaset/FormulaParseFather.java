// Stand-in for the host application server: the formula engine, handed on to JEXL. A formula is "target->expression" or a bare
// expression; its variables are the names the expression reads. A value given as text in double
// quotes is a string literal.
package nc.vo.pub.formulaset;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlScript;
import org.apache.commons.jexl3.MapContext;

public abstract class FormulaParseFather {
	private static final JexlEngine JEXL = new JexlBuilder().strict(false).silent(false).create();
	private String[] targets = new String[0];
	private JexlScript[] scripts = new JexlScript[0];
	private final MapContext variables = new MapContext();
	private Hashtable[] dataArray;

	public void setExpress(String formula) {
		setExpressArray(new String[] { formula });
	}

	public void setExpressArray(String[] formulas) {
		targets = new String[formulas.length];
		scripts = new JexlScript[formulas.length];
		for (int i = 0; i < formulas.length; i++) {
			int arrow = formulas[i].indexOf("->");
			targets[i] = arrow < 0 ? null : formulas[i].substring(0, arrow).trim();
			scripts[i] = JEXL.createScript(arrow < 0 ? formulas[i] : formulas[i].substring(arrow + 2));
		}
	}

	public VarryVO getVarry() {
		return getVarryArray()[0];
	}

	public VarryVO[] getVarryArray() {
		VarryVO[] varrys = new VarryVO[scripts.length];
		for (int i = 0; i < scripts.length; i++) {
			List<String> names = new ArrayList<String>();
			for (List<String> path : scripts[i].getVariables()) {
				names.add(String.join(".", path));
			}
			varrys[i] = new VarryVO(targets[i], names.toArray(new String[0]));
		}
		return varrys;
	}

	public void addVariable(String name, Object value) {
		variables.set(name, literal(value));
	}

	public String getValue() {
		Object value = scripts[0].execute(variables);
		return value == null ? null : value.toString();
	}

	/** Per formula, a map of variable name to one value per row. */
	public void setDataSArray(Hashtable[] data) {
		dataArray = data;
	}

	/** Per formula, the value for each row of the data set by setDataSArray; the rows are counted over all formulas' data. */
	public String[][] getValueSArray() {
		String[][] results = new String[scripts.length][];
		int rows = 0;
		for (Hashtable data : dataArray) {
			for (Object column : data.values()) {
				rows = Math.max(rows, ((Object[]) column).length);
			}
		}
		for (int i = 0; i < scripts.length; i++) {
			results[i] = new String[rows];
			for (int row = 0; row < rows; row++) {
				MapContext context = new MapContext();
				for (Object entry : dataArray[i].entrySet()) {
					Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
					context.set((String) e.getKey(), literal(((Object[]) e.getValue())[row]));
				}
				Object value = scripts[i].execute(context);
				results[i][row] = value == null ? null : value.toString();
			}
		}
		return results;
	}

	private static Object literal(Object value) {
		if (value instanceof String) {
			String text = (String) value;
			if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
				return text.substring(1, text.length() - 1);
			}
		}
		return value;
	}
}
