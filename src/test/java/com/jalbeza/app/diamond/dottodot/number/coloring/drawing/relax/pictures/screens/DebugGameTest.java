package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;
import org.junit.Test;
import java.util.List;
import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;

public class DebugGameTest {
    @Test
    public void debug() {
        menu();
        gl(() -> com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const.prefs.putBoolean("tutorial_ended", true));
        PainterScreen painter = open("Animals", "standin-house");
        tap(painter.stage, "ui/button_start.png");
        gl(() -> { java.lang.reflect.Field f = PainterScreen.class.getDeclaredField("templateStarted"); f.setAccessible(true);
            System.out.println("DOT after start " + f.get(painter) + " " + find(painter.stage, "ui/button_start.png")); return null; });
        sleep(3000);
        List<DotActor> dots = actors(painter.stageGame, DotActor.class);
        gl(() -> {
            for (DotActor d : dots) {
                Vector2 c = d.localToStageCoordinates(new Vector2(d.getWidth()/2, d.getHeight()/2));
                Vector2 s = painter.stageGame.stageToScreenCoordinates(c.cpy());
                Vector2 st = s.cpy(); painter.stage.screenToStageCoordinates(st);
                Actor hitUi = painter.stage.hit(st.x, st.y, true);
                Vector2 sg = s.cpy(); painter.stageGame.screenToStageCoordinates(sg);
                Actor hitGame = painter.stageGame.hit(sg.x, sg.y, true);
                System.out.println("DOT step " + d.getStepIndex() + " enabled " + d.isEnabled() + " at " + c + " screen " + s + " uiHit " + hitUi + " gameHit " + hitGame + " proc " + Gdx.input.getInputProcessor());
            }
            return null;
        });
        tap(painter.stageGame, dots.get(1));
        sleep(300);
        gl(() -> { System.out.println("DOT wrong " + dots.get(1).isChecked() + " " + dots.get(0).isChecked()); return null; });
        tap(painter.stageGame, dots.get(0));
        gl(() -> { java.lang.reflect.Field f = PainterScreen.class.getDeclaredField("templateStarted"); f.setAccessible(true);
            System.out.println("DOT checked " + dots.get(0).isChecked() + " started " + f.get(painter)); return null; });
        sleep(500);
        gl(() -> { System.out.println("DOT later checked " + dots.get(0).isChecked()); return null; });
        PixmapIO.writePNG(Gdx.files.absolute("/tmp/h5painter.png"), screenshot());
    }
}
