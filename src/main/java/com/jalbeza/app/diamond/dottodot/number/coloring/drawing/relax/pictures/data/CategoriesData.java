package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import com.google.gson.annotations.SerializedName;

public enum CategoriesData {
    /**
     * Gson matches these annotation values case-sensitively, so the category text in the JSON must
     * be spelled exactly as written here.
     */
    @SerializedName("Tutorial") Tutorial("Tutorial"),
    @SerializedName("Abstracts") Abstracts("Abstracts"),
    @SerializedName("Animals") Animals("Animals"),
    @SerializedName("Fantasy") Fantasy("Fantasy"),
    @SerializedName("Florals") Florals("Florals"),
    @SerializedName("Hearts") Hearts("Hearts"),
    @SerializedName("Landscapes") Landscapes("Landscapes"),
    @SerializedName("Mandalas") Mandalas("Mandalas"),
    @SerializedName("Others") Others("Others"),
    @SerializedName("Skulls") Skulls("Skulls"),
    @SerializedName("Cartoons") Cartoons("Cartoons"),
    @SerializedName("Manga") Manga("Manga"),
    @SerializedName("Fashion") Fashion("Fashion"),
    @SerializedName("Food") Food("Food"),
    @SerializedName("Cars") Cars("Cars"),
    @SerializedName("People") People("People"),
    @SerializedName("Emoji") Emoji("Emoji");

    private final String name;

    CategoriesData(String name){
        this.name = name;
    }

}
