// Stand-in for Google Mobile Ads: loadAd reports "loaded" later on the main thread, to the
// listener set by then; show only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The request is ignored and loading never fails, unlike the real SDK.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdMob", "InterstitialAd.loadAd " + adUnitId);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onAdLoaded();
		});
	}

	public void show() {
		Log.i("AdMob", "InterstitialAd.show " + adUnitId);
	}
}
