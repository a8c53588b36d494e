/*
 * Stand-in for the afinal library's FinalHttp (the library is served by no registry here): an
 * HTTP GET over HttpURLConnection, run on a worker thread, with the callbacks posted to the main
 * thread. Proxy settings are the JVM's own (http.proxyHost / http.proxyPort).
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Each get adds the encoded parameters to the URL and starts a new thread, which reads the whole
 * body into memory and reports onStart, onLoading after each chunk, then onSuccess or onFailure,
 * each posted through the main-thread Handler.
 */
public class FinalHttp {

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private int mTimeout = 10 * 1000;

	/** Connect and read timeout in milliseconds. */
	public void configTimeout(int timeout) {
		mTimeout = timeout;
	}

	public <T> void get(String url, AjaxCallBack<T> callBack) {
		get(url, null, callBack);
	}

	public <T> void get(String url, AjaxParams params, final AjaxCallBack<T> callBack) {
		String query = params == null ? "" : params.getParamString();
		if (query.length() > 0) {
			url += (url.indexOf('?') < 0 ? "?" : url.endsWith("?") ? "" : "&") + query;
		}
		final String fullUrl = url;
		new Thread(new Runnable() {
			@Override
			public void run() {
				doGet(fullUrl, callBack);
			}
		}).start();
	}

	@SuppressWarnings("unchecked")
	private <T> void doGet(String url, final AjaxCallBack<T> callBack) {
		mHandler.post(() -> callBack.onStart());
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(mTimeout);
			conn.setReadTimeout(mTimeout);
			final int code = conn.getResponseCode();
			if (code >= 300) {
				final String msg = conn.getResponseMessage();
				mHandler.post(() -> callBack.onFailure(new IOException("HTTP " + code + " " + msg), code, msg));
				return;
			}
			final long count = conn.getContentLengthLong();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			InputStream in = conn.getInputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
				final long current = out.size();
				mHandler.post(() -> callBack.onLoading(count < 0 ? current : count, current));
			}
			in.close();
			final String body = new String(out.toByteArray(), StandardCharsets.UTF_8);
			mHandler.post(() -> callBack.onSuccess((T) body));
		} catch (final IOException e) {
			mHandler.post(() -> callBack.onFailure(e, 0, String.valueOf(e)));
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
