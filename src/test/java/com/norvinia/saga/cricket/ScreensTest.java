/*
 * Each test sets M.GameScreen directly, taps at world coordinates through Game, which maps them to
 * pixels from M.ScreenWidth and M.ScreenHeight, and then checks the screen reached. Side effects
 * are read from Robolectric shadows: started intents, the sound pool's played list and the latest
 * toast. Back is sent as a key down and key up, and the activity must not be finishing afterwards.
 * Sound and team fields are static, so tests that change them set them first or restore them.
 */
package com.norvinia.saga.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each screen's job, tapped at its drawn places as a user would through Start. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	Game game = new Game();

	String nextStorePage() {
		// Removes the next started intent from the shadow, so each call checks a new launch.
		Intent i = shadowOf(game.start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getDataString();
	}

	/** Taps (x, y) on screen `from` and checks where it leads. */
	void tapLeads(int from, float x, float y, int to) {
		M.GameScreen = from;
		game.tap(x, y);
		assertEquals(to, M.GameScreen);
	}

	@Test
	public void menuButtonsLeadToTheirScreens() {
		tapLeads(4, 0.5f, 0.7f, 3);
		tapLeads(4, 0.5f, 0.33f, 6);
		tapLeads(4, 0.32f, -0.11f, 16);
		tapLeads(4, 0.5f, -0.49f, 20);
		// This button leaves the menu on screen 4 and opens the store page of the third package.
		tapLeads(4, 0.65f, -0.11f, 4);
		assertEquals("market://details?id=" + M.Package[2], nextStorePage());
	}

	@Test
	public void soundPlaysOnlyWhileSwitchedOn() {
		M.soundOn = true;
		tapLeads(4, 0.5f, 0.7f, 3);
		// The pool is created and the sound is loaded on the first play; reporting the load as
		// done makes the listener play it.
		shadowOf(M.mSoundPool).notifyResourceLoaded(R.drawable.button, true);
		assertTrue(shadowOf(M.mSoundPool).wasResourcePlayed(R.drawable.button));

		// On screen 16 this spot toggles soundOn and stays on the same screen.
		tapLeads(16, 0.32f, 0f, 16);
		assertFalse(M.soundOn);
		shadowOf(M.mSoundPool).clearPlayed();
		tapLeads(4, 0.5f, 0.7f, 3);
		// With sound off, play returns before touching the pool, so nothing is played.
		assertFalse(shadowOf(M.mSoundPool).wasResourcePlayed(R.drawable.button));
		tapLeads(16, 0.32f, 0f, 16);
		assertTrue(M.soundOn);
	}

	@Test
	public void optionsRateShareAndAbout() {
		tapLeads(16, 0.5f, 0.43f, 16);
		assertEquals("market://details?id=com.norvinia.saga.cricket", nextStorePage());
		tapLeads(16, 0.5f, -0.43f, 16);
		// Share goes through a chooser, not a direct view intent.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(game.start).getNextStartedActivity().getAction());
		tapLeads(16, 0.65f, 0f, 12);
		tapLeads(12, 0.65f, -0.5f, 16);
	}

	@Test
	public void teamSelectArrowsWrapAndContinueRollsTheTarget() {
		Constant.YOUR_TEAM_NUMBER = 0;
		Constant.OPPONENT_TEAM_NUMBER = 7;
		Constant.OVER_SELECT = 0;
		// Left from team 0 wraps to 7, and right from 7 wraps back to 0.
		tapLeads(3, -0.65f, 0.25f, 3);
		assertEquals(7, Constant.YOUR_TEAM_NUMBER);
		tapLeads(3, -0.15f, 0.25f, 3);
		assertEquals(0, Constant.YOUR_TEAM_NUMBER);
		tapLeads(3, 0.68f, 0.25f, 3);
		assertEquals(0, Constant.OPPONENT_TEAM_NUMBER);
		// Both sides are now team 0, so continuing only shows a toast.
		tapLeads(3, 0.7f, -0.8f, 3);
		assertEquals("Both Side Same Team Please Choose Another Opponent", ShadowToast.getTextOfLatestToast());
		tapLeads(3, 0.15f, 0.25f, 3);
		assertEquals(7, Constant.OPPONENT_TEAM_NUMBER);
		tapLeads(3, -0.3f, -0.37f, 3);
		assertEquals(2, Constant.OVER_SELECT);
		tapLeads(3, 0.3f, -0.37f, 3);
		assertEquals(0, Constant.OVER_SELECT);
		tapLeads(3, 0.3f, -0.37f, 3);
		assertEquals(1, Constant.OVER_SELECT);

		// With OVER_SELECT 1, continuing sets a 10-over match with a target in [120, 180).
		tapLeads(3, 0.7f, -0.8f, 7);
		assertEquals(10, Constant.TARGET_OVER);
		assertTrue(Constant.TARGET >= 120 && Constant.TARGET < 180);
		// Screen 6 always sets 1 over, with a target in [19, 29).
		tapLeads(6, 0.7f, -0.8f, 7);
		assertEquals(1, Constant.TARGET_OVER);
		assertTrue(Constant.TARGET >= 19 && Constant.TARGET < 29);
	}

	@Test
	public void matchIntroContinueStartsAFreshMatch() {
		Constant.CURRENT_RUN = 40;
		Constant.CURRENT_WICKET = 3;
		// Continuing from screen 7 clears the previous score before play starts.
		tapLeads(7, 0.7f, -0.8f, 1);
		assertEquals(0, Constant.CURRENT_RUN);
		assertEquals(0, Constant.CURRENT_WICKET);
	}

	void back(int from, int to) {
		M.GameScreen = from;
		game.start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(to, M.GameScreen);
		// The activity is not finishing, so each of these Back presses was handled by the game.
		assertFalse(game.start.isFinishing());
	}

	@Test
	public void backLeavesOptionsAboutAndTeamSelect() {
		back(16, 4);
		back(12, 16);
		back(3, 4);
		back(6, 4);
	}

	@Test
	public void pauseContinuesReplaysTogglesSoundAndQuits() {
		back(1, 9);
		// Continue returns to play without resetting; the replay spot below does reset
		// CURRENT_RUN.
		tapLeads(9, -0.3f, 0f, 1);
		Constant.CURRENT_RUN = 12;
		back(1, 9);
		tapLeads(9, -0.3f, -0.3f, 1);
		assertEquals(0, Constant.CURRENT_RUN);
		M.soundOn = true;
		tapLeads(9, 0.3f, 0f, 9);
		assertFalse(M.soundOn);
		tapLeads(9, 0.3f, -0.3f, 4);
		// Restores the static switch for the tests that follow.
		M.soundOn = true;
	}

	@Test
	public void resultsContinueToTheMenu() {
		tapLeads(2, 0.7f, -0.8f, 4);
		tapLeads(11, 0.7f, -0.8f, 4);
	}

	@Test
	public void exitScreenButtons() {
		tapLeads(20, 0f, -0.8f, 4);
		tapLeads(20, 0.65f, -0.8f, 20);
		assertEquals("market://details?id=com.norvinia.saga.cricket", nextStorePage());
		tapLeads(20, 0f, 0f, 20);
		// The centre image opens OFFLINE_EXIT_LINK, since no image bitmap was fetched.
		assertEquals(Constant.OFFLINE_EXIT_LINK, nextStorePage());
		assertFalse(game.start.isFinishing());
		// This button goes to screen 0 and finishes the activity.
		tapLeads(20, -0.65f, -0.8f, 0);
		assertTrue(game.start.isFinishing());
	}

	@Test
	public void bannerHiddenOnlyInPlayScorecardAndExit() {
		int[] screens = {1, 4, 13, 16, 20, 3};
		for (int screen : screens) {
			M.GameScreen = screen;
			game.mGR.onDrawFrame(Game.GL);
			// The visibility is applied through the main looper, so it is idled before the view is
			// read.
			shadowOf(Looper.getMainLooper()).idle();
			boolean hidden = screen == 1 || screen == 13 || screen == 20;
			assertEquals(hidden ? View.INVISIBLE : View.VISIBLE, game.start.adView.getVisibility());
		}
	}
}
