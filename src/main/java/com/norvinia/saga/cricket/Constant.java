/*
 * Keeps the match in progress in mutable static fields that any screen can read and write, next to
 * fixed tables indexed by team number, batting slot or scorecard column. The team tables each have
 * eight rows, so one team number 0..7 picks the same team in names, short names, kit colours and
 * squads. The per-slot arrays have eleven entries, one for each name in a squad row. Because every
 * field is static, its value outlives screens and test cases until some code assigns it again.
 */
package com.norvinia.saga.cricket;

import java.util.ArrayList;
import java.util.List;

/** The match in progress and the fixed tables of teams, players, colours and scorecard columns. */
public class Constant {
	/**
	 * Balls bowled in the current over; it drops back to 0 when the over closes.
	 */
	public static int BALL_NUMBER = 0;
	public static int OVER_NUMBER = 0;
	/**
	 * Team total, summed over deliveries: 3 runs and then 2 runs leave it at 5.
	 */
	public static int CURRENT_RUN = 0;
	public static int CURRENT_WICKET = 0;
	/**
	 * A total above this ends the chase: 6 runs against a TARGET of 5 moves play to screen 13.
	 */
	public static int TARGET = 0;
	/**
	 * Set from OVER_SELECT on the team screen, e.g. 1 gives 10 overs; screen 6 sets it to 1.
	 */
	public static int TARGET_OVER = 0;
	/**
	 * Cycles through 0..2 on the over arrows: left from 0 gives 2, right from 2 gives 0.
	 */
	public static int OVER_SELECT = 0;
	/**
	 * Team numbers run 0..7 and wrap at either end; continuing with both equal only shows a toast.
	 */
	public static int YOUR_TEAM_NUMBER = 0;
	public static int OPPONENT_TEAM_NUMBER = 1;
	/**
	 * Row of Bowling for the current bowler; it moves on by one after each over.
	 */
	public static int BOWLER_NUMBER = 0;
	public static int LAST_BATSMAN = 1;
	/**
	 * Batting slots of the two batsmen at the crease; when slot 0 is bowled with slot 1 still in,
	 * FIRST_PLAYER becomes 2.
	 */
	public static int FIRST_PLAYER = 0;
	public static int SECOND_PLAYER = 1;
	public static int TOURNAMENT_VALUE = 0;
	public static int SUPER_SIX_WIN_MATCH = 0;
	public static int SEMI_FINAL_WIN = 0;
	public static int WORLD_DOMINATION_COUNT = 0;
	/**
	 * Category of the delivery just bowled, read once ballThrown is set.
	 */
	public static byte BALL_CATEGORY = 0;
	public static boolean BOWLED = false;
	/**
	 * True while FIRST_PLAYER is on strike; odd runs flip it and even runs leave it.
	 */
	public static boolean isFirst = true;
	public static boolean SUPER_SIX_CROSS = false;
	public static boolean SEMIFINAL_CROSS = false;
	/**
	 * Runs of the current delivery as text, set while the ball is in flight and read when the
	 * delivery is scored.
	 */
	public static String RUN = "";

	// Skin tint of the batsman, 0..255.
	public static float BODY_BR = 224, BODY_BG = 172, BODY_BB = 130;
	// Kit colour of each team, 0..255.
	public static final int[][] PLAYER_RGB = {
		{40, 90, 220}, {245, 200, 30}, {200, 30, 50}, {20, 140, 60},
		{0, 180, 140}, {30, 30, 30}, {20, 40, 130}, {130, 20, 50}};

	// Scorecard columns: number, name, status, runs, balls, strike rate, fours, sixes.
	public static final float[] SCORE_BOARD_X = {-0.9f, -0.6f, -0.24f, 0f, 0.18f, 0.36f, 0.54f, 0.72f};
	/**
	 * One entry for each column in SCORE_BOARD_X, so both arrays must keep the same length.
	 */
	public static final int[] SCORE_BOARD_IMAGENO = {0, 2, 1, 0, 0, 0, 0, 0};

	/**
	 * Order is the team number, shared with SHORT_TEAM_NAME, PLAYER_RGB and PLAYER_NAME rows.
	 */
	public static final String[] TEAM_NAME = {"India", "Australia", "England", "Pakistan",
		"South Africa", "New Zealand", "Sri Lanka", "West Indies"};
	public static final String[] SHORT_TEAM_NAME = {"IND", "AUS", "ENG", "PAK", "SA", "NZ", "SL", "WI"};
	/**
	 * Row by team number, column by batting slot 0..10.
	 */
	public static final String[][] PLAYER_NAME = {
		{"R.Ambekar", "S.Tirumal", "K.Vaidya", "A.Honappa", "P.Gokhal", "V.Saran", "M.Ilango", "D.Ketkar", "N.Pallav", "H.Bhoomi", "T.Chandi"},
		{"J.Brumby", "L.Coolam", "C.Wattle", "B.Dunnart", "G.Mallee", "D.Quandt", "S.Tallow", "M.Yarram", "T.Kurraj", "A.Bilby", "N.Wombey"},
		{"O.Thistle", "W.Marlowe", "F.Hedger", "E.Puddle", "R.Bramley", "H.Ashcom", "P.Wickfor", "C.Fernly", "J.Cobbold", "M.Harwich", "T.Kestrel"},
		{"I.Shalim", "F.Zarbab", "U.Kohsar", "A.Margal", "S.Ravian", "H.Jhelum", "N.Chenab", "K.Sutlej", "T.Indusi", "R.Attock", "Z.Kalash"},
		{"P.Draken", "J.Karoo", "M.Fynbos", "D.Kloof", "L.Veldman", "S.Protea", "T.Umhlan", "A.Soetkop", "K.Vaalrug", "R.Langbe", "G.Bokmak"},
		{"B.Kauri", "C.Tuatara", "H.Kowhai", "S.Pukeko", "J.Rimutak", "M.Takahe", "T.Kereru", "L.Totara", "D.Manuka", "R.Weka", "K.Ruapeh"},
		{"D.Galle", "K.Kandyan", "N.Sigiri", "S.Mahawel", "R.Nuwara", "T.Ruhunu", "M.Kelani", "A.Matara", "L.Jaffnan", "P.Hikkadu", "C.Ella"},
		{"D.Caribe", "K.Soufrie", "J.Tobago", "T.Grenad", "M.Montego", "R.Pitons", "S.Calypso", "A.Antille", "N.Barbuda", "C.Dominic", "L.Nevis"}};

	/**
	 * Per-slot tallies for the batting side, indexed by batting slot.
	 */
	public static final int[] CURRENT_PLAYER_RUN = new int[11];
	public static final int[] CURRENT_PLAYER_BOWL_PLAYED = new int[11];
	public static final int[] CURRENT_PLAYER_FOUR = new int[11];
	public static final int[] CURRENT_PLAYER_SIX = new int[11];
	/**
	 * Status of each slot: an out batsman gets 3 and the incoming one gets 1.
	 */
	public static final int[] CURRENT_PLAYER_LIVE = new int[11];
	/**
	 * One entry for each ball of the current over, holding runs such as "0" or "6", or "W" for a
	 * wicket.
	 */
	public static final String[] CURRENT_OVER_RUN = {"", "", "", "", "", ""};
	// Bowling figures of four bowlers: overs, maidens, runs, wickets.
	public static final String[][] Bowling = {
		{"0", "0", "0", "0"}, {"0", "0", "0", "0"}, {"0", "0", "0", "0"}, {"0", "0", "0", "0"}};

	// Links that the ad server would fill; none here.
	public static final List<String> link = new ArrayList<String>();
	/**
	 * Built once when the class loads, from the second entry of M.Package; later changes to
	 * M.Package do not reach it.
	 */
	public static String OFFLINE_EXIT_LINK = "market://details?id=" + M.Package[1];
}
