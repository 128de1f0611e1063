/*
 * An activity for tracing a capital letter: it loads a letter page chosen by an intent extra, lets
 * the user paint over it with a chosen color and brush width, zoom into one screen quadrant, and
 * save and share the result as a PNG. onCreate must store the screen size and pick the page ids
 * before it builds MyView, because MyView's fields and constructor size and decode every bitmap
 * from that state. The toolbar and dialog buttons only change the shared mPaint and ZoomIn and
 * then redraw, while MyView reads both on every draw and touch. Saving first passes through
 * startPermission.
 */
package com.evlelor.cursive.capital;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Drawing activity behind the letter page screen; onCreate builds its layout, paints, buttons and
 * drawing view.
 */
public class FingerPaint extends GraphicsActivity {
    /**
     * Brush used for the live stroke, for strokes committed into the result bitmap, and as the
     * paint onDraw uses to composite the result; every button handler edits this one object.
     */
    private Paint mPaint;
    public int PageForDrawing, ColorPageForDrawing;
    private String PageNumber;
    /**
     * Template that each color button copies into mPaint; the brush-size buttons update it too, so
     * a width choice survives later color picks.
     */
    private Paint defaultPaint;
    /**
     * Starting stroke width, equal to the width the B3 button sets.
     */
    private float mBrushSize = 20.0F;
    public int isFirstTime = 0;
    /**
     * Zoom state shared by onDraw and onTouchEvent: 0 shows the whole page, 1 to 4 show the
     * top-left, top-right, bottom-left or bottom-right quadrant at twice the size; both methods
     * must map the same values the same way.
     */
    public int ZoomIn = 0;

    /**
     * Static and filled in onCreate before MyView is built, since MyView's field initializers read
     * them to size the page bitmaps.
     */
    public static int ScreenWidth, ScreenHeight;
    BitmapFactory.Options opt = new BitmapFactory.Options();

    /**
     * Runs once when the activity starts and again from restart(), which passes a null bundle;
     * each run builds a new content view, a new MyView and new listeners.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // Reads the full display size through the older Display getters; every bitmap width
            // and the 85 percent height are derived from these two values.
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            ScreenWidth = defaultDisplay.getWidth();
            ScreenHeight = defaultDisplay.getHeight();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // restart() runs this again after content is set, when the feature may no longer be
            // requested and is already there.
            if (!getWindow().hasFeature(Window.FEATURE_NO_TITLE))
                requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
            setContentView(R.layout.paint);
            // The launching intent must carry extras; getExtras returns null without them, and the
            // next line would then throw a NullPointerException.
            Bundle extras = getIntent().getExtras();
            PageNumber = extras.getString("Alpha");

            // Pick the letter page to draw on
            {
                // Maps the "Alpha" extra from "1" to "26" onto the pages capa to capz; each branch
                // sets both ids to the same drawable, and a value outside that range leaves them
                // at their earlier value, 0 on a first launch.
                if (PageNumber.equalsIgnoreCase("1")) {
                    PageForDrawing = R.drawable.capa;
                    ColorPageForDrawing = R.drawable.capa;
                }

                if (PageNumber.equalsIgnoreCase("2")) {
                    PageForDrawing = R.drawable.capb;
                    ColorPageForDrawing = R.drawable.capb;
                }

                if (PageNumber.equalsIgnoreCase("3")) {
                    PageForDrawing = R.drawable.capc;
                    ColorPageForDrawing = R.drawable.capc;
                }

                if (PageNumber.equalsIgnoreCase("4")) {
                    PageForDrawing = R.drawable.capd;
                    ColorPageForDrawing = R.drawable.capd;
                }

                if (PageNumber.equalsIgnoreCase("5")) {
                    PageForDrawing = R.drawable.cape;
                    ColorPageForDrawing = R.drawable.cape;
                }

                if (PageNumber.equalsIgnoreCase("6")) {
                    PageForDrawing = R.drawable.capf;
                    ColorPageForDrawing = R.drawable.capf;
                }

                if (PageNumber.equalsIgnoreCase("7")) {
                    PageForDrawing = R.drawable.capg;
                    ColorPageForDrawing = R.drawable.capg;
                }

                if (PageNumber.equalsIgnoreCase("8")) {
                    PageForDrawing = R.drawable.caph;
                    ColorPageForDrawing = R.drawable.caph;
                }

                if (PageNumber.equalsIgnoreCase("9")) {
                    PageForDrawing = R.drawable.capi;
                    ColorPageForDrawing = R.drawable.capi;
                }

                if (PageNumber.equalsIgnoreCase("10")) {
                    PageForDrawing = R.drawable.capj;
                    ColorPageForDrawing = R.drawable.capj;
                }

                if (PageNumber.equalsIgnoreCase("11")) {
                    PageForDrawing = R.drawable.capk;
                    ColorPageForDrawing = R.drawable.capk;
                }

                if (PageNumber.equalsIgnoreCase("12")) {
                    PageForDrawing = R.drawable.capl;
                    ColorPageForDrawing = R.drawable.capl;
                }

                if (PageNumber.equalsIgnoreCase("13")) {
                    PageForDrawing = R.drawable.capm;
                    ColorPageForDrawing = R.drawable.capm;
                }

                if (PageNumber.equalsIgnoreCase("14")) {
                    PageForDrawing = R.drawable.capn;
                    ColorPageForDrawing = R.drawable.capn;
                }

                if (PageNumber.equalsIgnoreCase("15")) {
                    PageForDrawing = R.drawable.capo;
                    ColorPageForDrawing = R.drawable.capo;
                }

                if (PageNumber.equalsIgnoreCase("16")) {
                    PageForDrawing = R.drawable.capp;
                    ColorPageForDrawing = R.drawable.capp;
                }

                if (PageNumber.equalsIgnoreCase("17")) {
                    PageForDrawing = R.drawable.capq;
                    ColorPageForDrawing = R.drawable.capq;
                }

                if (PageNumber.equalsIgnoreCase("18")) {
                    PageForDrawing = R.drawable.capr;
                    ColorPageForDrawing = R.drawable.capr;
                }

                if (PageNumber.equalsIgnoreCase("19")) {
                    PageForDrawing = R.drawable.caps;
                    ColorPageForDrawing = R.drawable.caps;
                }

                if (PageNumber.equalsIgnoreCase("20")) {
                    PageForDrawing = R.drawable.capt;
                    ColorPageForDrawing = R.drawable.capt;
                }

                if (PageNumber.equalsIgnoreCase("21")) {
                    PageForDrawing = R.drawable.capu;
                    ColorPageForDrawing = R.drawable.capu;
                }

                if (PageNumber.equalsIgnoreCase("22")) {
                    PageForDrawing = R.drawable.capv;
                    ColorPageForDrawing = R.drawable.capv;
                }

                if (PageNumber.equalsIgnoreCase("23")) {
                    PageForDrawing = R.drawable.capw;
                    ColorPageForDrawing = R.drawable.capw;
                }


                if (PageNumber.equalsIgnoreCase("24")) {
                    PageForDrawing = R.drawable.capx;
                    ColorPageForDrawing = R.drawable.capx;
                }


                if (PageNumber.equalsIgnoreCase("25")) {
                    PageForDrawing = R.drawable.capy;
                    ColorPageForDrawing = R.drawable.capy;
                }

                if (PageNumber.equalsIgnoreCase("26")) {
                    PageForDrawing = R.drawable.capz;
                    ColorPageForDrawing = R.drawable.capz;
                }

            }

            //mPaint
            mPaint = new Paint();
            // Live brush: round joins and caps keep thick strokes from showing corners at
            // direction changes, and the stroke style makes drawPath draw the line and not fill
            // the shape the path encloses.
            mPaint.setAntiAlias(true);
            mPaint.setDither(false);
            mPaint.setColor(Color.BLUE);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(mBrushSize);

            //Default Paint
            defaultPaint = new Paint();
            // Holds the same settings as mPaint so that a color button can copy width, style, cap
            // and join back from here.
            defaultPaint.setAntiAlias(true);
            defaultPaint.setDither(false);
            defaultPaint.setColor(Color.BLUE);
            defaultPaint.setStyle(Paint.Style.STROKE);
            defaultPaint.setStrokeJoin(Paint.Join.ROUND);
            defaultPaint.setStrokeCap(Paint.Cap.ROUND);
            defaultPaint.setStrokeWidth(mBrushSize);

            // Built only after the page ids and screen size are set, because MyView's field
            // initializers decode and scale the page right away.
            final MyView myView = new MyView(this);
            myView.requestFocus();
            LinearLayout LV = findViewById(R.id.LinearLayout01);
            LV.addView(myView);

            ImageButton Return = findViewById(R.id.Return);
            Return.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });

            // Creating the Custom Dialog
            final CustomizeDialog customizeDialog = new CustomizeDialog(this);

            // Opens the brush-size dialog; its buttons dismiss it themselves once a size is
            // picked.
            ImageButton Brush = findViewById(R.id.Brush);
            Brush.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    customizeDialog.show();
                }
            });
            // The five brush-size buttons live in the dialog's layout, so they are looked up
            // through the dialog and not through the activity.
            final ImageButton B5 = customizeDialog.findViewById(R.id.B5);
            final ImageButton B4 = customizeDialog.findViewById(R.id.B4);
            final ImageButton B3 = customizeDialog.findViewById(R.id.B3);
            final ImageButton B2 = customizeDialog.findViewById(R.id.B2);
            final ImageButton B1 = customizeDialog.findViewById(R.id.B1);


            B5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Widths by button: B1 4, B2 10, B3 20, B4 35, B5 50; the width goes into both
                    // paints so a later color pick, which copies defaultPaint, keeps it, and only
                    // the tapped button gets the selected background.
                    mPaint.setStrokeWidth(50);
                    defaultPaint.setStrokeWidth(50);
                    B1.setBackgroundResource(R.drawable.brush);
                    B2.setBackgroundResource(R.drawable.brush);
                    B3.setBackgroundResource(R.drawable.brush);
                    B4.setBackgroundResource(R.drawable.brush);
                    B5.setBackgroundResource(R.drawable.brush_selected);
                    customizeDialog.dismiss();

                }
            });
            B4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    mPaint.setStrokeWidth(35);
                    defaultPaint.setStrokeWidth(35);
                    B1.setBackgroundResource(R.drawable.brush);
                    B2.setBackgroundResource(R.drawable.brush);
                    B3.setBackgroundResource(R.drawable.brush);
                    B4.setBackgroundResource(R.drawable.brush_selected);
                    B5.setBackgroundResource(R.drawable.brush);
                    customizeDialog.dismiss();
                }
            });

            B3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    mPaint.setStrokeWidth(20);
                    defaultPaint.setStrokeWidth(20);
                    B1.setBackgroundResource(R.drawable.brush);
                    B2.setBackgroundResource(R.drawable.brush);
                    B3.setBackgroundResource(R.drawable.brush_selected);
                    B4.setBackgroundResource(R.drawable.brush);
                    B5.setBackgroundResource(R.drawable.brush);
                    customizeDialog.dismiss();
                }
            });
            B2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    mPaint.setStrokeWidth(10);
                    defaultPaint.setStrokeWidth(10);
                    B1.setBackgroundResource(R.drawable.brush);
                    B2.setBackgroundResource(R.drawable.brush_selected);
                    B3.setBackgroundResource(R.drawable.brush);
                    B4.setBackgroundResource(R.drawable.brush);
                    B5.setBackgroundResource(R.drawable.brush);
                    customizeDialog.dismiss();
                }
            });

            B1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    mPaint.setStrokeWidth(4);
                    defaultPaint.setStrokeWidth(4);
                    B1.setBackgroundResource(R.drawable.brush_selected);
                    B2.setBackgroundResource(R.drawable.brush);
                    B3.setBackgroundResource(R.drawable.brush);
                    B4.setBackgroundResource(R.drawable.brush);
                    B5.setBackgroundResource(R.drawable.brush);
                    customizeDialog.dismiss();
                }
            });

            ImageButton Blue = findViewById(R.id.Blue);
            Blue.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying defaultPaint back also drops any shader or color filter left by Full
                    // or Rubber, so the stroke is drawn in the plain color again; the same reset
                    // and copy runs in every color button.
                    mPaint.reset();
                    // apply the settings
                    mPaint.set(defaultPaint);
                    mPaint.setColor(Color.BLUE);

                }
            });
            ImageButton Red = findViewById(R.id.Red);
            Red.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPaint.reset();
                    // apply the settings
                    mPaint.set(defaultPaint);
                    mPaint.setColor(Color.MAGENTA);
                }
            });
            ImageButton Green = findViewById(R.id.Green);

            Green.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPaint.reset();
                    // apply the settings
                    mPaint.set(defaultPaint);
                    mPaint.setColor(Color.GREEN);

                }
            });

            ImageButton Yellow = findViewById(R.id.Yellow);
            Yellow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPaint.reset();
                    // apply the settings
                    mPaint.set(defaultPaint);
                    mPaint.setColor(Color.YELLOW);

                }
            });


            ImageButton Black = findViewById(R.id.Black);
            Black.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPaint.reset();
                    // apply the settings
                    mPaint.set(defaultPaint);
                    mPaint.setColor(Color.GRAY);

                }
            });

            ImageButton Maroon = findViewById(R.id.Maroon);
            Maroon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPaint.reset();
                    // apply the settings
                    mPaint.set(defaultPaint);
                    mPaint.setColor(Color.argb(255, 69, 0, 0));

                }
            });

            ImageButton Orange = findViewById(R.id.Orange);
            Orange.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPaint.reset();
                    // apply the settings
                    mPaint.set(defaultPaint);
                    mPaint.setColor(Color.argb(255, 218, 70, 0));

                }
            });

            ImageButton Violet = findViewById(R.id.Violet);
            Violet.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPaint.reset();
                    // apply the settings
                    mPaint.set(defaultPaint);
                    mPaint.setColor(Color.argb(255, 115, 49, 207));

                }
            });


            ImageButton All = findViewById(R.id.All);
            All.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches the brush to paint with the page's own pixels; a color button
                    // switches it back.
                    myView.Full();


                }
            });

            ImageButton Rubber = findViewById(R.id.Rubber);
            Rubber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like All but uses the rubber bitmap as the shader source.
                    myView.Rubber();

                }
            });

            ImageButton BRZ = findViewById(R.id.BRZ);
            ImageButton TRZ = findViewById(R.id.TRZ);
            ImageButton TLZ = findViewById(R.id.TLZ);
            ImageButton BLZ = findViewById(R.id.BLZ);

            TLZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping a quadrant that is not active makes it the active one and marks only
                    // that button; tapping the active one again returns to the whole page, so at
                    // most one quadrant is active.
                    if (ZoomIn != 1) {
                        BRZ.setBackgroundResource(R.drawable.zoombottomright);
                        BLZ.setBackgroundResource(R.drawable.zoombottomleft);
                        TLZ.setBackgroundResource(R.drawable.zoomontopleft);
                        TRZ.setBackgroundResource(R.drawable.zoomtopright);
                        ZoomIn = 1;
                        myView.invalidate();
                    } else {
                        TLZ.setBackgroundResource(R.drawable.zoomtopleft);
                        ZoomIn = 0;
                        myView.invalidate();

                    }


                }
            });
            TRZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ZoomIn != 2) {
                        BRZ.setBackgroundResource(R.drawable.zoombottomright);
                        BLZ.setBackgroundResource(R.drawable.zoombottomleft);
                        TLZ.setBackgroundResource(R.drawable.zoomtopleft);
                        TRZ.setBackgroundResource(R.drawable.zoomontopright);
                        ZoomIn = 2;
                        myView.invalidate();
                    } else {
                        TRZ.setBackgroundResource(R.drawable.zoomtopright);
                        ZoomIn = 0;
                        myView.invalidate();

                    }


                }
            });
            BLZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ZoomIn != 3) {
                        BRZ.setBackgroundResource(R.drawable.zoombottomright);
                        TLZ.setBackgroundResource(R.drawable.zoomtopleft);
                        TRZ.setBackgroundResource(R.drawable.zoomtopright);
                        BLZ.setBackgroundResource(R.drawable.zoomonbottomleft);
                        ZoomIn = 3;
                        myView.invalidate();
                    } else {
                        BLZ.setBackgroundResource(R.drawable.zoombottomleft);
                        ZoomIn = 0;
                        myView.invalidate();

                    }

                }
            });
            BRZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ZoomIn != 4) {
                        BLZ.setBackgroundResource(R.drawable.zoombottomleft);
                        TLZ.setBackgroundResource(R.drawable.zoomtopleft);
                        TRZ.setBackgroundResource(R.drawable.zoomtopright);
                        BRZ.setBackgroundResource(R.drawable.zoomonbottomright);
                        ZoomIn = 4;
                        myView.invalidate();
                    } else {
                        BRZ.setBackgroundResource(R.drawable.zoombottomright);
                        ZoomIn = 0;
                        myView.invalidate();

                    }

                }
            });


            // Saves and shares only when write permission is already granted; otherwise
            // startPermission asks for it and this tap saves nothing.
            ImageButton Mail = findViewById(R.id.Mail);
            Mail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean granted = startPermission();
                    if (granted) {
                        myView.saveAsPng();

                    }

                }
            });


            // Define the Ad View
            AdView av = findViewById(R.id.adView);

            // Load Ad, typically you would do this upon loading or creating your app.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // Loads a banner ad into the AdView from the paint layout each time onCreate runs.
            av.loadAd(adRequest);
        }
    }


    /**
     * Inner view that owns the bitmaps and the stroke path and reads mPaint and ZoomIn from the
     * activity on every draw and touch.
     */
    public class MyView extends View {

        /**
         * Smallest move in pixels along either axis that extends the path; smaller moves are
         * skipped.
         */
        private static final float TOUCH_TOLERANCE = 4;
        public float oldX = 0, oldY = 0;
        /**
         * Integer division runs first, so a 1920-pixel screen gives 1920 / 100 = 19, then 19 * 85
         * = 1615 rows, not 1632.
         */
        int EightyFivePercentScreenHeight = ((ScreenHeight / 100) * 85);
        /**
         * Page scaled to the drawing size and used as the shader source by Full.
         */
        Bitmap full = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), ColorPageForDrawing), ScreenWidth, EightyFivePercentScreenHeight, false);
        /**
         * Page scaled to the drawing size; Rubber paints with it and saveAsPng takes the alpha
         * mask from its red channel.
         */
        Bitmap rubber = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), PageForDrawing), ScreenWidth, EightyFivePercentScreenHeight, false);
        private Bitmap mBitmap;
        private Canvas mCanvas;
        private Path mPath;
        private Paint mBitmapPaint;
        Bitmap result, _scratch;

        /**
         * Both mBitmap and result end up as the scaled page; the mCanvas set last draws into
         * result, so committed strokes land there and mBitmap stays the bare page.
         */
        public MyView(Context c) {
            super(c);

            Configuration config = getResources().getConfiguration();
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mBitmap = Bitmap.createBitmap(400, 480, Bitmap.Config.ARGB_8888);
            } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mBitmap = Bitmap.createBitmap(ScreenWidth, EightyFivePercentScreenHeight, Bitmap.Config.ARGB_8888);
            }
            // The page, scaled to the full width and EightyFivePercentScreenHeight, is kept as the
            // background drawn under result.
            mBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), PageForDrawing), ScreenWidth, EightyFivePercentScreenHeight, false);
            mCanvas = new Canvas(mBitmap);

            mPath = new Path();
            mBitmapPaint = new Paint();

            // Replaced by the scaled page on the next line, so result starts as a copy of the page
            // at the drawing size.
            result = Bitmap.createBitmap(ScreenWidth, EightyFivePercentScreenHeight, Bitmap.Config.ARGB_8888);

            result = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), PageForDrawing), ScreenWidth, EightyFivePercentScreenHeight, false);
            // From here on touch_start and touch_up draw into result.
            mCanvas = new Canvas(result);
        }

        /**
         * The bitmaps keep the size derived from the screen statics; a change in view size does
         * not rescale them.
         */
        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);


        }

        /**
         * Draws in three layers: the bare page, the stroke still being drawn, then result with the
         * committed strokes.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            // Each zoom case scales by 2 and shifts so the chosen quadrant fills the view; with a
            // 1080-pixel width, case 2 maps canvas x 540 to screen x 0.
            switch (ZoomIn) {
                case 1: {
                    canvas.translate(0, 0);
                    canvas.scale(2, 2);
                }
                break;
                case 2: {
                    canvas.translate(-ScreenWidth, 0);
                    canvas.scale(2, 2);
                }
                break;
                case 3: {
                    // With ScreenHeight 1000 the shift is 982, so after scaling canvas y 491 lands
                    // at the view's top edge; onTouchEvent uses the same 98.2 percent offset to
                    // map touches back.
                    canvas.translate(0, -(int)((ScreenHeight * 98.2) / 100));
                    canvas.scale(2, 2);
                } break;
                case 4: {
                    canvas.translate(-ScreenWidth, -(int) ((ScreenHeight * 98.2) / 100));
                    canvas.scale(2, 2);
                }
                break;
            }
            // DARKEN keeps the darker value of each channel, so white parts of result do not cover
            // what is already on screen: white (255,255,255) over blue (0,0,255) stays blue.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
            canvas.drawPath(mPath, mPaint);


            Matrix originalMatrix = new Matrix();
            // An identity matrix places result at the canvas origin, right over the page bitmap of
            // the same size.
            canvas.drawBitmap(result, originalMatrix, mPaint);
            // Clears the mode again so that touch_start and touch_up, which run outside onDraw,
            // draw into result with normal blending.
            mPaint.setXfermode(null);

        }


        /**
         * With the shader each stroke pixel takes the color of the full bitmap at the same spot;
         * since result has the same size, a stroke lays the page's own pixels back down where it
         * passes, and the DST color filter leaves the shader's output as it is.
         */
        private final void Full() {
            mPaint.setShader(new BitmapShader(full, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            mPaint.setColorFilter(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.DST));
        }


        /**
         * Paints from the rubber bitmap the way Full paints from full.
         */
        private final void Rubber() {
            mPaint.setShader(new BitmapShader(rubber, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            mPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.DST));
        }


        /**
         * Writes a PNG to <external storage>/kids/<current millis>.png, then offers it through
         * ACTION_SEND. Any failure is logged under the "share" tag and shown in a toast.
         */
        public void saveAsPng() {


            try {
                // Masks the painted result with the scaled page before writing; see applyMask.
                Bitmap original = applyMask(result, rubber);

                // Each save gets a new name from the current time in milliseconds, so earlier
                // files are not overwritten.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/kids/" + System.currentTimeMillis() + ".png";
                File file = new File(path);
                File directory = file.getParentFile();
                // mkdirs returning false while the directory is still missing ends in the catch
                // below with a toast.
                if (!directory.exists() && !directory.mkdirs()) {
                    throw new IOException("Path to file could not be created.");
                }


                FileOutputStream stream = new FileOutputStream(file);
                try {
                    // PNG is lossless and Bitmap.compress ignores the quality value for it.
                    original.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                } finally {
                    // Closing in finally releases the file even when compress or flush throws.
                    stream.close();
                }
                file.setReadable(true, false);
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Needed because the intent may be started from a context that is not an Activity;
                // startActivity here resolves to the enclosing activity's method.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                // Without a chooser the system picks or asks for a handler; if none exists the
                // ActivityNotFoundException is caught below and reported in a toast.
                startActivity(intent);
            } catch (Exception e) {
                Log.d("share", "share 2.5 " + e);
                Toast.makeText(getContext(), R.string.share_failed, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Returns a mutable ARGB_8888 copy of original whose alpha comes from the mask's red
         * channel and whose color comes from original; both bitmaps must be at least ScreenWidth
         * by the 85 percent height or getPixel throws.
         */
        private Bitmap applyMask(Bitmap original, Bitmap mask) {
            Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
            // A page decoded from an opaque PNG has no alpha, and its copy would drop the mask.
            result.setHasAlpha(true);
            // Recomputed the same way as the field, so the loop covers exactly the bitmap size
            // MyView created.
            int EightyFivePercentScreenHeight = ((ScreenHeight / 100) * 85);
            // Here the black areas become transparent
            for (int x = 0; x < ScreenWidth; x++) {
                for (int y = 0; y < EightyFivePercentScreenHeight; y++) {
                    int maskPixel = mask.getPixel(x, y);
                    int originalPixel = original.getPixel(x, y);
                    // A mask pixel with red 0 gives alpha 0, red 255 gives full opacity and red
                    // 128 about half; the color channels are taken unchanged from original. This
                    // runs once per pixel on the calling thread, the click handler's, for example
                    // about 1.74 million times on a 1080 by 1615 bitmap.
                    result.setPixel(x, y, Color.argb(Color.red(maskPixel), Color.red(originalPixel), Color.green(originalPixel), Color.blue(originalPixel)));
                }
            }
            return result;
        }


        /**
         * Starts a new stroke at the touch point and records it as the last accepted point for
         * touch_move.
         */
        private void touch_start(float x, float y) {
            mPath.reset();
            mPath.moveTo(x, y);
            mCanvas.drawPath(mPath, mPaint);
            mX = x;
            mY = y;

            invalidate();
        }

        /**
         * Adds a quadratic curve whose control point is the last accepted point and whose end is
         * the midpoint to the new one, which smooths corners; for a last point (100,100) and a
         * touch at (110,104) the curve ends at (105,102). Skipped moves leave mX and mY as they
         * are, so small steps add up until one crosses the tolerance.
         */
        private void touch_move(float x, float y) {
            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;

            }


        }

        /**
         * Closes the gap from the last curve's midpoint to the last accepted point, then commits
         * the whole stroke into result.
         */
        private void touch_up() {
            mPath.lineTo(mX, mY);
            // commit the path to our offscreen
            mCanvas.drawPath(mPath, mPaint);
            // kill this so we don't double draw
            mPath.reset();

        }


        /**
         * Last accepted touch point, in page coordinates after the zoom mapping.
         */
        private float mX, mY;

        /**
         * Turns the screen touch into page coordinates for the active zoom, then passes it to the
         * stroke methods.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float tx = 0;
            float ty = 0;
            switch (ZoomIn) {
                case 1: {
                    tx = event.getX() / 2;
                    ty = event.getY() / 2;

                }
                break;
                case 2: {
                    // Inverts onDraw's shift and scale: with ScreenWidth 1080 a touch at x 0 maps
                    // to (1080 + 0) / 2 = 540, the left edge of the right half.
                    tx = (ScreenWidth + (event.getX())) / 2;
                    ty = (event.getY()) / 2;
                }
                break;
                case 3: {

                    tx = (event.getX()) / 2;
                    // With ScreenHeight 1000 a touch at y 0 maps to (982 + 0) / 2 = 491, matching
                    // the row that onDraw puts at the top.
                    ty = (float)((((ScreenHeight * 98.2) / 100) + (event.getY())) / 2);
                }
                break;
                case 4: {
                    tx = (ScreenWidth + (event.getX())) / 2;
                    ty = (float)((((ScreenHeight * 98.2) / 100) + (event.getY())) / 2);
                }
                break;
                default: {
                    tx = event.getX();
                    ty = event.getY();
                }
                break;
            }
            // Other actions, such as cancel, do not change the path.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(tx, ty);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(tx, ty);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    invalidate();
                    break;
            }
            // Returning true for every event keeps the move and up events of the gesture coming to
            // this view after the down.
            return true;
        }


    }


    private static File APP_FILE_PATH = new File("/sdcard/ColorBookAlphabets");
    /**
     * Request code passed to requestPermissions; a result callback can tell the storage request
     * apart by this value.
     */
    public static int PERMISSIONS_REQUEST_ACCESS = 1;

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts the
     * system request and returns false right away without waiting for the answer. Both request
     * branches send the same request and differ only in the log line.
     */
    public boolean startPermission() {
        //DIALOG  for permission on write external storag
        mActivity = FingerPaint.this;
        Log.d("share", "share write 4 ");
        if ((ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            Log.d("share", "share write 5 ");
            if ((ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                Log.d("share", "share write 6 ");
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_ACCESS);
            } else {
                Log.d("share", "share write 7 ");
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_ACCESS);
            }

            Log.d("share", "share write 8 ");
            return false;
        } else {
            Log.d("share", "share write 9 ");
            return true;
        }


    }

    /**
     * Set on each startPermission call and used as the context for the permission checks and
     * requests.
     */
    private Activity mActivity;

    public void restart() {
        // Runs the whole setup again: a fresh paint layout with a new MyView, and every listener
        // set again.
        this.onCreate(null);
    }
    public MyView myView;

}
