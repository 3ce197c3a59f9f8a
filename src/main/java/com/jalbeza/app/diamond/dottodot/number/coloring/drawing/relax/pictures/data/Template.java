/*
 * Describes one picture template: a key, local paths and matching URLs for the template image,
 * thumbnail, data and background, a saved-data path, its category, lock and new flags, its list
 * position and a group of ad-related fields. An instance is built either all at once through the
 * 19-argument constructor or empty through the no-argument one and then filled by setters. Each
 * accessor reads or writes one field directly, and toString lists every field for logging.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

public class Template {



    private String key;

    /**
     * Each path has a URL partner on the next line, in the same order: template, thumb, data,
     * background. Nothing here keeps a path and its URL in step.
     */
    private String templatePath, templateThumbPath, templateDataPath, backgroundPath;
    private String templateUrl, templateThumbUrl,  templateDataUrl,  backgroundUrl;



    /**
     * Set independently of the four paths above and only stored here.
     */
    private String savedDataPath;


    private CategoriesData categoriesData;
    /**
     * The two lock flags are separate booleans that this class never combines, so reading one says
     * nothing about the other.
     */
    private boolean isTemplateLocked;
    private boolean isTemplateLockedByAdrewards;
    private boolean isNewTemplate;
    /**
     * Stored as given and not checked against any list size here.
     */
    private int listIndex;


    /**
     * isCMAd, adUrl and adPackage are only stored and returned. Nothing in this class checks that
     * the two strings are set when the flag is true.
     */
    private boolean isCMAd;
    private String adUrl;
    private String adPackage;
    private int unlockValue;

    /**
     * Near the end, the parameter order differs from the field order: listIndex, unlockValue, then
     * isCMAd, adUrl, adPackage. Adjacent Strings and booleans mean swapped arguments still
     * compile, so check each call against this signature. Every field is assigned as passed, with
     * no copying or checks.
     */
    public Template(String key, String templatePath, String templateThumbPath, String templateDataPath, String backgroundPath, String templateUrl, String templateThumbUrl, String templateDataUrl, String backgroundUrl, String savedDataPath, CategoriesData categoriesData, boolean isTemplateLocked, boolean isTemplateLockedByAdrewards, boolean isNewTemplate, int listIndex, int unlockValue, boolean isCMAd, String adUrl, String adPackage) {
        this.key = key;
        this.templatePath = templatePath;
        this.templateThumbPath = templateThumbPath;
        this.templateDataPath = templateDataPath;
        this.backgroundPath = backgroundPath;
        this.templateUrl = templateUrl;
        this.templateThumbUrl = templateThumbUrl;
        this.templateDataUrl = templateDataUrl;
        this.backgroundUrl = backgroundUrl;
        this.savedDataPath = savedDataPath;
        this.categoriesData = categoriesData;
        this.isTemplateLocked = isTemplateLocked;
        this.isTemplateLockedByAdrewards = isTemplateLockedByAdrewards;
        this.isNewTemplate = isNewTemplate;
        this.listIndex = listIndex;
        this.adUrl = adUrl;
        this.isCMAd = isCMAd;
        this.adPackage = adPackage;
        this.unlockValue = unlockValue;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public String getTemplateThumbPath() {
        return templateThumbPath;
    }

    public void setTemplateThumbPath(String templateThumbPath) {
        this.templateThumbPath = templateThumbPath;
    }

    public String getTemplateDataPath() {
        return templateDataPath;
    }

    public void setTemplateDataPath(String templateDataPath) {
        this.templateDataPath = templateDataPath;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getTemplateThumbUrl() {
        return templateThumbUrl;
    }

    public void setTemplateThumbUrl(String templateThumbUrl) {
        this.templateThumbUrl = templateThumbUrl;
    }

    public String getTemplateDataUrl() {
        return templateDataUrl;
    }

    public void setTemplateDataUrl(String templateDataUrl) {
        this.templateDataUrl = templateDataUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getSavedDataPath() {
        return savedDataPath;
    }

    public void setSavedDataPath(String savedDataPath) {
        this.savedDataPath = savedDataPath;
    }

    public CategoriesData getCategoriesData() {
        return categoriesData;
    }

    public void setCategoriesData(CategoriesData categoriesData) {
        this.categoriesData = categoriesData;
    }

    public boolean isTemplateLocked() {
        return isTemplateLocked;
    }

    public void setTemplateLocked(boolean templateLocked) {
        isTemplateLocked = templateLocked;
    }

    public boolean isTemplateLockedByAdrewards() {
        return isTemplateLockedByAdrewards;
    }

    public void setTemplateLockedByAdrewards(boolean templateLockedByAdrewards) {
        isTemplateLockedByAdrewards = templateLockedByAdrewards;
    }

    public boolean isNewTemplate() {
        return isNewTemplate;
    }

    public void setNewTemplate(boolean newTemplate) {
        isNewTemplate = newTemplate;
    }

    public int getListIndex() {
        return listIndex;
    }

    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }

    public boolean isCMAd() {
        return isCMAd;
    }

    /**
     * Bean-style tools see this property as "CMAd", because a name whose first two letters are
     * capitals keeps its case.
     */
    public void setCMAd(boolean CMAd) {
        isCMAd = CMAd;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdPackage() {
        return adPackage;
    }

    public void setAdPackage(String adPackage) {
        this.adPackage = adPackage;
    }

    public int getUnlockValue() {
        return unlockValue;
    }

    public void setUnlockValue(int unlockValue) {
        this.unlockValue = unlockValue;
    }

    /**
     * Prints all 19 fields in declaration order. String fields appear in single quotes, so a null
     * one shows as key='null', and categoriesData uses its own toString.
     */
    @Override
    public String toString() {
        return "Template{" +
                "key='" + key + '\'' +
                ", templatePath='" + templatePath + '\'' +
                ", templateThumbPath='" + templateThumbPath + '\'' +
                ", templateDataPath='" + templateDataPath + '\'' +
                ", backgroundPath='" + backgroundPath + '\'' +
                ", templateUrl='" + templateUrl + '\'' +
                ", templateThumbUrl='" + templateThumbUrl + '\'' +
                ", templateDataUrl='" + templateDataUrl + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", savedDataPath='" + savedDataPath + '\'' +
                ", categoriesData=" + categoriesData +
                ", isTemplateLocked=" + isTemplateLocked +
                ", isTemplateLockedByAdrewards=" + isTemplateLockedByAdrewards +
                ", isNewTemplate=" + isNewTemplate +
                ", listIndex=" + listIndex +
                ", isCMAd=" + isCMAd +
                ", adUrl='" + adUrl + '\'' +
                ", adPackage='" + adPackage + '\'' +
                ", unlockValue=" + unlockValue +
                '}';
    }

    /**
     * Leaves every String and categoriesData null, listIndex and unlockValue 0 and all flags
     * false, so the setters must fill the paths before they are read.
     */
    public Template() {
    }


}
