// Stand-in for Google's ad listener: no ad loads to call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
