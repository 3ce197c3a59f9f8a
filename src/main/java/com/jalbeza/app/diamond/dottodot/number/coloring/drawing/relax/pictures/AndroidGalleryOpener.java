/*
 * Launches ImageActivity for a camera shot or a gallery pick through the given activity's
 * startActivityForResult, and holds whatever image path the caller later passes to setImageResult,
 * so getSelectedFilePath returns null until that call.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import android.app.Activity;
import android.content.Intent;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities.ImageActivity;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces.AndroidImageOpener;

public class AndroidGalleryOpener implements AndroidImageOpener, Const {

	private String currentImagePath;
	Activity activity;

	public AndroidGalleryOpener(Activity activity) {
		this.activity = activity;
	}

	public String getSelectedFilePath() {
		return currentImagePath;
	}

	@Override
	public void selectPhotoFromCamera() {
		Intent intent = new Intent(this.activity, ImageActivity.class);
		intent.putExtra("photo", true);
		// This request code (666 here, 333 for the gallery) is what the activity's
		// onActivityResult receives, so the two launches can be told apart there.
		this.activity.startActivityForResult(intent, PHOTO_TAKEN);
	}

	@Override
	public void selectPhotoFromGallery() {
		Intent intent = new Intent(this.activity, ImageActivity.class);
		intent.putExtra("gallery", true);
		this.activity.startActivityForResult(intent, PHOTO_SELECTED);
	}

	public void setImageResult(String currentImagePath) {
		this.currentImagePath = currentImagePath;
	}
}
