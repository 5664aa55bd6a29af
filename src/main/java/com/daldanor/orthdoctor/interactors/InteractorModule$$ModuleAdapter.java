/*
 * Supplies the injection graph with everything InteractorModule declares. The constructor
 * registers which classes the module may inject. newModule builds the module instance, and
 * getBindings wraps that one instance in six provides bindings keyed by type string. Two of them
 * are the qualified RestAdapter singletons, and the other four build interactors that depend on
 * those adapters at link time.
 */
package com.daldanor.orthdoctor.interactors;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} which contributes the bindings of {@link InteractorModule}.
 */
public final class InteractorModule$$ModuleAdapter extends ModuleAdapter<InteractorModule> {
	/**
	 * Keys with the "members/" prefix name classes whose fields and members this module is allowed
	 * to inject. They match the injects list on InteractorModule, and that list and this one must
	 * be kept in step when classes are added.
	 */
	private static final String[] injectableTypes = {"members/com.daldanor.orthdoctor.sync.SyncService",
			"members/com.daldanor.orthdoctor.report.LogReportTask",
			"members/com.daldanor.orthdoctor.chat.ui.FriendsActivity",
			"members/com.daldanor.orthdoctor.chat.ui.ChatActivity",
			"members/com.daldanor.orthdoctor.chat.adapter.ChatAllHistoryAdapter",
			"members/com.daldanor.orthdoctor.chat.util.EMUserHelper",
			"members/com.daldanor.orthdoctor.chat.adapter.MessageAdapter",
			"members/com.daldanor.orthdoctor.chat.ui.WordsActivity",
			"members/com.daldanor.orthdoctor.chat.ui.WordsAddActivity",
			"members/com.daldanor.orthdoctor.AppStart",
			"members/com.daldanor.orthdoctor.ui.WeixinInfoActivity",
			"members/com.daldanor.orthdoctor.sync.SyncTask",
			"members/com.daldanor.orthdoctor.chat.ui.AddFriendActivity",
			"members/com.daldanor.orthdoctor.chat.ui.FriendsActivity",
			"members/com.daldanor.orthdoctor.chat.ui.NewFriendActivity",
			"members/com.daldanor.orthdoctor.chat.ui.EditFriendActivity",
			"members/com.daldanor.orthdoctor.chat.ui.SelectFriendActivity",
			"members/com.daldanor.orthdoctor.chat.ui.FriendInfoActivity",
			"members/com.daldanor.orthdoctor.chat.ui.FriendsSearchActivity",
			"members/com.daldanor.orthdoctor.ui.SelectPatientActivity"
	};
	/**
	 * Empty arrays: the module injects no static fields and includes no other modules.
	 */
	private static final Class<?>[] staticInjections = {};
	private static final Class<?>[] includes = {};

	public InteractorModule$$ModuleAdapter() {
		// The trailing flags declare no overrides, a complete module and library mode. Library
		// mode means bindings that no injected class uses are not reported as errors.
		super(InteractorModule.class, injectableTypes, staticInjections, false, includes, true, true);
	}

	@Override
	public InteractorModule newModule() {
		// Each call yields a new module with its own HTTP client. getBindings then shares that
		// single instance across all six adapters.
		return new InteractorModule();
	}

	@Override
	public void getBindings(BindingsGroup binder, InteractorModule module) {
		// Each key must equal the key the adapter passes to its own super constructor. Adapters
		// resolve their dependencies by key in attach, after all bindings are contributed, so the
		// order of these calls does not matter.
		binder.contributeProvidesBinding("com.daldanor.orthdoctor.interactors.MessageCallback",
				new InteractorModule$$ModuleAdapter$ProviderConfigInteractorProvidesAdapter(module));
		// The qualifier prefix in the key keeps the release RestAdapter apart from the SMS one
		// registered below.
		binder.contributeProvidesBinding("@com.daldanor.orthdoctor.api.ForRelease()/retrofit.RestAdapter",
				new InteractorModule$$ModuleAdapter$ProviderRestAdapterProvidesAdapter(module));
		binder.contributeProvidesBinding("com.daldanor.orthdoctor.interactors.DoctorInteractor",
				new InteractorModule$$ModuleAdapter$ProviderLoginInteractorProvidesAdapter(module));
		binder.contributeProvidesBinding("com.daldanor.orthdoctor.interactors.FriendInteractor",
				new InteractorModule$$ModuleAdapter$ProviderFriendInteractorProvidesAdapter(module));
		binder.contributeProvidesBinding("@com.daldanor.orthdoctor.api.ForSMS()/retrofit.RestAdapter",
				new InteractorModule$$ModuleAdapter$ProviderSmsApiProvidesAdapter(module));
		binder.contributeProvidesBinding("com.daldanor.orthdoctor.interactors.EmrRepository",
				new InteractorModule$$ModuleAdapter$ProviderPatientInteractorProvidesAdapter(module));
	}
}
