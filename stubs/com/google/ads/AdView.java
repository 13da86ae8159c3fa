package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner: a plain grey bar that loads at once; a tap on it leaves the
 * application, as a tap on an ad would.
 */
public class AdView extends View implements Ad {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
		setOnClickListener(v -> {
			if (listener != null) {
				listener.onLeaveApplication(this);
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onReceiveAd(this);
		}
	}
}
