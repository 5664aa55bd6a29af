/*
 * Typed response for getEmrCourses: Tmp carries the page number and a list of course entries, each
 * an Inner with its images as Img items.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class EmrCourseResult extends ServerResult<EmrCourseResult.Tmp> {

    /**
     * One image of a course entry, with full and thumbnail URLs and a type label.
     */
    public static class Img {

        public long id;
        public String imgUrl;
        public String thumbUrl;
        public String typeDesc;
    }

    public static class Inner {

        public String clinic;
        public int clinicId;
        public int complete;
        public long courseId;
        public String createTime;
        public String desc;
        public List<Img> emrCourseImageList;
        public long id;
        public int isRead;
        public String score;
        public int source;
        public String time;
        public int type;
        public String url;
    }

    public static class Tmp {

        public List<Inner> courseList;
        public int page;
    }
}
