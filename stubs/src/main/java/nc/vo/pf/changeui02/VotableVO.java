// Stand-in for the host application server: the table metadata of one side (head or body) of a bill type.
package nc.vo.pf.changeui02;

import java.io.Serializable;

public class VotableVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String votable;
	private String pkfield;
	private String billvo;
	private String headitemvo;

	public String getVotable() {
		return votable;
	}

	public String getPkfield() {
		return pkfield;
	}

	public String getBillvo() {
		return billvo;
	}

	public String getHeaditemvo() {
		return headitemvo;
	}
}
