// Stand-in for the TH ads SDK, not rebuilt here: it shows no ad, it logs each call.
package net.thdl;

import android.app.Activity;
import android.util.Log;

public class THAdsManager {
	public static void a(Activity activity) {
		Log.i("THAdsManager", "start ads: " + activity);
	}

	public static void b(String placement) {
		Log.i("THAdsManager", "show ad: " + placement);
	}
}
