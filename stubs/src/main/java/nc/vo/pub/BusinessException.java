// Stand-in for the host application server: the business exception that host services and the project throw.
package nc.vo.pub;

public class BusinessException extends Exception {
	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(Throwable cause) {
		super(cause == null ? null : cause.getMessage(), cause);
	}
}
