// Stand-in for Google's push client (com.google.android.gms.gcm), whose service can't be had here:
// each registration gives a new random id.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String register(String... senderIds) throws IOException {
		// Never throws here, unlike the real register, which can fail with IOException.
		return UUID.randomUUID().toString();
	}
}
