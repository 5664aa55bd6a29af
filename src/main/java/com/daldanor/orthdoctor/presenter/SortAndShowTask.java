/*
 * Merges one page of remote courses into the list a CoursePresenterImpl shows. Remote entries
 * whose id equals the id of a local course are dropped first. Local courses with a null or 0 id
 * never match. The rest are appended to owner.remoteCourses, which keeps growing across pages
 * until initCourses clears it. All remote and local courses are then sorted together and sent to
 * the view. For example, with local ids {5, null} and a remote page {5, 7}, only 7 is added. The
 * shown list is every remote course kept so far plus both local ones.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.util.CourseTimeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SortAndShowTask implements Runnable {
	final CoursePresenterImpl owner;
	private final List courses;
	private final boolean ascending;

	SortAndShowTask(CoursePresenterImpl presenter, List list, boolean showAll) {
		owner = presenter;
		courses = list;
		ascending = showAll;
	}

	@Override
	public final void run() {
		synchronized (this){
			// Remote courses that are already held locally are left out before merging.
			if (owner.localCourses != null && !owner.localCourses.isEmpty()) {
				List<EmrCourse> tmpUnDisplayLocalList = new ArrayList<EmrCourse>();
				List<EmrCourse> tmpUnDisplayRemoteList = new ArrayList<EmrCourse>();

				for (EmrCourse localCourse : owner.localCourses) {
					Long localId = localCourse.getId();
					if ((localId == null) || (localId == 0)) {
						continue;
					}

					for (EmrCourse remoteCourse : (List<EmrCourse>) courses) {
						Long remoteId = remoteCourse.getId();
						if (remoteId.equals(localId)) {
							tmpUnDisplayRemoteList.add(remoteCourse);
							break;
						}
					}
				}

				owner.localCourses.removeAll(tmpUnDisplayLocalList);
				// This removes entries from the list passed in by the caller, not from a copy.
				courses.removeAll(tmpUnDisplayRemoteList);

				owner.remoteCourses.addAll(courses);
			} else {
				owner.remoteCourses.addAll(courses);
			}

			List<EmrCourse> list = new ArrayList<EmrCourse>();
			list.addAll(owner.remoteCourses);
			list.addAll(owner.localCourses);
			Collections.sort(list, new CourseTimeComparator(ascending));

			owner.view.showCourseList(list);

		}
	}
}
