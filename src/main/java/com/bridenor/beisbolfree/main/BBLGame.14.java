package com.bridenor.beisbolfree.main;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLScreen;

@SuppressWarnings("deprecation")
public class BBLGame extends GLGame {
    public class GameInstance extends GLScreen {
        boolean continueGame;
        
        int humanTeam, cpuTeam;
        
        int fld;
        
        String inningString;

        public void OpenContinue() {
            continueGame=false;
            awayScore = PreferenceConnector.readInteger(BBLGame.this, "awayRuns", 0);
            homeScore = PreferenceConnector.readInteger(BBLGame.this, "homeRuns", 0);
            awayTeam = PreferenceConnector.readInteger(BBLGame.this, "awayTeam", 0);
            homeTeam = PreferenceConnector.readInteger(BBLGame.this, "homeTeam", 1);
            inning = PreferenceConnector.readInteger(BBLGame.this, "inning", 0);
            inningUp = PreferenceConnector.readInteger(BBLGame.this, "inningUp", 0);
            humanTeam = PreferenceConnector.readInteger(BBLGame.this, "humanTeam", 0);
            cpuTeam = PreferenceConnector.readInteger(BBLGame.this, "cpuTeam", 1);
            inningRuns = PreferenceConnector.readInteger(BBLGame.this, "inningRuns", 0);
            
            awayTeamName = teamNames[awayTeam];
            homeTeamName = teamNames[homeTeam];
            
            // A missing key keeps the current in-memory value of humanAtBat and homeUp, not a
            // fixed default.
            humanAtBat = PreferenceConnector.readBoolean(BBLGame.this, "humanAtBat", humanAtBat);
            homeUp = PreferenceConnector.readBoolean(BBLGame.this, "homeUp", homeUp);
            
            defTeam = PreferenceConnector.readInteger(BBLGame.this, "defTeam", 0);
            offTeam = PreferenceConnector.readInteger(BBLGame.this, "offTeam", 1);
            
            // Stat rows are indexed by side (0 or 1), not by team id. Keys are prefix plus side,
            // e.g. "ab0". If defTeam and offTeam were saved equal, one row is loaded twice and the
            // other keeps its old values.
            gameStats[defTeam][0] = ObscuredSharedPreferences.getInt(BBLGame.this,"ab"+defTeam, 0);
            gameStats[defTeam][1] = ObscuredSharedPreferences.getInt(BBLGame.this,"so"+defTeam, 0);
            gameStats[defTeam][2] = ObscuredSharedPreferences.getInt(BBLGame.this,"bb"+defTeam, 0);
            gameStats[defTeam][3] = ObscuredSharedPreferences.getInt(BBLGame.this,"b1"+defTeam, 0);
            gameStats[defTeam][4] = ObscuredSharedPreferences.getInt(BBLGame.this,"b2"+defTeam, 0);
            gameStats[defTeam][5] = ObscuredSharedPreferences.getInt(BBLGame.this,"b3"+defTeam, 0);
            gameStats[defTeam][6] = ObscuredSharedPreferences.getInt(BBLGame.this,"rb"+defTeam, 0);
            gameStats[defTeam][7] = ObscuredSharedPreferences.getInt(BBLGame.this,"lo"+defTeam, 0);
            gameStats[defTeam][8] = ObscuredSharedPreferences.getInt(BBLGame.this,"hr"+defTeam, 0);
            
            gameStats[offTeam][0] = ObscuredSharedPreferences.getInt(BBLGame.this,"ab"+offTeam, 0);
            gameStats[offTeam][1] = ObscuredSharedPreferences.getInt(BBLGame.this,"so"+offTeam, 0);
            gameStats[offTeam][2] = ObscuredSharedPreferences.getInt(BBLGame.this,"bb"+offTeam, 0);
            gameStats[offTeam][3] = ObscuredSharedPreferences.getInt(BBLGame.this,"b1"+offTeam, 0);
            gameStats[offTeam][4] = ObscuredSharedPreferences.getInt(BBLGame.this,"b2"+offTeam, 0);
            gameStats[offTeam][5] = ObscuredSharedPreferences.getInt(BBLGame.this,"b3"+offTeam, 0);
            gameStats[offTeam][6] = ObscuredSharedPreferences.getInt(BBLGame.this,"rb"+offTeam, 0);
            gameStats[offTeam][7] = ObscuredSharedPreferences.getInt(BBLGame.this,"lo"+offTeam, 0);
            gameStats[offTeam][8] = ObscuredSharedPreferences.getInt(BBLGame.this,"hr"+offTeam, 0);
            
            // When side 1 fields, the home team pitches, so the resume point comes from the away
            // lineup position.
            if (defTeam==1) {
                pitcherTeam = homeTeam;
                batterTeam = awayTeam;
                batterTeamUp = PreferenceConnector.readInteger(BBLGame.this, "awayTeamUp", 0);
            }
            else {
                pitcherTeam = awayTeam;
                batterTeam = homeTeam;
                batterTeamUp = PreferenceConnector.readInteger(BBLGame.this, "homeTeamUp", 0);
            }
            
            // The stored pitcher belongs to whichever side is not batting: cpuPitcher when the
            // human bats.
            if (humanAtBat) {
                brind_type=0;
                pitcherNumber = PreferenceConnector.readInteger(BBLGame.this, "cpuPitcher", 0);
            }
            else {
                brind_type=1;
                pitcherNumber = PreferenceConnector.readInteger(BBLGame.this, "humanPitcher", 0);
            }
            System.out.println("cputeam is " + cpuTeam + " pitcherNumber is "+ pitcherNumber);
            pitcherRelief[0] = PreferenceConnector.readBoolean(BBLGame.this, "pitcher0", true);
            pitcherRelief[1] = PreferenceConnector.readBoolean(BBLGame.this, "pitcher1", true);
            pitcherRelief[2] = PreferenceConnector.readBoolean(BBLGame.this, "pitcher2", true);
            pitcherRelief[3] = PreferenceConnector.readBoolean(BBLGame.this, "pitcher3", true);
            
            // Innings count from zero, so any value above 8 is past the ninth and switches the
            // header to extra-innings mode.
            if (inning>8) {
                extraInnings = true;
                inningString = "012345678";
            }
            
            // The win/loss record is kept per matchup, e.g. human 0 against cpu 1 reads "l0vs1"
            // and "w0vs1".
            loss = ObscuredSharedPreferences.getInt(BBLGame.this,"l"+humanTeam+"vs"+cpuTeam, 0);
            win = ObscuredSharedPreferences.getInt(BBLGame.this,"w"+humanTeam+"vs"+cpuTeam, 0);
            fld = ObscuredSharedPreferences.getInt(BBLGame.this, "fl", 0);
            
            LoadBatterScreen();
            LoadFieldScreen();
            LoadTeams();
        }        

        public void presentInning(float deltaTime) {
            
            // This runs once per showing of the inning screen. ad_wait counts 0, 1, 2, 3, so the
            // interstitial fires on every fourth showing and the count restarts.
            if (firstInningRun) {
                firstInningRun=false;
                DoInningStuff();
                if (ad_wait==3) {
                    GoShowIntAd();
                    ad_wait = 0;
                }
                else
                    ad_wait++;
            }
            
            // Camera state is reset every frame because other screens share the same camera.
            zoomAmt=0.4166f;

            camera.position.x=0.0f;
            camera.position.y=0.0f;
            camera.zoom=zoomAmt;
            camera.setViewportAndMatrices();
            
            batcher.beginBatch(inningTexture);
            // toCart leaves its result in oo, which places the background below.
            toCart(560.0f, 360.0f, 800.0f, 480.0f, 1920.0f, 1200.0f);
            
            batcher.drawSprite(oo[0], oo[1], 800.0f, 480.0f, inningbg);
            
            batcher.endBatch();    

            batcher.beginBatch(matrixT);

            ShowInningTextMatrix(awayTeamName, 44, -630, 94, -1); 
            ShowInningTextMatrix(homeTeamName, 44, -630, 149, -1);   
            ShowInningTextMatrix(inningString, 44, 187, 40, 1);
            ShowInningTextMatrix(inningScore[0], 44, 187, 94, 1);  
            ShowInningTextMatrix(inningScore[1], 44, 187, 149, 1);  

            ShowInningTextMatrix("rhe", 44, 647, 40, 1);
            ShowInningTextMatrix(rhe[0], 44, 647, 94, 1);  
            ShowInningTextMatrix(rhe[1], 44, 647, 149, 1);  

            ShowInningTextMatrix(awayTeamName, 20, -630, 235, -1);   
            ShowInningTextMatrix(homeTeamName, 20, -630, 257, -1);   

            // Headings sit 5 units left of the stat columns below (-585 vs -580), with the same
            // 40-unit spacing. For example, column 3 is at -460.
            for (int a=0;a<9;a++) {
                ShowInningTextMatrix(gameStatString[a], 15, -585+a*40, 212, -1); 
            }

            // Row 0 lines up with the away name at y 235, and row 1 with the home name at y 257.
            for (int a=0;a<2;a++) {
                for (int x=0;x<9;x++) {
                    ShowInningTextMatrix(""+gameStats[a][x], 20, -580+x*40, 235+a*22, -1);
                }
            }
            
            if (gameOver)
                ShowInningTextMatrix(winningTeam + " wins", 42, 307, 285, 1);

            batcher.endBatch();    


            batcher.beginBatch(Assets.spriteSheet);
            
            // The ad button shows only while ads are enabled and the game is still in progress.
            if (!noads) {
                if (!gameOver) {
                    ShowInningText("ads", 40, -80, 240, -1);
                    batcher.drawSprite(255, -23, 84, 84, Assets.buster);
                }
            }
            
            batcher.endBatch(); 
 
        }

    }
}
