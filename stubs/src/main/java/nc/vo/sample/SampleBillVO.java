// Stand-in for the host application server: one sample business bill of the host (bill type SP01): head SampleHeadVO on table
// sample_bill, body rows SampleBodyVO on table sample_bill_b; its metadata rows are in pub_votable.
package nc.vo.sample;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;

public class SampleBillVO extends AggregatedValueObject {
	private static final long serialVersionUID = 1L;
	private CircularlyAccessibleValueObject parent;
	private CircularlyAccessibleValueObject[] children;

	public CircularlyAccessibleValueObject getParentVO() {
		return parent;
	}

	public void setParentVO(CircularlyAccessibleValueObject parent) {
		this.parent = parent;
	}

	public CircularlyAccessibleValueObject[] getChildrenVO() {
		return children;
	}

	public void setChildrenVO(CircularlyAccessibleValueObject[] children) {
		this.children = children;
	}
}
