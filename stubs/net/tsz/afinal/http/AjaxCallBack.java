/*
 * Stand-in for the afinal library's AjaxCallBack (the library is served by no registry here):
 * the callbacks of one FinalHttp request, all called on the main thread.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

	public void onStart() {
	}

	public void onLoading(long count, long current) {
	}

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
