// Stand-in for the host application server: one parsed formula: its target attribute and the variables its expression reads.
package nc.vo.pub.formulaset;

public class VarryVO {
	private final String formulaName;
	private final String[] varry;

	public VarryVO(String formulaName, String[] varry) {
		this.formulaName = formulaName;
		this.varry = varry;
	}

	public String getFormulaName() {
		return formulaName;
	}

	public String[] getVarry() {
		return varry;
	}
}
