/*
 * Holds shared string constants: three item identifiers, an account-removed key, and message
 * attribute keys that mark voice and video calls.
 */
package com.daldanor.orthdoctor.util;

public class Constant {
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	public static final String GROUP_USERNAME = "item_groups";
	public static final String CHAT_ROOM = "item_chatroom";

	public static final String ACCOUNT_REMOVED = "account_removed";

	//--以下为messageAttribute 的key值
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
}
