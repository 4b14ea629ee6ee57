/*
 * Runs the pre-match setup screen, where the player picks their own team, an opponent and the
 * match length before play starts. The constructor loads every texture once through the renderer.
 * DrawTeamSelection then draws the screen from the shared Constant selections each frame.
 * HandleTeamSelection changes those same selections on a tap, and on Continue it sets a random
 * target and its over count, then moves M.GameScreen to 7 if the two teams differ.
 */
package com.norvinia.saga.cricket;

import android.view.MotionEvent;
import android.widget.Toast;

import javax.microedition.khronos.opengles.GL10;

public class GameTeamSelection {
	public GameRenderer mGR;
	SimplePlane mTex_TeamBg;
	SimplePlane[] mTex_Flag;
	SimplePlane[] mTex_FlagF;
	SimplePlane[] mTex_TeamName;
	/**
	 * Index 0 is the left arrow and index 1 the right. Each is drawn at several positions, and
	 * HandleTeamSelection hit-tests those same coordinates, so a moved arrow must be changed in
	 * both methods.
	 */
	SimplePlane[] mTex_Arrow;

	/**
	 * Indices 0 to 2 follow Constant.OVER_SELECT. Index 3 is shown only on screen 6.
	 */
	SimplePlane[] mTex_Over;
	SimplePlane mTex_Box;
	SimplePlane mTex_RedBox;
	SimplePlane[] mTex_MatchText;

	SimplePlane mTex_Popup;
	SimplePlane mTex_Gold;

	SimplePlane mTex_Continue;
	SimplePlane mTex_Continue2;

	public GameTeamSelection(GameRenderer mRenderer) {
		this.mGR = mRenderer;
		mTex_TeamBg = mGR.add("flagg/teamselectbg.jpg");
		mTex_Flag = new SimplePlane[8];
		mTex_FlagF = new SimplePlane[8];
		mTex_TeamName = new SimplePlane[8];

		// One loop fills both arrays using mTex_Flag.length, so the flags and team names must stay
		// the same length. That length of 8 matches the wrap at 7 in HandleTeamSelection.
		for (int i = 0; i < mTex_Flag.length; i++) {
			mTex_Flag[i] = mGR.add("flagg/flag_" + i + ".png");
			mTex_TeamName[i] = mGR.add("flagg/team_" + i + ".png");
		}
		mTex_Arrow = new SimplePlane[2];
		mTex_Arrow[0] = mGR.add("flagg/arrow_left.png");
		mTex_Arrow[1] = mGR.add("flagg/arrow_right.png");
		mTex_Over = new SimplePlane[4];
		mTex_Over[0] = mGR.add("flagg/over_1.png");
		mTex_Over[1] = mGR.add("flagg/over_2.png");
		mTex_Over[2] = mGR.add("flagg/over_3.png");
		mTex_Over[3] = mGR.add("flagg/over_0.png");

		mTex_Box = mGR.add("flagg/display_box.png");
		mTex_RedBox = mGR.add("scorebord/red_box0.png");

		mTex_MatchText = new SimplePlane[2];
		mTex_MatchText[0] = mGR.add("flagg/text0.png");
		mTex_MatchText[1] = mGR.add("flagg/text1.png");

		mTex_Popup = mGR.add("flagg/po_pup_0.png");
		mTex_Gold = mGR.add("flagg/coins.png");
		mTex_Continue = mGR.add("flagg/cont_bt.png");
		mTex_Continue2 = mGR.add("flagg/cont_bt2.png");

	}

	public void DrawTeamSelection(GL10 gl) {
		// Later draws paint over earlier ones, so the background goes first.
		mGR.root.DrawTexture(gl, mGR.mTex_Flash, 0, 0);
		mGR.root.DrawTexture(gl, mTex_TeamBg, 0, 0);

		// The team numbers index the flag array directly, so they must stay within 0 to 7.
		mGR.root.DrawTextureS(gl, mTex_Flag[Constant.YOUR_TEAM_NUMBER],
				-0.4f, 0.28f, 0.8f, 0.8f);
		mGR.root.DrawTextureS(gl, mTex_Flag[Constant.OPPONENT_TEAM_NUMBER],
				0.425f, 0.28f, 0.8f, 0.8f);

		mGR.root.DrawTexture(gl, mTex_Arrow[0], -0.65f, 0.25f);
		mGR.root.DrawTexture(gl, mTex_Arrow[1], -0.15f, 0.25f);

		mGR.root.DrawTexture(gl, mTex_Arrow[1], 0.68f, 0.25f);
		mGR.root.DrawTexture(gl, mTex_Arrow[0], 0.15f, 0.25f);

		// Screen 6 is the one-over match; others let the player pick the overs
		if (M.GameScreen != 6) {
			mGR.root.DrawTextureS(gl, mTex_Over[Constant.OVER_SELECT], 0.0f,
					-0.37f, 0.8f, 0.8f);
			mGR.root.DrawTexture(gl, mTex_Arrow[0], -0.3f, -0.37f);
			mGR.root.DrawTexture(gl, mTex_Arrow[1], 0.3f, -0.37f);

			mGR.root.DrawTexture(gl, mTex_MatchText[0], 0.0f, 0.8f);
		} else {
			mGR.root.DrawTexture(gl, mTex_MatchText[1], 0.0f, 0.8f);
			mGR.root.DrawTextureS(gl, mTex_Over[3], 0.0f, -0.37f, 0.8f, 0.8f);
		}

		mGR.root.DrawTexture(gl, mTex_Continue, 0.7f, -0.8f);
	}

	/**
	 * Only ACTION_UP acts, so a tap counts once, on release. Each hit test maps the touch point to
	 * world coordinates and checks a circle of radius 0.01 against a rectangle of half the texture
	 * size. The tests are independent, so overlapping targets would all fire on one tap.
	 */
	public void HandleTeamSelection(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			if (mGR.root.CircRectsOverlap(-0.65f, 0.25f, mTex_Arrow[0].width() / 2.0f, mTex_Arrow[0].Height() / 2.0f,
					mGR.root.screen2worldX(event.getX()), mGR.root.screen2worldY(event.getY()),
					0.01f)) {

				// Wraps around, for example from 0 to -1 and then to 7.
				Constant.YOUR_TEAM_NUMBER--;
				if (Constant.YOUR_TEAM_NUMBER < 0) {
					Constant.YOUR_TEAM_NUMBER = 7;
				}

				M.play(mGR.mContext, R.drawable.button);

			}
			if (mGR.root.CircRectsOverlap(-0.15f, 0.25f, mTex_Arrow[0].width() / 2.0f, mTex_Arrow[0].Height() / 2.0f,
					mGR.root.screen2worldX(event.getX()), mGR.root.screen2worldY(event.getY()),
					0.01f)) {

				Constant.YOUR_TEAM_NUMBER++;
				if (Constant.YOUR_TEAM_NUMBER > 7) {
					Constant.YOUR_TEAM_NUMBER = 0;
				}

				M.play(mGR.mContext, R.drawable.button);
			}
			if (mGR.root.CircRectsOverlap(0.15f, 0.25f, mTex_Arrow[0].width() / 2.0f, mTex_Arrow[0].Height() / 2.0f,
					mGR.root.screen2worldX(event.getX()), mGR.root.screen2worldY(event.getY()),
					0.01f)) {

				Constant.OPPONENT_TEAM_NUMBER--;
				if (Constant.OPPONENT_TEAM_NUMBER < 0) {
					Constant.OPPONENT_TEAM_NUMBER = 7;
				}

				M.play(mGR.mContext, R.drawable.button);
			}
			if (mGR.root.CircRectsOverlap(0.68f, 0.25f, mTex_Arrow[0].width() / 2.0f, mTex_Arrow[0].Height() / 2.0f,
					mGR.root.screen2worldX(event.getX()), mGR.root.screen2worldY(event.getY()),
					0.01f)) {

				Constant.OPPONENT_TEAM_NUMBER++;
				if (Constant.OPPONENT_TEAM_NUMBER > 7) {
					Constant.OPPONENT_TEAM_NUMBER = 0;
				}
				M.play(mGR.mContext, R.drawable.button);
			}

			// This is still tested on screen 6, where the over arrows are not drawn. Any change
			// made there is replaced when Continue sets the one-over target.
			if (mGR.root.CircRectsOverlap(-0.3f, -0.37f, mTex_Arrow[0].width() / 2.0f, mTex_Arrow[0].Height() / 2.0f,
					mGR.root.screen2worldX(event.getX()), mGR.root.screen2worldY(event.getY()),
					0.01f)) {

				// Keeps OVER_SELECT within 0 to 2, the indices of the selectable over images.
				Constant.OVER_SELECT--;
				if (Constant.OVER_SELECT < 0) {
					Constant.OVER_SELECT = 2;
				}
				M.play(mGR.mContext, R.drawable.button);

			}
			if (mGR.root.CircRectsOverlap(0.3f, -0.37f, mTex_Arrow[0].width() / 2.0f, mTex_Arrow[0].Height() / 2.0f,
					mGR.root.screen2worldX(event.getX()), mGR.root.screen2worldY(event.getY()),
					0.01f)) {

				Constant.OVER_SELECT++;
				if (Constant.OVER_SELECT > 2) {
					Constant.OVER_SELECT = 0;
				}
				M.play(mGR.mContext, R.drawable.button);

			}

			if (mGR.root.CircRectsOverlap(0.7f, -0.8f, mTex_Continue.width() / 2.0f, mTex_Continue.Height() / 2.0f,
					mGR.root.screen2worldX(event.getX()), mGR.root.screen2worldY(event.getY()),
					0.01f)) {

				// Random target score for the chosen match length
				if (Constant.OVER_SELECT == 0) {
					// nextInt() % 20 lies in -19..19 and Math.abs gives 0..19, so TARGET is
					// 30..49. For example, -7 gives 37.
					Constant.TARGET = Math.abs(M.mRand.nextInt() % 20) + 30;
					Constant.TARGET_OVER = 5;

				}
				if (Constant.OVER_SELECT == 1) {
					// This gives a range of 120..179. The 20-over branch below gives 260..319.
					Constant.TARGET = Math.abs(M.mRand.nextInt() % 60) + 120;
					Constant.TARGET_OVER = 10;

				}
				if (Constant.OVER_SELECT == 2) {
					Constant.TARGET = Math.abs(M.mRand.nextInt() % 60) + 260;
					Constant.TARGET_OVER = 20;

				}

				// This check runs after the over checks, so on screen 6 it always overrides them,
				// giving a target of 19..28 in one over.
				if (M.GameScreen == 6) {
					Constant.TARGET = Math.abs(M.mRand.nextInt() % 10) + 19;
					Constant.TARGET_OVER = 1;
				}

				// The game advances only when the teams differ. Otherwise a Toast is shown, the
				// screen stays the same, and the target already set stays in place.
				if (Constant.OPPONENT_TEAM_NUMBER != Constant.YOUR_TEAM_NUMBER) {

					M.GameScreen = 7;

				} else {
					Toast.makeText(mGR.mContext,
							"Both Side Same Team Please Choose Another Opponent",
							Toast.LENGTH_LONG).show();
				}

			}

			break;

		}
	}
}
