/*
 * Shows a list of saved entries as clickable rows, each an image with an optional label, stacked
 * one per line on a pale translucent blue rectangle. initWindow builds that rectangle from the
 * window's own width and height. Rows are added to this actor directly rather than through
 * getWindow(). A click flashes the row and then notifies that row's listener.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomLabel;

public class LoadSavedWindow extends AbstractWindow {

	public LoadSavedWindow (Assets assets, Stage stage, Skin skin, float x, float y, float w, float h) {
		super(assets, stage, skin, Align.center, "", x, y, w, h);
	}

	public void addButton (String textureName, CustomLabel label, int align, final WindowEventListener windowEventListener) {
		// Wrapping the image and label in one Table makes the whole row a single click target.
		final Table row = new Table();
		row.add(new Image(assets.getTextureDrawable(textureName))).top();
		// A null label gives a row with only the image.
		if (label != null) {
			row.add(label).padLeft(20);
		}
		row.align(align);
		row.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (windowEventListener != null) {
					row.addAction(Actions.sequence(
							Actions.alpha(0.5f, 0.12f, Interpolation.fade),
							Actions.alpha(1f, 0.12f, Interpolation.fade),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									windowEventListener.windowButtonClicked();
								}
							})));
				}
			}
		});
		// A new row is started before every entry, so entries stack top to bottom.
		row().align(Align.top);
		add(row).pad(5).align(align).expandX().fill();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public void initWindow() {
		super.initWindow();
		// A corner radius of 0 gives a plain rectangle; width and height are truncated to whole
		// pixels, and alpha 0.2 leaves the background mostly see-through.
		Pixmap pixmap = Assets.getPixmapRoundedRectangle((int)this.width, (int)this.height,0, Color.rgba8888(new Color(0.06667f, 0.29412f, 0.76078f, 0.2f)));
		this.background(new TextureRegionDrawable(new TextureRegion(new Texture(pixmap))));

		// Safe to free here because the Texture already holds the pixel data.
		pixmap.dispose();

		this.align(Align.center);

	}

	@Override
	public void setVisibleWindow(boolean visible) {
		// The alpha is zeroed first so the 0.4 second fade-in always starts from fully
		// transparent.
		addAction(Actions.fadeOut(0));
		addAction(Actions.visible(visible));
		if (visible) {
			addAction(Actions.fadeIn(0.4f));
		} else {
			addAction(Actions.fadeOut(0.4f));
		}
	}
}
