/*
 * Adapts a list of chat messages to rows of the file-assist list. getView reuses a recycled row
 * through the holder kept in its tag. It fills the title, timestamp and image from the message's
 * text body and attributes, and attaches click and long-press listeners that carry the row
 * position or content link. removeItem drops an entry from the adapter's own list and refreshes
 * the list view.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.List;

final class FileAssistListView$MAdapter extends BaseAdapter
{
	
	Context context;
	private List<EMMessage> messages;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	final FileAssistListView owner;
	
	public FileAssistListView$MAdapter(FileAssistListView listview, Context context, List messages)
	{
		super();
		owner = listview;
		this.context = context;
		this.messages = messages;
		inflater = LayoutInflater.from(this.context);
		imageLoader = ImageLoader.getInstance();
	}

	/**
	 * Positions index the list handed to the constructor, so removal changes that list only and
	 * every later row shifts up by one.
	 */
	public final void removeItem(int position)
	{
		this.messages.remove(position);
		notifyDataSetChanged();
	}

	public final EMMessage getMessage(int position)
	{
		return messages == null ? null : messages.get(position);
	}

	@Override
	public final int getCount()
	{
		return messages == null ? 0 : messages.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return getMessage(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent)
	{
		EMMessage message = getMessage(position);
		FileAssistListView$MAdapter$ViewHolder vh = null;
		// Inflates and binds only when no row is recycled; a recycled row already carries its
		// holder in its tag.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.file_assist_item_view, null);
			vh = new FileAssistListView$MAdapter$ViewHolder(this);
			ButterKnife.bind(vh, convertView);
			convertView.setTag(vh);
		} else
		{
			vh = (FileAssistListView$MAdapter$ViewHolder)convertView.getTag();
		}
		TextMessageBody body = (TextMessageBody)message.getBody();
		// Set before the try so the row still shows the body text if reading attributes fails; the
		// title attribute, which defaults to that same text, overwrites it below.
		vh.title.setText(body.getMessage());
		try
		{
			String title = message.getStringAttribute("title", body.getMessage());
			String url = message.getStringAttribute("imageUrl", null);
			String last = message.getStringAttribute("contentUrl", "");
			String timestamp = DateUtils.getTimestampString(new Date(message.getMsgTime()));
			// image spans the screen width, height follows a 500:378 ratio scaled to 70%
			int h = (int)(((AppConfig.ScreenWidth * 378.0F) / 500.0F) * 0.7D);
			// For a screen width of 1080 pixels the height is 1080 × 378 / 500 = 816.48, times 0.7
			// = 571.5, truncated to 571.
			ViewGroup.LayoutParams lp = vh.imageview.getLayoutParams();
			lp.height = h;
			lp.width = (int)AppConfig.ScreenWidth;
			if (URLUtil.isValidUrl(url))
			{
				Object tag = vh.imageview.getTag();
				// The tag remembers which URL the image view last loaded, so a recycled row
				// showing the same URL skips a new load request.
				if (tag == null || !tag.equals(url))
				{
					vh.imageview.setTag(url);
					imageLoader.displayImage(url, vh.imageview);
				}
			} else
			{
				vh.imageview.setTag(null);
			}
			vh.timestamp.setText(timestamp);
			vh.title.setText(title);
			vh.content.setOnLongClickListener(new FileAssistMenuLongClickListener(this, position));
			vh.descr.setOnLongClickListener(new FileAssistDescrLongClickListener(this, position));
			vh.content.setOnClickListener(new LiteratureItemClickListener(this, last));
			vh.descr.setOnClickListener(new LiteratureAssistantClickListener(this));
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return convertView;
	}
}
