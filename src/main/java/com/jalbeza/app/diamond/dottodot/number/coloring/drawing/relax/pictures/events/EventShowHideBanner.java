/*
 * Event stating whether a banner should show and whether it sits at the bottom. Both flags are set
 * together at construction but can be changed separately.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventShowHideBanner {

    private boolean show;
    private boolean isBannerBottom;

    public EventShowHideBanner(boolean show, boolean isBannerBottom) {
        this.show = show;
        this.isBannerBottom = isBannerBottom;
    }

    public boolean isBannerBottom() {
        return isBannerBottom;
    }

    public boolean isShow() {
        return show;
    }

    public void setBannerBottom(boolean bannerBottom) {
        isBannerBottom = bannerBottom;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
