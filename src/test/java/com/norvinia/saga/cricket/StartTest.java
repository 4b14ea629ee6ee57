/*
 * Launches Start, then uses reflection to check that every SimplePlane field and array slot of the
 * renderer and two of its screens is set. It then runs the splash: after 150 renderer frames a tap
 * still leaves screen 0, and after 60 more root frames a tap reaches menu 4.
 */
package com.norvinia.saga.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game starts: every texture loads and the splash leads to the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Reads private fields too; partly filled arrays are trimmed to the slots that are filled
	 * before the null checks.
	 */
	static void assertLoaded(Object owner) throws Exception {
		for (Field f : owner.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			if (f.getType() == SimplePlane.class)
				assertNotNull(f.getName(), f.get(owner));
			if (f.getType() == SimplePlane[].class) {
				SimplePlane[] planes = (SimplePlane[]) f.get(owner);
				assertNotNull(f.getName(), planes);
				// The fielder arrays fill only slots 0 and 1, and mTex_FlagF none.
				if (f.getName().startsWith("mTex_Filder") || f.getName().equals("mTex_FlagF"))
					planes = Arrays.copyOf(planes, f.getName().equals("mTex_FlagF") ? 0 : 2);
				for (int i = 0; i < planes.length; i++)
					assertNotNull(f.getName() + "[" + i + "]", planes[i]);
			}
		}
	}

	@Test
	public void launchLoadsEveryTextureAndSplashLeadsToMenu() throws Exception {
		Game game = new Game();
		assertLoaded(game.mGR);
		assertLoaded(game.mGR.mGTeamSelection);
		assertLoaded(game.mGR.mGameOverComplete);
		assertEquals(0, M.GameScreen);
		// These frames go through onDrawFrame, unlike Game.frames, which draws the root group
		// directly.
		for (int i = 0; i < 150; i++)
			game.mGR.onDrawFrame(Game.GL);
		game.tap(0, 0);
		assertEquals(0, M.GameScreen);
		// The splash needs these extra frames before a tap leaves it.
		game.frames(60);
		game.tap(0, 0);
		assertEquals(4, M.GameScreen);
	}
}
