// Desktop start, standing in for the phone's GL surface: the game (or, given an argument, the live wallpaper) in a portrait LWJGL3 window, with the content server and phone-side stand-ins.
package standin;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Launcher;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.PainterWallpaper;

import org.lwjgl.glfw.GLFW;

import java.io.IOException;

public class DesktopLauncher {

    public static void main(String[] args) throws IOException {
        ContentServer.main(new String[0]);
        DesktopEventListener phone = new DesktopEventListener();
        new Lwjgl3Application(args.length > 0 ? new PainterWallpaper(phone) : new Launcher(phone), config()) {
            /** Escape is the phone's back key. */
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new DefaultLwjgl3Input(window) {
                    @Override
                    public int getGdxKeyCode(int lwjglKeyCode) {
                        return lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE ? Input.Keys.BACK : super.getGdxKeyCode(lwjglKeyCode);
                    }
                };
            }
        };
        System.exit(0);
    }

    /** A 9:16 window; the game lays itself out in 720x1280 units. */
    public static Lwjgl3ApplicationConfiguration config() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Diamond Dot to Dot");
        config.setWindowedMode(405, 720);
        config.setForegroundFPS(60);
        config.disableAudio(true);
        return config;
    }
}
