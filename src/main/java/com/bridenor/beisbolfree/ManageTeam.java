/*
 * Shows the nine-batter lineup as full-screen pages in a horizontal scroller, one page per batter,
 * and saves edited names when the user leaves. onCreate reads the team header from the teamInfo
 * file, the lineup from teamLineup and per-batter totals from offenseOverall, all private app
 * files. Each parser runs only after the views it fills have been looked up, because it writes
 * straight into them. Lineup fields are kept in the batters table so WriteTeamInfo can rebuild
 * teamLineup from them plus the name fields when Back is pressed. Paging is driven by taps near
 * the screen edges and tracked in currentScroll.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;

public class ManageTeam extends Activity
{

    public int                  SCREEN_WIDTH;

    public int                  SCREEN_HEIGHT;

    public HorizontalScrollView hsv;

    public ImageView            managebg;

    public TextView             nametv, wintv, losstv;

    int                         wins, losses;

    /**
     * One row per batting slot; the columns hold the position index, the second record field, the
     * name and the photo URI read from teamLineup. WriteTeamInfo reuses columns 0, 1 and 3.
     */
    public String[][]           batters          = new String[9][4];

    public int                  IMG_WIDTH        = 0;

    public int                  IMG_HEIGHT       = 0;

    /**
     * Indexed by the position number stored in each lineup record, so 0 shows DH and 3 shows 2nd.
     */
    public String[]             positions        =
                                                         { "DH", "C", "1st", "2nd", "3rd", "SS", "LF",
            "CF", "RF"                           };

    /**
     * Scroll offset of each batter's page, filled in onCreate.
     */
    public int[]                scrollToX        = new int[9];

    /**
     * Index of the page now shown, kept between 0 and 8 by the touch listener.
     */
    public int                  currentScroll    = 0;

    public ImageView[]          imgs             = new ImageView[9];

    public EditText[]           pns              = new EditText[9];

    public LinearLayout[]       ll               = new LinearLayout[9];

    public TextView[]           pos              = new TextView[9];

    public TextView[]           avg              = new TextView[9];

    public TextView[]           hr               = new TextView[9];

    public TextView[]           rbi              = new TextView[9];

    public TextView[]           so               = new TextView[9];

    public TextView[]           bb               = new TextView[9];

    /**
     * Photo URI of the record being parsed; it is set just before CheckPhotoUri, which reads it
     * from this field.
     */
    public Uri                  batterUri;

    String                      teamName         = "";

    public String               batterContactId  = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
       super.onCreate(savedInstanceState);
       requestWindowFeature(Window.FEATURE_NO_TITLE);

       setContentView(R.layout.manageteam);
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);

       Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
       SCREEN_WIDTH = display.getWidth();
       SCREEN_HEIGHT = display.getHeight();
       hsv = (HorizontalScrollView) findViewById(R.id.hsv);

       hsv.setOnTouchListener(hsvOTL);

       // One params object, as wide as the screen and 40 pixels shorter, is shared by all nine
       // pages.
       LinearLayout.LayoutParams llLp =
          new LinearLayout.LayoutParams(SCREEN_WIDTH, SCREEN_HEIGHT - 40);

       nametv = (TextView) findViewById(R.id.team);
       wintv = (TextView) findViewById(R.id.wins);
       losstv = (TextView) findViewById(R.id.losses);
       SetTeamInfo();

       ll[0] = (LinearLayout) findViewById(R.id.linearLayout1);
       ll[1] = (LinearLayout) findViewById(R.id.linearLayout2);
       ll[2] = (LinearLayout) findViewById(R.id.linearLayout3);
       ll[3] = (LinearLayout) findViewById(R.id.linearLayout4);
       ll[4] = (LinearLayout) findViewById(R.id.linearLayout5);
       ll[5] = (LinearLayout) findViewById(R.id.linearLayout6);
       ll[6] = (LinearLayout) findViewById(R.id.linearLayout7);
       ll[7] = (LinearLayout) findViewById(R.id.linearLayout8);
       ll[8] = (LinearLayout) findViewById(R.id.linearLayout9);

       for (int x = 0; x < 9; x++)
       {
          // Each page gets a 40-pixel top margin, matching the 40 pixels taken off its height.
          llLp.setMargins(0, 40, 0, 0);
          // Pages sit one screen width apart, less 20 pixels; on a 480-pixel-wide screen page 2
          // scrolls to 940.
          scrollToX[x] = (SCREEN_WIDTH * x) - 20;
          ll[x].setLayoutParams(llLp);
       }

       imgs[0] = (ImageView) findViewById(R.id.p1img);
       imgs[1] = (ImageView) findViewById(R.id.p2img);
       imgs[2] = (ImageView) findViewById(R.id.p3img);
       imgs[3] = (ImageView) findViewById(R.id.p4img);
       imgs[4] = (ImageView) findViewById(R.id.p5img);
       imgs[5] = (ImageView) findViewById(R.id.p6img);
       imgs[6] = (ImageView) findViewById(R.id.p7img);
       imgs[7] = (ImageView) findViewById(R.id.p8img);
       imgs[8] = (ImageView) findViewById(R.id.p9img);

       pns[0] = (EditText) findViewById(R.id.p1et);
       pns[1] = (EditText) findViewById(R.id.p2et);
       pns[2] = (EditText) findViewById(R.id.p3et);
       pns[3] = (EditText) findViewById(R.id.p4et);
       pns[4] = (EditText) findViewById(R.id.p5et);
       pns[5] = (EditText) findViewById(R.id.p6et);
       pns[6] = (EditText) findViewById(R.id.p7et);
       pns[7] = (EditText) findViewById(R.id.p8et);
       pns[8] = (EditText) findViewById(R.id.p9et);

       pos[0] = (TextView) findViewById(R.id.p1posv);
       pos[1] = (TextView) findViewById(R.id.p2posv);
       pos[2] = (TextView) findViewById(R.id.p3posv);
       pos[3] = (TextView) findViewById(R.id.p4posv);
       pos[4] = (TextView) findViewById(R.id.p5posv);
       pos[5] = (TextView) findViewById(R.id.p6posv);
       pos[6] = (TextView) findViewById(R.id.p7posv);
       pos[7] = (TextView) findViewById(R.id.p8posv);
       pos[8] = (TextView) findViewById(R.id.p9posv);

       avg[0] = (TextView) findViewById(R.id.p1avgv);
       avg[1] = (TextView) findViewById(R.id.p2avgv);
       avg[2] = (TextView) findViewById(R.id.p3avgv);
       avg[3] = (TextView) findViewById(R.id.p4avgv);
       avg[4] = (TextView) findViewById(R.id.p5avgv);
       avg[5] = (TextView) findViewById(R.id.p6avgv);
       avg[6] = (TextView) findViewById(R.id.p7avgv);
       avg[7] = (TextView) findViewById(R.id.p8avgv);
       avg[8] = (TextView) findViewById(R.id.p9avgv);

       hr[0] = (TextView) findViewById(R.id.p1hrv);
       hr[1] = (TextView) findViewById(R.id.p2hrv);
       hr[2] = (TextView) findViewById(R.id.p3hrv);
       hr[3] = (TextView) findViewById(R.id.p4hrv);
       hr[4] = (TextView) findViewById(R.id.p5hrv);
       hr[5] = (TextView) findViewById(R.id.p6hrv);
       hr[6] = (TextView) findViewById(R.id.p7hrv);
       hr[7] = (TextView) findViewById(R.id.p8hrv);
       hr[8] = (TextView) findViewById(R.id.p9hrv);

       rbi[0] = (TextView) findViewById(R.id.p1rbiv);
       rbi[1] = (TextView) findViewById(R.id.p2rbiv);
       rbi[2] = (TextView) findViewById(R.id.p3rbiv);
       rbi[3] = (TextView) findViewById(R.id.p4rbiv);
       rbi[4] = (TextView) findViewById(R.id.p5rbiv);
       rbi[5] = (TextView) findViewById(R.id.p6rbiv);
       rbi[6] = (TextView) findViewById(R.id.p7rbiv);
       rbi[7] = (TextView) findViewById(R.id.p8rbiv);
       rbi[8] = (TextView) findViewById(R.id.p9rbiv);

       so[0] = (TextView) findViewById(R.id.p1sov);
       so[1] = (TextView) findViewById(R.id.p2sov);
       so[2] = (TextView) findViewById(R.id.p3sov);
       so[3] = (TextView) findViewById(R.id.p4sov);
       so[4] = (TextView) findViewById(R.id.p5sov);
       so[5] = (TextView) findViewById(R.id.p6sov);
       so[6] = (TextView) findViewById(R.id.p7sov);
       so[7] = (TextView) findViewById(R.id.p8sov);
       so[8] = (TextView) findViewById(R.id.p9sov);

       bb[0] = (TextView) findViewById(R.id.p1bbv);
       bb[1] = (TextView) findViewById(R.id.p2bbv);
       bb[2] = (TextView) findViewById(R.id.p3bbv);
       bb[3] = (TextView) findViewById(R.id.p4bbv);
       bb[4] = (TextView) findViewById(R.id.p5bbv);
       bb[5] = (TextView) findViewById(R.id.p6bbv);
       bb[6] = (TextView) findViewById(R.id.p7bbv);
       bb[7] = (TextView) findViewById(R.id.p8bbv);
       bb[8] = (TextView) findViewById(R.id.p9bbv);

       // Both parsers index into the nine view arrays, so they must run after every row has been
       // looked up.
       SetPlayerInfo();
       SetPlayerStats();

       for (int y = 0; y < 9; y++)
       {
          // Photo frames take a quarter of the screen height and 15% of its width; a 480 by 800
          // screen gives frames 72 wide and 200 high.
          imgs[y].getLayoutParams().height = (int) (SCREEN_HEIGHT * .25);
          imgs[y].getLayoutParams().width = (int) (SCREEN_WIDTH * .15);
       }

    }

    /**
     * Reads teamLineup and hands it to ParseOffensePlayerName; the returned string is always
     * empty. A missing file throws FileNotFoundException, an IOException, which is printed, and
     * the layout defaults stay.
     */
    public String SetPlayerInfo()
    {
       String x = "";

       try
       {
          FileInputStream fIn = openFileInput("teamLineup");
          InputStreamReader isr = new InputStreamReader(fIn);

          // A single read of up to 1500 characters; the String is built from the whole buffer,
          // including any slots the read did not fill.
          char[] inputBuffer = new char[1500];
          isr.read(inputBuffer);
          String readString = new String(inputBuffer);
          if (readString.length() > 5)
          {
             System.out.println(readString);
             ParseOffensePlayerName(readString);

          }
       }
       catch (IOException ioe)
       {
          ioe.printStackTrace();
       }

       return x;
    }

    /**
     * Same single-read pattern as SetPlayerInfo, applied to the teamInfo file and passed to
     * ParseTeam.
     */
    public String SetTeamInfo()
    {
       String x = "";

       try
       {
          FileInputStream fIn = openFileInput("teamInfo");
          InputStreamReader isr = new InputStreamReader(fIn);

          char[] inputBuffer = new char[1500];
          isr.read(inputBuffer);
          String readString = new String(inputBuffer);
          if (readString.length() > 5)
          {
             ParseTeam(readString);
          }
       }
       catch (IOException ioe)
       {
          ioe.printStackTrace();
       }

       return x;
    }

    /**
     * Expects '~'-separated fields with the name, wins and losses at indexes 1 to 3; for
     * "~Tigers~10~4~" the header shows Tigers, Won: 10 and Lost: 4. Any parse or index error is
     * swallowed, leaving whatever the earlier lines had already set.
     */
    public void ParseTeam(String x)
    {

       try
       {
          String q[] = x.split("~");

          teamName = q[1];
          nametv.setText(teamName);
          wins = Integer.parseInt(q[2]);
          wintv.setText("Won: " + Integer.toString(wins));
          losses = Integer.parseInt(q[3]);
          losstv.setText("Lost: " + Integer.toString(losses));

       }
       catch (Exception d)
       {
       }

    }

    public void ParseOffensePlayerName(String x)
    {
       try
       {
          String q[] = x.split("@");

          for (int e = 0; e < 9; e++)
          {
             String v[] = q[e].split("~");

             pns[e].setText(v[3]);
             pos[e].setText(positions[Integer.parseInt(v[1])]);
             batterUri = Uri.parse(v[4]);
             batterContactId = v[2];
             // Falls back to the bundled player image when the contacts provider reports no photo
             // row for that URI.
             if (CheckPhotoUri(batterContactId))
             {
                imgs[e].setImageURI(batterUri);
             }
             else
             {
                imgs[e].setImageResource(R.drawable.playerimg);
             }

             // Kept so WriteTeamInfo can write the same position, second field and URI back.
             batters[e][0] = v[1];
             batters[e][1] = v[2];
             batters[e][2] = v[3];
             batters[e][3] = v[4];
          }

       }
       catch (Exception d)
       {
       }
    }

    /**
     * Rebuilds teamLineup from the batters table, in the record layout ParseOffensePlayerName
     * reads. Each name is replaced with an abbreviated form of its edit field. The file is
     * overwritten only after all nine records are built, so an exception while abbreviating a name
     * leaves it unchanged.
     */
    public void WriteTeamInfo()
    {
       String offense = "";

       for (int x = 0; x < 9; x++)
       {
          offense += ("~" + batters[x][0] + "~" + batters[x][1] + "~");
          String name = pns[x].getText().toString();
          // Only the first two space-separated words count: the first gives an upper-case initial,
          // the second an abbreviated surname (a single word serves as both). For example, "Anna
          // Oberholtzer" keeps the capital O, loses e, o and e, is cut to six letters and becomes
          // "A. Obrhlt".
          String mod[] = name.split(" ");
          // An empty name field throws here, and a surname made only of lower-case vowels throws
          // at the upper-casing below; both exceptions reach the catch in onKeyDown.
          String hld = mod[0].substring(0, 1);
          String toob = hld.toUpperCase();

          // Abbreviate the last name: drop lower-case vowels, keep at most 6 letters
          hld = mod[Math.min(1, mod.length - 1)].replaceAll("[aeiou]", "");
          StringBuilder buf = new StringBuilder(hld);

          if (hld.length() > 6)
          {
             buf.setLength(6);
          }
          hld = buf.toString();
          char[] stringArray = hld.toCharArray();
          // Capitalises the first kept letter, so "smith" becomes "Smth".
          stringArray[0] = Character.toUpperCase(stringArray[0]);
          hld = new String(stringArray);

          String nims = toob + ". " + hld;
          // Each record ends with "~@", so its last field is closed before the record separator.
          offense += (nims + "~" + batters[x][3] + "~@");
       }
       System.out.println(offense);

       try
       {
          FileOutputStream fOut = openFileOutput("teamLineup", MODE_PRIVATE);
          OutputStreamWriter osw = new OutputStreamWriter(fOut);
          osw.write(offense);
          osw.flush();
          osw.close();
       }
       catch (Exception e)
       {
          e.printStackTrace();
       }
    }

    /**
     * Back saves the lineup and closes; if saving throws, the activity stays open. Returning true
     * consumes every key, Back or not.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent ev)
    {
       switch (keyCode)
       {
       case KeyEvent.KEYCODE_BACK:
          try
          {
             WriteTeamInfo();
             finish();

          }
          catch (Exception e)
          {
             e.printStackTrace();
          }
          break;
       }
       return true;
    }

    /**
     * Same single-read pattern, applied to the offenseOverall file and passed to
     * ParseOffenseStatsInfo.
     */
    public String SetPlayerStats()
    {
       String x = "";

       try
       {
          FileInputStream fIn = openFileInput("offenseOverall");
          InputStreamReader isr = new InputStreamReader(fIn);

          char[] inputBuffer = new char[1500];
          isr.read(inputBuffer);
          String readString = new String(inputBuffer);
          if (readString.length() > 5)
          {

             ParseOffenseStatsInfo(readString);
          }
       }
       catch (IOException ioe)
       {
          ioe.printStackTrace();
       }

       return x;
    }

    /**
     * Each '@' record holds hits, at-bats, home runs, RBI, strikeouts and walks, in that order,
     * with no leading empty field. A failure inside one record skips only that record.
     */
    public void ParseOffenseStatsInfo(String x)
    {

       // Formats without a leading zero: 7 hits in 20 at-bats gives 0.35, shown as .350.
       DecimalFormat df = new DecimalFormat(".000");
       String u[] = x.split("@");
       for (int y = 0; y < 9; y++)
       {
          String z[] = u[y].split("~");

          try
          {
             int ht = Integer.parseInt(z[0]);
             int ab = Integer.parseInt(z[1]);
             double ud = ht * 1.00;
             double vd = ab * 1.00;
             double av;
             // Zero hits shows .000 without dividing, so a 0-for-0 batter does not produce NaN.
             if (ht > 0)
             {
                av = ud / vd;
             }
             else
             {
                av = 0;
             }
             avg[y].setText(df.format(av));

             hr[y].setText(z[2]);
             rbi[y].setText(z[3]);
             so[y].setText(z[4]);
             bb[y].setText(z[5]);
          }
          catch (Exception w)
          {
          }
       }

    }

    /**
     * Queries the contacts provider through batterUri for a row of that contact with the photo
     * MIME type, and reports whether one exists. The contact id is taken from batterUri, which the
     * caller sets first.
     */
    public boolean CheckPhotoUri(String r)
    {
       boolean has = false;
       String s = batterUri.toString();
       String q[] = s.split("/");
       String conId = q[4];
       ContentResolver cr = getContentResolver();
       Cursor cur =
          cr.query(batterUri, null, ContactsContract.Data.CONTACT_ID + "=" + conId + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'", null, null);

       // A null cursor counts as no photo.
       if (cur != null)
       {
          has = cur.moveToFirst();
       }

       return has;
    }

    /**
     * Pages only on ACTION_DOWN within 50 pixels of either edge. The final return true consumes
     * every touch, so the scroll view's own dragging does not run, and these taps are the only way
     * to change pages.
     */
    View.OnTouchListener hsvOTL = new View.OnTouchListener()
                                   {
                                      @Override
                                      public boolean onTouch(View v, MotionEvent event)
                                      {
                                         int eventaction = event.getAction();

                                         switch (eventaction)
                                         {
                                         case MotionEvent.ACTION_DOWN:
                                            int rXloc = (int) event.getX();
                                            // touching near the right edge pages forward, near the left edge back
                                            if (rXloc > (SCREEN_WIDTH - 50))
                                            {
                                               // Stops at the ninth page, index 8.
                                               if (currentScroll < 8)
                                               {
                                                  currentScroll++;
                                                  hsv.smoothScrollTo(scrollToX[currentScroll], 0);
                                               }
                                            }
                                            else if (rXloc < 50)
                                            {
                                               if (currentScroll > 0)
                                               {
                                                  currentScroll--;
                                                  hsv.smoothScrollTo(scrollToX[currentScroll], 0);
                                               }
                                            }
                                            break;

                                         }

                                         return true;
                                      }
                                   };

}
