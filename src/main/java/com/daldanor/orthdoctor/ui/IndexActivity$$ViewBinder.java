package com.daldanor.orthdoctor.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

import flow.path.PathContainerView;

public class IndexActivity$$ViewBinder<T extends IndexActivity>
  implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View toolbarView = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ((Toolbar)finder.castView(toolbarView, R.id.toolbar, "field 'toolbar'"));
    View containerView = (View)finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = ((PathContainerView)finder.castView(containerView, R.id.container, "field 'container'"));
    View titleView = (View)finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
    target.title = ((TextView)finder.castView(titleView, R.id.action_bar_title, "field 'title'"));
    View messageUnreadView = (View)finder.findRequiredView(source, R.id.message_unread, "field 'messageUnread'");
    target.messageUnread = ((TextView)finder.castView(messageUnreadView, R.id.message_unread, "field 'messageUnread'"));
    View patientUnreadView = (View)finder.findRequiredView(source, R.id.patient_unread, "field 'patientUnread'");
    target.patientUnread = ((TextView)finder.castView(patientUnreadView, R.id.patient_unread, "field 'patientUnread'"));
    ((View)finder.findRequiredView(source, R.id.patient, "method 'onPatientClicked'")).setOnClickListener(new IndexPatientClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.message, "method 'onMessageClicked'")).setOnClickListener(new IndexMessageClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.me, "method 'onMeClicked'")).setOnClickListener(new IndexMeClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.tool, "method 'onToolClicked'")).setOnClickListener(new IndexToolClickListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
    target.toolbar = null;
    target.container = null;
    target.title = null;
    target.messageUnread = null;
    target.patientUnread = null;
  }
}
