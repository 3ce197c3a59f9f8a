/*
 * Shows one template in a list as a table whose thumbnail button gets its picture lazily, the
 * first time the item is drawn. setTemplate must be called first: it stores the template, queues
 * any saved-work thumbnail into Assets and picks the frame. If the template thumbnail is already
 * on disk, the saved work's thumbnail is tried first and the downloaded file is loaded a frame
 * later as fallback. Otherwise the thumbnail is downloaded, and a saved work's thumbnail, if there
 * is one, replaces it. savedData and savedDataFile are shared state that these checks read and
 * write as side effects.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.CategoriesData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadIconListener;

public class ListItem extends Table
{
	private Template template;

	//frame for image
	private Texture frame;
	private Assets assets = null;
	private CategoriesData categoriesData = null;

	private CustomTemplateButton imageButton = null;

	boolean isDrawing = false;
	/**
	 * Guards draw so the icon lookup runs once per item rather than every frame.
	 */
	private boolean isIconDownloaded = false;

	/**
	 * Either passed in through setSavedData or overwritten by isSavedWorkExists;
	 * checkIsTemplateThumbDownloaded reads it to find a thumbnail path already recorded for the
	 * template.
	 */
	private JsonSavedData savedData = null;
	private String savedPath = null;

	/**
	 * Set only by savedTemplateExists when it finds the JSON file; the download callbacks read it
	 * afterwards.
	 */
	private FileHandle savedDataFile = null;

	/**
	 * Its format is set to LuminanceAlpha only by the two-argument constructor. It is used when
	 * loading thumbnails of templates that are not CM ads, which are loaded without it.
	 */
	TextureLoader.TextureParameter textureParameter = new TextureLoader.TextureParameter();

	public ListItem()
	{
		
	}

	public ListItem(Assets assets, CategoriesData categoriesData)
	{
		this.assets = assets;
		this.categoriesData = categoriesData;

		frame = assets.getTexture("ui/frame.png");

		// LuminanceAlpha keeps brightness and alpha and drops colour channels.
		textureParameter.format = Pixmap.Format.LuminanceAlpha;
	}

	/**
	 * Releases the template, saved data and Assets references before Table.clear removes the
	 * children, including the thumbnail button.
	 */
	public void clear()
	{
		template = null;
		savedData = null;
		assets = null;

		super.clear();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		super.draw(batch, parentAlpha);

		// The flag is set only after downloadAndSetIcon returns, so the lookup happens on the
		// first draw.
		if(!isIconDownloaded)
		{
			downloadAndSetIcon();
			isIconDownloaded = true;
		}

		//draw frame
		batch.draw(frame, this.getX() - 5f, this.getY() - 5f, this.getWidth() + 10f, this.getHeight() + 10f);

	}

	/**
	 * Picks the icon source. When the thumbnail is not yet on disk, it is downloaded through
	 * Assets.createTexture. Both callbacks then let a saved work's thumbnail override it, so a
	 * failed download still shows saved progress.
	 */
	private void downloadAndSetIcon()
	{
		if(!checkIsTemplateThumbDownloaded(template))
		{
			assets.createTexture(template.getTemplateThumbUrl(), template.isCMAd(), new DownloadIconListener() 
			{
				
				@Override
				public void downloadEndedSuccess(TextureRegion textureRegion)
				{
					imageButton.setThumb(textureRegion);
					
					// Called here so that savedDataFile is set before ifThumbExistsSetAsIcon reads
					// it.
					if(savedTemplateExists(template))
						ifThumbExistsSetAsIcon(savedDataFile);
				}
				
				@Override
				public void downloadEndedFalse() 
				{
					if(savedTemplateExists(template))
						ifThumbExistsSetAsIcon(savedDataFile);
				}
			});
		}
		else
		{
			if(savedTemplateExists(template))
			{
				// The saved JSON gave no usable texture, so the downloaded thumbnail is used
				// instead.
				if(!ifThumbExistsSetAsIcon(savedDataFile))
				{
					// postRunnable runs the load on the render thread at the start of the next
					// frame rather than inside this draw call.
					Gdx.app.postRunnable(new Runnable()
					{
						@Override
						public void run() 
						{
							tryToLoadDownloadedThumb();
						}
					});
				}
			}
			else
			{
				Gdx.app.postRunnable(new Runnable()
				{
					@Override
					public void run() 
					{
						tryToLoadDownloadedThumb();
					}
				});
			}
		}
	}

	/**
	 * Returns everything after the last slash of the thumbnail URL, for example "a/b/cat.png"
	 * gives "cat.png". If there is no slash, lastIndexOf is -1 and the whole string is returned.
	 */
	private String getThumbNameFromUrl(Template template)
	{
		return template.getTemplateThumbUrl().substring(template.getTemplateThumbUrl().lastIndexOf("/") + 1, template.getTemplateThumbUrl().length());
	}
	
	private boolean isSavedWorkExists(FileHandle fileJson)
	{
		Json json = new Json();

		savedData = json.fromJson(JsonSavedData.class, fileJson);
		return (fileJson != null && savedData != null && savedData.getSavedThumbnailPath() != null && isBackgroundFileExists(savedData.getSavedThumbnailPath()));
	}

	/**
	 * Queues the saved thumbnail for loading. The LuminanceAlpha parameter is used only when the
	 * saved thumbnail path equals the template's own thumbnail path. Any exception from parsing or
	 * loading is swallowed, so a corrupt file just leaves no icon.
	 */
	private void loadIcon(FileHandle fileJson)
	{
		Json json = new Json();
		try 
		{
			JsonSavedData savedData = json.fromJson(JsonSavedData.class, fileJson);

			//check if file is not null
			if(savedData != null && savedData.getSavedThumbnailPath() != null)
			{
				//check if saved thumb is the template thumb
				if(savedData.getTemplate().getTemplateThumbPath().equals(savedData.getSavedThumbnailPath()))
				{
					//load parameters
					assets.loadExternalTexture(savedData.getSavedThumbnailPath(), textureParameter);
				}
				else
				{
					//not load parameters
					assets.loadExternalTexture(savedData.getSavedThumbnailPath());
				}

			}
		} 
		catch (Exception e) {	}
	}

	/**
	 * Looks for "<key>_data.json" in the external saved-works folder and, if it is a regular file,
	 * passes it to loadIcon.
	 */
	private void loadSavedTemplate(Template template)
	{
		//if have saved template in work
		String filename = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" + template.getKey() + "_data.json";

		FileHandle fileHandle = Gdx.files.external(filename);

		if(fileHandle.exists() && !fileHandle.isDirectory())
		{
			loadIcon(fileHandle);
		}
	}

	/**
	 * Decides whether a local copy of the thumbnail exists and, if so, writes its path into the
	 * template. A path already held in savedData wins when it contains the URL's file name, and
	 * its existence is not checked. Otherwise the file in the downloaded folder is used only if it
	 * exists.
	 */
	private boolean checkIsTemplateThumbDownloaded(Template template)
	{
		boolean isExists = false;
		String thumbName = getThumbNameFromUrl(template);

		String filename = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + thumbName;

		FileHandle fileHandle = Gdx.files.external(filename);

		if(savedData != null && savedData.getTemplate().getTemplateThumbPath() != null && savedData.getTemplate().getTemplateThumbPath().contains(thumbName))
		{
			fileHandle = Gdx.files.external(savedData.getTemplate().getTemplateThumbPath());
		}
		else 
		{
			if(fileHandle == null || !fileHandle.exists())
				fileHandle = null;
		}

		if(fileHandle != null)
		{
			// The match is by file name. With thumbName "cat.png", a handle named "cat.png"
			// passes.
			if(thumbName.contains(fileHandle.name()))
			{
				template.setTemplateThumbPath(fileHandle.path());
				isExists = true;
			}
		}

		return isExists;
	}

	/**
	 * CM ad templates never count as saved. A side effect is that savedDataFile is set when the
	 * JSON file is found, and later code relies on that.
	 */
	private boolean savedTemplateExists(Template template)
	{
		boolean isExists = false;

		if(!template.isCMAd())
		{
			String filename = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" 
					+ template.getKey() + "_data.json";

			FileHandle fileHandle = Gdx.files.external(filename);

			if(fileHandle.exists() && !fileHandle.isDirectory())
			{
				savedDataFile = fileHandle;
				isExists = true;
			}
		}

		return isExists;
	}

	/**
	 * Reads the saved-work JSON and sets the button thumbnail from it. It returns true only when a
	 * texture with a non-null Texture was set, and callers use false to fall back to the
	 * downloaded thumbnail. It also marks the button finished when the work is finished.
	 */
	private boolean ifThumbExistsSetAsIcon(FileHandle fileJson)
	{
		if(fileJson == null) return false;
		
		Json json = new Json();

		JsonSavedData savedData = json.fromJson(JsonSavedData.class, fileJson);
		// Any parsable saved file clears the ad-rewards lock on the template, even when no
		// thumbnail is set afterwards.
		if(savedData != null)
			template.setTemplateLockedByAdrewards(false);

		if(savedData != null && savedData.getSavedThumbnailPath() != null)
		{
			if(savedData.isWorkFinished())
				imageButton.setWorkFinished(true);

			if(Gdx.files.external(savedData.getSavedThumbnailPath()).exists())
			{
				// A saved thumbnail path containing the template key is treated as the user's own
				// saved image. Otherwise the template's own thumbnail path from the JSON is
				// loaded.
				if(savedData.getSavedThumbnailPath().contains(savedData.getTemplate().getKey()))
				{
					//load parameters
					if(!template.isCMAd() && !savedData.isTemplateStarted())
					{
						// For a template that is not a CM ad and has not been started, the
						// original template thumbnail is shown in LuminanceAlpha rather than the
						// saved image.
						TextureRegion textureRegion = new TextureRegion(assets.getTextureExternal(savedData.getTemplate().getTemplateThumbPath(), textureParameter));

						if(textureRegion.getTexture() != null)
						{
							imageButton.setThumb(textureRegion);

							return true;
						}
					}
					else 
					{
						if(assets.getTextureExternal(savedData.getSavedThumbnailPath(), textureParameter) != null)
						{
							TextureRegion textureRegion = null;
							
							// CM ad thumbnails are loaded without the LuminanceAlpha parameter;
							// the others use it.
							if(template.isCMAd())
								textureRegion = new TextureRegion(assets.getTextureExternal(savedData.getSavedThumbnailPath()));
							else
								textureRegion = new TextureRegion(assets.getTextureExternal(savedData.getSavedThumbnailPath(), textureParameter));

							if(textureRegion.getTexture() != null)
							{
								imageButton.setThumb(textureRegion);
								return true;
							}
						}
					}
				}
				else
				{
					if(assets.getTextureExternal(savedData.getTemplate().getTemplateThumbPath()) != null)
					{
						TextureRegion textureRegion = null;
						
						if(template.isCMAd())
						{
							textureRegion = new TextureRegion(assets.getTextureExternal(savedData.getTemplate().getTemplateThumbPath()));
						}
						else
						{
							textureRegion = new TextureRegion(assets.getTextureExternal(savedData.getTemplate().getTemplateThumbPath()));
						}
						
						if(textureRegion.getTexture() != null)
						{
							imageButton.setThumb(textureRegion);
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	private void tryToLoadInternalThumb()
	{
		//load thumb from last save of the work in saved drawings or from internal assets
		if(savedTemplateExists(template))
		{
			FileHandle fileHandle = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" 
					+ template.getKey() + "_data.json");

			ifThumbExistsSetAsIcon(fileHandle);
		}
		else
		{
			Texture texture = assets.getTexture(template.getTemplateThumbPath());

			if(texture != null)
			{
				TextureRegion textureRegion = new TextureRegion(texture);

				((CustomTemplateButton)this.getChildren().get(0)).setThumb(textureRegion);
			}
		}
	}

	/**
	 * Loads the thumbnail from the downloaded folder, or starts a new download if the file is
	 * missing. A failed download leaves the icon unchanged. It casts the table's first child to
	 * CustomTemplateButton, so the button must be the first child added.
	 */
	private void tryToLoadDownloadedThumb()
	{
		String thumbName = getThumbNameFromUrl(template);

		FileHandle fileHandle = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + thumbName);
		//check if exist in downloaded

		if(fileHandle != null && fileHandle.exists())
		{
			Texture texture = null;
			
			if(template.isCMAd())
				texture = assets.getTextureExternal(fileHandle.path());
			else
				texture = assets.getTextureExternal(fileHandle.path(), textureParameter);

			if(texture != null)
			{
				TextureRegion textureRegion = new TextureRegion(texture);

				((CustomTemplateButton)this.getChildren().get(0)).setThumb(textureRegion);
			}
		}
		else
		{
			assets.createTexture(template.getTemplateThumbUrl(), template.isCMAd(), new DownloadIconListener() 
			{
				@Override
				public void downloadEndedSuccess(TextureRegion textureRegion) 
				{
					imageButton.setThumb(textureRegion);
				}

				@Override
				public void downloadEndedFalse() 
				{

				}
			});
		}

	}

	/**
	 * Restores the normal frame, for example after setTemplate chose the red one.
	 */
	public void changeFrameToDefault()
	{
		frame = assets.getTexture("ui/frame.png");
	}

	//getters
	public JsonSavedData getSavedData() 
	{
		return savedData;
	}

	public Template getTemplate() 
	{
		return template;
	}

	public CustomTemplateButton getImageButton() 
	{
		return imageButton;
	}

	public boolean isDrawing() 
	{
		return isDrawing;
	}

	//setters
	public void setTemplate(Template template) 
	{
		// Stores the template before anything else. The helpers that run in the first draw read
		// this field.
		this.template = template;

		//try to load template thumb from SavedWorks
		if(!template.isCMAd())
		{
			loadSavedTemplate(template);
		}

		// The red frame appears only when the template is locked and both the "pod" and
		// "pod_unlock_picture" preferences are true; otherwise the normal frame is set.
		if(template.isTemplateLocked() && Const.prefs.getBoolean("pod", false) && Const.prefs.getBoolean("pod_unlock_picture", false))
		{
			frame = assets.getTexture("ui/frame_red.png");
		}
		else
			frame = assets.getTexture("ui/frame.png");
	}

	public void setImageButton(CustomTemplateButton imageButton) 
	{
		this.imageButton = imageButton;
	}

	public void setSavedData(JsonSavedData json) 
	{
		this.savedData = json;
	}

	/**
	 * Checks both the external and the local storage root. The result is true if the path exists
	 * in either.
	 */
	protected boolean isBackgroundFileExists(String filename)
	{
		boolean result = false;
		FileHandle file = Gdx.files.external(filename);
		if(file.exists()) result = true;

		file = Gdx.files.local(filename);
		if(file.exists()) result = true;

		return result;
	}

}
