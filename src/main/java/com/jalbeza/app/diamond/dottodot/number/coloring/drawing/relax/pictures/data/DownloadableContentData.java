/*
 * A mutable record for one downloadable picture template. It holds URLs for the thumbnail,
 * background, template and template data, plus a local data path, a key, a category, and flags for
 * new, ad-reward-locked and test content. It also carries a list position, an unlock value, ad
 * fields and a timestamp. Instances are either built empty and filled through the setters or
 * filled at once by the full constructor. No value is checked, so strings may be null and numbers
 * default to 0.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

public class DownloadableContentData {

    private String templateThumbUrl;
    private String backgroundUrl; //读取底图的url
    private String templateUrl; //读取模板的url
    private String templateDataUrl;
    /**
     * The full constructor does not set this field, so it stays null until setTemplateDataPath is
     * called.
     */
    private String templateDataPath;
    private String key;
    /**
     * Null until a category is assigned, so callers of getCategoriesData must handle null.
     */
    private CategoriesData category = null;
    private boolean isNewTemplate = false;
    /**
     * Filled by the full-constructor parameter isLockedByAdrewards, whose name differs from this
     * field's.
     */
    private boolean isTemplateLockedByAdrewards = false;
    private boolean testContent = false;
    private int listIndex;
    private int unlockValue;
    private boolean isCMAd;
    private String adUrl;
    private String adPackage;
    private long timestamp;

    /**
     * Leaves every field at its default: strings and category null, flags false, numbers 0.
     */
    public DownloadableContentData(){

    }

    public String getAdPackage() {
        return adPackage;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    /**
     * The getter and setter use the name CategoriesData while the field is named category; both
     * refer to the same value.
     */
    public CategoriesData getCategoriesData() {
        return category;
    }

    public String getKey() {
        return key;
    }

    public int getListIndex() {
        return listIndex;
    }

    public String getTemplateDataPath() {
        return templateDataPath;
    }

    public String getTemplateDataUrl() {
        return templateDataUrl;
    }

    public String getTemplateThumbUrl() {
        return templateThumbUrl;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUnlockValue() { return unlockValue; }

    public boolean isCMAd(){
        return isCMAd;
    }

    public boolean isNewTemplate() {
        return isNewTemplate;
    }

    public boolean isTemplateLockedByAdrewards() {
        return isTemplateLockedByAdrewards;
    }

    public boolean isTestContent(){
        return testContent;
    }

    public void setAdPackage(String adPackage) {
        this.adPackage = adPackage;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCMAd(boolean CMAd) {
        isCMAd = CMAd;
    }

    public void setCategoriesData(CategoriesData category) {
        this.category = category;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }

    public void setNewTemplate(boolean newTemplate) {
        isNewTemplate = newTemplate;
    }

    public void setTemplateDataPath(String templateDataPath) {
        this.templateDataPath = templateDataPath;
    }

    public void setTemplateDataUrl(String templateDataUrl) {
        this.templateDataUrl = templateDataUrl;
    }

    public void setTemplateLockedByAdrewards(boolean templateLockedByAdrewards) {
        isTemplateLockedByAdrewards = templateLockedByAdrewards;
    }

    public void setTemplateThumbUrl(String templateThumbUrl) {
        this.templateThumbUrl = templateThumbUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public void setTestContent(boolean testContent){
        this.testContent = testContent;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnlockValue(int unlockValue) {
        this.unlockValue = unlockValue;
    }

    /**
     * Concatenates every field in declaration order; null strings print as null.
     */
    @Override
    public String toString() {
        return "DownloadableContentData{" +
                "templateThumbUrl='" + templateThumbUrl + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", templateUrl='" + templateUrl + '\'' +
                ", templateDataUrl='" + templateDataUrl + '\'' +
                ", templateDataPath='" + templateDataPath + '\'' +
                ", key='" + key + '\'' +
                ", category=" + category +
                ", isNewTemplate=" + isNewTemplate +
                ", isTemplateLockedByAdrewards=" + isTemplateLockedByAdrewards +
                ", testContent=" + testContent +
                ", listIndex=" + listIndex +
                ", unlockValue=" + unlockValue +
                ", isCMAd=" + isCMAd +
                ", adUrl='" + adUrl + '\'' +
                ", adPackage='" + adPackage + '\'' +
                ", timestamp='" + timestamp +
                '}';
    }

    /**
     * The parameter order differs from the field order: category comes before key, and
     * templateDataPath is not a parameter. For example, arguments (…, templateDataUrl, Animals,
     * "k1", …) set category to Animals and key to k1.
     */
    public DownloadableContentData(String templateThumbUrl, String backgroundUrl, String templateUrl, String templateDataUrl, CategoriesData category, String key, boolean isNewTemplate, boolean isLockedByAdrewards, boolean testContent, int listIndex, int unlockValue, boolean isCMAd, String adUrl, String adPackage, long timestamp) {
        this.templateThumbUrl = templateThumbUrl;
        this.backgroundUrl = backgroundUrl;
        this.templateUrl = templateUrl;
        this.templateDataUrl = templateDataUrl;
        this.key = key;
        this.category = category;
        this.isNewTemplate = isNewTemplate;
        this.isTemplateLockedByAdrewards = isLockedByAdrewards;
        this.testContent = testContent;
        this.listIndex = listIndex;
        this.unlockValue = unlockValue;
        this.isCMAd = isCMAd;
        this.adUrl = adUrl;
        this.adPackage = adPackage;
        this.timestamp = timestamp;
    }

}
