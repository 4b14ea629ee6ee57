package com.norvinia.saga.cricket;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Random;

/**
 * Shared game state: the current screen, the screen size in pixels, the sound switch and the
 * store packages; play sounds a resource while sound is on.
 */
public class M {
	public static int GameScreen = 0;
	public static Random mRand = new Random();
	public static boolean soundOn = true;
	public static int ScreenWidth = 800;
	public static int ScreenHeight = 480;
	public static String[] Package = {"com.norvinia.saga.cricket", "com.example.game1", "com.example.game2"};

	static SoundPool mSoundPool = null;
	static HashMap<Integer, Integer> mSoundIds = new HashMap<Integer, Integer>();

	/** Plays the sound resource once; a sound is loaded on its first play and played when ready. */
	public static synchronized void play(Context context, int id) {
		if (!soundOn)
			return;
		if (mSoundPool == null) {
			// Created on the first play while sound is on: up to eight sounds at once, on the
			// music stream.
			mSoundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
			mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
					// Status 0 means the load succeeded, so a failed load stays silent. Every load
					// comes from a first play, so each is played here once ready.
					if (status == 0)
						pool.play(sampleId, 1, 1, 0, 0, 1);
				}
			});
		}
		Integer sampleId = mSoundIds.get(id);
		if (sampleId == null)
			mSoundIds.put(id, mSoundPool.load(context, id, 1));
		else
			mSoundPool.play(sampleId, 1, 1, 0, 0, 1);
	}
}
