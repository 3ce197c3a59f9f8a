/*
 * Builds and manages one fixed-size, non-movable scene2d Window that starts hidden on the stage,
 * in one of two layouts. The first is a rounded-rectangle panel with an optional label above a
 * scroll pane. The second is a dialog whose background is an image asset and whose content is a
 * centred buttons table. The add methods then append clickable rows to the window itself, to the
 * scroll pane's inner table or to the buttons table, so each one needs the layout that created its
 * target table. Most rows flash their alpha down and back before calling a WindowEventListener.
 * Visibility changes go through scene2d actions, and dispose empties the window and detaches it
 * from the stage.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.FontFactory;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenManager;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools.AnimationDrawable;

import java.util.Locale;

import static com.badlogic.gdx.math.Interpolation.fade;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Wraps a Window rather than extending it; getWindow and getActor both return that same instance.
 */
public class CustomWindow {

    /**
     * Kept so addButtonWithIcon and the disabled-button toast can build their widgets.
     */
    private Skin skin;
    private Stage stage;
    private Assets assets;
    private Window window;
    /**
     * Size and position come from the constructor and are applied once during init. setHeight
     * later changes only the window, so these fields keep their first values, while getWidth and
     * getHeight report the window.
     */
    private float width;
    private float height;
    private float x;
    private float y;
    /**
     * Created only by the dialog layout, so it stays null in the label-and-scroll layout;
     * addRowToTable and addImage need it.
     */
    private Table buttonsTable;
    /**
     * Package-visible row under construction: callers fill it, then addRowToTable moves it into
     * buttonsTable and starts a new one.
     */
    Table tmpTable = new Table();
    /**
     * Inner table of the scroll pane, set only by initWindow; both addAnimatedButton overloads and
     * the indexed addCustomButton add into it.
     */
    private Table tableScroll;
    /**
     * Supplied from outside through setChangeRow; changeButton refills it in place.
     */
    private Table changeRow;
    /**
     * Read when the close button is clicked, so it can be set or replaced after construction.
     */
    private WindowEventListener exitBtnListener;


    /**
     * Builds the label-and-scroll layout: align is used as an Align bitmask, and textLabel, when
     * non-null, becomes a label cell in the first row.
     */
    public CustomWindow(Assets assets, Stage stage, Skin skin, int align, String textLabel, float x, float y, float width, float height) {
        this.stage = stage;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.assets = assets;
        this.skin = skin;
        // Passing null as the close-button asset always takes the align branch of initWindow, so
        // the close-button branch is never used from here.
        initWindow(skin, align, textLabel, null);
    }

    /**
     * Builds the dialog layout: icon names the texture asset drawn as the whole window background.
     * This layout has no scroll pane, so tableScroll stays null.
     */
    public CustomWindow(Assets assets, Stage stage, Skin skin, String icon, String title, float x, float y, float width, float height) {
        this.stage = stage;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.assets = assets;
        this.skin = skin;

        initDialogWindow(this.skin, icon);
    }

    private void initDialogWindow(Skin skin, String icon) {
        window = new Window("", skin);
        window.setMovable(false);

        window.background(assets.getTextureDrawable(icon));
        window.align(Align.center);

        // Single content row; addImage and addRowToTable fill it later.
        buttonsTable = new Table();

        window.row();
        window.add(buttonsTable);
        // Size and position are applied after the content cells exist, then the window joins the
        // stage hidden, so it shows only after setVisibleWindow(true).
        window.invalidate();
        window.setWidth(width);
        window.setHeight(height);
        window.setX(x);
        window.setY(y);
        stage.addActor(window);
        window.setVisible(false);
    }

    private void initWindow(Skin skin, int align, String textLabel, String closeButton) {
        window = new Window("", skin);
        window.setMovable(false);

        // The background is a rounded rectangle at the window's size truncated to whole pixels, so
        // a width of 300.7 gives a 300-pixel-wide pixmap. Its colour matches the scroll pane
        // background built by createScrollPaneStyle.
        Pixmap pixmap = Assets.getPixmapRoundedRectangle((int)width, (int)height, 9, Color.rgba8888(new Color(0.25098f, 0.08627f, 0.29412f, 1)));
        window.background(new TextureRegionDrawable(new TextureRegion(new Texture(pixmap))));
        // Safe to release here because the Texture has already taken the pixel data on creation.
        pixmap.dispose();

        tableScroll = new Table();
        // createScrollPaneStyle returns a Skin holding a "default" ScrollPaneStyle, which this
        // ScrollPane constructor looks up by that name.
        ScrollPane scrolling = new ScrollPane(tableScroll, createScrollPaneStyle());

        // With a close button the window is top-aligned and the button fills the first row;
        // otherwise the align value is used as an Align constant.
        if (closeButton != null) {
            window.align(Align.top);

            final ImageButton closeBtn = new ImageButton(assets.getTextureDrawable(closeButton));
            closeBtn.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // Hides the window directly rather than through an action, so isWindowVisible
                    // reports false at once.
                    window.setVisible(false);

                    if (exitBtnListener != null) {
                        exitBtnListener.windowButtonClicked();
                    }
                }
            });
            closeBtn.align(Align.right);

            window.add(closeBtn).fillX();
            window.row();
        } else {
            // align is an Align bitmask; only topLeft, left and right also add fixed insets.
            window.align(align);

            if (Align.topLeft == align) {
                window.padLeft(20).padTop(10);
            }

            if (Align.left == align) {
                window.padLeft(20);
            }

            if (Align.right == align) {
                window.padRight(10);
            }

            if (textLabel != null) {
                CustomLabel label = new CustomLabel(textLabel, skin);
                window.add(label).padBottom(10);
            }

            // A non-empty label pushes the scroll pane onto a new left-aligned row below it. With
            // a null label the scroll pane shares the first row alone. With an empty label it sits
            // next to an empty label cell.
            if (null != textLabel && !textLabel.equals("")) {
                window.row().pad(2).align(Align.left);
                window.add(scrolling);
            } else {
                window.add(scrolling);
            }
        }

        window.invalidate();
        window.setWidth(width);
        window.setHeight(height);
        window.setX(x);
        window.setY(y);
        stage.addActor(window);
        window.setVisible(false);
    }

    /**
     * Builds a centred dialog with a wrapped prompt above Yes and No buttons whose text depends on
     * the device language. Both listeners are called without a null check, so both must be
     * non-null.
     */
    private void initWindowAdRewards(Skin skin, int padding, final WindowEventListener btnYesListener, final WindowEventListener btnNoListener) {
        window = new Window("", skin);
        window.setMovable(false);

        Pixmap pixmap = Assets.getPixmapRoundedRectangle((int) width, (int) height, 9, Color.rgba8888(new Color(0.25098f, 0.08627f, 0.29412f, 1)));
        window.background(new TextureRegionDrawable(new TextureRegion(new Texture(pixmap))));
        pixmap.dispose();

        window.align(Align.center);

        buttonsTable = new Table();

        // The device language code is used for both the language and the country of the Locale;
        // only getLanguage is compared below. Any code other than ru, pl, de, fr, es or it falls
        // through to English.
        String devLang = ScreenManager.getInstance().getAndroidEventListener().getDeviceLocale();
        Locale locale = new Locale(devLang, devLang.toUpperCase());

        // Registers the shared font under this name; a repeat call replaces the earlier entry of
        // the same name and type.
        skin.add("adreward-dialog", FontFactory.getInstance().getFont(), BitmapFont.class);

        CustomLabel txtLabel = null;
        Label btnYesLabel = null;
        Label btnNoLabel = null;

        // Each language sets its own prompt text and font scale, for example 0.8 for ru and 0.9
        // for pl. The button labels stay at scale 1.
        if (locale.getLanguage().equals("ru")) {
            txtLabel = new CustomLabel("Посмотрите видео, чтобы разблокировать изображение.", skin, "adreward-dialog", "dialog").setFontScaleCustom(0.8f);
            btnYesLabel = new CustomLabel("да", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
            btnNoLabel = new CustomLabel("нет", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
        } else if (locale.getLanguage().equals("pl")) {
            txtLabel = new CustomLabel("Obejrzyj wideo aby odblokować obrazek.", skin, "adreward-dialog", "dialog").setFontScaleCustom(0.9f);
            btnYesLabel = new CustomLabel("Tak", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
            btnNoLabel = new CustomLabel("Nie", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
        } else if (locale.getLanguage().equals("de")) {
            txtLabel = new CustomLabel("Video ansehen, um das Bild freizuschalten.", skin, "adreward-dialog", "dialog").setFontScaleCustom(1f);
            btnYesLabel = new CustomLabel("Ja", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
            btnNoLabel = new CustomLabel("Nein", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
        } else if (locale.getLanguage().equals("fr")) {
            txtLabel = new CustomLabel("Regarder la vidéo pour déverrouiller l'image.", skin, "adreward-dialog", "dialog").setFontScaleCustom(1f);
            btnYesLabel = new CustomLabel("Oui", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
            btnNoLabel = new CustomLabel("Non", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
        } else if (locale.getLanguage().equals("es")) {
            txtLabel = new CustomLabel("Mire el video para desbloquear la imagen.", skin, "adreward-dialog", "dialog").setFontScaleCustom(1f);
            btnYesLabel = new CustomLabel("Sí", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
            btnNoLabel = new CustomLabel("No", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
        } else if (locale.getLanguage().equals("it")) {
            txtLabel = new CustomLabel("Guarda il video per sbloccare l'immagine.", skin, "adreward-dialog", "dialog").setFontScaleCustom(1f);
            btnYesLabel = new CustomLabel("sì", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
            btnNoLabel = new CustomLabel("No", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
        } else {
            txtLabel = new CustomLabel("Watch video to unlock picture.", skin, "adreward-dialog", "dialog").setFontScaleCustom(1f);
            btnYesLabel = new CustomLabel("Yes", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
            btnNoLabel = new CustomLabel("No", skin, "adreward-dialog", "white").setFontScaleCustom(1f);
        }
        // Wrapping at the window width lets longer translations break into several centred lines
        // instead of widening the dialog.
        txtLabel.setAlignment(Align.center);
        txtLabel.setLabelWidth((int) width);
        txtLabel.setWrap(true);

        Table tableLabel = new Table();
        // The cell is 10 units narrower than the window, so wrapped text keeps a small margin.
        tableLabel.add(txtLabel).width(width - 10).center();

        Table tableYesBtn = new Table();
        tableYesBtn.setBackground(assets.getTextureDrawable("ui/dialogs/addreward_button.png"));
        tableYesBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                btnYesListener.windowButtonClicked();
            }
        });
        btnYesLabel.setAlignment(Align.center);
        // expand and fill stretch the label over the whole button background so the text stays
        // centred on it.
        tableYesBtn.add(btnYesLabel).expand().fill();

        Table tableNoBtn = new Table();
        tableNoBtn.setBackground(assets.getTextureDrawable("ui/dialogs/addreward_button.png"));
        tableNoBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                btnNoListener.windowButtonClicked();
            }
        });
        btnNoLabel.setAlignment(Align.center);
        tableNoBtn.add(btnNoLabel).expand().fill().center();

        // Both buttons share one row of buttonsTable, so Yes sits left of No with 5 units of
        // padding around each.
        buttonsTable.add(tableYesBtn).pad(5).left();
        buttonsTable.add(tableNoBtn).pad(5).right();

        window.add(tableLabel).expandX();
        window.row();
        window.add(buttonsTable);

        window.invalidate();
        window.setWidth(width);
        window.setHeight(height);
        window.setX(x);
        window.setY(y);
        stage.addActor(window);
        window.setVisible(false);
    }

    /**
     * Adds an animated row to the scroll pane's table, so it works only with the label-and-scroll
     * layout. texRegion must hold at least one frame, because the first frame's width sizes the
     * drawable. windowEventListener must be non-null, since it is called without a check.
     */
    public void addAnimatedButton(final CustomLabel label,
                                  final WindowEventListener windowEventListener,
                                  float frameDuration,
                                  TextureRegion... texRegion) {

        final Table row = new Table();

        Animation animation = new Animation(frameDuration, texRegion);
        AnimatedActor animatedActor = new AnimatedActor(new AnimationDrawable(animation, texRegion[0].getRegionWidth()));
        row.add(animatedActor).left();

            row.add(label).padLeft(20);
            row.align(Align.left);

        // Only the row's own height is set; the cell it lands in still follows its content's
        // preferred size.
        row.setHeight(75f);
        row.addListener(new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // The row fades to half alpha and back over 0.12 s each, so the callback runs
                // about 0.24 s after the click, once the flash has finished.
                row.addAction(sequence(Actions.alpha(.5f, .12f, fade),
                        Actions.alpha(1f, .12f, fade),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        windowEventListener.windowButtonClicked();
                    }
                })));
            }
        });

        // Each call starts a new padded, left-aligned row, so these buttons stack vertically in
        // the scroll pane.
        tableScroll.row().pad(8).align(Align.left);
        tableScroll.add(row).align(Align.left);
    }

    /**
     * Adds an icon row directly to the window on its own row. align positions both the row's
     * content and its cell. A null listener leaves the row clickable but with no effect and no
     * flash.
     */
    public void addButton(String icon, final CustomLabel label, int align, final WindowEventListener windowEventListener) {

        final Table row = new Table();

        Image image = new Image(assets.getTextureDrawable(icon));
        row.add(image).top();

        if (label != null) {
            row.add(label).padLeft(20);
        }
        row.align(align);

        row.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (null != windowEventListener) {
                    row.addAction(sequence(Actions.alpha(.5f, .12f, fade), Actions.alpha(1f, .12f, fade), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            windowEventListener.windowButtonClicked();
                        }
                    })));
                }
            }
        });
        window.row().align(Align.top);
        window.add(row).pad(2).align(align).expandX().fillX();
    }

    /**
     * Adds a label plus a BrushImageButton into the window's current row without starting a new
     * row, so consecutive calls sit side by side. brushText and windowEventListener must be
     * non-null, since both are used without a check.
     */
    public void addButtonWithIcon(final CustomLabel label, final String iconUnchecked, final String iconChecked, final String brush, final CustomLabel brushText, final WindowEventListener windowEventListener) {

        Table newTable = new Table();

        final BrushImageButton button = new BrushImageButton(this.assets, this.skin,
                this.assets.getTextureDrawable(iconUnchecked),
                this.assets.getTextureDrawable(iconChecked),
                true);

        button.setBrushTexture(new TextureRegion(this.assets.getTexture(brush)), 1f);

        // Only the text of brushText is copied onto the button at scale 0.6; the CustomLabel
        // itself is never added to the layout.
        button.setLabel(brushText.getText().toString(), 0.6f);

        if (label != null) {
            newTable.add(label);
        }

        newTable.add(button).padLeft(10);

        newTable.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // A click anywhere in the row flips the checked state before the listener runs, so
                // the listener sees the new state. No alpha flash happens here.
                if (button.isChecked()) {
                    button.setChecked(false);
                } else {
                    button.setChecked(true);
                }
                windowEventListener.windowButtonClicked();
            }
        });
        newTable.align(Align.center);

        window.add(newTable).expand().fillX();
    }

    /**
     * Moves the row being built into buttonsTable as a full-width cell, ends that row, and starts
     * a new tmpTable so later additions form the next row.
     */
    public void addRowToTable(int padding) {
        buttonsTable.add(tmpTable).pad(padding).expandX().fillX();
        buttonsTable.row();
        tmpTable = new Table();
    }

    /**
     * id indexes the window's direct children in insertion order. An id at or beyond the child
     * count is ignored. clear empties the chosen child and removes its actions and listeners, but
     * leaves it in the window.
     */
    public void clearButton(int id) {
        if (window.getChildren().size > id) {
            Actor entry = window.getChildren().get(id);
            entry.clear();
        }
    }

    /**
     * Also returns false when no window exists.
     */
    public boolean isWindowVisible() {
        return null != window && window.isVisible();
    }

    /**
     * Goes through an action, so the change takes effect on the stage's next act. isWindowVisible
     * can report the old state until then.
     */
    public void setVisibleWindow(boolean visible) {
        window.addAction(Actions.visible(visible));
    }

    /**
     * Uses the same child indexing as clearButton and ignores ids past the end.
     */
    public void setVisibleButton(int id, boolean visible) {
        if (window.getChildren().size > id) {
            Actor entry = window.getChildren().get(id);
            entry.setVisible(visible);
        }
    }

    /**
     * The init methods already add the window. In scene2d, adding it again removes it from its
     * parent first, which moves it to the top of the stage's drawing order.
     */
    public void addToStage() {
        stage.addActor(window);
    }

    /**
     * Empties the layout and the children, drops actions and listeners, and detaches the window
     * from the stage, in that order. The wrapper is not reusable afterwards.
     */
    public void dispose() {
        window.getCells().clear();
        window.clearChildren();
        window.clear();
        window.remove();
    }

    public float getWidth() {
        return window.getWidth();
    }

    public float getHeight() {
        return window.getHeight();
    }

    /**
     * Changes only the window; the width and height fields keep their constructor values.
     */
    public void setHeight(float height) {
        this.window.setHeight(height);
    }

    public float getX() {
        return window.getX();
    }

    public float getY() {
        return window.getY();
    }

    public Window getWindow() {
        return window;
    }

    public Actor getActor() {
        return window;
    }

    /**
     * Adds a tool button row directly to the window, on its own top-aligned row. With a null
     * listener clicks do nothing.
     */
    public void addCustomButton(final ToolsImageButton btn,
                                final CustomLabel label,
                                final WindowEventListener windowEventListener) {

        final Table row = new Table();
        row.add(btn).top().left();
        row.add(label).padLeft(20);
        row.align(Align.left);

        row.addListener(new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (null != windowEventListener) {
                    // An enabled button flashes and then notifies the listener. A disabled one
                    // notifies windowDisabledButtonClicked at once and adds the actor built by
                    // Actors.topToast to the stage, without any flash.
                    if (btn.isEnabled()){
                        row.addAction(sequence(Actions.alpha(.5f, .12f, fade),
                                Actions.alpha(1f, .12f, fade),
                                Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                windowEventListener.windowButtonClicked();
                            }
                        })));
                    }
                    else {
                        windowEventListener.windowDisabledButtonClicked();
                        stage.addActor(Actors.topToast("You have to finish your work", 3f, skin));
                    }
                }
            }
        });

        window.row().align(Align.top);
        window.add(row).pad(2).align(Align.left);
    }

    /**
     * Same row layout as the other window rows, but with no null check: windowEventListener must
     * be non-null.
     */
    public void addButton(final ImageButton button,
                          final CustomLabel label,
                          final WindowEventListener windowEventListener) {

        final Table row = new Table();
        row.add(button).left();
        row.add(label).padLeft(20);
        row.align(Align.left);

        row.addListener(new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                row.addAction(sequence(Actions.alpha(.5f, .12f, fade),
                        Actions.alpha(1f, .12f, fade),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        windowEventListener.windowButtonClicked();
                    }
                })));
            }
        });

        window.row().pad(8).align(Align.left);
        window.add(row).align(Align.left);
    }

    public void addButton(
            final String imageNoHand,
            final String imageHand,
            final CustomLabel label,
            final WindowEventListener windowEventListener) {

        final Table row = new Table();

        // The second drawable shows while pressed and the third while checked; both use imageHand,
        // so those two states look the same.
        final ImageButton btn = new ImageButton(
                this.assets.getTextureDrawable(imageNoHand),
                this.assets.getTextureDrawable(imageHand),
                this.assets.getTextureDrawable(imageHand));
        row.add(btn).left();

        row.add(label).padLeft(20);
        row.align(Align.left);

        row.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                row.addAction(sequence(Actions.alpha(.5f, .12f, fade), Actions.alpha(1f, .12f, fade), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The toggle runs after the flash finishes, so the checked look changes
                        // about 0.24 s after the click, just before the listener is called.
                        if (btn.isChecked()) {
                            btn.setChecked(false);
                        } else {
                            btn.setChecked(true);
                        }
                        windowEventListener.windowButtonClicked();
                    }
                })));
            }
        });

        window.row().pad(8).align(Align.left);
        window.add(row).align(Align.left);
    }

    /**
     * Unlike addButton with an icon, this adds to the window's current row without calling row(),
     * so consecutive calls sit next to each other. expand and fill share the available space
     * between them.
     */
    public void addDialogButton(
            final String icon,
            final CustomLabel label,
            int align,
            final WindowEventListener windowEventListener) {

        final Table row = new Table();

        Image image = new Image(assets.getTextureDrawable(icon));
        row.add(image).top();
        if (label != null) {
            row.add(label).padLeft(20);
        }
        row.align(align);

        row.addListener(new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (null != windowEventListener) {
                    row.addAction(sequence(Actions.alpha(.5f, .12f, fade), Actions.alpha(1f, .12f, fade), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            windowEventListener.windowButtonClicked();
                        }
                    })));
                }
            }
        });

        // 30 units of bottom padding keep the button clear of the window's lower edge.
        window.add(row).padBottom(30).align(align).expand().fill();
    }

    /**
     * Adds to buttonsTable's current row, so it needs the dialog layout. Consecutive calls sit
     * side by side until addRowToTable ends the row.
     */
    public void addImage(Image image) {
        buttonsTable.add(image).expandX().fillX().align(Align.center).padTop(2);
    }

    /**
     * index is the button's position in a four-column grid in the scroll pane: a new centred row
     * starts at 0, 4, 8 and so on. Like the other animated overload, texRegion must hold at least
     * one frame and windowEventListener must be non-null.
     */
    public void addAnimatedButton(int index, final CustomLabel label,
                                  final WindowEventListener windowEventListener,
                                  float frameDuration,
                                  TextureRegion... texRegion) {

        final Table row = new Table();

        Animation animation = new Animation(frameDuration, texRegion);
        AnimatedActor animatedActor = new AnimatedActor(new AnimationDrawable(animation,texRegion[0].getRegionWidth()));
        row.add(animatedActor).left();

        row.add(label).padLeft(20);
        row.align(Align.center);

        row.setHeight(75f);
        row.addListener(new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                row.addAction(sequence(Actions.alpha(.5f, .12f, fade),
                        Actions.alpha(1f, .12f, fade),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        windowEventListener.windowButtonClicked();
                    }
                })));
            }
        });

        if (index % 4 == 0){
            tableScroll.row().pad(8).align(Align.center);
        }
        if (index > 0){
            // Height grows with each started group of four: (4 + index) / 4 is integer division,
            // so index 1..3 gives 50 + 100 = 150, 4..7 gives 250, 8 gives 350; index 0 leaves the
            // height as it was.
            setHeight(50 + 100 * ((4 + index) / 4));
        }

        tableScroll.add(row).align(Align.center);
    }

    /**
     * Lays out brush buttons four per row in the scroll pane and resizes the window for each one.
     * The listener is called at once, with no alpha flash, and a null listener is ignored.
     */
    public void addCustomButton(int index, BrushImageButton button,
                                final CustomLabel label,
                                final WindowEventListener windowEventListener) {
        final Table row = new Table();

        row.add(button).left();
        row.add(label).padLeft(2);

        row.align(Align.left);

        row.setHeight(75f);
        row.addListener(new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (null != windowEventListener) {
                    windowEventListener.windowButtonClicked();
                }
            }
        });

        // A row break happens before positions 0, 4, 8 and so on. A negative index with a
        // remainder of zero, such as -4, also breaks the row, but it skips the resize below.
        if (index % 4 == 0){
            tableScroll.row();
        }
        if (index >= 0){
            // Same group-of-four sizing with a 5 + 124 step and index 0 included: index 0..3 gives
            // 129, 4..7 gives 253, 8..11 gives 377; the cap below limits the result to
            // 985.
            setHeight(5 + 124 * ((4 + index) / 4));
        }

        //Restriction for many horizontal buttons on current layout
        if (getHeight() > 985) {
            setHeight(985);
        }
        tableScroll.add(row);
    }

    public WindowEventListener getExitBtnListener() {
        return exitBtnListener;
    }

    public void setExitBtnListener(WindowEventListener exitBtnListener) {
        this.exitBtnListener = exitBtnListener;
    }

    /**
     * changeRow must be set through setChangeRow first. Each call replaces the earlier click
     * listeners, so a tap fires only the latest one.
     */
    public void changeButton(String icon, CustomLabel label, WindowEventListener windowEventListener) {
        // The background comes from the new icon, and clearChildren drops the previous label, so
        // only the label passed in this call remains.
        changeRow.setBackground(assets.getTextureDrawable(icon));
        changeRow.clearChildren();
        changeRow.clearListeners();
        // The label is aligned to the bottom and its cell fills the row with 20 units of bottom
        // padding, so the text sits near the lower edge of the icon.
        label.setAlignment(Align.bottom);
        changeRow.add(label).bottom().padBottom(20).expand().fill();

        changeRow.addListener(new ClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                changeRow.addAction(sequence(Actions.alpha(.5f, .12f, fade),
                        Actions.alpha(1f, .12f, fade),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the click handlers above, a null listener is tolerated here; the
                        // flash still plays.
                        if (null != windowEventListener) {
                            windowEventListener.windowButtonClicked();
                        }
                    }
                })));
            }
        });
    }

    public Table getChangeRow() {
        return changeRow;
    }

    public void setChangeRow(Table changeRow) {
        this.changeRow = changeRow;
    }

    /**
     * Each call builds a new Skin and a new 100x100 texture filled with one colour; only the
     * Pixmap is released here. The caller owns the returned Skin.
     */
    public Skin createScrollPaneStyle() {
        // create a pixmap with one color in it
        Pixmap pixmap = new Pixmap(100, 100, Pixmap.Format.RGBA8888);
        pixmap.setColor(0.25098f, 0.08627f, 0.29412f, 1);
        pixmap.fill();

        Skin skin = new Skin();

        // create scroll pane style
        ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
        // set background texture
        scrollStyle.background = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap)));

        // The name "default" is the one ScrollPane looks up when it is given a Skin without a
        // style name.
        skin.add("default", scrollStyle);

        pixmap.dispose();
        return skin;
    }
}
