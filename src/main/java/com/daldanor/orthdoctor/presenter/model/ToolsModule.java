/*
 * Supplies one view instance, fixed when the module is built, and a presenter built from that view
 * and an EmrRepository taken from the graph.
 */
package com.daldanor.orthdoctor.presenter.model;

import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.presenter.SyncPresenter;
import com.daldanor.orthdoctor.presenter.SyncPresenterImpl;
import com.daldanor.orthdoctor.ui.ToolsView;
import com.daldanor.orthdoctor.view.ActionView;

import dagger.Module;
import dagger.Provides;

/**
 * @所调用 Module用于调用接口，返回任务presenter.   
 */
@Module(includes = InteractorModule.class,injects = ToolsView.class)
public class ToolsModule {
    ActionView view;

    public ToolsModule(ActionView view) {
        this.view = view;
    }

    @Provides ActionView providerIToolsView() {
       return view;
    }
    @Provides
    SyncPresenter providerToolsPresenter(ActionView view, EmrRepository interactor){
        return new SyncPresenterImpl(view,interactor);
    }

}
