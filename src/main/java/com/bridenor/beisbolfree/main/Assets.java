/*
 * Loads one sprite sheet texture, cuts it into named TextureRegion pieces and creates the game's
 * sound effects. Everything is held in static fields, so code in this package reads the assets
 * directly. load must run first: it builds the Texture before any region, since every region is
 * cut from spriteSheet. reload later asks that same texture to reload itself, so calling it before
 * load fails on a null spriteSheet. Most regions use literal sheet coordinates, while the bsb
 * pieces, letter glyphs and digits are built in loops from tables or a grid formula.
 */
package com.bridenor.beisbolfree.main;

import android.content.res.AssetManager;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.Sound;
import com.bridenor.beisbolfree.Texture;
import com.bridenor.beisbolfree.TextureRegion;

/**
 * Every asset is a static field filled by load, so no instance is needed to reach them.
 */
public class Assets {

     static TextureRegion[][] field = new TextureRegion[5][5];
    
     /**
      * Four ball frames in a two-by-two block at the sheet's top-left corner. The first index
      * picks the 0 or 40 pixel vertical offset and the second picks the horizontal one, so
      * ball[1][0] is cut at (0, 40).
      */
     static TextureRegion[][] ball = new TextureRegion[2][2];
     static TextureRegion ballShadow;
    
     /**
      * Two rows of five 70-pixel squares; load sets all ten entries.
      */
     static TextureRegion[][] brind= new TextureRegion[2][5];
     
     /**
      * Letter glyphs; load fills text[0] at indices 0 to 25 from the grid loop.
      */
     static TextureRegion[][] text= new TextureRegion[2][26];
	 static TextureRegion colon, adlogo, dollar, hyphen, percent, questionmark, at, dot;
     static TextureRegion inningTopArrow, inningBottomArrow;
     
     /**
      * Sounds created in load from .ogg asset names through the game's audio object.
      */
     static Sound popup[], ballflight, ballglove, hitball, ballhitground, batwhoosh, runscored, homerunbeat, safe, foul, out, pitchsound, count, decount, fwrk, menupick, menubuy, menucycle;
     
     static TextureRegion movebatter, getball, pitchsetup;
     /**
      * Digit regions indexed by value and filled from the numX and numY tables.
      */
     static TextureRegion num[] = new TextureRegion[10];
     
     static TextureRegion menuUpgrade, facebook, dragrace_icon, tractorpull_icon;
    
     static TextureRegion pitchicon, atm, baticon, buster;
     
     static TextureRegion swingbutton;
     
     static TextureRegion scorebar;
     
     static TextureRegion fieldleft , fieldright, batterright, batterleft, gaugev, gaugeh;
     
     static TextureRegion pbox, cbox, bluelighton, redlighton, bluelightoff, redlightoff;
     
     static TextureRegion ind, throwbar, moneystack, pitchtextbox, strikezone, menuNewGame, menuContinue, menuLeaders, menuDraft, plyrimg, throwtext, pitchtired;
     static TextureRegion exclamation, blacktext, pitchmetercover, pitchmeter, pitchAim, pitchAimShadow;
     
     /**
      * Single texture behind every region in this class; it stays null until load runs, which
      * reload relies on.
      */
     static Texture spriteSheet;
     
     static TextureRegion[] bsb = new TextureRegion[3];
     
     /**
      * Parallel tables for the three bsb regions: entry i of each array gives the four numbers
      * passed for bsb[i], so bsb[1] uses 1, 495, 304 and 160.
      */
     public static final int[] bsbX = { 1, 1, 1 }, bsbY = {333, 495, 163}, bsbW = {304, 304, 304}, bsbH = {159, 160, 167};
     
     AssetManager am;

     
     /**
      * Needs the GLGame for its audio and the AssetManager to open stuff.png. Every region below
      * depends on spriteSheet, so the texture line has to stay first.
      */
     public static void load(AssetManager am, GLGame glGame) {
    	 spriteSheet = new Texture(glGame, "stuff.png", am);
         buster = new TextureRegion(spriteSheet, 824, 143, 84, 84);
         colon = new TextureRegion(spriteSheet, 896, 385, 63, 63);
         moneystack = new TextureRegion(spriteSheet, 311, 166, 47, 25);
         facebook = new TextureRegion(spriteSheet, 953, 76, 63, 63);
         adlogo = new TextureRegion(spriteSheet, 412, 630, 173, 112);
         pitchtired = new TextureRegion(spriteSheet, 641, 160, 21, 10);
         plyrimg = new TextureRegion(spriteSheet, 588, 549, 99, 99);
         throwtext = new TextureRegion(spriteSheet, 715, 279, 94, 43);
         pitchicon = new TextureRegion(spriteSheet, 669, 125, 151, 151);
         pitchmeter = new TextureRegion(spriteSheet, 600, 160, 38, 327);
         pitchmetercover = new TextureRegion(spriteSheet, 623, 141, 23, 13);

         // Each sound is made by file name, and the file can differ from the field name: hitball
         // loads goodhit.ogg, count loads countlife.ogg and decount loads removelife.ogg.
         ballflight = glGame.getAudio().newSound("ballflight.ogg");
         ballglove = glGame.getAudio().newSound("ballglove.ogg");
         hitball = glGame.getAudio().newSound("goodhit.ogg");
         ballhitground = glGame.getAudio().newSound("ballhitground.ogg");
         batwhoosh = glGame.getAudio().newSound("batwhoosh.ogg");
         runscored = glGame.getAudio().newSound("runscored.ogg");
         homerunbeat = glGame.getAudio().newSound("homerunbeat.ogg");
         safe = glGame.getAudio().newSound("safe.ogg");
         foul = glGame.getAudio().newSound("foul.ogg");
         out = glGame.getAudio().newSound("out.ogg");
         pitchsound = glGame.getAudio().newSound("pitchsound.ogg");
         fwrk = glGame.getAudio().newSound("fwrk.ogg");
         menupick = glGame.getAudio().newSound("menupick.ogg");
         menubuy = glGame.getAudio().newSound("menubuy.ogg");
         menucycle = glGame.getAudio().newSound("menucycle.ogg");
         count = glGame.getAudio().newSound("countlife.ogg");
         decount = glGame.getAudio().newSound("removelife.ogg");

         blacktext = new TextureRegion(spriteSheet, 896, 321, 63, 63);
         tractorpull_icon = new TextureRegion(spriteSheet, 440, 542, 80, 80);
         dragrace_icon = new TextureRegion(spriteSheet, 729, 527, 80, 80);
         atm = new TextureRegion(spriteSheet, 585, 651, 96, 135);
         baticon = new TextureRegion(spriteSheet, 151, 657, 256, 127);
         throwbar = new TextureRegion(spriteSheet, 623, 126, 45, 12);
         menuNewGame = new TextureRegion(spriteSheet, 308, 311, 286, 40);
         menuContinue = new TextureRegion(spriteSheet, 308, 354, 286, 40);
         menuLeaders = new TextureRegion(spriteSheet, 308, 397, 286, 40);
         menuDraft = new TextureRegion(spriteSheet, 308, 440, 286, 40);
         menuUpgrade = new TextureRegion(spriteSheet, 308, 311, 286, 40);

         ind = new TextureRegion(spriteSheet, 817, 270, 142, 47);
         pitchtextbox = new TextureRegion(spriteSheet, 307, 525, 279, 104);
         strikezone = new TextureRegion(spriteSheet, 69, 656, 81, 88);

         ball[0][0] = new TextureRegion(spriteSheet, 0, 0, 40, 40);
         ball[0][1] = new TextureRegion(spriteSheet, 40, 0, 40, 40);
         ball[1][0] = new TextureRegion(spriteSheet, 0, 40, 40, 40);
         ball[1][1] = new TextureRegion(spriteSheet, 40, 40, 40, 40);

         ballShadow = new TextureRegion(spriteSheet, 120, 0, 40, 40);

         fieldright = new TextureRegion(spriteSheet, 162, 0, 211, 158);
         fieldleft = new TextureRegion(spriteSheet, 391, 19, 168, 168);

         batterright = new TextureRegion(spriteSheet, 162, 0, 211, 158);
         batterleft = new TextureRegion(spriteSheet, 162, 0, 211, 158);

         getball = new TextureRegion(spriteSheet, 717, 324, 97, 97);
         pitchsetup = new TextureRegion(spriteSheet, 717, 422, 97, 97);
         movebatter = new TextureRegion(spriteSheet, 717, 521, 97, 97);
         swingbutton = new TextureRegion(spriteSheet, 309, 546, 97, 97);
         
         brind[0][0] = new TextureRegion(spriteSheet, 952, 185, 70, 70);
         brind[0][1] = new TextureRegion(spriteSheet, 640, 424, 70, 70);
         brind[0][2] = new TextureRegion(spriteSheet, 640, 281, 70, 70);
         brind[0][3] = new TextureRegion(spriteSheet, 640, 352, 70, 70);
         brind[0][4] = new TextureRegion(spriteSheet, 84, 42, 70, 70);
         
         brind[1][0] = new TextureRegion(spriteSheet, 522, 352, 70, 70);
         brind[1][1] = new TextureRegion(spriteSheet, 522, 424, 70, 70);
         brind[1][2] = new TextureRegion(spriteSheet, 522, 281, 70, 70);
         brind[1][3] = new TextureRegion(spriteSheet, 522, 352, 70, 70);
         brind[1][4] = new TextureRegion(spriteSheet, 522, 209, 70, 70);
         
         scorebar = new TextureRegion(spriteSheet, 1, 814, 953, 81);
         
         ballflight = glGame.getAudio().newSound("ballflight.ogg");
         
         gaugev = new TextureRegion(spriteSheet, 2, 85, 2, 60);
         gaugeh = new TextureRegion(spriteSheet, 7, 85, 60, 2);
         
         pbox = new TextureRegion(spriteSheet, 578, 1, 304, 123);
         cbox = new TextureRegion(spriteSheet, 309, 206, 206, 103);
         
         bluelighton = new TextureRegion(spriteSheet, 884, 1, 36, 36);
         redlighton = new TextureRegion(spriteSheet, 884, 38, 36, 36);
         bluelightoff = new TextureRegion(spriteSheet, 921, 1, 36, 36);
         redlightoff = new TextureRegion(spriteSheet, 921, 38, 36, 36);
         
         pitchAim = new TextureRegion(spriteSheet, 14, 93, 40, 43);
         pitchAimShadow = new TextureRegion(spriteSheet, 6, 138, 42, 5);
         
         // Builds bsb from the parallel tables; the bound 3 matches the length of bsb and of each
         // table.
         for(int i =0; i < 3; i++) {
        	 bsb[i] = new TextureRegion(spriteSheet, bsbX[i], bsbY[i], bsbW[i], bsbH[i]);
         }
         
         // two rows of 13 letter glyphs, 64px apart
         for (int j = 0; j < 2; j++) {
        	 // Row j starts 64 pixels below the previous one, beginning at y = 896.
        	 int y = 64 * j;
        	 for (int i = 0; i < 13; i++) {
        		 // Index i + 13 * j lays the two rows end to end, so i = 2 in row j = 1 gives
        		 // text[0][15] cut at (128, 960), and the last glyph lands at index 25.
        		 text[0][i + 13 * j] = new TextureRegion(spriteSheet, i*64, 896 + y, 63, 63);
        	 }
         }
         
         // sheet positions of the digit glyphs 0-9
         float numX[] = {832, 896, 960, 960, 960, 832, 896, 960, 960, 960};
         // numX and numY must stay the same length as num, since entry i of each places digit i;
         // digit 3, for example, comes from (960, 576).
         float numY[] = {896, 896, 896, 576, 768, 960, 960, 960, 512, 704};
         
         for (int i =0; i < 10; i ++) {
        	 num[i] = new TextureRegion(spriteSheet, numX[i], numY[i], 63, 63);
         }
         
         // Punctuation and inning-arrow glyphs use the same 63 by 63 size as the letters and
         // digits.
         exclamation = new TextureRegion(spriteSheet, 831, 318, 63, 63);
         dollar = new TextureRegion(spriteSheet, 960, 832, 63, 63);
         hyphen = new TextureRegion(spriteSheet, 960, 257, 63, 63);
         percent = new TextureRegion(spriteSheet, 960, 384, 63, 63);
         questionmark = new TextureRegion(spriteSheet, 896, 511, 63, 63);
         at = new TextureRegion(spriteSheet, 960, 448, 63, 63);
         dot = new TextureRegion(spriteSheet, 960, 640, 63, 63);
         inningTopArrow = new TextureRegion(spriteSheet, 896, 641, 63, 63);
         inningBottomArrow = new TextureRegion(spriteSheet, 896, 705, 63, 63);
     }
     /**
      * Calls reload on the sheet texture that load created, so the existing regions keep referring
      * to the same object; it assumes load has already run.
      */
     public static void reload() {
    	 spriteSheet.reload();
     }
}
