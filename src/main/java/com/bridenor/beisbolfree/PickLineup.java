/*
 * Lists device contacts as candidate batters and returns the chosen one to the activity that
 * launched this one. onCreate drops rows whose cursor positions arrive in the "skip" extra and
 * keeps contacts with a phone number and a two-word name. It stores each kept row's position, name
 * and photo URI in parallel arrays. A background thread then builds one Mapping per contact, and
 * the UI thread loads them into the adapter and dismisses the progress dialog. Selecting a row, or
 * pressing Back, finishes with the result in the intent extras.
 */
package com.bridenor.beisbolfree;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

public class PickLineup extends ListActivity
{
    public SkAdapter                        sk;

    /**
     * Cursor positions in the unsorted Contacts query, not contact _ID values; one is returned as
     * "picked".
     */
    public int[]                            ids;

    /**
     * Cursor positions to leave out, parsed from the "skip" extra.
     */
    public int[]                            skippers;

    public Bitmap[]                         photos;

    public String[]                         contactsIn;

    public String[]                         names;

    public Uri[]                            uris;
    
    public String[]                         phones;

    public String                           nyme;

    public int                              firstLine;

    boolean                                 rand             = false;

    public Uri                              photoUris;

    private Runnable                        viewOrders;

    private ProgressDialog                  m_ProgressDialog = null;

    public int                              c                = 1342;

    public String[]                         nims             = new String[9];

    public ArrayList<Mapping>               mappings;

    /**
     * Back returns "picked" as -1 so the caller can tell that nothing was chosen; every key is
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent ev)
    {
       switch (keyCode)
       {
       case KeyEvent.KEYCODE_BACK:
          try
          {
             Intent neIntent = new Intent();

             neIntent.putExtra("picked", -1);
             Bundle b = new Bundle();
             neIntent.putExtras(b);
             setResult(RESULT_CANCELED, neIntent);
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

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
       super.onCreate(savedInstanceState);

       // The launching intent must carry extras with a non-null "skip" string, or these lines
       // throw.
       Bundle b = getIntent().getExtras();
       String broughtIn = b.getString("skip");
       rand = b.getBoolean("rand");

       System.out.println("Bringing in " + broughtIn);
       if (broughtIn.length() > 0)
       {
          // A '~'-separated list of positions, so "3~7" skips rows 3 and 7; an empty string skips
          // none.
          String[] t = broughtIn.split("~");
          skippers = new int[t.length];
          for (int e = 0; e < t.length; e++)
          {
             skippers[e] = Integer.parseInt(t[e]);
          }
       }
       else
       {
          skippers = new int[0];
       }

       ContentResolver cr = getContentResolver();
       Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

       ArrayList<Integer> r = new ArrayList<Integer>();
       r.clear();

       // Collect contacts that are not skipped, have a phone number and a two-part name
       while (cur.moveToNext())
       {
          // Positions, not _IDs, identify contacts here, matching what the skip list holds and
          // what ids stores.
          int id = cur.getPosition();
          boolean doIt = true;
          for (int e = 0; e < skippers.length; e++)
          {
             if (skippers[e] == id)
             {
                System.out.println("making doit false on " + id);
                doIt = false;
             }
          }
          if (doIt)
          {
             // HAS_PHONE_NUMBER is read as text and parsed; only contacts with a number pass.
             if (Integer.parseInt(cur.getString(cur
                   .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0)
             {

                String u = cur.getString(cur
                   .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String[] y = u.split(" ");
                // Requires exactly one space, so "Anna Oberholtzer" passes while "Cher" and "Mary
                // Ann Lee" do not.
                if (y.length == 2)
                {
                   r.add(id);

                }
             }
          }
       }
       cur.close();

       ids = new int[r.size()];
       names = new String[r.size()];
       uris = new Uri[r.size()];
       phones = new String[r.size()];
       photos = new Bitmap[r.size()];

       int p;

       // A second query over the same table; each kept position is revisited to read its _ID and
       // name.
       Cursor cure = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
       for (int e = 0; e < r.size(); e++)
       {
          p = r.get(e);
          cure.moveToPosition(p);
          ids[e] = p;
          long userId = cure.getLong(cure.getColumnIndex(ContactsContract.Contacts._ID));
          names[e] = cure.getString(cure.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
          System.out.println("Doof" + userId);
          Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, userId);

          uris[e] = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
          System.out.println(names[e] + " -- " + uris[e] + " " + ids[e]);
       }

       // m is sized before the worker starts, and the worker fills it by index.
       m = new Mapping[names.length];
       mappings = new ArrayList<Mapping>();
       // The adapter starts on this empty list. GetMappings later replaces the mappings field, so
       // returnRes copies the entries into the adapter with add.
       this.sk = new SkAdapter(this, R.layout.row, this.mappings);
       setListAdapter(this.sk);
       viewOrders = new Runnable()
       {
          @Override
          public void run()
          {
             GetMappings();
          }
       };
       // The list is filled off the UI thread while the spinner dialog shows; returnRes dismisses
       // it.
       Thread thread = new Thread(null, viewOrders, "MagentoBackground");
       thread.start();
       m_ProgressDialog = ProgressDialog.show(this, "Please wait...", "Retrieving data ...", true);
    }

    /**
     * Returns null when the contact has no photo stream, otherwise the decoded bitmap.
     */
    public static Bitmap LoadContactPhoto(ContentResolver cr, long id)
    {
       System.out.println("Loading Contact Photo " + id);
       Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
       InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(cr, uri);

       if (input == null)
       {

          return null;
       }

       return BitmapFactory.decodeStream(input);

    }

    /**
     * Returns the row's position, name and photo URI as extras. Picks also use RESULT_CANCELED, so
     * a caller can tell a pick from Back only by "picked".
     */
    @Override
    public void onListItemClick(ListView parent, View v, int position, long id)
    {
       v.setOnClickListener(null);
       Intent neIntent = new Intent();
       neIntent.putExtra("picked", ids[position]);
       neIntent.putExtra("name", names[position]);
       String t = uris[position].toString();
       neIntent.putExtra("uri", t);
       Bundle b = new Bundle();
       neIntent.putExtras(b);
       setResult(RESULT_CANCELED, neIntent);
       finish();
       c++;
    }

    /**
     * Runs on the worker thread. It builds one Mapping per kept contact, in ids order, with a
     * placeholder ImageView and the display name, pausing 10 ms per contact, then posts returnRes.
     */
    public void GetMappings()
    {
       this.mappings = new ArrayList<Mapping>();

       for (int e = 0; e < this.ids.length; e++)
       {
          m[e] = new Mapping();
          ImageView iv = new ImageView(this);
          m[e].setIv(iv);
          m[e].setSkName(this.names[e]);

          this.mappings.add(m[e]);
          try
          {
             Thread.sleep(10);

          }
          catch (Exception e1)
          {
             System.out.println("Got mappings failed");
          }

       }
       runOnUiThread(returnRes);
    }

    /**
     * Adds each built mapping to the adapter on the UI thread, and closes the progress dialog even
     * when no contacts were kept.
     */
    private Runnable returnRes = new Runnable()
                               {

                                  @Override
                                  public void run()
                                  {
                                     if (mappings != null && mappings.size() > 0)
                                     {

                                        sk.notifyDataSetChanged();
                                        for (int i = 0; i < mappings.size(); i++)
                                           sk.add(mappings.get(i));
                                     }
                                     m_ProgressDialog.dismiss();
                                     sk.notifyDataSetChanged();
                                  }
                               };

    private class SkAdapter extends ArrayAdapter<Mapping>
    {
       public ArrayList<Mapping> items;

       public SkAdapter(Context context, int textViewResourceId, ArrayList<Mapping> items)
       {
          super(context, textViewResourceId, items);
          this.items = items;
       }

       /**
        * Reuses a recycled row when one is given, else inflates a new one. The image comes from
        * uris by position, which matches because mappings were added in ids order.
        */
       @Override
       public View getView(int position, View convertView, ViewGroup parent)
       {
          View v = convertView;

          if (v == null)
          {
             LayoutInflater vi =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
             v = vi.inflate(R.layout.row, null);
          }
          Mapping o = items.get(position);
          System.out.println("position " + position + " name " + o.getSkName() + " uri" + uris[position]);
          
          if (o != null)
          {
             // The mapping's view fields are overwritten with the widgets of whichever row now
             // shows it.
             o.iv = (ImageView) v.findViewById(R.id.img);
             o.iv.setImageURI(uris[position]);

             o.tv1 = (TextView) v.findViewById(R.id.text1);
             try
             {
                o.tv1.setText(o.skName);
             }
             catch (Exception e)
             {
             }
          }

          return v;
       }
    }

    public Mapping[] m;

    /**
     * Row holder pairing a contact's display name with the widgets that display it.
     */
    public class Mapping
    {
       private ImageView iv;

       public TextView   tv1;

       private Uri       skUri;

       private String    uriName = "";

       private String    skName  = "";

       public void setSkUri(Uri uri)
       {
          this.skUri = uri;
       }

       public Uri getSkUri()
       {
          return this.skUri;
       }

       public String getUriName()
       {
          return this.uriName;
       }

       public void setIv(ImageView iv)
       {
          this.iv = iv;
       }

       public ImageView getIv()
       {
          return this.iv;
       }

       public void setTv1(TextView tv1)
       {
          this.tv1 = tv1;
       }

       public TextView getTv1()
       {
          return this.tv1;
       }

       public void setSkName(String skName)
       {
          this.skName = skName;
       }

       public String getSkName()
       {
          return this.skName;
       }
    }

}
