package com.google.ads;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen ad: it loads at once, and when shown it has nothing to
 * show, so it is presented and dismissed at once.
 */
public class InterstitialAd implements Ad {
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
		if (listener != null) {
			listener.onReceiveAd(this);
		}
	}

	public void show() {
		if (ready) {
			ready = false;
			if (listener != null) {
				listener.onPresentScreen(this);
				listener.onDismissScreen(this);
			}
		}
	}
}
