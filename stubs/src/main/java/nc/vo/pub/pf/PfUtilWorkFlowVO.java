// Stand-in for the host application server: the workflow state of an approval action.
package nc.vo.pub.pf;

import java.io.Serializable;

public class PfUtilWorkFlowVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
