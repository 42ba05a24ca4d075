/*
 * Feeds a GridView one square logo image per app. The count and items come from ids, while each
 * cell's image is fetched from logoUrls at the same position, so logoUrls needs at least as many
 * entries as ids.
 */
package com.brivara.driver.fing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Grid of app logos: one ImageView an app, its logo loaded from its URL by Universal Image Loader.
 */
public class MoreApps_Adapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<String> ids;
	private final ArrayList<String> logoUrls;

	public MoreApps_Adapter(Context context, ArrayList<String> ids, ArrayList<String> logoUrls) {
		this.context = context;
		this.ids = ids;
		this.logoUrls = logoUrls;
		// ImageLoader is one process-wide instance, and it is initialised only when nothing has
		// done so yet, so a configuration set earlier, as MoreAppsTest sets one, is kept.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	@Override
	public int getCount() {
		return ids.size();
	}

	@Override
	public Object getItem(int position) {
		return ids.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		// Only a new view gets the 150x150 size; a recycled one already has it.
		if (imageView == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
		}
		ImageLoader.getInstance().displayImage(logoUrls.get(position), imageView);
		return imageView;
	}
}
