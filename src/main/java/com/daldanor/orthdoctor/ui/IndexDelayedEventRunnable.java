/*
 * Refreshes the index screen: it updates unread badges, posts an EventBus marker event chosen by
 * the type of the first history entry, and redispatches that entry when it is a tab path.
 */
package com.daldanor.orthdoctor.ui;

import java.util.Iterator;

import com.daldanor.orthdoctor.ChatScreen;
import com.daldanor.orthdoctor.MePath;
import com.daldanor.orthdoctor.MessageListPath;
import com.daldanor.orthdoctor.MyPatientsPath;
import com.daldanor.orthdoctor.PatientListPath;
import com.daldanor.orthdoctor.TabPath;
import com.daldanor.orthdoctor.holder.Badge;
import com.daldanor.orthdoctor.holder.Stamp;
import com.daldanor.orthdoctor.holder.Tag;
import com.daldanor.orthdoctor.holder.Token;

import de.greenrobot.event.EventBus;

import flow.Flow;

final class IndexDelayedEventRunnable implements Runnable {

	final IndexDelayedStartRunnable starter;

	IndexDelayedEventRunnable(IndexDelayedStartRunnable indexdelayedstartrunnable) {
		starter = indexdelayedstartrunnable;
	}

	// Posts the refresh event that matches the screen currently on top
	@Override
	public final void run() {
		starter.activity.updateUnreadBadges();
		// The history must not be empty, since next() on an empty iterator throws
		// NoSuchElementException.
		Iterator iterator = Flow.get(starter.activity).getHistory().iterator();
		Object obj = iterator.next();
		// Patient lists get a Token, the message list a Tag, chat a Stamp and the me screen a
		// Badge; any other screen gets no event.
		if ((obj instanceof MyPatientsPath) || 
				(obj instanceof PatientListPath)) {
			EventBus eventbus = EventBus.getDefault();
			Token token = new Token();
			eventbus.post(token);
		} else if (obj instanceof MessageListPath) {
			EventBus eventbus1 = EventBus.getDefault();
			Tag tag = new Tag();
			eventbus1.post(tag);
		} else if (obj instanceof ChatScreen) {
			EventBus eventbus2 = EventBus.getDefault();
			Stamp stamp = new Stamp();
			eventbus2.post(stamp);
		} else if (obj instanceof MePath) {
			EventBus eventbus3 = EventBus.getDefault();
			Badge badge = new Badge();
			eventbus3.post(badge);
		}
		// This test is outside the chain above, so a TabPath that matched an earlier type both
		// posts its event and is dispatched with its title and bundle.
		if (obj instanceof TabPath) {
			TabPath tabpath = (TabPath) obj;
			starter.activity.dispatch(tabpath.getTitle(), tabpath.getBundle());
		}
	}
}
