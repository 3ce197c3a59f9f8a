/*
 * Collects the settings of one template through chained setters, then builds a Template with a
 * single constructor call. Every setter stores one value and returns the same builder, so calls
 * can be chained in any order. createTemplate reads whatever is stored at that moment. Fields
 * never set keep Java defaults: null for the strings and categoriesData, false for the flags, and
 * 0 for the numbers.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

public class TemplateBuilder {

    /**
     * Local path and remote URL fields come in pairs for the template, its thumbnail, its data and
     * its background; savedDataPath has no URL counterpart.
     */
    private String key;
    private String templatePath;
    private String templateThumbPath;
    private String templateDataPath;
    private String backgroundPath;
    private String savedDataPath;
    private String templateUrl;
    private String templateThumbUrl;
    private String templateDataUrl;
    private String backgroundUrl;
    /**
     * The two lock flags and unlockValue are kept independent, and the builder does no checks
     * between them.
     */
    private boolean isTemplateLocked;
    private boolean isTemplateLockedByAdrewards;
    private boolean isNewTemplate;
    private int unlockValue;
    private int listIndex;
    private CategoriesData categoriesData;
    private boolean isCMAd;
    private String adUrl;
    private String adPackage;


    public TemplateBuilder() {
    }

    /**
     * Arguments go in Template's constructor order, not field declaration order: the four URLs
     * come before savedDataPath, and listIndex comes before unlockValue. Reordering these would
     * silently swap same-typed values with no compile error. Each call makes a new Template, so
     * one builder can produce several from its current values.
     */
    public Template createTemplate() {
        return new Template(key, templatePath, templateThumbPath, templateDataPath, backgroundPath,
                templateUrl, templateThumbUrl, templateDataUrl, backgroundUrl, savedDataPath, categoriesData,
                isTemplateLocked, isTemplateLockedByAdrewards, isNewTemplate, listIndex, unlockValue, isCMAd, adUrl, adPackage);
    }

    /**
     * Unlike the other setters, this one has no set prefix; it still stores the flag and returns
     * this builder.
     */
    public TemplateBuilder isNewTemplate(boolean isNewTemplate) {
        this.isNewTemplate = isNewTemplate;

        return this;
    }

    public TemplateBuilder setAdPackage(String adPackage) {
        this.adPackage = adPackage;

        return this;
    }

    public TemplateBuilder setAdUrl(String adUrl) {
        this.adUrl = adUrl;

        return this;
    }

    public TemplateBuilder setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;

        return this;
    }

    public TemplateBuilder setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;

        return this;
    }

    public TemplateBuilder setCMAd(boolean CMAd) {
        isCMAd = CMAd;

        return this;
    }

    public TemplateBuilder setCategoriesData(CategoriesData categoriesData) {
        this.categoriesData = categoriesData;

        return this;
    }

    public TemplateBuilder setListIndex(int listIndex) {
        this.listIndex = listIndex;

        return this;
    }

    public TemplateBuilder setSavedDataPath(String savedDataPath) {
        this.savedDataPath = savedDataPath;

        return this;
    }

    public TemplateBuilder setTemplateDataPath(String templateDataPath) {
        this.templateDataPath = templateDataPath;

        return this;
    }

    public TemplateBuilder setTemplateDataUrl(String templateDataUrl) {
        this.templateDataUrl = templateDataUrl;

        return this;
    }

    /**
     * Writes the key field, which createTemplate passes as its first argument.
     */
    public TemplateBuilder setTemplateKey(String templateKey) {
        this.key = templateKey;

        return this;
    }

    public TemplateBuilder setTemplateLock(boolean isTemplateLocked) {
        this.isTemplateLocked = isTemplateLocked;

        return this;
    }

    public TemplateBuilder setTemplateLockByAdrewards(boolean isTemplateLockedByAdrewards) {
        this.isTemplateLockedByAdrewards = isTemplateLockedByAdrewards;

        return this;
    }

    public TemplateBuilder setTemplatePath(String templatePath) {
        this.templatePath = templatePath;

        return this;
    }

    public TemplateBuilder setTemplateThumbPath(String templateThumbPath) {
        this.templateThumbPath = templateThumbPath;

        return this;
    }

    public TemplateBuilder setTemplateThumbUrl(String templateThumbUrl) {
        this.templateThumbUrl = templateThumbUrl;

        return this;
    }

    public TemplateBuilder setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;

        return this;
    }

    public TemplateBuilder setUnlockValue(int unlockValue) {
        this.unlockValue = unlockValue;

        return this;
    }
}
