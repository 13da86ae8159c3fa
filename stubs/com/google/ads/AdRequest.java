package com.google.ads;

/** Stand-in for the ad SDK: a request for an ad. */
public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}

	public AdRequest addKeyword(String keyword) {
		return this;
	}
}
