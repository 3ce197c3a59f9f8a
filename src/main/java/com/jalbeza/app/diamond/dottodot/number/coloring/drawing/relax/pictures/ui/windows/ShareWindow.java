/*
 * Shows a list of share options on a white rounded panel whose size comes from the constructor's
 * width and height. Each option is a left-aligned row of icon and label that flashes on click and
 * then calls its listener. initWindow must run before rows are added so the panel and window size
 * are in place.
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

public class ShareWindow extends AbstractWindow {

	private Stage stage;
	public ShareWindow (Assets assets, Stage stage, Skin skin, int align, String text, float x, float y, float w, float h) {
		super(assets, stage, skin, align, text, x, y, w, h);

		this.stage = stage;
	}

	public void addButton (String textureName, CustomLabel label, final WindowEventListener windowEventListener) {
		final Table row = new Table();
		// The icon sits at the left of the row; there is no null check on the label, so every row
		// is expected to have one.
		row.add(new Image(assets.getTextureDrawable(textureName))).left();
		// The label stretches vertically so it is as tall as the icon beside it.
		row.add(label).padLeft(20).expandY().fillY();
		row.align(Align.left);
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
		// Each entry starts a new row with 4 px padding and 20 px below, which spaces the options
		// apart.
		getWindow().row().pad(4).padBottom(20).align(Align.left);
		getWindow().add(row).align(Align.left);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public void initWindow() {
		super.initWindow();

		// A corner radius of 30 rounds the panel; the colour is opaque white.
		Pixmap pixmap = Assets.getPixmapRoundedRectangle((int)this.width,(int)this.height,30,Color.rgba8888(new Color(1f, 1f, 1f, 1f)));
		getWindow().background(new TextureRegionDrawable(new TextureRegion(new Texture(pixmap))));
		pixmap.dispose();

		// The window takes the pixmap's truncated whole-pixel size; for example, a width of 500.7
		// becomes 500.
		getWindow().setSize(getWindow().getBackground().getMinWidth(), getWindow().getBackground().getMinHeight());

	}

	@Override
	public void setVisibleWindow(boolean visible) {
		// The alpha is zeroed first so the fade-in always starts from fully transparent.
		addAction(Actions.fadeOut(0));
		addAction(Actions.visible(visible));
		if (visible) {
			addAction(Actions.fadeIn(0.4f));
		} else {
			addAction(Actions.fadeOut(0.4f));
		}
	}

}
