/*
 * Holds static values shared across the app. MoreApps uses moreFetchPending and moreIMG so that
 * its catalog is fetched once per process and reused on later visits.
 */
package com.brivara.driver.fing;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class CC {

	public static int moreTotal = 0;
	public static boolean moreFetchPending = true;

	public static int splashTotal = 0;

	public static ArrayList<String> moreId;
	public static ArrayList<String> moreIMG;
	public static ArrayList<String> splashIMG;

	public static int randInt(int min, int max) {
		Random rand = new Random();
		// Returns a value from min to max inclusive: randInt(7, 9) gives 7, 8 or 9. max must not
		// be below min, or nextInt gets a bound of zero or less and throws
		// IllegalArgumentException.
		int randomNum = rand.nextInt((max - min) + 1) + min;
		Log.d(" random value", "" + randomNum);
		return randomNum;
	}

	public static int temp = 0;

	public static class Extra {
		public static final String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
		public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";
	}

	public static int counter = 0;
	public static int startAd = 0;
	public static int minBig = 7;
	public static int maxBig = 9;
	public static boolean flag1 = true;
	public static boolean flag2 = true;
	public static boolean flag = true;
	public static int myCounter = 0;
	public static int countadd = 0;
	public static int appnextcounter = 2;
	public static int cnt = 1;
	public static int oncreatecounter = 1;
	public static int cntgom = 0;
	public static int cntpg = 0;
	public static int cntrog = 0;
	public static int cntabout = 0;
}
