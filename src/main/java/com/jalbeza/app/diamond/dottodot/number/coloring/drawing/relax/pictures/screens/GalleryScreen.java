/*
 * Shows the saved pictures from the external gallery folder in two ways: a two-column vertical
 * grid, and a full-screen horizontal preview with wallpaper, share and delete buttons for the
 * tapped picture. show places a gesture detector ahead of the stage and calls initScrollPane.
 * initScrollPane reads each data file, builds the grid, the preview strip and the tools bar, and
 * deletes data files whose picture is gone. A grid tap or a fling in the preview sets the shared
 * active fields and listIndex, which the tool buttons, the share and delete windows and
 * removeTabRow read. Deleting removes both files and rebuilds everything through reloadView.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.ScreenLocation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSetWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareImage;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogScreenName;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.OnSaveEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomLabel;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomWindow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.GalleryImageButton;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.GalleryItem;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GalleryScreen extends AbstractScreen {

    /**
     * Pictures that loaded, in the order of files with skipped entries left out; listIndex and the
     * pages of the preview strip index into this list.
     */
    private ArrayList<GalleryImageButton> buttons;
    /**
     * One table per entry of buttons, in the same order; each holds the grid item and the click
     * listener that opens the preview.
     */
    private ArrayList<Table> rows;

    /**
     * Grid of rows inside container, scrolling vertically only.
     */
    private ScrollPane scroll;
    /**
     * Full-screen strip with one page per picture; touch is disabled on it, so it pages only
     * through setScroll when a fling arrives.
     */
    private ScrollPane horizontalScroll;

    /**
     * Screen location that was current when show ran; the back key returns to the templates screen
     * when it equals SCREEN_TEMPLATES and to the menu otherwise.
     */
    private ScreenLocation lastScreenLocation;

    /**
     * Data file of the picture in the preview; together with activeGallerySavedData and
     * activeIndex it is read by the delete dialog, the share buttons and the wallpaper save.
     */
    private FileHandle activeFile;
    private FileHandle[] files;

    private GestureDetector gestureDetector;

    private ImageButton shareButton;

    private Image imageGalleryIsEmpty;

    private int activeIndex;
    private GallerySavedData activeGallerySavedData;
    private CustomWindow shareWindow;
    private CustomWindow deleteWindow;
    private ButtonGroup buttonGroup;

    private Table table;
    private Table tableHorizontal;

    /**
     * Both hold the tables' own cell arrays as returned by getCells, so clearing them in
     * reloadView also empties those tables' cells.
     */
    private Array<Cell> cells;
    private Array<Cell> cellsPreview;

    /**
     * Solid-color pixmap behind the tools bar; replaced on each initUIColorBackground and disposed
     * in disposeScreen.
     */
    private Pixmap uiColorBackground;
    /**
     * Container opacity for the fade in render; only render changes it, so the fade runs once per
     * screen instance.
     */
    private float currentAlpha = 0;
    /**
     * Position in buttons of the previewed picture; set on a grid tap and stepped by flings within
     * 0 to buttons.size() - 1.
     */
    private int listIndex = 3;
    /**
     * Bottom bar with the three tool buttons; its visibility is what marks the preview as open for
     * backPressed and the fling handler.
     */
    private Window toolsWindow;

    /**
     * Closes the topmost layer first: the delete window, then within the preview the share window
     * or another dialog, then the preview itself. Only with nothing open does it leave the screen.
     */
    private void backPressed() {
        if (deleteWindow != null && deleteWindow.isWindowVisible()) {
            deleteWindow.setVisibleWindow(false);
        } else if (toolsWindow != null && toolsWindow.isVisible()) {
            if (shareWindow != null && shareWindow.isWindowVisible()) {
                shareWindow.setVisibleWindow(false);
                // Unchecks share so the button matches the window that was just hidden.
                shareButton.setChecked(false);
            } else if (dialog != null && dialog.isVisible()) {
                hideDialog();
                // Clears whichever of share and delete is checked in the group.
                buttonGroup.uncheckAll();
            } else {
                hidePreview();
            }
        } else {
            // Without an Android listener the back key closes the app. Otherwise the stage is
            // cleared on the next frame; showScreen has already disposed this screen.
            if (ScreenManager.getInstance().getAndroidEventListener() != null) {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        stage.clear();
                    }
                });

                // Returns to the screen the gallery was opened from, as recorded in show.
                if (ScreenLocation.SCREEN_TEMPLATES.equals(lastScreenLocation)) {
                    ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES);
                } else {
                    ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_MENU);
                }
            } else {
                Gdx.app.exit();
            }
        }
    }

    @Override
    public void dispose() {
        // Runs the base disposal first. disposeScreen uses table, scroll, toolsWindow, the pixmap
        // and shareWindow without null checks, so initScrollPane must have run before it.
        super.dispose();
        disposeScreen();
    }

    private void disposeScreen() {
        table.getCells().clear();
        table.clearChildren();
        table.clear();
        table.reset();

        scroll.setScrollX(0);
        scroll.clear();

        toolsWindow.remove();

        // Frees the native memory of the color pixmap.
        uiColorBackground.dispose();

        shareWindow.dispose();

    }

    /**
     * Returns from the preview to the grid; detaching the tools bar and strip lets showPreview add
     * them back on top of the stage later.
     */
    private void hidePreview() {
        scroll.setVisible(true);
        buttonGroup.uncheckAll();
        toolsWindow.setVisible(false);
        horizontalScroll.setVisible(false);
        toolsWindow.remove();
        horizontalScroll.remove();
    }

    /**
     * Builds and shows a new confirmation window on each call; the arguments are fixed when the
     * delete button is checked, so yes deletes the picture that was active at that moment.
     */
    private void initDeleteDialog(final FileHandle file, final GallerySavedData gallerySavedData, final int index) {
        deleteWindow = new CustomWindow(assets, stage, skin, "ui/delete_dialog/delete_01_box1.png", null, 63, 462, 595, 356);

        // Starts a row that pushes the dialog buttons to the bottom of the window.
        deleteWindow.getWindow().row().expand().fill().align(Align.bottom).padBottom(20);
        deleteWindow.addDialogButton("ui/delete_dialog/delete_01_box_yes.png", null, Align.bottom, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {

                // Removes the data file and then the saved picture; deleteDirectory removes a
                // plain file as well.
                file.deleteDirectory();
                Gdx.files.external(gallerySavedData.getSavedPicturePath()).deleteDirectory();
                // Clears the active picture's grid and strip cells and drops it from buttons and
                // rows.
                removeTabRow(index);
                if (cells == null || cells.size == 0) {
                    imageGalleryIsEmpty.setVisible(true);
                }
                deleteWindow.setVisibleWindow(false);
                // The preview and its tools bar are closed before reloadView rebuilds every list
                // from the files left on disk.
                hidePreview();
                reloadView();

            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        deleteWindow.addDialogButton("ui/delete_dialog/delete_01_box_no.png", null, Align.bottom, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                // Resetting the group unchecks delete, so the next press builds a fresh dialog.
                buttonGroup.uncheckAll();
                deleteWindow.setVisibleWindow(false);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });


        deleteWindow.setVisibleWindow(true);
    }

    /**
     * Every callback that returns false lets the stage, which comes next in the multiplexer,
     * handle the same event.
     */
    private void initGestureDetector() {
        gestureDetector = new GestureDetector(new GestureDetector.GestureListener() {
            @Override
            public boolean touchDown(float x, float y, int pointer, int button) {
                // Any touch while the share window is open closes it and unchecks share; returning
                // false still passes the touch to the stage, so the same tap can press another
                // button.
                if (shareWindow != null && shareWindow.isWindowVisible()) {
                    shareWindow.setVisibleWindow(false);
                    shareButton.setChecked(false);
                    return false;
                }

                return false;
            }

            @Override
            public boolean tap(float x, float y, int count, int button) {
                return false;
            }

            @Override
            public boolean longPress(float x, float y) {
                return false;
            }

            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                // Paging works only while the preview is open and the share window is closed, and
                // only for flings faster than 1000 in either x direction; slower swipes are
                // ignored.
                if (toolsWindow != null && toolsWindow.isVisible()) {
                    if (shareWindow != null && !shareWindow.isWindowVisible()) {
                        if (velocityX > 1000 || velocityX < -1000) {
                            // A positive x velocity, a swipe to the right, steps back to the
                            // previous picture; the negative branch steps forward.
                            if (velocityX > 0) {
                                if (listIndex > 0) {
                                    listIndex--;
                                    // Sets the target page now; showPreview(false, ...) on the
                                    // next frame shows the strip at once, so the pane glides from
                                    // the old page to the new one.
                                    setScroll(listIndex);
                                    Gdx.app.postRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            showPreview(false, listIndex);

                                            // The runnable reads listIndex when it runs, not when
                                            // it was posted, and copies the file index, data and
                                            // file of the button at that position for the tool
                                            // buttons.
                                            activeIndex = buttons.get(listIndex).getIndex();
                                            activeGallerySavedData = buttons.get(listIndex).getGallerySavedData();
                                            activeFile = buttons.get(listIndex).getFile();
                                        }
                                    });
                                }
                            } else if (velocityX < 0) {
                                // Stops at the last button, so listIndex never passes
                                // buttons.size() - 1.
                                if (listIndex >= 0 && listIndex < buttons.size() - 1) {
                                    listIndex++;
                                    setScroll(listIndex);
                                    Gdx.app.postRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            showPreview(false, listIndex);

                                            activeIndex = buttons.get(listIndex).getIndex();
                                            activeGallerySavedData = buttons.get(listIndex).getGallerySavedData();
                                            activeFile = buttons.get(listIndex).getFile();
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
                // Consumes a fling only while the preview is shown; otherwise the stage still
                // receives the touch that ended it.
                return toolsWindow != null && toolsWindow.isVisible();
            }

            @Override
            public boolean pan(float x, float y, float deltaX, float deltaY) {
                return false;
            }

            @Override
            public boolean panStop(float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public boolean zoom(float initialDistance, float distance) {
                return false;
            }

            @Override
            public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
                return false;
            }

            @Override
            public void pinchStop() {

            }
        });
    }

    private void initScrollPane() {
        // Keeps only the gallery entries whose name contains data; each one is parsed below as a
        // GallerySavedData.
        files = Gdx.files.external("DiamondDotToDot/.gallery/").list(new FileFilter() {

            @Override
            public boolean accept(File pathname) {
                if (pathname.getName().contains("data")) {
                    return true;
                }
                return false;
            }
        });

        // The pixmap must exist before initToolsWindow builds the bar's background texture from
        // it.
        initUIColorBackground();

        initToolsWindow();

        container.setBackground(assets.getTextureDrawable("ui/category_screen/kategorie_01_tlo.png"));

        table = new Table();

        scroll = new ScrollPane(table, createScrollPaneStyle(true));
        scroll.setScrollingDisabled(true, false);

        tableHorizontal = new Table();

        horizontalScroll = new ScrollPane(tableHorizontal, skin);
        // Scrolls horizontally only; with touch disabled it moves through setScroll alone.
        horizontalScroll.setScrollingDisabled(false, true);
        horizontalScroll.setTouchable(Touchable.disabled);

        rows = new ArrayList<Table>();
        buttons = new ArrayList<GalleryImageButton>();

        for (int i = 0, n = files.length; i < n; i++) {
            final GallerySavedData gallerySavedData = new Json().fromJson(GallerySavedData.class, files[i]);

            final Table rowTable = new Table();

            GalleryItem galleryItem = new GalleryItem(assets);


            // A data file whose picture no longer exists is deleted below; a picture that exists
            // but yields a null texture is skipped and nothing is deleted.
            if (Assets.isFileExists(gallerySavedData.getSavedPicturePath())) {

                Texture texture = assets.getTextureExternal(gallerySavedData.getSavedPicturePath());

                if (texture != null) {
                    // Linear filtering smooths the picture when it is drawn scaled, as in the
                    // smaller grid size and the full-screen page.
                    texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                    TextureRegion textureRegion = new TextureRegion(texture);

                    // The grid button keeps the data file, the parsed data and the file index, so
                    // the click listener and flings can restore the active picture from it.
                    final GalleryImageButton imageButton = new GalleryImageButton(new TextureRegionDrawable(textureRegion));
                    imageButton.setFile(files[i]);
                    imageButton.setGallerySavedData(gallerySavedData);
                    // Stores the position in files, which still counts the skipped entries.
                    imageButton.setIndex(i);

                    buttons.add(imageButton);

                    // The strip gets its own button and drawable. Raising the drawable's minimum
                    // size to the screen size makes each picture one full page, which the fraction
                    // in setScroll relies on.
                    ImageButton button = new ImageButton(new TextureRegionDrawable(textureRegion));
                    button.getImage().getDrawable().setMinWidth(Const.WIDTH);
                    button.getImage().getDrawable().setMinHeight(Const.HEIGHT);

                    tableHorizontal.add(button);

                    // The grid shows the picture at 60 percent of the button size; for example, a
                    // button 500 wide and 800 high gets a cell 300 by 480.
                    galleryItem.add(imageButton).height(imageButton.getHeight() * .6f).width(imageButton.getWidth() * .6f);
                    galleryItem.setImageButton(imageButton);

                    rowTable.add(galleryItem).left().pad(10).padLeft(10);

                    // Copies the loop index into an effectively final local so the listener can
                    // capture it.
                    final int index = i;

                    rowTable.addListener(new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            super.clicked(event, x, y);

                            activeFile = imageButton.getFile();
                            activeGallerySavedData = imageButton.getGallerySavedData();
                            activeIndex = index;
                            // The position is looked up in buttons because i counts skipped files;
                            // for example, if file 1 was missing, file 2 sits at position 1.
                            listIndex = buttons.indexOf(imageButton);

                            toolsWindow.setVisible(true);
                            showPreview(true, listIndex);
                        }
                    });

                    rows.add(rowTable);
                }
            } else {
                // Deletes the orphan data file from disk; files still holds its handle until the
                // next rebuild.
                files[i].delete();
            }


        }

        // Kept as the strip's cell array so removeTabRow can empty a page by its position.
        cellsPreview = tableHorizontal.getCells();

        for (int i = 0; i < rows.size(); i++) {
            // Places two rows per grid line: even positions start a new line aligned left, odd
            // ones join it on the right. For example, five pictures give lines of 2, 2 and 1.
            if (i % 2 == 0) {
                this.table.row();
                this.table.add(rows.get(i)).left().pad(10);
            } else {
                this.table.add(rows.get(i)).right().pad(10);
            }
            // After the loop this is the grid table's cell list, one cell per row in buttons
            // order; with no rows it keeps its earlier value.
            cells = this.table.getCells();
        }

        imageGalleryIsEmpty = new Image(assets.getTextureDrawable("ui/gallery_screen/gallery_is_empty_01.png"));
        // Centers the image on the point 360, 640 using its preferred width and its current
        // height.
        imageGalleryIsEmpty.setPosition(360f - imageGalleryIsEmpty.getPrefWidth() / 2f, 640f - imageGalleryIsEmpty.getHeight() / 2f);

        stage.addActor(imageGalleryIsEmpty);

        imageGalleryIsEmpty.setVisible(false);

        // Judged by the number of shown pictures, so a gallery where every picture was missing
        // shows the empty-state image too.
        if (buttons.isEmpty()) {
            imageGalleryIsEmpty.setVisible(true);
        }


        this.table.defaults().expandX().space(4);
        tableHorizontal.defaults().expandX().space(4);

        // The strip covers the whole screen from the bottom-left corner and starts hidden.
        horizontalScroll.setPosition(0, 0);
        horizontalScroll.setSize(Const.WIDTH, Const.HEIGHT);
        horizontalScroll.setVisible(false);

        tableHorizontal.setPosition(0, 0, Align.bottomLeft);
        tableHorizontal.setSize(Const.WIDTH, Const.HEIGHT);


        // Gives the grid a fixed height at the bottom of the container.
        container.add(scroll).height(1062.4f).expand().fill().align(Align.bottom);

        // Lays the strip out now, so its scroll range is known before the first setScroll.
        horizontalScroll.updateVisualScroll();
        horizontalScroll.layout();

        // Opening and closing the preview once creates shareWindow, which the gesture detector,
        // backPressed and disposeScreen use. It also leaves the strip and tools bar detached from
        // the stage.
        showPreview(true, 0);
        hidePreview();

        //Event log screen name
        EventLogScreenName eventLogScreenName = new EventLogScreenName("GalleryScreen");
        // Posts the screen name on the default event bus; resume posts it again.
        EventBus.getDefault().post(eventLogScreenName);

    }

    /**
     * Builds a new share window with two buttons. Each one closes the window, unchecks share and
     * posts an EventShareImage for the active picture's saved path.
     */
    private void initShareWindow() {
        shareWindow = new CustomWindow(assets, stage, skin, Align.center, null, 60, 500, 600, 250);

        shareWindow.addButton("ui/settings/ico_instagram.png", new CustomLabel("Share on Instagram", skin, "roboto", "white"), Align.left, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                shareWindow.setVisibleWindow(false);
                shareButton.setChecked(false);

                // The flags choose the share target: this button sets only the fourth, and the
                // photo button below sets only the first.
                EventShareImage eventShareImage = new EventShareImage(activeGallerySavedData.getSavedPicturePath(), false, false, true, false);
                EventBus.getDefault().post(eventShareImage);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        shareWindow.addButton("ui/settings/ico_share_photo.png", new CustomLabel("Share a photo", skin, "roboto", "white"), Align.left, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {

                EventShareImage eventShareImage = new EventShareImage(activeGallerySavedData.getSavedPicturePath(), true, false, false, false);
                EventBus.getDefault().post(eventShareImage);

                shareWindow.setVisibleWindow(false);
                shareButton.setChecked(false);


            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
    }

    /**
     * Rebuilt on each initScrollPane. Its buttons act on the active fields set by a grid tap or a
     * fling.
     */
    private void initToolsWindow() {
        toolsWindow = new Window("", skin);
        toolsWindow.setMovable(false);
        // The background texture is made from uiColorBackground, so initUIColorBackground must run
        // first.
        toolsWindow.background(new TextureRegionDrawable(new TextureRegion(new Texture(uiColorBackground))));

        final Table buttonTable = new Table();

        final ImageButton setAsWallpaperButton = new ImageButton(assets.getTextureDrawable("ui/gallery_screen/set_wallpaper_off.png"),
                assets.getTextureDrawable("ui/gallery_screen/set_wallpaper_on.png"));

        shareButton = new ImageButton(assets.getTextureDrawable("ui/gallery_screen/share_off.png"),
                assets.getTextureDrawable("ui/gallery_screen/share_on.png"));

        final ImageButton deleteButton = new ImageButton(assets.getTextureDrawable("ui/gallery_screen/delete_off.png"),
                assets.getTextureDrawable("ui/gallery_screen/delete_on.png"));

        // Wallpaper acts as a momentary button. Checking it saves the active data, and the
        // callback unchecks it on the next frame, which fires this listener again with the
        // unchecked branch.
        setAsWallpaperButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (setAsWallpaperButton.isChecked()) {
                    saveWorkForWallpaper(new OnSaveEventListener() {
                        @Override
                        public void onScreenShotTaken(String imagePath, String path, String message, boolean deviceHasNotification) {

                        }

                        @Override
                        public void onScreenShotTaken() {
                            // Posts the event and unchecks the button on the next frame rather
                            // than inside this change event.
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    EventSetWallpaper eventSetWallpaper = new EventSetWallpaper();
                                    EventBus.getDefault().post(eventSetWallpaper);
                                    setAsWallpaperButton.setChecked(false);
                                }
                            });
                        }

                        @Override
                        public void onScreenShotTaken(String fileName, String message) {

                        }
                    });

                } else {
                    if (dialog != null) {
                        hideDialog();
                    }
                }
            }
        });

        shareButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (shareButton.isChecked()) {
                    // The share window follows the button's state, including when the group
                    // unchecks share because delete was checked.
                    shareWindow.setVisibleWindow(true);
                } else {
                    shareWindow.setVisibleWindow(false);
                }
            }
        });

        deleteButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (deleteButton.isChecked()) {
                    // Each check builds and shows a new delete window bound to the active file,
                    // data and index of that moment.
                    initDeleteDialog(activeFile, activeGallerySavedData, activeIndex);
                } else {
                    if (dialog != null) {
                        hideDialog();
                    }
                }
            }
        });

        // Groups share and delete so at most one is checked and both may be off; with uncheckLast,
        // checking one unchecks the other. Wallpaper stays outside the group.
        buttonGroup = new ButtonGroup<ImageButton>(shareButton, deleteButton);
        buttonGroup.setMaxCheckCount(1);
        buttonGroup.setMinCheckCount(0);
        buttonGroup.setUncheckLast(true);

        buttonTable.add(setAsWallpaperButton).pad(15).padLeft(20);
        buttonTable.add(shareButton).pad(15).padLeft(20);
        buttonTable.add(deleteButton).pad(15).padLeft(20);

        // Full-width bar, 140 high, pinned to the bottom-left corner; showPreview adds it after
        // the strip, so it draws above it.
        toolsWindow.row();
        toolsWindow.setWidth(Const.WIDTH);
        toolsWindow.setHeight(140);
        toolsWindow.setX(0);
        toolsWindow.setY(0);

        toolsWindow.add(buttonTable).expand().fill();
        toolsWindow.setVisible(false);
    }

    private void initUIColorBackground() {
        // A reload replaces the pixmap, so the previous one is disposed first.
        if (uiColorBackground != null) uiColorBackground.dispose();
        // Opaque purple from the RGB bytes 69, 14 and 122, scaled into the 0 to 1 range.
        uiColorBackground = new Pixmap(100, 100, Pixmap.Format.RGBA8888);
        uiColorBackground.setColor(69f / 255, 14f / 255, 122f / 255, 1);
        uiColorBackground.fill();
    }


    @Override
    public void render(float delta) {
        super.render(delta);
        // Raises container opacity by 0.04 per frame and clamps at 1, so this fade takes about 25
        // frames; it runs alongside the one-second stage fade started in show.
        if (currentAlpha < 1) {
            currentAlpha += 0.04f;
            if (currentAlpha > 1) {
                currentAlpha = 1;
            }
            container.setColor(container.getColor().r, container.getColor().g, container.getColor().b, currentAlpha);
        }

        stage.act();
        stage.draw();

        // The back key is checked after drawing, so any screen change happens between frames.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            backPressed();
        }

    }

    @Override
    public void resume() {
        super.resume();
        EventLogScreenName eventLogScreenName = new EventLogScreenName("GalleryScreen");
        EventBus.getDefault().post(eventLogScreenName);
    }

    /**
     * Drops all state built from the files and rebuilds it from disk. initScrollPane recreates the
     * tables, the tools bar and the pixmap.
     */
    private void reloadView() {
        if (scroll != null) {
            scroll.clear();
            scroll.remove();
        }

        if (horizontalScroll != null) {
            horizontalScroll.clear();
            horizontalScroll.remove();
        }
        if (rows != null) {
            rows.clear();
        }

        if (buttons != null) {
            buttons.clear();
        }

        if (activeFile != null) {
            activeFile = null;
        }

        if (cells != null) {
            cells.clear();
        }

        if (cellsPreview != null) {
            cellsPreview.clear();
        }
        files = null;

        container.clearChildren();
        container.clear();

        initScrollPane();
    }

    @Override
    public void show() {
        // The previous location is read before it is replaced, so backPressed can return there.
        super.show();

        lastScreenLocation = ScreenManager.getInstance().getScreenLocation();
        ScreenManager.getInstance().setScreenLocation(ScreenLocation.SCREEN_GALLERY);

        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(1f)));

        initGestureDetector();
        // The gesture detector is added first, so it sees each event before the stage; its return
        // values decide whether the stage still gets it.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(gestureDetector);
        multiplexer.addProcessor(stage);

        Gdx.input.setInputProcessor(multiplexer);

        initScrollPane();
        initBannerView(ScreenEnum.SCREEN_GALLERY);
    }


    private void removeTabRow(int index) {

        // Grid cells, preview cells, buttons and rows share one order, so the field listIndex (the
        // active picture's position in buttons, not its file index) picks its entry in each.
        Cell cell = cells.get(listIndex);
        // clearActor leaves the cell in place, so the grid keeps its shape until reloadView
        // rebuilds it.
        cell.clearActor();

        cell = cellsPreview.get(listIndex);
        cell.clearActor();

        // Both lists shift left, so every later picture moves down one position.
        buttons.remove(this.listIndex);
        rows.remove(this.listIndex);
    }

    /**
     * Writes the active saved data as pretty-printed standard JSON to a fixed wallpaper file,
     * replacing any earlier one, then calls the callback synchronously.
     */
    private void saveWorkForWallpaper(OnSaveEventListener callback) {
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String jsonOutput = json.prettyPrint(activeGallerySavedData);
        FileHandle fileHandle = Gdx.files.external("/DiamondDotToDot/.wallpaper/data.json");

        if (fileHandle.exists()) {
            fileHandle.delete();
        }
        fileHandle.writeString(jsonOutput, false);

        if (callback != null) {
            callback.onScreenShotTaken();
        }
    }

    private void setScroll(int index) {
        // Maps an index to a scroll fraction from 0 to 1; for example, index 2 of 5 buttons gives
        // 2/4 = 0.5. A single button has no other page, so it stays at 0.
        horizontalScroll.setScrollPercentX(buttons.size() > 1 ? (float) index / (buttons.size() - 1) : 0);
        horizontalScroll.layout();
    }

    private void showPreview(boolean setXPosition, final int index) {
        // Adding the strip and tools bar last makes them draw above the grid; the banner is then
        // refreshed, and a new share window is built on every call.
        stage.addActor(horizontalScroll);
        stage.addActor(toolsWindow);

        removeBannerView();
        initBannerView(ScreenEnum.SCREEN_GALLERY);

        initShareWindow();

        scroll.setVisible(false);
        // From the grid, the target page is set now, and on the next frame updateVisualScroll
        // jumps there before the strip is shown, so it opens on the tapped picture without
        // gliding. For flings the strip shows at once and glides.
        if (setXPosition) {
            setScroll(index);
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    horizontalScroll.updateVisualScroll();
                    horizontalScroll.setVisible(true);
                }
            });
        } else {
            horizontalScroll.setVisible(true);
        }

        toolsWindow.setVisible(true);
    }
}
