/*
 * Supplies rows for a list of promoted apps, each showing a thumbnail loaded from the app's url
 * along with a badge and a checked mark. Rows are recycled through a ViewHolder stored as the
 * row's tag, so getView sets the state of every view again for each position instead of relying on
 * a fresh layout. The adapter keeps the caller's list itself, so changes to that list appear after
 * notifyDataSetChanged.
 */
package com.tellato.android.sb.cross_promo;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.tellato.android.cm_libs.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class CrossPromoSBAdapter extends BaseAdapter {

    private static final int Item_Resource = R.layout.crosspromo_sb_item;

    private LayoutInflater inflater;
    private List<CrossPromoApp> content;
    private Activity context;

    public CrossPromoSBAdapter(Activity context, List<CrossPromoApp> content) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.content = content;
    }

    @Override
    public int getCount() {
        return this.content.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the root element's layout_* attributes.
            convertView = inflater.inflate(Item_Resource, null);

            holder = new ViewHolder();
            holder.thumbNail = convertView.findViewById(R.id.thumbnail);
            holder.badge = convertView.findViewById(R.id.badge);
            holder.checked = convertView.findViewById(R.id.checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String url = this.content.get(position).getUrl();
        holder.thumbNail.setVisibility(View.VISIBLE);
        // The checked mark is set for every row, so a recycled row drops the mark of an earlier item.
        if (CrossPromoUtils.isAppRewarded(this.context, getItem(position).getPackageName())) {
            holder.checked.setVisibility(View.VISIBLE);
        } else {
            holder.checked.setVisibility(View.GONE);
        }

        RequestCreator req = Picasso.get().load(url);

        // Turns off the fade-in that Picasso otherwise applies to images loaded from disk or the
        // network.
        req.noFade();

        // The badge appears only after the thumbnail loads, so a recycled row hides it first;
        // every load failure shows a toast, so one toast can appear per failing row.
        holder.badge.setVisibility(View.GONE);
        // Picasso's into cancels any earlier request on the same ImageView, so a recycled row does
        // not receive the previous item's result.
        req.into(holder.thumbNail, new Callback() {

            @Override
            public void onError(Exception error) {
                Log.d("Picasso", "onError");
                Toast.makeText(context, "Error. Check internet connection",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Log.d("Picasso", "onSuccess");
                holder.badge.setVisibility(View.VISIBLE);
            }
        });

        return convertView;
    }

    @Override
    public CrossPromoApp getItem(int position) {
        return this.content.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can be told apart only by position.
        return 0;
    }

    static class ViewHolder {
        ImageView thumbNail;
        ImageView badge;
        ImageView checked;
    }

}
