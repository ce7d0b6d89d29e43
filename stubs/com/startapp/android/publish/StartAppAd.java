// Stand-in for the StartApp SDK: showAd and loadAd only log.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	/**
	 * The context is ignored in this stub.
	 */
	public StartAppAd(Context context) {
	}

	public void showAd() {
		Log.i("StartApp", "StartAppAd.showAd");
	}

	public void loadAd() {
		Log.i("StartApp", "StartAppAd.loadAd");
	}
}
