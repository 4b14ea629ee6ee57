/*
 * Draws the scoreboard shown when an over ends and handles the tap that leaves it. The constructor
 * loads the box and label textures through the shared renderer mGR. DrawGameOverComplete paints
 * the background, then a batting table for your team, then an over summary and a bowling table for
 * the opponent. All figures come from static Constant fields. HandleOverComplete waits for a
 * release on the NEXT button, resets the ball state and sets M.GameScreen from the target, overs
 * and wickets.
 */
package com.norvinia.saga.cricket;

import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public class GameOverComplete {
	public GameRenderer mGR = null;

	public GameOverComplete(GameRenderer renderer) {
		mGR = renderer;
		// Light and dark sets each hold three textures, indexed by the values in
		// SCORE_BOARD_IMAGENO, so those values must lie in 0..2.
		mTex_BoxLight = new SimplePlane[3];
		mTex_BoxLight[0] = mGR.add("scorebord/boxl0.png");
		mTex_BoxLight[1] = mGR.add("scorebord/boxl1.png");
		mTex_BoxLight[2] = mGR.add("scorebord/boxl2.png");

		mTex_BoxDark = new SimplePlane[3];
		mTex_BoxDark[0] = mGR.add("scorebord/boxd0.png");
		mTex_BoxDark[1] = mGR.add("scorebord/boxd1.png");
		mTex_BoxDark[2] = mGR.add("scorebord/boxd2.png");

		mTex_RedBox = mGR.add("scorebord/red_box0.png");

		mTex_TeamNameText = mGR.add("scorebord/team_display_box.png");
	}

	SimplePlane mTex_BoxLight[];
	SimplePlane mTex_BoxDark[];
	SimplePlane mTex_TeamNameText;
	SimplePlane mTex_RedBox;

	/**
	 * The background is drawn first so every later texture and string overlays it. Batting rows
	 * sit at y = 0.7 - j*0.1, so row j=3 is at 0.4.
	 */
	public void DrawGameOverComplete(GL10 gl) {
		mGR.root.DrawTexture(gl, mGR.mTex_BG[0], 0, 0);

		mGR.root.DrawTextureS(gl, mTex_TeamNameText, -0.5f, 0.85f, 1.4f, 1);
		mGR.root.drawBigWhiteBoldNumberCenter(gl,
				Constant.TEAM_NAME[Constant.YOUR_TEAM_NUMBER], -0.5f, 0.85f, 1);

		mGR.root.drawWhiteBoldNumberCenter(gl, "Run",
				Constant.SCORE_BOARD_X[3], 0.8f, 0.75f);
		mGR.root.drawWhiteBoldNumberCenter(gl, "Ball",
				Constant.SCORE_BOARD_X[4], 0.8f, 0.75f);
		mGR.root.drawWhiteBoldNumberCenter(gl, "S/R",
				Constant.SCORE_BOARD_X[5], 0.8f, 0.75f);
		mGR.root.drawWhiteBoldNumberCenter(gl, "4's",
				Constant.SCORE_BOARD_X[6], 0.8f, 0.75f);
		mGR.root.drawWhiteBoldNumberCenter(gl, "6's",
				Constant.SCORE_BOARD_X[7], 0.8f, 0.75f);

		// Each CURRENT_PLAYER_LIVE entry makes one row and each SCORE_BOARD_IMAGENO entry one
		// column. The switch treats column indices 0..7 as matching SCORE_BOARD_X, and
		// PLAYER_NAME[YOUR_TEAM_NUMBER] needs at least as many names as there are rows.
		for (int j = 0; j < Constant.CURRENT_PLAYER_LIVE.length; j++) {
			for (int i = 0; i < Constant.SCORE_BOARD_IMAGENO.length; i++) {
					// A LIVE value of 1 or 2 marks a batter not out and gets a dark box. A value
					// of 3 means out. Any other value, such as 0, gets a light box with only the
					// number and name, and its stat columns stay blank.
					if (Constant.CURRENT_PLAYER_LIVE[j] == 1
							|| Constant.CURRENT_PLAYER_LIVE[j] == 2) {
						mGR.root.DrawTexture(
								gl,
								mTex_BoxDark[Constant.SCORE_BOARD_IMAGENO[i]],
								Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f));
					} else {
						mGR.root.DrawTexture(
								gl,
								mTex_BoxLight[Constant.SCORE_BOARD_IMAGENO[i]],
								Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f));
					}
				switch (i) {
				case 0:
					mGR.root.drawBlackNumberCenter(gl, "" + (j + 1),
							Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f), 0.75f);
					break;

				case 1:
					mGR.root.drawBlackNumber(gl,
									Constant.PLAYER_NAME[Constant.YOUR_TEAM_NUMBER][j],
									Constant.SCORE_BOARD_X[i] - 0.16f, 0.7f
											- (j * 0.1f), 0.75f);
					break;

				case 2:
					// Status text appears only for values 1, 2 or 3. Other values leave this cell
					// empty.
					if (Constant.CURRENT_PLAYER_LIVE[j] == 1
							|| Constant.CURRENT_PLAYER_LIVE[j] == 2) {
						mGR.root.drawBlackNumberCenter(gl, "not out",
								Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f),
								0.75f);
					}
					if (Constant.CURRENT_PLAYER_LIVE[j] == 3) {
						mGR.root.drawBlackNumberCenter(gl, "out",
								Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f),
								0.75f);
					}
					break;
				case 3:
					if (Constant.CURRENT_PLAYER_LIVE[j] == 1
							|| Constant.CURRENT_PLAYER_LIVE[j] == 2
							|| Constant.CURRENT_PLAYER_LIVE[j] == 3) {
						mGR.root.drawBlackNumberCenter(gl,
								"" + Constant.CURRENT_PLAYER_RUN[j],
								Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f),
								0.75f);
					}
					break;
				case 4:
					if (Constant.CURRENT_PLAYER_LIVE[j] == 1
							|| Constant.CURRENT_PLAYER_LIVE[j] == 2
							|| Constant.CURRENT_PLAYER_LIVE[j] == 3) {
						mGR.root.drawBlackNumberCenter(gl, ""
								+ Constant.CURRENT_PLAYER_BOWL_PLAYED[j],
								Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f),
								0.75f);
					}
					break;
				case 5:
					if (Constant.CURRENT_PLAYER_LIVE[j] == 1
							|| Constant.CURRENT_PLAYER_LIVE[j] == 2
							|| Constant.CURRENT_PLAYER_LIVE[j] == 3) {
						// Strike rate is runs per ball times 100, so 25 runs off 20 balls gives
						// 125.0. With zero balls faced, "0" is printed instead of the Infinity or
						// NaN that float division would give.
						if (Constant.CURRENT_PLAYER_BOWL_PLAYED[j] != 0) {
							float ans = (((float) Constant.CURRENT_PLAYER_RUN[j] / Constant.CURRENT_PLAYER_BOWL_PLAYED[j]) * 100);
							ans = Group.round(ans, 1);
							mGR.root.drawBlackNumberCenter(
									gl,
									"" + ans,
									Constant.SCORE_BOARD_X[i] + 0.01f,
									0.7f - (j * 0.1f), 0.75f);
						} else {
							mGR.root.drawBlackNumberCenter(gl, "0",
									Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f),
									0.75f);
						}
					}
					break;
				case 6:
					if (Constant.CURRENT_PLAYER_LIVE[j] == 1
							|| Constant.CURRENT_PLAYER_LIVE[j] == 2
							|| Constant.CURRENT_PLAYER_LIVE[j] == 3) {
						mGR.root.drawBlackNumberCenter(gl, ""
								+ Constant.CURRENT_PLAYER_FOUR[j],
								Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f),
								0.75f);
					}
					break;
				case 7:
					if (Constant.CURRENT_PLAYER_LIVE[j] == 1
							|| Constant.CURRENT_PLAYER_LIVE[j] == 2
							|| Constant.CURRENT_PLAYER_LIVE[j] == 3) {
						mGR.root.drawBlackNumberCenter(gl,
								"" + Constant.CURRENT_PLAYER_SIX[j],
								Constant.SCORE_BOARD_X[i], 0.7f - (j * 0.1f),
								0.75f);
					}
					break;
				default:
					break;
				}
			}
		}

		// The opponent's name box sits below the batting table on the same left side. The red box
		// summarises the innings, so over 3, ball 0, target over 5, 28 runs and 2 wickets reads
		// "over:3.0[5]28/2".
		mGR.root.DrawTextureS(gl, mTex_TeamNameText, -0.54f, -0.45f, 1.2f,
				1);
		mGR.root.drawBigWhiteBoldNumberCenter(gl,
				Constant.TEAM_NAME[Constant.OPPONENT_TEAM_NUMBER], -0.54f,
				-0.45f, 1);

		mGR.root.DrawTextureS(gl, mTex_RedBox, 0.18f, -0.45f, 1.25f, 0.96f);
		mGR.root.mydrawWhiteBoldNumberCenter(gl, "over:"
				+ Constant.OVER_NUMBER + "." + Constant.BALL_NUMBER + "["
				+ Constant.TARGET_OVER + "]" + Constant.CURRENT_RUN + "/"
				+ Constant.CURRENT_WICKET, 0.2f, -0.45f, 1);
		// This NEXT box is the button that HandleOverComplete hit-tests at (0.8, -0.45).
		mGR.root.DrawTextureS(gl, mTex_TeamNameText, 0.8f, -0.45f, 0.6f, 1);
		mGR.root.drawBigWhiteBoldNumberCenter(gl, "NEXT", 0.84f, -0.45f, 1);

		// These bowling headers reuse columns 3..7 of the batting layout.
		mGR.root.drawWhiteBoldNumberCenter(gl, "Over",
				Constant.SCORE_BOARD_X[3], -0.55f, 0.75f);
		mGR.root.drawWhiteBoldNumberCenter(gl, "Maid",
				Constant.SCORE_BOARD_X[4], -0.55f, 0.75f);
		mGR.root.drawWhiteBoldNumberCenter(gl, "Run",
				Constant.SCORE_BOARD_X[5], -0.55f, 0.75f);
		mGR.root.drawWhiteBoldNumberCenter(gl, "Wick",
				Constant.SCORE_BOARD_X[6], -0.55f, 0.75f);
		mGR.root.drawWhiteBoldNumberCenter(gl, "Econ",
				Constant.SCORE_BOARD_X[7], -0.55f, 0.75f);

		// One row per Bowling entry (four bowlers) steps down by 0.1 from y = -0.65; each entry
		// needs at least four strings.
		for (int j = 0; j < Constant.Bowling.length; j++) {
			for (int i = 0; i < Constant.SCORE_BOARD_IMAGENO.length; i++) {
				// Column 2 gets no box here, and the switch has no case 2, so that column is an
				// empty gap in bowling rows.
				if(i!=2)
				mGR.root.DrawTexture(gl,
						mTex_BoxLight[Constant.SCORE_BOARD_IMAGENO[i]],
						Constant.SCORE_BOARD_X[i], -0.65f - (j * 0.1f));

				switch (i) {
				case 0:
					mGR.root.drawBlackNumberCenter(gl, "" + (j + 1),
							Constant.SCORE_BOARD_X[i], -0.65f - (j * 0.1f), 0.75f);
					break;
				case 1:
					// Bowler names are read from index j+7 of the opponent's list. That list
					// therefore needs at least 7 + Bowling.length names, which is 11 for four
					// bowlers.
					mGR.root.drawBlackNumber(gl,
							Constant.PLAYER_NAME[Constant.OPPONENT_TEAM_NUMBER][j + 7],
							Constant.SCORE_BOARD_X[i] - 0.16f, -0.65f - (j * 0.1f), 0.75f);
					break;
				case 3:
					// Bowling[j] columns 0..3 hold overs, maidens, runs and wickets, matching the
					// headers above.
					mGR.root.drawBlackNumberCenter(gl,
							"" + Constant.Bowling[j][0], Constant.SCORE_BOARD_X[i],
							-0.65f - (j * 0.1f), 0.75f);
					break;
				case 4:
					mGR.root.drawBlackNumberCenter(gl,
							"" + Constant.Bowling[j][1], Constant.SCORE_BOARD_X[i],
							-0.65f - (j * 0.1f), 0.75f);
					break;
				case 5:
					mGR.root.drawBlackNumberCenter(gl,
							"" + Constant.Bowling[j][2], Constant.SCORE_BOARD_X[i],
							-0.65f - (j * 0.1f), 0.75f);
					break;
				case 6:
					mGR.root.drawBlackNumberCenter(gl,
							"" + Constant.Bowling[j][3], Constant.SCORE_BOARD_X[i],
							-0.65f - (j * 0.1f), 0.75f);
					break;
				case 7:
					// economy: runs conceded per over
					float ans = 0;
					// Bowling figures are stored as strings and parsed here, so a non-numeric
					// entry throws NumberFormatException. Economy is runs divided by overs, the
					// balls after the point each a sixth of an over. For example, 24 runs in 4
					// overs gives 6.0. Zero overs leaves ans at 0 and shows "0.0".
					float overs = Float.parseFloat(Constant.Bowling[j][0]);
					if (overs > 0) {
						// A value like "3.4" means 3 overs and 4 balls: (int) 3.4 is 3,
						// round(0.4*10) is 4, and 4/6 adds about 0.667. So 20 runs over 3.667
						// overs gives about 5.45.
						ans = (Float.parseFloat(Constant.Bowling[j][2]) / ((int) overs
								+ Math.round((overs - (int) overs) * 10) / 6f));
						ans = Group.round(ans, 2);
					}
					mGR.root.drawBlackNumberCenter(gl, "" + ans,
							Constant.SCORE_BOARD_X[i], -0.65f - (j * 0.1f), 0.75f);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Only ACTION_UP is handled, so the screen changes once per finger release. The touch is
	 * converted to world coordinates and tested as a circle of radius 0.01 against a rectangle
	 * centred on the NEXT button.
	 */
	public void HandleOverComplete(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (mGR.root.CircRectsOverlap(0.8f, -0.45f,
					mTex_TeamNameText.width() / 2, mTex_TeamNameText.Height(),
					mGR.root.screen2worldX(event.getX()),
					mGR.root.screen2worldY(event.getY()), 0.01f)) {
				if (Constant.BALL_NUMBER == 0) {// a new over starts: clear the per-ball runs
					for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {
						Constant.CURRENT_OVER_RUN[i] = "";
					}
				}
				// The ball counter and thrown flag are cleared on every exit through this button,
				// whichever screen comes next.
				mGR.mBall.ball_Counter = 0;
				mGR.mBall.ballThrown = false;

				// The win check comes first, so passing TARGET leads to screen 11 even on the last
				// over or tenth wicket. The comparison is strict, so runs equal to TARGET do not
				// count; with a target of 150, 150 runs falls through. Otherwise, reaching
				// TARGET_OVER or 10 wickets leads to screen 2, and anything else goes to screen 1.
				// Each branch plays the same button sound.
				if (Constant.TARGET < Constant.CURRENT_RUN) {
					M.GameScreen = 11;
					M.play(mGR.mContext, R.drawable.button);
				} else if (Constant.TARGET_OVER == Constant.OVER_NUMBER
						|| Constant.CURRENT_WICKET == 10) {
					M.GameScreen = 2;
					M.play(mGR.mContext, R.drawable.button);
				} else {
					M.GameScreen = 1;
					M.play(mGR.mContext, R.drawable.button);
				}
			}
		}
	}
}
