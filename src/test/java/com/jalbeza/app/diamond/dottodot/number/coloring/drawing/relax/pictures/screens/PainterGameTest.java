package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.Stage2Actor;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.util.List;

import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;
import static org.junit.Assert.*;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PainterGameTest {

    /** The dots of the step, once the camera has brought them into view. */
    private static List<DotActor> dotsInView(PainterScreen painter, int step) {
        until("step " + step + " in view", () -> {
            List<DotActor> dots = actors(painter.stageGame, DotActor.class);
            for (DotActor dot : dots) if (dot.getStepIndex() != step || !inView(painter.stageGame, dot)) return false;
            return true;
        });
        still(painter.orthoCamera);
        return actors(painter.stageGame, DotActor.class);
    }

    @Test
    public void a_theTutorialShowsOnFirstOpenUntilSkipped() {
        PainterScreen painter = open("Animals", "standin-house");
        assertNotNull(find(painter.stage, "ui/tutorial/skip.png"));
        assertNull(find(painter.stage, "ui/button_start.png"));
        tap(painter.stage, "ui/tutorial/skip.png");
        until("the start button", () -> find(painter.stage, "ui/button_start.png") != null);
        assertNull(find(painter.stage, "ui/tutorial/skip.png"));
        assertTrue(gl(() -> Const.prefs.getBoolean("tutorial_ended", false)));
    }

    @Test
    public void b_dotsConnectInOrderThroughEachStep() {
        PainterScreen painter = open("Animals", "standin-house");
        tap(painter.stage, "ui/button_start.png");
        for (int step = 1; step <= 2; step++) {
            final int current = step;
            List<DotActor> dots = dotsInView(painter, step);
            tap(painter.stageGame, dots.get(1));
            sleep(300);
            assertFalse("a dot tapped out of order", gl(dots.get(1)::isChecked));
            for (DotActor dot : dots) {
                tap(painter.stageGame, dot);
                until("the dot checked", dot::isChecked);
            }
        }
        until("stage 2", () -> painter.CURRENT_STAGE == 2);
        tap(painter.stage, "next_button.png");
        until("the numbered areas", () -> actors(painter.stageGame, Stage2Actor.class).size() == 2);
    }
}
