/*
 * Value passed from SyncTask to observers. status is PEND when a sync starts or END when it
 * finishes, and result holds the outcome code, which is 0 unless given.
 */
package com.daldanor.orthdoctor.sync;

public final class SyncResult {
	public String		status;
	int				result;

	public SyncResult() {}

	public SyncResult(String status) {
		this(status, 0);
	}

	public SyncResult(String status, int result) {
		this.status = status;
		this.result = result;
	}

	@Override
	public final String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("[SyncResult:");
		sb.append("status=" + status);
		sb.append(" result=" + result);
		sb.append("]");
		return sb.toString();
	}

}
