/*
 * Event carrying a photo path plus four independent boolean choices about sharing it and about
 * showing a gallery dialog. The class enforces no combination among the flags. Every field can be
 * changed after construction through its setter.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventShareImage {

    private String photoPath;
    private boolean share;
    private boolean fbShare;
    private boolean instagramShare;
    private boolean showOpenGalleryDialog;

    /**
     * Arguments follow field order: path, share, fbShare, instagramShare, then the gallery dialog
     * flag. The four booleans are easy to misplace because the compiler cannot tell them apart.
     */
    public EventShareImage(String photoPath, boolean share, boolean fbShare, boolean instagramShare,
                           boolean showOpenGalleryDialog) {
        this.photoPath = photoPath;
        this.share = share;
        this.fbShare = fbShare;
        this.instagramShare = instagramShare;
        this.showOpenGalleryDialog = showOpenGalleryDialog;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public boolean isFbShare() {
        return fbShare;
    }

    public boolean isInstagramShare() {
        return instagramShare;
    }

    public boolean isShare() {
        return share;
    }

    public boolean isShowOpenGalleryDialog() {
        return showOpenGalleryDialog;
    }

    public void setFbShare(boolean fbShare) {
        this.fbShare = fbShare;
    }

    public void setInstagramShare(boolean instagramShare) {
        this.instagramShare = instagramShare;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setShowOpenGalleryDialog(boolean showOpenGalleryDialog) {
        this.showOpenGalleryDialog = showOpenGalleryDialog;
    }
}
