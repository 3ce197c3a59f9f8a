/*
 * Holds one cross-promotion entry (numeric id, link, title, name and icon texture) and builds the
 * bundled list of entries from a JSON asset.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;
import java.util.List;

public class LinkedAd {

    private String link;
    private String title;
    private String name;
    private Integer id;

    /**
     * Icon image. loadBundled creates one Texture per entry and nothing in this class disposes it,
     * so whoever keeps the list owns the GPU resource.
     */
    private Texture texture;

    public LinkedAd(Integer id, String link, String title, String name, Texture texture) {
        this.link = link;
        this.id = id;
        this.title = title;
        this.name = name;
        this.texture = texture;
    }

    /**
     * The bundled cross-promo entries, with their icons as textures; call it on the game's thread.
     */
    public static List<LinkedAd> loadBundled() {
        List<LinkedAd> ads = new ArrayList<>();
        // Iterates the children of the parsed root, so crosspromo.json is read as an array of
        // objects with id, link, title, name and icon keys, where icon is the path of an internal
        // image file. A missing key or image file throws and ends the whole load.
        for (JsonValue ad : new JsonReader().parse(Gdx.files.internal("crosspromo/crosspromo.json"))) {
            ads.add(new LinkedAd(ad.getInt("id"), ad.getString("link"), ad.getString("title"), ad.getString("name"),
                    new Texture(Gdx.files.internal(ad.getString("icon")))));
        }
        return ads;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public Texture getTexture() {
        return texture;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Leaves out id and texture.
        return "LinkedAd{" +
                "link='" + link + '\'' +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
