/*
 * Plays six short raw sounds through a single SoundPool held in static fields and shared across
 * callers. initSounds loads every resource and maps its resource id to the sample id the pool
 * returns. playSound builds the pool on first use, turns ids 1 to 6 into S1 to S6, and plays that
 * sample once at full volume; any other id plays nothing.
 */
package com.pridenex.cangkulanoffline;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPlayer {

	public static final int S1 = R.raw.s1;
	public static final int S2 = R.raw.s2;
	public static final int S3 = R.raw.s3;
	public static final int S4 = R.raw.s4;
	public static final int S5 = R.raw.s5;
	public static final int S6 = R.raw.s6;

	private static SoundPool soundPool;
	private static HashMap soundPoolMap;

	public static void initSounds(Context context) {

		// Allows at most two sounds to play at once on the music stream.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap(3);
		// SoundPool loads asynchronously, so a sound requested right after initialisation may not
		// play yet.
		soundPoolMap.put(S1, soundPool.load(context, R.raw.s1, 1));
		soundPoolMap.put(S2, soundPool.load(context, R.raw.s2, 2));
		soundPoolMap.put(S3, soundPool.load(context, R.raw.s3, 3));
		soundPoolMap.put(S4, soundPool.load(context, R.raw.s4, 4));
		soundPoolMap.put(S5, soundPool.load(context, R.raw.s5, 5));
		soundPoolMap.put(S6, soundPool.load(context, R.raw.s6, 6));
	}

	public static void playSound(Context context, int soundID) {
		// Lazy setup means callers need not call initSounds first.
		if (soundPool == null || soundPoolMap == null) {
			initSounds(context);
		}
		float volume = 1;// whatever in the range = 0.0 to 1.0

		if (soundID == 1) {
			soundPool.play((Integer) soundPoolMap.get(S1), volume, volume, 1,
					0, 1f);
		} else if (soundID == 2) {
			soundPool.play((Integer) soundPoolMap.get(S2), volume, volume, 1,
					0, 1f);
		} else if (soundID == 3) {
			soundPool.play((Integer) soundPoolMap.get(S3), volume, volume, 1,
					0, 1f);
		} else if (soundID == 4) {
			soundPool.play((Integer) soundPoolMap.get(S4), volume, volume, 1,
					0, 1f);
		} else if (soundID == 5) {
			soundPool.play((Integer) soundPoolMap.get(S5), volume, volume, 1,
					0, 1f);
		} else if (soundID == 6) {
			soundPool.play((Integer) soundPoolMap.get(S6), volume, volume, 1,
					0, 1f);
		}

	}
}
