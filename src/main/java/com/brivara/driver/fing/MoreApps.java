package com.brivara.driver.fing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Show store list page
 */
public class MoreApps extends Activity implements OnClickListener {

	// URL to get the app list JSON
	private static String url = "http://apps-catalog.example/SpecialMoreapps/json.php?categoryName=com.appstore";

	// JSON Node names
	private static final String TAG_APPS = "frontlink";
	private static final String ID = "link_path";
	private static final String IMG_URL = "logo";

	// apps JSONArray
	JSONArray apps = null;
	ImageView iv_no;
	ImageView iv_yes;

	ProgressBar progressBar;
	GridView gridView;
	static volatile ArrayList<String> moreId = new ArrayList<String>();
	MoreApps_Adapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.moreapps);
		iv_no = findViewById(R.id.iv_no);
		iv_yes = findViewById(R.id.iv_yes);
		iv_no.setOnClickListener(this);
		iv_yes.setOnClickListener(this);

		progressBar = findViewById(R.id.ss_progress);
		gridView = findViewById(R.id.ss_gridview);

		// The catalog is fetched only once per process; while offline, moreFetchPending stays true
		// so a later visit retries.
		if (CC.moreFetchPending) {

			if (isOnline()) {
				CC.moreFetchPending = false;
				new GetApps().execute();
			}
		} else // else of (CC.moreFetchPending)
		{
			progressBar.setVisibility(View.INVISIBLE);
			// This branch runs only after a fetch started; until it ends, moreId holds the lists
			// of the last fetch (at first empty), and an empty list leaves the grid unset.
			if ((!isOnline()) && (moreId.size() != 0)) {
				mAdapter = new MoreApps_Adapter(MoreApps.this, moreId, CC.moreIMG);
				gridView.setAdapter(mAdapter);
			} else {

				if (CC.moreFetchPending) {
					try {
						CC.moreFetchPending = false;
						new GetApps().execute();
					} catch (Exception e) {

					}

				} else {
					try {
						if (moreId.size() != 0) {
							mAdapter = new MoreApps_Adapter(MoreApps.this, moreId, CC.moreIMG);
							gridView.setAdapter(mAdapter);
						}
					} catch (Exception e) {

					}
				}

			}

		} // end of else of (CC.moreFetchPending)

		// Grid positions match moreId indexes because the adapter is built from the same list.
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent rateIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + moreId.get(position)));
				startActivity(rateIntent);
			}
		});
	}

	/**
	 * for checking internet connection check
	 * 
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A connecting network counts as online so the fetch can start during connection setup.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * set data on grid view
	 */
	public void setGridData() {
		try {
			if (moreId.size() > 0) {
				mAdapter = new MoreApps_Adapter(MoreApps.this, moreId, CC.moreIMG);
				gridView.setAdapter(mAdapter);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Async class for getting json data from server
	 * 
	 */
	private class GetApps extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(url, ServiceHandler.GET);

			Log.d("Response: ", "> " + jsonStr);

			// New lists are filled here and published whole at the end, so a failed or empty
			// response leaves empty lists rather than old data, and no page reads a half-filled one.
			ArrayList<String> ids = new ArrayList<String>();
			ArrayList<String> logos = new ArrayList<String>();

			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);
					// Getting JSON Array node
					apps = jsonObj.getJSONArray(TAG_APPS);

					for (int i = 0; i < apps.length(); i++) {
						JSONObject c = apps.getJSONObject(i);

						String id = c.getString(ID);
						String imageUrl = c.getString(IMG_URL);

						Log.e("hello", id + "name=" + imageUrl);

						// Entries whose logo is comappstore.png are skipped, keeping moreId and
						// CC.moreIMG in step index for index.
						if (imageUrl.indexOf("comappstore.png") != -1) {
							Log.e("ellssss", "esllllllllll");
						} else {
							ids.add(id);
							// The logo field is a path relative to the catalog host and is made
							// absolute here.
							logos.add("http://apps-catalog.example/SpecialMoreapps/" + imageUrl);
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");

			}
			CC.moreIMG = logos;
			moreId = ids;

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressBar.setVisibility(View.GONE);
			// Runs on the UI thread, so the adapter can be set here; with no entries the grid
			// stays empty.
			setGridData();

		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_no) {
			// iv_no goes back to the game by starting a new launcher, since the old one finished
			// when this page opened.
			Intent i = new Intent(getApplicationContext(), AndroidLauncher.class);
			startActivity(i);
			finish();
		}
		if (v.getId() == R.id.iv_yes) {
			finish();
		}

	}

	@Override
	public void onBackPressed() {
		// back button is disabled on this page
	}
}
