package com.brivara.driver.fing;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Makes an HTTP request and gives back the response body.
 */
public class ServiceHandler {

	public static final int GET = 1;

	/**
	 * @return the response body, or null when the call fails
	 */
	public String makeServiceCall(String url, int method) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Any method other than GET becomes a POST with no body.
			connection.setRequestMethod(method == GET ? "GET" : "POST");
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			try (InputStream in = connection.getInputStream()) {
				// The \A delimiter makes the whole body one token; a body with no characters gives
				// "".
				Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
				return scanner.hasNext() ? scanner.next() : "";
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			// HTTP error statuses also end here, because getInputStream throws IOException for
			// them.
			return null;
		}
	}
}
