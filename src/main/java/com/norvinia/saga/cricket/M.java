package com.norvinia.saga.cricket;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Random;

/**
 * Shared game state: the current screen, the screen size in pixels, the sound switch and the
 * store packages; each sound method plays its resource while sound is on.
 */
public class M {
	public static int GameScreen = 0;
	public static Random mRand = new Random();
	public static boolean setValue = true;
	public static int ScreenWidth = 800;
	public static int ScreenHeight = 480;
	public static String[] Package = {"com.norvinia.saga.cricket", "com.example.game1", "com.example.game2"};

	static SoundPool mSoundPool = null;
	static HashMap<Integer, Integer> mSoundIds = new HashMap<Integer, Integer>();

	public static void sound1(Context context, int id) { play(context, id); }
	public static void sound2(Context context, int id) { play(context, id); }
	public static void sound3Play(Context context, int id) { play(context, id); }
	public static void sound4(Context context, int id) { play(context, id); }
	public static void sound5(Context context, int id) { play(context, id); }
	public static void sound7(Context context, int id) { play(context, id); }
	public static void sound8(Context context, int id) { play(context, id); }
	public static void sound9(Context context, int id) { play(context, id); }

	/** Plays the sound resource once; a sound is loaded on its first play and played when ready. */
	public static synchronized void play(Context context, int id) {
		if (!setValue)
			return;
		if (mSoundPool == null) {
			mSoundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
			mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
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
