package com.google.ads;

/** Stand-in for the ad SDK, which cannot be had here: an ad, as its listener is told of it. */
public interface Ad {
}
