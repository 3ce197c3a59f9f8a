/*
 * Builds a brush picker: a strip of brush buttons that scrolls sideways, on a solid lilac
 * background, with an arrow image on each side. initWindow creates the background, the button
 * table inside a ScrollPane, and both arrows hidden. addButton appends to that table and reveals
 * the arrows once the list grows past five entries, so initWindow must run before the first
 * addButton, while buttonsTable and the arrows are still null. setVisibleWindow fades the whole
 * window in or out.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.BrushImageButton;

public class BrushListWindow extends AbstractWindow {
	private Table buttonsTable;
	private Skin scrollPaneSkin;
	/**
	 * Counts every addButton call; it only grows, so once the arrows appear they stay visible.
	 */
	private int colors_counter = 0;
	private Image leftImage, rightImage;

	public BrushListWindow(Assets assets, Stage stage, Skin skin, int align) {
		super(assets, stage, skin, align, "", 0, 0, 720, 150);
	}

	public void addButton(BrushImageButton imageButton) {
		// Incremented before the check, so the arrows appear on the sixth button; after five
		// buttons they are still hidden.
		colors_counter++;
		// Show the scroll arrows once the list no longer fits
		if (colors_counter > 5) {
			leftImage.setVisible(true);
			rightImage.setVisible(true);
		}

		// No row() is started, so all buttons share one table row, and that row is what the
		// ScrollPane scrolls sideways.
		buttonsTable.add(imageButton).pad(5).align(align).expandX().fill();
	}

	public void update(float delta) {

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public void initWindow() {
		super.initWindow();
		Pixmap pixmap = new Pixmap(100, 100, Pixmap.Format.RGBA8888);
		pixmap.setColor(0.71373f, 0.64706f, 0.98824f, 1f);
		pixmap.fill();
		Drawable drawable = new TextureRegionDrawable(new Texture(pixmap));
		// The Texture holds its own copy of the pixels, so the Pixmap can be freed right after the
		// Texture is built.
		pixmap.dispose();

		getWindow().setBackground(drawable);

		buttonsTable = new Table(skin);
		// Initialize the scroll pane style
		scrollPaneSkin = createScrollPaneStyle();

		ScrollPane scrollPane = new ScrollPane(buttonsTable, scrollPaneSkin);
		// The first argument is the x axis, so horizontal scrolling stays on and vertical
		// scrolling is off.
		scrollPane.setScrollingDisabled(false, true);
		scrollPane.invalidate();

		getWindow().setSize(720, 100);

		leftImage = new Image(assets.getTextureDrawable("ui/painter_screen/kolory_lewo.png"));
		rightImage = new Image(assets.getTextureDrawable("ui/painter_screen/kolory_prawo.png"));

		leftImage.setVisible(false);
		rightImage.setVisible(false);

		// Adding the cells in this order puts the arrows on either side of the scroll pane in one
		// row.
		getWindow().add(leftImage);
		getWindow().add(scrollPane);
		getWindow().add(rightImage);
	}

	@Override
	public void setVisibleWindow(boolean visible) {
		// Actions added separately run side by side, not in sequence: alpha drops to zero and
		// visibility switches in the first frame, and only then does the 0.4 second fade run from
		// that zero.
		addAction(Actions.fadeOut(0));
		addAction(Actions.visible(visible));
		if (visible) {
			addAction(Actions.fadeIn(0.4f));
		} else {
			addAction(Actions.fadeOut(0.4f));
		}
	}

}
