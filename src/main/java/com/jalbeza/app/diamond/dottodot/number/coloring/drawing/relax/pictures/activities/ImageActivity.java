/*
 * Starts the camera or the picker from onCreate and answers in onActivityResult. The target file
 * is chosen up front, so both paths end with an image at photoFile. That path is written to
 * preferences and to the result intent.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a camera picture (extra "photo") or picks an image (extra "gallery"), keeps it under
 * PHOTO_DIRECTORY and returns its path under the PhotoPathPrefs extra; a cancel returns cancelled.
 */
public class ImageActivity extends Activity implements Const {

    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lives under the app's external files directory; mkdirs does nothing if the directory
        // already exists.
        File directory = new File(getExternalFilesDir(null), PHOTO_DIRECTORY);
        directory.mkdirs();
        // The name carries the current time in milliseconds, so each run of the activity writes a
        // new file.
        photoFile = new File(directory, "photo_" + System.currentTimeMillis() + ".jpg");

        if (getIntent().getBooleanExtra("photo", false)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes its image straight into photoFile, so a TAKE_PHOTO result needs no
            // copying.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(intent, TAKE_PHOTO);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, SELECT_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, for either request, ends the activity as cancelled.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == SELECT_PHOTO) {
            // A picked image comes back as a content Uri; its bytes are copied into photoFile in
            // 8192-byte chunks until read returns -1.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(photoFile)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // A failed copy is reported as a cancel, not as an error.
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        // The path is kept in preferences under the same key as the result extra.
        Preferences.putString(this, PhotoPathPrefs, photoFile.getPath());
        setResult(RESULT_OK, new Intent().putExtra(PhotoPathPrefs, photoFile.getPath()));
        finish();
    }
}
