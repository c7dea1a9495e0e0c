// Stand-in for the host application server: an organisation unit.
package nc.vo.uap.pf;

import java.io.Serializable;

public class OrganizeUnit implements Serializable {
	private static final long serialVersionUID = 1L;
}
