/*
 * Runs one baseball game between a human team and a computer team as a scoreboard screen. Each
 * half-inning is handed to the Game activity, and its result is folded back into the line score,
 * team stats and pitcher state. The launch extras either start a new game (type 1) or resume one
 * from the private savedgame file (type 2). After every result the full state is written back to
 * that file in a ~/!/: delimited form that ParseSavedGame reads. A worker thread then waits six
 * seconds and posts STARTINNING to messageHandler, so half-innings chain on the UI thread until
 * EndGame sets gameOver. At the end either a human-vs-computer record matrix is updated, or, for
 * the custom team (humanTeam 6), local stat files are merged and posted to a stats server on a
 * second thread that posts ENABLEICONS when done.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * Activity that also receives interstitial ad callbacks. The two Runnable inner classes share its
 * fields and never touch views directly; they post message codes to messageHandler instead.
 */
public class Inning extends Activity implements AdListener {

    /**
     * Message codes for messageHandler: STARTINNING launches the next half-inning, and ENABLEICONS
     * restores the controls after the server upload.
     */
    protected static final int STARTINNING = 1672;
    protected static final int ENABLEICONS = 1673;
    InningWait inningWait = new InningWait();
    /**
     * Display size in pixels, read in onCreate; the scoreboard positions below are fractions of
     * the width.
     */
    public int SCREEN_WIDTH;
    public int SCREEN_HEIGHT;
    public ImageView go;
    public ImageView exit;
    public ImageView settings;
    public Typeface face;
    public TextView[] inTxt;
    public CheckBox autod;
    public TextView winner;
    public TextView hname;
    public TextView aname;
    public ImageView splash;
    public ProgressBar pb1;
    public TextView sft;
    public RelativeLayout.LayoutParams sftL;
    public TextView sfb;
    public RelativeLayout.LayoutParams sfbL;
    public int inH;
    public int hH;
    public int aH;
    public int inWidth;
    /**
     * Left margin of the first scoreboard column, 22.5% of the screen width, which leaves room for
     * the team names.
     */
    public int nameOffset;
    public RelativeLayout.LayoutParams anameL;
    public RelativeLayout.LayoutParams hnameL;
    /**
     * Layout params for the 12 scoreboard columns (nine innings, then runs, hits, errors) in the
     * header, away and home rows; they are applied only on screens wider than 1000 pixels.
     */
    public RelativeLayout.LayoutParams[] inL = new RelativeLayout.LayoutParams[12];
    public RelativeLayout.LayoutParams[] aL = new RelativeLayout.LayoutParams[12];
    public RelativeLayout.LayoutParams[] hL = new RelativeLayout.LayoutParams[12];
    public RelativeLayout.LayoutParams[] statHdgL = new RelativeLayout.LayoutParams[9];
    public RelativeLayout.LayoutParams[][] statCntL = new RelativeLayout.LayoutParams[2][9];
    /**
     * This game's result as 1 or 0, set by EndGame; UpdateTeamInfoString then adds the stored
     * totals, so the values become running totals.
     */
    public int win = 0;
    public int lose = 0;
    public int teamId = -1;

    /**
     * Wins and losses indexed [humanTeam][cpuTeam], 6 by 6, loaded by ParseRecordInfo and
     * rewritten by UpdateRecord.
     */
    public int[][] winRecord;
    public int[][] lossRecord;

    /**
     * Lineup index (0 to 8) of each side's next batter. It is sent to Game as nextUp and replaced
     * by the nextUp that Game returns.
     */
    public int homeTeamUp;
    public int awayTeamUp;

    /**
     * Tail of the myTeam text that ParseMyTeam does not parse, kept so BuildMyTeam can append it
     * unchanged.
     */
    public String after;
    public String before;
    /**
     * Fielding position and name of each of the nine batters, filled by ParseTeamLineup for the
     * custom team, or otherwise by defaults from players.pNs row 1.
     */
    public int[] teamPlayerPos;
    public String[] teamPlayerNames;
    public String[] teamPitcherNames;

    /**
     * Free-build flag; once inning passes 2 the go button opens a store page instead of launching
     * play.
     */
    public boolean isFree;
    /**
     * Set by EndGame for a decided game; it stops both the save and the automatic launch of the
     * next half.
     */
    public boolean gameOver;
    /**
     * True when the last Game result finished its half-inning. False means Game returned
     * mid-inning, and the bases, outs and runs are kept for a resume.
     */
    boolean inOver;

    public AdView advert;
    AdRequest adRequest;

    // offense and pitchers stats
    public int[][] individStats;

    /**
     * Per-batter totals as strings, one row of ten per lineup slot, filled by WriteOffenseStats
     * for HTTPWrite to send.
     */
    public String[][] batterHTTPWrite = new String[9][10];

    /**
     * Sent to Game as autod and toggled by the settings checkbox.
     */
    public boolean autoDefense;

    /**
     * half 0 is the top of the inning (away bats, row 0) and 1 the bottom (home bats, row 1);
     * inning is 0-based, so 8 is the ninth.
     */
    public int half;
    public int inning;

    /**
     * Set by EndGame when the score is level after nine innings; it switches onActivityResult to
     * the extra-inning branch, which reuses columns at inning - 9.
     */
    public boolean gameTied;
    public boolean humanWin;
    public boolean humanAtBat;
    public boolean humanIsAway;
    public boolean homeUp;
    public boolean awayAtBat;

    /**
     * nextUp from the last Game result, copied into awayTeamUp or homeTeamUp for the side that
     * just batted.
     */
    int upNum;

    InterstitialAd intad;
    /**
     * Pitcher index, pitch count and relief flags returned by Game for the side that was fielding.
     */
    int pitcher;
    /**
     * Pitches thrown by each side's current pitcher; above 40 the computer side changes pitchers.
     */
    public int awayPitchCount;
    public int homePitchCount;

    /**
     * Ten-run mercy flag. Game may return it, and onActivityResult also sets it when the away side
     * leads by ten or more after a full inning; EndGame then adds the cushion wording.
     */
    public boolean cushion = false;

    /**
     * Turns on the ten-run check in onActivityResult.
     */
    public boolean tenRunCushion = true;
    public boolean wroteHTTP = false;
    /**
     * Availability of each side's four pitchers: true means the pitcher can still be brought in,
     * false means he has already been used.
     */
    public boolean[] homeRelief;
    public boolean[] awayRelief;
    public boolean[] pitcherRelief;

    /**
     * Current pitcher index per side. At a new game the human side starts at -1, and the computer
     * side starts at rando.nextInt(1), which is always 0.
     */
    public int awayPitcher;
    public int homePitcher;

    /**
     * Hits and errors of the half-inning just returned by Game.
     */
    int hit;
    int error;

    /**
     * Team stat cells [side][column] and their nine headings; the columns match statCnt.
     */
    public TextView[][] stats;
    public TextView[] stathdg;

    /**
     * Taken from the launch extras, passed to Game unchanged and kept in the save file.
     */
    public int fieldInt;
    /**
     * Team ids for the two sides; 6 marks the custom team, whose names and stats come from local
     * files.
     */
    public int humanTeam;
    public int cpuTeam;

    /**
     * Set before finishing toward the menu, so onDestroy does not end the process.
     */
    public boolean backToMenu;

    /**
     * Runs scored in the half-inning Game just returned.
     */
    int reet;
    public boolean customTeam;

    public Random rando;
    /**
     * Counts for the half-inning returned by Game; UpdateGameStats adds them to statCnt in this
     * column order.
     */
    public int ab;
    public int so;
    public int bb;
    public int b1;
    public int b2;
    public int b3;
    public int rb;
    public int lo;
    public int hr;
    /**
     * Running team totals per side (0 away, 1 home) for the nine stat columns.
     */
    public int[][] statCnt;

    /**
     * Runs so far in an unfinished half-inning, restored from the save file; they are sent to Game
     * only when inOver is false.
     */
    public int runs;
    int outs;
    int pitchCount;

    /**
     * Base occupancy and the lineup index of the runner on each base; -1 means the base is empty
     * after a half-inning ends.
     */
    boolean[] menOn = new boolean[4];
    int[] menOnBase = new int[4];

    /**
     * Score cells for the away and home rows; scr pairs them, so scr[half] is the batting side's
     * row.
     */
    public TextView[] as = new TextView[12];
    public TextView[] hs = new TextView[12];
    public ImageView[][] scri;
    public TextView[][] scr;

    /**
     * Line score per side: slots 0 to 8 hold inning runs, 9 total runs, 10 hits and 11 errors. A
     * value of -1 marks an inning not yet played and shows as a blank when a save is loaded.
     */
    public int[] lineScoreHome = new int[23];
    public int[] lineScoreAway = new int[23];
    public int[][] lineScore;

    /**
     * Runs, hits and errors per side, indexed 0 away, 1 home.
     */
    public int[] score;
    public int[] hits;
    public int[] errors;

    /**
     * Per-pitcher totals as strings, four rows of ten, filled by WritePitcherStats for HTTPWrite
     * to send.
     */
    public String[][] pitcherHTTPWrite = new String[4][10];

    /**
     * Text before the first @ of each of the first nine myTeam player records, kept so BuildMyTeam
     * can write it back.
     */
    public String[] earlyPlyrStuff;

    public String homeTeamName;
    public String awayTeamName;

    /**
     * Zero template written to offenseStats: rows of ten ~-terminated counts, each row ended by @,
     * of which ParseOffenseStats reads the first nine.
     */
    public String offenseReset;

    Players players;
    /**
     * Zero template for pitchStats: four rows of ten counts.
     */
    public String pitcherReset;

    public String destUrl;

    /*
     * initialize vars and elements
     */
    public Inning() {

        // Only plain state is set here; views and the launch extras are handled in onCreate, which
        // needs a window.
        autoDefense = true;
        teamPlayerPos = new int[9];
        teamPlayerNames = new String[9];
        teamPitcherNames = new String[4];
        offenseReset = "0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@";
        pitcherReset = "0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@";

        win = 0;
        lose = 0;

        isFree = true;
        gameOver = false;
        backToMenu = false;
        customTeam = false;

        earlyPlyrStuff = new String[9];

        homeTeamName = "";
        awayTeamName = "";
        individStats = new int[9][12];
        rando = new Random();
        ab = 0;
        so = 0;
        bb = 0;
        b1 = 0;
        b2 = 0;
        b3 = 0;
        rb = 0;
        lo = 0;
        hr = 0;

        statCnt = new int[2][9];
        stats = new TextView[2][9];
        stathdg = new TextView[9];
        pitcherRelief = new boolean[4];
        half = 0;
        inning = 0;
        // Filled by ParseRecordInfo. Both stay all zero when no record file exists, so
        // UpdateRecord then writes a fresh matrix.
        winRecord = new int[6][6];
        lossRecord = new int[6][6];
        gameTied = false;
        humanWin = false;
        inTxt = new TextView[12];

        humanAtBat = false;
        homeUp = false;
        players = new Players();
        reet = 0;
        upNum = 0;
        inOver = false;
        outs = 0;
        pitcher = 0;
        pitchCount = 0;
        hit = 0;
        error = 0;

        menOn = new boolean[4];
        menOnBase = new int[4];

        as = new TextView[12];
        hs = new TextView[12];
        lineScoreHome = new int[23];

        // Slots 10 and 11 are skipped in both rows and keep Java's default of 0, so hits and
        // errors can be summed directly.
        lineScoreHome[0] = -1;
        lineScoreHome[1] = -1;
        lineScoreHome[2] = -1;
        lineScoreHome[3] = -1;
        lineScoreHome[4] = -1;
        lineScoreHome[5] = -1;
        lineScoreHome[6] = -1;
        lineScoreHome[7] = -1;
        lineScoreHome[8] = -1;
        lineScoreHome[9] = -1;
        lineScoreHome[12] = -1;
        lineScoreHome[13] = -1;
        lineScoreHome[14] = -1;
        lineScoreHome[15] = -1;
        lineScoreHome[16] = -1;
        lineScoreHome[17] = -1;
        lineScoreHome[18] = -1;
        lineScoreHome[19] = -1;
        lineScoreHome[20] = -1;
        lineScoreHome[21] = -1;
        lineScoreHome[22] = -1;

        lineScoreAway = new int[23];

        lineScoreAway[0] = -1;
        lineScoreAway[1] = -1;
        lineScoreAway[2] = -1;
        lineScoreAway[3] = -1;
        lineScoreAway[4] = -1;
        lineScoreAway[5] = -1;
        lineScoreAway[6] = -1;
        lineScoreAway[7] = -1;
        lineScoreAway[8] = -1;
        lineScoreAway[9] = -1;
        lineScoreAway[12] = -1;
        lineScoreAway[13] = -1;
        lineScoreAway[14] = -1;
        lineScoreAway[15] = -1;
        lineScoreAway[16] = -1;
        lineScoreAway[17] = -1;
        lineScoreAway[18] = -1;
        lineScoreAway[19] = -1;
        lineScoreAway[20] = -1;
        lineScoreAway[21] = -1;
        lineScoreAway[22] = -1;

        // Row 0 is away and row 1 home in lineScore, scr and scri, matching the half value of the
        // side at bat.
        lineScore = new int[][] { lineScoreAway, lineScoreHome };
        scr = new TextView[][] { as, hs };
        scri = new ImageView[][] { new ImageView[23], new ImageView[23] };

        humanIsAway = false;
        awayAtBat = true;
        homePitchCount = 0;
        awayPitchCount = 0;

        homeTeamUp = 0;
        awayTeamUp = 0;

        // All four pitchers on each side start out available.
        homeRelief = new boolean[] { true, true, true, true };
        awayRelief = new boolean[] { true, true, true, true };

        // Defaults for a launch whose extras do not set these; type 1 and type 2 launches
        // overwrite them.
        humanTeam = 1;
        cpuTeam = 0;
        score = new int[2];
        hits = new int[2];
        errors = new int[2];
        destUrl = "stats.example:8180/servlets-examples/servlet/";

    }

    /*
     * On create, set the elements and other variables
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Sets up the full-screen scoreboard and binds the views, then reads the launch extras to
        // start a new game or restore a saved one, and finally shows who is due up.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.inning);

        final Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        SCREEN_WIDTH = display.getWidth();
        SCREEN_HEIGHT = display.getHeight();

        // Example: a 1280-pixel-wide screen gives nameOffset 288 and inWidth 48. Column i then
        // sits at 288 + 48*i + i, so column 3 starts at 435, with a one-pixel gap between cells.
        nameOffset = (int) (SCREEN_WIDTH * .225);
        inWidth = (int) (SCREEN_WIDTH * .0375);
        System.out.println("Width " + inWidth);
        anameL = new RelativeLayout.LayoutParams(50, nameOffset);
        hnameL = new RelativeLayout.LayoutParams(50, nameOffset);

        inL[0] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[1] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[2] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[3] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[4] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[5] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[6] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[7] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[8] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[9] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[10] = new RelativeLayout.LayoutParams(inWidth, 50);
        inL[11] = new RelativeLayout.LayoutParams(inWidth, 50);

        aL[0] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[1] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[2] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[3] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[4] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[5] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[6] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[7] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[8] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[9] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[10] = new RelativeLayout.LayoutParams(inWidth, 50);
        aL[11] = new RelativeLayout.LayoutParams(inWidth, 50);

        hL[0] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[1] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[2] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[3] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[4] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[5] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[6] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[7] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[8] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[9] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[10] = new RelativeLayout.LayoutParams(inWidth, 50);
        hL[11] = new RelativeLayout.LayoutParams(inWidth, 50);

        statHdgL[0] = new RelativeLayout.LayoutParams(inWidth, 50);
        statHdgL[1] = new RelativeLayout.LayoutParams(inWidth, 50);
        statHdgL[2] = new RelativeLayout.LayoutParams(inWidth, 50);
        statHdgL[3] = new RelativeLayout.LayoutParams(inWidth, 50);
        statHdgL[4] = new RelativeLayout.LayoutParams(inWidth, 50);
        statHdgL[5] = new RelativeLayout.LayoutParams(inWidth, 50);
        statHdgL[6] = new RelativeLayout.LayoutParams(inWidth, 50);
        statHdgL[7] = new RelativeLayout.LayoutParams(inWidth, 50);
        statHdgL[8] = new RelativeLayout.LayoutParams(inWidth, 50);

        statCntL[0][0] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[0][1] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[0][2] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[0][3] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[0][4] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[0][5] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[0][6] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[0][7] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[0][8] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[1][0] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[1][1] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[1][2] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[1][3] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[1][4] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[1][5] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[1][6] = new RelativeLayout.LayoutParams(inWidth, 50);
        statCntL[1][7] = new RelativeLayout.LayoutParams(inWidth, 50);

        statCntL[1][8] = new RelativeLayout.LayoutParams(inWidth, 50);

        pb1 = (ProgressBar) findViewById(R.id.pb1);
        int pb1width = 50;
        int pb1height = 50;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                pb1width, pb1height);
        // Centres the 50-pixel spinner horizontally and places it 75 pixels below the middle of
        // the screen; on a 1280-pixel-wide screen the left margin is 615.
        params.setMargins(SCREEN_WIDTH / 2 - (pb1width / 2), (SCREEN_HEIGHT / 2) + (75), 0, 0);
        pb1.setLayoutParams(params);
        pb1.setVisibility(View.INVISIBLE);

        // True when the myTeam file can be opened.
        customTeam = IsTeamFile();
        face = Typeface.createFromAsset(getBaseContext().getAssets(),
                "fonts/dotmatrix.otf");
        winner = (TextView) findViewById(R.id.winner);
        winner.setVisibility(View.INVISIBLE);
        winner.setTypeface(face);

        autod = (CheckBox) findViewById(R.id.autod);
        autod.setTypeface(face);
        autod.setVisibility(View.INVISIBLE);
        // Checking or unchecking the box sets autoDefense, which the next LaunchInning passes to
        // Game, and hides the box again.
        autod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                autoDefense = isChecked;
                HideSettings();
            }
        });

        inTxt[0] = (TextView) findViewById(R.id.infir);

        inTxt[1] = (TextView) findViewById(R.id.insec);
        inTxt[2] = (TextView) findViewById(R.id.inthi);
        inTxt[3] = (TextView) findViewById(R.id.infou);
        inTxt[4] = (TextView) findViewById(R.id.infif);
        inTxt[5] = (TextView) findViewById(R.id.insix);
        inTxt[6] = (TextView) findViewById(R.id.insev);
        inTxt[7] = (TextView) findViewById(R.id.ineig);
        inTxt[8] = (TextView) findViewById(R.id.innin);
        inTxt[9] = (TextView) findViewById(R.id.inten);
        inTxt[10] = (TextView) findViewById(R.id.inele);
        inTxt[11] = (TextView) findViewById(R.id.intwe);

        // Row 0 is away and row 1 home; the column order here matches statCnt and UpdateGameStats.
        stats[0][0] = (TextView) findViewById(R.id.aba);
        stats[1][0] = (TextView) findViewById(R.id.abh);
        stats[0][1] = (TextView) findViewById(R.id.soa);
        stats[1][1] = (TextView) findViewById(R.id.soh);
        stats[0][2] = (TextView) findViewById(R.id.bba);
        stats[1][2] = (TextView) findViewById(R.id.bbh);
        stats[0][3] = (TextView) findViewById(R.id.boa);
        stats[1][3] = (TextView) findViewById(R.id.boh);
        stats[0][4] = (TextView) findViewById(R.id.bsa);
        stats[1][4] = (TextView) findViewById(R.id.bsh);
        stats[0][5] = (TextView) findViewById(R.id.bta);
        stats[1][5] = (TextView) findViewById(R.id.bth);
        stats[0][6] = (TextView) findViewById(R.id.rba);
        stats[1][6] = (TextView) findViewById(R.id.rbh);
        stats[0][7] = (TextView) findViewById(R.id.loa);
        stats[1][7] = (TextView) findViewById(R.id.loh);
        stats[0][8] = (TextView) findViewById(R.id.hra);
        stats[1][8] = (TextView) findViewById(R.id.hrh);

        stathdg[0] = (TextView) findViewById(R.id.abt);
        stathdg[1] = (TextView) findViewById(R.id.sot);
        stathdg[2] = (TextView) findViewById(R.id.bbt);
        stathdg[3] = (TextView) findViewById(R.id.bot);
        stathdg[4] = (TextView) findViewById(R.id.bst);
        stathdg[5] = (TextView) findViewById(R.id.btt);
        stathdg[6] = (TextView) findViewById(R.id.rbt);
        stathdg[7] = (TextView) findViewById(R.id.lot);
        stathdg[8] = (TextView) findViewById(R.id.hrt);

        // Only the first nine inning labels have a stat heading below them.
        for (int h = 0; h < 12; h++) {
            inTxt[h].setTypeface(face);
            if (h < 9)
                stathdg[h].setTypeface(face);
        }

        aname = (TextView) findViewById(R.id.aname);
        hname = (TextView) findViewById(R.id.hname);
        aname.setTypeface(face);
        hname.setTypeface(face);

        scr[0][0] = (TextView) findViewById(R.id.afir);
        scr[1][0] = (TextView) findViewById(R.id.hfir);
        scr[0][1] = (TextView) findViewById(R.id.asec);
        scr[1][1] = (TextView) findViewById(R.id.hsec);
        scr[0][2] = (TextView) findViewById(R.id.athi);
        scr[1][2] = (TextView) findViewById(R.id.hthi);
        scr[0][3] = (TextView) findViewById(R.id.afou);
        scr[1][3] = (TextView) findViewById(R.id.hfou);
        scr[0][4] = (TextView) findViewById(R.id.afif);
        scr[1][4] = (TextView) findViewById(R.id.hfif);
        scr[0][5] = (TextView) findViewById(R.id.asix);
        scr[1][5] = (TextView) findViewById(R.id.hsix);
        scr[0][6] = (TextView) findViewById(R.id.asev);
        scr[1][6] = (TextView) findViewById(R.id.hsev);
        scr[0][7] = (TextView) findViewById(R.id.aeig);
        scr[1][7] = (TextView) findViewById(R.id.heig);
        scr[0][8] = (TextView) findViewById(R.id.anin);
        scr[1][8] = (TextView) findViewById(R.id.hnin);
        scr[0][9] = (TextView) findViewById(R.id.aten);
        scr[1][9] = (TextView) findViewById(R.id.hten);
        scr[0][10] = (TextView) findViewById(R.id.aele);
        scr[1][10] = (TextView) findViewById(R.id.hele);
        scr[0][11] = (TextView) findViewById(R.id.atwe);

        scr[1][11] = (TextView) findViewById(R.id.htwe);

        for (int h = 0; h < 2; h++)
            for (int i = 0; i < 12; i++) {
                scr[h][i].setTypeface(face);
                if (i < 9)
                    stats[h][i].setTypeface(face);
            }
        System.out.println("width " + SCREEN_WIDTH);
        // Explicit sizes and margins apply only on screens wider than 1000 pixels; smaller screens
        // keep the placement from the layout file.
        if (SCREEN_WIDTH > 1000) {
            sft = (TextView) findViewById(R.id.sepfourtop);
            sfb = (TextView) findViewById(R.id.sepfourtop);
            aname.setTextSize((float) 40.0);
            hname.setTextSize((float) 40.0);
            for (int h = 0; h < 2; h++) {
                for (int i = 0; i < 12; i++) {
                    // The away row sits at top margin 101 and the home row at 152; with the header
                    // at 50, rows are 51 pixels apart.
                    if (h == 0) {
                        scr[h][i].setTextSize((float) 40.0);

                        scr[h][i].setWidth(400);
                        aL[i].setMargins(nameOffset + (inWidth * i + i),
                                101, 0, 0);
                        scr[h][i].setLayoutParams(aL[i]);
                        scr[h][i].setVisibility(View.VISIBLE);

                    } else {
                        scr[h][i].setTextSize((float) 40.0);
                        scr[h][i].setWidth(400);
                        hL[i].setMargins(nameOffset + (inWidth * i + i),
                                152, 0, 0);
                        scr[h][i].setLayoutParams(hL[i]);

                        scr[h][i].setVisibility(View.VISIBLE);
                    }
                }
            }
            for (int h = 0; h < 12; h++) {

                inTxt[h].setTextSize((float) 40.0);
                inTxt[h].setVisibility(View.VISIBLE);
                inL[h].setMargins(nameOffset + (inWidth * h + h), 50, 0, 0);
                inTxt[h].setLayoutParams(inL[h]);
            }
            // Stat headings at 240 and the away and home stat rows at 291 and 342 reuse the column
            // positions of the score cells.
            for (int h = 0; h < 9; h++) {

                stathdg[h].setTextSize((float) 25.0);
                statHdgL[h].setMargins(nameOffset + (inWidth * h + h), 240, 0,
                        0);

                stathdg[h].setLayoutParams(statHdgL[h]);
            }

            for (int h = 0; h < 2; h++)
                for (int i = 0; i < 9; i++) {
                    if (h == 0) {
                        stats[h][i].setTextSize((float) 40.0);
                        statCntL[h][i].setMargins(nameOffset
                                + (inWidth * i + i), 291, 0, 0);
                        stats[h][i].setLayoutParams(statCntL[h][i]);
                    } else {
                        stats[h][i].setTextSize((float) 40.0);
                        statCntL[h][i].setMargins(nameOffset
                                + (inWidth * i + i), 342, 0, 0);
                        stats[h][i].setLayoutParams(statCntL[h][i]);
                    }
                }

        }

        go = (ImageView) findViewById(R.id.go);
        // The go button launches the next half-inning by hand; after each result the InningWait
        // thread launches it automatically.
        go.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                LaunchInning();
            }
        });

        exit = (ImageView) findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BackToMenu();
            }
        });
        settings = (ImageView) findViewById(R.id.settings);
        settings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShowSettings();
            }
        });

        final Bundle bndl = getIntent().getExtras();
        int type = bndl.getInt("type");
        // A type 1 launch is a new game. The savedgame file is replaced by a message so it cannot
        // be resumed, and the per-game offense counts are zeroed.
        if (type == 1) {
            SaveWrite("No Saved Game To Open");
            ResetOffenseStats();

            humanIsAway = bndl.getBoolean("humanAway");

            teamId = bndl.getInt("teamId");
            humanTeam = bndl.getInt("humanTeam");
            cpuTeam = bndl.getInt("cpuTeam");

            homeTeamName = bndl.getString("homeTeamName");
            awayTeamName = bndl.getString("awayTeamName");

            // Only the home name is upper-cased in the field; both labels show the names exactly
            // as passed.
            String y = homeTeamName.toUpperCase();

            homeTeamName = y;
            hname.setText(bndl.getString("homeTeamName"));
            aname.setText(bndl.getString("awayTeamName"));

            for (int h = 0; h < 2; h++)
                for (int i = 0; i < 9; i++) {
                    scr[h][i].setText("");
                    scr[h][i].setVisibility(View.VISIBLE);
                }

            // The human side's pitcher starts at -1. The computer side's starts at
            // rando.nextInt(1), which always returns 0.
            if (humanIsAway) {
                homePitcher = rando.nextInt(1);
                awayPitcher = -1;

            } else {
                homePitcher = -1;
                awayPitcher = rando.nextInt(1);
            }

            fieldInt = bndl.getInt("fieldInt");

        } else if (type == 2) {
            // A type 2 launch resumes a game: SaveOpen fills the game fields from savedgame before
            // the names are shown. If parsing fails partway, the fields parsed before the failure
            // keep their new values.
            SaveOpen();

            teamId = bndl.getInt("teamId");
            String y = homeTeamName.toUpperCase();

            homeTeamName = y;
            hname.setText(homeTeamName);
            aname.setText(awayTeamName);

            // In the free build, a game resumed past the third inning sends the go button to the
            // store page instead of to play.
            if (isFree && inning > 2) {
                go.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent i = new Intent(
                                android.content.Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.bridenor.beisbol"));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                });
            }
        }

        // The custom team's names and positions come from teamLineup. Any other team uses row 1 of
        // players.pNs, with positions 0 to 8.
        if (humanTeam == 6)
            GetPlayerNames();
        else {
            for (int x = 0; x < 9; x++) {
                teamPlayerNames[x] = players.pNs[1][x];
                teamPlayerPos[x] = x;

            }
        }

        System.out.println("humanTeam=" + humanTeam + " inning in htn " + homeTeamName + " atn" + awayTeamName);

        // Lists three batters starting at homeTeamUp, wrapping past slot 8. The names come from
        // the human lineup when humanAtBat is set, and from the computer team otherwise.
        int[] q = GetNextBatterInts(homeTeamUp);
        if (humanAtBat) {
            winner.setText("Due up: " + teamPlayerNames[q[0]] + ", "
                    + teamPlayerNames[q[1]] + ", " + teamPlayerNames[q[2]]);
        } else {
            winner.setText("Due up: " + players.pNs[cpuTeam][q[0]] + ", "
                    + players.pNs[cpuTeam][q[1]] + ", " + players.pNs[cpuTeam][q[2]]);

        }

        winner.setVisibility(View.VISIBLE);
        go.setImageResource(R.drawable.playball);
    }

    public void ShowSettings() {
        autod.setVisibility(View.VISIBLE);
    }

    public void HideSettings() {
        autod.setVisibility(View.INVISIBLE);
    }

    /**
     * Packs the current half-inning into a Bundle and starts Game for a result. The fielding
     * side's pitcher, pitch count and relief flags are sent, and humanAtBat is set from which side
     * bats and where the human plays.
     */
    public void LaunchInning() {
        pb1.setVisibility(View.VISIBLE);
        try {
            // Request code 0; onActivityResult does not check it.
            int winner = 0;
            Intent in = new Intent(this, Game.class);

            Bundle b = new Bundle();

            System.out.println("homePitcher =" + homePitcher + " awayPitcher" + awayPitcher);

            // Away bats in the top half, so the home side pitches. The human is on offense only
            // when the batting side is the human's side.
            if (awayAtBat) {
                if (humanIsAway) {
                    b.putInt("offense", humanTeam);
                    b.putInt("defense", cpuTeam);
                    b.putInt("nextUp", awayTeamUp);
                    b.putInt("pitcher", homePitcher);
                    b.putInt("pitchCount", homePitchCount);
                    b.putBooleanArray("pitcherRelief", homeRelief);
                    humanAtBat = true;
                } else {
                    System.out.println("picked the 2nd" + homePitcher);
                    b.putInt("offense", cpuTeam);
                    b.putInt("defense", humanTeam);
                    b.putInt("nextUp", awayTeamUp);
                    b.putInt("pitcher", homePitcher);
                    b.putInt("pitchCount", homePitchCount);
                    b.putBooleanArray("pitcherRelief", homeRelief);
                    humanAtBat = false;
                }
            } else {
                if (humanIsAway) {
                    b.putInt("offense", cpuTeam);
                    b.putInt("defense", humanTeam);
                    b.putInt("nextUp", homeTeamUp);
                    b.putInt("pitcher", awayPitcher);
                    b.putInt("pitchCount", awayPitchCount);
                    b.putBooleanArray("pitcherRelief", awayRelief);
                    humanAtBat = false;
                } else {
                    b.putInt("offense", humanTeam);
                    b.putInt("defense", cpuTeam);
                    b.putInt("nextUp", homeTeamUp);
                    b.putInt("pitcher", awayPitcher);
                    b.putInt("pitchCount", awayPitchCount);
                    b.putBooleanArray("pitcherRelief", awayRelief);
                    humanAtBat = true;
                }
            }

            b.putBoolean("humanIsAway", humanIsAway);
            b.putBoolean("autod", autoDefense);
            b.putInt("teamId", teamId);

            b.putBoolean("homeUp", homeUp);
            b.putBoolean("humanAtBat", humanAtBat);

            b.putBoolean("inOver", inOver);

            b.putBooleanArray("awayRelief", awayRelief);
            b.putBooleanArray("homeRelief", homeRelief);

            // Game receives the inning 1-based: inning 0 is sent as 1.
            int textin = inning + 1;

            b.putString("homeTeamName", homeTeamName);
            b.putString("awayTeamName", awayTeamName);
            b.putInt("ascore", score[0]);
            b.putInt("hscore", score[1]);

            b.putInt("in", textin);
            b.putInt("half", half);

            b.putInt("fieldInt", fieldInt);

            // Mid-inning state is sent only when the last result did not finish its half-inning,
            // so a resumed half continues with its outs, runners and runs.
            if (!inOver) {
                b.putInt("runs", runs);
                b.putInt("outs", outs);
                b.putBooleanArray("menOn", menOn);
                b.putIntArray("menOnBase", menOnBase);
            }

            in.putExtras(b);

            startActivityForResult(in, winner);

        } catch (Exception e) {
            // Any failure while building or starting the intent retries the whole launch.
            LaunchInning();
        }

        // Cleared here; the next pitchCount comes back from Game.
        pitchCount = 0;
    }

    /**
     * Handles the result of one Game run. It updates stats, pitchers and the line score, advances
     * half and inning, and ends the game when it is decided. It then saves the state and schedules
     * the next launch. Each result also loads a new interstitial ad, which onReceiveAd shows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        intad = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
        AdRequest adRequest = new AdRequest();
        adRequest.addKeyword("baseball");
        adRequest.addKeyword("beer");
        adRequest.addKeyword("sports");
        intad.setAdListener(this);
        intad.loadAd(adRequest);

        try {

            pb1.setVisibility(View.INVISIBLE);

            // From here on any exception, including one from a missing data intent, ends the
            // method silently, and the later steps are skipped.
            Bundle b = data.getExtras();
            reet = b.getInt("runs");
            upNum = b.getInt("nextUp");
            inOver = b.getBoolean("inOver");
            pitcher = b.getInt("pitcher");
            pitchCount = b.getInt("pitchCount");

            pitcherRelief = b.getBooleanArray("pitcherRelief");
            hit = b.getInt("hitCount");
            error = b.getInt("error");
            cushion = b.getBoolean("cushion");

            // Per-batter rows come back under nine separate keys, one per lineup slot.
            individStats[0] = b.getIntArray("individStatsfir");
            individStats[1] = b.getIntArray("individStatssec");
            individStats[2] = b.getIntArray("individStatsthi");
            individStats[3] = b.getIntArray("individStatsfou");
            individStats[4] = b.getIntArray("individStatsfif");
            individStats[5] = b.getIntArray("individStatssix");
            individStats[6] = b.getIntArray("individStatssev");
            individStats[7] = b.getIntArray("individStatseig");
            individStats[8] = b.getIntArray("individStatsnin");

            // Counts for this half-inning only; UpdateGameStats adds them to the batting side's
            // totals.
            ab = b.getInt("ab");
            so = b.getInt("so");
            bb = b.getInt("bb");
            b1 = b.getInt("b1");
            b2 = b.getInt("b2");
            b3 = b.getInt("b3");
            rb = b.getInt("rb");
            lo = b.getInt("lo");
            hr = b.getInt("hr");

            // A finished half-inning: the batting side's stats and line score are closed out, and
            // the other side comes up.
            if (inOver) {
                // Top half done: away batted (row 0) and home pitched.
                if (awayAtBat) {
                    homeUp = true;
                    UpdateGameStats(0);

                    // The home side takes the relief flags and pitch count Game returned. A
                    // different pitcher index means Game changed pitchers, so that pitcher is
                    // marked used.
                    homeRelief = pitcherRelief;
                    homePitchCount = pitchCount;
                    if (pitcher != homePitcher) {
                        homePitcher = pitcher;
                        homeRelief[pitcher] = false;
                    }

                    // Only the computer side changes pitchers here; home is the computer when the
                    // human is away.
                    if (humanIsAway) {
                        // Over 40 pitches, the current pitcher is marked used and a random other
                        // available pitcher is drawn. Because the current one is marked first, any
                        // remaining true flag belongs to a different pitcher, so the loop ends.
                        // Example: flags {false,true,false,true} with pitcher 0 give 1 or 3.
                        if (homePitchCount > 40) {

                            // bring in relief pitcher
                            homeRelief[homePitcher] = false;

                            boolean reliefAvailable = false;
                            for (int e = 0; e < 4; e++) {
                                if (homeRelief[e])
                                    reliefAvailable = true;
                            }
                            // With no pitcher left, the tired one stays in and his pitch count
                            // keeps growing.
                            if (reliefAvailable) {
                                boolean picked;
                                picked = false;
                                while (!picked) {
                                    int rr = rando.nextInt(4);
                                    if (rr != homePitcher & homeRelief[rr]) {
                                        homePitcher = rr;
                                        homePitchCount = 0;
                                        picked = true;
                                    }
                                }
                            }
                        }
                    }

                    // Slots 9, 10 and 11 accumulate runs, hits and errors. Values above 9 get a
                    // 12dip font so two digits fit the cell.
                    lineScore[0][9] = lineScore[0][9] + reet;
                    lineScore[0][10] = lineScore[0][10] + hit;
                    lineScore[0][11] = lineScore[0][11] + error;
                    if (lineScore[0][9] > 9)
                        scr[0][9].setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 12.0);
                    if (lineScore[0][10] > 9)
                        scr[0][10].setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 12.0);
                    // Only the hits cell is redrawn here; the runs cell is written further down
                    // from score[].
                    scr[0][10].setText(Integer.toString(lineScore[0][10]));
                    // Home bats next, from its saved lineup index; away's next batter is stored
                    // for its next turn.
                    awayAtBat = false;
                    awayTeamUp = upNum;

                    // The due-up names come from the human lineup when the human is home, and from
                    // the computer team otherwise.
                    if (!humanIsAway) {
                        int[] q = GetNextBatterInts(homeTeamUp);
                        winner.setText("Due up: " + teamPlayerNames[q[0]]
                                + ", " + teamPlayerNames[q[1]] + ", "
                                + teamPlayerNames[q[2]]);
                    } else {
                        int[] q = GetNextBatterInts(homeTeamUp);
                        winner.setText("Due up: " + players.pNs[cpuTeam][q[0]]
                                + ", " + players.pNs[cpuTeam][q[1]] + ", "
                                + players.pNs[cpuTeam][q[2]]);

                    }
                } else {

                    // Bottom half done: home batted (row 1) and away pitched. This branch mirrors
                    // the one above with the sides swapped.
                    homeUp = false;
                    UpdateGameStats(1);

                    awayRelief = pitcherRelief;
                    awayPitchCount = pitchCount;

                    if (pitcher != awayPitcher) {
                        awayPitcher = pitcher;

                        awayRelief[pitcher] = false;
                    }

                    // Away is the computer side when the human is home.
                    if (!humanIsAway) {
                        if (awayPitchCount > 40) {
                            // bring in relief pitcher
                            awayRelief[awayPitcher] = false;

                            boolean reliefAvailable = false;
                            for (int e = 0; e < 4; e++) {
                                if (awayRelief[e])
                                    reliefAvailable = true;
                            }
                            if (reliefAvailable) {
                                boolean picked;
                                picked = false;
                                while (!picked) {
                                    int rr = rando.nextInt(4);
                                    if (rr != awayPitcher & awayRelief[rr]) {
                                        awayPitcher = rr;
                                        awayPitchCount = 0;
                                        picked = true;
                                    }
                                }
                            }

                        }
                    }

                    lineScore[1][9] = lineScore[1][9] + reet;
                    lineScore[1][10] = lineScore[1][10] + hit;
                    lineScore[1][11] = lineScore[1][11] + error;
                    if (lineScore[1][9] > 9)
                        scr[1][9].setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                (float) 12.0);
                    if (lineScore[1][10] > 9)
                        scr[1][10].setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                (float) 12.0);
                    scr[1][10].setText(Integer.toString(lineScore[1][10]));
                    awayAtBat = true;
                    homeTeamUp = upNum;

                    if (humanIsAway) {
                        int[] q = GetNextBatterInts(awayTeamUp);
                        winner.setText("Due up: " + teamPlayerNames[q[0]]
                                + ", " + teamPlayerNames[q[1]] + ", "
                                + teamPlayerNames[q[2]]);
                    } else {
                        int[] q = GetNextBatterInts(awayTeamUp);
                        winner.setText("Due up: " + players.pNs[cpuTeam][q[0]]
                                + ", " + players.pNs[cpuTeam][q[1]] + ", "
                                + players.pNs[cpuTeam][q[2]]);

                    }

                    // After a full inning, an away lead of 10 or more runs sets the mercy flag.
                    // Both totals are counted from the same start, so the difference is the run
                    // margin; for example, 12 - 2 gives 10.
                    if (tenRunCushion) {
                        if (lineScore[0][9] - lineScore[1][9] > 9) {
                            cushion = true;
                        }
                    }
                }
                // Bases and outs are cleared for the next half.
                for (int e = 0; e < 4; e++) {
                    menOn[e] = false;
                    menOnBase[e] = -1;
                }

                outs = 0;

                // Regulation innings write into column inning; extra innings reuse columns 0 to 8
                // at inning - 9.
                if (!gameTied) {

                    scr[half][inning].setVisibility(View.VISIBLE);
                    if (reet > 9)
                        scr[half][inning].setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                (float) 12.0);
                    scr[half][inning].setText(Integer.toString(reet));
                    lineScore[half][inning] = reet;

                    if (half == 1) {
                        score[1] = score[1] + reet;

                        if (score[1] > 9)
                            scr[half][9].setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                    (float) 12.0);
                        scr[half][9].setText(Integer.toString(score[1]));
                        // After the ninth (inning 8), different scores end the game, and so does
                        // an active cushion; otherwise play moves to the top of the next inning.
                        if (inning == 8 & score[1] != score[0])
                            EndGame();
                        else {
                            if (cushion)
                                EndGame();
                            else {
                                half = 0;
                                inning++;
                            }
                        }
                    } else {
                        score[0] = score[0] + reet;

                        if (score[0] > 9)
                            scr[half][9].setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                    (float) 12.0);
                        scr[half][9].setText(Integer.toString(score[0]));
                        // If home already leads after the top of the ninth, the bottom half is not
                        // played: its cell shows X and the game ends.
                        if (inning == 8 & score[1] > score[0]) {
                            scr[1][inning].setText("X");
                            EndGame();
                        } else {
                            if (cushion)
                                EndGame();
                        }

                        // half moves to 1 even when EndGame has run; gameOver then stops the save
                        // and the next launch.
                        half++;
                    }
                    // inning reaches 9 only after a full ninth. EndGame then either decides the
                    // game or, on a tie, sets gameTied for extra innings.
                    if (inning > 8)
                        EndGame();
                    else
                        winner.setVisibility(View.VISIBLE);

                } else {
                    // Example: the eleventh inning (inning 10) writes into column 1.
                    scr[half][inning - 9].setVisibility(View.VISIBLE);
                    scr[half][inning - 9].setText(Integer.toString(reet));
                    lineScore[half][inning - 9] = reet;

                    if (half == 1) {
                        score[1] = score[1] + reet;

                        if (score[1] > 9)
                            scr[half][9].setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                    (float) 12.0);
                        scr[half][9].setText(Integer.toString(score[1]));
                        // In extra innings any difference after the home half ends the game, while
                        // a tie keeps play going.
                        half = 0;
                        inning++;
                        if (score[1] != score[0])
                            EndGame();
                        else {
                            winner.setVisibility(View.VISIBLE);
                        }

                    } else {
                        score[0] = score[0] + reet;

                        if (score[0] > 9)
                            scr[half][9].setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                    (float) 12.0);
                        scr[half][9].setText(Integer.toString(score[0]));

                        half++;
                        winner.setVisibility(View.VISIBLE);
                    }

                }

            } else {
                // Return in mid-inning: the runners, outs and runs so far are kept for the resumed
                // launch, and the column shows the runs so far.
                outs = b.getInt("outs");
                menOn = b.getBooleanArray("menOn");
                menOnBase = b.getIntArray("menOnBase");

                scr[half][inning].setVisibility(View.VISIBLE);
                scr[half][inning].setText(Integer.toString(reet));
                lineScore[half][inning] = reet;
                inOver = false;
            }

            // Each result of a game still in progress rewrites savedgame. After the six-second
            // InningWait, the next half-inning launches.
            if (!gameOver) {

                // line score, then game state, then team stats; read back by ParseSavedGame
                String saveString = "";
                // Section 1: two rows of twelve ~-terminated line score values, each row ended by
                // !, followed by a colon.
                for (int i = 0; i < 2; i++) {
                    for (int j = 0; j < 12; j++)
                        saveString += lineScore[i][j] + "~";
                    saveString += "!";
                }
                saveString += ":";

                // Section 2 begins with ~, so its split has an empty element 0 and humanTeam lands
                // at index 1, as ParseSavedGame expects. Team names must therefore contain no ~, !
                // or colon. The trailing reet is read back as runs.
                saveString += "~" + humanTeam + "~" + cpuTeam + "~"
                        + (awayTeamUp) + "~" + (homeTeamUp) + "~"
                        + (awayPitcher) + "~" + (homePitcher) + "~"
                        + (awayPitchCount) + "~" + ((homePitchCount)) + "~"
                        + (awayRelief[0]) + "~" + (awayRelief[1]) + "~"
                        + (awayRelief[2]) + "~" + (awayRelief[3]) + "~"
                        + (homeRelief[0]) + "~" + (homeRelief[1]) + "~"
                        + (homeRelief[2]) + "~" + (homeRelief[3]) + "~"
                        + awayAtBat + "~" + humanIsAway + "~" + (inning) + "~"
                        + (half) + "~" + inOver + "~" + outs + "~" + menOn[0]
                        + "~" + menOn[1] + "~" + menOn[2] + "~" + menOn[3]
                        + "~" + menOnBase[0] + "~" + menOnBase[1] + "~"
                        + menOnBase[2] + "~" + menOnBase[3] + "~" + score[0]
                        + "~" + score[1] + "~" + hits[0] + "~" + hits[1] + "~"
                        + errors[0] + "~" + errors[1] + "~" + homeTeamName
                        + "~" + awayTeamName + "~" + homeUp + "~" + fieldInt
                        + "~" + reet + ":";

                // Section 3: statCnt as two rows of nine.
                for (int i = 0; i < 2; i++) {
                    for (int j = 0; j < 9; j++)
                        saveString += statCnt[i][j] + "~";
                    saveString += "!";
                }
                SaveWrite(saveString);

                // The go button stays hidden while the wait thread runs.
                go.setVisibility(View.INVISIBLE);
                InningWait iw = new InningWait();
                new Thread(iw).start();

            }

            // Applies the free-build rule again after every result.
            if (isFree && inning > 2) {
                go.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent i = new Intent(
                                android.content.Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.bridenor.beisbol"));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                });
            }

            // Game can also ask for this screen to close by returning exit.
            if (b.getBoolean("exit"))
                finish();

        } catch (Exception e) {
        }
    }

    /**
     * Runs on the UI thread, called from messageHandler once the InningWait delay has passed.
     */
    void StartInningWait() {

        LaunchInning();

    }

    /**
     * Posted by HTTPWrite after the uploads finish. It hides the spinner and restores the exit and
     * settings buttons that EndGame hid.
     */
    public void EnableIcons() {
        pb1.setVisibility(View.INVISIBLE);
        exit.setVisibility(View.VISIBLE);
        settings.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the half-inning counts to one side's totals and shows each nonzero total; cells whose
     * total is zero are left unchanged. Example: statCnt[0][0] of 12 plus ab of 4 shows 16.
     */
    public void UpdateGameStats(int side) {

        statCnt[side][0] = statCnt[side][0] + ab;
        statCnt[side][1] = statCnt[side][1] + so;
        statCnt[side][2] = statCnt[side][2] + bb;
        statCnt[side][3] = statCnt[side][3] + b1;
        statCnt[side][4] = statCnt[side][4] + b2;
        statCnt[side][5] = statCnt[side][5] + b3;
        statCnt[side][6] = statCnt[side][6] + rb;
        statCnt[side][7] = statCnt[side][7] + lo;
        statCnt[side][8] = statCnt[side][8] + hr;

        for (int x = 0; x < 9; x++) {
            if (statCnt[side][x] > 0)
                stats[side][x].setText(Integer.toString(statCnt[side][x]));
        }

    }

    /**
     * Rewrites teamInfo with this game's win or loss and the new level, reading the file once into
     * a 1500-character buffer. If the text read is not longer than 5 characters, the file is
     * overwritten with an empty string; a missing file skips the write.
     */
    public void UpdateTeamInfo() {

        try {
            String writeString = "";

            FileInputStream fIn = openFileInput("teamInfo");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);
            if (readString.length() > 5)
                writeString = UpdateTeamInfoString(readString);
            isr.close();
            fIn.close();
            try {

                FileOutputStream fOut = openFileOutput("teamInfo",
                        MODE_PRIVATE);
                OutputStreamWriter osw = new OutputStreamWriter(fOut);
                osw.write(writeString);
                osw.flush();
                osw.close();
                fOut.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

    }

    /**
     * Builds the new teamInfo text from the old one split on ~. Field 1 is copied, fields 2 and 3
     * have this game's win and lose added, field 4 is a level from 0 to 5 that a win raises and a
     * loss lowers, and field 5 becomes teamId. Example: ~N~4~2~3~17~ after a human win gives
     * ~N~5~2~4~17~5~2~0~0~0~0~.
     */
    public String UpdateTeamInfoString(String in) {

        String[] a = in.split("~");
        String ret = "";
        ret += "~" + a[1];
        win = win + Integer.parseInt(a[2]);
        ret += "~" + win;

        lose = lose + Integer.parseInt(a[3]);
        ret += "~" + lose;

        teamId = Integer.parseInt(a[5]);

        int currentLevel = Integer.parseInt(a[4]);
        if (humanWin & currentLevel < 5)
            ++currentLevel;
        else if (!humanWin & currentLevel > 0)
            --currentLevel;

        return ret += "~" + (currentLevel) + "~" + Integer.toString(teamId)
                + "~" + win + "~" + lose + "~0~0~0~0~";
    }

    /**
     * Returns the next three lineup slots from num, wrapping after slot 8: 3 gives 3,4,5, 7 gives
     * 7,8,0, and 8 or above gives 8,0,1.
     */
    public int[] GetNextBatterInts(int num) {
        int[] q = new int[3];
        if (num < 7) {
            q[0] = num;
            q[1] = num + 1;
            q[2] = num + 2;
        } else if (num == 7) {
            q[0] = 7;
            q[1] = 8;
            q[2] = 0;
        } else {
            q[0] = 8;
            q[1] = 0;
            q[2] = 1;
        }
        return q;
    }

    /**
     * Decides the outcome from the human's side. A decided game sets win, lose and humanWin, hides
     * the controls, stores the result and replaces the saved game so it cannot be resumed. A level
     * score sets gameTied instead and clears the inning cells for extra innings.
     */
    public void EndGame() {
        // With the human away, a home lead is a loss; the else-if chain below handles the human at
        // home.
        if (humanIsAway) {
            if (score[1] > score[0]) {
                gameTied = false;
                humanWin = false;
                lose = 1;
                win = 0;
                if (cushion)
                    winner.setText(homeTeamName + " win with 10 run cushion");
                else
                    winner.setText(homeTeamName + " win");
            } else if (score[0] > score[1]) {
                gameTied = false;
                humanWin = true;
                lose = 0;
                win = 1;
                if (cushion)
                    winner.setText(awayTeamName + " win with 10 run cushion");
                else
                    winner.setText(awayTeamName + " win");
            } else {
                // Both tie branches set gameTied; only the message differs.
                gameTied = true;
                winner.setText("Tie");
            }
        } else if (score[1] > score[0]) {
            gameTied = false;
            humanWin = true;
            lose = 0;
            win = 1;
            if (cushion)
                winner.setText(homeTeamName + " win with 10 run cushion");
            else
                winner.setText(homeTeamName + " win");
        } else if (score[0] > score[1]) {
            gameTied = false;
            humanWin = false;
            lose = 1;
            win = 0;
            if (cushion)
                winner.setText(awayTeamName + " win with 10 run cushion");
            else
                winner.setText(awayTeamName + " win");
        } else {
            gameTied = true;
            winner.setText("Extra Innings");
        }

        if (!gameTied) {
            winner.setVisibility(View.VISIBLE);
            exit.setVisibility(View.INVISIBLE);
            settings.setVisibility(View.INVISIBLE);
            go.setVisibility(View.INVISIBLE);
            // The custom team updates teamInfo before WriteGameFinish, so the win and loss totals
            // that UpdateBallTeamHTTP posts include this game. Other teams update the record
            // matrix, which OpenRecord must read before UpdateRecord rewrites it.
            if (humanTeam == 6) {
                UpdateTeamInfo();
                WriteGameFinish();
            } else {
                OpenRecord();
                UpdateRecord();
            }
            SaveWrite("There is no saved game");
            gameOver = true;
        } else {
            // Header labels become 0 to 8 and nine cells per row are blanked, so extra innings can
            // reuse them.
            for (int h = 0; h < 2; h++)
                for (int i = 0; i < 9; i++) {
                    inTxt[i].setText(Integer.toString(i));
                    scr[h][i].setText("");
                }
        }
    }

    /**
     * Created with the activity on the UI thread, so handleMessage runs there; the worker threads
     * post codes here instead of touching views.
     */
    Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            case STARTINNING:
                StartInningWait();
                break;
            case ENABLEICONS:
                EnableIcons();
                break;
            }

            super.handleMessage(msg);
        }

    };

    /**
     * The interstitial loaded in onActivityResult is shown as soon as it arrives.
     */
    @Override
    public void onReceiveAd(Ad arg0) {
        intad.show();
    }

    /**
     * The other ad events need no action.
     */
    @Override
    public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode error) {

    }

    @Override
    public void onPresentScreen(Ad arg0) {

    }

    @Override
    public void onDismissScreen(Ad arg0) {

    }

    @Override
    public void onLeaveApplication(Ad arg0) {

    }

    /**
     * Waits six seconds on its own thread, then posts STARTINNING so the next half-inning launches
     * on the UI thread. An interrupted sleep still posts.
     */
    public class InningWait implements Runnable {
        public ProgressBar pb1;

        public boolean firstRun = true;

        public void run() {

            try {
                Thread.sleep(6000);
            } catch (Exception e) {
            }

            System.out.println("In wait done");

            Message mp8 = new Message();
            mp8.what = STARTINNING;

            messageHandler.sendMessage(mp8);

        }

    }

    /**
     * Reads savedgame once into a 1500-character buffer. Returns true only if ParseSavedGame
     * accepts the text; a missing file returns false.
     */
    public boolean SaveOpen() {
        boolean isFile = false;
        try {
            FileInputStream fIn = openFileInput("savedgame");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);

            System.out.println("Heres the string" + readString);

            if (readString.length() > 5) {
                isFile = ParseSavedGame(readString);
            }

            System.out.println("Trying to open " + isFile);

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return isFile;
    }

    /**
     * Restores the game from the three colon-separated sections that onActivityResult writes.
     * Returns false on any parse error, but fields assigned before the error keep their new
     * values.
     */
    public boolean ParseSavedGame(String gamestring) {
        boolean ret = false;
        try {
            String[] red = gamestring.split(":");
            String[] green = red[0].split("!");
            // Line score rows: all twelve values are stored, and the nine inning cells are shown,
            // blank for -1.
            for (int k = 0; k < 2; k++) {
                String[] r = green[k].split("~");
                for (int l = 0; l < 12; l++) {
                    int q = Integer.parseInt(r[l]);
                    System.out.println("opening linescore " + k + " " + l + " = " + q);
                    lineScore[k][l] = q;
                    if (l < 9) {
                        if (q > -1) {
                            System.out.println("false within played inning " + q);
                            scr[k][l].setText(Integer.toString(q));
                        } else
                            scr[k][l].setText("");
                        scr[k][l].setVisibility(View.VISIBLE);
                    }
                }
            }

            // Index 0 is the empty element before the leading ~.
            String[] blue = red[1].split("~");
            humanTeam = Integer.parseInt(blue[1]);
            cpuTeam = Integer.parseInt(blue[2]);
            awayTeamUp = Integer.parseInt(blue[3]);
            homeTeamUp = Integer.parseInt(blue[4]);
            awayPitcher = Integer.parseInt(blue[5]);
            homePitcher = Integer.parseInt(blue[6]);
            awayPitchCount = Integer.parseInt(blue[7]);
            homePitchCount = Integer.parseInt(blue[8]);
            awayRelief[0] = Boolean.parseBoolean(blue[9]);
            awayRelief[1] = Boolean.parseBoolean(blue[10]);
            awayRelief[2] = Boolean.parseBoolean(blue[11]);
            awayRelief[3] = Boolean.parseBoolean(blue[12]);
            homeRelief[0] = Boolean.parseBoolean(blue[13]);
            homeRelief[1] = Boolean.parseBoolean(blue[14]);
            homeRelief[2] = Boolean.parseBoolean(blue[15]);
            homeRelief[3] = Boolean.parseBoolean(blue[16]);
            awayAtBat = Boolean.parseBoolean(blue[17]);
            humanIsAway = Boolean.parseBoolean(blue[18]);
            inning = Integer.parseInt(blue[19]);
            half = Integer.parseInt(blue[20]);
            inOver = Boolean.parseBoolean(blue[21]);
            outs = Integer.parseInt(blue[22]);
            menOn[0] = Boolean.parseBoolean(blue[23]);
            menOn[1] = Boolean.parseBoolean(blue[24]);
            menOn[2] = Boolean.parseBoolean(blue[25]);
            menOn[3] = Boolean.parseBoolean(blue[26]);

            menOnBase[0] = Integer.parseInt(blue[27]);
            menOnBase[1] = Integer.parseInt(blue[28]);
            menOnBase[2] = Integer.parseInt(blue[29]);
            menOnBase[3] = Integer.parseInt(blue[30]);
            score[0] = Integer.parseInt(blue[31]);
            score[1] = Integer.parseInt(blue[32]);
            scr[0][9].setText(Integer.toString(score[0]));
            scr[1][9].setText(Integer.toString(score[1]));
            // Hits and errors come from the saved hits and errors arrays, not from line score
            // slots 10 and 11.
            hits[0] = Integer.parseInt(blue[33]);
            hits[1] = Integer.parseInt(blue[34]);
            scr[0][10].setText(Integer.toString(hits[0]));
            scr[1][10].setText(Integer.toString(hits[1]));
            errors[0] = Integer.parseInt(blue[35]);
            errors[1] = Integer.parseInt(blue[36]);
            scr[0][11].setText(Integer.toString(errors[0]));
            scr[1][11].setText(Integer.toString(errors[1]));
            homeTeamName = blue[37];
            awayTeamName = blue[38];
            homeUp = Boolean.parseBoolean(blue[39]);
            fieldInt = Integer.parseInt(blue[40]);
            // The saved reet is restored as runs, which LaunchInning sends when the half-inning
            // was left unfinished.
            runs = Integer.parseInt(blue[41]);

            // Team stats: a zero total shows as a blank.
            String[] purple = red[2].split("!");

            for (int k = 0; k < 2; k++) {
                String[] r = purple[k].split("~");
                for (int l = 0; l < 9; l++) {
                    int q = Integer.parseInt(r[l]);
                    statCnt[k][l] = q;
                    if (l < 9) {
                        if (q > 0)
                            stats[k][l].setText(Integer.toString(q));
                        else
                            stats[k][l].setText(" ");

                    }
                }
            }

            return true;
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * Relabels the inning header 9 to 17 for the extra-inning columns.
     */
    public void ModForExtraInning() {
        int r = inning;

        for (int b = 0; b < 9; b++) {
            int o = b + 9;
            inTxt[b].setText(Integer.toString(o));
        }
        for (int t = 9; t < inning; t++) {

            if (half == 0)
                scr[half][r - 9].setText((lineScoreAway[inning]));
            else
                scr[half][r - 9].setText((lineScoreHome[inning]));
            r++;

        }
    }

    /**
     * Removes savedgame and puts the game fields back to a blank state; throws
     * IllegalArgumentException when there is no saved file. Unlike the constructor, it leaves
     * every relief flag false and line score slots 10 and 11 at -1.
     */
    public void SaveDelete() {
        Context c = getApplicationContext();
        String fname = c.getFilesDir().getAbsolutePath() + "/savedgame";
        File file = new File(fname);
        if (!file.exists())
            throw new IllegalArgumentException(
                    "Delete: no such file or directory");

        file.delete();

        for (int k = 0; k < 2; k++) {
            for (int l = 0; l < 12; l++)
                lineScore[k][l] = -1;

        }
        file.getPath();
        file.delete();
        humanTeam = 0;
        cpuTeam = 0;
        awayTeamUp = 0;
        homeTeamUp = 0;
        awayPitcher = 0;
        homePitcher = 0;
        awayPitchCount = 0;
        homePitchCount = 0;
        awayRelief[0] = false;
        awayRelief[1] = false;
        awayRelief[2] = false;
        awayRelief[3] = false;
        homeRelief[0] = false;
        homeRelief[1] = false;
        homeRelief[2] = false;
        homeRelief[3] = false;
        awayAtBat = true;
        humanIsAway = false;

        inning = 0;
        half = 0;
        inOver = false;
        outs = 0;
        menOn[0] = false;
        menOn[1] = false;
        menOn[2] = false;
        menOn[3] = false;
        menOnBase[0] = -1;
        menOnBase[1] = -1;
        menOnBase[2] = -1;
        menOnBase[3] = -1;

        hits[0] = 0;
        hits[1] = 0;
        errors[0] = 0;
        errors[1] = 0;

        homeTeamName = " ";
        awayTeamName = " ";
        for (int t = 0; t < 2; t++)
            for (int a = 0; a < 9; a++)
                statCnt[t][a] = 0;

    }

    /**
     * Overwrites savedgame with the given text. Failures are only printed, and the result is
     * always true.
     */
    private boolean SaveWrite(String datatowrite) {

        String TESTSTRING = new String(datatowrite);

        try {

            FileOutputStream fOut = openFileOutput("savedgame",
                    MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fOut);
            osw.write(TESTSTRING);

            osw.flush();
            osw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Merges the in-game individStats into the myTeam file. ParseMyTeam must run first, since it
     * fills earlyPlyrStuff and after, which BuildMyTeam uses to write the merged rows back. A
     * short file leaves current at zeros.
     */
    public void InGameUpdate() {
        int[][] current = new int[9][12];
        try {
            FileInputStream fIn = openFileInput("myTeam");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);
            System.out.println(readString);

            if (readString.length() > 5) {
                current = ParseMyTeam(readString);
            }
            fIn.close();
            isr.close();

            // the first six stats accumulate, the rest are replaced by the stored values
            for (int x = 0; x < 9; x++) {
                for (int y = 0; y < 12; y++) {
                    if (y < 6)
                        individStats[x][y] = current[x][y] + individStats[x][y];
                    else
                        individStats[x][y] = current[x][y];
                }
            }

            String r = BuildMyTeam();
            try {
                FileOutputStream fOut = openFileOutput("myTeam",
                        MODE_PRIVATE);
                OutputStreamWriter osw = new OutputStreamWriter(fOut);
                osw.write(r);

                osw.flush();
                osw.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Reads the stream line by line, adding a newline after each line, and closes it even after a
     * read error; callers use it to consume HTTP responses.
     */
    public String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Starts the menu and sets backToMenu, so onDestroy lets the process live.
     */
    public void BackToMenu() {
        Intent in = new Intent(this, Main.class);
        startActivity(in);
        backToMenu = true;
        finish();
    }

    /**
     * Loads the win/loss matrix. Returns true once the file was opened and read, even if the text
     * was too short to parse.
     */
    public boolean OpenRecord() {
        boolean isFile = false;
        try {
            FileInputStream fIn = openFileInput("record");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);

            if (readString.length() > 5) {

                ParseRecordInfo(readString);

            }

            isFile = true;

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return isFile;
    }

    /**
     * Rewrites the whole matrix, first adding one to the win or loss cell at [humanTeam][cpuTeam].
     * Cells are written as w-l joined by commas, with each row ended by ~. Example: human team 2
     * beating team 4 turns 3-1 in row 2, column 4 into 4-1.
     */
    public void UpdateRecord() {
        String t = "";
        for (int x = 0; x < 6; x++) {
            for (int y = 0; y < 6; y++) {
                if (humanTeam == x)
                    if (cpuTeam == y) {
                        if (humanWin)
                            winRecord[x][y]++;
                        else
                            lossRecord[x][y]++;
                        t = t + winRecord[x][y] + "-" + lossRecord[x][y] + ",";
                    } else
                        t = t + winRecord[x][y] + "-" + lossRecord[x][y] + ",";
                else
                    t = t + winRecord[x][y] + "-" + lossRecord[x][y] + ",";
            }
            t = t + "~";
        }

        try {

            FileOutputStream fOut = openFileOutput("record",
                    MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fOut);
            osw.write(t);

            osw.flush();
            osw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inverse of UpdateRecord: six ~ rows of six comma-separated w-l cells. Short or malformed
     * text throws an unchecked exception, which OpenRecord does not catch.
     */
    public void ParseRecordInfo(String in) {
        System.out.println(in);
        String[] y = in.split("~");
        for (int x = 0; x < 6; x++) {

            String[] z = y[x].split(",");
            for (int a = 0; a < 6; a++) {
                String[] b = z[a].split("-");
                winRecord[x][a] = Integer.parseInt(b[0]);

                lossRecord[x][a] = Integer.parseInt(b[1]);

            }
        }
    }

    /**
     * Posts one batter's totals as a UTF-8 form to the UpdateBattersSeven servlet and drains the
     * reply. Network errors are printed and swallowed. It blocks, so it is called from the
     * HTTPWrite thread.
     */
    public void UpdateBatterHTTP(String name, int bpos, String onbase,
            String atbat, String to2nd, String to3rd, String homer,
            String rbi, String so, String bb) {
        System.out.println("Trying to UpdateBatter");
        DefaultHttpClient client = new DefaultHttpClient();
        HttpPost httppost = new HttpPost("http://" + destUrl + "UpdateBattersSeven");
        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
        System.out.println("Updating " + name + " "
                + Integer.toString(teamId) + " " + onbase + atbat + to2nd
                + to3rd + homer + rbi);

        nvps.add(new BasicNameValuePair("teamId", Integer.toString(teamId)));
        nvps.add(new BasicNameValuePair("teamname", homeTeamName));

        nvps.add(new BasicNameValuePair("bn", (name)));
        nvps.add(new BasicNameValuePair("bpos", Integer.toString(bpos)));
        nvps.add(new BasicNameValuePair("onbase", onbase));
        nvps.add(new BasicNameValuePair("atbat", atbat));
        nvps.add(new BasicNameValuePair("to2nd", to2nd));
        nvps.add(new BasicNameValuePair("to3rd", to3rd ));
        nvps.add(new BasicNameValuePair("homer", homer));
        nvps.add(new BasicNameValuePair("rbi", rbi));
        nvps.add(new BasicNameValuePair("so", so));
        nvps.add(new BasicNameValuePair("bb", bb));

        try {

            UrlEncodedFormEntity p_entity = new UrlEncodedFormEntity(nvps,
                    HTTP.UTF_8);
            httppost.setEntity(p_entity);
            HttpResponse response = client.execute(httppost);

            HttpEntity responseEntity = response.getEntity();

            InputStream instream = responseEntity.getContent();
            convertStreamToString(instream);

            System.out.println("Wrote batters");
        } catch (Exception e) {
            System.out.println("Failed to UpdateBatter");
        }
    }

    /**
     * Posts one pitcher's totals to the UpdatePitchers servlet, in the same way as
     * UpdateBatterHTTP.
     */
    public void UpdatePitcherHTTP(String name, int pnum, String so, String ha,
            String bb, String ip, String er, String bf, String pit) {

        System.out.println("Trying to UpdateBatter");
        DefaultHttpClient client = new DefaultHttpClient();
        HttpPost httppost = new HttpPost( "http://" + destUrl + "UpdatePitchers");
        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();

        nvps.add(new BasicNameValuePair("teamId", Integer.toString(teamId)));
        nvps.add(new BasicNameValuePair("teamname", homeTeamName));
        nvps.add(new BasicNameValuePair("pn", (name)));
        nvps.add(new BasicNameValuePair("pnum", Integer.toString(pnum)));
        nvps.add(new BasicNameValuePair("strikeout", so));
        nvps.add(new BasicNameValuePair("hit", ha));
        nvps.add(new BasicNameValuePair("walk", bb));
        nvps.add(new BasicNameValuePair("inning", ip));
        nvps.add(new BasicNameValuePair("earnedrun", er));
        nvps.add(new BasicNameValuePair("pitch", pit));

        try {

            UrlEncodedFormEntity p_entity = new UrlEncodedFormEntity(nvps,
                    HTTP.UTF_8);
            httppost.setEntity(p_entity);
            HttpResponse response = client.execute(httppost);

            HttpEntity responseEntity = response.getEntity();

            InputStream instream = responseEntity.getContent();
            convertStreamToString(instream);
            System.out.println("Wrote pitchers");
        } catch (Exception e) {
            System.out.println("Failed to UpdateBatter");
        }

    }

    /**
     * Posts teamId with win and lose, which UpdateTeamInfoString has already turned into running
     * totals.
     */
    public void UpdateBallTeamHTTP() {
        System.out.println("Trying to UpdateBallTeam");
        DefaultHttpClient client = new DefaultHttpClient();
        HttpPost httppost = new HttpPost("http://" + destUrl + "UpdateBallTeam");
        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();

        nvps.add(new BasicNameValuePair("teamId", Integer.toString(teamId)));
        nvps.add(new BasicNameValuePair("wins", Integer.toString(win)));
        nvps.add(new BasicNameValuePair("loses", Integer.toString(lose)));

        try {

            UrlEncodedFormEntity p_entity = new UrlEncodedFormEntity(nvps,
                    HTTP.UTF_8);
            httppost.setEntity(p_entity);
            HttpResponse response = client.execute(httppost);

            HttpEntity responseEntity = response.getEntity();

            InputStream instream = responseEntity.getContent();
            convertStreamToString(instream);

            System.out.println("Wrote Team");
        } catch (Exception e) {
            System.out.println("Failed to UpdateBallTeam");
        }

    }

    /**
     * Reads the myTeam stat rows; returns all zeros when the file is missing or too short.
     */
    public int[][] OpenTeam() {

        int[][] br = new int[9][12];
        try {
            FileInputStream fIn = openFileInput("myTeam");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);
            System.out.println("Heres the string" + readString);

            if (readString.length() > 5) {
                br = ParseMyTeam(readString);
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return br;
    }

    /**
     * The part before the first HHTT holds player records separated by TITD. For the first nine
     * records, the text before @ is kept in earlyPlyrStuff and the twelve ~ numbers after it are
     * returned. Records 9 to 12 and the second HHTT group are kept verbatim in after. The text
     * needs at least 13 records and two groups, or the method throws.
     */
    public int[][] ParseMyTeam(String in) {
        int[][] t = new int[9][12];
        after = "";
        String[] groups = in.split("HHTT");

        String[] plyrs = groups[0].split("TITD");

        for (int x = 0; x < 9; x++) {
            System.out.println("plyrs" + plyrs[x]);
            String[] plyrstats = plyrs[x].split("@");
            earlyPlyrStuff[x] = plyrstats[0];
            System.out.println("earlyPlyrStuff" + earlyPlyrStuff[x]);
            String[] stat = plyrstats[1].split("~");
            for (int i = 0; i < 12; i++) {
                t[x][i] = Integer.parseInt(stat[i]);
            }
        }
        for (int u = 9; u < 13; u++) {
            after = after + "TITD" + plyrs[u];
        }

        after = after + "HHTT" + groups[1] + "HHTT";
        return t;

    }

    public String BuildMyTeam() {
        String i = "";

        for (int r = 0; r < 9; r++) {

            i = i + earlyPlyrStuff[r] + "@"
                    + Integer.toString(individStats[r][0]) + "~"
                    + Integer.toString(individStats[r][1]) + "~"
                    + Integer.toString(individStats[r][2]) + "~"
                    + Integer.toString(individStats[r][3]) + "~"
                    + Integer.toString(individStats[r][4]) + "~"
                    + Integer.toString(individStats[r][5]) + "~"
                    + Integer.toString(individStats[r][6]) + "~"
                    + Integer.toString(individStats[r][7]) + "~"
                    + Integer.toString(individStats[r][8]) + "~"
                    + Integer.toString(individStats[r][9]) + "~"
                    + Integer.toString(individStats[r][10]) + "~"
                    + Integer.toString(individStats[r][11]) + "~@TITD";
            System.out.println(i + "\r\n");
        }

        return i + after;
    }

    /**
     * True when myTeam can be opened; its content is not read.
     */
    public boolean EndGameUpdate() {
        boolean isFile = false;
        try {
            FileInputStream fIn = openFileInput("myTeam");
            new InputStreamReader(fIn);
            isFile = true;

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return isFile;
    }

    /**
     * Same test as EndGameUpdate; onCreate stores the result in customTeam.
     */
    public boolean IsTeamFile() {
        boolean isFile = false;
        try {
            FileInputStream fIn = openFileInput("myTeam");
            new InputStreamReader(fIn);
            isFile = true;

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return isFile;
    }

    /**
     * Adds this game's offenseStats rows to the offenseOverall totals cell by cell and writes the
     * totals back. It then zeros offenseStats for the next game and keeps the totals as strings
     * for upload. A missing file counts as zeros, and player names are refreshed only when
     * offenseOverall was read. Example: a total of 7 plus this game's 2 is written as 9.
     */
    public void WriteOffenseStats() {

        int[][] cur = new int[9][10];

        int[][] tot = new int[9][10];

        try {
            FileInputStream fIn = openFileInput("offenseStats");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);

            System.out.println("Heres the string" + readString);

            if (readString.length() > 5) {
                cur = ParseOffenseStats(readString);
            }
            isr.close();
            fIn.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        try {
            FileInputStream fIn = openFileInput("offenseOverall");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);

            System.out.println("Heres the over string" + readString);

            if (readString.length() > 5) {
                tot = ParseOffenseStats(readString);
            }
            isr.close();
            fIn.close();
            GetPlayerNames();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        String out = "";
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 10; y++) {
                System.out.println("x=" + x + " y=" + y
                        + " tot=" + tot[x][y] + " cur=" + cur[x][y]);
                tot[x][y] = tot[x][y] + cur[x][y];
                out = out + Integer.toString(tot[x][y]) + "~";
            }
            out = out + "@";
        }

        ResetOffenseStats();

        try {

            FileOutputStream fOut = openFileOutput("offenseOverall",
                    MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fOut);
            System.out.println("Overall write" + out);
            osw.write(out);

            osw.flush();
            osw.close();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each total row becomes ten strings; UpdateBatterHTTP receives the first eight as onbase,
        // atbat, to2nd, to3rd, homer, rbi, so and bb.
        String[] fr = out.split("@");
        for (int i = 0; i < 9; i++) {
            String[] y = fr[i].split("~");
            batterHTTPWrite[i] = y;
        }

    }

    /**
     * Same merge for the four pitchers, using pitchStats and pitchOverall.
     */
    public void WritePitcherStats() {

        int[][] cur = new int[4][10];

        int[][] tot = new int[4][10];

        try {
            FileInputStream fIn = openFileInput("pitchStats");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);

            System.out.println("Heres the string" + readString);

            if (readString.length() > 5) {
                cur = ParsePitcherStats(readString);
            }
            isr.close();
            fIn.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        try {
            FileInputStream fIn = openFileInput("pitchOverall");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[1500];
            isr.read(inputBuffer);
            String readString = new String(inputBuffer);

            System.out.println("Heres the over string" + readString);

            if (readString.length() > 5) {
                tot = ParsePitcherStats(readString);
            }
            isr.close();
            fIn.close();
            GetPitcherNames();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        String out = "";
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 10; y++) {
                System.out.println("x=" + x + " y=" + y
                        + " tot=" + tot[x][y] + " cur=" + cur[x][y]);
                tot[x][y] = tot[x][y] + cur[x][y];
                out = out + Integer.toString(tot[x][y]) + "~";
            }
            out = out + "@";
        }

        ResetPitcherStats();
        try {
            FileOutputStream fOut = openFileOutput("pitchOverall",
                    MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fOut);
            System.out.println("Overall write" + out);
            osw.write(out);

            osw.flush();
            osw.close();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pitcher rows are passed in the order so, ha, bb, ip, er, bf, pit.
        String[] fr = out.split("@");
        for (int i = 0; i < 4; i++) {
            String[] y = fr[i].split("~");
            pitcherHTTPWrite[i] = y;
        }

    }

    /**
     * Runs both file merges on the UI thread first, so the string tables are filled before
     * HTTPWrite reads them on its own thread. The spinner stays up until HTTPWrite posts
     * ENABLEICONS.
     */
    public void WriteGameFinish() {
        WriteOffenseStats();
        WritePitcherStats();
        pb1.setVisibility(View.VISIBLE);
        Toast pieceToast = Toast.makeText(getApplicationContext(),
                "Writing team and player statistics to the server", 10000);
        pieceToast.setDuration(3000);
        pieceToast.show();
        HTTPWrite hw = new HTTPWrite();
        Thread hwt = new Thread(hw);
        hwt.start();
    }

    /**
     * Loads custom batter names and positions from teamLineup; any failure keeps the current
     * names.
     */
    public void GetPlayerNames() {

        try {
            FileInputStream xIn = openFileInput("teamLineup");
            InputStreamReader xsr = new InputStreamReader(xIn);
            char[] xputBuffer = new char[1500];
            xsr.read(xputBuffer);
            String xString = new String(xputBuffer);
            if (xString.length() > 5) {
                teamPlayerNames = ParseTeamLineup(xString);
            }

            xsr.close();
            xIn.close();
        } catch (Exception e) {
        }

    }

    /**
     * Loads the four custom pitcher names from the pitchers file; any failure keeps the current
     * names.
     */
    public void GetPitcherNames() {

        try {
            FileInputStream xIn = openFileInput("pitchers");
            InputStreamReader xsr = new InputStreamReader(xIn);
            char[] xputBuffer = new char[1500];
            xsr.read(xputBuffer);
            String xString = new String(xputBuffer);
            if (xString.length() > 5) {
                teamPitcherNames = ParsePitcherLineup(xString);
            }

            xsr.close();
            xIn.close();
        } catch (Exception e) {
        }

    }

    /**
     * Each @ record is split on ~: field 3 is the name, and field 1 is the position stored in
     * teamPlayerPos.
     */
    public String[] ParseTeamLineup(String in) {
        String[] u = new String[9];
        String[] r = in.split("@");
        for (int q = 0; q < 9; q++) {
            String[] w = r[q].split("~");
            u[q] = w[3];

            teamPlayerPos[q] = Integer.parseInt(w[1]);
        }

        return u;
    }

    /**
     * Takes field 3 of each of the first four @ records as a pitcher name.
     */
    public String[] ParsePitcherLineup(String in) {
        String[] u = new String[4];
        String[] r = in.split("@");
        for (int q = 0; q < 4; q++) {
            String[] w = r[q].split("~");
            u[q] = w[3];

        }

        return u;
    }

    /**
     * Parses nine @ rows of ten ~-separated integers; extra rows are ignored, and fewer rows make
     * it throw.
     */
    public int[][] ParseOffenseStats(String in) {

        int[][] xy = new int[9][10];
        String[] x = in.split("@");
        for (int y = 0; y < 9; y++) {
            String[] z = x[y].split("~");
            for (int a = 0; a < 10; a++) {
                xy[y][a] = Integer.parseInt(z[a]);
            }
        }

        return xy;
    }

    /**
     * Four-row version of ParseOffenseStats, for pitchers.
     */
    public int[][] ParsePitcherStats(String in) {

        int[][] xy = new int[4][10];
        String[] x = in.split("@");
        for (int y = 0; y < 4; y++) {
            String[] z = x[y].split("~");
            for (int a = 0; a < 10; a++) {
                xy[y][a] = Integer.parseInt(z[a]);
            }
        }

        return xy;
    }

    /**
     * Writes the zero template, so the next game's per-game offense counts start empty.
     */
    public void ResetOffenseStats() {
        try {

            FileOutputStream fOut = openFileOutput("offenseStats",
                    MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fOut);
            osw.write(offenseReset);

            osw.flush();
            osw.close();
            fOut.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ResetPitcherStats() {
        try {

            FileOutputStream fOut = openFileOutput("pitchStats",
                    MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fOut);
            osw.write(pitcherReset);

            osw.flush();
            osw.close();
            fOut.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unless the user left through BackToMenu, destroying this screen ends the whole process.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("Destroying menu");
        System.runFinalization();

        if (!backToMenu)
            System.exit(0);

    }

    /**
     * Uploads the nine batters, the four pitchers and the team record one request at a time off
     * the UI thread, then posts ENABLEICONS. Each request's failure is swallowed, so the icons
     * come back even when the server cannot be reached.
     */
    public class HTTPWrite implements Runnable {

        public void run() {

            for (int x = 0; x < 9; x++) {
                String[] y = batterHTTPWrite[x];

                UpdateBatterHTTP(teamPlayerNames[x], teamPlayerPos[x], y[0],
                        y[1], y[2], y[3], y[4], y[5], y[6], y[7]);
            }
            for (int x = 0; x < 4; x++) {
                String[] y = pitcherHTTPWrite[x];

                UpdatePitcherHTTP(teamPitcherNames[x], x, y[0], y[1], y[2],
                        y[3], y[4], y[5], y[6]);
            }

            UpdateBallTeamHTTP();

            Message mp8 = new Message();
            mp8.what = ENABLEICONS;

            messageHandler.sendMessage(mp8);

        }

    }

}
