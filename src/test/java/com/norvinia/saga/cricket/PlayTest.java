/*
 * Runs a real Start activity under Robolectric and steps frames by hand, seeding M.mRand so each
 * run-up bowls the same delivery. Tests either play whole deliveries or call ballhitBatsman
 * directly with a preset RUN, then read the static scoring fields in Constant. Each test begins
 * from gameAllReset with a target of 100 in 5 overs, because those fields keep their values
 * between tests.
 */
package com.norvinia.saga.cricket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A delivery from run-up to score, through Group's play screen as Start runs it. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	Game game;

	@Before
	public void newMatch() {
		game = new Game();
		Constant.TARGET = 100;
		Constant.TARGET_OVER = 5;
		game.mGR.gameAllReset();
		M.GameScreen = 1;
	}

	/** Runs the run-up until the ball is bowled; returns its category. */
	int bowl(long seed) {
		// Seed 7 gives category 0 and seed 2 gives category 4, as the tests assert.
		M.mRand = new Random(seed);
		// Steps frames until the bowler lets go of the ball.
		while (!game.mGR.mBall.ballThrown)
			game.frames(1);
		return Constant.BALL_CATEGORY;
	}

	/** Plays on until the delivery is over and the ball is back with the bowler. */
	void finishDelivery() {
		while (game.mGR.mBall.ballThrown)
			game.frames(1);
	}

	@Test
	public void matchingShotInTimeScoresForTheStriker() {
		assertEquals(0, bowl(7));
		game.frames(24);
		// The tap lands 24 frames after release at the lower left; another test taps at the lower
		// right after 23 frames and gets no shot.
		game.tap(-0.8f, -0.7f);
		game.frames(5);
		assertTrue(game.mGR.mBall.isShot);
		// RUN is already set while the ball is in flight, before the delivery is scored.
		assertEquals("6", Constant.RUN);
		finishDelivery();
		assertEquals(6, Constant.CURRENT_RUN);
		assertEquals(6, Constant.CURRENT_PLAYER_RUN[0]);
		assertEquals(1, Constant.CURRENT_PLAYER_SIX[0]);
		assertEquals("6", Constant.CURRENT_OVER_RUN[0]);
		assertEquals(5, game.mGR.root.animationNumber);
		// Runs past the target end the chase on the scorecard.
		Constant.TARGET = 5;
		// One frame is enough for the total of 6 against 5 to switch to screen 13.
		game.frames(1);
		assertEquals(13, M.GameScreen);
	}

	@Test
	public void oddRunsChangeStrikeEvenRunsKeepIt() {
		// Three runs pass the strike, so the following 2 are credited to slot 1, and being even
		// they leave isFirst false.
		Constant.BALL_NUMBER = 1;
		Constant.RUN = "3";
		game.mGR.root.ballhitBatsman();
		assertFalse(Constant.isFirst);
		Constant.BALL_NUMBER = 2;
		Constant.RUN = "2";
		game.mGR.root.ballhitBatsman();
		assertFalse(Constant.isFirst);
		assertEquals(3, Constant.CURRENT_PLAYER_RUN[0]);
		assertEquals(2, Constant.CURRENT_PLAYER_RUN[1]);
		assertEquals(5, Constant.CURRENT_RUN);
	}

	@Test
	public void otherButtonNeverConnects() {
		assertEquals(0, bowl(7));
		game.frames(23);
		game.tap(0.8f, -0.7f);
		finishDelivery();
		assertFalse(game.mGR.mBall.isShot);
		assertEquals(0, Constant.CURRENT_RUN);
		assertEquals("0", Constant.CURRENT_OVER_RUN[0]);
	}

	@Test
	public void sixDotBallsCloseTheOver() {
		bowl(3);
		while (M.GameScreen == 1)
			game.frames(1);
		assertEquals(13, M.GameScreen);
		assertArrayEquals(new String[] {"0", "0", "0", "0", "0", "0"}, Constant.CURRENT_OVER_RUN);
		assertEquals(1, Constant.OVER_NUMBER);
		assertEquals(0, Constant.BALL_NUMBER);
		// One over, one maiden, no runs and no wickets; BOWLER_NUMBER then moves to the next row.
		assertArrayEquals(new String[] {"1.0", "1", "0", "0"}, Constant.Bowling[0]);
		assertEquals(1, Constant.BOWLER_NUMBER);
		assertFalse(Constant.isFirst);
		assertEquals(6, Constant.CURRENT_PLAYER_BOWL_PLAYED[0]);
	}

	@Test
	public void bowledStrikerIsOutAndTheScorecardFollowsTheBanner() {
		assertEquals(4, bowl(2));
		finishDelivery();
		assertEquals(1, Constant.CURRENT_WICKET);
		assertEquals("W", Constant.CURRENT_OVER_RUN[0]);
		// The bowled striker in slot 0 is marked 3; slot 2 comes in as FIRST_PLAYER, marked 1.
		assertEquals(3, Constant.CURRENT_PLAYER_LIVE[0]);
		assertEquals(2, Constant.FIRST_PLAYER);
		assertEquals(1, Constant.CURRENT_PLAYER_LIVE[2]);
		assertEquals(6, game.mGR.root.animationNumber);
		// The banner holds screen 1 for 39 more frames, and the 40th moves to the scorecard.
		game.frames(39);
		assertEquals(1, M.GameScreen);
		game.frames(1);
		assertEquals(13, M.GameScreen);
		assertFalse(Constant.BOWLED);
	}

	/** Taps NEXT on the scorecard after the given runs, overs and wickets; returns the screen it leads to. */
	int next(int runs, int overs, int wickets) {
		// Presets the state that NEXT reads, then taps NEXT at (0.8, -0.45).
		M.GameScreen = 13;
		Constant.CURRENT_RUN = runs;
		Constant.OVER_NUMBER = overs;
		Constant.CURRENT_WICKET = wickets;
		game.tap(0.8f, -0.45f);
		return M.GameScreen;
	}

	@Test
	public void scorecardNextGoesOnByTheScore() {
		// 101 beats 100 and leads to 11; 50 after all 5 overs or with 10 wickets leads to 2;
		// anything else returns to play.
		assertEquals(11, next(101, 5, 3));
		assertEquals(2, next(50, 5, 3));
		assertEquals(2, next(50, 2, 10));
		assertEquals(1, next(50, 2, 3));
	}
}
