/*
 * Shows a full-screen, swipeable gallery of 62 drawable images with a zoom-out page transition and
 * a banner ad, and acts on whichever image is on screen. The page listener writes the current
 * position into indexOfImage, and the floating option buttons read it to either set that image as
 * the wallpaper, followed by an interstitial ad, or save it as a JPEG and open a share chooser.
 * The back button closes the navigation drawer before leaving the activity.
 */
package com.zero.zerocell.jokerhdwallpapers;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ToxicBakery.viewpager.transforms.ZoomOutTranformer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.joaquimley.faboptions.FabOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private InterstitialAd interstitialAd;
    /**
     * Array order is the page order, so a pager position can be used directly as an index here.
     */
    private int MyImages[]={R.drawable.el1,R.drawable.el2,R.drawable.el3,R.drawable.el4,R.drawable.el5,R.drawable.el6,R.drawable.el7,R.drawable.el8,R.drawable.el9,R.drawable.el10,
            R.drawable.el11,R.drawable.el12,R.drawable.el13,R.drawable.el14,R.drawable.el15,R.drawable.el16,R.drawable.el17,R.drawable.el18,R.drawable.el19,R.drawable.el20
    ,R.drawable.el21,R.drawable.el22,R.drawable.el23,R.drawable.el24,R.drawable.el25,R.drawable.el26,R.drawable.el27,R.drawable.el28,R.drawable.el29,R.drawable.el30
    ,R.drawable.el31,R.drawable.el32,R.drawable.el33,R.drawable.el34,R.drawable.el35,R.drawable.el36,R.drawable.el37,R.drawable.el38,R.drawable.el39,R.drawable.el40
    ,R.drawable.el41,R.drawable.el42,R.drawable.el43,R.drawable.el44,R.drawable.el45,R.drawable.el46,R.drawable.el47,R.drawable.el48
    ,R.drawable.el49,R.drawable.el50,R.drawable.el51,R.drawable.el52,R.drawable.el53,R.drawable.el54,R.drawable.el55,R.drawable.el56,R.drawable.el57,R.drawable.el58
    ,R.drawable.el59,R.drawable.el60,R.drawable.el61,R.drawable.el62};
    /**
     * Last position reported by MyPageChangeListener. Starting at 0 matches the first page, so an
     * action taken before any swipe uses el1.
     */
    private int indexOfImage=0;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_OPTIONS_PANEL);
        setContentView(R.layout.activity_main);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        FabOptions fabOptions=findViewById(R.id.fab);
        fabOptions.setButtonsMenu(R.menu.your_fab_buttons);
        fabOptions.setFabColor(R.color.colorPrimary);
        fabOptions.setOnClickListener(this);
        ViewPager viewPager=findViewById(R.id.ViewPager);
        // The adapter gets the same array, so page n shows MyImages[n]. That is what keeps
        // indexOfImage pointing at the visible image.
        viewPager.setAdapter(new ImageAdapter(this,MyImages));
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
        viewPager.setPageTransformer(true,new ZoomOutTranformer());

    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()){

            case R.id.faboptions_favorite:
                try {
                    WallpaperManager wm=WallpaperManager.getInstance(getApplicationContext());
                    // If setResource throws IOException, control jumps to the catch, skipping both
                    // the confirmation and the ad.
                    wm.setResource(MyImages[indexOfImage]);
                    Snackbar.make(view, "Wallpaper Applied to Homescreen!!", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    // A fresh interstitial is built on each successful apply. The listener below
                    // shows it as soon as it finishes loading.
                    interstitialAd=new InterstitialAd(getApplicationContext());
                    interstitialAd.setAdUnitId(getString(R.string.ins));
                    AdRequest adRequest=new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                    interstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdLoaded() {
                            if(interstitialAd.isLoaded()){
                                interstitialAd.show();
                            }
                            super.onAdLoaded();
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }


                break;
            case R.id.faboptions_textsms:
                // Re-decodes the current drawable into a full bitmap so it can be compressed to a
                // file.
                Bitmap bitmap= BitmapFactory.decodeResource(getResources(),MyImages[indexOfImage]);
                String path= Environment.getExternalStorageDirectory().getAbsolutePath()+"/JokerWallpapers/";
                File dir=new File(path);
                dir.mkdirs();
                // The file name is fixed, so each share overwrites the file written by the
                // previous one.
                File file=new File(dir,"Joker"+".JPEG");
                OutputStream outputStream= null;
                try {
                    outputStream = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Leaving the switch here means no share intent is sent when the file could
                    // not be written.
                    break;
                }
                Intent i=new Intent(Intent.ACTION_SEND);
                i.setType("image/jpeg");
                // Passes a file-scheme Uri for the saved image as the attachment.
                i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                startActivity(Intent.createChooser(i,"Share Image Using"));

                break;
        }

    }
    private class MyPageChangeListener extends ViewPager.SimpleOnPageChangeListener{
        @Override
        public void onPageSelected(int position) {
            // Invoked on each page change, so onClick always acts on the most recently selected
            // page.
            indexOfImage=position;
        }
    }
    @Override
    public void onBackPressed() {

        // An open drawer takes the first back press. Only when it is closed does the default
        // behaviour run.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }



}
