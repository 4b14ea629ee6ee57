/*
 * Sets up and drives the OpenGL screen of a cricket game. The constructor runs init, which loads
 * the asset images into SimplePlane textures, builds the ball, pointers, batsman and fielders, and
 * chooses the first delivery. Each frame, onDrawFrame clears the buffers, shows or hides the ad
 * banner according to M.GameScreen, hands drawing to the root Group, and paces frames to at least
 * 24 ms apart. Match counters live in static Constant fields: gameAllReset clears them and then
 * calls gameReset, which only prepares the next delivery.
 */
package com.norvinia.saga.cricket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer{ 
	Context		      mContext;
	GameOverComplete  mGameOverComplete = null;
	GameTeamSelection mGTeamSelection = null;
	Ball mBall = null;
	Pointer mPointer = null;
	Pointer mStumpPointer = null;
	Batsman mBatsman = null;
	/**
	 * Four fielders, created and placed in loadClass.
	 */
	Filder[] mFilder = null;
	
	public float duckX = 0.3000f;
	
	Advertisement mAdvertisement = null;
	
	int type;
	public int change = 0;
	 Vibrator mVibrator = null;
	 /**
	  * Time of the end of the previous frame, used by onDrawFrame to pace frames.
	  */
	 long startTime =  System.currentTimeMillis();
	    
	/**
	 * Receives this renderer in its constructor and does all drawing in onDrawFrame.
	 */
	final Group root;
	/**
	 * Static, so other classes can reach the activity; it is set from the constructor's context,
	 * which must therefore be a Start or the cast throws.
	 */
	public static  Start mStart = null;   
	    
	public GameRenderer(Context context) {
		mContext = context;
		// Set before init runs, because init later asks mStart for the vibrator service.
		mStart = (Start)mContext;
		root = new Group(this);
		init();
	}
	void init() {	
		// A single try covers the whole load, so the first exception skips every later step,
		// including loadClass, gameReset and the M.GameScreen reset.
		try {
			int i = 0;
			
			mTex_Add = new SimplePlane[3];
			mTex_Add[0] = add("advertise/yes_bt.png");
			mTex_Add[1] = add("advertise/no_bt.png");
			mTex_Add[2] = add("advertise/rate_bt.png");
			
			mTex_Google = add("advertise/add0.png");
			mTex_SplashM = add("splashM.jpg");
			
			mTex_Back = add("back_bt.png");
			
			mTex_AboutMe = add("button/more_bt.png");
			mTex_Tap = add("tap_to_continue.png");
			
			mTex_Yes = add("add/yes_bt.png");
			mTex_No = add("add/no_bt.png");
			mTex_RateM = add("add/exit_bt.png");
			
			mTex_OverBox = add("over_box.png");
			
			
			mTex_OverSel = add("flagg/over_sel.png");
			mTex_Over = add("flagg/bg2.jpg");
			mTex_Flash = add("flagg/flash.png");
			
			mTex_About = add("about.jpg");
			mTex_Help = add("help.jpg");
			mTex_Promo = add("pro_icon.png");
			mTex_Rateus =  add("button/rateus_bt.png");	
			mTex_Sound = new SimplePlane[2];
			mTex_Sound[0] =  add("button/sound_on_bt.png");
			mTex_Sound[1] =  add("button/sound_off_bt.png");
			mTex_More =  add("button/more_bt.png");	
			mTex_Share =  add("button/share_bt.png");	
			mTex_Play = new SimplePlane[5];
			mTex_Play[0] =  add("button/0.png");
			mTex_Play[1] =  add("button/1.png");
			mTex_Play[2] =  add("button/2.png");
			mTex_Play[3] =  add("button/3.png");
			mTex_Play[4] =  add("button/4.png");
			
			mTex_logo = add("logo.png");
			mTex_Splash = add("splash.png");	
			
			mTex_BG = new SimplePlane[2];
			// addFullScreen sizes the background as a 1 x 1 plane instead of scaling by pixel size, so both
			// slots use the same image at full-screen size.
			mTex_BG[0] = addFullScreen("cground0.jpg");
			mTex_BG[1] = addFullScreen("cground0.jpg");
			mTex_Duck = add("duck.png");			
			
			// Thirteen bowler frames, each in two layers: file suffix 0 fills mTex_Bowler and
			// suffix 1 fills mTex_Bowler1, sharing the index.
			mTex_Bowler = new SimplePlane[13];
			mTex_Bowler1 = new SimplePlane[13];
			for (i = 0; i < mTex_Bowler.length; i++) {
				mTex_Bowler[i] = add("bowler/bowler_"+(i+1)+"0.png");
				mTex_Bowler1[i] = add("bowler/bowler_"+(i+1)+"1.png");
			}
			mTex_BallBounce = add("bowler/bounce_point_image.png");			
			
			// Batsman shots use three layers per frame, with file suffix 0, 1 and 2 for body,
			// cloth and bat. Pull, mid-off, off and straight have five frames; mid-on has four.
			mTex_BatsmanPull_BODY = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanPull_BODY.length; i++) {
 				mTex_BatsmanPull_BODY[i] = add("batsman/pull/pullleg_"+(i+1)+"0.png");
			}
			
			mTex_BatsmanPull_CLOTH = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanPull_CLOTH.length; i++) {
				mTex_BatsmanPull_CLOTH[i] = add("batsman/pull/pullleg_"+(i+1)+"1.png");
			}
			
			mTex_BatsmanPull_BAT = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanPull_BAT.length; i++) {
				mTex_BatsmanPull_BAT[i] = add("batsman/pull/pullleg_"+(i+1)+"2.png");
			}
			
			mTex_BatsmanMidoff_Body = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanMidoff_Body.length; i++) {
				mTex_BatsmanMidoff_Body[i] = add("batsman/midoff/midoff_"+(i+1)+"0.png");
			}
			
			mTex_BatsmanMidoff_Cloth = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanMidoff_Cloth.length; i++) {
				mTex_BatsmanMidoff_Cloth[i] = add("batsman/midoff/midoff_"+(i+1)+"1.png");
			}
			
			mTex_BatsmanMidoff_BAT = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanMidoff_BAT.length; i++) {
				mTex_BatsmanMidoff_BAT[i] = add("batsman/midoff/midoff_"+(i+1)+"2.png");
			}			
				
			mTex_BatsmanOff_BODY = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanOff_BODY.length; i++) {
 				mTex_BatsmanOff_BODY[i] = add("batsman/off/offside_"+(i+1)+"0.png");
			}
			
			mTex_BatsmanOff_Cloth = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanOff_Cloth.length; i++) {
				mTex_BatsmanOff_Cloth[i] = add("batsman/off/offside_"+(i+1)+"1.png");
			}
			
			mTex_BatsmanOff_BAT = new SimplePlane[5];
			for (i = 0; i < mTex_BatsmanOff_BAT.length; i++) {
				mTex_BatsmanOff_BAT[i] = add("batsman/off/offside_"+(i+1)+"2.png");
			}
			
			mTex_BatsmanmidonB = new SimplePlane[4];
			for (i = 0; i < mTex_BatsmanmidonB.length; i++) {
				mTex_BatsmanmidonB[i] = add("batsman/midon/midon_"+(i+1)+"0.png");
			}
			
			mTex_BatsmanmidonF = new SimplePlane[4];
			for (i = 0; i < mTex_BatsmanmidonF.length; i++) {
 				mTex_BatsmanmidonF[i] = add("batsman/midon/midon_"+(i+1)+"1.png");
			}
			
			mTex_BatsmanmidonBat = new SimplePlane[4];
			for (i = 0; i < mTex_BatsmanmidonBat.length; i++) {
 				mTex_BatsmanmidonBat[i] = add("batsman/midon/midon_"+(i+1)+"2.png");
			}
			
			mTex_Batsmanstraight_BODY = new SimplePlane[5];  
			mTex_Batsmanstraight_CLOTH = new SimplePlane[5];  
			mTex_Batsmanstraight_BAT = new SimplePlane[5];
			for (i = 0; i < mTex_Batsmanstraight_BODY.length; i++) {
				mTex_Batsmanstraight_BODY[i] = add("batsman/straight/straightshot_"+(i+1)+"0.png");
				mTex_Batsmanstraight_CLOTH[i] = add("batsman/straight/straightshot_"+(i+1)+"1.png");
				mTex_Batsmanstraight_BAT[i] = add("batsman/straight/straightshot_"+(i+1)+"2.png");
			}
			
			mTex_Stump = new SimplePlane[2];
			
			mTex_Stump[0] = add("stump/stump_1.png");
			mTex_Stump[1] = add("stump/stump_2.png");
			mTex_Button = add("button/buttons.png");
			mTex_Ball = add("ball/ball.png");
			
			mTex_TempPlayer = new SimplePlane[3];
			mTex_TempPlayer[0] = add("batsman/midoff_10.png");
			mTex_TempPlayer[1] = add("batsman/midoff_11.png");
			mTex_TempPlayer[2] = add("batsman/midoff_12.png");
			
			// Both fielder arrays hold six slots, but only indexes 0 and 1 are loaded here; the
			// rest stay null.
			mTex_FilderB = new SimplePlane[6];
			mTex_FilderB[0] = add("filder/player10.png"); 
			mTex_FilderB[1] = add("filder/player20.png");
			mTex_FilderC = new SimplePlane[6];
			mTex_FilderC[0] = add("filder/player11.png"); 
			mTex_FilderC[1] = add("filder/player21.png");
			
			mTex_Anim = new SimplePlane[7];
			mTex_Anim[0] = add("animation/dis_0.png"); 
			mTex_Anim[1] = add("animation/dis_1.png"); 
			mTex_Anim[2] = add("animation/dis_2.png"); 
			mTex_Anim[3] = add("animation/dis_3.png"); 
			mTex_Anim[4] = add("animation/dis_4.png"); 
			mTex_Anim[5] = add("animation/dis_5.png"); 
			mTex_Anim[6] = add("animation/dis_6.png"); 
			
			mTex_ScoreBox = add("match_start_box.png");
			mTex_ScoreDisplayBox = add("scorebord/scoredisplay_box.png");
			mTex_BatIcon = add("bat_icon.png");
			mTex_GameOverBox = add("gameover/boxover.png");
			
			// Both objects are built after the textures above are loaded, and they receive this
			// renderer.
			mGameOverComplete = new GameOverComplete(this); 
			mGTeamSelection = new GameTeamSelection(this);
			 
			mTex_PauseText = add("gamepause/gamepause_txt.png");
			mTex_Quit = add("gamepause/pause_bt_4.png");
			mTex_Replay = add("gamepause/pause_bt_1.png");
			mTex_ConB = add("gamepause/pause_bt_0.png");
			
			mTex_SoundB = new SimplePlane[2];
			mTex_SoundB[0] = add("gamepause/pause_bt_2.png");
			mTex_SoundB[1] = add("gamepause/pause_bt_3.png");
			
			// The umpire sheet is cut into seven equal-width vertical slices. For a 700-pixel-wide
			// sheet, slice i starts at 700*i/7, so at 0, 100 … 600, and each is 100 wide.
			Bitmap b = LoadImgfromAsset("empier.png");			
			mTex_Umpire = new SimplePlane[7];
			for (i = 0; i < mTex_Umpire.length; i++) {
				mTex_Umpire[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth()*i/mTex_Umpire.length, 0, b.getWidth()/mTex_Umpire.length, b.getHeight(), null, true));
			}
			font();
			
			// loadClass must run before gameReset, which calls set on mBall, mPointer and
			// mStumpPointer.
			loadClass();
			gameReset();
			
			mVibrator = (Vibrator)mStart.getSystemService(Context.VIBRATOR_SERVICE); 
			
			mAdvertisement = new Advertisement();
			M.GameScreen = 0;
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	SimplePlane[] mTex_Anim;
	public SimplePlane mTex_GameOverBox;
	SimplePlane   mTex_PauseText; 
	SimplePlane   mTex_Splash; 
	SimplePlane   mTex_SplashM;
	public SimplePlane   mTex_AboutMe;
	public SimplePlane   mTex_Tap;
	public SimplePlane   mTex_Back;
	SimplePlane []   mTex_Stump ;
	SimplePlane [] mTex_BatsmanPull_BODY ;
	SimplePlane [] mTex_BatsmanPull_CLOTH ;
	SimplePlane [] mTex_BatsmanPull_BAT ;
	SimplePlane[] mTex_FilderB;
	SimplePlane[] mTex_FilderC;

	SimplePlane [] mTex_BatsmanMidoff_Body ;
	SimplePlane [] mTex_BatsmanMidoff_Cloth ;
	SimplePlane [] mTex_BatsmanMidoff_BAT ;
	
	SimplePlane [] mTex_BatsmanOff_BODY ;
	SimplePlane [] mTex_BatsmanOff_Cloth ;
	SimplePlane [] mTex_BatsmanOff_BAT ;
	
	SimplePlane [] mTex_BatsmanmidonB ;
	SimplePlane [] mTex_BatsmanmidonF ;
	SimplePlane [] mTex_BatsmanmidonBat ;
	
	SimplePlane [] mTex_Batsmanstraight_BODY ;
	SimplePlane [] mTex_Batsmanstraight_CLOTH ;
	SimplePlane [] mTex_Batsmanstraight_BAT ;
	
	SimplePlane [] mTex_TempPlayer;
	SimplePlane [] mTex_Bowler;
	SimplePlane [] mTex_Bowler1;
	SimplePlane mTex_BallBounce;
	SimplePlane [] mTex_BG;
	public SimplePlane   mTex_Duck;
	  
	SimplePlane mTex_ScoreBox;
	SimplePlane mTex_ScoreDisplayBox;
	SimplePlane mTex_Ball;
	SimplePlane mTex_Button;
	SimplePlane [] mTex_Umpire;	
	
	SimplePlane mTex_logo;
	public SimplePlane [] mTex_Play;
	public SimplePlane mTex_BatIcon;
	public SimplePlane []   mTex_Font;	
	public SimplePlane []   mTex_FontBold;	
	
	SimplePlane   mTex_Replay;
	SimplePlane   mTex_Quit;
	SimplePlane   mTex_ConB;	
	SimplePlane [] mTex_SoundB;
	public SimplePlane [] mTex_Sound;
	
	public SimplePlane mTex_Promo;
	public SimplePlane mTex_Rateus;	
	public SimplePlane mTex_More;
	public SimplePlane mTex_Share;	
	
	public SimplePlane mTex_Over;
	public SimplePlane mTex_OverSel;
	public SimplePlane mTex_Flash;
	public SimplePlane mTex_Help;
	public SimplePlane mTex_About;
	
	public SimplePlane [] mTex_Add;
	public SimplePlane mTex_Google;
	
	public SimplePlane mTex_Yes;
	public SimplePlane mTex_No ;
	public SimplePlane mTex_RateM;
	
	public SimplePlane   mTex_OverBox;
	
	public int mSel = 0;

	
	/**
	 * Swaps the ad image for the exit screen's bitmap, but only when mStart has one loaded;
	 * otherwise the image from init stays.
	 */
	public void  LoadAddBitmap() { 		
		if (mStart.mExitLoadImage != null && mStart.mExitLoadImage.bitmap != null) {
			mTex_Google = addBitmap(mStart.mExitLoadImage.bitmap);
			Log.d("addd",""+Constant.link.get(1));
		}		
	}
	 
	/**
	 * Creates the play objects at their starting positions. The fielders get three values each,
	 * and the switch gives each index its own fixed set.
	 */
	public void loadClass() {
		mBall = new Ball();
		mBall.set(0.13f, 0.3f);
		mPointer = new Pointer();	
		mPointer.set(0.0f, -0.3f);
		
		mStumpPointer = new Pointer();
		mStumpPointer.set(0.00f, -0.5f);
		
		mBatsman = new Batsman();
		mBatsman.setBat(0.00f, -0.25f);
		
		mFilder = new Filder[4];
		for (int i = 0; i < mFilder.length; i++) {
			mFilder[i] = new Filder();
			
			switch (i) {
			case 0:
				mFilder[0].set(-0.75f, 0.13f, 0.8f );				
				break;
			case 1:
				mFilder[1].set(-0.25f, 0.14f, 1.0f);
				break;
			case 2:
				mFilder[2].set(-0.1f, 0.18f , 0.7f);
				break;
			case 3:
				mFilder[3].set(0.5f, 0.12f, 1.0f);				
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * Starts a new match: clears the static score, ball, per-player and bowling tables, marks only
	 * players 0 and 1 as batting (live = 1), resets the root animation, and then prepares a
	 * delivery through gameReset.
	 */
	public void gameAllReset() {
		
		Constant.CURRENT_RUN = 0;
		Constant.CURRENT_WICKET = 0;
		Constant.OVER_NUMBER = 0;
		Constant.BALL_NUMBER = 0;
		for (int i = 0; i < Constant.CURRENT_PLAYER_RUN.length; i++) {
			Constant.CURRENT_PLAYER_RUN[i] = 0;
			Constant.CURRENT_PLAYER_BOWL_PLAYED[i] = 0;
			Constant.CURRENT_PLAYER_FOUR[i] = 0;
			Constant.CURRENT_PLAYER_SIX[i] = 0;
			if (i == 0 || i == 1) {
				Constant.CURRENT_PLAYER_LIVE[i] = 1;
			}
			else 
				Constant.CURRENT_PLAYER_LIVE[i] = 0;
		}
		for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {
			// Each over's run record restarts as an empty string.
			Constant.CURRENT_OVER_RUN[i] = "";			
		}
		for (int i = 0; i < Constant.Bowling.length; i++) {
			for (int j = 0; j < Constant.Bowling[i].length; j++) {
				// Bowling figures are stored as text, so they reset to the string "0".
				Constant.Bowling[i][j] = "0";
			}
		}
		Constant.isFirst = true;
		
		Constant.LAST_BATSMAN = 1;
		Constant.FIRST_PLAYER = 0;
		Constant.SECOND_PLAYER = 1;
		root.animationNumber = 0;
		root.animationCounter = 0;
		
		gameReset();
	}

	/**
	 * Prepares the next delivery. It moves the ball back to its start, clears BOWLED, and picks a
	 * random ball category that sets where the two pointers start.
	 */
	public void gameReset() {
		mBall.set(0.13f, 0.3f);
		
		Constant.BOWLED = false;
		// nextDouble is in [0,1), so the product is below 10,000,000, and % 5 on a double gives a
		// value in [0,5). The byte cast truncates it to 0–4. For example, 0.1234567 gives
		// 1234567.0, whose remainder is 2.0, so category 2.
		Constant.BALL_CATEGORY = (byte) ((Math.abs(M.mRand.nextDouble()*10000000)%5));
		switch (Constant.BALL_CATEGORY) {
		case 0:	
			mPointer.set(0.09f, -0.3f);
			mStumpPointer.set(0.099f, -0.5f);
			break;
		case 1:	
			mPointer.set(0.11f, -0.3f);
			mStumpPointer.set(0.09f, -0.5f);
			break;
		case 2:	
			mPointer.set(0.095f, -0.3f);
			mStumpPointer.set(0.10f, -0.5f);
			break;
		case 3:	
			mPointer.set(0.0f, -0.3f);
			mStumpPointer.set(0.0f, -0.5f);
			break;
		// Category 4 sets the same positions as category 2.
		case 4:	
			mPointer.set(0.095f, -0.3f);
			mStumpPointer.set(0.10f, -0.5f);
			break;

		default:
			break;
		}
	}
	
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.5f);
		 // Enable Smooth Shading, default not really needed.
	     gl.glShadeModel(GL10.GL_SMOOTH);
	        // Depth buffer setup.
		gl.glClearDepthf(1.0f);
	        // Enables depth testing.
		gl.glEnable(GL10.GL_DEPTH_TEST);
	        // The type of depth testing to do.
		gl.glDepthFunc(GL10.GL_LEQUAL);
	        // Really nice perspective calculations.
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,GL10.GL_NICEST);
	}
	
	 /**
	  * Handler() binds to the looper of the thread that builds this renderer. onDrawFrame runs on
	  * the GL thread, so it only posts a message, and the banner's visibility is changed on that
	  * other thread. msg.what carries the View visibility constant itself.
	  */
	 private Handler handler = new Handler()  {
	        @Override
	        public void handleMessage(Message msg)  {
	        		mStart.adView.setVisibility(msg.what);	           
	        }
	    }; 
	/**
	 * Draws one frame. The banner messages are sent only when the current visibility differs from
	 * the wanted one, not on every frame.
	 */
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		
		// The ad banner is hidden on screens 1, 13 and 20 and shown everywhere else
		if (M.GameScreen == 1 || M.GameScreen == 13 || M.GameScreen == 20) {
			if( mStart.adView.getVisibility() == View.VISIBLE ) {
				try{
			handler.sendEmptyMessage(View.INVISIBLE);
				}catch(Exception e)
				{
					
				}
			}

		}
		else {
			if( mStart.adView.getVisibility() == View.INVISIBLE ) {
				try{
			handler.sendEmptyMessage(View.VISIBLE);
				}catch(Exception e)
				{
					
				}
			}

		}
		
		root.draw(gl);
		
		// Frame pacing: if fewer than 24 ms have passed since the last frame ended, the thread
		// sleeps for the remainder. For example, 10 ms of work leads to a 14 ms sleep, which caps
		// the rate near 41 frames per second.
		long Sec =  (System.currentTimeMillis() - startTime);
		if (Sec < 24) {
			try {
				Thread.sleep(24 - Sec);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Taken after the sleep, so the next frame is measured from the end of this one.
		startTime =System.currentTimeMillis();
		
		
	}

	/**
	 * Both matrices are identity, so drawing coordinates map straight to clip space, from -1 to 1
	 * across the viewport on each axis, whatever the aspect ratio.
	 */
	public void onSurfaceChanged(GL10 gl, int width, int height ) {
		gl.glViewport(0, 0, width, height);

        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
	}	
	public void onAccelerationChanged(float x, float y, float z) {}
	public void onShake(float force) {}
	 
	/**
	 * Wraps an asset image in a plane sized by its pixels against an 800 by 480 layout; a 400 by
	 * 240 image gives a 0.5 by 0.5 plane. If the asset fails to load, b is null and the exception
	 * is swallowed, so null is returned.
	 */
	SimplePlane add(String ID){
		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);
		try{
			SP = new SimplePlane(b.getWidth()/800f, b.getHeight()/480f);
			SP.loadBitmap(b);
		}catch(Exception e){
		}
	
		return SP;
	}
	/**
	 * Same as add, but the plane is always 1 by 1 regardless of the image size. A failure is
	 * logged with the asset path.
	 */
	SimplePlane addFullScreen(String ID){
		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);
		try{
			SP = new SimplePlane(1f, 1f);
			SP.loadBitmap(b);
		}catch(Exception e){
			Log.d("----------------=>  "+ID, ID+"   -----------    "+ID);
		}
	
		return SP;
	}
	/**
	 * Same sizing as add, for a bitmap already in memory, such as the umpire slices and font
	 * glyphs.
	 */
	SimplePlane addBitmap(Bitmap b){
		SimplePlane SP = null;
		
		try{
			SP = new SimplePlane(b.getWidth()/800f, b.getHeight()/480f);
			SP.loadBitmap(b);
		}catch(Exception e){
		}
	
		return SP;
	}
	
	/**
	 * Returns null when the asset is missing or cannot be decoded. The stream is closed once decoded.
	 */
	Bitmap LoadImgfromAsset(String ID)
	{
		Bitmap bitmap = null;
		InputStream is = null;
		try { 
	        is = mContext.getAssets().open(ID);
	        bitmap = BitmapFactory.decodeStream(is);
	        // If decoding throws, close is skipped and the stream is left open.
	        is.close();
		} catch (Exception e1) {}
		return bitmap;
	}
	
	/**
	 * Scales a bitmap by independent factors per axis. Going from 200 by 100 to 400 by 50 gives
	 * factors of 2.0 and 0.5.
	 */
	Bitmap resizeImg(Bitmap  bitmapOrg, int newWidth, int newHeight ){
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		
		// A zero-degree rotation leaves the matrix unchanged.
		matrix.postRotate(0f);
		
		Log.d("resizeImg========", "newWidth ["+newWidth+"] newHeight ["+newHeight+"]");
		return Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true);
	}
	
	/**
	 * Returns a mirrored copy: scaling x by -1 reverses the columns, and createBitmap applies the
	 * matrix to the whole bitmap.
	 */
	Bitmap FlipHorizontal(Bitmap bitmap){
	    Matrix m = new Matrix();
	   
	    m.postScale(-1, 1);   //Horizontal
	    m.postRotate(0);
	    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
	   }
	
	/**
	 * Posts the interstitial request through a Handler bound to the looper of the thread that
	 * created this object (init's thread), so callers on other threads, such as the GL thread, do
	 * not call mStart directly.
	 */
	public class Advertisement {
		private final Handler adsHandler = new Handler();
		final Runnable showAdsRunnable = new Runnable() {
				public void run() {
					showAds();
				}
			};
			private void showAds(){
				mStart.loadAdInterstitial();
			}
			public void showAdvertisement(){
				adsHandler.post(showAdsRunnable);
			}
	}	
	/**
	 * Each font sheet is a grid 16 cells wide and 8 high, and 94 glyphs are cut in row order: j is
	 * the column and k the row. Glyph i sits at column i % 16 and row i / 16; glyph 17 is at
	 * column 1, row 1. The 94 glyphs fill rows 0–4 and columns 0–13 of row 5.
	 */
	void font() {
		int i = 0, j = 0, k = 0;
		Bitmap b  = LoadImgfromAsset("font/0.png");
		mTex_Font = new SimplePlane[94];
		j = 0;
		k = 0;			
		for (i = 0; i < mTex_Font.length; i++) {
			mTex_Font[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth()*j/16, b.getHeight()*k/8, b.getWidth()/16, b.getHeight()/8, null, true));
			j++;
			
			if (j == 16) {
				j = 0;	k++;
			}
		}
		// The regular sheet is released once its glyphs are copied out; later calls must not use b
		// until it is reassigned.
		b.recycle();
		b  = LoadImgfromAsset("font/1.png");
		mTex_FontBold = new SimplePlane[94];
		j = 0;
		k = 0;			
		for (i = 0; i < mTex_FontBold.length; i++) {
			mTex_FontBold[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth()*j/16, b.getHeight()*k/8, b.getWidth()/16, b.getHeight()/8, null, true));
			j++;
			
			if (j == 16) {
				j = 0;	k++;
			}
		}
	}
}
