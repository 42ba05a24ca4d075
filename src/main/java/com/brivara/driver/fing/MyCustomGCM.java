package com.brivara.driver.fing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Registers this install for push messages once; the registration id is kept in the app's
 * SharedPreferences, so a later launch does not register again.
 */
public class MyCustomGCM {

	// The push project's sender id.
	private static final String SENDER_ID = "000000000000";
	private static final String PROPERTY_REG_ID = "registration_id";

	public static void myGCM(final Context context, final String tag, final String appName) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Any stored id ends the call, so an install registers once until its preferences are
		// cleared.
		if (preferences.contains(PROPERTY_REG_ID)) {
			return;
		}
		// Registration is network work, so it runs off the UI thread.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					String regId = GoogleCloudMessaging.getInstance(context).register(SENDER_ID);
					// commit() writes synchronously; it runs here on the background thread.
					preferences.edit().putString(PROPERTY_REG_ID, regId).commit();
					Log.i(tag, appName + " registration id: " + regId);
				} catch (IOException e) {
					// Nothing is stored on failure, so the next call tries again.
					Log.e(tag, appName + " registration failed", e);
				}
				return null;
			}
		}.execute();
	}
}
