/*
 * Drives one desktop instance of the game from JUnit. start launches it once on a daemon thread
 * with a temporary home folder and waits for the menu; every other helper reaches the game by
 * posting work to its window's GL thread through gl. Built on that, until polls a condition on
 * that thread, and screen and menu wait for or switch screens. actors, find and label search the
 * visible scene graph by type, by asset texture or by text, while tap, fling and back feed input
 * as a player would. The static phone, launcher, firstFrame and crash are shared by all tests in
 * the JVM, so tests see each other's events and screen state.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.AbstractInput;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputEventQueue;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Launcher;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.ListItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.crosspromo.ActorButton;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import standin.ContentServer;
import standin.DesktopEventListener;
import standin.DesktopLauncher;

import static org.junit.Assert.fail;

/** One game per test JVM: the desktop start on a background thread; tests drive it on the GL thread. */
final class GameDriver {
    /**
     * Records the events the game posts; tests read phone.events from an index they noted before
     * acting.
     */
    static DesktopEventListener phone;
    static Launcher launcher;
    /**
     * The first rendered frame, kept for the loading-image check.
     */
    static volatile Pixmap firstFrame;
    /**
     * Any throwable from the game thread; gl reports it instead of waiting out a timeout.
     */
    static volatile Throwable crash;
    private static volatile Lwjgl3Window window;
    private static Thread thread;

    /** Starts the game once, with its files in a temporary home folder, and waits for the menu. */
    static synchronized void start() {
        // Later calls return at once, so every test may call start; synchronized keeps two callers
        // from launching two games.
        if (launcher != null) return;
        try {
            FileHandle home = new FileHandle(new File(System.getProperty("java.io.tmpdir"), "game-home"));
            // Deleting first gives each run an empty home, so files from an earlier run do not
            // show up in the gallery.
            home.deleteDirectory();
            home.mkdirs();
            // user.home is set before the application is created, so the game's external files
            // land in this folder.
            System.setProperty("user.home", home.file().getAbsolutePath());
            ContentServer.start(ContentServer.DEFAULT_PORT);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // An English default locale makes label texts such as "Animals" match what the tests look
        // for.
        Locale.setDefault(Locale.ENGLISH);
        phone = new DesktopEventListener();
        launcher = new Launcher(phone) {
            @Override
            public void render() {
                super.render();
                // The capture runs only once. The window is recorded here, on the game thread, and
                // start's wait loop ends once it is set.
                if (firstFrame == null) {
                    firstFrame = Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight());
                    window = ((Lwjgl3Graphics) Gdx.graphics).getWindow();
                }
            }
        };
        thread = new Thread(() -> {
            try {
                // The constructor runs the game loop and returns only when the application ends,
                // so it must run off the test thread.
                new Lwjgl3Application(launcher, DesktopLauncher.config());
            } catch (Throwable t) {
                crash = t;
            }
        }, "game");
        // Daemon, so the JVM can exit after the tests without closing the window.
        thread.setDaemon(true);
        thread.start();
        long end = System.currentTimeMillis() + 60000;
        while (window == null && crash == null && System.currentTimeMillis() < end) sleep(50);
        screen(MenuScreen.class);
    }

    private GameDriver() {
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs in the game window's next frame, before it is drawn, and returns the result. */
    static <T> T gl(Callable<T> task) {
        if (crash != null) throw new AssertionError("the game crashed", crash);
        // On the game thread the task runs inline, because waiting on a runnable posted to the
        // same thread would block forever.
        if (Thread.currentThread() == thread) {
            try {
                return task.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        FutureTask<T> future = new FutureTask<>(task);
        // postRunnable runs the task in the window's next frame; the 30 s limit turns a hung game
        // into a test failure.
        window.postRunnable(future);
        try {
            return future.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            // The game's crash is preferred as the cause, then the task's own exception unwrapped
            // from the ExecutionException.
            throw new AssertionError(crash != null ? crash : e.getCause() != null ? e.getCause() : e);
        }
    }

    static void gl(Runnable task) {
        gl(() -> {
            task.run();
            return null;
        });
    }

    static void until(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        // Each check runs on the GL thread, repeated every 50 ms for up to 30 s.
        while (!gl(condition)) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            sleep(50);
        }
    }

    static <S> S screen(Class<S> type) {
        // Waits until the current screen has this type, then reads it once more on the GL thread
        // to return it.
        until(type.getSimpleName(), () -> type.isInstance(launcher.getScreen()));
        return type.cast(gl(launcher::getScreen));
    }

    /** Leaves whatever is shown for a fresh menu, as the program switches screens. */
    static MenuScreen menu() {
        start();
        gl(() -> ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_MENU));
        return screen(MenuScreen.class);
    }

    /** From the menu through the categories to one category's template list, laid out. */
    static ScreenTemplates category(String name) {
        tap(menu().stage, "ui/menu/menu_01_start.png");
        TemplatesScreen categories = screen(TemplatesScreen.class);
        tapText(categories.stage, name);
        ScreenTemplates list = screen(ScreenTemplates.class);
        // The list is filled after the screen is shown, so this waits for at least one ListItem.
        until("the template list", () -> !actors(list.stage, ListItem.class).isEmpty());
        return list;
    }

    static ListItem tile(ScreenTemplates list, String key) {
        for (ListItem tile : actors(list.stage, ListItem.class)) if (tile.getTemplate().getKey().equals(key)) return tile;
        throw new AssertionError("no tile " + key);
    }

    /** Opens a picture from its category's list and waits for the painter to show it. */
    static PainterScreen open(String category, String key) {
        ScreenTemplates list = category(category);
        tap(list.stage, tile(list, key));
        PainterScreen painter = screen(PainterScreen.class);
        until("the picture", () -> find(painter.stage, "ui/loading_01.png") == null);
        return painter;
    }

    static List<Actor> actors(Stage stage) {
        List<Actor> all = new ArrayList<>();
        collect(stage.getRoot(), all);
        return all;
    }

    private static void collect(Actor actor, List<Actor> all) {
        // An actor is collected only if it and all its ancestors are visible; the first hidden one
        // also cuts off its whole subtree.
        for (Actor a = actor; a != null; a = a.getParent()) if (!a.isVisible()) return;
        all.add(actor);
        if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren()) collect(child, all);
    }

    static <A> List<A> actors(Stage stage, Class<A> type) {
        List<A> found = new ArrayList<>();
        // The tree is walked on the GL thread; the type filter then runs on the caller's thread
        // over the returned list.
        for (Actor actor : gl(() -> actors(stage))) if (type.isInstance(actor)) found.add(type.cast(actor));
        return found;
    }

    private static Texture texture(Drawable drawable) {
        return drawable instanceof TextureRegionDrawable ? ((TextureRegionDrawable) drawable).getRegion().getTexture() : null;
    }

    private static boolean draws(Actor actor, Texture texture) throws Exception {
        // Matches compare Texture instances from the asset manager, so an actor counts only if it
        // draws the very texture that was loaded for the path.
        if (actor instanceof Image) return texture(((Image) actor).getDrawable()) == texture;
        if (actor instanceof ImageButton) return texture(((ImageButton) actor).getStyle().imageUp) == texture;
        if (actor instanceof Table) return texture(((Table) actor).getBackground()) == texture;
        if (actor instanceof ActorButton) {
            // ActorButton keeps its asset path in a private field, so it is read by reflection and
            // looked up in the same asset manager.
            Field path = ActorButton.class.getDeclaredField("texturePath");
            path.setAccessible(true);
            return ScreenManager.getInstance().getAssetManager().getTexture((String) path.get(actor)) == texture;
        }
        return false;
    }

    /** The shown actor that draws this asset, or null. */
    static Actor find(Stage stage, String asset) {
        return gl(() -> {
            // The path is resolved to a Texture once, then shown actors are tested in tree order,
            // so the first match wins.
            Texture texture = ScreenManager.getInstance().getAssetManager().getTexture(asset);
            for (Actor actor : actors(stage)) if (draws(actor, texture)) return actor;
            return null;
        });
    }

    /** The shown label with this text, or null. */
    static Label label(Stage stage, String text) {
        for (Label label : actors(stage, Label.class)) if (label.getText().toString().equals(text)) return label;
        return null;
    }

    static void tap(Stage stage, String asset) {
        // Waits until an actor drawing the asset is shown, then taps the first such actor.
        until(asset, () -> find(stage, asset) != null);
        tap(stage, find(stage, asset));
    }

    static void tapText(Stage stage, String text) {
        until(text, () -> label(stage, text) != null);
        tap(stage, gl(() -> label(stage, text)));
    }

    /** Taps the actor's centre, through the screen's input processor, once the actor is there to take it. */
    static void tap(Stage stage, Actor actor) {
        until("a tap on " + actor, () -> {
            // Maps the actor's centre from local to stage to screen coordinates (y down from the
            // top), then back, so the hit test checks exactly the pixel that will be touched.
            Vector2 at = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
            int x = (int) at.x, y = (int) at.y;
            // A point outside the window, or one where another actor is on top, keeps the loop
            // polling; the tap is tried again each time until both checks pass.
            if (x < 0 || y < 0 || x >= Gdx.graphics.getWidth() || y >= Gdx.graphics.getHeight()) return false;
            Vector2 point = stage.screenToStageCoordinates(new Vector2(x, y));
            Actor hit = stage.hit(point.x, point.y, true);
            if (hit == null || !actor.isAscendantOf(hit)) return false;
            // touchDown and touchUp go straight to the current input processor within one frame,
            // with pointer 0.
            Gdx.input.getInputProcessor().touchDown(x, y, 0, Input.Buttons.LEFT);
            Gdx.input.getInputProcessor().touchUp(x, y, 0, Input.Buttons.LEFT);
            return true;
        });
    }

    /** A fast horizontal swipe across the middle of the window, queued as timed input events. */
    static void fling(int dx) {
        gl(() -> {
            // The backend's private event queue is filled directly so the events carry their own
            // timestamps: a swipe spread over 60 ms instead of events all stamped with the same
            // frame.
            Field field = Gdx.input.getClass().getDeclaredField("eventQueue");
            field.setAccessible(true);
            InputEventQueue queue = (InputEventQueue) field.get(Gdx.input);
            // The swipe is centred: fling(-300) on a 720-wide window starts at x 510 and ends at
            // 210, through five drags of 60 px, 10 ms apart.
            int x = Gdx.graphics.getWidth() / 2 - dx / 2, y = Gdx.graphics.getHeight() / 2;
            long time = System.nanoTime();
            queue.touchDown(x, y, 0, Input.Buttons.LEFT, time);
            for (int i = 1; i <= 5; i++) queue.touchDragged(x + dx * i / 5, y, 0, time + i * 10000000L);
            queue.touchUp(x + dx, y, 0, Input.Buttons.LEFT, time + 60000000L);
            return null;
        });
    }

    /** The phone's back key, pressed for the next frame. */
    static void back() {
        gl(() -> {
            // Setting the just-pressed array and flag by reflection makes isKeyJustPressed report
            // BACK without going through any input processor.
            Field keys = AbstractInput.class.getDeclaredField("justPressedKeys");
            Field any = AbstractInput.class.getDeclaredField("keyJustPressed");
            keys.setAccessible(true);
            any.setAccessible(true);
            ((boolean[]) keys.get(Gdx.input))[Input.Keys.BACK] = true;
            any.setBoolean(Gdx.input, true);
            return null;
        });
    }

    /** The first event of this type the game posted from index {@code from} on. */
    static <E> E posted(Class<E> type, int from) {
        until(type.getSimpleName() + " posted", () -> {
            // The event list is scanned on the GL thread on every poll.
            for (Object event : phone.events.subList(from, phone.events.size())) if (type.isInstance(event)) return true;
            return false;
        });
        for (Object event : phone.events.subList(from, phone.events.size())) if (type.isInstance(event)) return type.cast(event);
        return null;
    }

    static FileHandle external(String path) {
        return Gdx.files.external(path);
    }

    static Pixmap screenshot() {
        // The back buffer is read bottom row first, which is why at() flips v for frames.
        return gl(() -> Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight()));
    }
}
