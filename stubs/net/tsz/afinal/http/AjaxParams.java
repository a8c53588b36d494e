/*
 * Stand-in for the afinal library's AjaxParams (the library is served by no registry here):
 * request parameters, sent by FinalHttp as a URL-encoded query in the order they were put.
 */
package net.tsz.afinal.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {

	private final LinkedHashMap<String, String> mParams = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		mParams.put(key, value);
	}

	/** "k1=v1&k2=v2", each part URL-encoded as UTF-8. */
	public String getParamString() {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> e : mParams.entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		return sb.toString();
	}
}
