/*
 * Declares each screen of the app as a Flow Path object: the @Layout on a nested class names the
 * view that screen shows, and the object carries the toolbar title and the menu resource returned
 * by getMenu_layout. Three abstract bases stack the data: AppPath holds title and menu,
 * BundleDataPath adds a Bundle of arguments, and TabPath adds the ids of a tab's selected and
 * unselected views. Most screens have public constructors taking a title, while the four tab
 * screens and the filing patient list are reached through static obtain() methods that hand back
 * one shared instance each.
 */
package com.daldanor.orthdoctor;

import android.os.Bundle;

import com.daldanor.orthdoctor.pathview.Layout;

import flow.path.Path;

import java.io.Serializable;

public final class Paths {

	/**
	 * Implements Serializable, so any field a subclass adds must itself be serializable or marked
	 * transient for serialization of the path to succeed.
	 */
	public static abstract class AppPath extends Path implements Serializable {
		String title;
		/**
		 * Stays 0 unless the two-argument constructor or setMenu_layout sets it; most subclasses
		 * ignore it because they override getMenu_layout with a fixed resource.
		 */
		int menu_layout;

		public AppPath(String title) {
			this.title = title;
		}

		public AppPath(String title, int menu_layout) {
			this.title = title;
			this.menu_layout = menu_layout;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public int getMenu_layout() {
			return menu_layout;
		}

		/**
		 * Has no effect on what an overriding subclass returns; among the concrete screens only
		 * ResetPassword, Register and Login read the stored field back.
		 */
		public void setMenu_layout(int menu_layout) {
			this.menu_layout = menu_layout;
		}

	}

	public static abstract class BundleDataPath extends AppPath {
		/**
		 * Transient, so the Bundle is skipped when the path is serialized and getBundle returns
		 * null on a path rebuilt from that form; readers of it must allow for null.
		 */
		transient Bundle bundle;

		public BundleDataPath(String title, Bundle bundle) {
			super(title);
			this.bundle = bundle;
		}

		public Bundle getBundle() {
			return bundle;
		}
	}

	public abstract static class TabPath extends AppPath {
		/**
		 * Resource ids of the views shown when this tab is selected and when it is not; the
		 * obtain() methods below pass pairs such as R.id.patient_s and R.id.patient_uns.
		 */
		int selected;
		int unselected;

		public TabPath(int selected, int unselected, String title) {
			super(title);
			this.selected = selected;
			this.unselected = unselected;
		}

		public int getSelected() {
			return selected;
		}

		public int getUnselected() {
			return unselected;
		}
	}

	@Layout(R.layout.about_view)
	public static class AboutMe extends AppPath {
		public AboutMe(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}

	}

	@Layout(R.layout.doctor_info_view)
	public static class DoctorInfo extends AppPath {
		public DoctorInfo(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_doctor_info;
		}

	}

	@Layout(R.layout.file_assist_feed_back_view)
	public static class FileAssistFeedBack extends AppPath {
		public FileAssistFeedBack(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}

	}

	@Layout(R.layout.file_assist_list_view)
	public static class FileAssist extends AppPath {
		public FileAssist(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}

	}

	@Layout(R.layout.system_msg_list_view)
	public static class SystemMsgList extends AppPath {
		public SystemMsgList(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}

	}

	@Layout(R.layout.foresee_growth_child_view)
	public static class ForeseeGrowthChild extends BundleDataPath {

		public ForeseeGrowthChild(String title, Bundle bundle) {
			super(title, bundle);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}
	}

	@Layout(R.layout.file_assist_web_view)
	public static class FileAssistWeb extends BundleDataPath {
		public FileAssistWeb(String title, Bundle bundle) {
			super(title, bundle);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}

	}

	@Layout(R.layout.update_password_view)
	public static class UpdatePassword extends AppPath {
		public UpdatePassword(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}
	}

	@Layout(R.layout.foresee_growth_view)
	public static class ForeseeGrowth extends AppPath {
		public ForeseeGrowth(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}
	}

	@Layout(R.layout.set_gender_view)
	public static class SetGender extends BundleDataPath {
		public SetGender(String title, Bundle bundle) {
			super(title, bundle);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}

	}

	@Layout(R.layout.set_adv_view)
	public static class SetAdvs extends BundleDataPath {
		public SetAdvs(String title, Bundle bundle) {
			super(title, bundle);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_complete;
		}
	}

	@Layout(R.layout.patientlist_view)
	public static class FilingPatientList extends AppPath {
		public static String EMR_TYPE = "emr_type";
		/**
		 * Lazily created single instance: obtain() builds it on the first call and returns that
		 * same object afterwards, so the title fixed there is shared by every caller. The
		 * constructor is package-private, so code outside this package has to go through obtain().
		 */
		private static FilingPatientList filingPatientList;

		FilingPatientList(String title) {
			super(title);
		}

		public static FilingPatientList obtain() {
			if (filingPatientList == null) {
				filingPatientList = new FilingPatientList("归档患者");
			}
			return filingPatientList;
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_index;
		}
	}

	/**
	 * No getMenu_layout override and only the title constructor, so this screen reports menu id 0
	 * through the inherited getter; Register and Login below behave the same way.
	 */
	@Layout(R.layout.reset_password_view)
	public static class ResetPassword extends AppPath {
		public ResetPassword(String title) {
			super(title);
		}
	}

	@Layout(R.layout.select_hospital)
	public static class SelectHospital extends AppPath {
		public SelectHospital(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}
	}

	@Layout(R.layout.set_bio_view)
	public static class SetBio extends BundleDataPath {
		public SetBio(String title, Bundle bundle) {
			super(title, bundle);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_complete;
		}
	}

	@Layout(R.layout.register_view)
	public static class Register extends AppPath {
		public Register(String title) {
			super(title);
		}
	}

	@Layout(R.layout.login_view)
	public static class Login extends AppPath {
		public Login(String title) {
			super(title);
		}
	}

	@Layout(R.layout.set_occupation_view)
	public static class SetOccupation extends BundleDataPath {
		public SetOccupation(String title, Bundle bundle) {
			super(title, bundle);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}
	}

	@Layout(R.layout.set_name_view)
	public static class SetName extends BundleDataPath {
		public SetName(String title, Bundle bundle) {
			super(title, bundle);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_complete;
		}

	}

	@Layout(R.layout.rule_view)
	public static class Rule extends AppPath {
		public Rule(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}
	}

	@Layout(R.layout.help_view)
	public static class Help extends AppPath {
		public Help(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}

	}

	@Layout(R.layout.setting_view)
	public static class Setting extends AppPath {
		public Setting(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}

	}

	@Layout(R.layout.system_message_view)
	public static class SystemMessage extends AppPath {
		public SystemMessage(String title) {
			super(title);
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_empty;
		}
	}

	/**
	 * Uses the same patientlist_view layout and the same "emr_type" key string as
	 * FilingPatientList above, but as a TabPath it also carries the tab's view ids.
	 */
	@Layout(R.layout.patientlist_view)
	public static class PatientList extends TabPath {
		public static String EMR_TYPE = "emr_type";
		private static PatientList patientList;

		PatientList(int selected, int unselected, String title) {
			super(selected, unselected, title);
		}

		/**
		 * Same lazy single-instance pattern as FilingPatientList; MessageList, Me and Tool repeat
		 * it with their own tab view ids and titles.
		 */
		public static PatientList obtain() {
			if (patientList == null) {
				patientList = new PatientList(R.id.patient_s, R.id.patient_uns,
						"我的患者");
			}
			return patientList;
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_index;
		}
	}

	@Layout(R.layout.messagelist_view)
	public static class MessageList extends TabPath {
		private static MessageList messageList;

		MessageList(int selected, int unselected, String title) {
			super(selected, unselected, title);
		}

		public static MessageList obtain() {
			if (messageList == null) {
				messageList = new MessageList(R.id.message_s, R.id.message_uns,
						"消息");
			}
			return messageList;
		}

		/**
		 * MessageList, Me and Tool all return menu_add here, while the patient tab returns
		 * menu_index.
		 */
		@Override
		public int getMenu_layout() {
			return R.menu.menu_add;
		}
	}

	@Layout(R.layout.me_view)
	public static class Me extends TabPath {
		Me(int selected, int unselected, String title) {
			super(selected, unselected, title);
		}

		private static Me me;

		public static Me obtain() {
			if (me == null) {
				me = new Me(R.id.me_s, R.id.me_uns, "我的");
			}
			return me;
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_add;
		}

	}

	@Layout(R.layout.tools_view)
	public static class Tool extends TabPath {
		Tool(int selected, int unselected, String title) {
			super(selected, unselected, title);
		}

		private static Tool tool;

		public static Tool obtain() {
			if (tool == null) {
				tool = new Tool(R.id.tool_s, R.id.tool_uns, "工具");
			}
			return tool;
		}

		@Override
		public int getMenu_layout() {
			return R.menu.menu_add;
		}
	}

}
