/*
 * Builds, entirely in code, a full-screen grid of 26 image buttons, one per letter A to Z, and
 * opens FingerPaint when one is tapped. onCreate sizes each button and its offsets as fixed
 * percentages of the default display's pixel width and height. It anchors every button to the
 * top-left of one RelativeLayout, so the margins work as x and y coordinates. Three rows of seven
 * letters are followed by a fourth row of five placed under the second to sixth columns. Each
 * click listener passes the letter's 1-based alphabet position as the String extra "Alpha" and
 * starts FingerPaint for result with request code 0.
 */
package com.evlelor.cursive.capital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class Menu extends Activity {

	 /**
	  * Being final, this is fixed at 0 by the constructor for the life of the instance.
	  */
	 final long    start;
	 /**
	  * System uptime in milliseconds since boot, not counting deep sleep, captured when the
	  * framework instantiates this activity, which happens before onCreate runs.
	  */
	 long    millis;
	
		/**
		 * One button per letter; all 26 fields stay null until onCreate assigns them, adds each to
		 * the layout and attaches its click listener.
		 */
		public ImageButton imbA;
		public ImageButton imbB;
		public ImageButton imbC;
		public ImageButton imbD;
		public ImageButton imbE;
		public ImageButton imbF;
		public ImageButton imbG;
		public ImageButton imbH;
		public ImageButton imbI;
		public ImageButton imbJ;
		public ImageButton imbK;
		public ImageButton imbL;
		public ImageButton imbM;
		public ImageButton imbN;
		public ImageButton imbO;
		public ImageButton imbP;
		public ImageButton imbQ;
		public ImageButton imbR;
		public ImageButton imbS;
		public ImageButton imbT;
		public ImageButton imbU;
		public ImageButton imbV;
		public ImageButton imbW;
		public ImageButton imbX;
		public ImageButton imbY;
		public ImageButton imbZ;
	 
	    /**
	     * The framework creates activities through this no-argument constructor before attaching a
	     * Context, so only plain fields can be set here; views must wait for onCreate.
	     */
	    public Menu() {
	        this.start = 0 ;
	        this.millis = SystemClock.uptimeMillis();
	    }
	 
	    /**
	     * Rebuilds the whole view tree and all 26 listeners from scratch, so if the activity is
	     * recreated, for example on a configuration change, every size is recomputed from the
	     * display dimensions at that moment.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        // A RelativeLayout lets each child be pinned by parent-edge rules plus margins, with
	        // no button positioned relative to a sibling.
	        RelativeLayout mainLayout = new RelativeLayout(this);
	        RelativeLayout.LayoutParams mainLayoutParameters = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	        mainLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background));
	        // MATCH_PARENT in both directions makes the root fill the content area, so the
	        // background drawable set just above covers everything behind the buttons.
	        setContentView(mainLayout, mainLayoutParameters);
	       
	        // Sizes come from the display's pixel dimensions read once here, not from the root
	        // layout's measured size, which is not known yet during onCreate.
	        Display display = getWindowManager().getDefaultDisplay(); 
	        int width = display.getWidth();
	        int height =  display.getHeight();
	        // Each button is 10% of display width by 20% of height. Multiplying before dividing
	        // keeps integer precision: on an 800 x 480 display, 800*10/100 = 80 and 480*20/100 =
	        // 96 px, whereas width*(10/100) would always be 0.
	        int pixelWidthLetter = width * 10 / 100;
	        int pixelHeightLetter = height * 20 / 100;
	        // Left offset of the first column, shared by A, H and O: 800*7/100 = 56 px. Columns
	        // step by 13% of width, which leaves a 3% gap after each 10%-wide button. The seventh
	        // column ends at 85% + 10% = 95%.
	        int marFirstLetter = width * 7 / 100;
	        //first row of 7 buttons - top row
	        imbA=new ImageButton(this);
	        // Every button gets its own LayoutParams object; if one object were shared, each
	        // setMargins call would move all the buttons that hold it, leaving them stacked at the
	        // last offsets set.
	        RelativeLayout.LayoutParams layoutParamsLetterA = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        // Anchoring to the parent's left and top edges turns the left and top margins into
	        // absolute x and y offsets from the corner, independent of every other button.
	        layoutParamsLetterA.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParamsLetterA.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        // The button holds this same params object, so the setMargins call below still takes
	        // effect, because no layout pass has run yet.
	        imbA.setLayoutParams(layoutParamsLetterA);
	        // Top offset of row one is 2% of height; for 480 px, 480*2/100 = 960/100 truncates to
	        // 9.
	        int firstRowMargin = height * 2 / 100;
	        layoutParamsLetterA.setMargins(marFirstLetter, firstRowMargin, 0, 0); //left,top,right,bottom
	        // The letter image is the button's background, which stretches to the 10% by 20% box,
	        // so its proportions follow the screen's aspect ratio rather than the image's.
	        imbA.setBackgroundResource(R.drawable.icona);
	        // Views are added in letter order, which also sets drawing order, but with these
	        // offsets no two button boxes overlap.
	        mainLayout.addView(imbA);
	        
	        imbB = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterB = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterB.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterB.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbB.setLayoutParams(layoutParamsLetterB);
	        // B's column starts at 20%, 13 points right of A's; on 800 px that is x = 160, leaving
	        // 160 - (56 + 80) = 24 px between A and B.
	        int marSecondLetter = width * 20 / 100; 
	        layoutParamsLetterB.setMargins(marSecondLetter, firstRowMargin, 0, 0); //left,top,right,bottom    
	        imbB.setBackgroundResource(R.drawable.iconb);
	        mainLayout.addView(imbB);
	       
	        imbC = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterC = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterC.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterC.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbC.setLayoutParams(layoutParamsLetterC);
	        // Third column at 33%, so x = 264 on 800 px; J, Q and W reuse this offset in the rows
	        // below.
	        int marThirdLetter = width * 33 / 100;
	        layoutParamsLetterC.setMargins(marThirdLetter, firstRowMargin, 0, 0); //left,top,right,bottom
	        imbC.setBackgroundResource(R.drawable.iconc);
	        mainLayout.addView(imbC);
	        
	        imbD = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterD = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterD.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterD.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbD.setLayoutParams(layoutParamsLetterD);
	        // Fourth column at 46%, the middle of the seven, so D, K, R and X form a column whose
	        // box spans 368 to 448 px on an 800 px width.
	        int marFourthLetter = width * 46 / 100;
	        layoutParamsLetterD.setMargins(marFourthLetter, firstRowMargin, 0, 0); //left,top,right,bottom
	        imbD.setBackgroundResource(R.drawable.icond);
	        mainLayout.addView(imbD);
	        
	        imbE = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterE = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterE.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterE.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbE.setLayoutParams(layoutParamsLetterE);
	        // Fifth column at 59% (x = 472 on 800 px), reused by L, S and Y.
	        int marFifthLetter = width * 59 / 100;
	        layoutParamsLetterE.setMargins(marFifthLetter, firstRowMargin, 0, 0); //left,top,right,bottom
	        imbE.setBackgroundResource(R.drawable.icone);
	        
	        mainLayout.addView(imbE);
	        
	        imbF = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterF = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterF.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterF.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbF.setLayoutParams(layoutParamsLetterF);
	        // Sixth column at 72% (x = 576 on 800 px); it is the rightmost column that row four
	        // uses, for Z.
	        int marSixthLetter = width * 72 / 100;
	        layoutParamsLetterF.setMargins(marSixthLetter, firstRowMargin, 0, 0); //left,top,right,bottom
	        imbF.setBackgroundResource(R.drawable.iconf);
	        mainLayout.addView(imbF);
	        
	        imbG = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterG = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterG.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterG.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbG.setLayoutParams(layoutParamsLetterG);
	        // The seventh column at 85% is used only in rows one to three, by G, N and U; its
	        // right edge lands at 95% of width, 680 + 80 = 760 on 800 px.
	        int marSeventhLetter = width * 85 / 100;
	        layoutParamsLetterG.setMargins(marSeventhLetter, firstRowMargin, 0, 0); //left,top,right,bottom
	      
	        imbG.setBackgroundResource(R.drawable.icong);
	        mainLayout.addView(imbG);
	      
	        //second row of 7 buttons
	        imbH=new ImageButton(this);
	        // From row two on, no new column offsets are computed; each button reuses a row-one
	        // column value and only the top margin changes.
	        RelativeLayout.LayoutParams layoutParamsLetterH = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterH.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParamsLetterH.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbH.setLayoutParams(layoutParamsLetterH);
	        // Row two starts at 24% of height, two points below row one's bottom edge at 2% + 20%
	        // = 22%; 480*24/100 = 11520/100 truncates to 115 px.
	        int secondRowMargin = height * 24 / 100;
	        layoutParamsLetterH.setMargins(marFirstLetter, secondRowMargin, 0, 0); //left,top,right,bottom
	        imbH.setBackgroundResource(R.drawable.iconh);
	        mainLayout.addView(imbH);
	        
	        imbI = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterI = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterI.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterI.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbI.setLayoutParams(layoutParamsLetterI);
	        layoutParamsLetterI.setMargins(marSecondLetter, secondRowMargin, 0, 0); //left,top,right,bottom
	        imbI.setBackgroundResource(R.drawable.iconi);
	        mainLayout.addView(imbI);
	        
	        imbJ = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterJ = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterJ.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterJ.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbJ.setLayoutParams(layoutParamsLetterJ);
	        layoutParamsLetterJ.setMargins(marThirdLetter, secondRowMargin, 0, 0); //left,top,right,bottom
	        imbJ.setBackgroundResource(R.drawable.iconj);
	        mainLayout.addView(imbJ);
	        
	        imbK = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterK = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterK.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterK.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbK.setLayoutParams(layoutParamsLetterK);
	        // K sits under D; on 800 x 480 its box spans x 368 to 448 and y 115 to 211.
	        layoutParamsLetterK.setMargins(marFourthLetter, secondRowMargin, 0, 0); //left,top,right,bottom
	        imbK.setBackgroundResource(R.drawable.iconk);
	        mainLayout.addView(imbK);
	        
	        imbL = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterL = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterL.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterL.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbL.setLayoutParams(layoutParamsLetterL);
	        // L takes the fifth column, spanning x 472 to 552 on an 800 px width.
	        layoutParamsLetterL.setMargins(marFifthLetter, secondRowMargin, 0, 0); //left,top,right,bottom
	        imbL.setBackgroundResource(R.drawable.iconl);
	        mainLayout.addView(imbL);
	        
	        imbM = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterM = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterM.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterM.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbM.setLayoutParams(layoutParamsLetterM);
	        layoutParamsLetterM.setMargins(marSixthLetter, secondRowMargin, 0, 0); //left,top,right,bottom
	        imbM.setBackgroundResource(R.drawable.iconm);
	        mainLayout.addView(imbM);
	        
	        imbN = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterN = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterN.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterN.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbN.setLayoutParams(layoutParamsLetterN);
	        // N closes row two in the seventh column; like G above it, its right edge is at 95% of
	        // width.
	        layoutParamsLetterN.setMargins(marSeventhLetter, secondRowMargin, 0, 0); //left,top,right,bottom
	      
	        imbN.setBackgroundResource(R.drawable.iconn);
	        mainLayout.addView(imbN);
	        //Third row of 7 
	        imbO=new ImageButton(this);
	        // Row three starts again at the first column, directly under A and H.
	        RelativeLayout.LayoutParams layoutParamsLetterO = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterO.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParamsLetterO.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbO.setLayoutParams(layoutParamsLetterO);
	        // Row three's top at 45% leaves only a 1% gap after row two's bottom at 24% + 20% =
	        // 44%, narrower than the 2% gap above row two; 480*45/100 = 21600/100 = 216 px.
	        int thirdRowMargin = height * 45 / 100;
	        layoutParamsLetterO.setMargins(marFirstLetter, thirdRowMargin, 0, 0); //left,top,right,bottom
	        imbO.setBackgroundResource(R.drawable.icono);
	        mainLayout.addView(imbO);
	        
	        imbP = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterP = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbP.setLayoutParams(layoutParamsLetterP);
	        // P lines up under B and I; on 800 x 480 its box is x 160 to 240, y 216 to 312.
	        layoutParamsLetterP.setMargins(marSecondLetter, thirdRowMargin, 0, 0); //left,top,right,bottom
	        imbP.setBackgroundResource(R.drawable.iconp);
	        mainLayout.addView(imbP);
	        
	        imbQ = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterQ = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterQ.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterQ.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbQ.setLayoutParams(layoutParamsLetterQ);
	        layoutParamsLetterQ.setMargins(marThirdLetter, thirdRowMargin, 0, 0); //left,top,right,bottom
	        imbQ.setBackgroundResource(R.drawable.iconq);
	        mainLayout.addView(imbQ);
	        
	        imbR = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterR = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterR.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterR.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbR.setLayoutParams(layoutParamsLetterR);
	        // R continues the fourth column below D and K, at x = 368 and y = 216 on 800 x 480.
	        layoutParamsLetterR.setMargins(marFourthLetter, thirdRowMargin, 0, 0); //left,top,right,bottom
	        imbR.setBackgroundResource(R.drawable.iconr);
	        mainLayout.addView(imbR);
	        
	        imbS = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterS= 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterS.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterS.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbS.setLayoutParams(layoutParamsLetterS);
	        layoutParamsLetterS.setMargins(marFifthLetter, thirdRowMargin, 0, 0); //left,top,right,bottom
	        imbS.setBackgroundResource(R.drawable.icons);
	        mainLayout.addView(imbS);
	        
	        imbT = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterT= 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterT.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterT.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbT.setLayoutParams(layoutParamsLetterT);
	        // T's box on 800 x 480 spans x 576 to 656 and y 216 to 312, directly above Z.
	        layoutParamsLetterT.setMargins(marSixthLetter, thirdRowMargin, 0, 0); //left,top,right,bottom
	      
	        imbT.setBackgroundResource(R.drawable.icont);
	        mainLayout.addView(imbT);
	        
	        imbU = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterU= 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterU.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterU.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbU.setLayoutParams(layoutParamsLetterU);
	        // U is the last button placed in the seventh column; row four leaves that column
	        // empty.
	        layoutParamsLetterU.setMargins(marSeventhLetter, thirdRowMargin, 0, 0); //left,top,right,bottom
	        imbU.setBackgroundResource(R.drawable.iconu);
	        mainLayout.addView(imbU);
	        
	        // Row four holds only the five letters V to Z, so it starts in the second column and
	        // leaves the first and seventh empty; from 20% to 72% plus the 10% width it spans 20%
	        // to 82% of width.
	        imbV=new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterV= 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterV.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParamsLetterV.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbV.setLayoutParams(layoutParamsLetterV);
	        // Row four's top at 68% leaves a 3% gap after row three's bottom at 45% + 20% = 65%,
	        // and its bottom reaches 88% of height; 480*68/100 = 32640/100 truncates to 326 px.
	        int fourthRowMargin = height * 68 / 100;
	        // Using marSecondLetter rather than marFirstLetter here is what shifts row four one
	        // column to the right.
	        layoutParamsLetterV.setMargins(marSecondLetter, fourthRowMargin, 0, 0); //left,top,right,bottom
	        imbV.setBackgroundResource(R.drawable.iconv);
	        mainLayout.addView(imbV);
	        
	        imbW = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterW = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterW.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterW.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbW.setLayoutParams(layoutParamsLetterW);
	        layoutParamsLetterW.setMargins(marThirdLetter, fourthRowMargin, 0, 0); //left,top,right,bottom
	        imbW.setBackgroundResource(R.drawable.iconw);
	        mainLayout.addView(imbW);
	        
	        imbX = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterX = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterX.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterX.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbX.setLayoutParams(layoutParamsLetterX);
	        // X shares the fourth column with D, K and R, so that column has four buttons while
	        // the first and seventh have three.
	        layoutParamsLetterX.setMargins(marFourthLetter, fourthRowMargin, 0, 0); //left,top,right,bottom
	        imbX.setBackgroundResource(R.drawable.iconx);
	        mainLayout.addView(imbX);
	        
	        imbY = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterY = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterY.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterY.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbY.setLayoutParams(layoutParamsLetterY);
	        layoutParamsLetterY.setMargins(marFifthLetter, fourthRowMargin, 0, 0); //left,top,right,bottom
	        imbY.setBackgroundResource(R.drawable.icony);
	        mainLayout.addView(imbY);
	        
	        imbZ = new ImageButton(this);
	        RelativeLayout.LayoutParams layoutParamsLetterZ = 
	        new RelativeLayout.LayoutParams(pixelWidthLetter,pixelHeightLetter);
	        layoutParamsLetterZ.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        layoutParamsLetterZ.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        imbZ.setLayoutParams(layoutParamsLetterZ);
	        // Z ends row four in the sixth column, under F, M and T; on 800 x 480 its box is x 576
	        // to 656, y 326 to 422.
	        layoutParamsLetterZ.setMargins(marSixthLetter, fourthRowMargin, 0, 0); //left,top,right,bottom
	        imbZ.setBackgroundResource(R.drawable.iconz);
	        mainLayout.addView(imbZ);
	       
	        // Each of the 26 listeners repeats the same steps: an explicit Intent to FingerPaint,
	        // a fresh Bundle whose "Alpha" key holds the letter's 1-based alphabet position as a
	        // String, then startActivityForResult.
	        imbA.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {   
	            	  
	               // v is the clicked button, which was created with this activity as its context,
	               // so the Intent is built from this activity.
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	                 // A new Bundle per click keeps taps independent of one another; putExtras
	                 // adds its entries to the Intent's extras.
	                 Bundle b = new Bundle(); 
	            	 // The value is stored as a String, so the receiving side has to read it with
	            	 // getString; getInt on this key would return its default instead of the
	            	 // number.
	            	 b.putString("Alpha", "1"); 
	            	 myIntent.putExtras(b);
		             // Request code 0 is shared by all 26 listeners, so the code alone cannot tell
		             // which letter was opened; only the "Alpha" extra on the outgoing Intent
		             // distinguishes them.
		             startActivityForResult(myIntent, 0);
	            }
	        });
	        imbB.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	       		   // B maps to "2"; the number always equals the letter's alphabet position, which
	       		   // is how A to Z become "1" to "26".
	       		   b.putString("Alpha", "2"); 
	       		   myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        imbC.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	                Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	                Bundle b = new Bundle(); 
	                b.putString("Alpha", "3"); 
	                myIntent.putExtras(b);
		            startActivityForResult(myIntent, 0);
	            }
	        });
	        imbD.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "4"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        imbE.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "5"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        imbF.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "6"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        imbG.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "7"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        imbH.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "8"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        imbI.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "9"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        imbJ.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               // From J on the value has two digits, so code reading "Alpha" cannot assume a
	               // single character.
	               b.putString("Alpha", "10"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        imbK.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "11"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        imbL.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "12"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	      
	      
	        imbM.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "13"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	       
	        imbN.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               // N, the last letter of row two, sends "14", which is 7 + 7.
	               b.putString("Alpha", "14"); 
	               myIntent.putExtras(b);
		          
				    startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        imbO.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	              Bundle b = new Bundle(); 
	              // Row three starts at "15", that is 2*7 + 1, continuing the count from row two.
	              b.putString("Alpha", "15"); 
	              myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        imbP.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	              Bundle b = new Bundle(); 
	              b.putString("Alpha", "16"); 
	              myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	      
	        imbQ.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	              Bundle b = new Bundle(); 
	              b.putString("Alpha", "17"); 
	              myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	         
	        
	        imbR.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	              Bundle b = new Bundle(); 
	              b.putString("Alpha", "18"); 
	              myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        imbS.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	              Bundle b = new Bundle(); 
	              b.putString("Alpha", "19"); 
	              myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        imbT.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	              Bundle b = new Bundle(); 
	              b.putString("Alpha", "20"); 
	              myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	       
	      
	        imbU.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	              Bundle b = new Bundle(); 
	              // U closes row three with "21", which is 3*7.
	              b.putString("Alpha", "21"); 
	              myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	        
	      
	        imbV.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	              Bundle b = new Bundle(); 
	              // V sends "22", continuing the count even though its button sits in the second
	              // column rather than the first.
	              b.putString("Alpha", "22"); 
	              myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        
	        imbW.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	               Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
	               Bundle b = new Bundle(); 
	               b.putString("Alpha", "23"); 
	               myIntent.putExtras(b);
		           startActivityForResult(myIntent, 0);
	            }
	        });
	        
	       
	        imbX.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
	              Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
		          Bundle b = new Bundle(); 
		          b.putString("Alpha", "24"); 
		          myIntent.putExtras(b);
		          startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        
	        imbY.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
		          Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
		          Bundle b = new Bundle(); 
		          b.putString("Alpha", "25"); 
		          myIntent.putExtras(b);
			      startActivityForResult(myIntent, 0);
	            }
	        });
	        
	        
	        imbZ.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {          
		          Intent myIntent = new Intent(v.getContext(), FingerPaint.class);
		          Bundle b = new Bundle(); 
		          // Z sends "26", the highest value; across all listeners only "1" to "26" are
		          // sent, each exactly once.
		          b.putString("Alpha", "26"); 
		          myIntent.putExtras(b);
			      startActivityForResult(myIntent, 0);
	            }
	        });
	        
	    }
}
