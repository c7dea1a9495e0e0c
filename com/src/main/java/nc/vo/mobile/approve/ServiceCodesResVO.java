/*
 * Holds an array of ServiceCodeResVO entries; the array is stored and returned as given, with no
 * copying or null check.
 */
package nc.vo.mobile.approve;

public class ServiceCodesResVO {

	private ServiceCodeResVO[] servicecoderes;

	public ServiceCodeResVO[] getServicecoderes() {
		return servicecoderes;
	}

	public void setServicecoderes(ServiceCodeResVO[] servicecoderes) {
		this.servicecoderes = servicecoderes;
	}

}
