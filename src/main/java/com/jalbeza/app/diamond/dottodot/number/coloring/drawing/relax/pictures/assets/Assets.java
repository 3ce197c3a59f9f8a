/*
 * Keeps assets: four libGDX AssetManagers, each with its own file resolver, load and release
 * textures by path, and the synchronous getters queue a texture, block until it loads and return
 * it with linear filtering. Template entries come from JSON saved in preferences or from a bundled
 * fallback. They are sorted newest first, split into pending, regular and ad entries, and turned
 * into Template objects with ads woven in. Brush animations are registered per instance, and
 * loadBrushes, unloadBrushes and unloadScreen queue or release groups of paths. Icons are
 * downloaded on a worker thread and become textures on the render thread.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.AbsoluteFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ExternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.StreamUtils;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.LinkedAd;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.FrameAnimation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.DownloadableContentData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.ScreenLocation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.TemplateBuilder;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadIconListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import aurelienribon.tweenengine.TweenManager;

import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Instance state belongs to one Assets object: the managers, brushes, templates_all and the last
 * downloaded image. The static fields live across instances. A new Assets replaces the shared
 * tween manager but reuses the tutorial template and the font. dispose clears the static easy and
 * normal lists for every instance.
 */
public class Assets {
	/**
	 * Maps each brush to its frame animation. The LinkedHashMap keeps the order in which
	 * initBrushes inserts entries, so iterating it yields the brushes in that listing order, from
	 * AmberHeart to SkinDiamond.
	 */
	public LinkedHashMap<BrushData, FrameAnimation> brushes = new LinkedHashMap<>();
	/**
	 * Holds the most recent icon built by createTexture. It is written on the render thread inside
	 * a posted runnable, and each completed download overwrites it, so it only refers to the last
	 * icon built.
	 */
	public TextureRegion image;
	public ArrayList<Template> templates = new ArrayList<>();
	/**
	 * Every template built by addItem, in the order addItemsToList produced them, with ad entries
	 * already placed between regular ones. initTemplatesFromJson appends to it and does not clear
	 * it first.
	 */
	public ArrayList<Template> templates_all = new ArrayList<>();
	/**
	 * Receives a second Template for each ad entry, built from the same content values as the one
	 * placed in templates_all.
	 */
	public ArrayList<Template> cmAdsTemplate = new ArrayList<>();
	public static List<LinkedAd> linkedAds;
	/**
	 * These static template lists are shared by every Assets instance. dispose clears
	 * templates_easy and templates_normal, so disposing one instance empties them for all.
	 */
	public static ArrayList<Template> templates_easy = new ArrayList<>();
	public static ArrayList<Template> templates_normal = new ArrayList<>();
	public static ArrayList<Template> templates_normal_with_static_positions = new ArrayList<>();

	/**
	 * The four managers share no state. The same path string names a different file in each:
	 * bundled, external storage, absolute or app-local. An asset can only be released through the
	 * manager that loaded it, which is why each manager has its own load, get and unload methods.
	 */
	public AssetManager assetManager;
	public AssetManager assetManagerExternal;
	public AssetManager assetManagerAbsolute;
	public AssetManager assetManagerLocal;
	public static Template tutorial_template;
	public static Template tutorial_background;
	/**
	 * Static, but reassigned by every constructor call, so all instances hand out the tween
	 * manager created by the newest Assets object.
	 */
	private static TweenManager tweenManager;
	public static BitmapFont bitmapFont;


	/**
	 * Building an Assets creates four fresh managers and registers the brush animations without
	 * loading any textures. It builds the tutorial template and the font only when no earlier
	 * instance has done so, and it always replaces the static tween manager.
	 */
	public Assets() {
		assetManager = new AssetManager();
		assetManagerExternal = new AssetManager(new ExternalFileHandleResolver());
		assetManagerAbsolute = new AssetManager(new AbsoluteFileHandleResolver());
		assetManagerLocal = new AssetManager(new LocalFileHandleResolver());
		if (!brushes.isEmpty()) {
			unloadBrushes();
			brushes.clear();
			initBrushes();
		} else {
			initBrushes();
		}

		// tutorial_template and bitmapFont are static. They are built once and then shared by
		// every Assets instance.
		if (tutorial_template == null) {
			// Built from a bundled picture and its dot data JSON. The SCREEN_PAINTER case of
			// unloadScreen releases that same picture path from the internal manager.
			tutorial_template = new TemplateBuilder()
					.setTemplatePath("templates/tutorial_dots_white.png")
					.setTemplateDataPath("templates/tutorial_dots_data.json")
					.createTemplate();
		}

		// Runs on every construction, unlike the null-guarded statics around it, so tweens held by
		// the previous manager are no longer reachable through getTweenManager.
		tweenManager = new TweenManager();

		if(bitmapFont == null)
		{
			bitmapFont = new BitmapFont(Gdx.files.internal("ui/chocoplain10.fnt"),Gdx.files.internal("ui/chocoplain10.png"),false);
			// The colour is set on the shared font object itself, so a later setColor anywhere
			// changes it for every user of bitmapFont.
			bitmapFont.setColor(Color.BLUE);
		}
	}

	/**
	 * Running position of regular entries, used to place ads in addItemsToList. It is static and
	 * only initTemplatesFromJson resets it, so it keeps counting from the pending list into the
	 * regular list.
	 */
	private static int index = 0;
	/**
	 * Added to each entry's timestamp before the release check in initTemplatesFromJson. Read as
	 * milliseconds, it amounts to two hours (7,200,000 / 3,600,000).
	 */
	private static long timeOffset = 7200000;

	/**
	 * Builds one Template from a content entry and appends it to templates_all; an ad entry is
	 * also built a second time into cmAdsTemplate. The saved-data path is derived from the key: a
	 * key "cat12" gives ".../files/.savedWorks/cat12_data.json" on external storage. The path is
	 * set whether or not that file exists.
	 */
	private void addItem(DownloadableContentData content) {
		FileHandle savedDataFile = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" + content.getKey() + "_data" + ".json");
		int unlockValue = content.getUnlockValue();
		// Any non-zero unlock value locks the template: 0 leaves it open and 5 locks it. Ad
		// entries are always unlocked, whatever their unlock value says, yet the unlock value is
		// still stored on the template unchanged.
		boolean lock = false;
		if (unlockValue != 0)
			lock = true;
		if (content.isCMAd()) {
			lock = false;
		}

		// The builder gets every field of the content entry plus the derived lock flag and
		// saved-data path. The ad chain below repeats the same setter list, so a new field must go
		// into both chains to keep the two copies alike.
		Template template = new TemplateBuilder()
				.setTemplateKey(content.getKey())
				.setTemplateUrl(content.getTemplateUrl())
				.setBackgroundUrl(content.getBackgroundUrl())
				.setTemplateThumbUrl(content.getTemplateThumbUrl())
				.setTemplateDataUrl(content.getTemplateDataUrl())
				.setCategoriesData(content.getCategoriesData())
				.setListIndex(content.getListIndex())
				.isNewTemplate(content.isNewTemplate())
				.setTemplateLockByAdrewards(content.isTemplateLockedByAdrewards())
				.setUnlockValue(content.getUnlockValue())
				.setSavedDataPath(savedDataFile.path())
				.setTemplateLock(lock)
				.setCMAd(content.isCMAd())
				.setAdUrl(content.getAdUrl())
				.setAdPackage(content.getAdPackage())
				.createTemplate();
		templates_all.add(template);
		if (content.isCMAd())
			cmAdsTemplate.add(new TemplateBuilder()
					.setTemplateKey(content.getKey())
					.setTemplateUrl(content.getTemplateUrl())
					.setBackgroundUrl(content.getBackgroundUrl())
					.setTemplateThumbUrl(content.getTemplateThumbUrl())
					.setTemplateDataUrl(content.getTemplateDataUrl())
					.setCategoriesData(content.getCategoriesData())
					.setListIndex(content.getListIndex())
					.isNewTemplate(content.isNewTemplate())
					.setTemplateLockByAdrewards(content.isTemplateLockedByAdrewards())
					.setUnlockValue(content.getUnlockValue())
					.setSavedDataPath(savedDataFile.path())
					.setTemplateLock(lock)
					.setCMAd(content.isCMAd())
					.setAdUrl(content.getAdUrl())
					.setAdPackage(content.getAdPackage())
					.createTemplate());

	}

	/**
	 * Walks one content list in order, skips entries without a thumbnail URL, and adds each
	 * remaining one with addItem. Before a regular entry whose running index is a non-zero
	 * multiple of 4, the next unused ad from cmAds is added first. Example with no pending entries
	 * and two ads: indices 0 to 3 go in plainly, ad 1 precedes index 4, ad 2 precedes index 8, and
	 * from index 12 on no ad is left.
	 */
	private void addItemsToList(ArrayList<DownloadableContentData> contentList, ArrayList<DownloadableContentData> cmAds) {
		int adIndex = 0;
		for (DownloadableContentData content : contentList) {
			// Entries skipped for a null or empty thumbnail URL do not advance index, so they do
			// not shift where ads land.
			if (content.getTemplateThumbUrl() == null)
				continue;
			if (content.getTemplateThumbUrl().isEmpty())
				continue;
			// every fourth regular entry is preceded by an ad entry
			if (index != 0 && index % 4 == 0 && cmAds != null)
				if (adIndex < cmAds.size()) {
					// adIndex is local and starts at 0 on each call, while index is static. With
					// cmAds null, as in the pending call, no ads are placed. Once every ad has
					// been used, later multiples of 4 add nothing.
					DownloadableContentData adContent = cmAds.get(adIndex++);
					addItem(adContent);
				}

			addItem(content);
			// index advances only for regular entries that were added, never for ads, so inserted
			// ads do not move the next multiple of 4.
			index++;
		}
	}

	/**
	 * Shifts a millisecond instant against the device time zone's offset at that instant. In a
	 * zone at UTC+2 the instant loses 7,200,000 ms; at UTC-5 it gains 18,000,000 ms. Daylight
	 * saving is taken into account because getOffset is evaluated at the given date.
	 */
	private static long toLocal(long date) {
		TimeZone tz = Calendar.getInstance().getTimeZone();
		date = date - tz.getOffset(date);
		return date;
	}

	/**
	 * Rebuilds the template catalogue from JSON. The preferred source is the string saved under
	 * Const.JSON_LIST_PREFERENCE, parsed as a map from key to entry. If that string is absent,
	 * malformed or parses to null, the bundled ui/list_def.json is parsed as a plain collection
	 * instead. The entries are then sorted, split and handed to addItemsToList, which appends to
	 * templates_all and cmAdsTemplate.
	 */
	public void initTemplatesFromJson() {
		String downloadedJson = Const.prefs.getString(Const.JSON_LIST_PREFERENCE, null);
		Gson gson = new Gson();
		FileHandle listData = Gdx.files.internal("ui/list_def.json");
		ArrayList<DownloadableContentData> downloadableContentDataList = new ArrayList<>();
		// Captured once, so every entry below is compared with the same instant.
		Calendar calendar = Calendar.getInstance();

		// The two TypeTokens mirror the two JSON shapes. The saved list is an object keyed by
		// template key and the bundled list is an array, so Gson needs a different target type for
		// each.
		Type itemsListType = new TypeToken<HashMap<String, DownloadableContentData>>() {
		}.getType();
		Type listType = new TypeToken<Collection<DownloadableContentData>>() {
		}.getType();
		Gdx.app.log("check downloadedJson: ", " " + (downloadedJson != null));
		// A null string means nothing was saved under that preference key, and the bundled list is
		// used directly.
		if (downloadedJson != null) {
			HashMap<String, DownloadableContentData> itemsList = null;
			try {
				itemsList = gson.fromJson(downloadedJson, itemsListType);
			} catch (JsonSyntaxException e) {
				// A JsonSyntaxException leaves itemsList null, so after logging and posting the
				// error on the EventBus the code falls through to the bundled list. Other
				// exception types are not caught here.
				Gdx.app.error("CloudContent", "invalid json: ", e);
				EventBus.getDefault().post(new EventException(e));
			}
			if (itemsList != null) {
				// Map keys are dropped and only the entry values are kept. HashMap iteration order
				// is unspecified, which does not matter because the list is sorted next.
				for (Map.Entry<String, DownloadableContentData> entry : itemsList.entrySet()) {
					downloadableContentDataList.add(entry.getValue());
					Gdx.app.debug("Content: ", entry.getValue().toString());
				}
				Gdx.app.debug("Content size: ", "" + downloadableContentDataList.size());
			} else {
				// The bundled file is read from internal storage and parsed as a JSON array into a
				// list of entries.
				downloadableContentDataList = gson.fromJson(listData.readString(), listType);
			}
		} else {
			downloadableContentDataList = gson.fromJson(listData.readString(), listType);
		}

		// Sorts newest first: the comparator returns 1 when the left timestamp is smaller, so
		// larger timestamps come earlier. Timestamps 100, 300, 200 end up as 300, 200, 100. Equal
		// timestamps compare as 0, and because Collections.sort is stable they keep their input
		// order.
		Collections.sort(downloadableContentDataList, (lhs, rhs) -> lhs.getTimestamp() < rhs.getTimestamp() ? 1 : lhs.getTimestamp() == rhs.getTimestamp() ? 0 : -1);

		ArrayList<DownloadableContentData> valueList = new ArrayList<>();
		ArrayList<DownloadableContentData> cmAdsList = new ArrayList<>();
		// pendingList gets the two entries keyed Const.FIRST_PICTURE and Const.SECOND_PICTURE,
		// which are added ahead of everything else. valueList holds the other regular entries, and
		// cmAdsList holds the ad entries for interleaving.
		ArrayList<DownloadableContentData> pendingList = new ArrayList<>();

		for (DownloadableContentData content : downloadableContentDataList) {
			// Ad entries skip the release-time check and go straight to the ad list.
			if (content.isCMAd()) {
				cmAdsList.add(content);
				continue;
			}
			// An entry counts as not yet released when now is before toLocal(timestamp +
			// timeOffset). For example, a timestamp of 1,000,000,000 ms becomes 1,007,200,000 ms,
			// which toLocal then shifts by the zone offset before the comparison. The two fixed
			// keys are excluded from this check, so they are always listed.
			if (calendar.getTime().before(new Date(toLocal(content.getTimestamp() + timeOffset))) && !content.getKey().equals(Const.FIRST_PICTURE) && !content.getKey().equals(Const.SECOND_PICTURE)) {
				// An unreleased entry is listed only when an Android event listener exists and
				// reports a test device; otherwise it is left out of the catalogue.
				if (ScreenManager.getInstance().getAndroidEventListener() != null && ScreenManager.getInstance().getAndroidEventListener().isTestDevice()) {
					if (content.getKey().equals(Const.FIRST_PICTURE) || content.getKey().equals(Const.SECOND_PICTURE)) {
						pendingList.add(content);
					} else {
						valueList.add(content);
					}
				}
			} else {
				// Released entries, and the two fixed keys whatever their timestamp, land here.
				// The fixed keys go to pendingList so they appear first.
				if (content.getKey().equals(Const.FIRST_PICTURE) || content.getKey().equals(Const.SECOND_PICTURE)) {
					pendingList.add(content);
				} else {
					valueList.add(content);
				}
			}
		}

		// Resetting the static index before the pending call makes ad placement start fresh on
		// each rebuild. The pending entries still count: with two pending entries, the first ad
		// comes before the third regular entry, which has index 4.
		index = 0;
		// Passing null for the ads keeps the pending entries free of ads.
		addItemsToList(pendingList, null);
		addItemsToList(valueList, cmAdsList);
	}


	/**
	 * Clears the brush map, the shared easy and normal lists and templates, then disposes all four
	 * managers, which in libGDX unloads every asset each one holds. templates_all, cmAdsTemplate,
	 * templates_normal_with_static_positions, the downloaded image, the font and the tween manager
	 * are left as they are.
	 */
	public void dispose() {
		if (!brushes.isEmpty())
			brushes.clear();
		if (!templates_easy.isEmpty()) {
			templates_easy.clear();
		}
		if (!templates_normal.isEmpty()) {
			templates_normal.clear();
		}
		if (!templates.isEmpty())
			templates.clear();
		// Disposing the managers is what frees the textures; the list clears above only drop
		// references.
		if (assetManager != null)
			assetManager.dispose();
		if (assetManagerExternal != null)
			assetManagerExternal.dispose();
		if (assetManagerAbsolute != null)
			assetManagerAbsolute.dispose();
		if (assetManagerLocal != null)
			assetManagerLocal.dispose();
	}

	/**
	 * Registers each brush with a FrameAnimation built from its frame paths, each frame given
	 * 0.5f. Nothing is loaded here. The same paths are queued by loadBrushes and released by
	 * unloadBrushes, so a new brush needs matching lines in both of those methods as well as here.
	 */
	private void initBrushes() {
		brushes.put(BrushData.AmberHeart, new FrameAnimation(this)
				.addFrameB("brushes/amber heart/1.png", 0.5f)
				.addFrameB("brushes/amber heart/2.png", 0.5f));
		brushes.put(BrushData.BlueCrystal, new FrameAnimation(this)
				.addFrameB("brushes/blue crystal/1.png", 0.5f)
				.addFrameB("brushes/blue crystal/2.png", 0.5f));
		brushes.put(BrushData.BlueDiamond, new FrameAnimation(this)
				.addFrameB("brushes/blue diamond/1.png", 0.5f)
				.addFrameB("brushes/blue diamond/2.png", 0.5f));
		brushes.put(BrushData.BlueDiamondStar, new FrameAnimation(this)
				.addFrameB("brushes/blue diamond star/1.png", 0.5f)
				.addFrameB("brushes/blue diamond star/2.png", 0.5f));
		// Frame counts vary by brush, from two to six as listed in each chain, and the order of
		// the addFrameB calls sets the frame order.
		brushes.put(BrushData.BlueFirework, new FrameAnimation(this)
				.addFrameB("brushes/blue firework/1.png", 0.5f)
				.addFrameB("brushes/blue firework/2.png", 0.5f)
				.addFrameB("brushes/blue firework/3.png", 0.5f)
				.addFrameB("brushes/blue firework/4.png", 0.5f)
				.addFrameB("brushes/blue firework/5.png", 0.5f)
				.addFrameB("brushes/blue firework/6.png", 0.5f));
		brushes.put(BrushData.BlueHeart, new FrameAnimation(this)
				.addFrameB("brushes/blue heart/1.png", 0.5f)
				.addFrameB("brushes/blue heart/2.png", 0.5f));
		brushes.put(BrushData.BlueNeon, new FrameAnimation(this)
				.addFrameB("brushes/blue neon/1.png", 0.5f)
				.addFrameB("brushes/blue neon/2.png", 0.5f));
		brushes.put(BrushData.BlueSparkle, new FrameAnimation(this)
				.addFrameB("brushes/blue sparkle/1.png", 0.5f)
				.addFrameB("brushes/blue sparkle/2.png", 0.5f)
				.addFrameB("brushes/blue sparkle/3.png", 0.5f)
				.addFrameB("brushes/blue sparkle/4.png", 0.5f)
				.addFrameB("brushes/blue sparkle/5.png", 0.5f)
				.addFrameB("brushes/blue sparkle/6.png", 0.5f));
		brushes.put(BrushData.BrownCrystal, new FrameAnimation(this)
				.addFrameB("brushes/brown crystal/1.png", 0.5f)
				.addFrameB("brushes/brown crystal/2.png", 0.5f));
		brushes.put(BrushData.Butterfly1, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_1/1.png", 0.5f)
				.addFrameB("brushes/butterfly_1/2.png", 0.5f));
		brushes.put(BrushData.Butterfly2, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_2/1.png", 0.5f)
				.addFrameB("brushes/butterfly_2/2.png", 0.5f));
		brushes.put(BrushData.Butterfly3, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_3/1.png", 0.5f)
				.addFrameB("brushes/butterfly_3/2.png", 0.5f));
		brushes.put(BrushData.Butterfly4, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_4/1.png", 0.5f)
				.addFrameB("brushes/butterfly_4/2.png", 0.5f));
		brushes.put(BrushData.Butterfly5, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_5/1.png", 0.5f)
				.addFrameB("brushes/butterfly_5/2.png", 0.5f));
		brushes.put(BrushData.Butterfly6, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_6/1.png", 0.5f)
				.addFrameB("brushes/butterfly_6/2.png", 0.5f));
		brushes.put(BrushData.Butterfly7, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_7/1.png", 0.5f)
				.addFrameB("brushes/butterfly_7/2.png", 0.5f));
		brushes.put(BrushData.Butterfly8, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_8/1.png", 0.5f)
				.addFrameB("brushes/butterfly_8/2.png", 0.5f));
		brushes.put(BrushData.Butterfly9, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_9/1.png", 0.5f)
				.addFrameB("brushes/butterfly_9/2.png", 0.5f));
		brushes.put(BrushData.Butterfly10, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_10/1.png", 0.5f)
				.addFrameB("brushes/butterfly_10/2.png", 0.5f));
		brushes.put(BrushData.Butterfly11, new FrameAnimation(this)
				.addFrameB("brushes/butterfly_11/1.png", 0.5f)
				.addFrameB("brushes/butterfly_11/2.png", 0.5f));
		brushes.put(BrushData.ColorfulFlower, new FrameAnimation(this)
				.addFrameB("brushes/colorful flower/1.png", 0.5f)
				.addFrameB("brushes/colorful flower/2.png", 0.5f)
				.addFrameB("brushes/colorful flower/3.png", 0.5f));
		brushes.put(BrushData.ColorfulStar1, new FrameAnimation(this)
				.addFrameB("brushes/colorful star/1.png", 0.5f)
				.addFrameB("brushes/colorful star/2.png", 0.5f));
		brushes.put(BrushData.ColorfulStar2, new FrameAnimation(this)
				.addFrameB("brushes/colorful star 2/1.png", 0.5f)
				.addFrameB("brushes/colorful star 2/2.png", 0.5f)
				.addFrameB("brushes/colorful star 2/3.png", 0.5f)
				.addFrameB("brushes/colorful star 2/4.png", 0.5f));
		brushes.put(BrushData.DarkBlueDiamondHeart, new FrameAnimation(this)
				.addFrameB("brushes/dark blue diamond heart/1.png", 0.5f)
				.addFrameB("brushes/dark blue diamond heart/2.png", 0.5f));
		brushes.put(BrushData.DarkBlueDiamondStar, new FrameAnimation(this)
				.addFrameB("brushes/dark blue diamond star/1.png", 0.5f)
				.addFrameB("brushes/dark blue diamond star/2.png", 0.5f));
		brushes.put(BrushData.DarkBluePearl, new FrameAnimation(this)
				.addFrameB("brushes/dark blue pearl/1.png", 0.5f)
				.addFrameB("brushes/dark blue pearl/2.png", 0.5f));
		brushes.put(BrushData.DarkGreenPearl, new FrameAnimation(this)
				.addFrameB("brushes/dark green pearl/1.png", 0.5f)
				.addFrameB("brushes/dark green pearl/2.png", 0.5f));
		brushes.put(BrushData.DarkRedPearl, new FrameAnimation(this)
				.addFrameB("brushes/dark red pearl/1.png", 0.5f)
				.addFrameB("brushes/dark red pearl/2.png", 0.5f));
		brushes.put(BrushData.Diamond, new FrameAnimation(this)
				.addFrameB("brushes/diamond/1.png", 0.5f)
				.addFrameB("brushes/diamond/2.png", 0.5f));
		brushes.put(BrushData.DiamondFlower1, new FrameAnimation(this)
				.addFrameB("brushes/diamond flower/1.png", 0.5f)
				.addFrameB("brushes/diamond flower/2.png", 0.5f));
		brushes.put(BrushData.DiamondFlower2, new FrameAnimation(this)
				.addFrameB("brushes/diamond flower 2/1.png", 0.5f)
				.addFrameB("brushes/diamond flower 2/2.png", 0.5f));
		brushes.put(BrushData.DiamondFlower3, new FrameAnimation(this)
				.addFrameB("brushes/diamond flower 3/1.png", 0.5f)
				.addFrameB("brushes/diamond flower 3/2.png", 0.5f));
		brushes.put(BrushData.DiamondStar1, new FrameAnimation(this)
				.addFrameB("brushes/diamond star/1.png", 0.5f)
				.addFrameB("brushes/diamond star/2.png", 0.5f));
		brushes.put(BrushData.DiamondStar2, new FrameAnimation(this)
				.addFrameB("brushes/diamond star 2/1.png", 0.5f)
				.addFrameB("brushes/diamond star 2/2.png", 0.5f));
		brushes.put(BrushData.Emerald, new FrameAnimation(this)
				.addFrameB("brushes/emerald/1.png", 0.5f)
				.addFrameB("brushes/emerald/2.png", 0.5f));
		brushes.put(BrushData.Fire1, new FrameAnimation(this)
				.addFrameB("brushes/fire 1/1.png", 0.5f)
				.addFrameB("brushes/fire 1/2.png", 0.5f)
				.addFrameB("brushes/fire 1/3.png", 0.5f)
				.addFrameB("brushes/fire 1/4.png", 0.5f)
				.addFrameB("brushes/fire 1/5.png", 0.5f)
				.addFrameB("brushes/fire 1/6.png", 0.5f));
		brushes.put(BrushData.Fire2, new FrameAnimation(this)
				.addFrameB("brushes/fire 2/1.png", 0.5f)
				.addFrameB("brushes/fire 2/2.png", 0.5f)
				.addFrameB("brushes/fire 2/3.png", 0.5f)
				.addFrameB("brushes/fire 2/4.png", 0.5f)
				.addFrameB("brushes/fire 2/5.png", 0.5f)
				.addFrameB("brushes/fire 2/6.png", 0.5f));
		brushes.put(BrushData.Flower1, new FrameAnimation(this)
				.addFrameB("brushes/flower1/1.png", 0.5f)
				.addFrameB("brushes/flower1/2.png", 0.5f)
				.addFrameB("brushes/flower1/3.png", 0.5f));
		brushes.put(BrushData.Flower2, new FrameAnimation(this)
				.addFrameB("brushes/flower2/1.png", 0.5f)
				.addFrameB("brushes/flower2/2.png", 0.5f)
				.addFrameB("brushes/flower2/3.png", 0.5f)
				.addFrameB("brushes/flower2/4.png", 0.5f));
		brushes.put(BrushData.Flower3, new FrameAnimation(this)
				.addFrameB("brushes/flower3/1.png", 0.5f)
				.addFrameB("brushes/flower3/2.png", 0.5f)
				.addFrameB("brushes/flower3/3.png", 0.5f)
				.addFrameB("brushes/flower3/4.png", 0.5f)
				.addFrameB("brushes/flower3/5.png", 0.5f)
				.addFrameB("brushes/flower3/6.png", 0.5f));
		brushes.put(BrushData.Flower4, new FrameAnimation(this)
				.addFrameB("brushes/flower4/1.png", 0.5f)
				.addFrameB("brushes/flower4/2.png", 0.5f)
				.addFrameB("brushes/flower4/3.png", 0.5f)
				.addFrameB("brushes/flower4/4.png", 0.5f)
				.addFrameB("brushes/flower4/5.png", 0.5f));
		brushes.put(BrushData.Flower5, new FrameAnimation(this)
				.addFrameB("brushes/flower5/1.png", 0.5f)
				.addFrameB("brushes/flower5/2.png", 0.5f)
				.addFrameB("brushes/flower5/3.png", 0.5f));
		brushes.put(BrushData.Flower6, new FrameAnimation(this)
				.addFrameB("brushes/flower6/1.png", 0.5f)
				.addFrameB("brushes/flower6/2.png", 0.5f)
				.addFrameB("brushes/flower6/3.png", 0.5f));
		brushes.put(BrushData.Flower7, new FrameAnimation(this)
				.addFrameB("brushes/flower7/1.png", 0.5f)
				.addFrameB("brushes/flower7/2.png", 0.5f)
				.addFrameB("brushes/flower7/3.png", 0.5f)
				.addFrameB("brushes/flower7/4.png", 0.5f));
		brushes.put(BrushData.Flower8, new FrameAnimation(this)
				.addFrameB("brushes/flower8/1.png", 0.5f)
				.addFrameB("brushes/flower8/2.png", 0.5f)
				.addFrameB("brushes/flower8/3.png", 0.5f)
				.addFrameB("brushes/flower8/4.png", 0.5f));
		brushes.put(BrushData.Flower9, new FrameAnimation(this)
				.addFrameB("brushes/flower9/1.png", 0.5f)
				.addFrameB("brushes/flower9/2.png", 0.5f)
				.addFrameB("brushes/flower9/3.png", 0.5f));
		brushes.put(BrushData.Flower10, new FrameAnimation(this)
				.addFrameB("brushes/flower10/1.png", 0.5f)
				.addFrameB("brushes/flower10/2.png", 0.5f)
				.addFrameB("brushes/flower10/3.png", 0.5f));
		brushes.put(BrushData.Flower11, new FrameAnimation(this)
				.addFrameB("brushes/flower11/1.png", 0.5f)
				.addFrameB("brushes/flower11/2.png", 0.5f));
		brushes.put(BrushData.GlitterBlue, new FrameAnimation(this)
				.addFrameB("brushes/glitter_blue_pedzel/1.png", 0.5f)
				.addFrameB("brushes/glitter_blue_pedzel/2.png", 0.5f)
				.addFrameB("brushes/glitter_blue_pedzel/3.png", 0.5f)
				.addFrameB("brushes/glitter_blue_pedzel/4.png", 0.5f));
		brushes.put(BrushData.GlitterBlueHeart, new FrameAnimation(this)
				.addFrameB("brushes/glitter_blue_heart/1.png", 0.5f)
				.addFrameB("brushes/glitter_blue_heart/2.png", 0.5f));
		brushes.put(BrushData.GlitterDarkBlueHeart, new FrameAnimation(this)
				.addFrameB("brushes/glitter_dark_blue_heart/1.png", 0.5f)
				.addFrameB("brushes/glitter_dark_blue_heart/2.png", 0.5f));
		brushes.put(BrushData.GlitterGold, new FrameAnimation(this)
				.addFrameB("brushes/glitter_gold_pedzel/1.png", 0.5f)
				.addFrameB("brushes/glitter_gold_pedzel/2.png", 0.5f)
				.addFrameB("brushes/glitter_gold_pedzel/3.png", 0.5f)
				.addFrameB("brushes/glitter_gold_pedzel/4.png", 0.5f));
		brushes.put(BrushData.GlitterGoldenHeart, new FrameAnimation(this)
				.addFrameB("brushes/glitter_golden_heart/1.png", 0.5f)
				.addFrameB("brushes/glitter_golden_heart/2.png", 0.5f));
		brushes.put(BrushData.GlitterGreen, new FrameAnimation(this)
				.addFrameB("brushes/glitter_green_pedzel/1.png", 0.5f)
				.addFrameB("brushes/glitter_green_pedzel/2.png", 0.5f)
				.addFrameB("brushes/glitter_green_pedzel/3.png", 0.5f)
				.addFrameB("brushes/glitter_green_pedzel/4.png", 0.5f));
		brushes.put(BrushData.GlitterGreenHeart, new FrameAnimation(this)
				.addFrameB("brushes/glitter_green_heart/1.png", 0.5f)
				.addFrameB("brushes/glitter_green_heart/2.png", 0.5f));
		brushes.put(BrushData.GlitterPink, new FrameAnimation(this)
				.addFrameB("brushes/glitter_pink_pedzel/1.png", 0.5f)
				.addFrameB("brushes/glitter_pink_pedzel/2.png", 0.5f)
				.addFrameB("brushes/glitter_pink_pedzel/3.png", 0.5f)
				.addFrameB("brushes/glitter_pink_pedzel/4.png", 0.5f));
		brushes.put(BrushData.GlitterPinkHeart, new FrameAnimation(this)
				.addFrameB("brushes/glitter_pink_heart/1.png", 0.5f)
				.addFrameB("brushes/glitter_pink_heart/2.png", 0.5f));
		brushes.put(BrushData.GlitterRed, new FrameAnimation(this)
				.addFrameB("brushes/glitter_red_pedzel/1.png", 0.5f)
				.addFrameB("brushes/glitter_red_pedzel/2.png", 0.5f)
				.addFrameB("brushes/glitter_red_pedzel/3.png", 0.5f)
				.addFrameB("brushes/glitter_red_pedzel/4.png", 0.5f));
		brushes.put(BrushData.GlitterRedHeart, new FrameAnimation(this)
				.addFrameB("brushes/glitter_red_heart/1.png", 0.5f)
				.addFrameB("brushes/glitter_red_heart/2.png", 0.5f));
		brushes.put(BrushData.GlitterSilver, new FrameAnimation(this)
				.addFrameB("brushes/glitter_silver_pedzel/1.png", 0.5f)
				.addFrameB("brushes/glitter_silver_pedzel/2.png", 0.5f)
				.addFrameB("brushes/glitter_silver_pedzel/3.png", 0.5f)
				.addFrameB("brushes/glitter_silver_pedzel/4.png", 0.5f));
		brushes.put(BrushData.GlitterTurkus, new FrameAnimation(this)
				.addFrameB("brushes/glitter_turkus_pedzel/1.png", 0.5f)
				.addFrameB("brushes/glitter_turkus_pedzel/2.png", 0.5f)
				.addFrameB("brushes/glitter_turkus_pedzel/3.png", 0.5f)
				.addFrameB("brushes/glitter_turkus_pedzel/4.png", 0.5f));
		brushes.put(BrushData.GlitterViolet, new FrameAnimation(this)
				.addFrameB("brushes/glitter_violet_pedzel/1.png", 0.5f)
				.addFrameB("brushes/glitter_violet_pedzel/2.png", 0.5f)
				.addFrameB("brushes/glitter_violet_pedzel/3.png", 0.5f)
				.addFrameB("brushes/glitter_violet_pedzel/4.png", 0.5f));
		brushes.put(BrushData.GlitterVioletHeart, new FrameAnimation(this)
				.addFrameB("brushes/glitter_violet_heart/1.png", 0.5f)
				.addFrameB("brushes/glitter_violet_heart/2.png", 0.5f));
		brushes.put(BrushData.GoldenHeart, new FrameAnimation(this)
				.addFrameB("brushes/golden heart/1.png", 0.5f)
				.addFrameB("brushes/golden heart/2.png", 0.5f));
		brushes.put(BrushData.GoldenLeaf, new FrameAnimation(this)
				.addFrameB("brushes/golden leaf/1.png", 0.5f)
				.addFrameB("brushes/golden leaf/2.png", 0.5f));
		brushes.put(BrushData.GoldenRose, new FrameAnimation(this)
				.addFrameB("brushes/golden rose/1.png", 0.5f)
				.addFrameB("brushes/golden rose/2.png", 0.5f));
		brushes.put(BrushData.GreenCrystal, new FrameAnimation(this)
				.addFrameB("brushes/green crystal/1.png", 0.5f)
				.addFrameB("brushes/green crystal/2.png", 0.5f));
		brushes.put(BrushData.GreenDiamondStar, new FrameAnimation(this)
				.addFrameB("brushes/green diamond star/1.png", 0.5f)
				.addFrameB("brushes/green diamond star/2.png", 0.5f));
		brushes.put(BrushData.GreenFirework, new FrameAnimation(this)
				.addFrameB("brushes/green firework/1.png", 0.5f)
				.addFrameB("brushes/green firework/2.png", 0.5f)
				.addFrameB("brushes/green firework/3.png", 0.5f)
				.addFrameB("brushes/green firework/4.png", 0.5f)
				.addFrameB("brushes/green firework/5.png", 0.5f)
				.addFrameB("brushes/green firework/6.png", 0.5f));
		brushes.put(BrushData.GreenNeon, new FrameAnimation(this)
				.addFrameB("brushes/green neon/1.png", 0.5f)
				.addFrameB("brushes/green neon/2.png", 0.5f));
		brushes.put(BrushData.GreenSparkle, new FrameAnimation(this)
				.addFrameB("brushes/green sparkle/1.png", 0.5f)
				.addFrameB("brushes/green sparkle/2.png", 0.5f)
				.addFrameB("brushes/green sparkle/3.png", 0.5f)
				.addFrameB("brushes/green sparkle/4.png", 0.5f)
				.addFrameB("brushes/green sparkle/5.png", 0.5f)
				.addFrameB("brushes/green sparkle/6.png", 0.5f));
		brushes.put(BrushData.Heart1, new FrameAnimation(this)
				.addFrameB("brushes/heart_1/1.png", 0.5f)
				.addFrameB("brushes/heart_1/2.png", 0.5f));
		brushes.put(BrushData.Heart2Blue, new FrameAnimation(this)
				.addFrameB("brushes/heart_2_blue/1.png", 0.5f)
				.addFrameB("brushes/heart_2_blue/2.png", 0.5f));
		brushes.put(BrushData.Heart2DarkBlue, new FrameAnimation(this)
				.addFrameB("brushes/heart_2_darkblue/1.png", 0.5f)
				.addFrameB("brushes/heart_2_darkblue/2.png", 0.5f));
		brushes.put(BrushData.Heart2Green, new FrameAnimation(this)
				.addFrameB("brushes/heart_2_green/1.png", 0.5f)
				.addFrameB("brushes/heart_2_green/2.png", 0.5f));
		brushes.put(BrushData.Heart2Orange, new FrameAnimation(this)
				.addFrameB("brushes/heart_2_orange/1.png", 0.5f)
				.addFrameB("brushes/heart_2_orange/2.png", 0.5f));
		brushes.put(BrushData.Heart2Pink, new FrameAnimation(this)
				.addFrameB("brushes/heart_2_pink/1.png", 0.5f)
				.addFrameB("brushes/heart_2_pink/2.png", 0.5f));
		brushes.put(BrushData.Heart2Purple, new FrameAnimation(this)
				.addFrameB("brushes/heart_2_purple/1.png", 0.5f)
				.addFrameB("brushes/heart_2_purple/2.png", 0.5f));
		brushes.put(BrushData.Heart2Red, new FrameAnimation(this)
				.addFrameB("brushes/heart_2_red/1.png", 0.5f)
				.addFrameB("brushes/heart_2_red/2.png", 0.5f));
		brushes.put(BrushData.Heart2Yellow, new FrameAnimation(this)
				.addFrameB("brushes/heart_2_yellow/1.png", 0.5f)
				.addFrameB("brushes/heart_2_yellow/2.png", 0.5f));
		brushes.put(BrushData.Jewel1, new FrameAnimation(this)
				.addFrameB("brushes/jewel_1/1.png", 0.5f)
				.addFrameB("brushes/jewel_1/2.png", 0.5f));
		brushes.put(BrushData.LightBluePearl, new FrameAnimation(this)
				.addFrameB("brushes/light blue pearl/1.png", 0.5f)
				.addFrameB("brushes/light blue pearl/2.png", 0.5f));
		brushes.put(BrushData.LightGreenPearl, new FrameAnimation(this)
				.addFrameB("brushes/light green pearl/1.png", 0.5f)
				.addFrameB("brushes/light green pearl/2.png", 0.5f));
		brushes.put(BrushData.LightGreenPearl2, new FrameAnimation(this)
				.addFrameB("brushes/light green pearl 2/1.png", 0.5f)
				.addFrameB("brushes/light green pearl 2/2.png", 0.5f));
		brushes.put(BrushData.LightRedPearl, new FrameAnimation(this)
				.addFrameB("brushes/light red pearl/1.png", 0.5f)
				.addFrameB("brushes/light red pearl/2.png", 0.5f));
		brushes.put(BrushData.OrangeDiamond, new FrameAnimation(this)
				.addFrameB("brushes/orange diamond/1.png", 0.5f)
				.addFrameB("brushes/orange diamond/2.png", 0.5f));
		brushes.put(BrushData.OrangeNeon, new FrameAnimation(this)
				.addFrameB("brushes/orange neon/1.png", 0.5f)
				.addFrameB("brushes/orange neon/2.png", 0.5f));
		brushes.put(BrushData.PinkCrystal, new FrameAnimation(this)
				.addFrameB("brushes/pink crystal/1.png", 0.5f)
				.addFrameB("brushes/pink crystal/2.png", 0.5f));
		brushes.put(BrushData.PinkDiamond, new FrameAnimation(this)
				.addFrameB("brushes/pink diamond/1.png", 0.5f)
				.addFrameB("brushes/pink diamond/2.png", 0.5f));
		brushes.put(BrushData.PinkDiamondHeart, new FrameAnimation(this)
				.addFrameB("brushes/pink diamond heart/1.png", 0.5f)
				.addFrameB("brushes/pink diamond heart/2.png", 0.5f));
		brushes.put(BrushData.PinkDiamondStar, new FrameAnimation(this)
				.addFrameB("brushes/pink diamond star/1.png", 0.5f)
				.addFrameB("brushes/pink diamond star/2.png", 0.5f));
		brushes.put(BrushData.PinkFirework, new FrameAnimation(this)
				.addFrameB("brushes/pink firework/1.png", 0.5f)
				.addFrameB("brushes/pink firework/2.png", 0.5f)
				.addFrameB("brushes/pink firework/3.png", 0.5f)
				.addFrameB("brushes/pink firework/4.png", 0.5f)
				.addFrameB("brushes/pink firework/5.png", 0.5f)
				.addFrameB("brushes/pink firework/6.png", 0.5f));
		brushes.put(BrushData.PinkNeon, new FrameAnimation(this)
				.addFrameB("brushes/pink1 neon/1.png", 0.5f)
				.addFrameB("brushes/pink1 neon/2.png", 0.5f));
		brushes.put(BrushData.PinkPearl, new FrameAnimation(this)
				.addFrameB("brushes/pink pearl/1.png", 0.5f)
				.addFrameB("brushes/pink pearl/2.png", 0.5f));
		brushes.put(BrushData.PinkSparkle, new FrameAnimation(this)
				.addFrameB("brushes/pink sparkle/1.png", 0.5f)
				.addFrameB("brushes/pink sparkle/2.png", 0.5f)
				.addFrameB("brushes/pink sparkle/3.png", 0.5f)
				.addFrameB("brushes/pink sparkle/4.png", 0.5f)
				.addFrameB("brushes/pink sparkle/5.png", 0.5f)
				.addFrameB("brushes/pink sparkle/6.png", 0.5f));
		brushes.put(BrushData.RainbowCrystal, new FrameAnimation(this)
				.addFrameB("brushes/rainbow crystal/1.png", 0.5f)
				.addFrameB("brushes/rainbow crystal/2.png", 0.5f));
		brushes.put(BrushData.RainbowDiamond, new FrameAnimation(this)
				.addFrameB("brushes/rainbow_diamond/1.png", 0.5f)
				.addFrameB("brushes/rainbow_diamond/2.png", 0.5f));
		brushes.put(BrushData.RainbowHeart, new FrameAnimation(this)
				.addFrameB("brushes/rainbow_heart/1.png", 0.5f)
				.addFrameB("brushes/rainbow_heart/2.png", 0.5f));
		brushes.put(BrushData.RandomNeon, new FrameAnimation(this)
				.addFrameB("brushes/random neon/1.png", 0.5f)
				.addFrameB("brushes/random neon/2.png", 0.5f));
		brushes.put(BrushData.RedCrystal, new FrameAnimation(this)
				.addFrameB("brushes/red crystal/1.png", 0.5f)
				.addFrameB("brushes/red crystal/2.png", 0.5f));
		brushes.put(BrushData.RedDiamondHeart, new FrameAnimation(this)
				.addFrameB("brushes/red diamond heart/1.png", 0.5f)
				.addFrameB("brushes/red diamond heart/2.png", 0.5f));
		brushes.put(BrushData.RedDiamondStar, new FrameAnimation(this)
				.addFrameB("brushes/red diamond star/1.png", 0.5f)
				.addFrameB("brushes/red diamond star/2.png", 0.5f));
		brushes.put(BrushData.RedFirework, new FrameAnimation(this)
				.addFrameB("brushes/red firework/1.png", 0.5f)
				.addFrameB("brushes/red firework/2.png", 0.5f)
				.addFrameB("brushes/red firework/3.png", 0.5f)
				.addFrameB("brushes/red firework/4.png", 0.5f)
				.addFrameB("brushes/red firework/5.png", 0.5f)
				.addFrameB("brushes/red firework/6.png", 0.5f));
		brushes.put(BrushData.RedNeon, new FrameAnimation(this)
				.addFrameB("brushes/red neon/1.png", 0.5f)
				.addFrameB("brushes/red neon/2.png", 0.5f));
		brushes.put(BrushData.RedSparkle, new FrameAnimation(this)
				.addFrameB("brushes/red sparkle/1.png", 0.5f)
				.addFrameB("brushes/red sparkle/2.png", 0.5f)
				.addFrameB("brushes/red sparkle/3.png", 0.5f)
				.addFrameB("brushes/red sparkle/4.png", 0.5f)
				.addFrameB("brushes/red sparkle/5.png", 0.5f)
				.addFrameB("brushes/red sparkle/6.png", 0.5f));
		brushes.put(BrushData.Ruby, new FrameAnimation(this)
				.addFrameB("brushes/ruby/1.png", 0.5f)
				.addFrameB("brushes/ruby/2.png", 0.5f));
		brushes.put(BrushData.Seashell1, new FrameAnimation(this)
				.addFrameB("brushes/muszle/1.png", 0.5f)
				.addFrameB("brushes/muszle/2.png", 0.5f)
				.addFrameB("brushes/muszle/3.png", 0.5f));
		brushes.put(BrushData.SilverHeart, new FrameAnimation(this)
				.addFrameB("brushes/silver heart/1.png", 0.5f)
				.addFrameB("brushes/silver heart/2.png", 0.5f));
		brushes.put(BrushData.SilverLeaf, new FrameAnimation(this)
				.addFrameB("brushes/silver leaf/1.png", 0.5f)
				.addFrameB("brushes/silver leaf/2.png", 0.5f));
		brushes.put(BrushData.SilverRose, new FrameAnimation(this)
				.addFrameB("brushes/silver rose/1.png", 0.5f)
				.addFrameB("brushes/silver rose/2.png", 0.5f));
		brushes.put(BrushData.Sparkle, new FrameAnimation(this)
				.addFrameB("brushes/sparkle/1.png", 0.5f)
				.addFrameB("brushes/sparkle/2.png", 0.5f)
				.addFrameB("brushes/sparkle/3.png", 0.5f)
				.addFrameB("brushes/sparkle/4.png", 0.5f)
				.addFrameB("brushes/sparkle/5.png", 0.5f)
				.addFrameB("brushes/sparkle/6.png", 0.5f));
		brushes.put(BrushData.TealNeon, new FrameAnimation(this)
				.addFrameB("brushes/teal neon/1.png", 0.5f)
				.addFrameB("brushes/teal neon/2.png", 0.5f));
		brushes.put(BrushData.VioletCrystal, new FrameAnimation(this)
				.addFrameB("brushes/violet crystal/1.png", 0.5f)
				.addFrameB("brushes/violet crystal/2.png", 0.5f));
		brushes.put(BrushData.VioletDiamond, new FrameAnimation(this)
				.addFrameB("brushes/violet diamond/1.png", 0.5f)
				.addFrameB("brushes/violet diamond/2.png", 0.5f));
		brushes.put(BrushData.VioletNeon, new FrameAnimation(this)
				.addFrameB("brushes/violet neon/1.png", 0.5f)
				.addFrameB("brushes/violet neon/2.png", 0.5f));
		brushes.put(BrushData.YellowDiamond, new FrameAnimation(this)
				.addFrameB("brushes/yellow diamond/1.png", 0.5f)
				.addFrameB("brushes/yellow diamond/2.png", 0.5f));
		brushes.put(BrushData.YellowDiamondStar, new FrameAnimation(this)
				.addFrameB("brushes/yellow diamond star/1.png", 0.5f)
				.addFrameB("brushes/yellow diamond star/2.png", 0.5f));
		brushes.put(BrushData.YellowFirework, new FrameAnimation(this)
				.addFrameB("brushes/yellow firework/1.png", 0.5f)
				.addFrameB("brushes/yellow firework/2.png", 0.5f)
				.addFrameB("brushes/yellow firework/3.png", 0.5f)
				.addFrameB("brushes/yellow firework/4.png", 0.5f)
				.addFrameB("brushes/yellow firework/5.png", 0.5f)
				.addFrameB("brushes/yellow firework/6.png", 0.5f));
		brushes.put(BrushData.YellowNeon, new FrameAnimation(this)
				.addFrameB("brushes/yellow neon/1.png", 0.5f)
				.addFrameB("brushes/yellow neon/2.png", 0.5f));
		brushes.put(BrushData.Explosion1, new FrameAnimation(this)
				.addFrameB("brushes/explosion 1/1.png", 0.5f)
				.addFrameB("brushes/explosion 1/2.png", 0.5f)
				.addFrameB("brushes/explosion 1/3.png", 0.5f)
				.addFrameB("brushes/explosion 1/4.png", 0.5f)
				.addFrameB("brushes/explosion 1/5.png", 0.5f));
		brushes.put(BrushData.Explosion2, new FrameAnimation(this)
				.addFrameB("brushes/explosion 2/1.png", 0.5f)
				.addFrameB("brushes/explosion 2/2.png", 0.5f)
				.addFrameB("brushes/explosion 2/3.png", 0.5f)
				.addFrameB("brushes/explosion 2/4.png", 0.5f)
				.addFrameB("brushes/explosion 2/5.png", 0.5f)
				.addFrameB("brushes/explosion 2/6.png", 0.5f));
		brushes.put(BrushData.Explosion3, new FrameAnimation(this)
				.addFrameB("brushes/explosion 3/1.png", 0.5f)
				.addFrameB("brushes/explosion 3/2.png", 0.5f)
				.addFrameB("brushes/explosion 3/3.png", 0.5f)
				.addFrameB("brushes/explosion 3/4.png", 0.5f)
				.addFrameB("brushes/explosion 3/5.png", 0.5f));
		brushes.put(BrushData.Explosion4, new FrameAnimation(this)
				.addFrameB("brushes/explosion 4/1.png", 0.5f)
				.addFrameB("brushes/explosion 4/2.png", 0.5f)
				.addFrameB("brushes/explosion 4/3.png", 0.5f)
				.addFrameB("brushes/explosion 4/4.png", 0.5f)
				.addFrameB("brushes/explosion 4/5.png", 0.5f));
		brushes.put(BrushData.Explosion5, new FrameAnimation(this)
				.addFrameB("brushes/explosion 5/1.png", 0.5f)
				.addFrameB("brushes/explosion 5/2.png", 0.5f)
				.addFrameB("brushes/explosion 5/3.png", 0.5f)
				.addFrameB("brushes/explosion 5/4.png", 0.5f)
				.addFrameB("brushes/explosion 5/5.png", 0.5f));
		brushes.put(BrushData.FireExplosion3, new FrameAnimation(this)
				.addFrameB("brushes/fire explosion 3/1.png", 0.5f)
				.addFrameB("brushes/fire explosion 3/2.png", 0.5f)
				.addFrameB("brushes/fire explosion 3/3.png", 0.5f)
				.addFrameB("brushes/fire explosion 3/4.png", 0.5f)
				.addFrameB("brushes/fire explosion 3/5.png", 0.5f)
				.addFrameB("brushes/fire explosion 3/6.png", 0.5f));
		brushes.put(BrushData.FireExplosion4, new FrameAnimation(this)
				.addFrameB("brushes/fire explosion 4/1.png", 0.5f)
				.addFrameB("brushes/fire explosion 4/2.png", 0.5f)
				.addFrameB("brushes/fire explosion 4/3.png", 0.5f)
				.addFrameB("brushes/fire explosion 4/4.png", 0.5f)
				.addFrameB("brushes/fire explosion 4/5.png", 0.5f)
				.addFrameB("brushes/fire explosion 4/6.png", 0.5f));
		brushes.put(BrushData.Fireworks1, new FrameAnimation(this)
				.addFrameB("brushes/fireworks 1/1.png", 0.5f)
				.addFrameB("brushes/fireworks 1/2.png", 0.5f)
				.addFrameB("brushes/fireworks 1/3.png", 0.5f)
				.addFrameB("brushes/fireworks 1/4.png", 0.5f)
				.addFrameB("brushes/fireworks 1/5.png", 0.5f)
				.addFrameB("brushes/fireworks 1/6.png", 0.5f));
		brushes.put(BrushData.Fireworks2, new FrameAnimation(this)
				.addFrameB("brushes/fireworks 2/1.png", 0.5f)
				.addFrameB("brushes/fireworks 2/2.png", 0.5f)
				.addFrameB("brushes/fireworks 2/3.png", 0.5f)
				.addFrameB("brushes/fireworks 2/4.png", 0.5f)
				.addFrameB("brushes/fireworks 2/5.png", 0.5f)
				.addFrameB("brushes/fireworks 2/6.png", 0.5f));
		brushes.put(BrushData.Fireworks3, new FrameAnimation(this)
				.addFrameB("brushes/fireworks 3/1.png", 0.5f)
				.addFrameB("brushes/fireworks 3/2.png", 0.5f)
				.addFrameB("brushes/fireworks 3/3.png", 0.5f)
				.addFrameB("brushes/fireworks 3/4.png", 0.5f)
				.addFrameB("brushes/fireworks 3/5.png", 0.5f)
				.addFrameB("brushes/fireworks 3/6.png", 0.5f));
		// SkinDiamond is inserted last, so it is the final entry when the map is iterated.
		brushes.put(BrushData.SkinDiamond, new FrameAnimation(this)
				.addFrameB("brushes/skin_diamond/1.png", 0.5f)
				.addFrameB("brushes/skin_diamond/2.png", 0.5f));
	}

	/**
	 * Queues every brush frame on the internal manager without blocking. The textures become
	 * available only after the manager is updated or finishLoading runs. Because getTexture calls
	 * finishLoading, the first getTexture after this call waits until every queued frame has
	 * loaded. Paths already loaded are skipped by loadTexture.
	 */
	public void loadBrushes() {
		loadTexture("brushes/amber heart/1.png");
		loadTexture("brushes/amber heart/2.png");
		loadTexture("brushes/blue crystal/1.png");
		loadTexture("brushes/blue crystal/2.png");
		loadTexture("brushes/blue diamond/1.png");
		loadTexture("brushes/blue diamond/2.png");
		loadTexture("brushes/blue diamond star/1.png");
		loadTexture("brushes/blue diamond star/2.png");
		loadTexture("brushes/blue firework/1.png");
		loadTexture("brushes/blue firework/2.png");
		loadTexture("brushes/blue firework/3.png");
		loadTexture("brushes/blue firework/4.png");
		loadTexture("brushes/blue firework/5.png");
		loadTexture("brushes/blue firework/6.png");
		loadTexture("brushes/blue heart/1.png");
		loadTexture("brushes/blue heart/2.png");
		loadTexture("brushes/blue neon/1.png");
		loadTexture("brushes/blue neon/2.png");
		loadTexture("brushes/blue sparkle/1.png");
		loadTexture("brushes/blue sparkle/2.png");
		loadTexture("brushes/blue sparkle/3.png");
		loadTexture("brushes/blue sparkle/4.png");
		loadTexture("brushes/blue sparkle/5.png");
		loadTexture("brushes/blue sparkle/6.png");
		loadTexture("brushes/brown crystal/1.png");
		loadTexture("brushes/brown crystal/2.png");
		loadTexture("brushes/butterfly_1/1.png");
		loadTexture("brushes/butterfly_1/2.png");
		loadTexture("brushes/butterfly_2/1.png");
		loadTexture("brushes/butterfly_2/2.png");
		loadTexture("brushes/butterfly_3/1.png");
		loadTexture("brushes/butterfly_3/2.png");
		loadTexture("brushes/butterfly_4/1.png");
		loadTexture("brushes/butterfly_4/2.png");
		loadTexture("brushes/butterfly_5/1.png");
		loadTexture("brushes/butterfly_5/2.png");
		loadTexture("brushes/butterfly_6/1.png");
		loadTexture("brushes/butterfly_6/2.png");
		loadTexture("brushes/butterfly_7/1.png");
		loadTexture("brushes/butterfly_7/2.png");
		loadTexture("brushes/butterfly_8/1.png");
		loadTexture("brushes/butterfly_8/2.png");
		loadTexture("brushes/butterfly_9/1.png");
		loadTexture("brushes/butterfly_9/2.png");
		loadTexture("brushes/butterfly_10/1.png");
		loadTexture("brushes/butterfly_10/2.png");
		loadTexture("brushes/butterfly_11/1.png");
		loadTexture("brushes/butterfly_11/2.png");
		loadTexture("brushes/colorful flower/1.png");
		loadTexture("brushes/colorful flower/2.png");
		loadTexture("brushes/colorful flower/3.png");
		loadTexture("brushes/colorful star/1.png");
		loadTexture("brushes/colorful star/2.png");
		loadTexture("brushes/colorful star/3.png");
		loadTexture("brushes/colorful star/4.png");
		loadTexture("brushes/colorful star 2/1.png");
		loadTexture("brushes/colorful star 2/2.png");
		loadTexture("brushes/colorful star 2/3.png");
		loadTexture("brushes/colorful star 2/4.png");
		loadTexture("brushes/dark blue diamond heart/1.png");
		loadTexture("brushes/dark blue diamond heart/2.png");
		loadTexture("brushes/dark blue diamond star/1.png");
		loadTexture("brushes/dark blue diamond star/2.png");
		loadTexture("brushes/dark blue pearl/1.png");
		loadTexture("brushes/dark blue pearl/2.png");
		loadTexture("brushes/dark green pearl/1.png");
		loadTexture("brushes/dark green pearl/2.png");
		loadTexture("brushes/dark red pearl/1.png");
		loadTexture("brushes/dark red pearl/2.png");
		loadTexture("brushes/diamond/1.png");
		loadTexture("brushes/diamond/2.png");
		loadTexture("brushes/diamond flower/1.png");
		loadTexture("brushes/diamond flower/2.png");
		loadTexture("brushes/diamond flower 2/1.png");
		loadTexture("brushes/diamond flower 2/2.png");
		loadTexture("brushes/diamond flower 3/1.png");
		loadTexture("brushes/diamond flower 3/2.png");
		loadTexture("brushes/diamond star/1.png");
		loadTexture("brushes/diamond star/2.png");
		loadTexture("brushes/diamond star 2/1.png");
		loadTexture("brushes/diamond star 2/2.png");
		loadTexture("brushes/emerald/1.png");
		loadTexture("brushes/emerald/2.png");
		loadTexture("brushes/fire 1/1.png");
		loadTexture("brushes/fire 1/2.png");
		loadTexture("brushes/fire 1/3.png");
		loadTexture("brushes/fire 1/4.png");
		loadTexture("brushes/fire 1/5.png");
		loadTexture("brushes/fire 1/6.png");
		loadTexture("brushes/fire 2/1.png");
		loadTexture("brushes/fire 2/2.png");
		loadTexture("brushes/fire 2/3.png");
		loadTexture("brushes/fire 2/4.png");
		loadTexture("brushes/fire 2/5.png");
		loadTexture("brushes/fire 2/6.png");
		loadTexture("brushes/flower1/1.png");
		loadTexture("brushes/flower1/2.png");
		loadTexture("brushes/flower1/3.png");
		loadTexture("brushes/flower2/1.png");
		loadTexture("brushes/flower2/2.png");
		loadTexture("brushes/flower2/3.png");
		loadTexture("brushes/flower2/4.png");
		loadTexture("brushes/flower3/1.png");
		loadTexture("brushes/flower3/2.png");
		loadTexture("brushes/flower3/3.png");
		loadTexture("brushes/flower3/4.png");
		loadTexture("brushes/flower3/5.png");
		loadTexture("brushes/flower3/6.png");
		loadTexture("brushes/flower4/1.png");
		loadTexture("brushes/flower4/2.png");
		loadTexture("brushes/flower4/3.png");
		loadTexture("brushes/flower4/4.png");
		loadTexture("brushes/flower4/5.png");
		loadTexture("brushes/flower5/1.png");
		loadTexture("brushes/flower5/2.png");
		loadTexture("brushes/flower5/3.png");
		loadTexture("brushes/flower6/1.png");
		loadTexture("brushes/flower6/2.png");
		loadTexture("brushes/flower6/3.png");
		loadTexture("brushes/flower7/1.png");
		loadTexture("brushes/flower7/2.png");
		loadTexture("brushes/flower7/3.png");
		loadTexture("brushes/flower7/4.png");
		loadTexture("brushes/flower8/1.png");
		loadTexture("brushes/flower8/2.png");
		loadTexture("brushes/flower8/3.png");
		loadTexture("brushes/flower8/4.png");
		loadTexture("brushes/flower9/1.png");
		loadTexture("brushes/flower9/2.png");
		loadTexture("brushes/flower9/3.png");
		loadTexture("brushes/flower10/1.png");
		loadTexture("brushes/flower10/2.png");
		loadTexture("brushes/flower10/3.png");
		loadTexture("brushes/flower11/1.png");
		loadTexture("brushes/flower11/2.png");
		loadTexture("brushes/glitter_blue_pedzel/1.png");
		loadTexture("brushes/glitter_blue_pedzel/2.png");
		loadTexture("brushes/glitter_blue_pedzel/3.png");
		loadTexture("brushes/glitter_blue_pedzel/4.png");
		loadTexture("brushes/glitter_blue_heart/1.png");
		loadTexture("brushes/glitter_blue_heart/2.png");
		loadTexture("brushes/glitter_dark_blue_heart/1.png");
		loadTexture("brushes/glitter_dark_blue_heart/2.png");
		loadTexture("brushes/glitter_gold_pedzel/1.png");
		loadTexture("brushes/glitter_gold_pedzel/2.png");
		loadTexture("brushes/glitter_gold_pedzel/3.png");
		loadTexture("brushes/glitter_gold_pedzel/4.png");
		loadTexture("brushes/glitter_golden_heart/1.png");
		loadTexture("brushes/glitter_golden_heart/2.png");
		loadTexture("brushes/glitter_green_pedzel/1.png");
		loadTexture("brushes/glitter_green_pedzel/2.png");
		loadTexture("brushes/glitter_green_pedzel/3.png");
		loadTexture("brushes/glitter_green_pedzel/4.png");
		loadTexture("brushes/glitter_green_heart/1.png");
		loadTexture("brushes/glitter_green_heart/2.png");
		loadTexture("brushes/glitter_pink_pedzel/1.png");
		loadTexture("brushes/glitter_pink_pedzel/2.png");
		loadTexture("brushes/glitter_pink_pedzel/3.png");
		loadTexture("brushes/glitter_pink_pedzel/4.png");
		loadTexture("brushes/glitter_pink_heart/1.png");
		loadTexture("brushes/glitter_pink_heart/2.png");
		loadTexture("brushes/glitter_red_pedzel/1.png");
		loadTexture("brushes/glitter_red_pedzel/2.png");
		loadTexture("brushes/glitter_red_pedzel/3.png");
		loadTexture("brushes/glitter_red_pedzel/4.png");
		loadTexture("brushes/glitter_red_heart/1.png");
		loadTexture("brushes/glitter_red_heart/2.png");
		loadTexture("brushes/glitter_silver_pedzel/1.png");
		loadTexture("brushes/glitter_silver_pedzel/2.png");
		loadTexture("brushes/glitter_silver_pedzel/3.png");
		loadTexture("brushes/glitter_silver_pedzel/4.png");
		loadTexture("brushes/glitter_turkus_pedzel/1.png");
		loadTexture("brushes/glitter_turkus_pedzel/2.png");
		loadTexture("brushes/glitter_turkus_pedzel/3.png");
		loadTexture("brushes/glitter_turkus_pedzel/4.png");
		loadTexture("brushes/glitter_violet_pedzel/1.png");
		loadTexture("brushes/glitter_violet_pedzel/2.png");
		loadTexture("brushes/glitter_violet_pedzel/3.png");
		loadTexture("brushes/glitter_violet_pedzel/4.png");
		loadTexture("brushes/glitter_violet_heart/1.png");
		loadTexture("brushes/glitter_violet_heart/2.png");
		loadTexture("brushes/golden heart/1.png");
		loadTexture("brushes/golden heart/2.png");
		loadTexture("brushes/golden leaf/1.png");
		loadTexture("brushes/golden leaf/2.png");
		loadTexture("brushes/golden rose/1.png");
		loadTexture("brushes/golden rose/2.png");
		loadTexture("brushes/green crystal/1.png");
		loadTexture("brushes/green crystal/2.png");
		loadTexture("brushes/green diamond star/1.png");
		loadTexture("brushes/green diamond star/2.png");
		loadTexture("brushes/green firework/1.png");
		loadTexture("brushes/green firework/2.png");
		loadTexture("brushes/green firework/3.png");
		loadTexture("brushes/green firework/4.png");
		loadTexture("brushes/green firework/5.png");
		loadTexture("brushes/green firework/6.png");
		loadTexture("brushes/green neon/1.png");
		loadTexture("brushes/green neon/2.png");
		loadTexture("brushes/green sparkle/1.png");
		loadTexture("brushes/green sparkle/2.png");
		loadTexture("brushes/green sparkle/3.png");
		loadTexture("brushes/green sparkle/4.png");
		loadTexture("brushes/green sparkle/5.png");
		loadTexture("brushes/green sparkle/6.png");
		loadTexture("brushes/heart_1/1.png");
		loadTexture("brushes/heart_1/2.png");
		loadTexture("brushes/heart_2_blue/1.png");
		loadTexture("brushes/heart_2_blue/2.png");
		loadTexture("brushes/heart_2_darkblue/1.png");
		loadTexture("brushes/heart_2_darkblue/2.png");
		loadTexture("brushes/heart_2_green/1.png");
		loadTexture("brushes/heart_2_green/2.png");
		loadTexture("brushes/heart_2_orange/1.png");
		loadTexture("brushes/heart_2_orange/2.png");
		loadTexture("brushes/heart_2_pink/1.png");
		loadTexture("brushes/heart_2_pink/2.png");
		loadTexture("brushes/heart_2_purple/1.png");
		loadTexture("brushes/heart_2_purple/2.png");
		loadTexture("brushes/heart_2_red/1.png");
		loadTexture("brushes/heart_2_red/2.png");
		loadTexture("brushes/heart_2_yellow/1.png");
		loadTexture("brushes/heart_2_yellow/2.png");
		loadTexture("brushes/jewel_1/1.png");
		loadTexture("brushes/jewel_1/2.png");
		loadTexture("brushes/light blue pearl/1.png");
		loadTexture("brushes/light blue pearl/2.png");
		loadTexture("brushes/light green pearl/1.png");
		loadTexture("brushes/light green pearl/2.png");
		loadTexture("brushes/light green pearl 2/1.png");
		loadTexture("brushes/light green pearl 2/2.png");
		loadTexture("brushes/light red pearl/1.png");
		loadTexture("brushes/light red pearl/2.png");
		loadTexture("brushes/orange diamond/1.png");
		loadTexture("brushes/orange diamond/2.png");
		loadTexture("brushes/orange neon/1.png");
		loadTexture("brushes/orange neon/2.png");
		loadTexture("brushes/pink crystal/1.png");
		loadTexture("brushes/pink crystal/2.png");
		loadTexture("brushes/pink diamond/1.png");
		loadTexture("brushes/pink diamond/2.png");
		loadTexture("brushes/pink diamond heart/1.png");
		loadTexture("brushes/pink diamond heart/2.png");
		loadTexture("brushes/pink diamond star/1.png");
		loadTexture("brushes/pink diamond star/2.png");
		loadTexture("brushes/pink firework/1.png");
		loadTexture("brushes/pink firework/2.png");
		loadTexture("brushes/pink firework/3.png");
		loadTexture("brushes/pink firework/4.png");
		loadTexture("brushes/pink firework/5.png");
		loadTexture("brushes/pink firework/6.png");
		loadTexture("brushes/pink1 neon/1.png");
		loadTexture("brushes/pink1 neon/2.png");
		loadTexture("brushes/pink pearl/1.png");
		loadTexture("brushes/pink pearl/2.png");
		loadTexture("brushes/pink sparkle/1.png");
		loadTexture("brushes/pink sparkle/2.png");
		loadTexture("brushes/pink sparkle/3.png");
		loadTexture("brushes/pink sparkle/4.png");
		loadTexture("brushes/pink sparkle/5.png");
		loadTexture("brushes/pink sparkle/6.png");
		loadTexture("brushes/rainbow crystal/1.png");
		loadTexture("brushes/rainbow crystal/2.png");
		loadTexture("brushes/rainbow_diamond/1.png");
		loadTexture("brushes/rainbow_diamond/2.png");
		loadTexture("brushes/rainbow_heart/1.png");
		loadTexture("brushes/rainbow_heart/2.png");
		loadTexture("brushes/random neon/1.png");
		loadTexture("brushes/random neon/2.png");
		loadTexture("brushes/red crystal/1.png");
		loadTexture("brushes/red crystal/2.png");
		loadTexture("brushes/red diamond heart/1.png");
		loadTexture("brushes/red diamond heart/2.png");
		loadTexture("brushes/red diamond star/1.png");
		loadTexture("brushes/red diamond star/2.png");
		loadTexture("brushes/red firework/1.png");
		loadTexture("brushes/red firework/2.png");
		loadTexture("brushes/red firework/3.png");
		loadTexture("brushes/red firework/4.png");
		loadTexture("brushes/red firework/5.png");
		loadTexture("brushes/red firework/6.png");
		loadTexture("brushes/red neon/1.png");
		loadTexture("brushes/red neon/2.png");
		loadTexture("brushes/red sparkle/1.png");
		loadTexture("brushes/red sparkle/2.png");
		loadTexture("brushes/red sparkle/3.png");
		loadTexture("brushes/red sparkle/4.png");
		loadTexture("brushes/red sparkle/5.png");
		loadTexture("brushes/red sparkle/6.png");
		loadTexture("brushes/ruby/1.png");
		loadTexture("brushes/ruby/2.png");
		loadTexture("brushes/muszle/1.png");
		loadTexture("brushes/muszle/2.png");
		loadTexture("brushes/muszle/3.png");
		loadTexture("brushes/silver heart/1.png");
		loadTexture("brushes/silver heart/2.png");
		loadTexture("brushes/silver leaf/1.png");
		loadTexture("brushes/silver leaf/2.png");
		loadTexture("brushes/silver rose/1.png");
		loadTexture("brushes/silver rose/2.png");
		loadTexture("brushes/sparkle/1.png");
		loadTexture("brushes/sparkle/2.png");
		loadTexture("brushes/sparkle/3.png");
		loadTexture("brushes/sparkle/4.png");
		loadTexture("brushes/sparkle/5.png");
		loadTexture("brushes/sparkle/6.png");
		loadTexture("brushes/teal neon/1.png");
		loadTexture("brushes/teal neon/2.png");
		loadTexture("brushes/violet crystal/1.png");
		loadTexture("brushes/violet crystal/2.png");
		loadTexture("brushes/violet diamond/1.png");
		loadTexture("brushes/violet diamond/2.png");
		loadTexture("brushes/violet neon/1.png");
		loadTexture("brushes/violet neon/2.png");
		loadTexture("brushes/yellow diamond/1.png");
		loadTexture("brushes/yellow diamond/2.png");
		loadTexture("brushes/yellow neon/1.png");
		loadTexture("brushes/yellow neon/2.png");
		loadTexture("brushes/yellow diamond star/1.png");
		loadTexture("brushes/yellow diamond star/2.png");
		loadTexture("brushes/yellow firework/1.png");
		loadTexture("brushes/yellow firework/2.png");
		loadTexture("brushes/yellow firework/3.png");
		loadTexture("brushes/yellow firework/4.png");
		loadTexture("brushes/yellow firework/5.png");
		loadTexture("brushes/yellow firework/6.png");
		loadTexture("brushes/explosion 1/1.png");
		loadTexture("brushes/explosion 1/2.png");
		loadTexture("brushes/explosion 1/3.png");
		loadTexture("brushes/explosion 1/4.png");
		loadTexture("brushes/explosion 1/5.png");
		loadTexture("brushes/explosion 2/1.png");
		loadTexture("brushes/explosion 2/2.png");
		loadTexture("brushes/explosion 2/3.png");
		loadTexture("brushes/explosion 2/4.png");
		loadTexture("brushes/explosion 2/5.png");
		loadTexture("brushes/explosion 2/6.png");
		loadTexture("brushes/explosion 3/1.png");
		loadTexture("brushes/explosion 3/2.png");
		loadTexture("brushes/explosion 3/3.png");
		loadTexture("brushes/explosion 3/4.png");
		loadTexture("brushes/explosion 3/5.png");
		loadTexture("brushes/explosion 4/1.png");
		loadTexture("brushes/explosion 4/2.png");
		loadTexture("brushes/explosion 4/3.png");
		loadTexture("brushes/explosion 4/4.png");
		loadTexture("brushes/explosion 4/5.png");
		loadTexture("brushes/explosion 5/1.png");
		loadTexture("brushes/explosion 5/2.png");
		loadTexture("brushes/explosion 5/3.png");
		loadTexture("brushes/explosion 5/4.png");
		loadTexture("brushes/explosion 5/5.png");
		loadTexture("brushes/fire explosion 3/1.png");
		loadTexture("brushes/fire explosion 3/2.png");
		loadTexture("brushes/fire explosion 3/3.png");
		loadTexture("brushes/fire explosion 3/4.png");
		loadTexture("brushes/fire explosion 3/5.png");
		loadTexture("brushes/fire explosion 3/6.png");
		loadTexture("brushes/fire explosion 4/1.png");
		loadTexture("brushes/fire explosion 4/2.png");
		loadTexture("brushes/fire explosion 4/3.png");
		loadTexture("brushes/fire explosion 4/4.png");
		loadTexture("brushes/fire explosion 4/5.png");
		loadTexture("brushes/fire explosion 4/6.png");
		loadTexture("brushes/fireworks 1/1.png");
		loadTexture("brushes/fireworks 1/2.png");
		loadTexture("brushes/fireworks 1/3.png");
		loadTexture("brushes/fireworks 1/4.png");
		loadTexture("brushes/fireworks 1/5.png");
		loadTexture("brushes/fireworks 1/6.png");
		loadTexture("brushes/fireworks 2/1.png");
		loadTexture("brushes/fireworks 2/2.png");
		loadTexture("brushes/fireworks 2/3.png");
		loadTexture("brushes/fireworks 2/4.png");
		loadTexture("brushes/fireworks 2/5.png");
		loadTexture("brushes/fireworks 2/6.png");
		loadTexture("brushes/fireworks 3/1.png");
		loadTexture("brushes/fireworks 3/2.png");
		loadTexture("brushes/fireworks 3/3.png");
		loadTexture("brushes/fireworks 3/4.png");
		loadTexture("brushes/fireworks 3/5.png");
		loadTexture("brushes/fireworks 3/6.png");
		loadTexture("brushes/skin_diamond/1.png");
		loadTexture("brushes/skin_diamond/2.png");
	}

	/**
	 * Releases each brush frame from the internal manager through unload. Paths that are not
	 * loaded are skipped, so calling this before loadBrushes, or twice in a row, does nothing for
	 * those paths.
	 */
	public void unloadBrushes() {
		unload("brushes/amber heart/1.png");
		unload("brushes/amber heart/2.png");
		unload("brushes/blue crystal/1.png");
		unload("brushes/blue crystal/2.png");
		unload("brushes/blue diamond/1.png");
		unload("brushes/blue diamond/2.png");
		unload("brushes/blue diamond star/1.png");
		unload("brushes/blue diamond star/2.png");
		unload("brushes/blue firework/1.png");
		unload("brushes/blue firework/2.png");
		unload("brushes/blue firework/3.png");
		unload("brushes/blue firework/4.png");
		unload("brushes/blue firework/5.png");
		unload("brushes/blue firework/6.png");
		unload("brushes/blue heart/1.png");
		unload("brushes/blue heart/2.png");
		unload("brushes/blue neon/1.png");
		unload("brushes/blue neon/2.png");
		unload("brushes/blue sparkle/1.png");
		unload("brushes/blue sparkle/2.png");
		unload("brushes/blue sparkle/3.png");
		unload("brushes/blue sparkle/4.png");
		unload("brushes/blue sparkle/5.png");
		unload("brushes/blue sparkle/6.png");
		unload("brushes/brown crystal/1.png");
		unload("brushes/brown crystal/2.png");
		unload("brushes/butterfly_1/1.png");
		unload("brushes/butterfly_1/2.png");
		unload("brushes/butterfly_2/1.png");
		unload("brushes/butterfly_2/2.png");
		unload("brushes/butterfly_3/1.png");
		unload("brushes/butterfly_3/2.png");
		unload("brushes/butterfly_4/1.png");
		unload("brushes/butterfly_4/2.png");
		unload("brushes/butterfly_5/1.png");
		unload("brushes/butterfly_5/2.png");
		unload("brushes/butterfly_6/1.png");
		unload("brushes/butterfly_6/2.png");
		unload("brushes/butterfly_7/1.png");
		unload("brushes/butterfly_7/2.png");
		unload("brushes/butterfly_8/1.png");
		unload("brushes/butterfly_8/2.png");
		unload("brushes/butterfly_9/1.png");
		unload("brushes/butterfly_9/2.png");
		unload("brushes/butterfly_10/1.png");
		unload("brushes/butterfly_10/2.png");
		unload("brushes/butterfly_11/1.png");
		unload("brushes/butterfly_11/2.png");
		unload("brushes/colorful flower/1.png");
		unload("brushes/colorful flower/2.png");
		unload("brushes/colorful flower/3.png");
		unload("brushes/colorful star/1.png");
		unload("brushes/colorful star/2.png");
		unload("brushes/colorful star/3.png");
		unload("brushes/colorful star/4.png");
		unload("brushes/colorful star 2/1.png");
		unload("brushes/colorful star 2/2.png");
		unload("brushes/colorful star 2/3.png");
		unload("brushes/colorful star 2/4.png");
		unload("brushes/dark blue diamond heart/1.png");
		unload("brushes/dark blue diamond heart/2.png");
		unload("brushes/dark blue diamond star/1.png");
		unload("brushes/dark blue diamond star/2.png");
		unload("brushes/dark blue pearl/1.png");
		unload("brushes/dark blue pearl/2.png");
		unload("brushes/dark green pearl/1.png");
		unload("brushes/dark green pearl/2.png");
		unload("brushes/dark red pearl/1.png");
		unload("brushes/dark red pearl/2.png");
		unload("brushes/diamond/1.png");
		unload("brushes/diamond/2.png");
		unload("brushes/diamond flower/1.png");
		unload("brushes/diamond flower/2.png");
		unload("brushes/diamond flower 2/1.png");
		unload("brushes/diamond flower 2/2.png");
		unload("brushes/diamond flower 3/1.png");
		unload("brushes/diamond flower 3/2.png");
		unload("brushes/diamond star/1.png");
		unload("brushes/diamond star/2.png");
		unload("brushes/diamond star 2/1.png");
		unload("brushes/diamond star 2/2.png");
		unload("brushes/emerald/1.png");
		unload("brushes/emerald/2.png");
		unload("brushes/fire 1/1.png");
		unload("brushes/fire 1/2.png");
		unload("brushes/fire 1/3.png");
		unload("brushes/fire 1/4.png");
		unload("brushes/fire 1/5.png");
		unload("brushes/fire 1/6.png");
		unload("brushes/fire 2/1.png");
		unload("brushes/fire 2/2.png");
		unload("brushes/fire 2/3.png");
		unload("brushes/fire 2/4.png");
		unload("brushes/fire 2/5.png");
		unload("brushes/fire 2/6.png");
		unload("brushes/flower1/1.png");
		unload("brushes/flower1/2.png");
		unload("brushes/flower1/3.png");
		unload("brushes/flower2/1.png");
		unload("brushes/flower2/2.png");
		unload("brushes/flower2/3.png");
		unload("brushes/flower2/4.png");
		unload("brushes/flower3/1.png");
		unload("brushes/flower3/2.png");
		unload("brushes/flower3/3.png");
		unload("brushes/flower3/4.png");
		unload("brushes/flower3/5.png");
		unload("brushes/flower3/6.png");
		unload("brushes/flower4/1.png");
		unload("brushes/flower4/2.png");
		unload("brushes/flower4/3.png");
		unload("brushes/flower4/4.png");
		unload("brushes/flower4/5.png");
		unload("brushes/flower5/1.png");
		unload("brushes/flower5/2.png");
		unload("brushes/flower5/3.png");
		unload("brushes/flower6/1.png");
		unload("brushes/flower6/2.png");
		unload("brushes/flower6/3.png");
		unload("brushes/flower7/1.png");
		unload("brushes/flower7/2.png");
		unload("brushes/flower7/3.png");
		unload("brushes/flower7/4.png");
		unload("brushes/flower8/1.png");
		unload("brushes/flower8/2.png");
		unload("brushes/flower8/3.png");
		unload("brushes/flower8/4.png");
		unload("brushes/flower9/1.png");
		unload("brushes/flower9/2.png");
		unload("brushes/flower9/3.png");
		unload("brushes/flower10/1.png");
		unload("brushes/flower10/2.png");
		unload("brushes/flower10/3.png");
		unload("brushes/flower11/1.png");
		unload("brushes/flower11/2.png");
		unload("brushes/glitter_blue_pedzel/1.png");
		unload("brushes/glitter_blue_pedzel/2.png");
		unload("brushes/glitter_blue_pedzel/3.png");
		unload("brushes/glitter_blue_pedzel/4.png");
		unload("brushes/glitter_blue_heart/1.png");
		unload("brushes/glitter_blue_heart/2.png");
		unload("brushes/glitter_dark_blue_heart/1.png");
		unload("brushes/glitter_dark_blue_heart/2.png");
		unload("brushes/glitter_gold_pedzel/1.png");
		unload("brushes/glitter_gold_pedzel/2.png");
		unload("brushes/glitter_gold_pedzel/3.png");
		unload("brushes/glitter_gold_pedzel/4.png");
		unload("brushes/glitter_golden_heart/1.png");
		unload("brushes/glitter_golden_heart/2.png");
		unload("brushes/glitter_green_pedzel/1.png");
		unload("brushes/glitter_green_pedzel/2.png");
		unload("brushes/glitter_green_pedzel/3.png");
		unload("brushes/glitter_green_pedzel/4.png");
		unload("brushes/glitter_green_heart/1.png");
		unload("brushes/glitter_green_heart/2.png");
		unload("brushes/glitter_pink_pedzel/1.png");
		unload("brushes/glitter_pink_pedzel/2.png");
		unload("brushes/glitter_pink_pedzel/3.png");
		unload("brushes/glitter_pink_pedzel/4.png");
		unload("brushes/glitter_pink_heart/1.png");
		unload("brushes/glitter_pink_heart/2.png");
		unload("brushes/glitter_red_pedzel/1.png");
		unload("brushes/glitter_red_pedzel/2.png");
		unload("brushes/glitter_red_pedzel/3.png");
		unload("brushes/glitter_red_pedzel/4.png");
		unload("brushes/glitter_red_heart/1.png");
		unload("brushes/glitter_red_heart/2.png");
		unload("brushes/glitter_silver_pedzel/1.png");
		unload("brushes/glitter_silver_pedzel/2.png");
		unload("brushes/glitter_silver_pedzel/3.png");
		unload("brushes/glitter_silver_pedzel/4.png");
		unload("brushes/glitter_turkus_pedzel/1.png");
		unload("brushes/glitter_turkus_pedzel/2.png");
		unload("brushes/glitter_turkus_pedzel/3.png");
		unload("brushes/glitter_turkus_pedzel/4.png");
		unload("brushes/glitter_violet_pedzel/1.png");
		unload("brushes/glitter_violet_pedzel/2.png");
		unload("brushes/glitter_violet_pedzel/3.png");
		unload("brushes/glitter_violet_pedzel/4.png");
		unload("brushes/glitter_violet_heart/1.png");
		unload("brushes/glitter_violet_heart/2.png");
		unload("brushes/golden heart/1.png");
		unload("brushes/golden heart/2.png");
		unload("brushes/golden leaf/1.png");
		unload("brushes/golden leaf/2.png");
		unload("brushes/golden rose/1.png");
		unload("brushes/golden rose/2.png");
		unload("brushes/green crystal/1.png");
		unload("brushes/green crystal/2.png");
		unload("brushes/green diamond star/1.png");
		unload("brushes/green diamond star/2.png");
		unload("brushes/green firework/1.png");
		unload("brushes/green firework/2.png");
		unload("brushes/green firework/3.png");
		unload("brushes/green firework/4.png");
		unload("brushes/green firework/5.png");
		unload("brushes/green firework/6.png");
		unload("brushes/green neon/1.png");
		unload("brushes/green neon/2.png");
		unload("brushes/green sparkle/1.png");
		unload("brushes/green sparkle/2.png");
		unload("brushes/green sparkle/3.png");
		unload("brushes/green sparkle/4.png");
		unload("brushes/green sparkle/5.png");
		unload("brushes/green sparkle/6.png");
		unload("brushes/heart_1/1.png");
		unload("brushes/heart_1/2.png");
		unload("brushes/heart_2_blue/1.png");
		unload("brushes/heart_2_blue/2.png");
		unload("brushes/heart_2_darkblue/1.png");
		unload("brushes/heart_2_darkblue/2.png");
		unload("brushes/heart_2_green/1.png");
		unload("brushes/heart_2_green/2.png");
		unload("brushes/heart_2_orange/1.png");
		unload("brushes/heart_2_orange/2.png");
		unload("brushes/heart_2_pink/1.png");
		unload("brushes/heart_2_pink/2.png");
		unload("brushes/heart_2_purple/1.png");
		unload("brushes/heart_2_purple/2.png");
		unload("brushes/heart_2_red/1.png");
		unload("brushes/heart_2_red/2.png");
		unload("brushes/heart_2_yellow/1.png");
		unload("brushes/heart_2_yellow/2.png");
		unload("brushes/jewel_1/1.png");
		unload("brushes/jewel_1/2.png");
		unload("brushes/light blue pearl/1.png");
		unload("brushes/light blue pearl/2.png");
		unload("brushes/light green pearl/1.png");
		unload("brushes/light green pearl/2.png");
		unload("brushes/light green pearl 2/1.png");
		unload("brushes/light green pearl 2/2.png");
		unload("brushes/light red pearl/1.png");
		unload("brushes/light red pearl/2.png");
		unload("brushes/orange diamond/1.png");
		unload("brushes/orange diamond/2.png");
		unload("brushes/orange neon/1.png");
		unload("brushes/orange neon/2.png");
		unload("brushes/pink crystal/1.png");
		unload("brushes/pink crystal/2.png");
		unload("brushes/pink diamond/1.png");
		unload("brushes/pink diamond/2.png");
		unload("brushes/pink diamond heart/1.png");
		unload("brushes/pink diamond heart/2.png");
		unload("brushes/pink diamond star/1.png");
		unload("brushes/pink diamond star/2.png");
		unload("brushes/pink firework/1.png");
		unload("brushes/pink firework/2.png");
		unload("brushes/pink firework/3.png");
		unload("brushes/pink firework/4.png");
		unload("brushes/pink firework/5.png");
		unload("brushes/pink firework/6.png");
		unload("brushes/pink1 neon/1.png");
		unload("brushes/pink1 neon/2.png");
		unload("brushes/pink pearl/1.png");
		unload("brushes/pink pearl/2.png");
		unload("brushes/pink sparkle/1.png");
		unload("brushes/pink sparkle/2.png");
		unload("brushes/pink sparkle/3.png");
		unload("brushes/pink sparkle/4.png");
		unload("brushes/pink sparkle/5.png");
		unload("brushes/pink sparkle/6.png");
		unload("brushes/rainbow crystal/1.png");
		unload("brushes/rainbow crystal/2.png");
		unload("brushes/rainbow_diamond/1.png");
		unload("brushes/rainbow_diamond/2.png");
		unload("brushes/rainbow_heart/1.png");
		unload("brushes/rainbow_heart/2.png");
		unload("brushes/random neon/1.png");
		unload("brushes/random neon/2.png");
		unload("brushes/red crystal/1.png");
		unload("brushes/red crystal/2.png");
		unload("brushes/red diamond heart/1.png");
		unload("brushes/red diamond heart/2.png");
		unload("brushes/red diamond star/1.png");
		unload("brushes/red diamond star/2.png");
		unload("brushes/red firework/1.png");
		unload("brushes/red firework/2.png");
		unload("brushes/red firework/3.png");
		unload("brushes/red firework/4.png");
		unload("brushes/red firework/5.png");
		unload("brushes/red firework/6.png");
		unload("brushes/red neon/1.png");
		unload("brushes/red neon/2.png");
		unload("brushes/red sparkle/1.png");
		unload("brushes/red sparkle/2.png");
		unload("brushes/red sparkle/3.png");
		unload("brushes/red sparkle/4.png");
		unload("brushes/red sparkle/5.png");
		unload("brushes/red sparkle/6.png");
		unload("brushes/ruby/1.png");
		unload("brushes/ruby/2.png");
		unload("brushes/muszle/1.png");
		unload("brushes/muszle/2.png");
		unload("brushes/muszle/3.png");
		unload("brushes/silver heart/1.png");
		unload("brushes/silver heart/2.png");
		unload("brushes/silver leaf/1.png");
		unload("brushes/silver leaf/2.png");
		unload("brushes/silver rose/1.png");
		unload("brushes/silver rose/2.png");
		unload("brushes/sparkle/1.png");
		unload("brushes/sparkle/2.png");
		unload("brushes/sparkle/3.png");
		unload("brushes/sparkle/4.png");
		unload("brushes/sparkle/5.png");
		unload("brushes/sparkle/6.png");
		unload("brushes/teal neon/1.png");
		unload("brushes/teal neon/2.png");
		unload("brushes/violet crystal/1.png");
		unload("brushes/violet crystal/2.png");
		unload("brushes/violet diamond/1.png");
		unload("brushes/violet diamond/2.png");
		unload("brushes/violet neon/1.png");
		unload("brushes/violet neon/2.png");
		unload("brushes/yellow diamond/1.png");
		unload("brushes/yellow diamond/2.png");
		unload("brushes/yellow neon/1.png");
		unload("brushes/yellow neon/2.png");
		unload("brushes/yellow diamond star/1.png");
		unload("brushes/yellow diamond star/2.png");
		unload("brushes/yellow firework/1.png");
		unload("brushes/yellow firework/2.png");
		unload("brushes/yellow firework/3.png");
		unload("brushes/yellow firework/4.png");
		unload("brushes/yellow firework/5.png");
		unload("brushes/yellow firework/6.png");
		unload("brushes/explosion 1/1.png");
		unload("brushes/explosion 1/2.png");
		unload("brushes/explosion 1/3.png");
		unload("brushes/explosion 1/4.png");
		unload("brushes/explosion 1/5.png");
		unload("brushes/explosion 2/1.png");
		unload("brushes/explosion 2/2.png");
		unload("brushes/explosion 2/3.png");
		unload("brushes/explosion 2/4.png");
		unload("brushes/explosion 2/5.png");
		unload("brushes/explosion 2/6.png");
		unload("brushes/explosion 3/1.png");
		unload("brushes/explosion 3/2.png");
		unload("brushes/explosion 3/3.png");
		unload("brushes/explosion 3/4.png");
		unload("brushes/explosion 3/5.png");
		unload("brushes/explosion 4/1.png");
		unload("brushes/explosion 4/2.png");
		unload("brushes/explosion 4/3.png");
		unload("brushes/explosion 4/4.png");
		unload("brushes/explosion 4/5.png");
		unload("brushes/explosion 5/1.png");
		unload("brushes/explosion 5/2.png");
		unload("brushes/explosion 5/3.png");
		unload("brushes/explosion 5/4.png");
		unload("brushes/explosion 5/5.png");
		unload("brushes/fire explosion 3/1.png");
		unload("brushes/fire explosion 3/2.png");
		unload("brushes/fire explosion 3/3.png");
		unload("brushes/fire explosion 3/4.png");
		unload("brushes/fire explosion 3/5.png");
		unload("brushes/fire explosion 3/6.png");
		unload("brushes/fire explosion 4/1.png");
		unload("brushes/fire explosion 4/2.png");
		unload("brushes/fire explosion 4/3.png");
		unload("brushes/fire explosion 4/4.png");
		unload("brushes/fire explosion 4/5.png");
		unload("brushes/fire explosion 4/6.png");
		unload("brushes/fireworks 1/1.png");
		unload("brushes/fireworks 1/2.png");
		unload("brushes/fireworks 1/3.png");
		unload("brushes/fireworks 1/4.png");
		unload("brushes/fireworks 1/5.png");
		unload("brushes/fireworks 1/6.png");
		unload("brushes/fireworks 2/1.png");
		unload("brushes/fireworks 2/2.png");
		unload("brushes/fireworks 2/3.png");
		unload("brushes/fireworks 2/4.png");
		unload("brushes/fireworks 2/5.png");
		unload("brushes/fireworks 2/6.png");
		unload("brushes/fireworks 3/1.png");
		unload("brushes/fireworks 3/2.png");
		unload("brushes/fireworks 3/3.png");
		unload("brushes/fireworks 3/4.png");
		unload("brushes/fireworks 3/5.png");
		unload("brushes/fireworks 3/6.png");
		unload("brushes/skin_diamond/1.png");
		unload("brushes/skin_diamond/2.png");
	}


	/**
	 * Uploads the pixmap into a new texture that no AssetManager tracks, so dispose() here never
	 * frees it. The caller owns both the texture and the pixmap.
	 */
	public static Texture createTextureFromPixmap(Pixmap pixMap) {
		return new Texture(pixMap);
	}

	/**
	 * Draws a filled rounded rectangle into a new RGBA8888 pixmap: two overlapping bars form a
	 * cross and four circles round off the corners. The colour is an int in RGBA8888 packing,
	 * which is what Pixmap.setColor(int) takes. The caller owns the returned pixmap and must
	 * dispose it.
	 */
	public static Pixmap getPixmapRoundedRectangle(int width, int height, int cornerRadius, int color) {
		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		pixmap.setColor(color);
		// The horizontal bar spans the full width and leaves cornerRadius rows free at top and
		// bottom. The vertical bar spans the full height and leaves cornerRadius columns free at
		// each side. With width 100, height 40 and radius 10, the bars are 100x20 at y=10 and
		// 80x40 at x=10.
		pixmap.fillRectangle(0, cornerRadius, pixmap.getWidth(), pixmap.getHeight() - 2 * cornerRadius);
		pixmap.fillRectangle(cornerRadius, 0, pixmap.getWidth() - 2 * cornerRadius, pixmap.getHeight());
		// Each circle is centred cornerRadius in from two edges, so it fills the notch the two
		// bars leave in that corner. For the 100x40 example the centres are (10,10), (10,30),
		// (90,10) and (90,30). The shape only closes up when twice the radius fits within both
		// width and height.
		pixmap.fillCircle(cornerRadius, cornerRadius, cornerRadius);
		pixmap.fillCircle(cornerRadius, pixmap.getHeight() - cornerRadius, cornerRadius);
		pixmap.fillCircle(pixmap.getWidth() - cornerRadius, cornerRadius, cornerRadius);
		pixmap.fillCircle(pixmap.getWidth() - cornerRadius, pixmap.getHeight() - cornerRadius, cornerRadius);

		// The filter only affects later scaled drawPixmap calls that read from this pixmap, not
		// the pixels drawn above.
		pixmap.setFilter(Pixmap.Filter.BiLinear);
		return pixmap;
	}

	/**
	 * Checks a path relative to external storage, the same root that assetManagerExternal resolves
	 * against.
	 */
	public static boolean isFileExists(String filePath) {
		if (Gdx.files.external(filePath).exists())
			return true;
		else return false;
	}

	/**
	 * Queues a bundled texture without blocking; it loads on a later update or finishLoading of
	 * the internal manager. A path that is already loaded is not queued again, which keeps its
	 * AssetManager reference count from rising.
	 */
	public void loadTexture(String path) {
		if (!assetManager.isLoaded(path) && path != null)
			assetManager.load(path, Texture.class);
	}

	/**
	 * Same queuing rule for external-storage paths; the texture must later be released with
	 * unloadExternal.
	 */
	public void loadExternalTexture(String path) {
		if (!assetManagerExternal.isLoaded(path))
			assetManagerExternal.load(path, Texture.class);
	}

	/**
	 * Same queuing rule for app-local paths; release them with unloadLocal.
	 */
	public void loadLocalTexture(String path) {
		if (!assetManagerLocal.isLoaded(path))
			assetManagerLocal.load(path, Texture.class);
	}

	/**
	 * Releases a path from the internal manager. AssetManager counts references and one unload
	 * drops one, so the second call covers a path that was loaded twice. With a count of 2 both
	 * calls run and free it; with a count of 3 it stays loaded with one reference left. Null paths
	 * and paths that are not loaded are ignored.
	 */
	public void unload(String path) {
		if (assetManager != null && path != null) {
			if (assetManager.isLoaded(path)) {
				assetManager.unload(path);
				if (assetManager.isLoaded(path))
					assetManager.unload(path);
			}
		}
	}

	/**
	 * Same two-step release as unload, applied to the external manager, which is where
	 * unloadScreen releases template and gallery thumbnails.
	 */
	public void unloadExternal(String path) {
		if (assetManagerExternal != null && path != null) {
			if (assetManagerExternal.isLoaded(path)) {
				assetManagerExternal.unload(path);
				if (assetManagerExternal.isLoaded(path))
					assetManagerExternal.unload(path);
			}
		}
	}

	/**
	 * Same two-step release, applied to the app-local manager.
	 */
	public void unloadLocal(String path) {
		if (assetManagerLocal != null && path != null) {
			if (assetManagerLocal.isLoaded(path)) {
				assetManagerLocal.unload(path);
				if (assetManagerLocal.isLoaded(path))
					assetManagerLocal.unload(path);
			}
		}
	}

	/**
	 * Releases the textures a screen used when leaving it. Each case lists its paths by hand, so a
	 * texture a screen starts loading must be added to its case to be freed here. Paths that are
	 * not loaded are skipped by the unload helpers, and screen locations without a case release
	 * nothing.
	 */
	public void unloadScreen(ScreenLocation screenLocation) {
		switch (screenLocation) {
			case SCREEN_TEMPLATES:
				// Thumbnails are keyed by the exact path string they were loaded under.
				// unloadExternal only frees those loaded with the same string that
				// template.getTemplateThumbPath() returns.
				for (Template template : templates_all) {
					unloadExternal(template.getTemplateThumbPath());
				}
				// Saved-work files whose names contain "thumb" are released too. The FileHandle
				// paths keep this folder prefix, so they only match thumbnails that were loaded
				// with the same path form.
				FileHandle folder = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/");
				for (FileHandle file : folder.list(new FileFilter() {
					@Override
					public boolean accept(File pathname) {
						// The filter keeps any entry whose name contains "thumb" anywhere,
						// whatever its extension.
						if (pathname.getName().contains("thumb")) {
							return true;
						}
						return false;
					}
				})) {
					if (file.exists())
						unloadExternal(file.path());
				}

				unload("ui/frame.png");
				unload("ui/category_screen/kategorie_01_tlo.png");
				unload("ui/dialogs/dialog_skin.atlas");
				unload("ui/dialogs/dialog_red_skin.atlas");
				unload("ui/dialogs/dialog_magic_coloring.atlas");
				unload("ui/loading_01.png");
				unload("ui/dialogs/addreward_box.png");
				unload("ui/ico_check3.png");
				unload("ui/new_02.png");
				unload("ui/ico_star2.png");
				unload("ui/ico_heart_2.png");
				unload("templates/temp_icon.jpg");
				// One update step runs on the internal manager after the unloads. The
				// SCREEN_TEMPLATES_LIST case, otherwise the same, does not call it.
				assetManager.update();
				break;
			case SCREEN_TEMPLATES_LIST:
				for (Template template : templates_all) {
					unloadExternal(template.getTemplateThumbPath());
				}
				FileHandle folder2 = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/");
				for (FileHandle file : folder2.list(new FileFilter() {
					@Override
					public boolean accept(File pathname) {
						if (pathname.getName().contains("thumb")) {
							return true;
						}
						return false;
					}
				})) {
					if (file.exists())
						unloadExternal(file.path());
				}

				unload("ui/frame.png");
				unload("ui/category_screen/kategorie_01_tlo.png");
				unload("ui/dialogs/dialog_skin.atlas");
				unload("ui/dialogs/dialog_red_skin.atlas");
				unload("ui/dialogs/dialog_magic_coloring.atlas");
				unload("ui/loading_01.png");
				unload("ui/dialogs/addreward_box.png");
				unload("ui/ico_check3.png");
				unload("ui/new_02.png");
				unload("ui/ico_star2.png");
				unload("ui/ico_heart_2.png");
				unload("templates/temp_icon.jpg");
				break;
			// The painter screen releases its toolbar, share, dialog and tutorial images,
			// including the tutorial template picture. Brush frames are not in this list;
			// unloadBrushes handles them.
			case SCREEN_PAINTER:
				unload("ui/button_hide.png");
				unload("ui/button_show.png");
				unload("ui/painter_screen/select_brush_inactive.png");
				unload("ui/painter_screen/select_brush_active.png");
				unload("ui/painter_screen/kolory.png");
				unload("ui/painter_screen/kolory_checked.png");
				unload("ui/settings/share_red.png");
				unload("ui/settings/ico_share_photo_disabled.png");
				unload("ui/settings/share_fb.png");
				unload("ui/settings/share_fb_disabled.png");
				unload("ui/settings/ico_instagram.png");
				unload("ui/settings/ico_instagram_disabled.png");
				unload("ui/settings/ico_share_in_public_gallery.png");
				unload("ui/settings/ico_share_photo.png");
				unload("ui/v_1.png");
				unload("ui/dialogs/congratulations_01_box.png");
				unload("ui/dialogs/congratulations_01_ok.png");
				unload("ui/dialogs/congratulations_01_text1.png");
				unload("ui/dialogs/rate_01_box2.png");
				unload("ui/dialogs/rate_01_box.png");
				unload("ui/settings/ico_no_ads.png");
				unload("ui/mistakes50.png");
				unload("tutorial/hand.png");
				unload("templates/tutorial_dots_white.png");
				unload("tutorial/background.jpg");
				unload("ui/skip_button.png");
				unload("tutorial/tutorial_completed_dialog.png");
				unload("tutorial/buttonOk.png");
				unload("tutorial/buttonOkDown.png");
				unload("ui/dialogs/dialog_skin.atlas");
				unload("ui/dialogs/dialog_red_skin.atlas");
				unload("ui/dialogs/dialog_magic_coloring.atlas");
				break;
			case SCREEN_GALLERY:
				// Gallery thumbnails live in a different external folder from the saved works.
				// Every file there whose name contains "thumb" is released from the external
				// manager, without the exists() check used in the template cases.
				FileHandle folder3 = Gdx.files.external("DiamondDotToDot/.gallery/");
				FileHandle[] thumbs = folder3.list(new FileFilter() {
					@Override
					public boolean accept(File pathname) {
						if (pathname.getName().contains("thumb")) {
							return true;
						}
						return false;
					}
				});
				for (FileHandle file : thumbs) {
					unloadExternal(file.path());
				}
				unload("ui/gallery_screen/edit_off.png");
				unload("ui/gallery_screen/set_wallpaper_off.png");
				unload("ui/gallery_screen/delete_off.png");
				unload("ui/settings/share_fb.png");
				unload("ui/settings/ico_share_in_public_gallery.png");
				unload("ui/settings/ico_share_photo.png");
				unload("ui/frame.png");
				unload("ui/category_screen/kategorie_01_tlo.png");
				unload("ui/dialogs/dialog_skin.atlas");
				unload("ui/dialogs/dialog_red_skin.atlas");
				unload("ui/dialogs/dialog_magic_coloring.atlas");
				break;
			default:
				break;
		}
	}

	/**
	 * Builds a nine-patch from a bundled texture, cutting one pixel from every edge and using
	 * fixed 10-pixel margins. A 64x32 image gives a 62x30 region at (1,1), whose 10x10 corners
	 * stay fixed while the 42x10 middle stretches. getTexture returns null on failure, so the path
	 * must be loadable.
	 */
	public NinePatch getNinePatch(String path) {
		Texture texture = getTexture(path);
		int regionX = 1;
		int regionY = 1;
		int regionWidth = texture.getWidth() - 2;
		int regionHeight = texture.getHeight() - 2;
		return new NinePatch(new TextureRegion(texture, regionX, regionY, regionWidth, regionHeight), 10, 10, 10, 10);
	}

	/**
	 * Returns a bundled texture synchronously. If it is not loaded, it is queued and finishLoading
	 * blocks until the whole internal queue is done, including anything queued earlier such as
	 * brush frames. The linear filter is applied on every call. Any exception, such as a missing
	 * file, is posted on the EventBus and yields null; a null path yields null without an event.
	 */
	public Texture getTexture(String path) {
		if (path != null) {
			try {
				if (!assetManager.isLoaded(path)) {
					assetManager.load(path, Texture.class);
					assetManager.finishLoading();
				}
				assetManager.get(path, Texture.class).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				return assetManager.get(path, Texture.class);
			} catch (Exception e) {
				EventBus.getDefault().post(new EventException(e));
				return null;
			}
		} else return null;
	}

	/**
	 * External-storage variant of getTexture. It first checks that the file exists and returns
	 * null silently when it does not, so only load failures of an existing file are posted on the
	 * EventBus and logged.
	 */
	public Texture getTextureExternal(String path) {
		FileHandle handle = Gdx.files.external(path);
		// Gdx.files.external only builds a handle and does not touch the disk, so exists() is the
		// actual check.
		if (handle != null && handle.exists()) {
			if (path != null) {
				try {
					if (!assetManagerExternal.isLoaded(path)) {
						assetManagerExternal.load(path, Texture.class);
						assetManagerExternal.finishLoading();
					}
					assetManagerExternal.get(path, Texture.class).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
					return assetManagerExternal.get(path, Texture.class);
				} catch (Exception e) {
					EventBus.getDefault().post(new EventException(e));
					Gdx.app.log("check exception: ", " " + e.getMessage());
					return null;
				}
			} else return null;
		} else return null;
	}

	/**
	 * Queues an external texture with loader parameters. When the path is already loaded nothing
	 * is queued, so param only takes effect on the first load of that path.
	 */
	public void loadExternalTexture(String path, TextureLoader.TextureParameter param) {
		if (!assetManagerExternal.isLoaded(path)) {
			assetManagerExternal.load(path, Texture.class, param);
		}
	}

	/**
	 * Variant with loader parameters. It does not check that the file exists and returns null on
	 * any failure without posting an event. The linear filter set after loading replaces whatever
	 * min and mag filters param requested.
	 */
	public Texture getTextureExternal(String path, TextureLoader.TextureParameter param) {
		if (path != null) {
			try {
				if (!assetManagerExternal.isLoaded(path)) {
					assetManagerExternal.load(path, Texture.class, param);
					assetManagerExternal.finishLoading();

				}
				assetManagerExternal.get(path, Texture.class).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				return assetManagerExternal.get(path, Texture.class);
			} catch (Exception e) {
				return null;
			}
		} else return null;
	}

	/**
	 * Same synchronous pattern on the absolute-path manager; path must be a full filesystem path.
	 */
	public Texture getTextureAbsolute(String path) {
		if (path != null) {
			try {
				if (!assetManagerAbsolute.isLoaded(path)) {
					assetManagerAbsolute.load(path, Texture.class);
					assetManagerAbsolute.finishLoading();
				}
				assetManagerAbsolute.get(path, Texture.class).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				return assetManagerAbsolute.get(path, Texture.class);
			} catch (Exception e) {
				EventBus.getDefault().post(new EventException(e));
				return null;
			}
		} else return null;
	}

	/**
	 * Same synchronous pattern on the app-local manager.
	 */
	public Texture getTextureLocal(String path) {
		if (path != null) {
			try {
				if (!assetManagerLocal.isLoaded(path)) {
					assetManagerLocal.load(path, Texture.class);
					assetManagerLocal.finishLoading();
				}
				assetManagerLocal.get(path, Texture.class).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				return assetManagerLocal.get(path, Texture.class);
			} catch (Exception e) {
				EventBus.getDefault().post(new EventException(e));
				return null;
			}
		} else return null;
	}

	/**
	 * Downloads an image from url on a new thread and reports through downloadIconListener.
	 * Decoding runs on the worker thread, and the texture is built in a runnable posted to the
	 * render thread, since GL objects must be created there. On success, image is set,
	 * downloadEndedSuccess receives it, and the bytes go to the Android event listener to be
	 * saved. Failures call downloadEndedFalse.
	 */
	public void createTexture(String url, boolean isCMAd, DownloadIconListener downloadIconListener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The buffer is fixed at 202400 bytes and the read loop never grows it. The
					// loop ends at the end of data or once the buffer is full, so any body larger
					// than the buffer is cut off at 202400 bytes.
					int bufferSize = 202400;
					final byte[] sharableBytes = new byte[bufferSize];
					final int readedBytes = download(sharableBytes, url);
					// A zero count stands for a failed download, because download() resets
					// readedBytes to 0 in its catch block. A zero count is also returned when the
					// server sent an empty body. In both cases no image is built, and download()
					// has reported the failure.
					if (readedBytes != 0) {
						// Pixmap decodes only the bytes actually read, from 0 to readedBytes. A
						// body that cannot be decoded throws here and is caught below, which
						// reports downloadEndedFalse.
						final Pixmap pixmap = new Pixmap(sharableBytes, 0, readedBytes);

						int originalWidth = pixmap.getWidth();
						int originalHeight = pixmap.getHeight();

						// Sizes are rounded up to powers of two: a 300x200 image becomes a 512x256
						// pixmap with the image drawn at the top-left. The region made later uses
						// only the original 300x200 part.
						int potWidth = MathUtils.nextPowerOfTwo(pixmap.getWidth());
						int potHeight = MathUtils.nextPowerOfTwo(pixmap.getHeight());

						// copy into a power-of-two pixmap
						final Pixmap potPixmap = new Pixmap(potWidth, potHeight, pixmap.getFormat());
						potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());
						pixmap.dispose();

						// The power-of-two pixmap and the original sizes are captured for the
						// runnable. potPixmap stays alive until the runnable disposes it after the
						// upload.
						Gdx.app.postRunnable(new Runnable() {
							@Override
							public void run() {
								// Ad icons keep the pixmap's own format. Other icons are converted
								// to LuminanceAlpha, whose two channels keep brightness and
								// transparency but drop colour. Either way the region covers only
								// the original width and height.
								if (isCMAd)
									image = new TextureRegion(new Texture(potPixmap), 0, 0, originalWidth, originalHeight);
								else {
									image = new TextureRegion(new Texture(potPixmap, Pixmap.Format.LuminanceAlpha, false), 0, 0, originalWidth, originalHeight);
								}

								potPixmap.dispose();
								// The listener receives the same region object that is stored in
								// image.
								downloadIconListener.downloadEndedSuccess(image);

								// Only the readedBytes that were filled are saved.
								ScreenManager.getInstance().getAndroidEventListener().saveDownloadedFile(Arrays.copyOf(sharableBytes, readedBytes), url, new DownloadListener() {
									@Override
									public void downloadEndedFalse() {
									}

									@Override
									public void downloadEndedSuccess() {
									}
								});
							}
						});
					}
				} catch (Exception e) {
					// Catches failures on the worker thread, such as decoding errors. Exceptions
					// thrown later inside the posted runnable happen on the render thread and are
					// not caught here.
					EventBus.getDefault().post(new EventException(e));
					downloadIconListener.downloadEndedFalse();
				}
			}

			// Opens an HTTP connection and reads the body into content, returning the number of
			// bytes stored. HttpURLConnection.getInputStream throws for error status codes such as
			// 404, which lands in the catch and yields 0.
			private int download(byte[] content, String fileUrl) {
				InputStream in = null;
				int readedBytes = 0;
				try {
					URL url = new URL(fileUrl);

					HttpURLConnection httpcon = (HttpURLConnection) url.openConnection();
					httpcon.setDoInput(true);   //To Read Response from Server
					httpcon.setDoOutput(false); //To Write Data to Server
					httpcon.setUseCaches(true);
					httpcon.connect();         //Connect

					in = httpcon.getInputStream();

					// read the file into the byte arrays
					while (true) {
						// Each read fills from the current offset. Once content is full, the
						// requested length is 0 and read returns 0, ending the loop just as end of
						// stream (-1) does.
						int read = in.read(content, readedBytes, content.length - readedBytes);
						if (read <= 0) break;
						readedBytes += read;
					}
				} catch (Exception e) {
					EventBus.getDefault().post(new EventException(e));
					readedBytes = 0;
				} finally {
					StreamUtils.closeQuietly(in);
					// This finally block runs on success as well as on failure, so
					// downloadEndedFalse is reported once, and only when no bytes were read.
					if (readedBytes == 0) downloadIconListener.downloadEndedFalse();
				}
				// 0 means either that nothing arrived or that the request failed; the caller
				// treats both the same way.
				return readedBytes;
			}

		}).start();
	}

	/**
	 * Wraps the whole bundled texture in a drawable, loading it synchronously through getTexture
	 * if needed.
	 */
	public TextureRegionDrawable getTextureDrawable(String path) {
		TextureRegion textureRegion = new TextureRegion(getTexture(path));
		return new TextureRegionDrawable(textureRegion);
	}

	/**
	 * External variant. The region spans the full texture from getTextureExternal, which returns
	 * null when the file is missing.
	 */
	public TextureRegionDrawable getTextureDrawableExternal(String path) {
		Texture texture = getTextureExternal(path);
		TextureRegion textureRegion = new TextureRegion(texture);
		return new TextureRegionDrawable(textureRegion);
	}

	public TweenManager getTweenManager()
	{
		return tweenManager;
	}

	/**
	 * Returns the shared static list set through setLinkedAds; it stays null until that is called.
	 */
	public static List<LinkedAd> getLinkedAds() {
		return linkedAds;
	}


	/**
	 * Rasterises the bundled Roboto Bold TTF at the given pixel size into a new BitmapFont, with
	 * the given colour and linear filtering for smooth scaling. Each call generates a new font and
	 * texture, which the caller owns and must dispose.
	 */
	public static BitmapFont createFonts(int pixel,Color color){
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Roboto-Bold.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = pixel;
		BitmapFont font = generator.generateFont(parameter);
		font.setColor(color);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The generator is no longer needed once the font exists, because the glyphs already sit
		// in the font's own texture.
		generator.dispose();
		return font;

	}

	/**
	 * An instance method that writes the static field, so the list becomes visible to every
	 * instance and to getLinkedAds.
	 */
	public void setLinkedAds(List<LinkedAd> linkedAds) {
		Assets.linkedAds = linkedAds;
	}

	/**
	 * Same generation steps as createFonts, using the bundled BRADBUNR.TTF typeface instead.
	 */
	public static BitmapFont createCrossPromoFont(int pixel,Color color){
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/BRADBUNR.TTF"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = pixel;
		BitmapFont font = generator.generateFont(parameter);
		font.setColor(color);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		generator.dispose();
		return font;
	}
}
