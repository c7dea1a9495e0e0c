// Stand-in for the host application server: a workflow note.
package nc.vo.pub.workflownote;

import java.io.Serializable;

public class WorkflownoteVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
