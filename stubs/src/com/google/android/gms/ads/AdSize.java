// Stand-in for Google's ad service (com.google.android.gms.ads), which can't be had here.
package com.google.android.gms.ads;

public enum AdSize {
	SMART_BANNER
}
