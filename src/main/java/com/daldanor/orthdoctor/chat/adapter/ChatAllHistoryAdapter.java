/*
 * Builds each row of the chat history list from a chat-SDK conversation. The constructor injects
 * its collaborators through the app's injection helper. `getView` then resolves a display name and
 * avatar for the conversation. Single chats look up a record in the EMR repository and fall back
 * to the friend store, while group chats use the SDK group manager. The unread count, a one-line
 * summary of the last message and its time are filled in last. Row views are recycled through a
 * `ConversationViewHolder` kept in each view's tag, so every visual state a row can set must also
 * be reset for the next row.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.ui.customview.circleimage.CircleDrawable;
import com.daldanor.orthdoctor.util.AppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ChatAllHistoryAdapter extends ArrayAdapter<EMConversation> {
	private LayoutInflater inflater;
	@Inject
	EmrRepository patientInteractor;
	@Inject
	FriendInteractor friendInteractor;
	@Inject
	ImageLoader imageLoader;
	@Inject
	DisplayImageOptions displayOptions;


	/**
	 * Kept for decoding drawable resources when a row has no usable avatar URL.
	 */
	private Context context;
	/**
	 * Read once from resources; it is the name shown until a lookup finds a better one.
	 */
	private String strangerName;
	/**
	 * Not read by `getView`: rows come from `getItem`, which uses the list handed to the
	 * superclass.
	 */
	private List<EMConversation> conversations;

	public ChatAllHistoryAdapter(Context context, List<EMConversation> objects) {
		// The resource id 1 would only matter to ArrayAdapter's default view building, which
		// `getView` replaces.
		super(context, 1, objects);
		// Must run before any row is drawn, because `getView` dereferences the injected
		// repository, interactor and image loader.
		AppUtils.injectObject(context,this,new InteractorModule());
		this.context = context;
		strangerName = context.getString(R.string.strange);
		this.conversations = objects;
		inflater = LayoutInflater.from(context);
	}

	public final void updateConversations(List<EMConversation> conversations) {
		// Replaces only this field; the redraw triggered below still reads rows from the
		// superclass list.
		this.conversations = conversations;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConversationViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.row_chat_history, parent, false);
		}

		// A recycled view already carries its holder, so the `findViewById` lookups below run once
		// per inflated view.
		holder = (ConversationViewHolder)convertView.getTag();
		if (holder == null) {
			holder = new ConversationViewHolder();
			holder.nameView = ((TextView)convertView.findViewById(R.id.name));
			holder.unreadView = ((TextView)convertView.findViewById(R.id.unread_msg_number));
			holder.messageView = ((TextView)convertView.findViewById(R.id.message));
			holder.timeView = ((TextView)convertView.findViewById(R.id.time));
			holder.avatarView = ((ImageView)convertView.findViewById(R.id.avatar));
			holder.friendIconView = ((ImageView)convertView.findViewById(R.id.friend_icon));
			holder.itemLayout = ((RelativeLayout)convertView.findViewById(R.id.list_item_layout));
			convertView.setTag(holder);
		}


		EMConversation conversation = getItem(position);
		String userName = conversation.getUserName();
		// Name and image start at the stranger defaults, and each branch below only overrides them
		// on a successful lookup.
		String name = strangerName;
		// A row whose user or group is unknown shows the default head.
		int iImageId = R.drawable.def_head;
		String url = "";
		// Reset on every call because a recycled row may still show the icon from the conversation
		// it last held.
		holder.friendIconView.setVisibility(View.INVISIBLE);
		if (conversation.getType() == EMConversationType.Chat) {
			// This user name gets a fixed name and head image with no lookup.
			if (userName.equals("111")) {
				name = "使用助手";
				iImageId = R.drawable.use_assistant_head;

			} else {
				try {
					// A non-numeric user name throws `NumberFormatException` here, and the catch
					// below keeps the stranger name and default head; for example, "abc" renders
					// as a stranger.
					long doctorId = Long.valueOf(userName);
					// The EMR record is tried first; the friend store is consulted only when it
					// returns null, and only a friend match shows the friend icon.
					EMR emr = patientInteractor.findEmr(doctorId);
					if (emr!= null) {
						name = emr.getRealname();
						url = emr.getHeadImageSmall();
					}else {
						User user = friendInteractor.getUser(doctorId);
						if (user != null) {
							name = user.getUsername();
							url = user.getHeadImgSmall();
							holder.friendIconView.setVisibility(View.VISIBLE);
						}

					}
					if (!URLUtil.isValidUrl(url)) {
						iImageId = R.drawable.def_head;
					}

				}catch (Exception e){
					e.printStackTrace();
				}
			}
		} else if (conversation.getType() == EMConversationType.GroupChat) {
			// A group id the manager does not know leaves the stranger name and default head, with
			// no icon.
			EMGroup gp = EMGroupManager.getInstance().getGroup(userName);
			if (gp != null) {
				name = gp.getName();
				iImageId = R.drawable.group_chat;
				holder.friendIconView.setVisibility(View.VISIBLE);
			}
		}

		holder.nameView.setText(name);
		// A valid URL is handed to the image loader; otherwise the chosen drawable is decoded and
		// drawn through `CircleDrawable`, so the empty default URL always takes this branch.
		if (!URLUtil.isValidUrl(url)) {
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iImageId);
			holder.avatarView.setImageDrawable(new CircleDrawable(bitmap, 2));
		}else {
			imageLoader.displayImage(url, holder.avatarView, displayOptions);
		}
		// The unread badge is hidden, not removed, so the row layout keeps its place.
		if (conversation.getUnreadMsgCount() > 0) {
			// 显示与此用户的消息未读数
			holder.unreadView.setText(String.valueOf(conversation.getUnreadMsgCount()));
			holder.unreadView.setVisibility(View.VISIBLE);
		} else {
			holder.unreadView.setVisibility(View.INVISIBLE);
		}

		// With no messages, neither the message text nor the time is set here.
		if (conversation.getMsgCount() != 0) {
			// 把最后一条消息的内容作为item的message内容
			EMMessage lastMessage = conversation.getLastMessage();
			CharSequence content = "";
			// File and command messages leave the summary empty.
			switch (lastMessage.getType()) {
			case IMAGE:
				content = "[图片]";
				break;
			case VOICE:
				content = "语音";
				break;
			case FILE:
				break;
			case CMD:
				break;
			case TXT:
				// A text message whose "type" attribute is "form" is summarised as HTML built from
				// its `formTitle` and `completeTime` attributes; missing attributes become empty
				// strings.
				if (lastMessage.getStringAttribute("type", "").equals("form")){
					String title = lastMessage.getStringAttribute("formTitle", "");
					String time = lastMessage.getStringAttribute("completeTime", "");
					content = Html.fromHtml(title + "已于" + time + "填写完成，表格已同步于患者病历，请<font color='#0000ff'>点击查看</font>");
				}else {
					// The cast assumes every other text message carries a `TextMessageBody`.
					content = ((TextMessageBody) lastMessage.getBody()).getMessage();
				}
				break;
			default:
				break;
			}
			holder.messageView.setText(content);
			// The timestamp comes from the last message's time in milliseconds, formatted by the
			// SDK's date helper.
			holder.timeView.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
		}

		return convertView;
	}


}
