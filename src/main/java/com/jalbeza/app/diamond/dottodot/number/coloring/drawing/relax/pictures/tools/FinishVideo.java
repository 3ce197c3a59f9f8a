/*
 * Runnable that passes the chosen sharing targets to the Android event listener's MP4 conversion.
 * prepare sets the targets, so it must come before run; otherwise both flags keep the false set by
 * the constructor. finalize only logs when the instance is collected.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools;

import com.badlogic.gdx.Gdx;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenManager;

public class FinishVideo implements Runnable {

    private boolean shareToInstagram;
    private boolean shareToFacebook;

    public FinishVideo(){
        super();
        this.shareToFacebook = false;
        this.shareToInstagram = false;
    }

    @Override
    protected void finalize () throws Throwable {

        super.finalize();
        Gdx.app.log("check finalize: "," video thread ended");
    }

    public void prepare(boolean toFacebook,boolean toInstagram){
        this.shareToFacebook = toFacebook;
        this.shareToInstagram = toInstagram;
    }

    @Override
    public void run() {
        saveVideo();

    }

    public void saveVideo(){

        ScreenManager.getInstance().getAndroidEventListener().convertToMP4(shareToFacebook,shareToInstagram);

    }

}
