/*
 * Draws and handles touch for every screen of a cricket batting game, choosing the screen by
 * M.GameScreen. Each frame draw() switches on that value; screen 1 runs gameLogic() and then
 * DrawGamePlay(), and screen 9 draws the same scene without running logic and puts the pause menu
 * on top. gameLogic() paces each delivery, launches the ball, closes overs, checks for a win or
 * ten wickets, and picks a random shot when a swing meets the ball in the hit window, recording it
 * in Constant.RUN and mGR.mBall.ballState. ballhitBatsman() turns RUN into score changes and sets
 * animationNumber, which DrawAnimation() plays for about 40 frames and then clears. TouchEvent()
 * routes input by screen, and most menus record a button in mGR.mSel on press and act on release.
 */
package com.norvinia.saga.cricket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

@SuppressLint("HandlerLeak")
public class Group extends Mesh {

	/**
	 * Renderer that owns the textures, ball, batsman, fielders, activity and advertisement
	 * objects; every method here reaches shared game state through it. It is assigned only by the
	 * constructor.
	 */
	GameRenderer mGR = null;
	/**
	 * counter is incremented on every splash frame and on every gameplay logic step. The splash
	 * uses it to switch from the logo after 100 frames, and TouchEvent accepts a splash tap only
	 * once it passes 200.
	 */
	int counter_splash=0,counter1=0,counter=0;
	/**
	 * Scratch total of sixes, zeroed and summed again on every gameplay frame before it is drawn.
	 */
	int totalsix=0;
	/**
	 * animationNumber picks the result overlay (0 none, 1 to 5 for one, two, three, four and six
	 * runs, 6 for out) and blocks the next delivery while non-zero. animationCounter counts the
	 * frames of the current overlay.
	 */
	int animationCounter=0,animationNumber=0;
	/**
	 * umpireFrame moves the umpire through frames 1 to 3 while a four is shown.
	 */
	int angle,umpireFrame=0;
	/**
	 * cx and cy are moved only by setting(), in steps of 0.001 and 0.01.
	 */
	float cx, cy;
	Date dt=new Date();
	/**
	 * Shared scale of the result overlay: it grows while animationCounter is below 20, shrinks
	 * after that, and returns to 0 when the overlay ends.
	 */
	float scal=0;
	public Group(GameRenderer _GameRenderer) {
		mGR = _GameRenderer;
	}

	// Setting function.................................

	void setting() {

		// The change code comes from the activity: 19 and 20 move cy up and down by 0.01, 21 and
		// 22 move cx left and right by 0.001, and any other value leaves both alone. Steps add up
		// over repeated calls.
		switch (GameRenderer.mStart.change) {
		case 19:
			cy = cy + 0.01f;
			break;
		case 20:
			cy = cy - 0.01f;
			break;
		case 21:
			cx = cx - 0.001f;
			break;
		case 22:
			cx = cx + 0.001f;
			break;
		default:
			break;
		}
	}

	// Drawing Screen on GameScreen Variable
	// (M.GameScreen)......................
	@Override
	public void draw(GL10 gl) {
		// Screens without a case here draw nothing this frame.
		switch (M.GameScreen) {
		case 0:

			// The logo shows for the first 100 frames, then the splash art and the tap prompt.
			if(counter<100){
				DrawTexture(gl, mGR.mTex_logo, 0, 0);
			}
			else{
				DrawTexture(gl, mGR.mTex_SplashM, 0, 0);
				DrawTexture(gl, mGR.mTex_Tap, 0.6f, -0.5f);
			}
			// The count keeps rising while the splash is up, which TouchEvent uses to reject taps
			// before frame 200.
			counter++;
			break;
		case 1:
		// Screens 1 and 9 share the gameplay scene; DrawGamePlay runs the logic only for 1, so on
		// 9 the scene stays frozen under the pause menu.
		case 9:
			DrawGamePlay(gl);
			break;
		case 2:
		// Screen 2 is the loss result with the player's flag and a run margin; screen 11 is the
		// win result with the opponent's flag and a wicket margin.
		case 11:
			DrawTexture(gl, mGR.mTex_BG[0], 0, 0);
			DrawTexture(gl, mGR.mTex_GameOverBox,0.0f,0.0f);
			if(M.GameScreen==2){
				DrawTextureS(gl, mGR.mGTeamSelection.mTex_Flag[Constant.YOUR_TEAM_NUMBER], -0.4f, 0.28f,0.8f,0.8f);
				drawWhiteNumberOverCenter(gl, Constant.TEAM_NAME[Constant.YOUR_TEAM_NUMBER], 0.27f, 0.48f, 1.4f);
				drawWhiteNumberOverCenter(gl,"You Loss",0.3f, 0.2f, 1.0f);
				drawWhiteNumberOverCenter(gl,"Match By",0.3f, 0.0f, 1.0f);
				// The margin is TARGET minus CURRENT_RUN; for example, a target of 150 with 142
				// scored shows "8 Runs".
				drawWhiteNumberOverCenter(gl,(Constant.TARGET-Constant.CURRENT_RUN)+" Runs",0.3f, -0.2f, 1.0f);
			}
			else{
				DrawTextureS(gl, mGR.mGTeamSelection.mTex_Flag[Constant.OPPONENT_TEAM_NUMBER], -0.4f, 0.28f,0.8f,0.8f);
				drawWhiteNumberOverCenter(gl, Constant.TEAM_NAME[Constant.OPPONENT_TEAM_NUMBER], 0.27f, 0.48f, 1.4f);
				drawWhiteNumberOverCenter(gl,"You Win", 0.3f, 0.2f, 1.0f);
				drawWhiteNumberOverCenter(gl,"Match By", 0.3f, 0.0f, 1.0f);
				// Wickets in hand are 10 minus those lost, so 3 down shows "7 Wickets".
				drawWhiteNumberOverCenter(gl,(10-Constant.CURRENT_WICKET)+" Wickets",0.3f, -0.2f, 1.4f);
			}
			// Drawn at the same centre that TouchEvent tests for this screen's continue button.
			DrawTexture(gl, mGR.mGTeamSelection.mTex_Continue2,0.7f, -0.8f);
			break;
		case 3:
		case 6:
			mGR.mGTeamSelection.DrawTeamSelection(gl);
			break;
		case 4:
		// Both screens share the splash background. The button whose index is in mGR.mSel is drawn
		// at 0.9 scale as press feedback, with the same indices that TouchEvent assigns on
		// ACTION_DOWN.
		case 16:
			DrawTexture(gl, mGR.mTex_Splash, 0, 0);
			if(M.GameScreen==16){
				if(mGR.mSel!=1)
					DrawTexture(gl, mGR.mTex_Rateus,.5f,0.43f);
				else
					DrawTextureS(gl, mGR.mTex_Rateus,.5f,0.43f,0.9f,0.9f);
				// The inner if/else on soundOn is complete, so the next else pairs with mSel != 2
				// and draws the shrunken sound icon.
				if(mGR.mSel!=2)
					if (M.soundOn == true) {
						DrawTexture(gl, mGR.mTex_Sound[0], 0.32f, 0f);
					} else {
						DrawTexture(gl, mGR.mTex_Sound[1], 0.32f, 0f);
					}
				else
					if (M.soundOn == true) {
						DrawTextureS(gl, mGR.mTex_Sound[0], 0.32f, 0f,0.9f,0.9f);
					} else {
						DrawTextureS(gl, mGR.mTex_Sound[1], 0.32f, 0f,0.9f,0.9f);
					}
				if(mGR.mSel!=4)
					DrawTexture(gl,mGR.mTex_AboutMe,.65f,-0.0f);
				else
					DrawTextureS(gl,mGR.mTex_AboutMe,.65f,-0.0f,0.9f,0.9f);

				if(mGR.mSel!=3)
					DrawTexture(gl, mGR.mTex_Share, .5f,-0.43f);
				else
					DrawTextureS(gl, mGR.mTex_Share, .5f,-0.43f,0.9f,0.9f);
			}
			// Main menu buttons use mSel values 5 to 9, which the release handler maps to team
			// selection, the second team screen, settings, the exit screen and the store link.
			if(M.GameScreen==4){
				if(mGR.mSel!=5)
					DrawTexture(gl, mGR.mTex_Play[0], .5f,0.7f);
				else
					DrawTextureS(gl, mGR.mTex_Play[0], .5f,0.7f,0.9f,0.9f);
				if(mGR.mSel!=6)
					DrawTexture(gl, mGR.mTex_Play[1], .5f,0.33f);
				else
					DrawTextureS(gl, mGR.mTex_Play[1], .5f,0.33f,0.9f,0.9f);
				if(mGR.mSel!=7)
					DrawTexture(gl, mGR.mTex_Play[2], .32f,-0.11f);
				else
					DrawTextureS(gl, mGR.mTex_Play[2], .32f,-0.11f,0.9f,0.9f);
				if(mGR.mSel!=8)
					DrawTexture(gl, mGR.mTex_Play[3], .5f,-0.49f);
				else
					DrawTextureS(gl, mGR.mTex_Play[3], .5f,-0.49f,0.9f,0.9f);
				if(mGR.mSel!=9)
					DrawTexture(gl, mGR.mTex_Play[4], .65f,-0.11f);
				else
					DrawTextureS(gl, mGR.mTex_Play[4], .65f,-0.11f,0.9f,0.9f);
			}
			break;
		// Match brief: both teams, the overs, and the target set on the overs screen.
		case 7:
			DrawTexture(gl, mGR.mTex_BG[0], 0, 0);
			DrawTexture(gl, mGR.mTex_ScoreBox,0.0f,0.0f);
			drawBoldNumberCenter(gl, Constant.TEAM_NAME[Constant.YOUR_TEAM_NUMBER]+"  VS  "+Constant.TEAM_NAME[Constant.OPPONENT_TEAM_NUMBER], 0.0f, 0.3f);
			drawBoldNumberCenter(gl, "You have "+Constant.TARGET_OVER+" over to chase", 0.0f, 0.05f);
			drawBoldNumberCenter(gl, "Opposite total of "+Constant.TARGET, 0.0f, -0.05f);
			drawBoldNumberCenter(gl,"You must win to progress",0.0f,-0.15f);
			drawBoldNumberCenter(gl,"to the next opponent.",0.0f,-0.25f);
			drawBoldNumberCenter(gl,"Good Luck!",0.0f,-0.40f);
			// Continue here resets the match and starts play through TouchEvent case 7.
			DrawTexture(gl, mGR.mGTeamSelection.mTex_Continue2, 0.7f, -0.8f);
			break;
		case 10:
			DrawTexture(gl, mGR.mTex_Help, 0, 0);
			break;
		case 15:
			DrawTexture(gl, mGR.mTex_Over, 0, 0);

			// OVER_SELECT 0, 1 and 2 place the highlight at y 0.5, 0 and -0.5; any other value
			// shows no highlight.
			if(Constant.OVER_SELECT==0)
				DrawTexture(gl, mGR.mTex_OverSel, 0,0.5f);
			if(Constant.OVER_SELECT==1)
				DrawTexture(gl, mGR.mTex_OverSel, 0,0);
			if(Constant.OVER_SELECT==2)
				DrawTexture(gl, mGR.mTex_OverSel, 0, -0.5f);
			break;
		case 12:
			DrawTexture(gl, mGR.mTex_About, 0, 0);
			// Back button at (.65, -0.5), the point TouchEvent case 12 tests.
			DrawTexture(gl, mGR.mTex_Back,.65f,-0.5f);
			break;
		case 13:
			mGR.mGameOverComplete.DrawGameOverComplete(gl);
			break;
		case 20:
			// Exit screen with a central image and three buttons; their actions are in TouchEvent
			// case 20.
			DrawTexture(gl, mGR.mTex_Google,0.f,0.f);
			DrawTexture(gl, mGR.mTex_Add[0],-0.65f,-0.8f);
			DrawTexture(gl, mGR.mTex_Add[1],0.f,-0.8f);
			DrawTexture(gl, mGR.mTex_Add[2],0.65f,-0.8f);
			break;
		}

	}

	// Drawing gameplay
	// ......................................................................................................
	public void DrawGamePlay(GL10 gl) {
		// Logic runs before drawing so this frame shows the new positions; on the pause screen it
		// is skipped and nothing moves.
		if (M.GameScreen == 1)
			gameLogic();
		// The background alternates with the parity of the opponent's team number.
		DrawTexture(gl,mGR.mTex_BG[Constant.OPPONENT_TEAM_NUMBER % 2], 0, 0);
		// The bowler frame index is ballThrough_counter modulo the length of mTex_Bowler, and the
		// same modulus indexes mTex_Bowler1, so mTex_Bowler1 must hold at least as many frames.
		DrawTextureS(gl, mGR.mTex_Bowler[mGR.mBall.ballThrough_counter % mGR.mTex_Bowler.length], 0.15f, 0.18f,.7f,.8f);
		DrawTextureS(gl, mGR.mTex_Bowler1[mGR.mBall.ballThrough_counter % mGR.mTex_Bowler.length], 0.15f, 0.18f,.7f,.8f);
		// The same mTex_Bowler1 frame is drawn again, tinted with the opponent's team colour.
		DrawRGBS(gl, mGR.mTex_Bowler1[mGR.mBall.ballThrough_counter % mGR.mTex_Bowler.length], 0.15f, 0.18f, Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][2],.7f,.8f);
		for (int i = 0; i < mGR.mFilder.length; i++) {
			// While the out overlay (6) is playing, every fielder switches to the second pose
			// textures; each fielder uses its own scale on both axes.
			if(animationNumber!=6){
				DrawTextureS(gl, mGR.mTex_FilderB[0], mGR.mFilder[i].x, mGR.mFilder[i].y,mGR.mFilder[i].scal,mGR.mFilder[i].scal);
				DrawRGBS(gl, mGR.mTex_FilderC[0], mGR.mFilder[i].x, mGR.mFilder[i].y,Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][2],mGR.mFilder[i].scal,mGR.mFilder[i].scal);
			}
			else{
				DrawTextureS(gl, mGR.mTex_FilderB[1], mGR.mFilder[i].x, mGR.mFilder[i].y,mGR.mFilder[i].scal,mGR.mFilder[i].scal);
				DrawRGBS(gl, mGR.mTex_FilderC[1], mGR.mFilder[i].x, mGR.mFilder[i].y,Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][2],mGR.mFilder[i].scal,mGR.mFilder[i].scal);
			}
		}
		// Umpire and far stumps come before the ball and batsman in the draw order, so those
		// appear over them.
		DrawAnimationUmpire(gl,animationNumber);
		DrawTextureS(gl, mGR.mTex_Stump[0], 0.1f, .13f,.3f,.3f);

		// The ball is drawn before the batsman while z is 0.55 or less and after him once z passes
		// 0.55, so it appears in front near the crease. z also serves as its scale.
		if (mGR.mBall.z <= 0.55f && mGR.mBall.ballThrown == true)
			DrawTextureS(gl, mGR.mTex_Ball, mGR.mBall.x, mGR.mBall.y,mGR.mBall.z,mGR.mBall.z);

		// The batsman state picks the shot animation. Each case draws the body in skin colour, the
		// clothes in the team colour, then the bat untinted, all at the same position. State 0
		// alternates two Midoff frames, and states outside 0 to 5 draw no batsman.
		switch (mGR.mBatsman.state) {
		case 0:
			DrawRGB(gl, mGR.mTex_BatsmanMidoff_Body[mGR.mBatsman.Counter%2], mGR.mBatsman.x, mGR.mBatsman.y,Constant.BODY_BR,Constant.BODY_BG,Constant.BODY_BB);
			DrawRGB(gl,mGR.mTex_BatsmanMidoff_Cloth[mGR.mBatsman.Counter%2], mGR.mBatsman.x, mGR.mBatsman.y,Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl,mGR.mTex_BatsmanMidoff_BAT[mGR.mBatsman.Counter%2], mGR.mBatsman.x, mGR.mBatsman.y);
			break;	
		case 1:
			DrawRGB(gl, mGR.mTex_BatsmanPull_BODY[mGR.mBatsman.Counter%mGR.mTex_BatsmanPull_BODY.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.BODY_BR,Constant.BODY_BG,Constant.BODY_BB);
			DrawRGB(gl,mGR.mTex_BatsmanPull_CLOTH[mGR.mBatsman.Counter%mGR.mTex_BatsmanPull_CLOTH.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl,mGR.mTex_BatsmanPull_BAT[mGR.mBatsman.Counter%mGR.mTex_BatsmanPull_BAT.length], mGR.mBatsman.x, mGR.mBatsman.y);
			break;
		case 2: 
			DrawRGB(gl,mGR.mTex_BatsmanMidoff_Body[mGR.mBatsman.Counter%mGR.mTex_BatsmanMidoff_Body.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.BODY_BR,Constant.BODY_BG,Constant.BODY_BB);
			DrawRGB(gl,mGR.mTex_BatsmanMidoff_Cloth[mGR.mBatsman.Counter%mGR.mTex_BatsmanMidoff_Cloth.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl,mGR.mTex_BatsmanMidoff_BAT[mGR.mBatsman.Counter%mGR.mTex_BatsmanMidoff_BAT.length], mGR.mBatsman.x, mGR.mBatsman.y);
			break;
		case 3:
			DrawRGB(gl, mGR.mTex_BatsmanOff_BODY[mGR.mBatsman.Counter%mGR.mTex_BatsmanOff_BODY.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.BODY_BR,Constant.BODY_BG,Constant.BODY_BB);
			DrawRGB(gl,mGR.mTex_BatsmanOff_Cloth[mGR.mBatsman.Counter%mGR.mTex_BatsmanOff_Cloth.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl,mGR.mTex_BatsmanOff_BAT[mGR.mBatsman.Counter%mGR.mTex_BatsmanOff_BAT.length], mGR.mBatsman.x, mGR.mBatsman.y);
			break;
		case 4:
			DrawRGB(gl,mGR.mTex_BatsmanmidonB[mGR.mBatsman.Counter%mGR.mTex_BatsmanmidonB.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.BODY_BR,Constant.BODY_BG,Constant.BODY_BB);
			DrawRGB(gl,mGR.mTex_BatsmanmidonF[mGR.mBatsman.Counter%mGR.mTex_BatsmanmidonF.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl,mGR.mTex_BatsmanmidonBat[mGR.mBatsman.Counter%mGR.mTex_BatsmanmidonBat.length], mGR.mBatsman.x, mGR.mBatsman.y);
			break;
		case 5:
			DrawRGB(gl,mGR.mTex_Batsmanstraight_BODY[mGR.mBatsman.Counter%mGR.mTex_Batsmanstraight_BODY.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.BODY_BR,Constant.BODY_BG,Constant.BODY_BB);
			DrawRGB(gl,mGR.mTex_Batsmanstraight_CLOTH[mGR.mBatsman.Counter%mGR.mTex_Batsmanstraight_CLOTH.length], mGR.mBatsman.x, mGR.mBatsman.y,Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl,mGR.mTex_Batsmanstraight_BAT[mGR.mBatsman.Counter%mGR.mTex_Batsmanstraight_BAT.length], mGR.mBatsman.x, mGR.mBatsman.y);
			break;
		}
		// The near stumps switch to the broken texture while BOWLED is set.
		if(!Constant.BOWLED)
			DrawTexture(gl, mGR.mTex_Stump[0], 0f, -0.65f);
		else
			DrawTexture(gl, mGR.mTex_Stump[1], 0f, -0.65f);
		if (mGR.mBall.z > 0.55f && mGR.mBall.ballThrown == true)
			DrawTextureS(gl, mGR.mTex_Ball, mGR.mBall.x, mGR.mBall.y,mGR.mBall.z,mGR.mBall.z);
		DrawTexture(gl, mGR.mTex_ScoreDisplayBox, 0f, 0.84f);
		drawNumberBlack(gl,Constant.SHORT_TEAM_NAME[Constant.YOUR_TEAM_NUMBER],-0.96f, 0.85f);
		// Runs and wickets, for example "87/3".
		drawNumber(gl, Constant.CURRENT_RUN +"/"+Constant.CURRENT_WICKET, -0.81f, 0.85f);
		drawNumber(gl,"Target", -0.5f, 0.96f);
		drawNumber(gl,""+Constant.TARGET, -0.25f, 0.96f);
		drawBlackNumber(gl,"Over("+Constant.TARGET_OVER+")", -0.93f, 0.96f,0.8f);
		// Overs and balls in the current over, for example "3.4".
		drawNumber(gl,Constant.OVER_NUMBER +"."+Constant.BALL_NUMBER, -0.68f, 0.96f);
		drawWhiteBoldNumber(gl,"CUR RR", 0.56f, 0.96f,.7f);
		if(Constant.OVER_NUMBER!=0||Constant.BALL_NUMBER!=0){
			// The run rate divides runs by the overs bowled, each ball a sixth of an over. For example,
			// 20 runs after 3 overs and 4 balls gives 20 / 3.667 = 5.454..., which round() turns into 5.45.
			// The guard above keeps the divisor from being 0.0 at 0.0 overs.
			float ans=Constant.CURRENT_RUN/(Constant.OVER_NUMBER+Constant.BALL_NUMBER/6f);
			ans=round(ans,2);
			drawWhiteBoldNumber(gl, ans+"", 0.86f, 0.96f,.7f);
		}
		// The bat icon marks the striker: the upper row (FIRST_PLAYER) when isFirst is true,
		// otherwise the lower row.
		if(Constant.isFirst){
			DrawTexture(gl, mGR.mTex_BatIcon, 0.52f, 0.84f);
		}
		else{
			DrawTexture(gl, mGR.mTex_BatIcon, 0.52f, 0.74f);
		}
		
		drawwhiteNumber(gl, Constant.PLAYER_NAME[Constant.YOUR_TEAM_NUMBER][Constant.FIRST_PLAYER]+"", 0.56f, 0.85f,.7f);
		drawwhiteNumber(gl, Constant.PLAYER_NAME[Constant.YOUR_TEAM_NUMBER][Constant.SECOND_PLAYER]+"", 0.56f, 0.75f,.7f);
		drawwhiteNumber(gl, Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER]+"", 0.92f, 0.85f,0.8f);
		drawwhiteNumber(gl, Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER]+"", 0.92f, 0.75f,0.8f);
		// Each ball of the current over is drawn left to right, 0.06 apart, starting at x = -0.12.
		for(int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++){
			drawBlackNumber(gl, Constant.CURRENT_OVER_RUN[i]+"", -0.12f+i*0.06f, 0.95f,0.6f);			
		} 
		// Zeroing first keeps the sum from growing across frames.
		totalsix=0;
		for(int i = 0; i < Constant.CURRENT_PLAYER_SIX.length; i++){
			totalsix=totalsix+Constant.CURRENT_PLAYER_SIX[i];			
		} 
		drawBlackNumberCenter(gl,totalsix+"", 0.43f, 0.81f, 1.0f);
		// The left button is drawn plainly and the right one mirrored, at the two centres
		// HandleGame tests.
		DrawTexture(gl, mGR.mTex_Button, -.8f,-0.7f);
		DrawFlip(gl, mGR.mTex_Button, .8f,-0.7f);
		// The result overlay is drawn after the scoreboard so it sits above it.
		DrawAnimation(gl,animationNumber);
		if (M.GameScreen == 9) {
			DrawGamePause(gl);
		}

	}

	// Logic Method
	void gameLogic() {

		// The batsman animation advances before the ball moves, and the hit tests below use both
		// updated states.
		mGR.mBatsman.Update();
		counter++;
		mGR.mBall.update(mGR);
		// The chase is won only when runs strictly exceed TARGET; with a target of 150, 151 is
		// needed. The TOURNAMENT_VALUE cases 0 to 4 move to screen 13, which stops this method on
		// later frames. For any other value the screen stays 1, so the check and the advertisement
		// repeat every frame.
		if (Constant.TARGET < Constant.CURRENT_RUN) { // Show Next Game for Super six
			if(Constant.TOURNAMENT_VALUE==0)
			{
				Constant.SUPER_SIX_WIN_MATCH++;
				// Six super-six wins or more set the crossed flag.
				if(Constant.SUPER_SIX_WIN_MATCH>=6)
					Constant.SUPER_SIX_CROSS=true;
				M.GameScreen=13;
			}
			if(Constant.TOURNAMENT_VALUE==1||Constant.TOURNAMENT_VALUE==2||Constant.TOURNAMENT_VALUE==3||Constant.TOURNAMENT_VALUE==4){
				if(Constant.TOURNAMENT_VALUE==1){
					Constant.SEMI_FINAL_WIN++;
					// Semi-final wins are capped at 3, and reaching that count sets the crossed
					// flag.
					if(Constant.SEMI_FINAL_WIN>=3){
						Constant.SEMI_FINAL_WIN=3;
						Constant.SEMIFINAL_CROSS=true;
					}
					
				}
				if(Constant.TOURNAMENT_VALUE==3){
					Constant.WORLD_DOMINATION_COUNT++;
					if(Constant.WORLD_DOMINATION_COUNT>=5){
						// On reaching 5 the count is replaced by a random value from 0 to 4,
						// because the absolute value of nextInt() % 5 lies in that range.
						Constant.WORLD_DOMINATION_COUNT=Math.abs(M.mRand.nextInt() % 5);
					}
				}
				M.GameScreen=13;
			}
			mGR.mAdvertisement.showAdvertisement();
			
		}
		// Losing all ten wickets also ends on screen 13.
		if(Constant.CURRENT_WICKET==10){
			M.GameScreen=13;
			mGR.mAdvertisement.showAdvertisement();
		}
		// Delivery pacing runs only while no ball is in flight and no overlay is showing.
		// ball_Counter rises every frame. Once it is past 30, every third value advances the
		// bowler frame; for example, 33 is the first value that counts.
		if (!mGR.mBall.ballThrown&&animationNumber==0) {
			mGR.mBall.ball_Counter++;
			if(mGR.mBall.ball_Counter%3==0&&mGR.mBall.ball_Counter>30){

				// The over is closed here, at the next delivery's first bowler step after the
				// sixth ball, not when that sixth ball was bowled.
				mGR.mBall.ballThrough_counter++;
				// After the sixth ball the over is closed. Bowling rows are indexed by
				// BOWLER_NUMBER % 4, so four bowlers rotate. Column 1 counts maidens, column 2
				// adds runs and column 3 adds wickets. An over of dots and wickets only counts as
				// a maiden.
				if(Constant.BALL_NUMBER==6){
					{
						if(Constant.BALL_NUMBER==6){
							int totalr=0;
							int totalw=0;
							for(int i=0;i<Constant.CURRENT_OVER_RUN.length;i++){
								// Only the text entries "1", "2", "3", "4" and "6" reach parseInt;
								// "0" and "W" add no runs. For example, an over of 1, 0, 4, W, 0,
								// 6 gives totalr 11 and totalw 1.
								if(Constant.CURRENT_OVER_RUN[i].equals("6")||Constant.CURRENT_OVER_RUN[i].equals("4")||Constant.CURRENT_OVER_RUN[i].equals("3")||Constant.CURRENT_OVER_RUN[i].equals("2")||Constant.CURRENT_OVER_RUN[i].equals("1"))
									totalr+=Integer.parseInt(Constant.CURRENT_OVER_RUN[i]);
								if(Constant.CURRENT_OVER_RUN[i].equals("W"))
									totalw+=1;
							}
							if(totalr==0)
								Constant.Bowling[Constant.BOWLER_NUMBER%4][1] = ((Integer.parseInt(Constant.Bowling[Constant.BOWLER_NUMBER%4][1])+1))+"";
							Constant.Bowling[Constant.BOWLER_NUMBER%4][2] = ((Integer.parseInt(Constant.Bowling[Constant.BOWLER_NUMBER%4][2])+totalr))+"";
							Constant.Bowling[Constant.BOWLER_NUMBER%4][3] = ((Integer.parseInt(Constant.Bowling[Constant.BOWLER_NUMBER%4][3])+totalw))+"";
							// The next over begins with the ball count reset and the next bowler
							// row.
							Constant.OVER_NUMBER++;
							Constant.BALL_NUMBER=0;
							Constant.BOWLER_NUMBER++;
						}
						// The striker changes at every over end. Overs ending on an even number
						// show an advertisement, counted after the increment above, so after overs
						// 2, 4 and so on.
						Constant.isFirst=!Constant.isFirst;
						if(Constant.OVER_NUMBER%2==0){
							mGR.mAdvertisement.showAdvertisement();
						}
						M.GameScreen = 13;
					}
				}
			}
			// When the bowler step passes 12 the ball is released, the striker's balls-faced count
			// goes up, and ball_Counter restarts for the next delivery.
			if(mGR.mBall.ballThrough_counter>12){
				if(Constant.isFirst)
					Constant.CURRENT_PLAYER_BOWL_PLAYED[Constant.FIRST_PLAYER]++;
				else
					Constant.CURRENT_PLAYER_BOWL_PLAYED[Constant.SECOND_PLAYER]++;
				mGR.mBall.ball_Counter = 0;
				mGR.mBall.ballThrown = true;
			}
		}
		// isBallSet, set elsewhere, triggers the launch once per delivery because it is cleared
		// below. gameReset runs first.
		if (mGR.mBall.ballThrown && mGR.mBall.isBallSet) {
			mGR.gameReset();
			// The angle points from the pointer toward the ball, and the velocity is speed times
			// (cos, sin) of that angle.
			mGR.mBall.angle = (float) Math.atan2(mGR.mBall.y - mGR.mPointer.y,
					mGR.mBall.x - mGR.mPointer.x);
			mGR.mBall.vx = (float) Math.cos(mGR.mBall.angle)
					* mGR.mBall.speed;
			mGR.mBall.vy = (float) Math.sin(mGR.mBall.angle)
					* mGR.mBall.speed;
			mGR.mBall.isBallSet = false;
			// A ball is counted when it is launched, not when it is struck.
			Constant.BALL_NUMBER++;
			// Bowling column 0 holds overs as "whole.balls" text; only its whole part is kept
			// through a float parse. For example, "2.5" on the sixth ball becomes "3.0", and "3.0"
			// on the first ball becomes "3.1".
			if(Constant.BALL_NUMBER==6){
				Constant.Bowling[Constant.BOWLER_NUMBER%4][0] = ((int)Float.parseFloat(Constant.Bowling[Constant.BOWLER_NUMBER%4][0])+1)+".0";
			}
			else{
				Constant.Bowling[Constant.BOWLER_NUMBER%4][0] = (int)Float.parseFloat(Constant.Bowling[Constant.BOWLER_NUMBER%4][0])+"."+Constant.BALL_NUMBER;
			}
			// Pinning the bowler step at 12 leaves the bowler frame fixed while the ball is in
			// flight.
			mGR.mBall.ballThrough_counter = 12;
			mGR.mBall.ballThrown = true;
		}

		// Subtracting 1 makes case k handle batsman state k+1; state 0 gives -1, which matches no
		// case, so an idle batsman never hits.
		switch (mGR.mBatsman.state - 1) {
		case 0:
			// A shot connects only while the ball is in the depth window 0.40 < z < 0.45, has not
			// already been struck, overlaps the bat zone, and the swing is on one of the listed
			// frames of Swing_Count. The chosen frame picks which outcomes are possible.
			if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
					mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
					mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f,
					mGR.mBatsman.x, mGR.mBatsman.y, 0.01f)
					&& !mGR.mBall.isShot && mGR.mBall.z > .40f
					&& mGR.mBall.z < .45f
					&& mGR.mBatsman.state != 0
					&& (mGR.mBatsman.Swing_Count == 5
					|| mGR.mBatsman.Swing_Count == 6 || mGR.mBatsman.Swing_Count == 7)
					&& mGR.mBatsman.collision) {
				// Swing frame 5 always gives a lofted six; frames 6 and 7 roll for one of five
				// outcomes.
				if(mGR.mBatsman.Swing_Count==5){
					{
						mGR.mBall.isShot = true;
						// The absolute value of nextInt() % 9 / 10 ranges from 0 to 0.8 in steps
						// of 0.1, so the angle lies from 3.2 to 4.0.
						mGR.mBall.ang = 3.2f + Math.abs(M.mRand.nextInt() % 9 / 10.0f);
						float _speed = 0.092f;
						// The x velocity is 0.4 sin(ang) times speed and the y velocity is
						// -cos(ang) times speed. At ang 3.2 this gives about -0.0021 and 0.0918.
						mGR.mBall.set(mGR.mBall.x,
								mGR.mBall.y,
								mGR.mBall.z,
								.4f * ((float) Math.sin(mGR.mBall.ang) * _speed),
								-(float) Math.cos(mGR.mBall.ang)
								* _speed, -0.007f);
						// ballState records the outcome class: 1 for a six or a lofted shot, 2 to
						// 5 for fours down to singles. RUN holds the scoring text that
						// ballhitBatsman later reads.
						mGR.mBall.ballState = 1;
						Constant.RUN="6";
						ballhitsound();
					}
				}
				else{
					// The scaled double taken modulo 5 lies in [0, 5), and the byte cast truncates
					// it to 0 to 4, giving a six, four, three, two or single with near-equal odds.
					byte mychoice = (byte) ((Math.abs(M.mRand.nextDouble() * 10000000)) % 5);
					switch (mychoice) {
					case 0: {
						mGR.mBall.isShot = true;
						// This six uses a narrower angle range, from 3.6 to 3.9.
						mGR.mBall.ang = 3.6f + Math.abs(M.mRand.nextInt() % 4 / 10.0f);
						float _speed = 0.092f;
						mGR.mBall.set(mGR.mBall.x,
								mGR.mBall.y,
								mGR.mBall.z,
								.4f * ((float) Math.sin(mGR.mBall.ang) * _speed),
								-(float) Math.cos(mGR.mBall.ang)
								* _speed, -0.007f);
						mGR.mBall.ballState = 1;
						Constant.RUN="6";
						ballhitsound();
					}
					break;
					case 1:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
								mGR.mBall.z, -0.01f, 0.019f, -.005f);
						mGR.mBall.ballState = 2;
						Constant.RUN="4";
						ballhitsound();
						break;
					case 2:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
								mGR.mBall.z, -0.011f, 0.012f, -.005f);
						mGR.mBall.ballState = 3;
						Constant.RUN="3";
						ballhitsound();
						break;
					case 3:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
								mGR.mBall.z, -0.012f, 0.010f, -.005f);
						mGR.mBall.ballState = 4;
						Constant.RUN="2";
						ballhitsound();
						break;
					case 4:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
								mGR.mBall.z, -0.007f, 0.009f, -.005f);
						mGR.mBall.ballState = 5;
						Constant.RUN="1";
						ballhitsound();
						break;
					}

				}

			} else if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
					mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
					mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f,
					mGR.mBatsman.x, mGR.mBatsman.y, 0.01f)
					&& !mGR.mBall.isShot && mGR.mBall.z > .40f
					&& mGR.mBall.z < .45f
					&& mGR.mBatsman.state != 0
					&& (mGR.mBatsman.Swing_Count == 8
					|| mGR.mBatsman.Swing_Count == 9)
					&& mGR.mBatsman.collision) {
				// isShot is set before the roll, so every outcome of frames 8 and 9 counts as
				// struck and the ball cannot be hit twice.
				mGR.mBall.isShot = true;
				if(mGR.mBatsman.Swing_Count == 8){
					{
						// Frame 8 never gives a six; it picks a four, three, two or single with
						// near-equal odds.
						byte mychoice = (byte) ((Math.abs(M.mRand.nextDouble() * 10000000)) % 4);
						switch (mychoice) {
						case 0:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
									mGR.mBall.z, -0.01f, 0.019f, -.005f);
							mGR.mBall.ballState = 2;
							Constant.RUN="4";
							ballhitsound();
							break;
						case 1:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
									mGR.mBall.z, -0.011f, 0.012f, -.005f);
							mGR.mBall.ballState = 3;
							Constant.RUN="3";
							ballhitsound();
							break;
						case 2:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
									mGR.mBall.z, -0.012f, 0.010f, -.005f);
							mGR.mBall.ballState = 4;
							Constant.RUN="2";
							ballhitsound();
							break;
						case 3:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
									mGR.mBall.z, -0.007f, 0.009f, -.005f);
							mGR.mBall.ballState = 5;
							Constant.RUN="1";
							ballhitsound();
							break;
						}
					}
				}
				else{
					{
						// Frame 9 is a coin flip between out and a single.
						byte mychoice = (byte) ((Math.abs(M.mRand.nextDouble() * 10000000)) % 2);
						switch (mychoice) {
						case 0: {
							mGR.mBall.ang = 3.6f;
							float _speed = 0.072f;
							// The out ball leaves slower: speed 0.072, with the x part also
							// divided by 3.
							mGR.mBall.set(
									mGR.mBall.x,
									mGR.mBall.y,
									mGR.mBall.z,
									.4f * (_speed / 3 * (float) Math
											.sin(mGR.mBall.ang)),
											-(float) Math.cos(mGR.mBall.ang)
											* _speed, -0.004f);
							mGR.mBall.ballState = 1;
							Constant.RUN="OUT";
							ballhitsound();
						}
						break;
						case 1:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
									mGR.mBall.z, -0.007f, 0.009f, -.005f);
							mGR.mBall.ballState = 5;
							Constant.RUN="1";
							ballhitsound();
							break;
						}

					}
				}

			}
			break;
		case 1:
			// State 2 tests a hit zone moved 0.2 to the right of the batsman; frames 7 and 8 give
			// a six at one of two fixed angles.
			if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
					mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
					mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f,
					mGR.mBatsman.x + .2f, mGR.mBatsman.y, 0.01f)
					&& !mGR.mBall.isShot && mGR.mBall.z > .40f
					&& mGR.mBall.z < .45f
					&& mGR.mBatsman.state != 0
					&& (mGR.mBatsman.Swing_Count == 7
					|| mGR.mBatsman.Swing_Count == 8)
					&& mGR.mBatsman.collision) {
				mGR.mBall.isShot = true;
				if(M.mRand.nextBoolean())
					mGR.mBall.ang = 2.6f;
				else
					mGR.mBall.ang = 2.9f;
				float _speed = 0.092f;
				mGR.mBall.set(mGR.mBall.x,
						mGR.mBall.y,
						mGR.mBall.z,
						.4f * ((float) Math.sin(mGR.mBall.ang) * _speed),
						-(float) Math.cos(mGR.mBall.ang)
						* _speed, -0.007f);
				mGR.mBall.ballState = 1;
				Constant.RUN="6";
				ballhitsound();
			} else if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
					mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
					mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f,
					mGR.mBatsman.x + .2f, mGR.mBatsman.y, 0.01f)
					&& !mGR.mBall.isShot && mGR.mBall.z > .40f
					&& mGR.mBall.z < .45f
					&& mGR.mBatsman.state != 0
					&& (mGR.mBatsman.Swing_Count == 5
					|| mGR.mBatsman.Swing_Count == 6)
					&& mGR.mBatsman.collision) {
				mGR.mBall.isShot = true;
				// The absolute value of nextInt() % 2 is 0 or 1. A 0 gives a four or a three on a
				// further coin flip, and a 1 gives a single; all of these use a positive x
				// velocity.
				byte mychoice = (byte) ((Math.abs(M.mRand.nextInt() % 2)));
				switch (mychoice) {
				case 0: {
					if (M.mRand.nextBoolean()) {
						{
							mGR.mBall.isShot = true;
							mGR.mBall.set(mGR.mBall.x,
									mGR.mBall.y,
									mGR.mBall.z,
									0.004f,
									0.019f,
									-.005f);
							mGR.mBall.ballState = 2;
							Constant.RUN="4";
							ballhitsound();
						}
					} else {
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x,
								mGR.mBall.y,
								mGR.mBall.z,
								0.004f,
								0.01f, -.005f);
						mGR.mBall.ballState = 3;
						Constant.RUN="3";
						ballhitsound();
					}
					// Writes the chosen ballState to standard output and has no effect on play.
					System.out.println("===="+mGR.mBall.ballState);
				}
				break;
				case 1:
					mGR.mBall.isShot = true;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, 0.004f, 0.009f, -.005f);
					mGR.mBall.ballState = 5;
					Constant.RUN="1";
					ballhitsound();
					break;
				}
			}
			break;
		case 2:
			// State 3 hits only on swing frame 8, with the zone moved 0.1 to the right.
			if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
					mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
					mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f,
					mGR.mBatsman.x + .1f, mGR.mBatsman.y, 0.01f)
					&& !mGR.mBall.isShot && mGR.mBall.z > .40f
					&& mGR.mBall.z < .45f
					&& mGR.mBatsman.state != 0
					&& mGR.mBatsman.Swing_Count == 8
					&& mGR.mBatsman.collision) {
				// The absolute value of nextInt() % 3 is 0, 1 or 2. A 1 is out, a 0 rolls five
				// shots, and a 2 matches no branch, so the ball is left as it was this frame.
				int myChoice = Math.abs(M.mRand.nextInt() % 3);
				if(myChoice==1){
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.005f, -0.012f, 0.005f);
					mGR.mBall.ballState = 2;
					Constant.RUN="OUT";
					ballhitsound();
				}
				else if(myChoice==0){
					// The same scaled-modulo-and-truncate pattern as above, here with nextFloat,
					// picks 0 to 4.
					byte shotChoice = (byte) (Math.abs(M.mRand.nextFloat() * 10000000) % 5);
					switch (shotChoice) {
					case 0:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, .0055f, .0075f, -.005f);
						mGR.mBall.ballState = 4;
						Constant.RUN="2";
						ballhitsound();
						break;
					case 1: {
						mGR.mBall.isShot = true;
						mGR.mBall.ang =2.0f;
						float _speed = 0.092f;
						// This six sets ang to 2.0 and doubles the x term; for example, 0.4 × 2 ×
						// 0.092 × sin(2.0) is about 0.067.
						mGR.mBall.set(mGR.mBall.x,mGR.mBall.y,mGR.mBall.z,.4f * (2.0f * _speed*(float) Math.sin(mGR.mBall.ang)),-(float) Math.cos(mGR.mBall.ang) * _speed, -0.011f);
						mGR.mBall.ballState = 1;
						Constant.RUN="6";
						ballhitsound();
					}
					break;
					case 2:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.01f, 0.009f, -.005f);
						mGR.mBall.ballState = 3;
						Constant.RUN="3";
						ballhitsound();
						break;
					case 3:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,mGR.mBall.z, 0.012f, 0.019f, -.005f);
						mGR.mBall.ballState = 2;
						Constant.RUN="4";
						ballhitsound();
						break;
					case 4:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,mGR.mBall.z, 0.012f, 0.006f, -.005f);
						mGR.mBall.ballState = 5;
						Constant.RUN="1";
						ballhitsound();
						break;
					}

				}

			}
			break;
		case 3:

			if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
					mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
					mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f,
					mGR.mBatsman.x, mGR.mBatsman.y, 0.01f)
					&& !mGR.mBall.isShot && mGR.mBall.z > .40f
					&& mGR.mBall.z < .45f
					&& mGR.mBatsman.state != 0 && (mGR.mBatsman.Swing_Count>7&&mGR.mBatsman.Swing_Count<10)
					&& mGR.mBatsman.collision) {
				// Swing_Count is already limited to 8 or 9 by the test above, so the != 10 clause
				// always holds. A six therefore comes from a coin flip alone.
				if(M.mRand.nextBoolean()&&mGR.mBatsman.Swing_Count!=10){
					// speedChoice is 0 or 1 and selects a slower (0.07) or faster (0.093) six.
					byte speedChoice = (byte) (Math.abs(M.mRand.nextFloat() * 10000000)% 2);
					mGR.mBall.isShot = true;
					// The angle ranges from 3.2 to 3.5, since the absolute value of nextInt() % 4
					// / 10 is at most 0.3.
					mGR.mBall.ang = 3.2f + Math.abs(M.mRand.nextInt() % 4 / 10.0f);
					float _speed = speedChoice == 0 ? 0.07f : 0.093f;
					mGR.mBall.set(mGR.mBall.x,mGR.mBall.y,mGR.mBall.z,.4f * ((float) Math.sin(mGR.mBall.ang) * _speed),-(float) Math.cos(mGR.mBall.ang) * _speed, -0.007f);
					mGR.mBall.ballState = 1;
					Constant.RUN="6";
					ballhitsound();
				}
				else{
					// The non-six path picks a four, three, two or single with near-equal odds.
					byte mychoice = (byte) ((Math.abs(M.mRand.nextDouble() * 10000000)) % 4);
					switch (mychoice) {
					case 0:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.015f, 0.019f, -.005f);
						mGR.mBall.ballState = 2;
						Constant.RUN="4";
						ballhitsound();
						break;
					case 1:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x,mGR.mBall.y, mGR.mBall.z, -0.011f, 0.012f, -.005f);
						mGR.mBall.ballState = 3;
						Constant.RUN="3";
						ballhitsound();
						break;
					case 2:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x,mGR.mBall.y,mGR.mBall.z, -0.012f, 0.010f, -.005f);
						mGR.mBall.ballState = 4;
						Constant.RUN="2";
						ballhitsound();
						break;
					case 3:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,mGR.mBall.z, -0.007f, 0.009f, -.005f);
						mGR.mBall.ballState = 5;
						Constant.RUN="1";
						ballhitsound();
						break;
					}
				}
			}
			break;
		case 4:
			// State 5 hits on frames 7 to 9, with the zone moved 0.1 to the right.
			if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
					mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
					mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f,
					mGR.mBatsman.x + .1f, mGR.mBatsman.y, 0.01f)
					&& !mGR.mBall.isShot && mGR.mBall.z > .40f
					&& mGR.mBall.z < .45f
					&& mGR.mBatsman.state != 0
					&& (mGR.mBatsman.Swing_Count == 7 || mGR.mBatsman.Swing_Count == 8||mGR.mBatsman.Swing_Count == 9) 
					&& mGR.mBatsman.collision) {
				// The ten values split evenly in pairs: 0 and 1 give fours, 2 and 3 sixes, 4 and 5
				// singles, 6 and 8 threes, 7 and 9 twos, so each result has about a 20% chance.
				byte mychoice = (byte) ((Math.abs(M.mRand.nextFloat() * 10000000)) % 10);
				switch (mychoice) {
				case 0: {
					mGR.mBall.isShot = true;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, -0.008f, 0.019f, -.005f);
					mGR.mBall.ballState = 2;
					Constant.RUN="4";
					ballhitsound();
				}
				break;
				case 1: {
					mGR.mBall.isShot = true;

					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, 0.006f, 0.019f, -.005f);
					mGR.mBall.ballState = 2;
					Constant.RUN="4";
					ballhitsound();
				}
				break;
				case 2: {
					mGR.mBall.isShot = true;
					mGR.mBall.ang = 3.1f;
					float _speed = 0.092f;
					mGR.mBall.set(
							mGR.mBall.x,
							mGR.mBall.y,
							mGR.mBall.z,
							.4f * ((float) Math.sin(mGR.mBall.ang) * _speed),
							-(float) Math.cos(mGR.mBall.ang)
							* _speed, -0.011f);
					mGR.mBall.ballState = 1;
					Constant.RUN="6";
					ballhitsound();
				}
				break;
				case 3: {
					mGR.mBall.isShot = true;
					mGR.mBall.ang = 2.7f;
					float _speed = 0.092f;
					mGR.mBall.set(
							mGR.mBall.x,
							mGR.mBall.y,
							mGR.mBall.z,
							.4f * ((float) Math.sin(mGR.mBall.ang) * _speed),
							-(float) Math.cos(mGR.mBall.ang)
							* _speed, -0.011f);
					mGR.mBall.ballState = 1;
					Constant.RUN="6";
					ballhitsound();
				}
				break;
				case 4:
					mGR.mBall.isShot = true;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, 0.004f, 0.009f, -.005f);
					mGR.mBall.ballState = 5;
					Constant.RUN="1";
					ballhitsound();
					break;
				case 5:
					mGR.mBall.isShot = true;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, -0.004f, 0.009f, -.005f);
					mGR.mBall.ballState = 5;
					Constant.RUN="1";
					ballhitsound();
					break;
				case 6:
					mGR.mBall.isShot = true;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, -0.005f, 0.008f, -.005f);
					mGR.mBall.ballState = 3;
					Constant.RUN="3";
					ballhitsound();
					break;
				case 7:
					mGR.mBall.isShot = true;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, 0.005f, 0.007f, -.005f);
					mGR.mBall.ballState = 4;
					Constant.RUN="2";
					ballhitsound();
					break;
				case 8:
					mGR.mBall.isShot = true;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, -0.0055f, 0.0085f, -.005f);
					mGR.mBall.ballState = 3;
					Constant.RUN="3";
					ballhitsound();
					break;
				case 9:
					mGR.mBall.isShot = true;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y,
							mGR.mBall.z, 0.0055f, 0.0075f, -.005f);
					mGR.mBall.ballState = 4;
					Constant.RUN="2";
					ballhitsound();
					break;
				}
			}
			break;

		}
		// An unstruck ball passing depth 0.55 to 0.56 on a BALL_CATEGORY 3 or 4 delivery is bowled
		// on an even random roll, which is about half the time.
		if (mGR.mBall.z > 0.55f && mGR.mBall.z < .56f && !mGR.mBall.isShot && (Constant.BALL_CATEGORY==3||Constant.BALL_CATEGORY==4)) {
			if(Math.abs(M.mRand.nextInt()%100000)%2==0){
				Constant.BOWLED=true;
				Constant.RUN="OUT";
				ballhitsound();
			}
		}
	}

	// Main Handle 
	void HandleGame(MotionEvent event) {
		// Only ACTION_DOWN starts a swing, and only while a ball is in flight and the batsman is
		// idle (state 0).
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// The half-extents here are the full texture width and height, not half as in the
			// menus, so the touch area is wider. This unbraced if governs only the nested if, so
			// the right button below is tested on every press.
			if (CircRectsOverlap(-.8f, -0.7f,mGR.mTex_Button.width(),mGR.mTex_Button.Height(),screen2worldX(event.getX()), screen2worldY(event.getY()),.05f)) 
				if (mGR.mBall.ballThrown && mGR.mBatsman.state == 0) {
					// Categories 0, 3 and 4 on the left button give state category+1 with true;
					// other categories pick state 2 or 1 at random with false.
					if(Constant.BALL_CATEGORY==0||Constant.BALL_CATEGORY==3 ||Constant.BALL_CATEGORY==4){
						mGR.mBatsman.ResetBat(Constant.BALL_CATEGORY+1,true);
					}
					else{
					if (M.mRand.nextBoolean()) {
						mGR.mBatsman.ResetBat(2,false);
					} else {

						mGR.mBatsman.ResetBat(1,false);
					}
					}
				}

			if (CircRectsOverlap(0.8f, -0.7f,mGR.mTex_Button.width(),mGR.mTex_Button.Height(),screen2worldX(event.getX()), screen2worldY(event.getY()),.05f)) {
				if (mGR.mBall.ballThrown && mGR.mBatsman.state == 0) {
					// Categories 1, 2 and 4 on the right button give state category+1 with true,
					// otherwise state 0 or 3 at random with false; category 4 takes the first path
					// on both buttons.
					if(Constant.BALL_CATEGORY==1 ||Constant.BALL_CATEGORY==2 ||Constant.BALL_CATEGORY==4){
						mGR.mBatsman.ResetBat(Constant.BALL_CATEGORY+1,true);
					}
					else{
					if (M.mRand.nextBoolean()) {
						mGR.mBatsman.ResetBat(0,false);
					} else {
						mGR.mBatsman.ResetBat(3,false);
					}
					}
				}
			}
			break;
		}
	}

	// Draw Game Pause......................................
	void DrawGamePause(GL10 gl) {
		// The four pause buttons sit at (-0.3, 0), (-0.3, -0.3), (0.3, 0) and (0.3, -0.3), the
		// centres TouchEvent case 9 tests.
		DrawTexture(gl, mGR.mTex_BG[0], 0, 0);
		DrawTexture(gl, mGR.mTex_PauseText, 0, 0);
		DrawTexture(gl, mGR.mTex_ConB, -0.3f, 0.f);

		DrawTexture(gl, mGR.mTex_Replay, -0.3f,-0.3f);

		if (M.soundOn == true) {
			DrawTexture(gl, mGR.mTex_SoundB[0], 0.3f, 0f);
		} else {
			DrawTexture(gl, mGR.mTex_SoundB[1], 0.3f, 0f);
		}
		DrawTexture(gl, mGR.mTex_Quit, 0.3f, -0.3f);
	}

	// Touch event method
	public boolean TouchEvent(MotionEvent event) {

		// Every path ends at the final return false.
		switch (M.GameScreen) {
		case 0:			
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Taps are ignored until the splash has run more than 200 frames.
				if(counter>200)
					M.GameScreen = 4;
			}
			break;
		case 3:
		case 6:
			mGR.mGTeamSelection.HandleTeamSelection(event);
			break;
		case 2:
		case 11:
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Hit boxes use half the texture size plus a 0.05 margin.
				if(CircRectsOverlap(0.7f,-0.8f,mGR.mGTeamSelection.mTex_Continue.width()/2,mGR.mGTeamSelection.mTex_Continue.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)){
					M.play(mGR.mContext,R.drawable.button);
					M.GameScreen = 4;
				}
			}
			break;
		case 4:
		case 16:
			// Press records the button under the finger in mSel, and a later test overwrites an
			// earlier one where boxes overlap. Release acts on mSel without testing where the
			// finger lifted, so dragging off a pressed button still triggers it.
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				if(M.GameScreen==16){
					if(CircRectsOverlap(0.5f,0.43f,mGR.mTex_Rateus.width()/2,mGR.mTex_Rateus.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
						mGR.mSel=1;
					}
					if (CircRectsOverlap(0.32f,0.f,mGR.mTex_Sound[0].width()/2,mGR.mTex_Sound[0].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)) {
						mGR.mSel=2;
					}
					// The share and about hit boxes reuse the rate and sound texture sizes.
					if(CircRectsOverlap(0.5f,-0.43f,mGR.mTex_Rateus.width()/2,mGR.mTex_Rateus.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
						mGR.mSel=3;
					}
					if(CircRectsOverlap(0.65f,-0.f,mGR.mTex_Sound[0].width()/2,mGR.mTex_Sound[0].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
						mGR.mSel=4;
					}
				}
				if(M.GameScreen==4){
					if(CircRectsOverlap(0.5f,0.7f,mGR.mTex_Play[0].width()/2,mGR.mTex_Play[0].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
						mGR.mSel=5;
					}
					if(CircRectsOverlap(0.5f,0.33f,mGR.mTex_Play[0].width()/2,mGR.mTex_Play[0].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
						mGR.mSel=6;
					}
					if(CircRectsOverlap(0.32f,-0.11f,mGR.mTex_Play[2].width()/2,mGR.mTex_Play[2].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
						mGR.mSel=7;
					}
					if(CircRectsOverlap(0.5f,-0.49f,mGR.mTex_Play[0].width()/2,mGR.mTex_Play[0].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
						mGR.mSel=8;
					}
					if(CircRectsOverlap(0.65f,-0.11f,mGR.mTex_Play[2].width()/2,mGR.mTex_Play[2].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
						mGR.mSel=9;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				switch(mGR.mSel){
				case 1:RateUs();break;
				case 2:M.soundOn = !M.soundOn;break;
				case 3:shareToFriends();break;
				case 4:M.GameScreen = 12;break;
				// Menu choices that open another screen also show an advertisement.
				case 5:M.GameScreen = 3;mGR.mAdvertisement.showAdvertisement();break;
				case 6:M.GameScreen = 6;mGR.mAdvertisement.showAdvertisement();break;
				case 7:M.GameScreen = 16;mGR.mAdvertisement.showAdvertisement();break;
				case 8:M.GameScreen = 20;mGR.mAdvertisement.showAdvertisement();break;
				case 9:MoreGames("market://details?id="+M.Package[2]);break;
				}
				// A click sound plays only when a button was pressed, and mSel is then cleared so
				// the next release does nothing unless a new press sets it.
				if(mGR.mSel!=0)
					M.play(mGR.mContext,R.drawable.button);
				mGR.mSel = 0;
				break;
			}

			break;
		case 1:
			HandleGame(event);
			break;
		case 9:

			if (event.getAction() == MotionEvent.ACTION_UP) {
				// The four pause tests are separate ifs using mTex_ConB's size for each box.
				// Continue resumes play, replay runs gameAllReset before resuming, the sound box
				// toggles sound, and quit goes to the main menu.
				if(CircRectsOverlap(-0.3f,0f,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
					M.GameScreen = 1;
					M.play(mGR.mContext,R.drawable.menu);
					M.play(mGR.mContext,R.drawable.button);
				}

				if(CircRectsOverlap(-0.3f,-0.3f,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
					mGR.gameAllReset();
					M.play(mGR.mContext,R.drawable.button);
					M.play(mGR.mContext,R.drawable.menu);
					M.GameScreen = 1;
				}
				if(CircRectsOverlap(0.3f,0f,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
					M.soundOn = !M.soundOn;
				}

				if(CircRectsOverlap(0.3f,-0.3f,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
					M.GameScreen = 4;
					M.play(mGR.mContext,R.drawable.button);
				}
			}
			break;
		case 7:
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Continue resets the match state before entering play.
				if(CircRectsOverlap(0.7f,-0.8f,mGR.mGTeamSelection.mTex_Continue.width()/2,mGR.mGTeamSelection.mTex_Continue.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)){
					M.play(mGR.mContext,R.drawable.button);
					mGR.gameAllReset();
					M.GameScreen = 1;
				}
			} 
			break;
		case 20: 	
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// The break inside each matched if leaves the switch, so one release triggers at
				// most one of these actions.
				if(CircRectsOverlap(-.65f,-0.8f,mGR.mTex_Add[0].width()/2,mGR.mTex_Add[0].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)){
					M.GameScreen = 0;
					// GameScreen is set to the splash before the activity finishes.
					mGR.mStart.finish();
					break;
				}
				if(CircRectsOverlap(0.0f,-0.8f,mGR.mTex_Add[0].width()/2,mGR.mTex_Add[0].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)){
					M.GameScreen = 4;
					break;
				}
				if(CircRectsOverlap(0.65f,-0.8f,mGR.mTex_Add[0].width()/2,mGR.mTex_Add[0].Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)){
					Intent i = new Intent(Intent.ACTION_VIEW);
					// The store link uses the package of this class as the app id.
					i.setData(Uri.parse("market://details?id="+getClass().getPackage().getName()));
					mGR.mStart.startActivity(i);
					break;
				}
				if(CircRectsOverlap(0.0f,-0.f,mGR.mTex_Google.width()/2,mGR.mTex_Google.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)){
					// The central image opens the first entry of Constant.link only when the exit
					// image and its bitmap are both loaded; otherwise it opens OFFLINE_EXIT_LINK.
					if(mGR.mStart.mExitLoadImage!=null){
						if(mGR.mStart.mExitLoadImage.bitmap!=null){
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(Constant.link.get(1)));
							mGR.mStart.startActivity(i);
						}
						else{
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(Constant.OFFLINE_EXIT_LINK));
							mGR.mStart.startActivity(i);
						}
					}
					else{
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(Constant.OFFLINE_EXIT_LINK));
						mGR.mStart.startActivity(i);
					}
				}
			} 
			break;
		case 12:
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if(CircRectsOverlap(.65f,-0.5f,mGR.mTex_Back.width()/2,mGR.mTex_Back.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),0.01f)){
					M.GameScreen = 16;
				}
			}
			break;
		case 13:
			mGR.mGameOverComplete.HandleOverComplete(event);
			break;
		case 15:

			// Press moves the highlight. Release picks the match: 5 overs with a target of 30 to
			// 49, 10 overs with 120 to 179, or 20 overs with 260 to 319, then shows the brief on
			// screen 7.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if(CircRectsOverlap(0.0f, 0.5f,mGR.mTex_OverSel.width()/2,mGR.mTex_OverSel.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),.05f))
					Constant.OVER_SELECT=0;
				if(CircRectsOverlap(0.0f, -0.f,mGR.mTex_OverSel.width()/2,mGR.mTex_OverSel.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),.05f))
					Constant.OVER_SELECT=1;
				if(CircRectsOverlap(0.0f, -0.5f,mGR.mTex_OverSel.width()/2,mGR.mTex_OverSel.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),.05f))
					Constant.OVER_SELECT=2;
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if(CircRectsOverlap(0.0f, 0.5f,mGR.mTex_OverSel.width()/2,mGR.mTex_OverSel.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),.05f)){
					// The absolute value of nextInt() % 20 is 0 to 19, so adding 30 gives 30 to
					// 49.
					Constant.TARGET = Math.abs(M.mRand.nextInt() % 20)+30;
					Constant.TARGET_OVER=5;
					mGR.mAdvertisement.showAdvertisement();
					M.GameScreen = 7;
				}
				if(CircRectsOverlap(0.0f, -0.f,mGR.mTex_OverSel.width()/2,mGR.mTex_OverSel.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),.05f)){
					Constant.TARGET = Math.abs(M.mRand.nextInt() % 60)+120;
					Constant.TARGET_OVER=10;
					mGR.mAdvertisement.showAdvertisement();
					M.GameScreen = 7;
				}
				if(CircRectsOverlap(0.0f, -0.5f,mGR.mTex_OverSel.width()/2,mGR.mTex_OverSel.Height()/2,screen2worldX(event.getX()), screen2worldY(event.getY()),.05f)){
					Constant.TARGET = Math.abs(M.mRand.nextInt() % 60)+260;
					Constant.TARGET_OVER=20;
					mGR.mAdvertisement.showAdvertisement();
					M.GameScreen = 7;
				}
			} 
			break;
		}
		return false;
	}

	// Draw Simple texture.....
	void DrawTexture(GL10 gl, SimplePlane Tex, float x, float y) {
		Tex.drawPos(gl, x, y);
	}

	// Draw Rotate Texture......
	void DrawTextureR(GL10 gl, SimplePlane Tex, float x, float y,float angle) {
		Tex.drawRotate(gl,angle,x, y);
	}
	// Draw Scaling Texture.......
	void DrawTextureS(GL10 gl, SimplePlane Tex, float x, float y,float Scalx,float scaly) {
		Tex.drawScal(gl, x, y, Scalx, scaly);
	}
	// Flip Image Texture Draw..............
	void DrawFlip(GL10 gl, SimplePlane simpleplane, float f, float f1) {
		simpleplane.drawFlip(gl, f, f1);
	}

	// RGB Image Change Color.......
	void DrawRGB(GL10 gl, SimplePlane simpleplane, float f, float f1,float R,float G,float B) {
		// Colour channels from 0 to 255 are divided by 255; for example, 255, 128, 0 becomes 1,
		// about 0.502, 0. A 1 is passed after blue and 1, 1 for scale.
		simpleplane.drawRGBTS(gl, f, f1, R/255, G/255, B/255,1,1,1);
	}
	// RGB Image Change Color with Scaling Image.......
	void DrawRGBS(GL10 gl, SimplePlane simpleplane, float f, float f1,float R,float G,float B,float _scl,float _scl1) {
		// As DrawRGB, but with separate x and y scale factors.
		simpleplane.drawRGBTS(gl, f, f1, R/255, G/255, B/255,1,_scl,_scl1);
	}

	// Circle With rect overlaps method
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX,
			double CRDY, double centerX, double centerY, double radius) {
		// Tests a box, not a circle: each axis distance must be within the half-extent plus
		// radius, corners included. For example, with a box at 0.8 of half-width 0.2, a touch at
		// 0.98 and radius 0.05, 0.18 ≤ 0.25 counts as a hit.
		return (Math.abs(centerX - CRX) <= (CRDX + radius) && Math
				.abs(centerY - CRY) <= (CRDY + radius));
	}
	/**
	 * Maps pixels 0 to ScreenWidth onto -1 to 1; with a width of 800, x = 600 gives 0.5.
	 */
	float screen2worldX(float a) {

		return (((a / M.ScreenWidth) - 0.5f) * 2);
	}

	float screen2worldY(float a) {
		// The y axis is flipped so the top of the screen is 1; with a height of 480, y = 360 gives
		// -0.5.
		return ((0.5f - (a / M.ScreenHeight)) * 2);
	}

	/**
	 * Rectangles are given by a corner and a size; the strict comparisons mean rectangles that
	 * only touch at an edge do not intersect.
	 */
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady,
			float bx, float by, float bdx, float bdy) {

		return (ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay);
	}

	@SuppressLint("FloatMath")
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2,
			double r2) {
		// Circles overlap when the distance between centres is strictly below the sum of the
		// radii, so circles that just touch do not count.
		float bVectMag = (float)Math.sqrt((cx1-cx2)*(cx1-cx2)+(cy1-cy2)*(cy1-cy2));
		return bVectMag < r1 + r2;
	}


	/**
	 * Gives the angle of the vector (d, e) over the range -π/2 to 3π/2. For d = 0 it returns ±π/2
	 * by the sign of e, and for negative d it adds π to atan; for example, d = -1, e = 1 gives
	 * 3π/4.
	 */
	double GetAngle(double d, double e) {
		double ang;
		if (d == 0) {
			if (e >= 0)
				ang = Math.PI / 2;
			else
				ang = -Math.PI / 2;
		} else if (d > 0)
			ang = Math.atan(e / d);
		else
			ang = Math.atan(e / d) + Math.PI;
		return ang;
	}
	/**
	 * Each character code minus 33 indexes the glyph array, so '!' is glyph 0. Spaces and codes
	 * past the array are skipped but still take a slot. The step is half the width of glyph 0, and
	 * the text is shifted left by half its total advance; for "150" with a step of 0.04, glyphs
	 * sit at x-0.06, x-0.02 and x+0.02.
	 */
	void drawNumberCenter(GL10 gl, String _no, float x, float y) {

		float dx = mGR.mTex_Font[0].width() / 2;
		float length =  _no.length() * dx / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_Font.length)
				continue;
			mGR.mTex_Font[k].drawPos(gl, i * dx + x-length, y);
		}

	}
	
	/**
	 * Same glyph mapping, starting at x with no centring.
	 */
	void drawNumber(GL10 gl, String _no, float x, float y) {

		float dx = mGR.mTex_Font[0].width() / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_Font.length)
				continue;
			mGR.mTex_Font[k].drawPos(gl, i * dx + x, y);
		}

	}
	/**
	 * Tints each regular glyph with colour 0, 0, 0 at scale 1, starting at x.
	 */
	void drawNumberBlack(GL10 gl, String _no, float x, float y) {

		float dx = mGR.mTex_Font[0].width() / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_Font.length)
				continue;
			mGR.mTex_Font[k].drawRGBTS(gl, i * dx + x, y,0,0,0,1,1f,1f);
		}

	}
	/**
	 * Passes the same colour 0, 0, 0 as drawNumberBlack, so both draw alike.
	 */
	void drawWhiteNumber(GL10 gl, String _no, float x, float y) {

		float dx = mGR.mTex_Font[0].width() / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_Font.length)
				continue;
			mGR.mTex_Font[k].drawRGBTS(gl, i * dx + x, y,0,0,0,1,1f,1f);
		}

	}
	/**
	 * Centred text in the bold font at its natural size.
	 */
	void drawBoldNumberCenter(GL10 gl, String _no, float x, float y) {

		float dx = mGR.mTex_FontBold[0].width() / 2;
		float length =  _no.length() * dx / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			mGR.mTex_FontBold[k].drawPos(gl, i * dx + x-length, y);
		}

	}
	/**
	 * Left-aligned bold text at its natural size.
	 */
	void drawBoldNumber(GL10 gl, String _no, float x, float y) {

		float dx = mGR.mTex_FontBold[0].width() / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			
			mGR.mTex_FontBold[k].drawPos(gl, i * dx + x, y);
		}

	}
	/**
	 * The step is narrowed by 0.02 and the half-width shift uses the narrowed step. Scale is
	 * applied to each glyph but not to the step, so larger scales crowd the glyphs together.
	 */
	void drawBlackBoldNumberCenter(GL10 gl, String _no, float x, float y, float scal) {

		float dx = mGR.mTex_FontBold[0].width() / 2-0.02f;
		float length =  _no.length() * dx / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			mGR.mTex_FontBold[k].drawRGBTS(gl, i * dx + x-length, y,0,0,0,1,scal,scal);
		}

	}
	/**
	 * Left-aligned, black-tinted, scaled bold text with the step narrowed by 0.01.
	 */
	void drawBlackBoldNumber(GL10 gl, String _no, float x, float y, float scale) {

		float dx = mGR.mTex_FontBold[0].width() / 2-0.01f;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			mGR.mTex_FontBold[k].drawRGBTS(gl, i * dx + x, y,0,0,0,1,scale,scale);
		}

	}
	// X an y is string's Center coordinate........
	void drawBlackNumberCenter(GL10 gl, String _no, float x, float y, float _scal) {

		// The step is narrowed by 0.01, and the centring shift is computed from the narrowed step.
		float dx = mGR.mTex_Font[0].width() / 2-0.01f;
		float length =  _no.length() * dx / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_Font.length)
				continue;
			mGR.mTex_Font[k].drawRGBTS(gl, i * dx + x-length, y,0,0,0,1,_scal,_scal);
		}

	}
	/**
	 * Left-aligned version of the black scaled regular text, using the same narrowed step.
	 */
	void drawBlackNumber(GL10 gl, String _no, float x, float y, float _scal) {

		float dx = mGR.mTex_Font[0].width() / 2-0.01f;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_Font.length)
				continue;
			mGR.mTex_Font[k].drawRGBTS(gl, i * dx + x, y,0,0,0,1,_scal,_scal);
		}

	}
	void drawWhiteNumberOverCenter(GL10 gl, String _no, float x, float y, float scale) {

		// The step here is widened by 0.015, and length uses the widened step so centring still
		// holds.
		float dx = (mGR.mTex_FontBold[0].width()/2)+0.015f;
		float length =  (_no.length() * dx) / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			mGR.mTex_FontBold[k].drawScal(gl, i * dx + x-length, y, scale,scale);
		}

	}
	/**
	 * Centred regular glyphs, scaled, drawn in their own colour with the step narrowed by 0.01.
	 */
	void drawWhiteNumberCenter(GL10 gl, String _no, float x, float y, float scale) {

		float dx = mGR.mTex_Font[0].width() / 2-0.01f;
		float length =  _no.length() * dx / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_Font.length)
				continue;
			mGR.mTex_Font[k].drawScal(gl, i * dx + x-length, y,scale,scale);
		}

	}
	/**
	 * Left-aligned regular glyphs, scaled, with the full half-width step.
	 */
	void drawwhiteNumber(GL10 gl, String _no, float x, float y,float scale) {

		float dx = mGR.mTex_Font[0].width() / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_Font.length)
				continue;
			mGR.mTex_Font[k].drawScal(gl, i * dx + x, y,scale,scale);
		}

	}
	/**
	 * Centred bold glyphs, scaled, with the step narrowed by 0.01.
	 */
	void drawWhiteBoldNumberCenter(GL10 gl, String _no, float x, float y, float scale) {

		float dx = mGR.mTex_FontBold[0].width() / 2-0.01f;
		float length =  _no.length() * dx / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			mGR.mTex_FontBold[k].drawScal(gl, i * dx + x-length, y,scale,scale);
		}

	}
	/**
	 * Like drawWhiteBoldNumberCenter but with the full half-width step.
	 */
	void mydrawWhiteBoldNumberCenter(GL10 gl, String _no, float x, float y, float scale) {

		float dx = mGR.mTex_FontBold[0].width() / 2;
		float length =  _no.length() * dx / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			mGR.mTex_FontBold[k].drawScal(gl, i * dx + x-length, y,scale,scale);
		}

	}
	/**
	 * Left-aligned bold glyphs, scaled, with the step narrowed by 0.01.
	 */
	void drawWhiteBoldNumber(GL10 gl, String _no, float x, float y, float scale) {
		float dx = mGR.mTex_FontBold[0].width() / 2-0.01f;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			mGR.mTex_FontBold[k].drawScal(gl, i * dx + x, y,scale,scale);
		}

	}
	/**
	 * Uses the widened step, and each glyph is stretched to 1.2 in x and 1 in y.
	 */
	void drawBigWhiteBoldNumberCenter(GL10 gl, String _no, float x, float y, float scale) {

		float dx = (mGR.mTex_FontBold[0].width()/2)+0.015f;
		float length =  (_no.length() * dx) / 2;
		for (int i = 0; i < _no.length(); i++) {
			int k = _no.charAt(i) - 33;

			if (k < 0)
				continue;
			if (k >= mGR.mTex_FontBold.length)
				continue;
			mGR.mTex_FontBold[k].drawScal(gl, i * dx + x-length, y, 1.2f,1);
		}

	}
	/**
	 * Both ends are included: (3, 5) returns 3, 4 or 5. A new Random is built on each call, and
	 * max below min throws IllegalArgumentException from nextInt.
	 */
	public static int randInt(int min, int max) {
		Random rand = new Random();
		return rand.nextInt((max - min) + 1) + min;
	}
public void shareToFriends() {
		
	// Any exception from building or starting the share chooser is caught and discarded, so a
	// failed share shows nothing.
	try {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, "Best Game Download");
		String sAux = "\nLet me recommend you this application\n\n";
		sAux = sAux+"https://play.google.com/store/apps/details?id=com.norvinia.saga.cricket \n\n";
		i.putExtra(Intent.EXTRA_TEXT, sAux);
		mGR.mStart.startActivity(Intent.createChooser(i, "choose one"));
	} catch(Exception e) {
	}
}
public void RateUs() {
	Intent i = new Intent(Intent.ACTION_VIEW);
	// Opens the store page whose id is the package name of this class.
	i.setData(Uri.parse("market://details?id="+getClass().getPackage().getName()));
	mGR.mStart.startActivity(i);
}
public void MoreGames(String name) {
	// Opens whatever URI string the caller passes.
	Intent i = new Intent(Intent.ACTION_VIEW);
	i.setData(Uri.parse(name));
	mGR.mStart.startActivity(i);
}
void ballhitsound(){
	// The bat sound is skipped for a bowled ball. Every caller here sets RUN, and for a bowled
	// ball BOWLED, before calling, since the checks below read them.
	if(!Constant.BOWLED)
		if(M.mRand.nextBoolean())
			M.play(mGR.mContext,R.drawable.ball_hit0);
		else
			M.play(mGR.mContext,R.drawable.ball_hit1);

	// Sixes and fours add the crowd noise on top of the hit sound.
	if(Constant.RUN.equals("6")||Constant.RUN.equals("4")){
		M.play(mGR.mContext,R.drawable.noise);
	}
	if(Constant.BOWLED){
		M.play(mGR.mContext,R.drawable.stumping);
	}
}
 void ballhitBatsman(){

	 // BALL_NUMBER must be from 1 to the array length, because it is used one-based. The slot is
	 // first marked "0", so a RUN matching none of the cases below, such as an empty one, records
	 // a dot ball.
	 Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER-1] = 0+"";
	 if(Constant.RUN.equals("OUT")){
		 // An out marks the striker with 3. Unless LAST_BATSMAN is already 10, the next batsman
		 // takes the same slot, marked 1 in the first slot and 2 in the second. For example, with
		 // LAST_BATSMAN 4 and the first player out, FIRST_PLAYER becomes 5 and LAST_BATSMAN
		 // becomes 5.
		 if(Constant.isFirst){
			 Constant.CURRENT_PLAYER_LIVE[Constant.FIRST_PLAYER]=3;
			 if(!(Constant.LAST_BATSMAN==10)){
				 Constant.FIRST_PLAYER=Constant.LAST_BATSMAN+1;
				 Constant.CURRENT_PLAYER_LIVE[Constant.FIRST_PLAYER]=1;	 
			 }
			 		
	 		}
	 		else{
	 			Constant.CURRENT_PLAYER_LIVE[Constant.SECOND_PLAYER]=3;
	 			if(!(Constant.LAST_BATSMAN==10)){
	 				Constant.SECOND_PLAYER=Constant.LAST_BATSMAN+1;
	 				Constant.CURRENT_PLAYER_LIVE[Constant.SECOND_PLAYER]=2;
	 			}
	 		}
		 Constant.LAST_BATSMAN++;
		 Constant.CURRENT_WICKET++;
		 Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER-1] = "W";
		 animationNumber=6;
		 M.play(mGR.mContext,R.drawable.out0);
	 }
	// A six adds to team runs, the striker's runs and the striker's sixes; even results keep the
	// same striker.
	if(Constant.RUN.equals("6")){
		Constant.CURRENT_RUN+=6;
		if(Constant.isFirst){
			Constant.CURRENT_PLAYER_SIX[Constant.FIRST_PLAYER]++;
			Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER]+=6;
		}
		else{
			Constant.CURRENT_PLAYER_SIX[Constant.SECOND_PLAYER]++;
			Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER]+=6;
		}
		Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER-1] = 6+"";
		animationNumber=5;
	}
	if(Constant.RUN.equals("4")){
		Constant.CURRENT_RUN+=4;
		if(Constant.isFirst){
			Constant.CURRENT_PLAYER_FOUR[Constant.FIRST_PLAYER]++;
			Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER]+=4;
		}
		else{
			Constant.CURRENT_PLAYER_FOUR[Constant.SECOND_PLAYER]++;
			Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER]+=4;
		}
		Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER-1] = 4+"";
		animationNumber=4;
	}
	if(Constant.RUN.equals("3")){
		Constant.CURRENT_RUN+=3;
		if(Constant.isFirst)
			Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER]+=3;
		else
			Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER]+=3;
		Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER-1] = 3+"";
		// Odd results (3 and 1) swap the striker here; 2, 4 and 6 do not.
		Constant.isFirst=!Constant.isFirst;
		animationNumber=3;
	}
	if(Constant.RUN.equals("2")){
		Constant.CURRENT_RUN+=2;
		if(Constant.isFirst)
			Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER]+=2;
		else
			Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER]+=2;
		Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER-1] = 2+"";
		animationNumber=2;
	}
	if(Constant.RUN.equals("1")){
		Constant.CURRENT_RUN+=1;
		if(Constant.isFirst)
			Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER]+=1;
		else
			Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER]+=1;
		Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER-1] = 1+"";
		Constant.isFirst=!Constant.isFirst;
		animationNumber=1;
	}
	// Puts the ball back at its start point through the two-argument set.
	mGR.mBall.set(0.13f,0.3f);
}


public static float round(float d, int decimalPlace) {
	// Going through Float.toString rounds the printed decimal, not the binary value. For example,
	// 5.4545455 gives 5.45 and 5.455 gives 5.46 with half-up rounding.
	BigDecimal bd = new BigDecimal(Float.toString(d));
	bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
	return bd.floatValue();
}
 public void DrawAnimationUmpire(GL10 gl,int number){
	 // Overlays 0 to 3 show the standing umpire, 4 cycles frames 1 to 3, 5 and 6 show their own
	 // frames, and any other value draws no umpire.
	 switch(number){
	case 0:
	case 1:
	case 2:
	case 3:
		DrawTextureS(gl, mGR.mTex_Umpire[0], 0.1f, 0.2f,.8f,.8f);
		break;
	case 4:
		// animationCounter is read before DrawAnimation increments it, so the frame changes once
		// every 8 counts.
		if(animationCounter%8==0)
			umpireFrame++;
		DrawTextureS(gl, mGR.mTex_Umpire[(umpireFrame%3)+1], 0.1f, 0.2f,.8f,.8f);
		break;
	case 5:
		DrawTextureS(gl, mGR.mTex_Umpire[5], 0.1f, 0.2f,.8f,.8f);
		break;
	case 6:
		DrawTextureS(gl, mGR.mTex_Umpire[6], 0.1f, 0.2f,.8f,.8f);
		break;
	}

 }
 public void DrawAnimation(GL10 gl,int number){
	 // Values 1 to 5 and 7 show one overlay image each, scaled by scal. Value 6 slides the duck
	 // right by 0.01 per frame and shows the out image.
	 switch(number){
	case 0:
		// Resetting duckX while idle makes the duck animation for the next out start again from x =
		// 0.3.
		mGR.duckX=0.3f;
			break;
	case 1:
		DrawTextureS(gl, mGR.mTex_Anim[2], 0.0f, 0.4f,scal,scal);
		break;
	case 2:
		DrawTextureS(gl, mGR.mTex_Anim[3], 0.0f, 0.4f,scal,scal);
		break;
	case 3:
		DrawTextureS(gl, mGR.mTex_Anim[4], 0.0f, 0.4f,scal,scal);
		break;
	case 4:
		DrawTextureS(gl, mGR.mTex_Anim[5], 0.0f, 0.4f,scal,scal);
		break;
	case 5:
		DrawTextureS(gl, mGR.mTex_Anim[6], 0.0f, 0.4f,scal,scal);
		break;
	case 6:
		DrawTextureS(gl, mGR.mTex_Duck,mGR.duckX, -0.6f,0.4f,0.4f);
		mGR.duckX+=0.01f;
		DrawTextureS(gl, mGR.mTex_Anim[0], 0.0f, 0.4f,scal,scal);
		break;
	case 7:
		DrawTextureS(gl, mGR.mTex_Anim[1], 0.0f, 0.4f,scal,scal);
		break;
	default:
		break;
	 }
	 // Counting runs only while an overlay is active. scal rises by 0.06 for counts 1 to 19,
	 // peaking near 1.14, then falls by 0.03 per frame. After count 40 the overlay clears.
	 if(number!=0){
		 if(Constant.RUN.equals("OUT")){
			 // The duck sound plays once, on the first frame of an out overlay.
			 if(animationCounter==0){
				 M.play(mGR.mContext,R.drawable.duckling);
			 }
		 }
		 animationCounter++;
		 if(animationCounter<20){
			 scal+=0.06f;
		 }
		 else{
			 scal-=0.03f;
		 }
		 // Clearing animationNumber lets the next delivery start. An out also clears BOWLED and
		 // moves to screen 13, and RUN is emptied so the next overlay does not see the old result.
		 if(animationCounter>40){
			 animationNumber=0;
			 animationCounter=0;
			 scal=0;
			 if(Constant.RUN.equals("OUT")){
				 Constant.BOWLED=false;
				 M.GameScreen = 13;
			 }
			 Constant.RUN="";
		 }
	 }
 }
}
