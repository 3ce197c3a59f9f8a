/*
 * Gathers the app's shared values: request codes, preference and product keys, a reference screen
 * size, and dialog texts in several languages. Classes such as AndroidGalleryOpener and FPSLogger
 * implement the interface to use them without a prefix. Most entries are compile-time constants
 * copied into the code that uses them. The two screen ratios, the two product arrays and prefs are
 * not constants, and they are all computed the first time any one of them is read. At that moment
 * Gdx.graphics and Gdx.app must already be set, or the initialization fails.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public interface Const {

    boolean CREATE_SHARE_VIDEO = false;
    String UrlDeepLink = "https://play.google.com/store/apps/details?id=com.jalbeza.app.number_coloring";
    String Subscription = "is-sub-active";
    String PrefsUserName = "prefs-user-name";
    String PrefsUserUID = "prefs-user-uuid";
    String FIRST_PICTURE = "-LdNQkp8hIZkXOD9kvUd";
    String SECOND_PICTURE = "-LdNQZWo5hV_fevxmMu9";
    String TAG = "Diamond dot to dot";
    String PhotoPathPrefs = "photo_path";
    String PHOTO_DIRECTORY = "NumberColoring/.photos";
    String ContentKeys = "keys.json";
    /**
     * FPSLogger uses this reference size for its bounds and centring, and the screen ratios below
     * divide by it.
     */
    int WIDTH = 720;
    int HEIGHT = 1280;
    /**
     * The five request codes are all distinct (5248, 1981, 12233, 666, 333), so a result handler
     * can match each one, and AndroidGalleryOpener uses the last two.
     */
    int REQUEST_INVITE = 5248;
    int TAKE_PHOTO = 1981;
    int SELECT_PHOTO = 12233;
    int PHOTO_TAKEN = 666;
    int PHOTO_SELECTED = 333;
    String PREF_ENABLE_SETTINGS_SHORTCUT = "prefs-wallpaper-shortcut";
    String PrefsShowUpdate = "prefs_show_update";
    String TAG_CONTAINER_ID = "GTM-XXXXXXX";
    String SUB_month = "sub_month";
    String SUB_year = "sub_year";
    String SUB_month_price = "sub-month-price";
    String SUB_year_price = "sub-year-price";
    String SKU_no_ads = "no_ads";
    String SKU_lifetime = "lifetime";
    String SKU_lifetime_price = "sku-lifetime-price";
    String POD = "pod";
    String POD_UNLOCK_PICTURE = "pod_unlock_picture";
    String isPreview = "isPreview";
    String TUTORIAL_ENDED = "tutorial_ended";
    String POD_DAY = "pod_day";
    /**
     * Integer division truncates: a 1080 by 1920 screen gives 1080 / 720 = 1 and 1920 / 1280 = 1,
     * and any width under 720 gives 0.
     */
    int ScreenWidthRatio = Gdx.graphics.getWidth() / WIDTH;
    int ScreenHeightRatio = Gdx.graphics.getHeight() / HEIGHT;
    /**
     * Arrays are not constant expressions, so reading either one also runs the Gdx calls in the
     * initializers above.
     */
    String[] IAB_Items = {SKU_no_ads, SKU_lifetime};
    String[] IAB_Subs = {SUB_month, SUB_year};
    /**
     * Opened once, when the interface is initialized, and the same object is shared by every user
     * of this field.
     */
    Preferences prefs = Gdx.app.getPreferences("diamond-dot-to-dot-prefs");
    String JSON_LIST_PREFERENCE = "json_list_preference";
    /**
     * There is one text per language, with the language as the name suffix, and the Btn1 and Btn2
     * groups below hold the dialog's yes and no buttons in the same seven languages.
     */
    String AdRewardDialogEnglish = "Watch video to unlock picture.";
    String AdRewardDialogSpanish = "Mire el video para desbloquear la imagen.";
    String AdRewardDialogRussian = "Посмотрите видео, чтобы разблокировать изображение.";
    String AdRewardDialogGerman = "Video ansehen, um das Bild freizuschalten.";
    String AdRewardDialogFrench = "Regarder la vidéo pour déverrouiller l'image.";
    String AdRewardDialogItalian = "Guarda il video per sbloccare l'immagine.";
    String AdRewardDialogPolish = "Obejrzyj wideo aby odblokować obrazek.";


    String AdRewardDialogBtn1English = "Yes";
    String AdRewardDialogBtn1Spanish = "Sí";
    String AdRewardDialogBtn1Russian = "да";
    String AdRewardDialogBtn1German = "Ja";
    String AdRewardDialogBtn1French = "Oui";
    String AdRewardDialogBtn1Italian = "sì";
    String AdRewardDialogBtn1Polish = "Tak";

    String AdRewardDialogBtn2English = "No";
    String AdRewardDialogBtn2Spanish = "No";
    String AdRewardDialogBtn2Russian = "нет";
    String AdRewardDialogBtn2German = "Nein";
    String AdRewardDialogBtn2French = "Non";
    String AdRewardDialogBtn2Italian = "No";
    String AdRewardDialogBtn2Polish = "Nie";

    /**
     * The rater texts cover a different set of languages from the reward texts: they include
     * Ukrainian and Portuguese but not Italian, and each "\n" puts the text on three lines.
     */
    String AppRaterDialogEnglish = "Do you enjoy this app?\nIf so, please rate it.\nThanks!";
    String AppRaterDialogRussian = "Вам нравится приложение?\nЕсли да, пожалуйста, оцените его.\nСпасибо!";
    String AppRaterDialogSpanish = "¿Te gusta la aplicación?\nSi es así, por favor calificar el producto.\n¡Gracias!";
    String AppRaterDialogUkrainian = "Вам подобається додаток?\nЯкщо так, будь ласка, оцініть це.\nДякую!";
    String AppRaterDialogPolish = "Podoba Ci się aplikacja?\nJeśli tak, oceń ją proszę.\nDziękujemy!";
    String AppRaterDialogFrench = "Aimez-vous l'application?\nSi oui, s'il vous plaît noter qu'il.\nMerci!";
    String AppRaterDialogGerman = "Gefällt dir die Anwendung?\nWenn ja, bitte bewerte es.\nVielen Dank!";
    String AppRaterDialogPortuguese = "Você gosta da aplicação?\nSe sim, por favor classifique-lo.\nObrigado!";

    String AppRaterDialogButton1English = "Rate";
    String AppRaterDialogButton1Russian = "Оценивать его";
    String AppRaterDialogButton1Spanish = "Calificalo.";
    String AppRaterDialogButton1Ukrainian = "Оцініть це";
    String AppRaterDialogButton1Polish = "Oceń";
    String AppRaterDialogButton1French = "Notez le.";
    String AppRaterDialogButton1German = "Bewerte es.";
    String AppRaterDialogButton1Portuguese = "Avalie-o.";

    String AppRaterDialogButton2English = "No thanks";
    String AppRaterDialogButton2Russian = "Нет, спасибо";
    String AppRaterDialogButton2Spanish = "No, gracias.";
    String AppRaterDialogButton2Ukrainian = "Ні, дякую.";
    String AppRaterDialogButton2Polish = "Nie dziękuję";
    String AppRaterDialogButton2French = "Non merci.";
    String AppRaterDialogButton2German = "Nein Danke.";
    String AppRaterDialogButton2Portuguese = "Não, obrigado.";

    /**
     * Some translations carry a "\n" that splits the button label over two lines.
     */
    String AppRaterDialogButton3English = "Don't ask again";
    String AppRaterDialogButton3Russian = "Не спрашивай\nснова";
    String AppRaterDialogButton3Spanish = "No preguntes\nde nuevo.";
    String AppRaterDialogButton3Ukrainian = "Не запитуйте\nзнову.";
    String AppRaterDialogButton3Polish = "Nie pytaj więcej";
    String AppRaterDialogButton3French = "Ne plus\ndemander.";
    String AppRaterDialogButton3German = "Frag nicht noch\neinmal.";
    String AppRaterDialogButton3Portuguese = "Não pergunte\nnovamente.";


    String SAVED_DATA = "saved_data";
    String SAVED_DATA_GAME_SERVICES = "saved_data_game_services";

    String TRADEMARK = "Google Play and the Google Play logo are trademarks of Google Inc.";

    int VIBRATE_TIME_BUTTON_CLICKED = 25;
    int SPLASH_TIMEOUT = 2000;
}
