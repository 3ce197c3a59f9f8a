/*
 * Builds a rating prompt centered on the stage, with a message and three labeled buttons whose
 * texts depend on the device language; each button forwards to its own WindowEventListener after a
 * short alpha pulse. initWindow sizes the window to its background image and copies the resulting
 * bounds into the base fields so the message can wrap to the real width. It then makes sure the
 * dialog font is in the skin, builds the labels, widens any button whose label does not fit, and
 * lays out two rows. setVisibleWindow is overridden to fade the window in or out rather than
 * switch it instantly.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.FontFactory;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenManager;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomLabel;

import java.util.Locale;

import static com.badlogic.gdx.math.Interpolation.fade;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class AppraterWindow extends AbstractWindow {
    /**
     * Assigned only after the base constructor has run initWindow, so they are null during layout
     * and are read only inside click callbacks.
     */
    WindowEventListener btn1Listener;
    WindowEventListener btn2Listener;
    WindowEventListener btn3Listener;

    public AppraterWindow(Assets assets, Stage stage, Skin skin, int align, WindowEventListener btn1Listener, WindowEventListener btn2Listener, WindowEventListener btn3Listener) {
        super(assets, stage, skin, align, "", 0, 0, 100, 100);

        this.btn1Listener = btn1Listener;
        this.btn2Listener = btn2Listener;
        this.btn3Listener = btn3Listener;

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        getWindow().background(assets.getTextureDrawable("ui/dialogs/rate_01_box.png"));
        // The window takes the drawable's minimum size, so the background image alone decides the
        // dialog's dimensions.
        getWindow().setSize(getWindow().getBackground().getMinWidth(), getWindow().getBackground().getMinHeight());
        // Centers the window on the point (360, 640); a 600 by 400 background, for example, puts
        // it at (60, 440).
        getWindow().setPosition(360f - getWindow().getBackground().getMinWidth() / 2f, 640f - getWindow().getBackground().getMinHeight() / 2f);

        // Overwrites the placeholder 0, 0, 100, 100 from the constructor with the real bounds,
        // because width sets the message wrap width below.
        x = getX();
        y = getY();
        width = getWidth();
        height = getHeight();

        Table btn_table = new Table();

        // The string serves as both the language and, upper-cased, the country; only the language
        // is compared below.
        String language = ScreenManager.getInstance().getAndroidEventListener().getDeviceLocale();
        // Locale lowercases the language it is given, so a value such as "RU" still matches the
        // "ru" branch.
        Locale loc = new Locale(language, language.toUpperCase());

        // The font is only generated when the skin lacks it, and is registered under that name
        // right after, while it is FontFactory's current font.
        if (!skin.has("apprater_dialog", BitmapFont.class)) {
            FontFactory.getInstance().addFont("fonts/Roboto-Bold.ttf", "apprater_dialog", true, 40, false);
            skin.add("apprater_dialog", FontFactory.getInstance().getFont(), BitmapFont.class);
        }

        if (!skin.has("passionone", BitmapFont.class))
            FontFactory.getInstance().addFont("fonts/PASSIONONE-BOLD.OTF", "passionone", true, 45, false);

        CustomLabel text_lbl;
        Label btn_lbl1, btn_lbl2, btn_lbl3;
        // One branch per language code, namely Russian, Polish, German, French, Spanish, Ukrainian
        // and Portuguese; each sets the message at 0.9 scale and three button labels at 0.7,
        // always in the order rate, decline, never ask again.
        if (loc.getLanguage().equals("ru")) {
            text_lbl = new CustomLabel("Вам нравится приложение?\nЕсли да, пожалуйста, оцените его.\nСпасибо!", skin, "apprater_dialog", "dialog").setFontScaleCustom(0.9f);
            btn_lbl1 = new CustomLabel("Оценивать его", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl2 = new CustomLabel("Нет, спасибо", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl3 = new CustomLabel("Не спрашивай\nснова", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
        } else if (loc.getLanguage().equals("pl")) {
            text_lbl = new CustomLabel("Podoba Ci się aplikacja?\nJeśli tak, oceń ją proszę.\nDziękujemy!", skin, "apprater_dialog", "dialog").setFontScaleCustom(0.9f);
            btn_lbl1 = new CustomLabel("Oceń", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl2 = new CustomLabel("Nie dziękuję", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl3 = new CustomLabel("Nie pytaj więcej", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
        } else if (loc.getLanguage().equals("de")) {
            text_lbl = new CustomLabel("Gefällt dir die Anwendung?\nWenn ja, bitte bewerte es.\nVielen Dank!", skin, "apprater_dialog", "dialog").setFontScaleCustom(0.9f);
            btn_lbl1 = new CustomLabel("Bewerte es.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl2 = new CustomLabel("Nein Danke.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl3 = new CustomLabel("Frag nicht noch\neinmal.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
        } else if (loc.getLanguage().equals("fr")) {
            text_lbl = new CustomLabel("Aimez-vous l'application?\nSi oui, s'il vous plaît noter qu'il.\nMerci!", skin, "apprater_dialog", "dialog").setFontScaleCustom(0.9f);
            btn_lbl1 = new CustomLabel("Notez le.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl2 = new CustomLabel("Non merci.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl3 = new CustomLabel("Ne plus\ndemander.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
        } else if (loc.getLanguage().equals("es")) {
            text_lbl = new CustomLabel("¿Te gusta la aplicación?\nSi es así, por favor calificar el producto.\n¡Gracias!", skin, "apprater_dialog", "dialog").setFontScaleCustom(0.9f);
            btn_lbl1 = new CustomLabel("Calificalo.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl2 = new CustomLabel("No, gracias.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl3 = new CustomLabel("No preguntes\nde nuevo.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
        } else if (loc.getLanguage().equals("uk")) {
            text_lbl = new CustomLabel("Вам подобається додаток?\nЯкщо так, будь ласка, оцініть це.\nДякую!", skin, "apprater_dialog", "dialog").setFontScaleCustom(0.9f);
            btn_lbl1 = new CustomLabel("Оцініть це", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl2 = new CustomLabel("Ні, дякую.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl3 = new CustomLabel("Не запитуйте\nзнову.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
        } else if (loc.getLanguage().equals("pt")) {
            text_lbl = new CustomLabel("Você gosta da aplicação?\nSe sim, por favor classifique-lo.\nObrigado!", skin, "apprater_dialog", "dialog").setFontScaleCustom(0.9f);
            btn_lbl1 = new CustomLabel("Avalie-o.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl2 = new CustomLabel("Não, obrigado.", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            // In the Portuguese branch the never-ask label alone uses 0.6 scale instead of 0.7.
            btn_lbl3 = new CustomLabel("Não pergunte\nnovamente.", skin, "apprater_dialog", "white").setFontScaleCustom(0.6f);
        } else {

            // Fallback for every language not matched above, English included.
            text_lbl = new CustomLabel("Do you enjoy this app?\nIf so, please rate it.\nThanks!", skin, "apprater_dialog", "dialog").setFontScaleCustom(0.9f);
            btn_lbl1 = new CustomLabel("Rate", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl2 = new CustomLabel("No thanks", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);
            btn_lbl3 = new CustomLabel("Don't ask again", skin, "apprater_dialog", "white").setFontScaleCustom(0.7f);

        }

        text_lbl.setAlignment(Align.center);
        // The width is truncated to an int here, while the table cell below gives the label 10
        // units less than the full width.
        text_lbl.setLabelWidth((int) width);
        text_lbl.setWrap(true);

        Table textTable = new Table();

        textTable.add(text_lbl).width(width - 10).center();

        // Tables with a background act as buttons, so a centered label can sit on the box image.
        final Table button1 = new Table();
        button1.setBackground(assets.getTextureDrawable("ui/dialogs/rate_01_box2.png"));
        button1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Dims to half alpha and back over 0.12 s each, then calls the listener, so the
                // callback runs about 0.24 s after the click; each click queues its own callback.
                button1.addAction(sequence(alpha(0.5f, 0.12f, fade), alpha(1f, 0.12f, fade), run(new Runnable() {
                    @Override
                    public void run() {
                        btn1Listener.windowButtonClicked();
                    }
                })));
            }
        });
        btn_lbl1.setAlignment(Align.center);
        button1.add(btn_lbl1).expand().fill();
        // Widens the button when its label plus 20 units of padding is wider than the background;
        // for example, a 230-wide label against a 200-wide box sets all three widths to 250. A
        // Table's preferred width is at least its background's minimum width, so raising that
        // minimum is what makes btn_table lay the button out wider.
        if (btn_lbl1.getPrefWidth() + 20 > button1.getBackground().getMinWidth()) {
            button1.setWidth(btn_lbl1.getPrefWidth() + 20);
            button1.defaults().setActorWidth(btn_lbl1.getPrefWidth() + 20);
            button1.getBackground().setMinWidth(btn_lbl1.getPrefWidth() + 20);
        }

        final Table button2 = new Table();
        button2.setBackground(assets.getTextureDrawable("ui/dialogs/rate_01_box2.png"));
        button2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Same pulse-then-callback sequence, ending in btn2Listener.
                button2.addAction(sequence(alpha(0.5f, 0.12f, fade), alpha(1f, 0.12f, fade), run(new Runnable() {
                    @Override
                    public void run() {
                        btn2Listener.windowButtonClicked();
                    }
                })));
            }
        });
        btn_lbl2.setAlignment(Align.center);
        button2.add(btn_lbl2).expand().fill().center();
        // Same width check as the first button, applied to the decline label.
        if (btn_lbl2.getPrefWidth() + 20 > button2.getBackground().getMinWidth()) {
            button2.setWidth(btn_lbl2.getPrefWidth() + 20);
            button2.defaults().setActorWidth(btn_lbl2.getPrefWidth() + 20);
            button2.getBackground().setMinWidth(btn_lbl2.getPrefWidth() + 20);
        }

        final Table button3 = new Table();
        button3.setBackground(assets.getTextureDrawable("ui/dialogs/rate_01_box2.png"));
        button3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Same pulse-then-callback sequence, ending in btn3Listener.
                button3.addAction(sequence(alpha(0.5f, 0.12f, fade), alpha(1f, 0.12f, fade), run(new Runnable() {
                    @Override
                    public void run() {
                        btn3Listener.windowButtonClicked();
                    }
                })));
            }
        });
        btn_lbl3.setAlignment(Align.center);
        button3.add(btn_lbl3).expand().fill().center();
        // Same width check, applied to the never-ask label.
        if (btn_lbl3.getPrefWidth() + 20 > button3.getBackground().getMinWidth()) {
            button3.setWidth(btn_lbl3.getPrefWidth() + 20);
            button3.defaults().setActorWidth(btn_lbl3.getPrefWidth() + 20);
            button3.getBackground().setMinWidth(btn_lbl3.getPrefWidth() + 20);
        }

        // Left to right, the buttons read rate, decline, never ask again.
        btn_table.add(button1).pad(5).left();
        btn_table.add(button2).pad(5);
        btn_table.add(button3).pad(5).right();

        // The message row sits 60 units below the top edge, with the button row 10 units under it.
        add(textTable).expandX().padTop(60);
        row();
        add(btn_table).padTop(10);
    }

    @Override
    public void setVisibleWindow(boolean visible) {
        addAction(Actions.fadeOut(0));
        addAction(Actions.visible(visible));
        if (visible) addAction(Actions.fadeIn(0.4f));
        else addAction(Actions.fadeOut(0.4f));
    }

}
