/*
 * Wraps one SoundPool of up to 20 streams playing at once for an Activity; newSound opens an
 * asset, hands its descriptor to the pool and wraps the returned id in a Sound that plays and
 * stops through the same pool.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

/** Loads .ogg files from assets/ into one SoundPool. */
public class Audio {
	private final Activity activity;
	private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

	public Audio(Activity activity) {
		this.activity = activity;
		// Sends the device volume keys to the music stream while this Activity is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	public Sound newSound(String fileName) {
		// The descriptor is closed once load has been given it; a missing or unreadable asset
		// becomes an unchecked RuntimeException that names the file.
		try (AssetFileDescriptor fd = activity.getAssets().openFd(fileName)) {
			return new Sound(soundPool, soundPool.load(fd, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}

	public SoundPool getSoundPool() {
		return soundPool;
	}
}
