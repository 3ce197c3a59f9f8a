package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.PixmapIO;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;
import org.junit.Test;
import java.util.List;
import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;

public class DebugGameTest {
    static Object f(Object o, String name) throws Exception { java.lang.reflect.Field f = PainterScreen.class.getDeclaredField(name); f.setAccessible(true); return f.get(o); }
    @Test
    public void debug() throws Exception {
        menu();
        gl(() -> com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const.prefs.putBoolean("tutorial_ended", true));
        PainterScreen painter = open("Animals", "standin-house");
        tap(painter.stage, "ui/button_start.png");
        sleep(3000);
        List<DotActor> dots = actors(painter.stageGame, DotActor.class);
        for (DotActor d : dots) { tap(painter.stageGame, d); sleep(200); }
        for (int i = 0; i < 15; i++) {
            gl(() -> { System.out.println("DBG cam " + painter.orthoCamera.position + " zoom " + painter.orthoCamera.zoom + " step " + f(painter, "CURRENT_STEP") + " idx " + f(painter, "indexLastAnimatedItem") + " items " + ((List) f(painter, "animationItems")).size()
                + " upd " + f(painter, "updateCamera") + " bounds " + f(painter, "stepMinX") + "," + f(painter, "stepMinY") + "-" + f(painter, "stepMaxX") + "," + f(painter, "stepMaxY") + " zf " + f(painter, "zoomFinished")); return null; });
            sleep(2000);
        }
        PixmapIO.writePNG(Gdx.files.absolute("/tmp/h5painter.png"), screenshot());
    }
}
