/*
 * Plain holder for a fielder's on-screen position, image view and layout, plus integer ratings and
 * movement flags, all as public mutable fields.
 */
package com.bridenor.beisbolfree;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public class DefensePlayer {
  public int x;
  public int y;
  public ImageView iv;
  public RelativeLayout.LayoutParams L;
  public int speed;
  public int accuracy;
  public int arm;
  public int bat;
  public int vision;
  public int leadership;
  public int rbi;
  public int hr;
  public int dir;
  public boolean rotate;
  public boolean moving;
  
  /**
   * Copies each argument into the field of the same name; the layout argument l is stored as L.
   */
  public DefensePlayer(int x,int y,ImageView iv,RelativeLayout.LayoutParams l,int speed,int accuracy,int arm,int bat,int vision,int leadership,int rbi,int hr,int dir,boolean rotate,boolean moving){
    this.x=x;
    this.y=y;
    this.iv=iv;
    this.L=l;
    this.speed=speed;
    this.accuracy=accuracy;
    this.arm=arm;
    this.bat=bat;
    this.vision=vision;
    this.leadership=leadership;
    this.rbi=rbi;
    this.hr=hr;
    this.dir=dir;
    this.rotate = rotate;
    this.moving=moving;
  }
}
