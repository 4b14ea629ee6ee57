package com.norvinia.saga.cricket;

import android.view.MotionEvent;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;

/** Test helper: starts the game, draws frames with a GL10 stand-in and taps at world places. */
class Game {
	// Stand-in GL10: every call does nothing.
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (proxy, method, args) -> null);

	/**
	 * setup() runs onCreate through onResume, so GameRenderer and its root group exist before any
	 * frame.
	 */
	final Start start = Robolectric.buildActivity(Start.class).setup().get();
	final GameRenderer mGR = start.mGR;

	/** Draws n frames of the root group (game logic included), without the frame pacing. */
	void frames(int n) {
		for (int i = 0; i < n; i++)
			mGR.root.draw(GL);
	}

	void touch(int action, float x, float y) {
		// World to pixels with y pointing down: on an 800x480 screen, (-0.8, -0.7) becomes (80,
		// 408).
		start.onTouchEvent(MotionEvent.obtain(0, 0, action, (x / 2 + 0.5f) * M.ScreenWidth, (0.5f - y / 2) * M.ScreenHeight, 0));
	}

	/** Draws a frame, presses and releases at world (x, y), then draws the next frame. */
	void tap(float x, float y) {
		frames(1);
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}
}
