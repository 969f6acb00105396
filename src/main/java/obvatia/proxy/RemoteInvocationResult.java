package obvatia.proxy;

import java.io.Serializable;

/**
 * What a remote invocation returned, or the exception it threw.
 */
public class RemoteInvocationResult implements Serializable {

	private Object value;

	private Throwable throwable;

	/**
	 * Use setValue for a normal return and the Throwable constructor for an exception. If both are
	 * null, the proxy returns null.
	 */
	public RemoteInvocationResult() {
	}

	public RemoteInvocationResult(Throwable throwable) {
		this.throwable = throwable;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Throwable getThrowable() {
		return throwable;
	}
}
