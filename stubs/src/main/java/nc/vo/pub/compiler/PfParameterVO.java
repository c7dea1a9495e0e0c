// Stand-in for the host application server: the parameters of a workflow action on a bill.
package nc.vo.pub.compiler;

import java.io.Serializable;

public class PfParameterVO implements Serializable {
	private static final long serialVersionUID = 1L;
	public String m_makeBillOperator;
	public String m_billId;
	public String m_billType;
}
