/*
 * Holds, as string constants, the relative paths of images, particle files, skins and template
 * data, and the directories and file names used on device storage. Because the fields are declared
 * in an interface, each one is implicitly public, static and final. Each is also a compile-time
 * constant that the Java compiler copies into every class that reads it, so changing a value means
 * rebuilding those classes as well. Asset paths have no leading slash, while most storage paths
 * begin with one. Every storage directory value ends with a slash, so a file name can be appended
 * directly. There are no methods or state; callers only read the strings.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets;

/**
 * Has no methods, so it acts only as a namespace. Code can read a value as Paths.NAME, or
 * implement the interface and use the names unqualified. Each value must match the real file name
 * character for character, including spaces, underscores and case. Renaming a constant is
 * harmless, but editing a value means renaming the file on disk to match.
 */
public interface Paths {
    /**
     * This value has no extension and no trailing slash. PARTICLES_STARS on the next line lies
     * inside it: "particles" + "/stars.part" gives exactly that value. Anyone joining a file name
     * to this one must add the separator.
     */
    String PARTICLES_PARTICLE = "particles";
    String PARTICLES_STARS = "particles/stars.part";
    /**
     * The main-menu images share the "ui/menu/menu_01_" prefix and differ only in the suffix
     * before ".png". Reach them through these names rather than building the strings by hand.
     */
    String START_BUTTON = "ui/menu/menu_01_start.png";
    String GALLERY_BUTTON = "ui/menu/menu_01_gallery.png";
    String SETTINGS_BUTTON = "ui/menu/menu_01_settnigs.png";
    String NOADS_BUTTON = "ui/menu/menu_01_no_ads.png";
    String FUNNY_APPS_BUTTON = "ui/menu/menu_01_funny_apps.png";
    String RECOMMENDED = "ui/menu/menu_01_recommended_apps.png";
    String SHARE_BUTTON = "ui/menu/menu_01_share_app.png";
    String MENU_BACKGROUND = "ui/menu/menu_01_tlo.png";
    /**
     * These four icons sit in the same ui/menu folder as the buttons above but do not use the
     * menu_01_ prefix. Search by the value, not the constant name, when looking for the file.
     */
    String GP_ICON = "ui/menu/gp2_icon.png";
    String CLOSE_ICON = "ui/menu/button_close.png";
    String AD_ICON = "ui/menu/trojkat_ad.png";
    String FREE_APPS_ICON = "ui/menu/free_apps.png";
    /**
     * This group lives in the top-level "tutorial/" folder. The later Tutorial* group uses
     * "ui/tutorial/" instead, so files with similar names can exist in both places.
     */
    String TutorialHand = "tutorial/hand.png";
    String BackgroundTutorial = "tutorial/background.jpg";
    /**
     * These two values differ only by the "Down" suffix in both the constant and the file name.
     * Any code that swaps them for one button depends on both files being present.
     */
    String ButtonOk = "tutorial/buttonOk.png";
    String ButtonOkDown = "tutorial/buttonOkDown.png";
    String SkipTutorialButton = "tutorial/skip_button.png";
    /**
     * The dot images sit at the asset root with no folder. The value is the whole path, so the
     * strings stay bare file names.
     */
    String Dot = "kropka_1.png";
    String Dot2 = "kropka_2.png";
    String Dot_white= "dot_white.png";

    /**
     * Each brush has its own folder under "brushes/" holding numbered frames that start at 1.png.
     * The trailing number in a constant, or the number after "frame", is the file number. For
     * example, GoldenLeaf2 resolves to "brushes/golden leaf/2.png". Folder names here contain
     * spaces, which must be kept exactly.
     */
    String GoldenLeaf1 = "brushes/golden leaf/1.png";
    String GoldenLeaf2 = "brushes/golden leaf/2.png";
    String SilverLeaf1 = "brushes/silver leaf/1.png";
    String SilverLeaf2 = "brushes/silver leaf/2.png";
    String GoldenRose1 = "brushes/golden rose/1.png";
    String GoldenRose2 = "brushes/golden rose/2.png";
    String SilverRose1 = "brushes/silver rose/1.png";
    String SilverRose2 = "brushes/silver rose/2.png";
    String GoldenHeart1 = "brushes/golden heart/1.png";
    String GoldenHeart2 = "brushes/golden heart/2.png";
    String SilverHeart1 = "brushes/silver heart/1.png";
    String SilverHeart2 = "brushes/silver heart/2.png";
    /**
     * This constant and AmberHeartframe2 include "frame" in their names, unlike the entries around
     * them. The values follow the same folder/number.png layout as every other brush.
     */
    String AmberHeartframe1 = "brushes/amber heart/1.png";
    String AmberHeartframe2 = "brushes/amber heart/2.png";
    String BlueHeart1 = "brushes/blue heart/1.png";
    String BlueHeart2 = "brushes/blue heart/2.png";
    String RedNeon1 = "brushes/red neon/1.png";
    String RedNeon2 = "brushes/red neon/2.png";
    String TealNeon1 = "brushes/teal neon/1.png";
    String TealNeon2 = "brushes/teal neon/2.png";
    String OrangeNeon1 = "brushes/orange neon/1.png";
    String OrangeNeon2 = "brushes/orange neon/2.png";
    /**
     * The constant is named PinkNeon, but the folder is "pink1 neon". Pink2Neon points to "pink2
     * neon", so the digit that picks the folder appears only in the second constant's name.
     */
    String PinkNeon1 = "brushes/pink1 neon/1.png";
    String PinkNeon2 = "brushes/pink1 neon/2.png";
    String VioletNeon1 = "brushes/violet neon/1.png";
    String VioletNeon2 = "brushes/violet neon/2.png";
    String Pink2Neon1 = "brushes/pink2 neon/1.png";
    String Pink2Neon2 = "brushes/pink2 neon/2.png";
    String YellowNeon1 = "brushes/yellow neon/1.png";
    String YellowNeon2 = "brushes/yellow neon/2.png";
    String BlueNeon1 = "brushes/blue neon/1.png";
    String BlueNeon2 = "brushes/blue neon/2.png";
    String GreenNeon1 = "brushes/green neon/1.png";
    String GreenNeon2 = "brushes/green neon/2.png";
    String RandomNeon1 = "brushes/random neon/1.png";
    String RandomNeon2 = "brushes/random neon/2.png";
    String BlueCrystalframe1 = "brushes/blue crystal/1.png";
    String BlueCrystalframe2 = "brushes/blue crystal/2.png";
    String VioletCrystal1 = "brushes/violet crystal/1.png";
    String VioletCrystal2 = "brushes/violet crystal/2.png";
    String RedCrystal1 = "brushes/red crystal/1.png";
    String RedCrystal2 = "brushes/red crystal/2.png";
    String GreenCrystal1 = "brushes/green crystal/1.png";
    String GreenCrystal2 = "brushes/green crystal/2.png";
    String BrownCrystal1 = "brushes/brown crystal/1.png";
    String BrownCrystal2 = "brushes/brown crystal/2.png";
    String Emerald1 = "brushes/emerald/1.png";
    String Emerald2 = "brushes/emerald/2.png";
    String Diamond1 = "brushes/diamond/1.png";
    String Diamond2 = "brushes/diamond/2.png";
    String BlueDiamondframe1 = "brushes/blue diamond/1.png";
    String BlueDiamondframe2 = "brushes/blue diamond/2.png";
    String DiamondStar1frame1 = "brushes/diamond star/1.png";
    String DiamondStar1frame2 = "brushes/diamond star/2.png";
    String DiamondStar2frame1 = "brushes/diamond star 2/1.png";
    String DiamondStar2frame2 = "brushes/diamond star 2/2.png";
    String DiamondFlower1frame1 = "brushes/diamond flower/1.png";
    String DiamondFlower1frame2 = "brushes/diamond flower/2.png";
    String DiamondFlower2frame1 = "brushes/diamond flower 2/1.png";
    String DiamondFlower2frame2 = "brushes/diamond flower 2/2.png";
    String DiamondFlower3frame1 = "brushes/diamond flower 3/1.png";
    String DiamondFlower3frame2 = "brushes/diamond flower 3/2.png";
    /**
     * Both colorful star folders hold four frames each, 1.png to 4.png. Most brushes above hold
     * two. Any code that walks a brush's frames has to use the count for that folder.
     */
    String ColorfulStar1frame1 = "brushes/colorful star/1.png";
    String ColorfulStar1frame2 = "brushes/colorful star/2.png";
    String ColorfulStar1frame3 = "brushes/colorful star/3.png";
    String ColorfulStar1frame4 = "brushes/colorful star/4.png";
    String ColorfulStar2frame1 = "brushes/colorful star 2/1.png";
    String ColorfulStar2frame2 = "brushes/colorful star 2/2.png";
    String ColorfulStar2frame3 = "brushes/colorful star 2/3.png";
    String ColorfulStar2frame4 = "brushes/colorful star 2/4.png";
    /**
     * This brush has three frames, and its constants carry no "frame" in the name, only the file
     * number.
     */
    String ColorfulFlower1 = "brushes/colorful flower/1.png";
    String ColorfulFlower2 = "brushes/colorful flower/2.png";
    String ColorfulFlower3 = "brushes/colorful flower/3.png";
    /**
     * From here the folder names use underscores instead of spaces, as in "jewel_1" and
     * "butterfly_1". There are eleven butterfly folders with two frames each, so 22 butterfly
     * constants run through Butterfly11frame2.
     */
    String Jewel1frame1= "brushes/jewel_1/1.png";
    String Jewel1frame2= "brushes/jewel_1/2.png";
    String Butterfly1frame1= "brushes/butterfly_1/1.png";
    String Butterfly1frame2= "brushes/butterfly_1/2.png";
    String Butterfly2frame1= "brushes/butterfly_2/1.png";
    String Butterfly2frame2= "brushes/butterfly_2/2.png";
    String Butterfly3frame1= "brushes/butterfly_3/1.png";
    String Butterfly3frame2= "brushes/butterfly_3/2.png";
    String Butterfly4frame1= "brushes/butterfly_4/1.png";
    String Butterfly4frame2= "brushes/butterfly_4/2.png";
    String Butterfly5frame1= "brushes/butterfly_5/1.png";
    String Butterfly5frame2= "brushes/butterfly_5/2.png";
    String Butterfly6frame1= "brushes/butterfly_6/1.png";
    String Butterfly6frame2= "brushes/butterfly_6/2.png";
    String Butterfly7frame1= "brushes/butterfly_7/1.png";
    String Butterfly7frame2= "brushes/butterfly_7/2.png";
    String Butterfly8frame1= "brushes/butterfly_8/1.png";
    String Butterfly8frame2= "brushes/butterfly_8/2.png";
    String Butterfly9frame1= "brushes/butterfly_9/1.png";
    String Butterfly9frame2= "brushes/butterfly_9/2.png";
    String Butterfly10frame1= "brushes/butterfly_10/1.png";
    String Butterfly10frame2= "brushes/butterfly_10/2.png";
    String Butterfly11frame1= "brushes/butterfly_11/1.png";
    String Butterfly11frame2= "brushes/butterfly_11/2.png";
    /**
     * Folders flower1 to flower11 have no space or underscore before the number, and their frame
     * counts differ. Flower1 has 3, flower2 4, flower3 6, flower4 5, flower5 3, flower6 3, flower7
     * 4, flower8 4, flower9 3, flower10 3 and flower11 2, which makes 40 constants in all. Adding
     * a frame means adding a constant with the next number.
     */
    String Flower1frame1= "brushes/flower1/1.png";
    String Flower1frame2= "brushes/flower1/2.png";
    String Flower1frame3= "brushes/flower1/3.png";
    String Flower2frame1= "brushes/flower2/1.png";
    String Flower2frame2= "brushes/flower2/2.png";
    String Flower2frame3= "brushes/flower2/3.png";
    String Flower2frame4= "brushes/flower2/4.png";
    String Flower3frame1= "brushes/flower3/1.png";
    String Flower3frame2= "brushes/flower3/2.png";
    String Flower3frame3= "brushes/flower3/3.png";
    String Flower3frame4= "brushes/flower3/4.png";
    String Flower3frame5= "brushes/flower3/5.png";
    String Flower3frame6= "brushes/flower3/6.png";
    String Flower4frame1= "brushes/flower4/1.png";
    String Flower4frame2= "brushes/flower4/2.png";
    String Flower4frame3= "brushes/flower4/3.png";
    String Flower4frame4= "brushes/flower4/4.png";
    String Flower4frame5= "brushes/flower4/5.png";
    String Flower5frame1= "brushes/flower5/1.png";
    String Flower5frame2= "brushes/flower5/2.png";
    String Flower5frame3= "brushes/flower5/3.png";
    String Flower6frame1= "brushes/flower6/1.png";
    String Flower6frame2= "brushes/flower6/2.png";
    String Flower6frame3= "brushes/flower6/3.png";
    String Flower7frame1= "brushes/flower7/1.png";
    String Flower7frame2= "brushes/flower7/2.png";
    String Flower7frame3= "brushes/flower7/3.png";
    String Flower7frame4= "brushes/flower7/4.png";
    String Flower8frame1= "brushes/flower8/1.png";
    String Flower8frame2= "brushes/flower8/2.png";
    String Flower8frame3= "brushes/flower8/3.png";
    String Flower8frame4= "brushes/flower8/4.png";
    String Flower9frame1= "brushes/flower9/1.png";
    String Flower9frame2= "brushes/flower9/2.png";
    String Flower9frame3= "brushes/flower9/3.png";
    String Flower10frame1= "brushes/flower10/1.png";
    String Flower10frame2= "brushes/flower10/2.png";
    String Flower10frame3= "brushes/flower10/3.png";
    String Flower11frame1= "brushes/flower11/1.png";
    String Flower11frame2= "brushes/flower11/2.png";
    /**
     * Among the diamond star brushes only the blue one puts "frame" in its constant names. All of
     * them still map to 1.png and 2.png in their own folders.
     */
    String RedDiamondStar1 = "brushes/red diamond star/1.png";
    String RedDiamondStar2 = "brushes/red diamond star/2.png";
    String BlueDiamondStarframe1 = "brushes/blue diamond star/1.png";
    String BlueDiamondStarframe2 = "brushes/blue diamond star/2.png";
    String GreenDiamondStar1 = "brushes/green diamond star/1.png";
    String GreenDiamondStar2 = "brushes/green diamond star/2.png";
    String YellowDiamondStar1 = "brushes/yellow diamond star/1.png";
    String YellowDiamondStar2 = "brushes/yellow diamond star/2.png";
    String VioletDiamond1 = "brushes/violet diamond/1.png";
    String VioletDiamond2 = "brushes/violet diamond/2.png";
    String PinkDiamond1 = "brushes/pink diamond/1.png";
    String PinkDiamond2 = "brushes/pink diamond/2.png";
    String PinkCrystal1="brushes/pink crystal/1.png";
    String PinkCrystal2="brushes/pink crystal/2.png";
    /**
     * Each colored firework folder holds six frames, 1.png to 6.png. There are five colors
     * (yellow, green, red, blue and pink), giving 30 constants. The singular "firework" in these
     * folder names is different from the plural "fireworks N" folders further down.
     */
    String YellowFirework1 = "brushes/yellow firework/1.png";
    String YellowFirework2 = "brushes/yellow firework/2.png";
    String YellowFirework3 = "brushes/yellow firework/3.png";
    String YellowFirework4 = "brushes/yellow firework/4.png";
    String YellowFirework5 = "brushes/yellow firework/5.png";
    String YellowFirework6 = "brushes/yellow firework/6.png";
    String GreenFirework1 = "brushes/green firework/1.png";
    String GreenFirework2 = "brushes/green firework/2.png";
    String GreenFirework3 = "brushes/green firework/3.png";
    String GreenFirework4 = "brushes/green firework/4.png";
    String GreenFirework5 = "brushes/green firework/5.png";
    String GreenFirework6 = "brushes/green firework/6.png";
    String RedFirework1 = "brushes/red firework/1.png";
    String RedFirework2 = "brushes/red firework/2.png";
    String RedFirework3 = "brushes/red firework/3.png";
    String RedFirework4 = "brushes/red firework/4.png";
    String RedFirework5 = "brushes/red firework/5.png";
    String RedFirework6 = "brushes/red firework/6.png";
    String BlueFireworkframe1 = "brushes/blue firework/1.png";
    String BlueFireworkframe2 = "brushes/blue firework/2.png";
    String BlueFireworkframe3 = "brushes/blue firework/3.png";
    String BlueFireworkframe4 = "brushes/blue firework/4.png";
    String BlueFireworkframe5 = "brushes/blue firework/5.png";
    String BlueFireworkframe6 = "brushes/blue firework/6.png";
    String PinkFirework1 = "brushes/pink firework/1.png";
    String PinkFirework2 = "brushes/pink firework/2.png";
    String PinkFirework3 = "brushes/pink firework/3.png";
    String PinkFirework4 = "brushes/pink firework/4.png";
    String PinkFirework5 = "brushes/pink firework/5.png";
    String PinkFirework6 = "brushes/pink firework/6.png";
    String RedDiamondHeart1 = "brushes/red diamond heart/1.png";
    String RedDiamondHeart2 = "brushes/red diamond heart/2.png";
    String PinkDiamondStar1 = "brushes/pink diamond star/1.png";
    String PinkDiamondStar2 = "brushes/pink diamond star/2.png";
    String PinkDiamondHeart1 = "brushes/pink diamond heart/1.png";
    String PinkDiamondHeart2 = "brushes/pink diamond heart/2.png";
    String Ruby1 = "brushes/ruby/1.png";
    String Ruby2 = "brushes/ruby/2.png";
    String YellowDiamond1 = "brushes/yellow diamond/1.png";
    String YellowDiamond2 = "brushes/yellow diamond/2.png";
    String OrangeDiamond1 = "brushes/orange diamond/1.png";
    String OrangeDiamond2 = "brushes/orange diamond/2.png";
    /**
     * This folder uses an underscore, "skin_diamond", while its neighbours use spaces. The value
     * has to be kept as written.
     */
    String SkinDiamond1 = "brushes/skin_diamond/1.png";
    String SkinDiamond2 = "brushes/skin_diamond/2.png";
    String DarkBlueDiamondStar1 = "brushes/dark blue diamond star/1.png";
    String DarkBlueDiamondStar2 = "brushes/dark blue diamond star/2.png";
    String DarkBlueDiamondHeart1 = "brushes/dark blue diamond heart/1.png";
    String DarkBlueDiamondHeart2 = "brushes/dark blue diamond heart/2.png";
    /**
     * Both fire folders, "fire 1" and "fire 2", hold six frames each. The digit after "Fire" in
     * the constant selects the folder, and the digit after "frame" selects the file.
     */
    String Fire1frame1= "brushes/fire 1/1.png";
    String Fire1frame2= "brushes/fire 1/2.png";
    String Fire1frame3= "brushes/fire 1/3.png";
    String Fire1frame4= "brushes/fire 1/4.png";
    String Fire1frame5= "brushes/fire 1/5.png";
    String Fire1frame6= "brushes/fire 1/6.png";
    String Fire2frame1= "brushes/fire 2/1.png";
    String Fire2frame2= "brushes/fire 2/2.png";
    String Fire2frame3= "brushes/fire 2/3.png";
    String Fire2frame4= "brushes/fire 2/4.png";
    String Fire2frame5= "brushes/fire 2/5.png";
    String Fire2frame6= "brushes/fire 2/6.png";
    /**
     * The five sparkle folders (plain, blue, pink, red and green) each hold six frames. The
     * constant's trailing digit is the file number, so BlueSparkle6 resolves to "brushes/blue
     * sparkle/6.png".
     */
    String Sparkle1 = "brushes/sparkle/1.png";
    String Sparkle2 = "brushes/sparkle/2.png";
    String Sparkle3 = "brushes/sparkle/3.png";
    String Sparkle4 = "brushes/sparkle/4.png";
    String Sparkle5 = "brushes/sparkle/5.png";
    String Sparkle6 = "brushes/sparkle/6.png";
    String BlueSparkle1 = "brushes/blue sparkle/1.png";
    String BlueSparkle2 = "brushes/blue sparkle/2.png";
    String BlueSparkle3 = "brushes/blue sparkle/3.png";
    String BlueSparkle4 = "brushes/blue sparkle/4.png";
    String BlueSparkle5 = "brushes/blue sparkle/5.png";
    String BlueSparkle6 = "brushes/blue sparkle/6.png";
    String PinkSparkle1 = "brushes/pink sparkle/1.png";
    String PinkSparkle2 = "brushes/pink sparkle/2.png";
    String PinkSparkle3 = "brushes/pink sparkle/3.png";
    String PinkSparkle4 = "brushes/pink sparkle/4.png";
    String PinkSparkle5 = "brushes/pink sparkle/5.png";
    String PinkSparkle6 = "brushes/pink sparkle/6.png";
    String RedSparkle1 = "brushes/red sparkle/1.png";
    String RedSparkle2 = "brushes/red sparkle/2.png";
    String RedSparkle3 = "brushes/red sparkle/3.png";
    String RedSparkle4 = "brushes/red sparkle/4.png";
    String RedSparkle5 = "brushes/red sparkle/5.png";
    String RedSparkle6 = "brushes/red sparkle/6.png";
    String GreenSparkle1 = "brushes/green sparkle/1.png";
    String GreenSparkle2 = "brushes/green sparkle/2.png";
    String GreenSparkle3 = "brushes/green sparkle/3.png";
    String GreenSparkle4 = "brushes/green sparkle/4.png";
    String GreenSparkle5 = "brushes/green sparkle/5.png";
    String GreenSparkle6 = "brushes/green sparkle/6.png";
    /**
     * In these names the first number picks the folder and the one after the underscore picks the
     * frame. Explosion2_6 resolves to "brushes/explosion 2/6.png". Folder 2 has six frames, while
     * folders 1, 3, 4 and 5 have five each, so Explosion1_6 is not defined.
     */
    String Explosion1_1 = "brushes/explosion 1/1.png";
    String Explosion1_2 = "brushes/explosion 1/2.png";
    String Explosion1_3 = "brushes/explosion 1/3.png";
    String Explosion1_4 = "brushes/explosion 1/4.png";
    String Explosion1_5 = "brushes/explosion 1/5.png";
    String Explosion2_1 = "brushes/explosion 2/1.png";
    String Explosion2_2 = "brushes/explosion 2/2.png";
    String Explosion2_3 = "brushes/explosion 2/3.png";
    String Explosion2_4 = "brushes/explosion 2/4.png";
    String Explosion2_5 = "brushes/explosion 2/5.png";
    String Explosion2_6 = "brushes/explosion 2/6.png";
    String Explosion3_1 = "brushes/explosion 3/1.png";
    String Explosion3_2 = "brushes/explosion 3/2.png";
    String Explosion3_3 = "brushes/explosion 3/3.png";
    String Explosion3_4 = "brushes/explosion 3/4.png";
    String Explosion3_5 = "brushes/explosion 3/5.png";
    String Explosion4_1 = "brushes/explosion 4/1.png";
    String Explosion4_2 = "brushes/explosion 4/2.png";
    String Explosion4_3 = "brushes/explosion 4/3.png";
    String Explosion4_4 = "brushes/explosion 4/4.png";
    String Explosion4_5 = "brushes/explosion 4/5.png";
    String Explosion5_1 = "brushes/explosion 5/1.png";
    String Explosion5_2 = "brushes/explosion 5/2.png";
    String Explosion5_3 = "brushes/explosion 5/3.png";
    String Explosion5_4 = "brushes/explosion 5/4.png";
    String Explosion5_5 = "brushes/explosion 5/5.png";
    /**
     * The plural "fireworks N" folders are separate from the singular "<color> firework" folders
     * above. Each of the three holds six frames, named with the same folder_frame pattern as the
     * explosions.
     */
    String Fireworks1_1 = "brushes/fireworks 1/1.png";
    String Fireworks1_2 = "brushes/fireworks 1/2.png";
    String Fireworks1_3 = "brushes/fireworks 1/3.png";
    String Fireworks1_4 = "brushes/fireworks 1/4.png";
    String Fireworks1_5 = "brushes/fireworks 1/5.png";
    String Fireworks1_6 = "brushes/fireworks 1/6.png";
    String Fireworks2_1 = "brushes/fireworks 2/1.png";
    String Fireworks2_2 = "brushes/fireworks 2/2.png";
    String Fireworks2_3 = "brushes/fireworks 2/3.png";
    String Fireworks2_4 = "brushes/fireworks 2/4.png";
    String Fireworks2_5 = "brushes/fireworks 2/5.png";
    String Fireworks2_6 = "brushes/fireworks 2/6.png";
    String Fireworks3_1 = "brushes/fireworks 3/1.png";
    String Fireworks3_2 = "brushes/fireworks 3/2.png";
    String Fireworks3_3 = "brushes/fireworks 3/3.png";
    String Fireworks3_4 = "brushes/fireworks 3/4.png";
    String Fireworks3_5 = "brushes/fireworks 3/5.png";
    String Fireworks3_6 = "brushes/fireworks 3/6.png";
    /**
     * These constants cover fire explosion folders 3 and 4, six frames each. They follow the
     * folder_frame naming used for the explosions and fireworks.
     */
    String FireExplosion3_1 = "brushes/fire explosion 3/1.png";
    String FireExplosion3_2 = "brushes/fire explosion 3/2.png";
    String FireExplosion3_3 = "brushes/fire explosion 3/3.png";
    String FireExplosion3_4 = "brushes/fire explosion 3/4.png";
    String FireExplosion3_5 = "brushes/fire explosion 3/5.png";
    String FireExplosion3_6 = "brushes/fire explosion 3/6.png";
    String FireExplosion4_1 = "brushes/fire explosion 4/1.png";
    String FireExplosion4_2 = "brushes/fire explosion 4/2.png";
    String FireExplosion4_3 = "brushes/fire explosion 4/3.png";
    String FireExplosion4_4 = "brushes/fire explosion 4/4.png";
    String FireExplosion4_5 = "brushes/fire explosion 4/5.png";
    String FireExplosion4_6 = "brushes/fire explosion 4/6.png";
    /**
     * The glitter brush folders all end in "_pedzel" and hold four frames each. There are eight
     * colors, giving 32 constants. The color part of each folder name is used as it stands, for
     * example "turkus".
     */
    String GlitterBlue1 = "brushes/glitter_blue_pedzel/1.png";
    String GlitterBlue2 = "brushes/glitter_blue_pedzel/2.png";
    String GlitterBlue3 = "brushes/glitter_blue_pedzel/3.png";
    String GlitterBlue4 = "brushes/glitter_blue_pedzel/4.png";
    String GlitterGold1 = "brushes/glitter_gold_pedzel/1.png";
    String GlitterGold2 = "brushes/glitter_gold_pedzel/2.png";
    String GlitterGold3 = "brushes/glitter_gold_pedzel/3.png";
    String GlitterGold4 = "brushes/glitter_gold_pedzel/4.png";
    String GlitterSilver1 = "brushes/glitter_silver_pedzel/1.png";
    String GlitterSilver2 = "brushes/glitter_silver_pedzel/2.png";
    String GlitterSilver3 = "brushes/glitter_silver_pedzel/3.png";
    String GlitterSilver4 = "brushes/glitter_silver_pedzel/4.png";
    String GlitterTurkus1 = "brushes/glitter_turkus_pedzel/1.png";
    String GlitterTurkus2 = "brushes/glitter_turkus_pedzel/2.png";
    String GlitterTurkus3 = "brushes/glitter_turkus_pedzel/3.png";
    String GlitterTurkus4 = "brushes/glitter_turkus_pedzel/4.png";
    String GlitterRed1 = "brushes/glitter_red_pedzel/1.png";
    String GlitterRed2 = "brushes/glitter_red_pedzel/2.png";
    String GlitterRed3 = "brushes/glitter_red_pedzel/3.png";
    String GlitterRed4 = "brushes/glitter_red_pedzel/4.png";
    String GlitterGreen1 = "brushes/glitter_green_pedzel/1.png";
    String GlitterGreen2 = "brushes/glitter_green_pedzel/2.png";
    String GlitterGreen3 = "brushes/glitter_green_pedzel/3.png";
    String GlitterGreen4 = "brushes/glitter_green_pedzel/4.png";
    String GlitterPink1 = "brushes/glitter_pink_pedzel/1.png";
    String GlitterPink2 = "brushes/glitter_pink_pedzel/2.png";
    String GlitterPink3 = "brushes/glitter_pink_pedzel/3.png";
    String GlitterPink4 = "brushes/glitter_pink_pedzel/4.png";
    String GlitterViolet1 = "brushes/glitter_violet_pedzel/1.png";
    String GlitterViolet2 = "brushes/glitter_violet_pedzel/2.png";
    String GlitterViolet3 = "brushes/glitter_violet_pedzel/3.png";
    String GlitterViolet4 = "brushes/glitter_violet_pedzel/4.png";
    /**
     * The glitter heart folders end in "_heart" rather than "_pedzel" and hold only two frames
     * each. There are seven colors, the last being "glitter_dark_blue_heart".
     */
    String GlitterPinkHeart1 = "brushes/glitter_pink_heart/1.png";
    String GlitterPinkHeart2 = "brushes/glitter_pink_heart/2.png";
    String GlitterBlueHeart1 = "brushes/glitter_blue_heart/1.png";
    String GlitterBlueHeart2 = "brushes/glitter_blue_heart/2.png";
    String GlitterGreenHeart1 = "brushes/glitter_green_heart/1.png";
    String GlitterGreenHeart2 = "brushes/glitter_green_heart/2.png";
    String GlitterRedHeart1 = "brushes/glitter_red_heart/1.png";
    String GlitterRedHeart2 = "brushes/glitter_red_heart/2.png";
    String GlitterVioletHeart1 = "brushes/glitter_violet_heart/1.png";
    String GlitterVioletHeart2 = "brushes/glitter_violet_heart/2.png";
    String GlitterGoldenHeart1 = "brushes/glitter_golden_heart/1.png";
    String GlitterGoldenHeart2 = "brushes/glitter_golden_heart/2.png";
    String GlitterDarkBlueHeart1 = "brushes/glitter_dark_blue_heart/1.png";
    String GlitterDarkBlueHeart2 = "brushes/glitter_dark_blue_heart/2.png";
    /**
     * Heart1Blue points to the folder "heart_1", which has no color in its name. The Heart2
     * variants name the color in the folder, as in "heart_2_blue" and "heart_2_darkblue". Eight
     * Heart2 colors follow, each with two frames.
     */
    String Heart1Blue1 = "brushes/heart_1/1.png";
    String Heart1Blue2 = "brushes/heart_1/2.png";
    String Heart2Blue1 = "brushes/heart_2_blue/1.png";
    String Heart2Blue2 = "brushes/heart_2_blue/2.png";
    String Heart2DarkBlue1 = "brushes/heart_2_darkblue/1.png";
    String Heart2DarkBlue2 = "brushes/heart_2_darkblue/2.png";
    String Heart2Green1 = "brushes/heart_2_green/1.png";
    String Heart2Green2 = "brushes/heart_2_green/2.png";
    String Heart2Orange1 = "brushes/heart_2_orange/1.png";
    String Heart2Orange2 = "brushes/heart_2_orange/2.png";
    String Heart2Pink1 = "brushes/heart_2_pink/1.png";
    String Heart2Pink2 = "brushes/heart_2_pink/2.png";
    String Heart2Purple1 = "brushes/heart_2_purple/1.png";
    String Heart2Purple2 = "brushes/heart_2_purple/2.png";
    String Heart2Red1 = "brushes/heart_2_red/1.png";
    String Heart2Red2 = "brushes/heart_2_red/2.png";
    String Heart2Yellow1 = "brushes/heart_2_yellow/1.png";
    String Heart2Yellow2 = "brushes/heart_2_yellow/2.png";
    /**
     * Folder names in this group mix styles: "rainbow crystal" uses a space, while
     * "rainbow_diamond" and "rainbow_heart" use underscores.
     */
    String RainbowCrystal1 = "brushes/rainbow crystal/1.png";
    String RainbowCrystal2 = "brushes/rainbow crystal/2.png";
    String RainbowDiamond1 = "brushes/rainbow_diamond/1.png";
    String RainbowDiamond2 = "brushes/rainbow_diamond/2.png";
    String RainbowHeart1 = "brushes/rainbow_heart/1.png";
    String RainbowHeart2 = "brushes/rainbow_heart/2.png";
    /**
     * Each pearl folder holds two frames. Pay attention to the names near the end of the group:
     * LightGreenPearl2 is frame 2 of "light green pearl", while LightGreenPearl2_1 and
     * LightGreenPearl2_2 are frames 1 and 2 of the separate folder "light green pearl 2".
     */
    String DarkBluePearl1 = "brushes/dark blue pearl/1.png";
    String DarkBluePearl2 = "brushes/dark blue pearl/2.png";
    String PinkPearl1 = "brushes/pink pearl/1.png";
    String PinkPearl2 = "brushes/pink pearl/2.png";
    String LightBluePearl1 = "brushes/light blue pearl/1.png";
    String LightBluePearl2 = "brushes/light blue pearl/2.png";
    String DarkRedPearl1 = "brushes/dark red pearl/1.png";
    String DarkRedPearl2 = "brushes/dark red pearl/2.png";
    String LightRedPearl1 = "brushes/light red pearl/1.png";
    String LightRedPearl2 = "brushes/light red pearl/2.png";
    String DarkGreenPearl1 = "brushes/dark green pearl/1.png";
    String DarkGreenPearl2 = "brushes/dark green pearl/2.png";
    String LightGreenPearl1 = "brushes/light green pearl/1.png";
    String LightGreenPearl2= "brushes/light green pearl/2.png";
    String LightGreenPearl2_1 = "brushes/light green pearl 2/1.png";
    String LightGreenPearl2_2 = "brushes/light green pearl 2/2.png";
    /**
     * This is a three-frame brush whose folder name is kept as written.
     */
    String Seashell1 = "brushes/muszle/1.png";
    String Seashell2 = "brushes/muszle/2.png";
    String Seashell3 = "brushes/muszle/3.png";
    /**
     * The splash and next-button images sit at the asset root. The skip button and everything
     * below sit under "ui/".
     */
    String Splash = "splash_01.jpg";
    String NextButton = "next_button.png";
    String SkipButton = "ui/skip_button.png";
    String NewLabel = "ui/new_02.png";
    /**
     * The file names behind these two constants do not echo the constant names, so search by value
     * when looking for the image.
     */
    String LockIcon = "ui/ico_star2.png";
    String AdrewardLockIcon = "ui/ico_heart_2.png";
    /**
     * This is a .json skin file at the ui root. The dialog skins further down are listed together
     * with .atlas files of the same base name.
     */
    String DefaultSkin = "ui/uiskin.json";
    String LoadingImage = "ui/loading_01.png";
    /**
     * The ending dialog is built from separate images: the box, the OK button, three text images
     * (text1 to text3) and a further image from the same dialogs folder.
     */
    String EndingDialog = "ui/dialogs/congratulations_01_box.png";
    String EndingDialogOkButton = "ui/dialogs/congratulations_01_ok.png";
    String EndingDialogLabel01 = "ui/dialogs/congratulations_01_text1.png";
    String EndingDialogLabel02 = "ui/dialogs/congratulations_01_text2.png";
    String EndingDialogLabel03 = "ui/dialogs/congratulations_01_text3.png";
    String EndingDialogPOD = "ui/dialogs/komunikat_03.png";
    String AppraterDialog = "ui/dialogs/rate_01_box.png";
    String AppraterButton = "ui/dialogs/rate_01_box2.png";
    String ButtonHide = "ui/button_hide.png";
    String ButtonShow = "ui/button_show.png";

    /**
     * Every category icon uses the "iko_" prefix in "ui/category_screen". The background in the
     * same folder has a different prefix.
     */
    String CategoryAnimals = "ui/category_screen/iko_animals.png";
    String CategoryCartoons = "ui/category_screen/iko_cartoon.png";
    String CategoryEmoji = "ui/category_screen/iko_emoji.png";
    String CategoryFood = "ui/category_screen/iko_food.png";
    String CategoryFantasy = "ui/category_screen/iko_fantasy.png";
    String CategoryHearts = "ui/category_screen/iko_hearts.png";
    String CategoryFlorals = "ui/category_screen/iko_florals.png";
    String CategoryOthers = "ui/category_screen/iko_others.png";
    String CategoriesBackground = "ui/category_screen/kategorie_01_tlo.png";

    String RightArrow = "ui/painter_screen/kolory_prawo.png";
    String LeftArrow = "ui/painter_screen/kolory_lewo.png";

    /**
     * The gallery buttons come in pairs. A constant without "Active" maps to the "_off" file, and
     * the one with "Active" maps to "_on". For example, ButtonEdit gives "edit_off.png" and
     * ButtonEditActive gives "edit_on.png".
     */
    String ButtonShare = "ui/gallery_screen/share_off.png";
    String ButtonShareActive = "ui/gallery_screen/share_on.png";
    String ButtonEdit = "ui/gallery_screen/edit_off.png";
    String ButtonEditActive = "ui/gallery_screen/edit_on.png";
    String ButtonDelete = "ui/gallery_screen/delete_off.png";
    String ButtonDeleteActive = "ui/gallery_screen/delete_on.png";
    String ButtonWallpaper = "ui/gallery_screen/set_wallpaper_off.png";
    String ButtonWallpaperActive = "ui/gallery_screen/set_wallpaper_on.png";
    String GalleryIsEmpty = "ui/gallery_screen/gallery_is_empty_01.png";

    String ButtonStart = "ui/button_start.png";
    String ContinueButton = "ui/button_continue.png";
    String CreateNewButton = "ui/button_create_new.png";

    /**
     * Each tab has an On/Off pair that maps to "_on"/"_off" files. Some base names differ from the
     * constants: TabMenu uses "but_options", TabCategorires uses "but_groups" and TabMyWorks uses
     * "but_mywork".
     */
    String TabAllOn = "ui/templates_list_screen/but_all_on.png";
    String TabAllOff = "ui/templates_list_screen/but_all_off.png";
    String TabCategoriresOn = "ui/templates_list_screen/but_groups_on.png";
    String TabCategoriesOff = "ui/templates_list_screen/but_groups_off.png";
    String TabMyWorksOn = "ui/templates_list_screen/but_mywork_on.png";
    String TabMyWorksOff = "ui/templates_list_screen/but_mywork_off.png";
    String TabMenuOn = "ui/templates_list_screen/but_options_on.png";
    String TabMenuOff = "ui/templates_list_screen/but_options_off.png";
    String TabOn = "ui/templates_list_screen/tab_on.png";
    String TabOff = "ui/templates_list_screen/tab_off.png";

    String LabelWorkFinished = "ui/ico_check3.png";
    String SearchBox = "ui/search/search_box_01.png";
    String SearchIcon = "ui/search/search.png";
    String TextFieldBig = "ui/search/text_field_big.png";
    String Spinner = "ui/search/spin.png";

    /**
     * The share icons that have a disabled look are paired with a constant ending in "Disabled",
     * whose file adds "_disabled" before ".png".
     */
    String Share = "ui/settings/share_red.png";
    String ShareFB = "ui/settings/share_fb.png";
    String ShareFBDisabled = "ui/settings/share_fb_disabled.png";
    String ShareInPublicGallery = "ui/settings/ico_share_in_public_gallery.png";
    String SharePublicGallery = "ui/settings/share_public_gallery.png";
    String ShareInstagram = "ui/settings/ico_instagram.png";
    String ShareInstagramDisabled = "ui/settings/ico_instagram_disabled.png";
    String SharePhoto= "ui/settings/ico_share_photo.png";
    String SharePhotoDisabled = "ui/settings/ico_share_photo_disabled.png";
    String GalleryPhoto= "ui/settings/ico_gallery.png";
    String ChangeColor= "ui/settings/ico_color.png";
    String CameraPhoto ="ui/settings/ico_camera.png";
    /**
     * Here the inactive variant adds "_l" before the extension instead of using an on/off suffix.
     * SettingsShareButtonPath is "ui/settings/but01_share.png", and its inactive partner is
     * "ui/settings/but01_share_l.png". SettingsButtonPath has no inactive partner in this list.
     */
    String SettingsWallpaperButtonPath = "ui/settings/but01_tapeta.png";
    String SettingsWallpaperButtonInactivePath = "ui/settings/but01_tapeta_l.png";
    String SettingsSaveToGalleryButtonPath = "ui/settings/but01_save_to_gallery.png";
    String SettingsSaveToGalleryButtonInactivePath = "ui/settings/but01_save_to_gallery_l.png";
    String SettingsShareButtonPath = "ui/settings/but01_share.png";
    String SettingsShareButtonInactivePath = "ui/settings/but01_share_l.png";
    String SettingsButtonPath = "ui/settings/but01_options.png";
    String NoAdsButton = "ui/settings/ico_no_ads.png";

    /**
     * The settings menu icons share the pattern "menu_<name>_1.png" in "ui/settings".
     */
    String ShareIcon = "ui/settings/menu_share_1.png";
    String GalleryIcon = "ui/settings/menu_gallery_1.png";
    String NoAdsIcon = "ui/settings/menu_no_ads_1.png";
    String PolicyIcon = "ui/settings/menu_privacy_policy_1.png";
    String RateIcon = "ui/settings/menu_rate_1.png";
    String FeedbackIcon = "ui/settings/menu_feedback_1.png";
    String FullAccessIcon = "ui/settings/menu_full_access_1.png";

    /**
     * These files sit under "ui/tutorial/", apart from TutorialCompletedDialog, whose value points
     * into the top-level "tutorial/" folder. The three hand images are numbered _01 to _03.
     */
    String TutorialMove2Finger = "ui/tutorial/moveTwoFinger.png";
    String TutorialMove1Finger = "ui/tutorial/moveOneFinger.png";
    String TutorialOneFinger = "ui/tutorial/oneFinger.png";
    String TutorialTap = "ui/tutorial/tap.png";
    String TutorialSkip = "ui/tutorial/skip.png";
    String TutorialCompletedDialog = "tutorial/tutorial_completed_dialog.png";
    String TutorialEnd = "ui/tutorial/end.png";
    String TutorialBanner = "ui/tutorial/banner.png";
    String TutorialBackground = "ui/tutorial/tutorial_background.png";
    String TutorialBorder = "ui/tutorial/border_new.png";
    String TutorialHand1 = "ui/tutorial/lapka_01.png";
    String TutorialHand2 = "ui/tutorial/lapka_02.png";
    String TutorialHand3 = "ui/tutorial/lapka_03.png";


    /**
     * The three tutorial template files share the "templates/tutorial_dots_" prefix: a .json data
     * file, a .jpg background and a .png image.
     */
    String TemplateTutorialData = "templates/tutorial_dots_data.json";
    String TemplateTutorialBackground = "templates/tutorial_dots_background.jpg";
    String TemplateTutorial = "templates/tutorial_dots_white.png";
    /**
     * The storage paths begin here. Values that begin with a slash read as absolute paths unless a
     * caller puts a root in front of them. A leading dot, as in ".wallpaper", marks a hidden
     * directory by Unix convention.
     */
    String SavedWorkWallpaperPath = "/DiamondDotToDot/.wallpaper/";
    /**
     * This value equals SavedWorkWallpaperPath + "oldData.json", but it is written out in full
     * rather than built from that constant. The same holds for TemplateGalleryPath, WallpaperPath
     * and SharePath below. Changing the directory constant alone does not move these files.
     */
    String SavedWorkWallpaperOld = "/DiamondDotToDot/.wallpaper/oldData.json";
    String PublicGalleryJsonTmpPath = "/DiamondDotToDot/";
    String TemplateGalleryPath = "/DiamondDotToDot/.wallpaper/diamondDotToDotGallery.png";
    String WallpaperPath = "/DiamondDotToDot/.wallpaper/diamondDotToDotWallpaper.png";
    String SharePath = "/DiamondDotToDot/.wallpaper/diamondDotToDotShare.png";
    /**
     * Two placeholder template icons in .jpg form, kept under "templates/".
     */
    String TemplateTmpIcon = "templates/temp_icon.jpg";
    String TemplateTmpIcon2 = "templates/temp_icon2.jpg";
    /**
     * This is a directory value ending with a slash, separate from the ".wallpaper" folder, under
     * the same "/DiamondDotToDot/" base.
     */
    String LastSavedWorkPath = "/DiamondDotToDot/.lastWork/";
    /**
     * This path follows Android's app-specific external files layout,
     * "/Android/data/<package>/files/". The package segment equals the Java package declared at
     * the top of this file. It also equals RootDirectory + ".savedWorks/", but it is spelled out
     * literally, so editing RootDirectory does not change it.
     */
    String SavedWorkPath = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/";
    /**
     * This is the base that DownloadedTemplatesPath below builds on. The package name inside it
     * has to change by hand if the app's package changes.
     */
    String RootDirectory = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/";
    /**
     * This is the one value built from another constant. It becomes RootDirectory plus
     * ".downloaded/", which gives
     * "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/".
     * It is still a compile-time constant because both parts are constant strings.
     */
    String DownloadedTemplatesPath = RootDirectory + ".downloaded/";
    /**
     * These two download folders sit under "/DiamondDotToDot/.DownloadedTemplates/". That is a
     * different tree from DownloadedTemplatesPath, which lies under RootDirectory. Code that
     * clears or scans downloads has to handle both trees.
     */
    String DownloadedTemplatesForAllPath = "/DiamondDotToDot/.DownloadedTemplates/for_all/";
    String DownloadedTemplatesEasyPath = "/DiamondDotToDot/.DownloadedTemplates/easy/";
    /**
     * This is the only storage value without a leading slash, though it still ends with one. A
     * caller joining it to a base directory has to supply the separator between them.
     */
    String LocalGalleryPath = "DiamondDotToDot/.gallery/";

    //Dialogs
    String DialogSkin = "ui/dialogs/dialog_skin.json";
    /**
     * Each dialog skin .json has a .atlas with the same base name in "ui/dialogs". Renaming one
     * file means renaming its partner to keep the pair matching.
     */
    String DialogSkinAtlas = "ui/dialogs/dialog_skin.atlas";
    String DialogRedSkin = "ui/dialogs/dialog_red_skin.json";
    String DialogRedSkinAtlas = "ui/dialogs/dialog_red_skin.atlas";

    /**
     * This is the skin pair for the magic coloring dialog, following the same .json and .atlas
     * naming as the skins above.
     */
    String DialogMagicColoringSkin = "ui/dialogs/dialog_magic_coloring.json";
    String DialogMagicColoringSkinAtlas = "ui/dialogs/dialog_magic_coloring.atlas";


    /**
     * These are the images for the reward dialog in "ui/dialogs". Their file names do not share a
     * common prefix.
     */
    String AdrewardsWindow = "ui/dialogs/komunikat_watch_video_1_box.png";
    String AdrewardsText = "ui/dialogs/watch_video_02_txt.png";
    String AdrewardBox = "ui/dialogs/addreward_box.png";
    String AdrewardButton = "ui/dialogs/addreward_button.png";

    /**
     * These files sit in different folders: the settings box is in "ui/settings", and the two
     * frames are at the ui root.
     */
    String Settings = "ui/settings/but01_box.png";
    String Frame = "ui/frame.png";
    String FrameRed = "ui/frame_red.png";

    /**
     * These are standalone ui-root images whose file names are short and do not echo the constant
     * names.
     */
    String ContactButton = "ui/contact.png";
    String Checkmark = "ui/v_1.png";
    String ExitButton = "ui/btn_x.png";

    /**
     * The "Down" constant points to the plain "trash.png", and the "Up" constant points to
     * "trashUp.png". Match the files by value, not by suffix.
     */
    String ButtonTrashUp = "ui/trashUp.png";
    String ButtonTrashDown = "ui/trash.png";

    /**
     * The delete confirmation uses three separate images, a box plus yes and no buttons, all
     * sharing the "delete_01_box" prefix.
     */
    String DeleteDialog = "ui/delete_dialog/delete_01_box1.png";
    String DeleteDialogButtonYes = "ui/delete_dialog/delete_01_box_yes.png";
    String DeleteDialogButtonNo = "ui/delete_dialog/delete_01_box_no.png";

    /**
     * The subscription window images share the "ui/subscription_window/ekran_kupna_" prefix. The
     * exit button file carries an extra "promo" part.
     */
    String SubscriptionBackground = "ui/subscription_window/ekran_kupna_01_tlo.png";
    String SubscriptionButton1 = "ui/subscription_window/ekran_kupna_01_box1.png";
    String SubscriptionButton2 = "ui/subscription_window/ekran_kupna_01_box2.png";
    String SubscriptionButton3 = "ui/subscription_window/ekran_kupna_01_box3.png";
    String SubscriptionButtonExit = "ui/subscription_window/ekran_kupna_promo_01_x.png";

    /**
     * The painter screen states are spelled out in the file names: "_inactive", "_active" and, for
     * the brush selector, "_disabled". The small selector pair instead uses "kolory" and
     * "kolory_checked".
     */
    String MistakesIcon = "ui/mistakes50.png";
    String StepsCounterPainterScreen = "ui/painter_screen/button_steps_background.png";
    String SaveChangesInactive = "ui/painter_screen/save_changes_inactive.png";
    String SaveChangesActive = "ui/painter_screen/save_changes_active.png";
    String SettingsButtonActive = "ui/painter_screen/settings_button_active.png";
    String SettingsButtonInactive = "ui/painter_screen/settings_button_inactive.png";
    String SelectBrush = "ui/painter_screen/select_brush_inactive.png";
    String SelectBrushDisabled = "ui/painter_screen/select_brush_disabled.png";
    String SelectBrushActive = "ui/painter_screen/select_brush_active.png";
    String SelectBrushSmall= "ui/painter_screen/kolory.png";
    String SelectBrushActiveSmall= "ui/painter_screen/kolory_checked.png";

}
