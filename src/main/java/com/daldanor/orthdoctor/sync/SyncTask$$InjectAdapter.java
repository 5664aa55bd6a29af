package com.daldanor.orthdoctor.sync;

import com.daldanor.orthdoctor.interactors.EmrRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from the {@link dagger.internal.Binding internal DI framework} to
 * our injectable fields.
 */
public final class SyncTask$$InjectAdapter extends Binding<SyncTask>
		implements MembersInjector<SyncTask> {
	/**
	 * Filled in attach() and read when SyncTask's fields are injected.
	 */
	private Binding<EmrRepository> patientInteractorAdapter;

	public SyncTask$$InjectAdapter() {
		// Members-only binding key for SyncTask; false means not a singleton.
		super(null, "members/com.daldanor.orthdoctor.sync.SyncTask", false, SyncTask.class);
	}

	@Override public final void attach(Linker linker) {
		patientInteractorAdapter = (Binding<EmrRepository>)linker.requestBinding("com.daldanor.orthdoctor.interactors.EmrRepository", SyncTask.class, getClass().getClassLoader());
	}

	@Override public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// EmrRepository is listed as a member-injection dependency so the linker resolves it
		// before injectMembers.
		injectMembersBindings.add(patientInteractorAdapter);
	}

	@Override public final void injectMembers(SyncTask object) {
		object.patientInteractor = patientInteractorAdapter.get();
	}
}
