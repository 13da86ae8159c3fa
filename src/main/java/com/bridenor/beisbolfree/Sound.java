package com.bridenor.beisbolfree;

import android.media.SoundPool;

/** One sound loaded into the Audio's SoundPool. */
public class Sound {
	private final SoundPool soundPool;
	private final int soundId;
	private int streamId;

	Sound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	public void play(float volume) {
		play(volume, 0, 1);
	}

	public void play(float volume, int loop, float rate) {
		streamId = soundPool.play(soundId, volume, volume, 0, loop, rate);
	}

	public void stop() {
		soundPool.stop(streamId);
	}

	/** The id of this sound in the SoundPool, as SoundPool.play takes it. */
	public int getSoundId() {
		return soundId;
	}
}
