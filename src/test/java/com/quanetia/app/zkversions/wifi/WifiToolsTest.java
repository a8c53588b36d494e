/*
 * Checks that WifiTools.tellWifi sends the router's SSID and password as a GET to the camera's
 * fixed address. A local server set as the HTTP proxy records each request line.
 */
package com.quanetia.app.zkversions.wifi;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** Job 19: the camera in AP mode is told the router over HTTP (a local server stands in for it). */
@RunWith(RobolectricTestRunner.class)
public class WifiToolsTest {

	@Test
	public void tellWifiSendsRouterAndPassword() throws Exception {
		// The handler runs off the test thread, so each method and full URI reaches the test
		// through this queue.
		final BlockingQueue<String> requests = new ArrayBlockingQueue<String>(4);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
			byte[] body = "OK".getBytes();
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// The previous proxy values are kept so restore can put them back.
		String host = System.getProperty("http.proxyHost"), port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			new WifiTools().tellWifi("Home Net", "p&ss=1");
			String req = requests.poll(10, TimeUnit.SECONDS);
			// Through a proxy the request line carries the absolute URI. The space is encoded as
			// +, and & and = as %26 and %3D, so the password stays a single parameter.
			assertEquals("GET http://192.168.169.1/wireless_sta?SSID=Home+Net&SecurityMode=6&passwd=p%26ss%3D1", req);
			// Lets anything tellWifi posted to the main looper run before the test ends.
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		} finally {
			restore("http.proxyHost", host);
			restore("http.proxyPort", port);
			server.stop(0);
		}
	}

	/**
	 * An unset property is cleared rather than set, because System.setProperty rejects a null
	 * value.
	 */
	private static void restore(String key, String value) {
		if (value == null)
			System.clearProperty(key);
		else
			System.setProperty(key, value);
	}
}
