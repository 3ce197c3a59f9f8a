/*
 * Builds a settings menu: a vertical column of buttons over the but01_box texture, with the window
 * sized to that texture. Buttons come in three forms: built from up and down textures, ready-made,
 * or a ToolsImageButton whose enabled state is checked on each click. Enabled clicks flash the
 * button and then call the listener. A click on a disabled tool button instead reports the refused
 * click and shows a toast on the stage kept by the constructor.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.Actors;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.ToolsImageButton;

public class SettingsWindow extends AbstractWindow {

	/**
	 * Kept so the disabled-button path can put its toast on the stage.
	 */
	private Stage stage;
	public SettingsWindow (Assets assets, Stage stage, Skin skin, int align, String text, float x, float y, float w, float h) {
		super(assets, stage, skin, align, text, x, y, w, h);
		this.stage = stage;
	}

	public void addButton(String upName, String downName, final WindowEventListener windowEventListener) {
		// The second drawable is the pressed image, so the button changes look while held down.
		final ImageButton btn = new ImageButton(assets.getTextureDrawable(upName), assets.getTextureDrawable(downName));
		btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (windowEventListener != null) {
					btn.addAction(Actions.sequence(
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
		// Each button opens a new row, so buttons stack vertically.
		getWindow().row().align(Align.top);
		getWindow().add(btn).pad(5).align(align).expandX().fill();

	}

	public void addButton(ImageButton imageButton) {
		getWindow().row().align(Align.top);
		getWindow().add(imageButton).pad(5).align(align).expandX().fill();
	}

	public void addButton(ToolsImageButton imageButton,final WindowEventListener windowEventListener) {
		imageButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (windowEventListener != null) {
					// Enabled state is read at click time, not when the button is added, so
					// changing it later changes what a click does.
					if (imageButton.isEnabled()) {

						imageButton.addAction(Actions.sequence(
								Actions.alpha(0.5f, 0.12f, Interpolation.fade),
								Actions.alpha(1f, 0.12f, Interpolation.fade),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										windowEventListener.windowButtonClicked();
									}
								})));
					} else {
						// No flash here: the listener is told at once, and a fixed three-second
						// toast appears on top of the stage.
						windowEventListener.windowDisabledButtonClicked();
						stage.addActor(Actors.topToast("You have to finish your work",3f, skin));
					}

				}
			}
		});

		// Unlike the other forms, this one fills only horizontally and keeps the cell's default
		// alignment.
		getWindow().row();
		getWindow().add(imageButton).pad(5).expandX().fillX();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public void initWindow() {
		super.initWindow();
		getWindow().background(assets.getTextureDrawable("ui/settings/but01_box.png"));
		// The window takes the background image's pixel size, so its layout follows that texture.
		getWindow().setSize(getWindow().getBackground().getMinWidth(), getWindow().getBackground().getMinHeight());
	}

	@Override
	public void setVisibleWindow(boolean visible) {
		addAction(Actions.fadeOut(0));
		addAction(Actions.visible(visible));
		if (visible) {
			addAction(Actions.fadeIn(0.4f));
		} else {
			addAction(Actions.fadeOut(0.4f));
		}
	}
}
