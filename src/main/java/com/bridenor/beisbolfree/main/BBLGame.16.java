package com.bridenor.beisbolfree.main;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLGraphics;
import com.bridenor.beisbolfree.GLScreen;
import com.bridenor.beisbolfree.Input;
import com.bridenor.beisbolfree.Texture;
import com.bridenor.beisbolfree.TextureRegion;
import java.util.List;

public class BBLGame extends GLGame {
    /**
     * The first presentHomeRun call builds the letter and firework state, then clears this flag,
     * so later calls reuse those arrays until it is set true again.
     */
    boolean presentHomeRunFirstTime = true;

    public class GameInstance extends GLScreen {

        //NEWSPAPER VARIABLES
        float newsTeamsH;
        int winningTeamNumber;
        boolean firstTimeThroughNewspaper;
        float newsTeamsX;
        float[] newsTeamsY;
        float[] newsTeamsW;

        float[] letterX;
        float rightControllerLoc;

        public void presentHomeRun(float deltaTime) {
            //FIRST TIME SET ALL VALUES:
            if (presentHomeRunFirstTime) {
                letterSpin = new boolean[7];
                letterSize = new float[7];
                letterDelay = new float[7];
                letterRotation = new float[7];
                letterSpinLeft = new int[7];

                for (int idx = 0; idx < 7; idx++) {
                    letterSpin[idx] = true;
                    letterSize[idx] = 0;
                    // Letters start 0.6 s apart, so the seventh one appears after 3.6 s.
                    letterDelay[idx] = idx * .6f;
                    letterRotation[idx] = 0;
                    // Each letter spins for 24 frames, turning 40 degrees and growing 2 per frame,
                    // which reaches size 48 before it snaps to 60.
                    letterSpinLeft[idx] = 24;
                }

                presentHomeRunFirstTime = false;

                // One firework per 62.5 units of hitDstInt, truncated: 400 gives 160 / 25 = 6.4,
                // so 6. Below 63 the count is 0 and no fireworks show.
                FWTotal = (int) ((hitDstInt * .4f) / 25f);

                FWType = new int[FWTotal];
                FWDelay = new float[FWTotal];
                FWSize = new float[FWTotal];
                FWX = new float[FWTotal];
                FWY = new float[FWTotal];
                FWR = new float[FWTotal];
                FWA = new float[FWTotal];
                FWF = new float[FWTotal];
                FWFired = new boolean[FWTotal];
                FWDone = new boolean[FWTotal];

                for (int idx = 0; idx < FWTotal; idx++) {
                    // Launch delay runs from 0 to 5.99 s in 0.01 s steps.
                    FWDelay[idx] = rando.nextInt(600) / 100f;
                    FWSize[idx] = 5;
                    // Offsets from the camera: x in -312..311, y in -119..0.
                    FWX[idx] = rando.nextInt(624) - (624 / 2);
                    FWY[idx] = rando.nextInt(120) * -1;
                    FWR[idx] = 0;
                    FWA[idx] = 1f;
                    FWF[idx] = .95f;
                    FWType[idx] = rando.nextInt(2);
                }
            }

            for (int idx = 0; idx < FWTotal; idx++) {
                if (!FWDone[idx]) {
                    if (FWDelay[idx] > -20) {
                        FWDelay[idx] -= deltaTime;
                        if (FWDelay[idx] < 0) {
                            playSound(Assets.fwrk);
                            // -21 marks the firework as launched, so the -20 test skips the
                            // countdown from now on and the sound plays once.
                            FWDelay[idx] = -21;
                        }
                    } else {
                        if (FWSize[idx] < 200) {
                            // Size grows by s * (200 - s) / 200 per frame, e.g. 5 to 9.875, and
                            // approaches 200 from below without passing it.
                            FWSize[idx] = FWSize[idx] + FWSize[idx] * ((200 - FWSize[idx]) / 200) * 1;
                        }
                        // Alpha fades per frame, not per second: 0.95 to the 45th power is about
                        // 0.099, so a firework lasts 45 frames after launch.
                        FWA[idx] *= FWF[idx];
                        if (FWA[idx] < .1f) {
                            FWDone[idx] = true;
                        }

                        batcher.beginBatch(fireworkT, 1f, 1f, 1f, FWA[idx]);
                        toCart(fieldCameraX + FWX[idx] - (FWSize[idx] / 2), fieldCameraY + FWY[idx] - (FWSize[idx] / 2), FWSize[idx], FWSize[idx], 1920f, 1200f);
                        // A random rotation of 0 to 2 each frame makes the burst flicker.
                        batcher.drawSprite(oo[0], oo[1], FWSize[idx], FWSize[idx], rando.nextInt(3), firework[FWType[idx]]);
                        batcher.endBatch();
                    }
                }
            }

            batcher.beginBatch(Assets.s);
            for (int idx = 0; idx < 7; idx++) {
                if (letterDelay[idx] > 0) {
                    letterDelay[idx] -= deltaTime;
                } else {
                    //draw text
                    if (letterSpinLeft[idx] > 0) {
                        letterSpinLeft[idx]--;
                        letterRotation[idx] += 40f;
                        letterSize[idx] += 2;
                    } else {
                        letterRotation[idx] = 0f;
                        letterSize[idx] = 60f;
                    }
                    // The shadow, offset by 3, is drawn only once a letter has settled at size 60.
                    if (letterSize[idx] == 60f) {
                        toCart(fieldCameraX + letterX[idx] - (letterSize[idx] / 2) + 3, fieldCameraY - 100 - (letterSize[idx] / 2) + 3, letterSize[idx], letterSize[idx], 1920f, 1200f);
                        batcher.drawSprite(oo[0], oo[1], letterSize[idx], letterSize[idx], letterRotation[idx], Assets.blacktext);
                    }
                    toCart(fieldCameraX + letterX[idx] - (letterSize[idx] / 2), fieldCameraY - 100 - (letterSize[idx] / 2), letterSize[idx], letterSize[idx], 1920f, 1200f);
                    batcher.drawSprite(oo[0], oo[1], letterSize[idx], letterSize[idx], letterRotation[idx], Assets.text[0][letterType[idx]]);
                }
            }
            // The size label appears only after the seventh letter has settled.
            if (letterSize[6] == 60f) {
                if (FWTotal < 20 && FWTotal < 28) {
                    ShowFieldTextBlackBG("big", 40, camera.position.x - 60, camera.position.y - ((360 - rightControllerLoc) * zoomAmt), 1);
                } else if (FWTotal > 27 && FWTotal < 36) {
                    ShowFieldTextBlackBG("huge", 40, camera.position.x - 80, camera.position.y - ((360 - rightControllerLoc) * zoomAmt), 1);
                } else if (FWTotal > 35) {
                    ShowFieldTextBlackBG("crushed", 40, camera.position.x - 140, camera.position.y - ((360 - rightControllerLoc) * zoomAmt), 1);
                }
            }
            batcher.endBatch();
        }

        public void presentNewspaper(float deltaTime) {

            // The camera is reset every frame so the page is drawn at a fixed zoom and centre.
            camera.zoom = .325f;
            camera.position.x = 0f;
            camera.position.y = 0f;
            camera.setViewportAndMatrices();

            if (firstTimeThroughNewspaper) {
                firstTimeThroughNewspaper = false;
                LoadNewspaper();
            }

            batcher.beginBatch(news);
            batcher.drawSprite(0, 0, 600, 350, newspaper);
            batcher.drawSprite(10, 2, 2 * newsTeamsW[winningTeamNumber], 1.7f * newsTeamsH, newspaperteams[winningTeamNumber]);
            batcher.endBatch();

        }

        public void LoadNewspaper() {
            news = new Texture((GLGame) game, "newspaper.png", am);
            newspaper = new TextureRegion(news, 0, 0, 277, 197);
            // newsTeamsY and newsTeamsW need at least 9 entries, and winningTeamNumber must stay
            // within 0..8.
            for (int i = 0; i < 9; i++) {
                newspaperteams[i] = new TextureRegion(news, newsTeamsX, newsTeamsY[i], newsTeamsW[i], newsTeamsH);
            }
        }

        public void LoadMatrix() {
            matrixT = new Texture((GLGame) game, "mtext.png", am);
            int offsetX = 0;
            int offsetY = 0;
            int idx = 0;
            // Two rows of 13 cells on a 64 px grid fill MText 0..25. Regions are 63 px, which
            // leaves a 1 px gap between cells.
            for (int y = 0; y < 2; y++) {
                offsetY = y * 64;
                for (int x = 0; x < 13; x++) {
                    offsetX = x * 64;
                    MText[x + y * 13] = new TextureRegion(matrixT, offsetX, (float) (offsetY + 0), 63, 63);
                }
            }

            // Entry i of MNum takes its cell from sheetX[i] and sheetY[i], so both tables must
            // stay 10 long and in step.
            float[] sheetX = {832, 896, 960, 0, 64, 832, 896, 960, 128, 192};
            float[] sheetY = {0, 0, 0, 128, 128, 64, 64, 64, 128, 128};

            for (idx = 0; idx < 10; idx++) {
                MNum[idx] = new TextureRegion(matrixT, sheetX[idx], sheetY[idx], 63, 63);
            }
            Mhyphen = new TextureRegion(matrixT, 256, 128, 63, 63);
            Mat = new TextureRegion(matrixT, 320, 128, 63, 63);
            Mdot = new TextureRegion(matrixT, 576, 128, 63, 63);
            Mpercent = new TextureRegion(matrixT, 704, 128, 63, 63);
            Mexclamation = new TextureRegion(matrixT, 512, 128, 63, 63);
            Mquestionmark = new TextureRegion(matrixT, 384, 128, 63, 63);
            Mdollar = new TextureRegion(matrixT, 640, 128, 63, 63);
            Mcolon = new TextureRegion(matrixT, 448, 128, 63, 63);
            Mblank = new TextureRegion(matrixT, 768, 128, 63, 63);

        }

        GLGraphics glGraphics;

        float[] FWDelay;
        float[] FWSize;
        float[] FWX;
        float[] FWY;
        float[] FWR;
        float[] FWA;
        float[] FWF;
        int[] FWType;
        boolean[] FWFired;
        boolean[] FWDone;
        int FWTotal;

        boolean[] letterSpin;
        float[] letterSize;
        float[] letterDelay;
        float[] letterRotation;
        int[] letterSpinLeft;
        int[] letterType;

        public void updateNewspaper(float deltaTime) {
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            game.getInput().getKeyEvents();

            int len = touchEvents.size();

            for (int i = 0; i < len; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                // Touch points are mapped into 1920 x 1200 space, with y flipped because screen y
                // grows downward.
                touchPos.x = (event.x / (float) glGraphics.getWidth()) * 1920f;
                touchPos.y = (1 - (event.y / (float) glGraphics.getHeight())) * 1200f;

                if (event.type == 1) {
                    menuMode = 0;
                    gameOver = false;
                    state = 1;
                }
            }
        }
    }
}
