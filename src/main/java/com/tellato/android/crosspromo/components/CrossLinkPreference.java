/*
 * Shows one cross-promotion ad as a preference row with an icon and a title, and opens the ad's
 * link when the row is tapped. The ad comes either from XML attributes read through initPreference
 * and setValuesFromXml, or from the LinkedAd passed to the third constructor. onCreateView
 * inflates the row, fills it from that ad, reports it to the view listener and wires the click. A
 * click reports to the click listener, opens the link with ACTION_VIEW and creates a ClickAdsRx.
 * adLayout and the view listener are read only while the view is created, so they must be set
 * first, whereas the click listener is read at tap time.
 */
package com.tellato.android.crosspromo.components;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellato.android.ads.CCLog;
import com.tellato.android.cm_libs.R;
import com.tellato.android.crosspromo.ClickAdsRx;
import com.tellato.android.crosspromo.CrossPromoConst;
import com.tellato.android.crosspromo.OnCrossClickListener;
import com.tellato.android.crosspromo.OnCrossViewListener;
import com.jalbeza.crosspromo.dto.LinkedAd;
import com.squareup.picasso.Picasso;

public class CrossLinkPreference extends Preference implements CrossPromoConst {
    /**
     * Namespace from which the url, label and icon attributes are read.
     */
    private static final String JALBEZA = "http://jalbeza.com";
    OnCrossClickListener onCrossClickListener;
    OnCrossViewListener onCrossViewListener;
    /**
     * Null selects the default item_ad layout.
     */
    Integer adLayout = null;
    private String url = "";
    private String label = "";
    private int iconId;
    private View layout;
    private LinkedAd linkedAd;
    Context context;

    public CrossLinkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPreference(context, attrs);
    }

    public CrossLinkPreference(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        initPreference(context, attrs);
    }

    /**
     * Skips XML parsing, so url, label and iconId keep their defaults ("", "" and 0) and their
     * getters do not describe the ad shown.
     */
    public CrossLinkPreference(Context context, LinkedAd linkedAd) {
        super(context);
        this.linkedAd = linkedAd;
        this.context = context;
    }

    /**
     * Falls back to defaultValue when the attribute is absent.
     */
    private String getAttributeStringValue(AttributeSet attrs, String namespace,
                                           String name, String defaultValue) {
        String value = attrs.getAttributeValue(namespace, name);
        if (value == null) {
            value = defaultValue;
        }

        return value;

    }

    private void initPreference(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            setValuesFromXml(attrs);
        }
    }

    private void setValuesFromXml(AttributeSet attrs) {
        String namespace = JALBEZA;

        url = getAttributeStringValue(attrs, namespace, "url", "");
        label = getAttributeStringValue(attrs, namespace, "label", "");

        // An absent icon gives 0, which becomes a null resource in the LinkedAd, so onCreateView
        // loads the image with Picasso instead of using a drawable id.
        iconId = attrs.getAttributeResourceValue(namespace, "icon", 0);
        // The row shows and opens the ad that these attributes describe.
        linkedAd = new LinkedAd(label, url, null, iconId != 0 ? iconId : null);
    }

    public Integer getAdLayout() {
        return adLayout;
    }

    public int getIconId() {
        return iconId;
    }

    public String getLabel() {
        return label;
    }

    public OnCrossClickListener getOnCrossClickListener() {
        return onCrossClickListener;
    }

    public OnCrossViewListener getOnCrossViewListener() {
        return onCrossViewListener;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The view built by super is discarded, and if an exception is thrown before inflation,
        // layout keeps its previous value, which is null on the first call.
        super.onCreateView(parent);
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int layoutId = adLayout != null ? adLayout : R.layout.item_ad;
            layout = inflater.inflate(layoutId, parent, false);

            CCLog.i("Cross promo click: " + linkedAd);

            if (linkedAd != null) {
                ImageView adIcon = layout.findViewById(R.id.imageAdIcon);
                adIcon.setVisibility(View.VISIBLE);

                // A drawable id takes precedence; otherwise the image source is also stored as the
                // icon's tag and loaded by Picasso.
                if (linkedAd.getResource() != null) {
                    adIcon.setImageResource(linkedAd.getResource());
                } else {
                    adIcon.setTag(linkedAd.getImgResource());
                    Picasso.get().load(linkedAd.getImgResource())
                            .into(adIcon);
                }

                TextView textAdTitle = layout.findViewById(R.id.textViewAdTitle);
                // String.valueOf turns a null title into the text "null".
                textAdTitle.setText(String.valueOf(linkedAd.getTitle()));

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null or empty link makes the tap do nothing: there is no listener
                        // call, no view intent and no ClickAdsRx.
                        if (linkedAd.getLink() != null && linkedAd.getLink().length() > 0) {
                            if (onCrossClickListener != null) {
                                onCrossClickListener.onItemClick(linkedAd);
                            }

                            // The try around view creation does not cover this handler, so a
                            // failure to start the activity propagates out of the click.
                            Intent intent = new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(linkedAd.getLink()));
                            getContext().startActivity(intent);

                            // Created only for what its constructor does, and the instance is not
                            // kept.
                            new ClickAdsRx(context, linkedAd);
                        }
                    }
                });

                // The view listener is called each time onCreateView runs, so a recreated row
                // reports the same ad again.
                if (onCrossViewListener != null) {
                    onCrossViewListener.onItemView(linkedAd);
                }
            }
        } catch (Exception e) {
            CCLog.e("Error creating link preference", e);
        }

        return layout;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    public void setAdLayout(Integer adLayout) {
        // Affects only views created after this call.
        this.adLayout = adLayout;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnCrossClickListener(OnCrossClickListener onCrossClickListener) {
        this.onCrossClickListener = onCrossClickListener;
    }

    public void setOnCrossViewListener(OnCrossViewListener onCrossViewListener) {
        this.onCrossViewListener = onCrossViewListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
